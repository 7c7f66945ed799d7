package com.sankuai.waimai.router.generated.a;

import com.sankuai.waimai.router.service.ServiceLoader;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Generated class which services references should be registered
 * in using {@link ServiceLoader}
 */
public class g {

    /**
     * Register service references which extend {@link com.sankuai.waimai.router.common.IUriAnnotationInit}.
     */
    public static void init() {
        // Entry and exit markers share 83966 so the trace can pair them.
        AppMethodBeat.i(83966);
        // The key is the registered class's full name, so each IUriAnnotationInit entry across
        // these classes has its own key.
        ServiceLoader.put(com.sankuai.waimai.router.common.IUriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_c13f83c4f9e9423347bf0949bfcecc14", com.sankuai.waimai.router.generated.UriAnnotationInit_c13f83c4f9e9423347bf0949bfcecc14.class, false);
        AppMethodBeat.o(83966);
    }
}
