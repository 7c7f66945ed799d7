package com.sankuai.waimai.router.generated.a;

import com.cytavel.supply.push.SupplyPushAutoInit;
import com.sankuai.waimai.router.service.ServiceLoader;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Generated class which services references should be registered
 * in using {@link ServiceLoader}
 */
public class d_2 {

    /**
     * Register service references which extend {@link com.cytavel.init.initializer.AppInitializer}.
     */
    public static void init() {
        // Entry and exit markers share 68834.
        AppMethodBeat.i(68834);
        // The key is the initializer's full class name, and the trailing false matches every
        // registration here except the user initializer.
        ServiceLoader.put(com.cytavel.init.initializer.AppInitializer.class, "com.cytavel.supply.push.SupplyPushAutoInit", SupplyPushAutoInit.class, false);
        AppMethodBeat.o(68834);
    }
}
