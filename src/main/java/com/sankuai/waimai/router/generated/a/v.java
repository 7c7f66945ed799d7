package com.sankuai.waimai.router.generated.a;

import com.sankuai.waimai.router.service.ServiceLoader;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Generated class which services references should be registered
 * in using {@link ServiceLoader}
 */
public class v {

    /**
     * Register service references which extend {@link com.sankuai.waimai.router.common.IUriAnnotationInit}.
     */
    public static void init() {
        // Entry and exit markers share 131134 so the trace can pair them.
        AppMethodBeat.i(131134);
        // The key is the registered class's full name, distinct from the other IUriAnnotationInit
        // keys.
        ServiceLoader.put(com.sankuai.waimai.router.common.IUriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_f351e83cd6371831343c24ebe7a90109", com.sankuai.waimai.router.generated.UriAnnotationInit_f351e83cd6371831343c24ebe7a90109.class, false);
        AppMethodBeat.o(131134);
    }
}
