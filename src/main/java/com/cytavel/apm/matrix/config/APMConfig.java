/*
 * Holds which features are switched on, plus an environment tag, a splash activity name, an
 * OkHttpClient and an InfoProvider, as a read-only object made through the nested Builder.
 * Builder.newBuilder returns a builder with every feature off, empty strings, no client and a
 * DefaultInfoProvider. The chained builder setters change those values, and build copies them into
 * a new APMConfig. The config has only getters, so its values are fixed once built.
 */
package com.cytavel.apm.matrix.config;

import com.cytavel.apm.matrix.provide.DefaultInfoProvider;
import com.cytavel.apm.matrix.provide.InfoProvider;
import com.tencent.matrix.trace.core.AppMethodBeat;

import okhttp3.OkHttpClient;

/**
 * The class declares no constructor, so the implicit public one also exists; an APMConfig made
 * with it directly, and not through Builder, has null envTag, splashActivity and infoProvider, and
 * every flag false.
 */
public final class APMConfig {
    private String envTag;
    private String splashActivity;
    private boolean enableFps;
    private boolean enableNetwork;
    private boolean enablePageLoad;
    private boolean enableStartup;
    private boolean enableCrash;
    private boolean enableAnr;
    private boolean enableEvilMethod;
    private OkHttpClient okHttpClient;
    private InfoProvider infoProvider;

    public String getEnvTag() {
        return envTag;
    }

    public InfoProvider getInfoProvider() {
        return infoProvider;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public String getSplashActivity() {
        return splashActivity;
    }

    /**
     * True only when all seven flags are false; turning on any single one, for example with
     * enableAnr(true), makes it false. A config built from a builder whose setters were never
     * called returns true.
     */
    public boolean isAllDisable() {
        return !enableFps
                && !enableNetwork
                && !enablePageLoad
                && !enableStartup
                && !enableCrash
                && !enableAnr
                && !enableEvilMethod;
    }

    public boolean isEnableAnr() {
        return enableAnr;
    }

    public boolean isEnableCrash() {
        return enableCrash;
    }

    public boolean isEnableEvilMethod() {
        return enableEvilMethod;
    }

    public boolean isEnableFps() {
        return enableFps;
    }

    public boolean isEnableNetwork() {
        return enableNetwork;
    }

    public boolean isEnablePageLoad() {
        return enablePageLoad;
    }

    public boolean isEnableStartup() {
        return enableStartup;
    }

    public static final class Builder {
        private String envTag;
        private String splashActivity;
        private boolean enableFps;
        private boolean enableNetwork;
        private boolean enablePageLoad;
        private boolean enableStartup;
        private boolean enableCrash;
        private boolean enableAnr;
        private boolean enableEvilMethod;
        private OkHttpClient okHttpClient;
        private InfoProvider infoProvider;

        /**
         * Private, so newBuilder is the only way to get a builder from outside; the explicit false
         * and null assignments match Java's defaults, and only the two strings and infoProvider
         * differ from them.
         */
        private Builder() {
            AppMethodBeat.i(131213);
            envTag = "";
            splashActivity = "";
            enableFps = false;
            enableNetwork = false;
            enablePageLoad = false;
            enableStartup = false;
            enableCrash = false;
            enableAnr = false;
            enableEvilMethod = false;
            okHttpClient = null;
            infoProvider = new DefaultInfoProvider();
            AppMethodBeat.o(131213);
        }

        public static Builder newBuilder() {
            AppMethodBeat.i(131214);
            Builder builder = new Builder();
            AppMethodBeat.o(131214);
            return builder;
        }

        /**
         * Copies every builder field into a fresh APMConfig, so later builder calls do not change
         * configs already built; the client and info provider are copied as references, so the
         * builder and every config built from it share those same objects. Each call to build
         * returns a new instance.
         */
        public APMConfig build() {
            AppMethodBeat.i(131215);
            APMConfig config = new APMConfig();
            config.envTag = envTag;
            config.splashActivity = splashActivity;
            config.enableCrash = enableCrash;
            config.enableFps = enableFps;
            config.enableNetwork = enableNetwork;
            config.enablePageLoad = enablePageLoad;
            config.enableStartup = enableStartup;
            config.enableAnr = enableAnr;
            config.enableEvilMethod = enableEvilMethod;
            config.okHttpClient = okHttpClient;
            config.infoProvider = infoProvider;
            AppMethodBeat.o(131215);
            return config;
        }

        public Builder enableAnr(boolean enableAnr) {
            this.enableAnr = enableAnr;
            return this;
        }

        public Builder enableCrash(boolean enableCrash) {
            this.enableCrash = enableCrash;
            return this;
        }

        public Builder enableEvilMethod(boolean enableEvilMethod) {
            this.enableEvilMethod = enableEvilMethod;
            return this;
        }

        public Builder enableFps(boolean enableFps) {
            this.enableFps = enableFps;
            return this;
        }

        public Builder enableNetwork(boolean enableNetwork) {
            this.enableNetwork = enableNetwork;
            return this;
        }

        public Builder enablePageLoad(boolean enablePageLoad) {
            this.enablePageLoad = enablePageLoad;
            return this;
        }

        public Builder enableStartup(boolean enableStartup) {
            this.enableStartup = enableStartup;
            return this;
        }

        /**
         * Builder setters store their argument without null checks and return the builder for
         * chaining; infoProvider(null) replaces the default DefaultInfoProvider, and the built
         * config then returns null from getInfoProvider.
         */
        public Builder envTag(String tag) {
            envTag = tag;
            return this;
        }

        public Builder infoProvider(InfoProvider infoProvider) {
            this.infoProvider = infoProvider;
            return this;
        }

        public Builder okHttpClient(OkHttpClient client) {
            okHttpClient = client;
            return this;
        }

        public Builder splashActivity(String splash) {
            splashActivity = splash;
            return this;
        }
    }
}
