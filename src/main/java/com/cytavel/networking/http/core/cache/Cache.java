package com.cytavel.networking.http.core.cache;

import java.util.concurrent.TimeUnit;

/**
 * Carried as a request's tag: CacheInterceptor keeps the response for maxCacheTime; mustInvalidate
 * still asks the network when a cached response exists.
 */
public interface Cache {

    long maxCacheTime();

    TimeUnit unit();

    boolean mustInvalidate();
}
