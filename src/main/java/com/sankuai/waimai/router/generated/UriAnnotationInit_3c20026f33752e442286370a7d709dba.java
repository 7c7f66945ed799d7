package com.sankuai.waimai.router.generated;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UriAnnotationInit_3c20026f33752e442286370a7d709dba implements com.sankuai.waimai.router.common.IUriAnnotationInit {

    @Override
    public void init(com.sankuai.waimai.router.common.UriAnnotationHandler registry) {
        // Same id as the closing AppMethodBeat.o call; change both together.
        AppMethodBeat.i(96234);

        // Class names are plain strings, so a renamed or moved class is not caught by the compiler
        // and must be edited here too.
        registry.register("","", "/bicycle/menu/bicycle_dispatch", "com.cytavel.android.bos.bicycle.business.schedule.view.activity.BikeScheduleCenterActivity", false);
registry.register("","", "/bicycle/toolKit/bluetooth_pile", "com.cytavel.android.bos.bicycle.presentation.ui.activity.biketools.BluetoothPileActivity", false);
registry.register("","", "/bicycle/task/task_center", "com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity.TaskCenterActivity", false);
registry.register("","", "/bicycle/menu/mark_bicycle", "com.cytavel.android.bos.bicycle.presentation.ui.activity.recycling.BikeMarkMapActivity", false);
registry.register("","", "/bicycle/menu/toolkit", "com.cytavel.android.bos.bicycle.presentation.ui.activity.biketools.BikeToolsActivity", false);
// This path and the two scrap paths sit directly under /bicycle with no middle segment; callers
// must use them exactly as written.
registry.register("","", "/bicycle/city_select", "com.cytavel.android.bos.bicycle.presentation.ui.activity.datacenter.CitySelectActivity", false);
registry.register("","", "/bicycle/menu/scenic_parking_point", "com.cytavel.android.bos.bicycle.presentation.ui.activity.scenic.ScenicListActivity", false);
// The target is BikeMonitorActivity2, with the suffix, not a class of the plain name.
registry.register("","", "/bicycle/menu/bike_monitor", "com.cytavel.android.bos.bicycle.presentation.ui.activity.monitor.BikeMonitorActivity2", false);
registry.register("","", "/bicycle/push/no_parking_list", "com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.NoParkingPushDetailListActivity", false);
registry.register("","", "/bicycle/site/site_manager", "com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.SiteManageActivity", false);
registry.register("","", "/bicycle/maintain/maintain_history", "com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail.MaintainHistoryActivity", false);
// A different ScanQRCodeActivity is named in UriAnnotationInit_32eb6808621f43daf34f764d6bd8bf00 under the supply package; only the full package
// name tells the two apart.
registry.register("","", "/bicycle/menu/scan_qr", "com.cytavel.android.bos.bicycle.presentation.ui.activity.ScanQRCodeActivity", false);
registry.register("","", "/bicycle/menu/intellect_board_check", "com.cytavel.android.bos.bicycle.presentation.ui.activity.testbike.TestBikeActivity", false);
registry.register("","", "/bicycle/menu/bicycle_dispense", "com.cytavel.android.bos.bicycle.presentation.ui.activity.takebike.TakeBikeTaskListActivity", false);
registry.register("","", "/bicycle/menu/own_attention", "com.cytavel.android.bos.bicycle.presentation.ui.activity.myfavorite.MyFavoriteActivity", false);
registry.register("","", "/bicycle/scrap_approve", "com.cytavel.android.bos.bicycle.presentation.ui.activity.bikescrap.BikeScrapApproveActivity", false);
registry.register("","", "/bicycle/scrap_manage", "com.cytavel.android.bos.bicycle.presentation.ui.activity.bikescrap.BikeScrapManageActivity", false);
registry.register("","", "/bicycle/menu/own_feedback", "com.cytavel.android.bos.bicycle.presentation.ui.activity.setting.FeedBackTypeActivity", false);
registry.register("","", "/bicycle/menu/inspect_record", "com.cytavel.android.bos.bicycle.presentation.ui.activity.visitingrecord.InspectRecordActivity", false);
registry.register("","", "/bicycle/menu/order_check", "com.cytavel.android.bos.bicycle.presentation.ui.activity.ordercheck.OrderCheckListActivity", false);
registry.register("","", "/bicycle/toolKit/change_qr_by_bth", "com.cytavel.android.bos.bicycle.presentation.ui.activity.changeqr.ChangeQRByBthActivity", false);

        AppMethodBeat.o(96234);
    }

}
