/*
 * Builds the registration data that the MiPush component asks for, through one shared provider
 * object. The nested holder class creates that object the first time getInstance runs. The
 * constructor's static flag makes any later construction throw, and readResolve maps a
 * deserialized copy back onto the same object. provideRegisterData fills a new RegisterData on
 * each call from the app's version code and channel name, the city, city code and ad code
 * currently held by the location manager, a fixed system code and a value read from config.
 */
package com.cytavel.android.bos.evehicle.push;

import android.app.Application;

import com.cytavel.android.bos.comopnent.push.core.mi.model.RegisterData;
import com.cytavel.android.bos.comopnent.push.core.mi.provider.RegisterDataProvider;
import com.cytavel.android.bos.evehicle.app.startup.AppComponentHolder;
import com.cytavel.android.bos.evehicle.legacy.helper.EbikeConfigUtil;
import com.cytavel.android.bos.publicbundle.exception.SingletonIllegalInstantiationException;
import com.cytavel.android.bos.publicbundle.util.AppVersionUtils;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

public class MiPushRegisterDataProviderImpl implements RegisterDataProvider, Serializable {
    /**
     * Set by the first constructor call and never cleared, so once the holder has built its
     * instance, every later constructor call throws.
     */
    private static boolean initialized = false;

    private MiPushRegisterDataProviderImpl() {
        AppMethodBeat.i(123674);
        // Rejects any second instantiation of the singleton
        synchronized (MiPushRegisterDataProviderImpl.class) {
            if (!initialized) {
                initialized = true;
                AppMethodBeat.o(123674);
            } else {
                // The trace exit is recorded before the throw, so the AppMethodBeat enter/exit
                // pair stays matched on the failing path too.
                SingletonIllegalInstantiationException e = new SingletonIllegalInstantiationException();
                AppMethodBeat.o(123674);
                throw e;
            }
        }
    }

    /**
     * The JVM runs the holder's static initializer once, on first access here, so concurrent first
     * calls all get the same instance without an explicit lock.
     */
    public static MiPushRegisterDataProviderImpl getInstance() {
        AppMethodBeat.i(123677);
        MiPushRegisterDataProviderImpl miPushRegisterDataProviderImpl = SingletonHolder.instance;
        AppMethodBeat.o(123677);
        return miPushRegisterDataProviderImpl;
    }

    /**
     * Java serialization calls this after reading an object and uses its return value, so
     * deserializing yields the shared instance instead of the copy just read.
     */
    private Object readResolve() {
        AppMethodBeat.i(123675);
        MiPushRegisterDataProviderImpl singleton = getInstance();
        AppMethodBeat.o(123675);
        return singleton;
    }

    @Override
    public RegisterData provideRegisterData() {
        AppMethodBeat.i(123676);
        // Nothing is cached: each call creates a new RegisterData and reads version, channel and
        // location at that moment.
        Application application = AppComponentHolder.getComponent().getApplication();
        RegisterData registerData = new RegisterData();
        registerData.setVersionCode(String.valueOf(AppVersionUtils.getVersionCode(application)));
        registerData.setSourceId(AppVersionUtils.getChannelName(application));
        registerData.setCity(LocationManagerImpl.getInstance().getCity());
        registerData.setCityCode(LocationManagerImpl.getInstance().getCityCode());
        registerData.setAdCode(LocationManagerImpl.getInstance().getAdCode());
        registerData.setSystemCode("72");
        registerData.setClientId(EbikeConfigUtil.getConfigValue("systemid.cfg"));
        AppMethodBeat.o(123676);
        return registerData;
    }

    private static final class SingletonHolder {
        private static final MiPushRegisterDataProviderImpl instance;

        static {
            AppMethodBeat.i(123673);
            instance = new MiPushRegisterDataProviderImpl();
            AppMethodBeat.o(123673);
        }
    }
}
