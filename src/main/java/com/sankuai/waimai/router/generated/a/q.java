package com.sankuai.waimai.router.generated.a;

import com.sankuai.waimai.router.service.ServiceLoader;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Generated class which services references should be registered
 * in using {@link ServiceLoader}
 */
public class q {

    /**
     * Register service references which extend {@link com.sankuai.waimai.router.common.IUriAnnotationInit}.
     */
    public static void init() {
        // Entry and exit markers share 17905 so the trace can pair them.
        AppMethodBeat.i(17905);
        // The key is the registered class's full name, separate from the other IUriAnnotationInit
        // keys.
        ServiceLoader.put(com.sankuai.waimai.router.common.IUriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_a402b259580d1e82c49267216a151827", com.sankuai.waimai.router.generated.UriAnnotationInit_a402b259580d1e82c49267216a151827.class, false);
        AppMethodBeat.o(17905);
    }
}
