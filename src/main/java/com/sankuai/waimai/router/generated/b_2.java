package com.sankuai.waimai.router.generated;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class b_2 implements com.sankuai.waimai.router.common.c_2 {

    @Override
    public void a(com.sankuai.waimai.router.common.i registry) {
        // Same id as the closing AppMethodBeat.o call; change both together.
        AppMethodBeat.i(15639);

        // Every entry passes two empty strings first and false last; only the path and the fully
        // qualified class name differ between lines.
        registry.a("","", "/supply/scan/qr", "com.cytavel.supply.mainlogistics.scan.activity.ScanQRCodeActivity", false);
registry.a("","", "/supply/map/take_bike", "com.cytavel.supply.mainlogistics.map.activity.TakeBikeTaskMapActivity", false);
registry.a("","", "/supply/map/select_address", "com.cytavel.supply.mainlogistics.map.activity.SelectAddressActivity", false);

        AppMethodBeat.o(15639);
    }

}
