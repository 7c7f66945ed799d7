package com.cytavel.networking.http.core.cache;

/**
 * Carried as a request's tag: the request fields (named, or matching a pattern) that tell cached
 * responses apart.
 */
public interface CacheKey {

    boolean ignore();

    String[] keys();

    String[] regexs();
}
