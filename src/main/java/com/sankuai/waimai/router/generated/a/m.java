package com.sankuai.waimai.router.generated.a;

import com.cytavel.android.bos.bicycle.BicycleAutoInit;
import com.sankuai.waimai.router.service.ServiceLoader;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Generated class which services references should be registered
 * in using {@link ServiceLoader}
 */
public class m {

    /**
     * Register service references which extend {@link com.cytavel.bos.bicycle.business.BicycleBusinessService} and {@link com.cytavel.init.initializer.AppInitializer}.
     */
    public static void init() {
        // Entry and exit markers share 96237.
        AppMethodBeat.i(96237);
        // The service is found by "BicycleBusinessServiceImplKey", though the implementation sits
        // in a package named service2.
        ServiceLoader.put(com.cytavel.bos.bicycle.business.BicycleBusinessService.class, "BicycleBusinessServiceImplKey", com.cytavel.android.bos.bicycle.service2.BicycleBusinessServiceImpl.class, false);
        // The initializer's key is its full class name.
        ServiceLoader.put(com.cytavel.init.initializer.AppInitializer.class, "com.cytavel.android.bos.bicycle.BicycleAutoInit", BicycleAutoInit.class, false);
        AppMethodBeat.o(96237);
    }
}
