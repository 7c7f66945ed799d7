/*
 * Process-wide holder for the server environment, network client and three database stores, plus
 * pass-through access to the executors kept by BaseAppComponent. The holder class creates one
 * instance lazily, and getInstance returns it. readResolve makes deserialisation return that same
 * instance. The environment, client and store getters return null until init has run, and init
 * fills them once per process.
 */
package com.syvoro.ebikemaintain.application;

import com.cytavel.android.bos.component.datamanagement.user.db.KeywordStore;
import com.cytavel.android.bos.component.datamanagement.user.db.SearchHistoryStore;
import com.cytavel.android.bos.component.datamanagement.user.db.UserSessionStore;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbKeywordStore;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbSearchHistoryStore;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.publicbundle.application.BaseAppComponent;
import com.cytavel.android.bos.publicbundle.env.H5Environment;
import com.cytavel.android.bos.publicbundle.env.LoggingEnvironment;
import com.cytavel.android.component.common.executor.MainExecutor;
import com.cytavel.android.component.common.executor.TaskExecutor;
import com.cytavel.android.component.common.executor.pool.CpuBoundThreadPool;
import com.cytavel.android.component.common.executor.pool.IoThreadPool;
import com.cytavel.android.component.envrionment.ServerEnvironment;
import com.syvoro.ebikemaintain.net.ApiClient;
import com.syvoro.ebikemaintain.net.ApiClientImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

public class BosAppComponent implements Serializable {

    /**
     * Called by Java serialisation; swapping the read object for the singleton keeps a second copy
     * from existing.
     */
    private Object readResolve() {
        AppMethodBeat.i(134980);
        BosAppComponent instance = getInstance();
        AppMethodBeat.o(134980);
        return instance;
    }

    /**
     * Holder idiom: INSTANCE is built the first time getInstance touches this class, and the JVM
     * runs this initialiser once, so concurrent first callers see one object.
     */
    private static class InstanceHolder {
        private static final BosAppComponent INSTANCE;

        static {
            AppMethodBeat.i(134978);
            INSTANCE = new BosAppComponent();
            AppMethodBeat.o(134978);
        }
    }

    public static BosAppComponent getInstance() {
        AppMethodBeat.i(134981);
        BosAppComponent bosAppComponent = InstanceHolder.INSTANCE;
        AppMethodBeat.o(134981);
        return bosAppComponent;
    }

    /**
     * Static, so it tracks initialisation for the process rather than per object; with a single
     * instance the two coincide.
     */
    private static boolean isInited = false;

    private ServerEnvironment appEnvironment;

    private ApiClient iNetClient;

    private UserSessionStore userDBAccessor;

    private SearchHistoryStore searchDBAccessor;

    private KeywordStore cueWordsDBAccessor;

    private BosAppComponent() {
    }

    public ServerEnvironment getAppEnvironment() {
        return appEnvironment;
    }


    /**
     * Executors are not stored here; each call delegates to BaseAppComponent's instance.
     */
    public MainExecutor getMainThread() {
        AppMethodBeat.i(134982);
        MainExecutor mainThread = BaseAppComponent.getInstance().getMainThread();
        AppMethodBeat.o(134982);
        return mainThread;
    }


    public TaskExecutor getIOExecutor() {
        AppMethodBeat.i(134983);
        IoThreadPool ioExecutor = BaseAppComponent.getInstance().getIOExecutor();
        AppMethodBeat.o(134983);
        return ioExecutor;
    }


    public TaskExecutor getCpuExecutor() {
        AppMethodBeat.i(134984);
        CpuBoundThreadPool cpuExecutor = BaseAppComponent.getInstance().getCpuExecutor();
        AppMethodBeat.o(134984);
        return cpuExecutor;
    }

    /**
     * Synchronized around the isInited check, so concurrent callers create the objects only once.
     * Later calls, even with a different channel, keep the first channel's environment and just
     * return this. The environment is an H5Environment wrapped in a LoggingEnvironment, both keyed
     * by the package name and channel.
     */
    public synchronized BosAppComponent init(String channel) {
        AppMethodBeat.i(134979);
        if (!isInited) {
            appEnvironment = new LoggingEnvironment("com.syvoro.ebikemaintain", channel,
                    new H5Environment("com.syvoro.ebikemaintain", channel));

            iNetClient = new ApiClientImpl();


            userDBAccessor = new DbUserSessionStore();
            searchDBAccessor = new DbSearchHistoryStore();
            cueWordsDBAccessor = new DbKeywordStore();
            // Only reached while isInited is false, so the flip always sets it to true.
            isInited = !isInited;
        }
        AppMethodBeat.o(134979);
        return this;
    }


    public ApiClient getNetClient() {
        return iNetClient;
    }

    public UserSessionStore getUserDBAccessor() {
        return userDBAccessor;
    }

    public SearchHistoryStore getSearchDBAccessor() {
        return searchDBAccessor;
    }

    public KeywordStore getCueWordsDBAccessor() {
        return cueWordsDBAccessor;
    }
}
