package com.sankuai.waimai.router.generated.a;

import com.sankuai.waimai.router.service.ServiceLoader;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Generated class which services references should be registered
 * in using {@link ServiceLoader}
 */
public class y {

    /**
     * Register service references which extend {@link com.sankuai.waimai.router.common.IUriAnnotationInit}.
     */
    public static void init() {
        // Entry and exit markers share 107961 so the trace can pair them.
        AppMethodBeat.i(107961);
        // The key is the registered class's full name, keeping this IUriAnnotationInit entry
        // separate from the others.
        ServiceLoader.put(com.sankuai.waimai.router.common.IUriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_748f43f2974fd3e103125f04662e6254", com.sankuai.waimai.router.generated.UriAnnotationInit_748f43f2974fd3e103125f04662e6254.class, false);
        AppMethodBeat.o(107961);
    }
}
