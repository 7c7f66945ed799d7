package com.sankuai.waimai.router.generated;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Unlike the other classes here, this one implements IPageAnnotationInit and receives a
 * PageAnnotationHandler rather than a UriAnnotationHandler, and
 * its call takes only a path and a class name.
 */
public class PageAnnotationInit_eee71da5619aad8363338f858276ee3c implements com.sankuai.waimai.router.common.IPageAnnotationInit {

    @Override
    public void init(com.sankuai.waimai.router.common.PageAnnotationHandler registry) {
        // The number here must equal the one passed to AppMethodBeat.o at the end so the two calls
        // pair up.
        AppMethodBeat.i(54822);

        // The target class is named by a string, so moving or renaming it still compiles; update
        // this string by hand.
        registry.register("/moped/main", "com.cytavel.android.bos.moped.presentation.ui.activity.main.MainActivity2");

        AppMethodBeat.o(54822);
    }

}
