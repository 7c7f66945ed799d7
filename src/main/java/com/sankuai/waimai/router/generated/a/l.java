package com.sankuai.waimai.router.generated.a;

import com.sankuai.waimai.router.service.ServiceLoader;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Generated class which services references should be registered
 * in using {@link ServiceLoader}
 */
public class l {

    /**
     * Register service references which extend {@link com.sankuai.waimai.router.common.IUriAnnotationInit}.
     */
    public static void init() {
        // Entry and exit markers share 102093 so the trace can pair them.
        AppMethodBeat.i(102093);
        // The key is the registered class's full name, distinct from every other
        // IUriAnnotationInit key in these classes.
        ServiceLoader.put(com.sankuai.waimai.router.common.IUriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_f8b8c1e7056814e2b7f71bb353864a54", com.sankuai.waimai.router.generated.UriAnnotationInit_f8b8c1e7056814e2b7f71bb353864a54.class, false);
        AppMethodBeat.o(102093);
    }
}
