/*
 * Process-wide holder of the app's server environment and its user-session, search-history and
 * keyword stores, plus pass-through access to the shared executors of BaseAppComponent. The single
 * instance is created lazily by the Holder class on the first getInstance call. Its constructor
 * refuses a second run, and readResolve maps deserialized copies back to that instance.
 * Construction reads the business tag that JointApp.initBasicsConfig stored, so the tag must be
 * committed before first access; later tag changes only take effect through setAppEnvironment.
 */
package com.cytavel.bos.joint.application;

import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbKeywordStore;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbSearchHistoryStore;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.component.datamanagement.user.db.KeywordStore;
import com.cytavel.android.bos.component.datamanagement.user.db.SearchHistoryStore;
import com.cytavel.android.bos.component.datamanagement.user.db.UserSessionStore;
import com.cytavel.android.bos.publicbundle.env.H5Environment;
import com.cytavel.android.bos.publicbundle.env.LoggingEnvironment;
import com.cytavel.android.bos.publicbundle.application.BaseAppComponent;
import com.cytavel.android.bos.publicbundle.exception.SingletonIllegalInstantiationException;
import com.cytavel.android.component.common.executor.MainExecutor;
import com.cytavel.android.component.common.executor.pool.CpuBoundThreadPool;
import com.cytavel.android.component.common.executor.pool.IoThreadPool;
import com.cytavel.android.component.envrionment.ServerEnvironment;
import com.cytavel.bos.joint.storage.MaintainPrefs;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

public class JointAppComponent implements Serializable {


    /**
     * Set by the first constructor run under the class lock and never reset, so any further
     * construction, such as through reflection, fails.
     */
    private static boolean initialized = false;

    /**
     * Throws SingletonIllegalInstantiationException if an instance was already built; the trace
     * exit call comes before the throw so every entry is still matched by an exit.
     */
    private JointAppComponent() {
        AppMethodBeat.i(23468);
        // Guards the singleton against a second instantiation
        synchronized (JointAppComponent.class) {
            if (initialized) {
                SingletonIllegalInstantiationException exception = new SingletonIllegalInstantiationException();
                AppMethodBeat.o(23468);
                throw exception;
            }
            // Flips false to true, marking the one allowed instance before its fields are filled.
            initialized = !initialized;
            init();
        }
        AppMethodBeat.o(23468);
    }

    public static JointAppComponent getInstance() {
        AppMethodBeat.i(23471);
        JointAppComponent component = Holder.INSTANCE;
        AppMethodBeat.o(23471);
        return component;
    }

    /**
     * Initialization-on-demand holder: the JVM runs this static block once, on first access from
     * getInstance, and class initialization is thread-safe, so concurrent callers all receive the
     * same instance.
     */
    private static class Holder {
        private static final JointAppComponent INSTANCE;

        static {
            AppMethodBeat.i(23467);
            INSTANCE = new JointAppComponent();
            AppMethodBeat.o(23467);
        }
    }

    private ServerEnvironment appEnvironment;
    private UserSessionStore userDBAccessor;
    private SearchHistoryStore searchDBAccessor;
    private KeywordStore cueWordsDBAccessor;

    /**
     * Reads the stored tag, defaulting to empty when none was written, and wraps an H5Environment
     * in a LoggingEnvironment built for the same package name and tag.
     */
    private void init() {
        AppMethodBeat.i(23469);
        String appBizTag = MaintainPrefs.getPrefs(JointApp.getInstance()).getString("key_moped_biz_env_tag", "");
        appEnvironment = new LoggingEnvironment("com.cytavel.bos.joint", appBizTag, new H5Environment("com.cytavel.bos.joint", appBizTag));
        userDBAccessor = new DbUserSessionStore();
        searchDBAccessor = new DbSearchHistoryStore();
        cueWordsDBAccessor = new DbKeywordStore();
        AppMethodBeat.o(23469);
    }

    /**
     * Called by Java serialization after an object is read; returning the singleton discards the
     * deserialized copy.
     */
    private Object readResolve() {
        AppMethodBeat.i(23470);
        JointAppComponent instance = getInstance();
        AppMethodBeat.o(23470);
        return instance;
    }

    public ServerEnvironment getAppEnvironment() {
        return appEnvironment;
    }

    public void setAppEnvironment(ServerEnvironment appEnvironment) {
        this.appEnvironment = appEnvironment;
    }

    /**
     * The three executor getters hold no state here; each call reads from BaseAppComponent's
     * singleton.
     */
    public MainExecutor getMainThread() {
        AppMethodBeat.i(23472);
        MainExecutor mainThread = BaseAppComponent.getInstance().getMainThread();
        AppMethodBeat.o(23472);
        return mainThread;
    }

    public IoThreadPool getIOExecutor() {
        AppMethodBeat.i(23473);
        IoThreadPool ioExecutor = BaseAppComponent.getInstance().getIOExecutor();
        AppMethodBeat.o(23473);
        return ioExecutor;
    }

    public CpuBoundThreadPool getCpuExecutor() {
        AppMethodBeat.i(23474);
        CpuBoundThreadPool cpuExecutor = BaseAppComponent.getInstance().getCpuExecutor();
        AppMethodBeat.o(23474);
        return cpuExecutor;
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
