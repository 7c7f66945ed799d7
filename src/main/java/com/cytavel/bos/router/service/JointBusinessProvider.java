/*
 * Looks up the ZoneTypeSelector service registered in the router under JointBusinessServiceImplKey
 * and returns it; each call asks the router again.
 */
package com.cytavel.bos.router.service;

import com.sankuai.waimai.router.Router;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class JointBusinessProvider {

    public static ZoneTypeSelector getZoneTypeSelector() {
        AppMethodBeat.i(64453);
        ZoneTypeSelector zoneTypeSelector = Router.getService(ZoneTypeSelector.class, "JointBusinessServiceImplKey");
        AppMethodBeat.o(64453);
        return zoneTypeSelector;
    }
}
