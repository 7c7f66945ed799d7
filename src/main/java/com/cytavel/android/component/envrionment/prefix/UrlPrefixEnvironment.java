/*
 * Builds URLs by prepending a subclass-resolved prefix to a path. load runs in the constructor,
 * before subclass field initializers.
 */
package com.cytavel.android.component.envrionment.prefix;

import com.cytavel.android.component.envrionment.EnvironmentLifecycle;

/**
 * Description : prefix to build url
 */

public abstract class UrlPrefixEnvironment implements EnvironmentLifecycle {

    protected String prefix;

    protected String tag;

    public UrlPrefixEnvironment(String prefix, String tag) {
        this.prefix = prefix;
        this.tag = tag;

        load();
    }

    public abstract String resolvePrefix();

    public String buildUrl(String path) {
        return resolvePrefix() + path;
    }
}
