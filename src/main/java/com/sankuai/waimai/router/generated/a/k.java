package com.sankuai.waimai.router.generated.a;

import com.cytavel.bos.basic.api.BasicApiModule;
import com.sankuai.waimai.router.service.ServiceLoader;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Generated class which services references should be registered
 * in using {@link ServiceLoader}
 */
public class k {

    /**
     * Register service references which extend {@link com.cytavel.init.initializer.AppInitializer}.
     */
    public static void init() {
        // Entry and exit markers share 102966.
        AppMethodBeat.i(102966);
        // The key is the module's full class name, and lookups by any other string will not find
        // it.
        ServiceLoader.put(com.cytavel.init.initializer.AppInitializer.class, "com.cytavel.bos.basic.api.BasicApiModule", BasicApiModule.class, false);
        AppMethodBeat.o(102966);
    }
}
