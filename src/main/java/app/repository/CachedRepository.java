package app.repository;

import app.cache.Cache;
import app.provider.Provider;

/** A repository that reads through the cache from its provider. */
public class CachedRepository implements Repository {
    public final Cache cache;
    public final Provider provider;

    public CachedRepository(Cache cache, Provider provider) {
        this.cache = cache;
        this.provider = provider;
    }
}
