package com.sankuai.waimai.router.generated.a;

import com.sankuai.waimai.router.service.ServiceLoader;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Generated class which services references should be registered
 * in using {@link ServiceLoader}
 */
public class ab {

    /**
     * Register service references which extend {@link com.cytavel.bos.scenic.business.SenicBusinessService}.
     */
    public static void init() {
        // The marker number 3828 must match the one in the exit call below.
        AppMethodBeat.i(3828);
        // Lookups reach this implementation only through the exact key
        // "ScenicBusinessServiceImplKey".
        ServiceLoader.put(com.cytavel.bos.scenic.business.SenicBusinessService.class, "ScenicBusinessServiceImplKey", com.cytavel.android.bos.scenicspot.service.ScenicBusinessServiceImpl.class, false);
        AppMethodBeat.o(3828);
    }
}
