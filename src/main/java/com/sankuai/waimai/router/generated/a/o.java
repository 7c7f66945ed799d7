package com.sankuai.waimai.router.generated.a;

import com.sankuai.waimai.router.service.ServiceLoader;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Generated class which services references should be registered
 * in using {@link ServiceLoader}
 */
public class o {

    /**
     * Register service references which extend {@link com.sankuai.waimai.router.common.IUriAnnotationInit}.
     */
    public static void init() {
        // Entry and exit markers share 23663 so the trace can pair them.
        AppMethodBeat.i(23663);
        // The key is the registered class's full name, giving this IUriAnnotationInit entry a key
        // of its own.
        ServiceLoader.put(com.sankuai.waimai.router.common.IUriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_962a28cc9df3b162e96cb4bb017899f9", com.sankuai.waimai.router.generated.UriAnnotationInit_962a28cc9df3b162e96cb4bb017899f9.class, false);
        AppMethodBeat.o(23663);
    }
}
