/*
 * Binds CommonComponents for injection by packing ten injected dependencies into one object
 * through its Builder. The method is static on an abstract module, so no module instance is needed
 * to call it; ClientFactory.provideClient calls it and rejects a null result.
 */
package com.cytavel.android.bos.evehicle.dagger.module.app;

import android.app.Application;

import com.cytavel.android.bos.component.datamanagement.user.db.SearchHistoryStore;
import com.cytavel.android.bos.component.datamanagement.user.db.UserSessionStore;
import com.cytavel.android.bos.component.platform.net.ApiClient;
import com.cytavel.android.bos.evehicle.dagger.qualifier.Executor;
import com.cytavel.android.bos.evehicle.lib.common.env.EnvConfig;
import com.cytavel.android.bos.evehicle.lib.common.env.RuntimeEnvConfig;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.cytavel.android.component.common.executor.MainExecutor;
import com.cytavel.android.component.common.executor.TaskExecutor;
import com.cytavel.android.component.envrionment.storage.local.store.ServerInfoStore;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class AppModule
{

    @Provides
    static CommonComponents provideClient(Application application, @Executor(name = "io") TaskExecutor taskExecutor,
                                          EnvConfig appConfig, RuntimeEnvConfig appPreferences, ApiClient platformComponent,
                                          MainExecutor mainExecutor, UserSessionStore dataManager,
                                          ServerInfoStore storage, SearchHistoryStore dataRepository, ComponentProvider componentProvider)
    {
        // Setter names do not follow the parameter roles: the io TaskExecutor goes to
        // setCommonComponent, the MainExecutor to setCommonSettings, and the UserSessionStore,
        // ServerInfoStore and SearchHistoryStore go to setDataManager, setStorage and
        // setDataStore. Keep this mapping when editing.
        return new CommonComponents.Builder()
                .setApplication(application)
                .setCommonComponent(taskExecutor)
                .setAppConfig(appConfig)
                .setDataManager(dataManager)
                .setStorage(storage)
                .setDataStore(dataRepository)
                .setAppPreferences(appPreferences)
                .setPlatformComponent(platformComponent)
                .setComponentProvider(componentProvider)
                .setCommonSettings(mainExecutor)
                .build();
    }

}
