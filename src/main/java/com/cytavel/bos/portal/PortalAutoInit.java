/*
 * Registered through RouterService as an AppInitializer, so the app's init framework calls
 * initialize with the application and a config bundle. initialize reads the environment tag
 * (default "pro") into the MobileConfigClient singleton, then initAppUpdate builds the update
 * config with a Retrofit made by that same client, so the environment has to be set first. Fixed
 * app info (system code, source id, empty city and ad codes) is passed to HelloAppUpdate.
 */
package com.cytavel.bos.portal;

import android.app.Application;
import android.os.Bundle;

import com.cytavel.init.initializer.AppInitializer;
import com.cytavel.versionupdate.HelloAppUpdate;
import com.cytavel.versionupdate.init.config.AppUpdateConfig;
import com.cytavel.versionupdate.init.config.IAppInfo;
import com.sankuai.waimai.router.annotation.RouterService;
import com.tencent.matrix.trace.core.AppMethodBeat;

@RouterService(interfaces = {AppInitializer.class})
public class PortalAutoInit implements AppInitializer
{
    public PortalAutoInit() {}
    
    @Override
    public void initialize(Application application, Bundle bundle)
    {
        AppMethodBeat.i(81388);
        // bundle must be non-null; a missing envTag key falls back to "pro".
        String str = bundle.getString("envTag", "pro");
        MobileConfigClient.getInstance().setEnvironment(str);
        initAppUpdate(application);
        AppMethodBeat.o(81388);
    }
    
    private void initAppUpdate(Application application)
    {
        AppMethodBeat.i(81389);
        AppUpdateConfig appUpdateConfig = new AppUpdateConfig();
        // The client already has its environment, so this Retrofit targets the environment chosen
        // in initialize.
        appUpdateConfig.setRetrofit(MobileConfigClient.getInstance().createRetrofit());
        appUpdateConfig.setAppInfo(new IAppInfo()
        {
            @Override
            public int getSystemCode()
            {
                AppMethodBeat.i(81387);
                // The constant string is parsed again on every call and always gives the same int.
                int i = Integer.parseInt(("72"));
                AppMethodBeat.o(81387);
                return i;
            }
            
            @Override
            public String getSourceId()
            {
                return "a0009999";
            }
            
            @Override
            public String getCityCode()
            {
                // City and ad codes are given as empty strings, so the update check runs without a
                // location.
                return "";
            }
            
            @Override
            public String getAdCode()
            {
                return "";
            }
        });
        HelloAppUpdate.INSTANCE.init(application, appUpdateConfig);
        AppMethodBeat.o(81389);
    }
    
}
