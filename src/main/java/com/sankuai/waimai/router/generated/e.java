package com.sankuai.waimai.router.generated;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class e implements com.sankuai.waimai.router.common.c_2 {

    @Override
    public void a(com.sankuai.waimai.router.common.i registry) {
        // Same id as the closing AppMethodBeat.o call; change both together.
        AppMethodBeat.i(23660);

        registry.a("","", "/oasis/area/manager", "com.cytavel.bos.joint.business.zonecreate.activity.AreaManagerActivity", false);

        AppMethodBeat.o(23660);
    }

}
