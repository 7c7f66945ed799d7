package com.sankuai.waimai.router.generated.a;

import com.cytavel.android.bos.location.LocationAutoInit;
import com.sankuai.waimai.router.service.ServiceLoader;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Generated class which services references should be registered
 * in using {@link ServiceLoader}
 */
public class e {

    /**
     * Register service references which extend {@link com.cytavel.init.initializer.AppInitializer} and {@link com.cytavel.android.bos.location.service.LocationService}.
     */
    public static void init() {
        // Entry and exit markers share 82126 so the trace can pair them.
        AppMethodBeat.i(82126);
        // Both registrations run in this one call, so the initializer and the location service
        // become available together, each keyed by its class's full name.
        ServiceLoader.put(com.cytavel.init.initializer.AppInitializer.class, "com.cytavel.android.bos.location.LocationAutoInit", LocationAutoInit.class, false);
        ServiceLoader.put(com.cytavel.android.bos.location.service.LocationService.class, "com.cytavel.android.bos.location.service.LocationServiceImpl", com.cytavel.android.bos.location.service.LocationServiceImpl.class, false);
        AppMethodBeat.o(82126);
    }
}
