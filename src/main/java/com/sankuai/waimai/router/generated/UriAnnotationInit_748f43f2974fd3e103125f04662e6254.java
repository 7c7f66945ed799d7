package com.sankuai.waimai.router.generated;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UriAnnotationInit_748f43f2974fd3e103125f04662e6254 implements com.sankuai.waimai.router.common.IUriAnnotationInit {

    @Override
    public void init(com.sankuai.waimai.router.common.UriAnnotationHandler registry) {
        // Same id as the closing AppMethodBeat.o call; change both together.
        AppMethodBeat.i(107958);

        // The only entry here; its class name is a string and is not checked at compile time.
        registry.register("","", "/switch/cabinet/scan", "com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view.ChangeBatteryScanQRCodeActivity", false);

        AppMethodBeat.o(107958);
    }

}
