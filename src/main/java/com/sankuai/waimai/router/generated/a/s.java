package com.sankuai.waimai.router.generated.a;

import com.cytavel.bos.component.webview.BosWebViewAutoInit;
import com.sankuai.waimai.router.service.ServiceLoader;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Generated class which services references should be registered
 * in using {@link ServiceLoader}
 */
public class s {

    /**
     * Register service references which extend {@link com.cytavel.init.initializer.AppInitializer}.
     */
    public static void init() {
        // Entry and exit markers share 102094.
        AppMethodBeat.i(102094);
        // The key is the initializer's full class name and must match it exactly for lookups.
        ServiceLoader.put(com.cytavel.init.initializer.AppInitializer.class, "com.cytavel.bos.component.webview.BosWebViewAutoInit", BosWebViewAutoInit.class, false);
        AppMethodBeat.o(102094);
    }
}
