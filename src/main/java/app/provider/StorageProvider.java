package app.provider;

import app.storage.LocalStorage;

/** The provider over the app's local storage. */
public class StorageProvider implements Provider {
    public final LocalStorage storage;

    public StorageProvider(LocalStorage storage) {
        this.storage = storage;
    }
}
