/*
 * Resolves the e-vehicle service through the WMRouter registry under the key
 * EvehicleBusinessServiceImplKey. Callers reach the implementation through the interface alone.
 */
package com.cytavel.bos.evehicle.service;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class EvehicleBusinessLocator {
    public static EvehicleBusinessService getEvehicleBusinessService() {
        AppMethodBeat.i(60681);
        EvehicleBusinessService evehicleBusinessService = (EvehicleBusinessService) com.sankuai.waimai.router.Router.getService(EvehicleBusinessService.class, "EvehicleBusinessServiceImplKey");
        AppMethodBeat.o(60681);
        return evehicleBusinessService;
    }
}
