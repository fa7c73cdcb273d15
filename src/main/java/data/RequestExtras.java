package data;

/** Sent with each request: the package of the app that asks. */
public class RequestExtras {
    public final String packageName;

    public RequestExtras(String packageName) {
        this.packageName = packageName;
    }
}
