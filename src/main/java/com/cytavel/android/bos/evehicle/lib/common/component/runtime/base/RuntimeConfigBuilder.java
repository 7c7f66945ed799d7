/*
 * Fluent builder for RuntimeConfig: each setter stores one value and returns the builder so calls
 * chain, and build copies the current values into a new immutable config. Values never set stay
 * null.
 */
package com.cytavel.android.bos.evehicle.lib.common.component.runtime.base;

import com.cytavel.android.bos.evehicle.lib.common.component.runtime.RuntimeConfig;

public final class RuntimeConfigBuilder {

    /**
     * Package-private so RuntimeConfigImpl can read them directly during build.
     */
    String appId;
    String appKey;
    String appSecret;

    public RuntimeConfigBuilder setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public RuntimeConfigBuilder setAppKey(String appKey) {
        this.appKey = appKey;
        return this;
    }

    public RuntimeConfigBuilder setAppSecret(String appSecret) {
        this.appSecret = appSecret;
        return this;
    }

    public RuntimeConfig build() {
        return new RuntimeConfigImpl(this);
    }

}
