package com.sankuai.waimai.router.generated.a;

import com.sankuai.waimai.router.service.ServiceLoader;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Generated class which services references should be registered
 * in using {@link ServiceLoader}
 */
public class aa {

    /**
     * Register service references which extend {@link com.cytavel.bos.service.AppBusinessService}.
     */
    public static void init() {
        // Entry and exit markers must carry the same number, 135478, to be paired.
        AppMethodBeat.i(135478);
        // Callers find this implementation only through this exact key string.
        ServiceLoader.put(com.cytavel.bos.service.AppBusinessService.class, "AppBusinessServiceImplKey", com.syvoro.ebikemaintain.service.AppBusinessServiceImpl.class, false);
        AppMethodBeat.o(135478);
    }
}
