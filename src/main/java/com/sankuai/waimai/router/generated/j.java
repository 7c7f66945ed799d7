package com.sankuai.waimai.router.generated;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class j implements com.sankuai.waimai.router.common.c_2 {

    @Override
    public void a(com.sankuai.waimai.router.common.i registry) {
        // Same id as the closing AppMethodBeat.o call; change both together.
        AppMethodBeat.i(64685);

        // Each path is its own entry even where one is a prefix of another, as with /operator and
        // /operator/fail.
        registry.a("","", "/dispatch/dispatch_order/operator", "com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.EvehicleDispatchOrderOperatorActivity", false);
registry.a("","", "/dispatch/dispatch_order/operator/fail", "com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.EvehicleDispatchOrderOperatorFailActivity", false);
// The verify_bike path names a scan activity; both strings are used as written.
registry.a("","", "/dispatch/dispatch_order/verify_bike", "com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.EvehicleDispatchOrderScanActivity", false);
registry.a("","", "/dispatch/dispatch_order/main", "com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.EVehicleDispatchOrderMainActivity", false);
registry.a("","", "/dispatch/dispatch_order/create", "com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.EvehicleDispatchOrderCreateActivity", false);
registry.a("","", "/dispatch/dispatch_order/upload", "com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.EvehicleDispatchOrderUploadActivity", false);
registry.a("","", "/dispatch/dispatch_order/detail", "com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.EVehicleDispatchOrderDetailActivity", false);
// /main/query and /query name two different classes in the query subpackage.
registry.a("","", "/dispatch/dispatch_order/main/query", "com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.query.EvehicleDispatchOrderQueryMainActivity", false);
registry.a("","", "/dispatch/dispatch_order/query", "com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.query.EvehicleDispatchQueryActivity", false);

        AppMethodBeat.o(64685);
    }

}
