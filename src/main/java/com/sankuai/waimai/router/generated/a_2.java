package com.sankuai.waimai.router.generated;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Unlike the other classes here, this one implements b_2 and receives an f rather than an i, and
 * its call takes only a path and a class name.
 */
public class a_2 implements com.sankuai.waimai.router.common.b_2 {

    @Override
    public void a(com.sankuai.waimai.router.common.f registry) {
        // The number here must equal the one passed to AppMethodBeat.o at the end so the two calls
        // pair up.
        AppMethodBeat.i(54822);

        // The target class is named by a string, so moving or renaming it still compiles; update
        // this string by hand.
        registry.a("/moped/main", "com.cytavel.android.bos.moped.presentation.ui.activity.main.MainActivity2");

        AppMethodBeat.o(54822);
    }

}
