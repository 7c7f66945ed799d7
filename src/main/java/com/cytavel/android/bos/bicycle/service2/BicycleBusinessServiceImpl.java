/*
 * Routes home-screen entries to their target screens. The caller passes the activity class picked
 * on the home page and an event name, and dispatchHomeGotoPage chooses the launch call and any
 * analytics report for that pair. The class is registered with the router under a fixed key as the
 * BicycleBusinessService implementation, so callers reach it through that interface. It also shows
 * the home notice dialog, checks user roles, and reads the stored user and the API URL from the
 * application component. When the home tab changes for a partner, it opens the part-timer
 * sign-info check.
 */
package com.cytavel.android.bos.bicycle.service2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.cytavel.android.bos.bicycle.application.BicycleAppComponent;
import com.cytavel.android.bos.bicycle.helper.UrlResolver;
import com.cytavel.android.bos.bicycle.helper.UserRoleUtils;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.WareHouseManageActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.WebActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.contractverify.PartTimerSignInfoCheckActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.datacenter.DataCenterContainerActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.grid.GridListActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.monitor.BikeMonitorActivity2;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.multioperation.MultiOperationSelectActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.myfavorite.MyFavoriteActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.recycling.BikeMarkMapActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.takebike.TakeBikeTaskListActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.testbike.TestBikeActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.dialog.HomeNoticeDialog;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.bos.bicycle.business.BicycleBusinessService;
import com.sankuai.waimai.router.annotation.RouterService;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Callers that fetch this service from the router by key must use this exact string.
 */
@RouterService(interfaces = BicycleBusinessService.class, key = "BicycleBusinessServiceImplKey")
public class BicycleBusinessServiceImpl implements BicycleBusinessService {

    /**
     * Returns true whenever homePageActivity matches one of the listed classes, even when the
     * event name falls into a default branch that launches nothing. It returns false only for an
     * unlisted class, so the caller can handle that class itself. Classes are compared with
     * equals, so a subclass does not match. For the classes that switch on eventName, a null
     * eventName throws NullPointerException, because a switch on a null String does.
     */
    @Override
    public boolean dispatchHomeGotoPage(Context context, Class homePageActivity,
                                        String eventName) {
        AppMethodBeat.i(96229);
        // Starts as true; only the final else clears it.
        boolean judge = true;
        if (homePageActivity.equals(ScanQRCodeActivity.class)) {
            switch(eventName) {
                case "open_lock":
                    // The second argument selects the scan mode. Extras are passed as alternating
                    // key and value strings, here bikeType 0 and unlockReason 2.
                    ScanQRCodeActivity.startWithParams(context, 7, new String[]{"bikeType", String.valueOf(0), "unlockReason", "2"});
                    UbtReporter.recordClickEvent(context, UbtPageConfig.homeScanUnlock);
                    break;
                case "single_bike_operate":
                    ScanQRCodeActivity.startWithParams(context, 8, new String[]{"scanBikeQrCodeType", String.valueOf(1)});
                    UbtReporter.recordEvent(context, BosUbtEvents.bikeScanDetailClick);
                    UbtReporter.recordClickEvent(context, UbtPageConfig.homeBikeOp);
                    break;
                case "locked_loca_reupload":
                    ScanQRCodeActivity.start(context, 27);
                    UbtReporter.recordClickEvent(context, UbtPageConfig.homeLockLocate);
                    break;
                // An unknown event name opens nothing, yet the method still returns true.
                default:
                    break;
            }

        } else if (homePageActivity.equals(BikeMonitorActivity2.class)) {
            if ("monitor_scenic".equals(eventName)) {
                BikeMonitorActivity2.launchWithServiceArea(context, false, 1);
            } else if ("monitor_readonly".equals(eventName)) {
                BikeMonitorActivity2.launch(context, true);
            } else {
                // Any other event name, including null, makes the same call as monitor_readonly
                // but with the flag false.
                BikeMonitorActivity2.launch(context, false);
            }
        } else if (homePageActivity.equals(TakeBikeTaskListActivity.class)) {
            if ("put_bike_scenic".equals(eventName)) {
                TakeBikeTaskListActivity.start(context, 0, 1);
            } else {
                // Any event other than put_bike_scenic, including null, starts the list with the
                // last argument 0 instead of 1.
                TakeBikeTaskListActivity.start(context, 0, 0);
            }
        } else if (homePageActivity.equals(BikeMarkMapActivity.class)) {
            switch(eventName) {
                case "recycling_mark":
                    BikeMarkMapActivity.start(context, true);
                    break;
                case "recycling_bike":
                    BikeMarkMapActivity.start(context, false);
                    break;
                default:
                    break;
            }
        } else if (homePageActivity.equals(TestBikeActivity.class)) {
            switch(eventName) {
                case "test_bicycle":
                    TestBikeActivity.start(context, 0);
                    break;
                default:
                    break;
            }
        } else if (homePageActivity.equals(MultiOperationSelectActivity.class)) {
            // This branch and the next three ignore eventName.
            MultiOperationSelectActivity.start(context, 1);
        } else if (homePageActivity.equals(MyFavoriteActivity.class)) {
            MyFavoriteActivity.start(context);
            UbtReporter.recordEvent(context, BosUbtEvents.myFocusPageVisit);
        } else if (homePageActivity.equals(GridListActivity.class)) {
            GridListActivity.start(context);
        } else if (homePageActivity.equals(WareHouseManageActivity.class)) {
            WareHouseManageActivity.openActivity(context);
            UbtReporter.recordEvent(context, BosUbtEvents.homeWarehouseClick);

        } else if (homePageActivity.equals(DataCenterContainerActivity.class)) {
            // Unlike the other branches, this one builds a plain Intent from the passed class
            // itself. The click is recorded before the launch.
            UbtReporter.recordClickEvent(context, UbtPageConfig.dataCenter);
            Intent intent = new Intent(context, homePageActivity);
            context.startActivity(intent);
        } else if (homePageActivity.equals(WebActivity.class)) {
            switch(eventName) {
                case "bicycle_web_data_center":
                    // The page is an H5 page resolved from a relative path and shown with the
                    // title bar hidden.
                    WebActivity.startHideTitleBar(context, UrlResolver.resolveH5Url("AppBosDataWeb/"), true);
                    UbtReporter.recordClickEvent(context, UbtPageConfig.homeDataCenter);
                    break;
                default:
                    break;
            }

        } else {
            judge = false;
        }

        AppMethodBeat.o(96229);
        return judge;
    }

    /**
     * Builds the dialog on the given activity and shows it at once, handing the click listener to
     * the builder unchanged.
     */
    @Override
    public void showHomeNoticeDialog(Activity activity, Drawable drawable,
                          View.OnClickListener onClickListener) {
        AppMethodBeat.i(96228);
        HomeNoticeDialog.Builder builder = new HomeNoticeDialog.Builder(activity);
        builder.setImage(drawable);
        builder.setOnClickListener(onClickListener);
        HomeNoticeDialog homeNoticeDialog = builder.build();
        homeNoticeDialog.show();
        AppMethodBeat.o(96228);
    }

    /**
     * Passes the role codes unchanged to UserRoleUtils.hasRole. The rule for how several codes
     * combine lives there.
     */
    @Override
    public boolean hasOperationAuth(UserInfo userInfo, Integer... integers) {
        AppMethodBeat.i(96231);
        boolean roleRet = UserRoleUtils.hasRole(userInfo, integers);
        AppMethodBeat.o(96231);
        return roleRet;
    }

    /**
     * Reads the user from the application component's user store on each call; nothing is cached
     * here.
     */
    @Override
    public UserInfo getUserInfo() {
        AppMethodBeat.i(96232);
        UserInfo userInfo = BicycleAppComponent.getInstance().getUserDBAccessor().getUserInfo();
        AppMethodBeat.o(96232);
        return userInfo;
    }

    /**
     * Reads the API URL of the current app environment on each call. The local named environment
     * holds that URL string.
     */
    public String getApiUrl() {
        AppMethodBeat.i(96233);
        String environment = BicycleAppComponent.getInstance().getAppEnvironment().getApiUrl();
        AppMethodBeat.o(96233);
        return environment;
    }

    @Override
    public void dispatchHomeChangeTab(Context context, boolean isPartner) {
        AppMethodBeat.i(96230);
        // Only partners trigger a launch; for anyone else the tab change does nothing here.
        if (isPartner) {
            PartTimerSignInfoCheckActivity.Companion.launchWithPresenter(context);
        }
        AppMethodBeat.o(96230);
    }
}
