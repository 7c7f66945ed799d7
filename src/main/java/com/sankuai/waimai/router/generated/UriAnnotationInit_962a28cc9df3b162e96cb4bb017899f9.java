package com.sankuai.waimai.router.generated;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UriAnnotationInit_962a28cc9df3b162e96cb4bb017899f9 implements com.sankuai.waimai.router.common.IUriAnnotationInit {

    @Override
    public void init(com.sankuai.waimai.router.common.UriAnnotationHandler registry) {
        // Same id as the closing AppMethodBeat.o call; change both together.
        AppMethodBeat.i(23660);

        registry.register("","", "/oasis/area/manager", "com.cytavel.bos.joint.business.zonecreate.activity.AreaManagerActivity", false);

        AppMethodBeat.o(23660);
    }

}
