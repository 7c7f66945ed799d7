package com.sankuai.waimai.router.generated.a;

import com.sankuai.waimai.router.service.ServiceLoader;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Generated class which services references should be registered
 * in using {@link ServiceLoader}
 */
public class t {

    /**
     * Register service references which extend {@link com.sankuai.waimai.router.common.IUriAnnotationInit}.
     */
    public static void init() {
        // Entry and exit markers share 101985 so the trace can pair them.
        AppMethodBeat.i(101985);
        // The key is the registered class's full name, unique among the IUriAnnotationInit entries
        // here.
        ServiceLoader.put(com.sankuai.waimai.router.common.IUriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_9b21ea799cfc0f941d628c473ad6bf5f", com.sankuai.waimai.router.generated.UriAnnotationInit_9b21ea799cfc0f941d628c473ad6bf5f.class, false);
        AppMethodBeat.o(101985);
    }
}
