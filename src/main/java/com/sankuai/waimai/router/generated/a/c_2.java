package com.sankuai.waimai.router.generated.a;

import com.sankuai.waimai.router.service.ServiceLoader;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Generated class which services references should be registered
 * in using {@link ServiceLoader}
 */
public class c_2 {

    /**
     * Register service references which extend {@link com.sankuai.waimai.router.common.IUriAnnotationInit}.
     */
    public static void init() {
        // Entry and exit markers share 81612 so the trace can pair them.
        AppMethodBeat.i(81612);
        // The key repeats the class's full name, and other classes here register further
        // IUriAnnotationInit entries under their own names.
        ServiceLoader.put(com.sankuai.waimai.router.common.IUriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_abd71a65adea4807ff856dd20b629f28", com.sankuai.waimai.router.generated.UriAnnotationInit_abd71a65adea4807ff856dd20b629f28.class, false);
        AppMethodBeat.o(81612);
    }
}
