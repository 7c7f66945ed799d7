package com.sankuai.waimai.router.generated.a;

import com.sankuai.waimai.router.service.ServiceLoader;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Generated class which services references should be registered
 * in using {@link ServiceLoader}
 */
public class w {

    /**
     * Register service references which extend {@link com.sankuai.waimai.router.common.IPageAnnotationInit}.
     */
    public static void init() {
        // Entry and exit markers share 54824 so the trace can pair them.
        AppMethodBeat.i(54824);
        // This is the only IPageAnnotationInit registration in these classes, and its key is the
        // class's full name.
        ServiceLoader.put(com.sankuai.waimai.router.common.IPageAnnotationInit.class, "com.sankuai.waimai.router.generated.PageAnnotationInit_eee71da5619aad8363338f858276ee3c", com.sankuai.waimai.router.generated.PageAnnotationInit_eee71da5619aad8363338f858276ee3c.class, false);
        AppMethodBeat.o(54824);
    }
}
