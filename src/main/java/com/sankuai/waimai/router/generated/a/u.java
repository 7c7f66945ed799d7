package com.sankuai.waimai.router.generated.a;

import com.sankuai.waimai.router.service.ServiceLoader;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Generated class which services references should be registered
 * in using {@link ServiceLoader}
 */
public class u {

    /**
     * Register service references which extend {@link com.sankuai.waimai.router.common.IUriAnnotationInit}.
     */
    public static void init() {
        // Entry and exit markers share 135479 so the trace can pair them.
        AppMethodBeat.i(135479);
        // The key is the registered class's full name, so it cannot collide with other
        // IUriAnnotationInit keys.
        ServiceLoader.put(com.sankuai.waimai.router.common.IUriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_add19dcc67f73b74f5f2868c0c0d5c22", com.sankuai.waimai.router.generated.UriAnnotationInit_add19dcc67f73b74f5f2868c0c0d5c22.class, false);
        AppMethodBeat.o(135479);
    }
}
