/*
 * Immutable RuntimeConfig created only through RuntimeConfigBuilder.build.
 */
package com.cytavel.android.bos.evehicle.lib.common.component.runtime.base;

import com.cytavel.android.bos.evehicle.lib.common.component.runtime.RuntimeConfig;

class RuntimeConfigImpl implements RuntimeConfig {

    private final String appId;
    private final String appKey;
    private final String appSecret;

    /**
     * Copies the builder's values at construction, so later setter calls on the same builder do
     * not change a config already built; unset values remain null.
     */
    RuntimeConfigImpl(RuntimeConfigBuilder builder) {
        this.appId = builder.appId;
        this.appKey = builder.appKey;
        this.appSecret = builder.appSecret;
    }

    @Override
    public String getAppId() {
        return appId;
    }

    @Override
    public String getAppKey() {
        return appKey;
    }

    @Override
    public String getAppSecret() {
        return appSecret;
    }

}
