package com.sankuai.waimai.router.generated;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class h implements com.sankuai.waimai.router.common.c_2 {

    @Override
    public void a(com.sankuai.waimai.router.common.i registry) {
        // Same id as the closing AppMethodBeat.o call; change both together.
        AppMethodBeat.i(81610);

        // Both entries name the same MainActivity; this key is a plain word rather than a slash
        // path.
        registry.a("","", "PortalActivityPath", "com.cytavel.bos.portal.MainActivity", false);
registry.a("","", "/app/home", "com.cytavel.bos.portal.MainActivity", false);

        AppMethodBeat.o(81610);
    }

}
