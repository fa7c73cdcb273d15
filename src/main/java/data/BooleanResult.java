package data;

/** The push service's answer to a yes/no query. */
public class BooleanResult {
    public final boolean value;

    public BooleanResult(boolean value) {
        this.value = value;
    }
}
