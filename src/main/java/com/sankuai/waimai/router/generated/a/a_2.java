package com.sankuai.waimai.router.generated.a;

import com.cytavel.supply.mainlogistics.SupplyAutoInit;
import com.sankuai.waimai.router.service.ServiceLoader;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Generated class which services references should be registered
 * in using {@link ServiceLoader}
 */
public class a_2 {

    /**
     * Register service references which extend {@link com.cytavel.supply.mainlogistics.service.MainLogisticsService} and {@link com.cytavel.init.initializer.AppInitializer}.
     */
    public static void init() {
        // Entry and exit markers share 15641 so the trace can pair them.
        AppMethodBeat.i(15641);
        ServiceLoader.put(com.cytavel.supply.mainlogistics.service.MainLogisticsService.class, "MainLogisticsServiceImplKey", com.cytavel.supply.mainlogistics.impl.MainLogisticsServiceImpl.class, false);
        // This key is the initializer's full class name, unlike the "ImplKey" style key above, and
        // lookups must use it exactly.
        ServiceLoader.put(com.cytavel.init.initializer.AppInitializer.class, "com.cytavel.supply.mainlogistics.SupplyAutoInit", SupplyAutoInit.class, false);
        AppMethodBeat.o(15641);
    }
}
