/*
 * Builds the registration data handed to the Mi push component. It holds the app version code, the
 * channel name, and the city, city code and ad code from the location manager. It also holds a
 * fixed system code and a client id read from a stored file. The class is a serializable
 * singleton: a holder class creates the one instance lazily, a static flag makes any second
 * constructor call throw, and readResolve maps deserialized copies back to that instance.
 */
package com.cytavel.android.bos.bicycle.push;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.comopnent.push.core.mi.provider.RegisterDataProvider;
import com.cytavel.android.bos.comopnent.push.core.mi.model.RegisterData;
import com.cytavel.android.bos.publicbundle.exception.SingletonIllegalInstantiationException;
import com.cytavel.android.bos.publicbundle.util.AppVersionUtils;
import com.cytavel.android.bos.publicbundle.util.FileUtils;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

public class MiPushRegisterDataProviderImpl implements RegisterDataProvider, Serializable {

    private static boolean initialized;
    private static final String CLIENT_ID_FILE = "systemid.cfg";
    private static final String APP_ROOT_STORAGE_DIR_NAME = "EbikeMaintain";

    private MiPushRegisterDataProviderImpl() {
        AppMethodBeat.i(96186);
        synchronized (MiPushRegisterDataProviderImpl.class) {
            // The flag is checked and set under the class lock, so only the first construction
            // succeeds; any later one throws SingletonIllegalInstantiationException.
            if (initialized) {
                AppMethodBeat.o(96186);
                throw new SingletonIllegalInstantiationException();
            }
            initialized = true;
        }
        AppMethodBeat.o(96186);
    }

    /**
     * 线程安全的单例类  反序列化通过readResolve保证
     */
    private static final class InstanceHolder {

        /**
         * Built when getInstance first touches the holder; JVM class initialization runs this only
         * once, even with concurrent callers.
         */
        private static final MiPushRegisterDataProviderImpl instance;

        static {
            AppMethodBeat.i(96185);
            instance = new MiPushRegisterDataProviderImpl();
            AppMethodBeat.o(96185);
        }
    }

    public static MiPushRegisterDataProviderImpl getInstance() {
        AppMethodBeat.i(96189);
        MiPushRegisterDataProviderImpl miPushRegisterDataProvider = InstanceHolder.instance;
        AppMethodBeat.o(96189);
        return miPushRegisterDataProvider;
    }

    /**
     * Deserialization creates an object without calling the constructor, so this hands back the
     * holder's instance in place of that copy.
     */
    private Object readResolve() {
        AppMethodBeat.i(96187);
        MiPushRegisterDataProviderImpl instance = getInstance();
        AppMethodBeat.o(96187);
        return instance;
    }

    @Override
    public RegisterData provideRegisterData() {
        AppMethodBeat.i(96188);
        RegisterData registerData = new RegisterData();
        // Every value is read fresh on each call, so the location fields reflect the location
        // manager's state at that moment.
        registerData.setVersionCode(String.valueOf(AppVersionUtils.getVersionCode(BicycleApp.getContext())));
        registerData.setSourceId(AppVersionUtils.getChannelName(BicycleApp.getContext()));
        registerData.setCity(LocationManagerImpl.getInstance().getCity());
        registerData.setCityCode(LocationManagerImpl.getInstance().getCityCode());
        registerData.setAdCode(LocationManagerImpl.getInstance().getAdCode());
        registerData.setSystemCode("72");
        registerData.setClientId(FileUtils.readFile(APP_ROOT_STORAGE_DIR_NAME, CLIENT_ID_FILE));
        AppMethodBeat.o(96188);
        return registerData;
    }
}
