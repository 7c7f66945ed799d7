package com.sankuai.waimai.router.generated;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UriAnnotationInit_32eb6808621f43daf34f764d6bd8bf00 implements com.sankuai.waimai.router.common.IUriAnnotationInit {

    @Override
    public void init(com.sankuai.waimai.router.common.UriAnnotationHandler registry) {
        // Same id as the closing AppMethodBeat.o call; change both together.
        AppMethodBeat.i(15639);

        // Every entry passes two empty strings first and false last; only the path and the fully
        // qualified class name differ between lines.
        registry.register("","", "/supply/scan/qr", "com.cytavel.supply.mainlogistics.scan.activity.ScanQRCodeActivity", false);
registry.register("","", "/supply/map/take_bike", "com.cytavel.supply.mainlogistics.map.activity.TakeBikeTaskMapActivity", false);
registry.register("","", "/supply/map/select_address", "com.cytavel.supply.mainlogistics.map.activity.SelectAddressActivity", false);

        AppMethodBeat.o(15639);
    }

}
