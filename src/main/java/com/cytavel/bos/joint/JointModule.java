/*
 * Registers a startup hook with the router's service loader as an AppInitializer implementation;
 * its initialize call only writes an error-level log line, bracketed by Matrix trace calls.
 */
package com.cytavel.bos.joint;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.cytavel.init.initializer.AppInitializer;
import com.sankuai.waimai.router.annotation.RouterService;
import com.tencent.matrix.trace.core.AppMethodBeat;

@RouterService(interfaces = AppInitializer.class)
public class JointModule implements AppInitializer {

    @Override
    public void initialize(Application application, Bundle bundle) {
        AppMethodBeat.i(23460);
        Log.e("JointModule","JointModule,initialize()被调用了");
        AppMethodBeat.o(23460);
    }
}
