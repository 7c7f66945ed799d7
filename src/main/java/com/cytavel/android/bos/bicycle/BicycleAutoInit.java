package com.cytavel.android.bos.bicycle;

import android.app.Application;
import android.os.Bundle;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.init.initializer.AppInitializer;
import com.sankuai.waimai.router.annotation.RouterService;

/**
 * The bicycle module's initialiser, which the host runs with its start bundle (the router's
 * generated table registers it).
 */
@RouterService(interfaces = AppInitializer.class)
public class BicycleAutoInit implements AppInitializer {

    @Override
    public void initialize(Application application, Bundle bundle) {
        BicycleApp.init(application, bundle.getString("envTag"), bundle.getBoolean("isEncrypt"));
    }
}
