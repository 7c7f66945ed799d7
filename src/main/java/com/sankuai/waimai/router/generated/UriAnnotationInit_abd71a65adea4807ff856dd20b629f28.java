package com.sankuai.waimai.router.generated;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UriAnnotationInit_abd71a65adea4807ff856dd20b629f28 implements com.sankuai.waimai.router.common.IUriAnnotationInit {

    @Override
    public void init(com.sankuai.waimai.router.common.UriAnnotationHandler registry) {
        // Same id as the closing AppMethodBeat.o call; change both together.
        AppMethodBeat.i(81610);

        // Both entries name the same MainActivity; this key is a plain word rather than a slash
        // path.
        registry.register("","", "PortalActivityPath", "com.cytavel.bos.portal.MainActivity", false);
registry.register("","", "/app/home", "com.cytavel.bos.portal.MainActivity", false);

        AppMethodBeat.o(81610);
    }

}
