package com.sankuai.waimai.router.generated.a;

import com.sankuai.waimai.router.service.ServiceLoader;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Generated class which services references should be registered
 * in using {@link ServiceLoader}
 */
public class z {

    /**
     * Register service references which extend {@link com.cytavel.bos.evehicle.service.EvehicleBusinessService}.
     */
    public static void init() {
        // Entry and exit markers share 131135.
        AppMethodBeat.i(131135);
        // The key writes "Evehicle" while the class writes "EVehicle", so lookups must use the
        // key's casing.
        ServiceLoader.put(com.cytavel.bos.evehicle.service.EvehicleBusinessService.class, "EvehicleBusinessServiceImplKey", com.cytavel.android.bos.evehicle.service.EVehicleBusinessServiceImpl.class, false);
        AppMethodBeat.o(131135);
    }
}
