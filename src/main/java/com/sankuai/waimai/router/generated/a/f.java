package com.sankuai.waimai.router.generated.a;

import com.sankuai.waimai.router.service.ServiceLoader;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Generated class which services references should be registered
 * in using {@link ServiceLoader}
 */
public class f {

    /**
     * Register service references which extend {@link com.sankuai.waimai.router.common.IUriAnnotationInit}.
     */
    public static void init() {
        // Entry and exit markers share 96236 so the trace can pair them.
        AppMethodBeat.i(96236);
        // The key is the registered class's full name, so it stays distinct from the other
        // IUriAnnotationInit entries registered elsewhere.
        ServiceLoader.put(com.sankuai.waimai.router.common.IUriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_3c20026f33752e442286370a7d709dba", com.sankuai.waimai.router.generated.UriAnnotationInit_3c20026f33752e442286370a7d709dba.class, false);
        AppMethodBeat.o(96236);
    }
}
