/*
 * Immutable tracking settings, made only through UBTConfigBuilder. Callers chain the builder's
 * setters and then call build, which requires a context and a basic info provider and copies every
 * builder field into the config's final fields. appKey is not checked and may be null, and debug
 * defaults to false.
 */
package com.cytavel.hiubt;

import android.content.Context;

public class UBTConfig {
    private final Context context;
    private final boolean debug;
    private final String appKey;
    private final BasicInfoProvider basicInfoProvider;
    private final UBTExtraGlobalProperties extraGlobalProperties;
    private final PropertiesProvider propertiesProvider;

    /**
     * Field references are copied once, so later builder calls do not change a config that was
     * already built.
     */
    private UBTConfig(UBTConfigBuilder builder) {
        this.context = builder.context;
        this.debug = builder.debug;
        this.appKey = builder.appKey;
        this.basicInfoProvider = builder.basicInfoProvider;
        this.extraGlobalProperties = builder.extraGlobalProperties;
        this.propertiesProvider = builder.propertiesProvider;
    }

    /**
     * Fails with a RuntimeException that carries the given message, not a NullPointerException.
     */
    static private void checkNotNull(Object instance, String errorMessage) {
        if (instance == null) {
            throw new RuntimeException(errorMessage);
        }
    }
    public static UBTConfigBuilder builder() {
        return new UBTConfigBuilder();
    }
    public String getAppKey() {
        return appKey;
    }
    public boolean isDebug() {
        return debug;
    }

    public BasicInfoProvider getBasicInfoProvider () {
        return basicInfoProvider;
    }

    public Context getContext() {
        return context;
    }

    public static final class UBTConfigBuilder {
        private Context context;
        private BasicInfoProvider basicInfoProvider;
        private String appKey;
        private boolean debug;
        private UBTExtraGlobalProperties extraGlobalProperties;
        private PropertiesProvider propertiesProvider;

        /**
         * The private constructor means builders come only from UBTConfig.builder().
         */
        private UBTConfigBuilder() {
        }
        public UBTConfigBuilder setContext(Context context) {
            this.context = context;
            return this;
        }
        public UBTConfigBuilder setBasicInfoProvider(BasicInfoProvider basicInfoProvider) {
            this.basicInfoProvider = basicInfoProvider;
            return this;
        }
        public UBTConfigBuilder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public UBTConfigBuilder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        /**
         * Context is checked first, so when both it and the provider are missing, the context
         * message is the one thrown.
         */
        public UBTConfig build() {
            checkNotNull(this.context, "context can't be null");
            checkNotNull(this.basicInfoProvider, " basicInfoProvider can't be null");
            return new UBTConfig(this);
        }
    }
}
