/*
 * Registered through the router as an AppInitializer at startup. It logs the bundle and forwards
 * envTag and systemCode to the LocationManager singleton.
 */
package com.cytavel.android.bos.location;

import android.app.Application;
import android.os.Bundle;

import com.cytavel.android.component.logger.core.LogDispatcher;
import com.cytavel.init.initializer.AppInitializer;
import com.sankuai.waimai.router.annotation.RouterService;
import com.tencent.matrix.trace.core.AppMethodBeat;

@RouterService(interfaces = {AppInitializer.class})
public class LocationAutoInit implements AppInitializer {

    @Override
    public void initialize(Application application, Bundle bundle) {
        AppMethodBeat.i(82080);
        LogDispatcher.logDebug("LocationAutoInit", ".initialize(),bundle == " + bundle);
        // The bundle must be non-null and carry envTag, because the tag is compared with
        // equalsIgnoreCase during setup. A missing systemCode becomes "".
        LocationManager.getInstance().init(application, bundle.getString("envTag"),bundle.getString("systemCode",""));
        AppMethodBeat.o(82080);
    }
}
