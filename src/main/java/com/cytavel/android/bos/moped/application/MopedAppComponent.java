/*
 * Holds the app's single shared set of services: the server environment, the HTTP API client and
 * three database-backed stores, plus pass-through access to executors that BaseAppComponent owns.
 * The SingletonHolder class creates the one instance lazily the first time getInstance runs, and
 * the constructor builds every service through init. init reads the environment tag that
 * MopedApp.initBasicsConfig saves in preferences, so that tag has to be saved before the first
 * getInstance call to take effect. A static flag and readResolve keep a second instance from
 * appearing through another constructor call or through Java deserialization.
 */
package com.cytavel.android.bos.moped.application;

import com.cytavel.android.bos.component.datamanagement.user.db.KeywordStore;
import com.cytavel.android.bos.component.datamanagement.user.db.SearchHistoryStore;
import com.cytavel.android.bos.component.datamanagement.user.db.UserSessionStore;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbKeywordStore;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbSearchHistoryStore;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.net.ApiClient;
import com.cytavel.android.bos.moped.net.HttpApiClient;
import com.cytavel.android.bos.publicbundle.application.BaseAppComponent;
import com.cytavel.android.bos.publicbundle.env.H5Environment;
import com.cytavel.android.bos.publicbundle.env.LoggingEnvironment;
import com.cytavel.android.bos.publicbundle.exception.SingletonIllegalInstantiationException;
import com.cytavel.android.component.common.executor.MainExecutor;
import com.cytavel.android.component.common.executor.pool.CpuBoundThreadPool;
import com.cytavel.android.component.common.executor.pool.IoThreadPool;
import com.cytavel.android.component.envrionment.ServerEnvironment;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

public class MopedAppComponent implements Serializable
{
    /**
     * Set to true by the first construction and never reset, so every later constructor call
     * throws.
     */
    private static boolean initialized;
    private ServerEnvironment appEnvironment;
    private KeywordStore cueWordsDBAccessor;
    private ApiClient iNetClient;
    private SearchHistoryStore searchDBAccessor;
    private UserSessionStore userDBAccessor;

    private MopedAppComponent()
    {
        AppMethodBeat.i(39892);
        // Locks on the class so that two concurrent constructor calls cannot both see the flag as
        // false.
        synchronized (MopedAppComponent.class)
        {
            try
            {
                if (initialized)
                {
                    SingletonIllegalInstantiationException illegalInstantiationException = new SingletonIllegalInstantiationException();
                    AppMethodBeat.o(39892);
                    throw illegalInstantiationException;
                }
                // Flips false to true, since the check above has just ruled out true. The flag is
                // set before init runs, so if init throws it stays true and no later construction
                // can succeed.
                initialized = !initialized;
                init();
            }
            finally
            {
                AppMethodBeat.o(39892);
            }
        }
    }

    public static MopedAppComponent getInstance()
    {
        AppMethodBeat.i(39895);
        MopedAppComponent mopedAppComponent = SingletonHolder.INSTANCE;
        AppMethodBeat.o(39895);
        return mopedAppComponent;
    }

    private void init()
    {
        AppMethodBeat.i(39893);
        // Falls back to an empty tag when none has been saved yet.
        String envTag = PreferenceUtil.getMopedMaintainPrefs(MopedApp.getInstance()).getString("key_moped_biz_env_tag", "");
        // Both environment objects get the same package name and tag, with the H5Environment
        // wrapped inside the LoggingEnvironment.
        appEnvironment = new LoggingEnvironment("com.cytavel.mopedmaintain", envTag, new H5Environment("com.cytavel.mopedmaintain", envTag));
        iNetClient = new HttpApiClient();
        userDBAccessor = new DbUserSessionStore();
        searchDBAccessor = new DbSearchHistoryStore();
        cueWordsDBAccessor = new DbKeywordStore();
        AppMethodBeat.o(39893);
    }

    /**
     * Java serialization calls this after reading an instance and uses the returned object in its
     * place, so every deserialized copy is replaced by the live singleton. Deserialization skips
     * this class's constructor, so the flag check does not apply on that path.
     */
    private Object readResolve()
    {
        AppMethodBeat.i(39894);
        MopedAppComponent netClient = getInstance();
        AppMethodBeat.o(39894);
        return netClient;
    }

    public ServerEnvironment getAppEnvironment()
    {
        return appEnvironment;
    }

    /**
     * Executors are not held here; each call fetches the current one from BaseAppComponent.
     */
    public CpuBoundThreadPool getCpuExecutor()
    {
        AppMethodBeat.i(39898);
        CpuBoundThreadPool cpuBoundThreadPool = BaseAppComponent.getInstance().getCpuExecutor();
        AppMethodBeat.o(39898);
        return cpuBoundThreadPool;
    }

    public KeywordStore getCueWordsDBAccessor()
    {
        return cueWordsDBAccessor;
    }

    public IoThreadPool getIOExecutor()
    {
        AppMethodBeat.i(39897);
        IoThreadPool ioThreadPool = BaseAppComponent.getInstance().getIOExecutor();
        AppMethodBeat.o(39897);
        return ioThreadPool;
    }

    public MainExecutor getMainThread()
    {
        AppMethodBeat.i(39896);
        MainExecutor mainExecutor = BaseAppComponent.getInstance().getMainThread();
        AppMethodBeat.o(39896);
        return mainExecutor;
    }

    public ApiClient getNetClient()
    {
        return iNetClient;
    }

    public SearchHistoryStore getSearchDBAccessor()
    {
        return searchDBAccessor;
    }

    public UserSessionStore getUserDBAccessor()
    {
        return userDBAccessor;
    }

    /**
     * Replaces the environment that every later getAppEnvironment call returns.
     */
    public void setAppEnvironment(ServerEnvironment serverEnvironment)
    {
        appEnvironment = serverEnvironment;
    }

    /**
     * Java runs this class's static initializer only on first use, inside getInstance, and only
     * once under the JVM's class-initialization lock, which gives lazy, one-time creation; if the
     * constructor throws, the holder fails to initialize and later getInstance calls fail as well.
     */
    private static class SingletonHolder
    {
        private static final MopedAppComponent INSTANCE;

        static
        {
            AppMethodBeat.i(39891);
            INSTANCE = new MopedAppComponent();
            AppMethodBeat.o(39891);
        }
    }
}
