/*
 * Per-module server settings that wrap one ServerInfo record, keyed by module package name and
 * tag. The constructor loads that record from the database store; if none exists, it creates a
 * default through the subclass and saves it at once. It also loads the optional prefix
 * environment. Getters prefer stored URLs and fall back to subclass defaults when a stored one is
 * empty. Setters change only the in-memory record until save writes it and the prefix environment
 * back.
 */
package com.cytavel.android.component.envrionment;

import android.text.TextUtils;

import com.cytavel.android.component.envrionment.prefix.UrlPrefixEnvironment;
import com.cytavel.android.component.envrionment.storage.local.store.ServerInfoStore;
import com.cytavel.android.component.envrionment.storage.local.store.db.DbServerInfoStore;
import com.cytavel.android.component.envrionment.storage.model.ServerInfo;

/**
 * 服务器环境基类
 */
public abstract class ServerEnvironment implements EnvironmentLifecycle {

    protected ServerInfo serverInfo;

    protected String modulePackageName;

    protected String tag;

    private ServerInfoStore store;

    /**
     * Optional; when null, resolvePath returns an empty string and load and save skip the prefix
     * step.
     */
    protected UrlPrefixEnvironment fallback;

    public ServerEnvironment(String modulePackageName, String tag, UrlPrefixEnvironment fallback) {

        this.modulePackageName = modulePackageName;
        this.tag = tag;
        this.fallback = fallback;

        // The store must be assigned before ensureLoaded, because load reads from it. load runs
        // inside this superclass constructor, so createDefaultServerInfo is called before any
        // subclass field initializers have run.
        store = new DbServerInfoStore();
        ensureLoaded();
    }

    private void ensureLoaded() {
        if (serverInfo == null) {
            load();
        }
    }

    protected abstract String getDefaultAuthUrl();

    protected abstract String getDefaultApiUrl();

    protected abstract ServerInfo createDefaultServerInfo();

    public String getAuthUrl() {
        if (!TextUtils.isEmpty(serverInfo.getAuthServerUrl())) {
            return serverInfo.getAuthServerUrl();
        }
        return getDefaultAuthUrl();
    }

    /**
     * base url
     */
    public abstract String getBaseUrl();

    /**
     * 设置auth url
     */
    public ServerEnvironment setAuthServerUrl(String url) {
        // Null or empty input is ignored, so a blank value cannot wipe the stored URL. The change
        // stays in memory until save.
        if (TextUtils.isEmpty(url)) {
            return this;
        }
        serverInfo.setAuthServerUrl(url);
        return this;
    }

    /**
     * 获取api url
     */
    public String getMaintApiUrl() {
        if (!TextUtils.isEmpty(serverInfo.getApiServerUrl())) {
            return serverInfo.getApiServerUrl();
        }
        return getDefaultApiUrl();
    }

    /**
     * The modules read the api url under these names too.
     */
    public String getServerUrl() {
        return getMaintApiUrl();
    }

    public String getApiUrl() {
        return getMaintApiUrl();
    }

    public String getApiHost() {
        return getMaintApiUrl();
    }

    public String getHost() {
        return getMaintApiUrl();
    }

    public String getServerApiUrl() {
        return getMaintApiUrl();
    }

    public ServerEnvironment setApiServerUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return this;
        }
        serverInfo.setApiServerUrl(url);
        return this;
    }

    /**
     * Returned as stored, with no default fallback, unlike the URL getters.
     */
    public String getTcpServer() {
        return serverInfo.getTcpServer();
    }

    public int getTcpPort() {
        return serverInfo.getTcpPort();
    }

    public String getTag() {
        return tag;
    }

    /**
     * Delegates to the prefix environment, which concatenates prefix and path; with no fallback
     * the result is "" rather than a URL.
     */
    public String resolvePath(String path) {
        return fallback != null ? fallback.buildUrl(path) : "";
    }

    @Override
    public void load() {
        // Replaces the in-memory record, so setter changes made since the last save are discarded.
        serverInfo = store.getServerInfo(modulePackageName, tag);
        if (serverInfo == null) {
            serverInfo = createDefaultServerInfo();
            store.save(serverInfo);
        }
        if (fallback != null) {
            fallback.load();
        }
    }

    @Override
    public void save() {
        // Writes the whole record, including fields still holding their default values.
        store.save(serverInfo);
        if (fallback != null) {
            fallback.save();
        }
    }

    /**
     * Empties the entire table for every module and tag, not only this record. The in-memory
     * serverInfo is kept, and a later save writes it back.
     */
    public void clearStore() {
        store.clear();
    }
}
