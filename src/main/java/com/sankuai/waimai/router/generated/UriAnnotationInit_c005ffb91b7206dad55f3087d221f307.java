package com.sankuai.waimai.router.generated;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UriAnnotationInit_c005ffb91b7206dad55f3087d221f307 implements com.sankuai.waimai.router.common.IUriAnnotationInit {

    @Override
    public void init(com.sankuai.waimai.router.common.UriAnnotationHandler registry) {
        // Same id as the closing AppMethodBeat.o call; change both together.
        AppMethodBeat.i(64685);

        // Each path is its own entry even where one is a prefix of another, as with /operator and
        // /operator/fail.
        registry.register("","", "/dispatch/dispatch_order/operator", "com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.EvehicleDispatchOrderOperatorActivity", false);
registry.register("","", "/dispatch/dispatch_order/operator/fail", "com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.EvehicleDispatchOrderOperatorFailActivity", false);
// The verify_bike path names a scan activity; both strings are used as written.
registry.register("","", "/dispatch/dispatch_order/verify_bike", "com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.EvehicleDispatchOrderScanActivity", false);
registry.register("","", "/dispatch/dispatch_order/main", "com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.EVehicleDispatchOrderMainActivity", false);
registry.register("","", "/dispatch/dispatch_order/create", "com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.EvehicleDispatchOrderCreateActivity", false);
registry.register("","", "/dispatch/dispatch_order/upload", "com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.EvehicleDispatchOrderUploadActivity", false);
registry.register("","", "/dispatch/dispatch_order/detail", "com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.EVehicleDispatchOrderDetailActivity", false);
// /main/query and /query name two different classes in the query subpackage.
registry.register("","", "/dispatch/dispatch_order/main/query", "com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.query.EvehicleDispatchOrderQueryMainActivity", false);
registry.register("","", "/dispatch/dispatch_order/query", "com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.query.EvehicleDispatchQueryActivity", false);

        AppMethodBeat.o(64685);
    }

}
