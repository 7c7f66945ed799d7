/*
 * Holds one shared set of app-wide components (application, user-session and search-history
 * stores, environment configs, task and main executors, API client, component provider and
 * server-info store) behind read-only getters. Instances come only from Builder: a fresh Builder
 * starts all fields null, while toBuilder seeds one from an existing instance so a caller can swap
 * selected components and build a new, independent holder. build performs no checks, so any
 * component left unset is simply null here.
 */
package com.cytavel.android.bos.evehicle.lib.common.http.core;

import android.app.Application;

import com.cytavel.android.bos.component.datamanagement.user.db.SearchHistoryStore;
import com.cytavel.android.bos.component.datamanagement.user.db.UserSessionStore;
import com.cytavel.android.bos.component.platform.net.ApiClient;
import com.cytavel.android.bos.evehicle.lib.common.env.EnvConfig;
import com.cytavel.android.bos.evehicle.lib.common.env.RuntimeEnvConfig;
import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.cytavel.android.component.common.executor.MainExecutor;
import com.cytavel.android.component.common.executor.TaskExecutor;
import com.cytavel.android.component.envrionment.storage.local.store.ServerInfoStore;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 封装一些经常使用的component(Datamanager等)
 */
public class CommonComponents {
    /**
     * All final: an instance never changes which components it holds after construction.
     */
    private final Application application;
    private final UserSessionStore dataManager;
    private final SearchHistoryStore dataStore;
    private final EnvConfig appConfig;
    private final RuntimeEnvConfig appPreferences;
    /**
     * The types, not the names, tell what these hold: commonComponent is a TaskExecutor and
     * commonSettings a MainExecutor.
     */
    private final TaskExecutor commonComponent;
    private final ApiClient platformComponent;
    private final MainExecutor commonSettings;
    private final ComponentProvider componentProvider;
    private final ServerInfoStore storage;

    /**
     * Copies each reference out of the builder, so later setter calls on the same Builder do not
     * alter an instance already built.
     */
    private CommonComponents(Builder builder) {
        // Matrix trace marks for method entry and exit, paired by the same id around the body.
        AppMethodBeat.i(100931);
        commonComponent = builder.commonComponent;
        platformComponent = builder.platformComponent;
        appConfig = builder.appConfig;
        commonSettings = builder.commonSettings;
        application = builder.application;
        appPreferences = builder.appPreferences;
        dataManager = builder.dataManager;
        storage = builder.storage;
        dataStore = builder.dataStore;
        componentProvider = builder.componentProvider;
        AppMethodBeat.o(100931);
    }

    public UserSessionStore getDataManager() {
        return dataManager;
    }

    public Application getApplication() {
        return application;
    }

    public TaskExecutor getCommonComponent() {
        return commonComponent;
    }

    public EnvConfig getAppConfig() {
        return appConfig;
    }

    /**
     * Returns the RuntimeEnvConfig field typed as EnvConfig, so callers needing runtime-specific
     * methods must cast.
     */
    public EnvConfig getAppPreferences() {
        return appPreferences;
    }

    public ApiClient getPlatformComponent() {
        return platformComponent;
    }

    public MainExecutor getCommonSettings() {
        return commonSettings;
    }

    public ComponentProvider getComponentProvider() {
        return componentProvider;
    }

    /**
     * Copies all ten fields into a new Builder; the copy shares the same component objects, and
     * this instance stays unchanged.
     */
    public Builder toBuilder() {
        AppMethodBeat.i(100932);
        Builder builder = new Builder(this);
        AppMethodBeat.o(100932);
        return builder;
    }

    /**
     * Mutable staging area; each setter stores its argument as given, null included, and returns
     * this for chaining.
     */
    public static class Builder {
        private Application application;
        private UserSessionStore dataManager;
        private SearchHistoryStore dataStore;
        private EnvConfig appConfig;
        private RuntimeEnvConfig appPreferences;
        private TaskExecutor commonComponent;
        private ApiClient platformComponent;
        private MainExecutor commonSettings;
        private ComponentProvider componentProvider;
        private ServerInfoStore storage;

        /**
         * Package-private, so from outside this package the seeded form is reached only through
         * toBuilder.
         */
        Builder(CommonComponents commonComponents) {
            AppMethodBeat.i(100929);
            this.commonComponent = commonComponents.commonComponent;
            this.appConfig = commonComponents.appConfig;
            this.platformComponent = commonComponents.platformComponent;
            this.commonSettings = commonComponents.commonSettings;
            this.application = commonComponents.application;
            this.appPreferences = commonComponents.appPreferences;
            this.dataManager = commonComponents.dataManager;
            this.storage = commonComponents.storage;
            this.dataStore = commonComponents.dataStore;
            this.componentProvider = commonComponents.componentProvider;
            AppMethodBeat.o(100929);
        }

        /**
         * Starts with every field null; set what the caller needs before build.
         */
        public Builder() {

        }

        public Builder setApplication(Application application) {
            this.application = application;
            return this;
        }

        public Builder setDataStore(SearchHistoryStore dataStore) {
            this.dataStore = dataStore;
            return this;
        }

        public Builder setDataManager(UserSessionStore dataManager) {
            this.dataManager = dataManager;
            return this;
        }

        public Builder setPlatformComponent(ApiClient platformComponent) {
            this.platformComponent = platformComponent;
            return this;
        }

        public Builder setAppConfig(EnvConfig appConfig) {
            this.appConfig = appConfig;
            return this;
        }

        public Builder setAppPreferences(RuntimeEnvConfig appPreferences) {
            this.appPreferences = appPreferences;
            return this;
        }

        public Builder setComponentProvider(ComponentProvider componentProvider) {
            this.componentProvider = componentProvider;
            return this;
        }

        public Builder setCommonComponent(TaskExecutor commonComponent) {
            this.commonComponent = commonComponent;
            return this;
        }

        public Builder setCommonSettings(MainExecutor commonSettings) {
            this.commonSettings = commonSettings;
            return this;
        }

        public Builder setStorage(ServerInfoStore storage) {
            this.storage = storage;
            return this;
        }

        /**
         * Creates a new instance from the current field values; calling it twice yields two
         * separate holders with the same references.
         */
        public CommonComponents build() {
            AppMethodBeat.i(100930);
            CommonComponents commonComponents = new CommonComponents(this);
            AppMethodBeat.o(100930);
            return commonComponents;
        }
    }
}
