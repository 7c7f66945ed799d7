package com.cytavel.android.bos.scenicspot.application;

import com.cytavel.android.bos.component.datamanagement.user.db.SearchHistoryStore;
import com.cytavel.android.bos.component.datamanagement.user.db.UserSessionStore;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbSearchHistoryStore;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.publicbundle.env.H5Environment;
import com.cytavel.android.bos.publicbundle.env.LoggingEnvironment;
import com.cytavel.android.bos.scenicspot.auth.MaintainPreferences;
import com.cytavel.android.bos.scenicspot.base.net.ApiClient;
import com.cytavel.android.bos.scenicspot.base.net.DefaultApiClient;
import com.cytavel.android.component.envrionment.ServerEnvironment;

/**
 * The scenic-spot module's singletons: its server environment (from the env tag the module keeps
 * in its preferences), its network client and the user and search stores.
 */
public class ScenicspotAppComponent {

    private final ServerEnvironment appEnvironment;
    private final ApiClient netClient;
    private final UserSessionStore userDBAccessor;
    private final SearchHistoryStore searchDBAccessor;

    private ScenicspotAppComponent() {
        String appBizTag = MaintainPreferences.getMopedPreferences(ScenicspotApp.getInstance()).getString("scenic_key_biz_env_tag", "");
        appEnvironment = new LoggingEnvironment("com.cytavel.scenicspot", appBizTag, new H5Environment("com.cytavel.scenicspot", appBizTag));
        netClient = new DefaultApiClient();
        userDBAccessor = new DbUserSessionStore();
        searchDBAccessor = new DbSearchHistoryStore();
    }

    public static ScenicspotAppComponent getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final ScenicspotAppComponent INSTANCE = new ScenicspotAppComponent();
    }

    public ServerEnvironment getAppEnvironment() {
        return appEnvironment;
    }

    public ApiClient getNetClient() {
        return netClient;
    }

    public UserSessionStore getUserDBAccessor() {
        return userDBAccessor;
    }

    public SearchHistoryStore getSearchDBAccessor() {
        return searchDBAccessor;
    }
}
