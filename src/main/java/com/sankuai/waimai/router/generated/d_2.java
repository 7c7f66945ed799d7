package com.sankuai.waimai.router.generated;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class d_2 implements com.sankuai.waimai.router.common.c_2 {

    @Override
    public void a(com.sankuai.waimai.router.common.i registry) {
        // Same id as the closing AppMethodBeat.o call; change both together.
        AppMethodBeat.i(107958);

        // The only entry here; its class name is a string and is not checked at compile time.
        registry.a("","", "/switch/cabinet/scan", "com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view.ChangeBatteryScanQRCodeActivity", false);

        AppMethodBeat.o(107958);
    }

}
