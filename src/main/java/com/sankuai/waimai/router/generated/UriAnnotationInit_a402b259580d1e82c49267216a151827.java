package com.sankuai.waimai.router.generated;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UriAnnotationInit_a402b259580d1e82c49267216a151827 implements com.sankuai.waimai.router.common.IUriAnnotationInit {

    @Override
    public void init(com.sankuai.waimai.router.common.UriAnnotationHandler registry) {
        // Same id as the closing AppMethodBeat.o call; change both together.
        AppMethodBeat.i(17902);

        // The first two paths have no leading slash and the third has one; each string must be
        // matched exactly as written.
        registry.register("","", "warehouse/scan", "com.cytavel.android.bos.warehouse.home.view.activity.WarehouseSingleScanActivity", false);
registry.register("","", "warehouse/main", "com.cytavel.android.bos.warehouse.home.view.activity.WarehouseHomeActivity", false);
registry.register("","", "/warehouse/warehouse_switch", "com.cytavel.android.bos.warehouse.home.view.activity.WarehouseSwitchCityActivity", false);

        AppMethodBeat.o(17902);
    }

}
