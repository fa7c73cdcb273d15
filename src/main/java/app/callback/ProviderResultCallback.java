package app.callback;

import app.provider.StorageProvider;

/** Keeps the last status and error it is given in the provider's storage. */
public class ProviderResultCallback implements ResultCallback {
    public final StorageProvider provider;

    public ProviderResultCallback(StorageProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onResult(int status, String error) {
        provider.storage.put("last_status", String.valueOf(status));
        provider.storage.put("last_error", error);
    }
}
