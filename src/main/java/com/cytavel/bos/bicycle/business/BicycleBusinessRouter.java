/*
 * Looks up the BicycleBusinessService implementation registered with the router under the key
 * "BicycleBusinessServiceImplKey" and casts it; each call asks the router again.
 */
package com.cytavel.bos.bicycle.business;

import com.sankuai.waimai.router.Router;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BicycleBusinessRouter {
    public static BicycleBusinessService getService() {
        AppMethodBeat.i(4303);
        BicycleBusinessService service = (BicycleBusinessService) Router.getService(BicycleBusinessService.class, "BicycleBusinessServiceImplKey");
        AppMethodBeat.o(4303);
        return service;
    }
}
