/*
 * Holds the app-wide service objects in one lazily created singleton that a single init call fills
 * in. Until init runs with a non-null context every getter returns null, so init must come before
 * any getter is used.
 */
package app.core;

import android.content.Context;

import app.cache.Cache;
import app.callback.ProviderResultCallback;
import app.callback.ResultCallback;
import app.provider.DefaultHelper;
import app.provider.Helper;
import app.provider.Provider;
import app.provider.StorageProvider;
import app.repository.CachedRepository;
import app.repository.Repository;
import app.storage.LocalStorage;
import app.store.Store;

/** Global singleton container for app-level components. */
public final class AppComponents {
  /**
   * The nested holder creates the instance the first time this method touches it.
   */
  public static AppComponents getInstance() {
    return AppComponents.InstanceHolder.instance;
  }

  public Context appContext;
  public ResultCallback client;
  public Store store;
  public Provider provider;
  public Helper helper;
  public Cache cache;
  public Repository repository;

  public AppComponents(byte marker) {
    this();
  }

  public AppComponents() {
  }

  public final synchronized Context getAppContext() {
    return this.appContext;
  }

  public final ResultCallback getClient() {
    return this.client;
  }

  public final Store getStore() {
    return this.store;
  }

  public final synchronized Provider getProvider() {
    return this.provider;
  }

  public final Helper getHelper() {
    return this.helper;
  }

  public final Cache getCache() {
    return this.cache;
  }

  public final Repository getRepository() {
    return this.repository;
  }

  /** Builds the components once, on the first call with a non-null context. */
  public final synchronized void init(Context context) {
    // A null context is ignored, and once appContext is set later calls do nothing, so only the
    // first non-null context is kept.
    if (context != null) {
      if (this.appContext == null) {
        this.appContext = context;
        LocalStorage storage = new LocalStorage(context);
        // One StorageProvider backs both provider and client, so both work over the same
        // LocalStorage.
        StorageProvider storageProvider = new StorageProvider(storage);
        this.provider = storageProvider;
        this.client = new ProviderResultCallback(storageProvider);
        this.store = new Store();
        this.helper = new DefaultHelper();
        Cache newCache = this.cache = new Cache(context);
        // Runs after provider is assigned, so getProvider returns that same StorageProvider; the
        // monitor is re-entrant, so calling it inside this synchronized method does not block.
        this.repository = new CachedRepository(newCache, getProvider());
      }

    }
  }

  public static final class InstanceHolder {
    public static AppComponents instance = new AppComponents((byte) 0);
  }
}
