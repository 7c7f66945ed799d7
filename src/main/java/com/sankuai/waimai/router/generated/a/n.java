package com.sankuai.waimai.router.generated.a;

import com.sankuai.waimai.router.service.ServiceLoader;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Generated class which services references should be registered
 * in using {@link ServiceLoader}
 */
public class n {

    /**
     * Register service references which extend {@link com.sankuai.waimai.router.common.IUriAnnotationInit}.
     */
    public static void init() {
        // Entry and exit markers share 15642 so the trace can pair them.
        AppMethodBeat.i(15642);
        // The key is the registered class's full name, so this IUriAnnotationInit entry does not
        // clash with the others.
        ServiceLoader.put(com.sankuai.waimai.router.common.IUriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_32eb6808621f43daf34f764d6bd8bf00", com.sankuai.waimai.router.generated.UriAnnotationInit_32eb6808621f43daf34f764d6bd8bf00.class, false);
        AppMethodBeat.o(15642);
    }
}
