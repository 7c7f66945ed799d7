package com.sankuai.waimai.router.generated.a;

import com.cytavel.bos.portal.PortalAutoInit;
import com.sankuai.waimai.router.service.ServiceLoader;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Generated class which services references should be registered
 * in using {@link ServiceLoader}
 */
public class p {

    /**
     * Register service references which extend {@link com.cytavel.bos.portal.network.PortalApiBase} and {@link com.cytavel.init.initializer.AppInitializer}.
     */
    public static void init() {
        // Entry and exit markers share 81613.
        AppMethodBeat.i(81613);
        // PortalApiBase lookups reach this implementation only through the key
        // "PortalBusinessServiceImplKey".
        ServiceLoader.put(com.cytavel.bos.portal.network.PortalApiBase.class, "PortalBusinessServiceImplKey", impl.PortalBusinessServiceImpl.class, false);
        // The initializer's key is its full class name.
        ServiceLoader.put(com.cytavel.init.initializer.AppInitializer.class, "com.cytavel.bos.portal.PortalAutoInit", PortalAutoInit.class, false);
        AppMethodBeat.o(81613);
    }
}
