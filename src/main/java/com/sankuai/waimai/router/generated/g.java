package com.sankuai.waimai.router.generated;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class g implements com.sankuai.waimai.router.common.c_2 {

    @Override
    public void a(com.sankuai.waimai.router.common.i registry) {
        // Same id as the closing AppMethodBeat.o call; change both together.
        AppMethodBeat.i(17902);

        // The first two paths have no leading slash and the third has one; each string must be
        // matched exactly as written.
        registry.a("","", "warehouse/scan", "com.cytavel.android.bos.warehouse.home.view.activity.WarehouseSingleScanActivity", false);
registry.a("","", "warehouse/main", "com.cytavel.android.bos.warehouse.home.view.activity.WarehouseHomeActivity", false);
registry.a("","", "/warehouse/warehouse_switch", "com.cytavel.android.bos.warehouse.home.view.activity.WarehouseSwitchCityActivity", false);

        AppMethodBeat.o(17902);
    }

}
