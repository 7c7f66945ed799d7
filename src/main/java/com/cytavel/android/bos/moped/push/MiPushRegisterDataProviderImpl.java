/*
 * Supplies the registration payload for Mi push from a lazily created singleton. The first
 * getInstance call loads the holder class, which runs the private constructor once. A second
 * construction, such as through reflection, throws because the static initialized flag is already
 * set. readResolve makes deserialization return that same instance. Each provideRegisterData call
 * builds a new RegisterData from the app's version code and channel, the location manager's
 * current city, city code and ad code, a fixed system code, and the client id read from
 * systemid.cfg.
 */
package com.cytavel.android.bos.moped.push;

import com.cytavel.android.bos.comopnent.push.core.mi.provider.RegisterDataProvider;
import com.cytavel.android.bos.comopnent.push.core.mi.model.RegisterData;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.util.MopedFileUtil;
import com.cytavel.android.bos.publicbundle.exception.SingletonIllegalInstantiationException;
import com.cytavel.android.bos.publicbundle.util.AppVersionUtils;
import com.cytavel.mapbundle.LocationManager;

import java.io.Serializable;

public class MiPushRegisterDataProviderImpl implements RegisterDataProvider, Serializable {
    private MiPushRegisterDataProviderImpl() {
        synchronized (MiPushRegisterDataProviderImpl.class) {
            if (initialized) {
                throw new SingletonIllegalInstantiationException();
            } else {
                initialized = true;
            }
        }
    }

    /**
     * It is declared after the constructor but is already false when the constructor runs, because
     * the outer class is initialized before the holder creates the instance.
     */
    private static boolean initialized = false;

    public static MiPushRegisterDataProviderImpl getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private Object readResolve() {
        return getInstance();
    }

    @Override
    public RegisterData provideRegisterData() {
        RegisterData data = new RegisterData();
        data.setVersionCode(String.valueOf(AppVersionUtils.getVersionCode(MopedApp.getInstance())));
        data.setSourceId(AppVersionUtils.getChannelName(MopedApp.getInstance()));
        data.setCity(LocationManager.getInstance().getCity());
        data.setCityCode(LocationManager.getInstance().getCityCode());
        data.setAdCode(LocationManager.getInstance().getAdCode());
        data.setSystemCode("72");
        data.setClientId(MopedFileUtil.readFileContent("systemid.cfg"));
        return data;
    }

    private static final class SingletonHolder {
        private static final MiPushRegisterDataProviderImpl INSTANCE = new MiPushRegisterDataProviderImpl();
    }
}
