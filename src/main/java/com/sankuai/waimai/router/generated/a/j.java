package com.sankuai.waimai.router.generated.a;

import com.cytavel.android.bos.warehouse.home.WarehouseModule;
import com.sankuai.waimai.router.service.ServiceLoader;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Generated class which services references should be registered
 * in using {@link ServiceLoader}
 */
public class j {

    /**
     * Register service references which extend {@link com.cytavel.supply.service.warehouse.WarehouseHomeService}, {@link com.cytavel.init.initializer.AppInitializer} and {@link com.cytavel.bos.home.service.BicycleHomeService}.
     */
    public static void init() {
        // Entry and exit markers share 17904.
        AppMethodBeat.i(17904);
        // The key spells "WareHouse" with a capital H, unlike the class names, so lookups must
        // match that spelling exactly.
        ServiceLoader.put(com.cytavel.supply.service.warehouse.WarehouseHomeService.class, "WareHouseHomeServiceImplKey", com.cytavel.android.bos.warehouse.home.service.WarehouseHomeServiceImpl.class, false);
        // This key is the module's full class name.
        ServiceLoader.put(com.cytavel.init.initializer.AppInitializer.class, "com.cytavel.android.bos.warehouse.home.WarehouseModule", WarehouseModule.class, false);
        // The bicycle home service that the warehouse home's ServiceHolder looks up.
        ServiceLoader.put(com.cytavel.bos.home.service.BicycleHomeService.class, "BicycleHomeServiceImplKey", com.cytavel.bos.home.service.BicycleHomeServiceImpl.class, false);
        AppMethodBeat.o(17904);
    }
}
