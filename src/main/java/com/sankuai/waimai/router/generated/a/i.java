package com.sankuai.waimai.router.generated.a;

import com.sankuai.waimai.router.service.ServiceLoader;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Generated class which services references should be registered
 * in using {@link ServiceLoader}
 */
public class i {

    /**
     * Register service references which extend {@link com.sankuai.waimai.router.common.IUriAnnotationInit}.
     */
    public static void init() {
        // Entry and exit markers share 64687 so the trace can pair them.
        AppMethodBeat.i(64687);
        // The key is the registered class's full name, keeping it apart from the other
        // IUriAnnotationInit entries.
        ServiceLoader.put(com.sankuai.waimai.router.common.IUriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_c005ffb91b7206dad55f3087d221f307", com.sankuai.waimai.router.generated.UriAnnotationInit_c005ffb91b7206dad55f3087d221f307.class, false);
        AppMethodBeat.o(64687);
    }
}
