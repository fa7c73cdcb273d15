package app.provider;

/** Where the app's data comes from. */
public interface Provider {
}
