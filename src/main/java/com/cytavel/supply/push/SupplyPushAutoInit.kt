/*
 * Registered as an AppInitializer router service, so initialize adds SupplyPushReceiver to
 * PushDispatcher's listeners and ignores both arguments; AppMethodBeat.i and o bracket the body
 * for Matrix tracing.
 */
package com.cytavel.supply.push

import android.app.Application
import android.os.Bundle
import com.cytavel.init.initializer.AppInitializer
import com.cytavel.push.registration.PushDispatcher
import com.sankuai.waimai.router.annotation.RouterService
import com.tencent.matrix.trace.core.AppMethodBeat

@RouterService(interfaces = [AppInitializer::class])
class SupplyPushAutoInit : AppInitializer {
    override fun initialize(application: Application?, bundle: Bundle?) {
        AppMethodBeat.i(68839)
        PushDispatcher.addListener(SupplyPushReceiver)
        AppMethodBeat.o(68839)
    }
}
