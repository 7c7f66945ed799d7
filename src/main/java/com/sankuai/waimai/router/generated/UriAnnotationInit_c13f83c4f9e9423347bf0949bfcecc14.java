package com.sankuai.waimai.router.generated;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UriAnnotationInit_c13f83c4f9e9423347bf0949bfcecc14 implements com.sankuai.waimai.router.common.IUriAnnotationInit {

    @Override
    public void init(com.sankuai.waimai.router.common.UriAnnotationHandler registry) {
        // Same id as the closing AppMethodBeat.o call; change both together.
        AppMethodBeat.i(83964);

        // Both keys are plain words rather than slash paths, and each names a class in the gesture
        // package.
        registry.register("","", "PortalBusinessGestureVerifyPath", "com.cytavel.bos.gesture.GestureVerifyActivity", false);
registry.register("","", "PortalBusinessIDVerifyPath", "com.cytavel.bos.gesture.IDVerifyActivity", false);

        AppMethodBeat.o(83964);
    }

}
