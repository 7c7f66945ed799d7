package com.cytavel.android.bos.bicycle.application;

import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.network.NetClient;
import com.cytavel.android.bos.bicycle.network.OkHttpNetClient;
import com.cytavel.android.bos.component.datamanagement.user.db.SearchHistoryStore;
import com.cytavel.android.bos.component.datamanagement.user.db.UserSessionStore;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbSearchHistoryStore;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.publicbundle.application.BaseAppComponent;
import com.cytavel.android.bos.publicbundle.env.H5Environment;
import com.cytavel.android.bos.publicbundle.env.LoggingEnvironment;
import com.cytavel.android.component.common.executor.pool.IoThreadPool;
import com.cytavel.android.component.envrionment.ServerEnvironment;

/**
 * The bicycle module's process-wide holder: its server and H5 environments (built from the
 * environment tag that BicycleApp stores), its network client and the user and search stores.
 * Created on the first getInstance call.
 */
public class BicycleAppComponent {

    private final ServerEnvironment appEnvironment;
    private final H5Environment bicycleH5Environment;
    private final NetClient netClient;
    private final UserSessionStore userDBAccessor;
    private final SearchHistoryStore searchDBAccessor;

    private BicycleAppComponent() {
        String envTag = SharedPrefsHelper.getBicyclePrefs(BicycleApp.getContext()).getString(BicycleApp.KEY_ENV_TAG, "");
        bicycleH5Environment = new H5Environment(BicycleApp.MODULE_PACKAGE, envTag);
        // the module's commands send their requests to the environment's base URL: its API server
        appEnvironment = new LoggingEnvironment(BicycleApp.MODULE_PACKAGE, envTag, bicycleH5Environment) {
            @Override
            public String getBaseUrl() {
                return getMaintApiUrl();
            }
        };
        netClient = new OkHttpNetClient();
        userDBAccessor = new DbUserSessionStore();
        searchDBAccessor = new DbSearchHistoryStore();
    }

    public static BicycleAppComponent getInstance() {
        return Holder.INSTANCE;
    }

    public ServerEnvironment getAppEnvironment() {
        return appEnvironment;
    }

    public H5Environment getBicycleH5Environment() {
        return bicycleH5Environment;
    }

    public NetClient getNetClient() {
        return netClient;
    }

    public UserSessionStore getUserDBAccessor() {
        return userDBAccessor;
    }

    public SearchHistoryStore getSearchDBAccessor() {
        return searchDBAccessor;
    }

    public IoThreadPool getIOExecutor() {
        return BaseAppComponent.getInstance().getIOExecutor();
    }

    private static class Holder {
        private static final BicycleAppComponent INSTANCE = new BicycleAppComponent();
    }
}
