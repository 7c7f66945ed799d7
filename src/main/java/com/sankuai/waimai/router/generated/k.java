package com.sankuai.waimai.router.generated;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class k implements com.sankuai.waimai.router.common.c_2 {

    @Override
    public void a(com.sankuai.waimai.router.common.i registry) {
        // Same id as the closing AppMethodBeat.o call; change both together.
        AppMethodBeat.i(83964);

        // Both keys are plain words rather than slash paths, and each names a class in the gesture
        // package.
        registry.a("","", "PortalBusinessGestureVerifyPath", "com.cytavel.bos.gesture.GestureVerifyActivity", false);
registry.a("","", "PortalBusinessIDVerifyPath", "com.cytavel.bos.gesture.IDVerifyActivity", false);

        AppMethodBeat.o(83964);
    }

}
