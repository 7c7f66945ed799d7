/*
 * Builds the warehouse menu for one repertory and sends each menu tap to its screen. loadSubMenu
 * reads the stored login token and asks the server which stock features to show. The reply decides
 * whether a second request for daily accessory amounts runs and which items buildMenuItems adds,
 * together with role checks on the stored user info. buildMenuItems also records in stockTipsShown
 * whether the stock-taking tip was shown, and openMenu later passes that flag to the stock-taking
 * screen, so a tap reflects the most recent menu build. Loading is hidden either by the accessory
 * callback or right away when that request is skipped.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.config.auth.BikeAuth;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.helper.UserRoleUtils;
import com.cytavel.android.bos.bicycle.business.warehouse.config.WareHouseMenuConfig;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.GetDailyAccessoryAndAmountRequest;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.GetStockDisplayOrNotRequest;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.GetStockDisplayOrNotResponse;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.SearchAccessoryResponse;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.StockDisplayOrNotModel;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.WareHouseMenuItem;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.WareHouseMenuPresenter;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.AccessoryPickupActivity;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.MaterialApplyActivity;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.ReceiveAndReturnManageActivity;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.StockTakingActivity;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.WarehouseInOutActivity;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class WareHouseDetailPresenterImpl extends AbstractMustLoginPresenterImpl implements WareHouseMenuPresenter {

    /**
     * used for logging messages
     */
    private final String tag = "WareHouseDetailPresenterImpl";

    private WareHouseMenuView view;

    /**
     * 是否为库存提示语的flag, 默认为false.
     * 如果有展示提示语则置为true.
     * 以参数的形式传递到StockTakingActivity
     */
    private boolean stockTipsShown = false;

    public WareHouseDetailPresenterImpl(Context context, WareHouseMenuView view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void openMenu(Class target, String repertoryGuid, String repertoryName, String toolCategoryList) {
        AppMethodBeat.i(86108);
        // Targets are matched by class identity, and a class with no branch here is started with a
        // plain Intent that carries no extras.
        if (target == StockTakingActivity.class) {
            // apply() updates the in-memory preferences at once and writes to disk later, so the
            // value 3 is already readable when the stock-taking screen starts.
            SharedPrefsHelper.editAppPrefs(context)
                    .putInt("key_search_module_code", 3)
                    .apply();
            // Passes the flag set by the last buildMenuItems call; it stays false if no build has
            // shown the tip yet.
            StockTakingActivity.openActivity(context, repertoryGuid, repertoryName, stockTipsShown, true);
            UbtReporter.recordClickEvent(context, BosUbtEvents.warehouseInventoryClick);
        } else if (target == ScanQRCodeActivity.class) {
            ScanQRCodeActivity.startWithParams(context, 40, new String[]{"scanBikeQrCodeType", String.valueOf(1)});
            UbtReporter.recordClickEvent(context, UbtPageConfig.warehouseFaultCheck);
        } else if (target == WarehouseInOutActivity.class) {
            WarehouseInOutActivity.openActivity(context, repertoryGuid, repertoryName);
        } else if (target == AccessoryPickupActivity.class) {
            AccessoryPickupActivity.openActivity(context, true);
        } else if (target == MaterialApplyActivity.class) {
            MaterialApplyActivity.openActivity(context, repertoryGuid,repertoryName);
        } else if (target == ReceiveAndReturnManageActivity.class) {
            ReceiveAndReturnManageActivity.Companion.openActivity(context, repertoryGuid, repertoryName);
        } else {
            context.startActivity(new Intent(context, target));
        }
        AppMethodBeat.o(86108);
    }

    @Override
    public void loadSubMenu(String repertoryGuid) {
        AppMethodBeat.i(86107);
        // Loading is shown first; when there is no login info or token, only a log line is written
        // and no request is sent.
        view.showLoading();
        LoginInfo info = BicycleApp.getInstance().getUserDBAccessor().getLoginInfo();
        if (info == null || info.getToken() == null) {
            Logger.logVerboseWithTag(tag, "login info OR info.getToken is NULL");
        } else {
            queryStockDisplay(repertoryGuid, info.getToken());
        }
        AppMethodBeat.o(86107);
    }

    private void queryStockDisplay(final String repertoryGuid, String token) {
        AppMethodBeat.i(86110);
        // An empty guid or token stops here with a log line, and no menu is built.
        if (TextUtils.isEmpty(repertoryGuid) || TextUtils.isEmpty(token)) {
            Logger.logVerboseWithTag(tag, "input repertoryGuid OR token is NULL");
        } else {
            new GetStockDisplayOrNotRequest()
                    .setRepertoryGuid(repertoryGuid)
                    .setUserToken(token)
                    .buildCmd(context, new PresenterCallback<GetStockDisplayOrNotResponse>(this) {
                        @Override
                        public void onSuccess(GetStockDisplayOrNotResponse resp) {
                            AppMethodBeat.i(86103);
                            // A null response or null data hides loading and builds the menu
                            // without the server-gated items.
                            if (resp == null || resp.getData() == null) {
                                Logger.logVerboseWithTag(tag, "response is NULL OR response.getData is NULL");
                                view.hideHeaderView();
                                view.hideLoading();
                                view.onMenuRefresh(buildMenuItems(false, false));
                                AppMethodBeat.o(86103);
                                return;
                            }
                            StockDisplayOrNotModel stockDisplay = resp.getData();
                            // Three server flags: whether to offer stock taking, whether to load
                            // the stock detail list, and whether to show a tip on the stock-taking
                            // item.
                            boolean displayStocktaking = stockDisplay.isDisplayStocktaking();
                            boolean dispalyStockDetail = stockDisplay.isDispalyStockDetail();
                            boolean dispalyStockTips = stockDisplay.isDispalyStockTips();
                            Logger.logInfoWithTag(tag, " get response from maint.Inventory.display request ");
                            Logger.logInfoWithTag(tag, "displayStocktaking btn = " + displayStocktaking);
                            Logger.logInfoWithTag(tag, "dispalyStockTips text = " + dispalyStockTips);
                            Logger.logInfoWithTag(tag, "dispalyStockDetail list = " + dispalyStockDetail);

                            //加载配件管理的接口
                            if (dispalyStockDetail) {
                                loadDailyAccessory(repertoryGuid);
                            } else {
                                view.hideHeaderView();
                                view.hideLoading();
                            }
                            // The menu is refreshed at once and does not wait for the accessory
                            // request.
                            List<WareHouseMenuItem> menuItems = buildMenuItems(displayStocktaking, dispalyStockTips);
                            view.onMenuRefresh(menuItems);
                            AppMethodBeat.o(86103);
                        }
                    }).execute();
        }
        AppMethodBeat.o(86110);
    }

    private void loadDailyAccessory(String repertoryGuid) {
        AppMethodBeat.i(86111);
        // On the path from queryStockDisplay the guid has already passed the same check, so this
        // guard only matters for other callers.
        if (TextUtils.isEmpty(repertoryGuid)) {
            Logger.logVerboseWithTag(tag, "input repertoryGuid is NULL");
        } else {
            Logger.logInfoWithTag(tag, "sending GetDailyAccessoryAndAmountRequest");
            new GetDailyAccessoryAndAmountRequest()
                    .setRepertoryGuid(repertoryGuid)
                    .buildCmd(context, new PresenterCallback<SearchAccessoryResponse>(this) {
                        @Override
                        public void onSuccess(SearchAccessoryResponse searchAccessoryResponse) {
                            AppMethodBeat.i(86105);
                            Logger.logInfoWithTag(tag, "GetDailyAccessoryAndAmountRequest get response OK");
                            view.hideLoading();
                            view.onSubMenuRefresh(searchAccessoryResponse.getData());
                            AppMethodBeat.o(86105);
                        }
                    }).execute();
        }
        AppMethodBeat.o(86111);
    }

    /**
     * Items are added in a fixed order: in/out always comes first, then pickup and receive/return
     * if the user has each role, then stock taking only when the server flag and the counter role
     * are both present, and broken bike and material apply always last. For example, with
     * displayStocktaking false and only the receive role, the list is in/out, pickup, broken bike,
     * material apply, four items. When displayStocktaking is false or the role is missing,
     * stockTipsShown keeps its earlier value.
     */
    private List<WareHouseMenuItem> buildMenuItems(boolean displayStocktaking, boolean dispalyStockTips) {
        AppMethodBeat.i(86109);
        final UserInfo info = BicycleApp.getInstance().getUserDBAccessor().getUserInfo();
        List<WareHouseMenuItem> result = new ArrayList<>();
        result.add(new WareHouseMenuItem(WareHouseMenuConfig.WAREHOUSE_WITHDRAW_IN_COME, WarehouseInOutActivity.class));
        //检测是否有配件入库权限
        if (UserRoleUtils.hasRole(info, BikeAuth.MaintWarehouseReceive.code)) {
            result.add(new WareHouseMenuItem(WareHouseMenuConfig.WAREHOUSE_WITHDRAW_AND_SAVE, AccessoryPickupActivity.class));
        }
        //检测是否有配件领用权限
        if (UserRoleUtils.hasRole(info, BikeAuth.MaintWarehouseReceiveReturn.code)) {
            result.add(new WareHouseMenuItem(WareHouseMenuConfig.WAREHOUSE_RECEIVE_AND_RETURN, ReceiveAndReturnManageActivity.class));
        }
        //库存盘点功能菜单展示,由接口决定是否展示
        if (displayStocktaking) {
            if (UserRoleUtils.hasRole(info, BikeAuth.MaintBikeManagerCounter.code)) {
                WareHouseMenuItem stockTakingItem = new WareHouseMenuItem(WareHouseMenuConfig.WAREHOUSE_INVENTORY, StockTakingActivity.class);

                //库存盘点功能是否显示提示语，由接口决定是否展示
                if (dispalyStockTips) {
                    Logger.logInfoWithTag(tag, "showing stock TIPS");
                    stockTakingItem.getMenuConfig().setNameSuffix(ResourceUtils.getString(R.string.stock_check_hint));
                    stockTipsShown = true;
                } else {
                    Logger.logInfoWithTag(tag, "Not showing stock TIPS");
                    stockTakingItem.getMenuConfig().setNameSuffix("");
                    stockTipsShown = false;
                }
                result.add(stockTakingItem);
            }
        }
        result.add(new WareHouseMenuItem(WareHouseMenuConfig.WAREHOUSE_BROKEN_BIKE, ScanQRCodeActivity.class));
        result.add(new WareHouseMenuItem(WareHouseMenuConfig.WAREHOUSE_MATERIAL_APPLY, MaterialApplyActivity.class));
        AppMethodBeat.o(86109);
        return result;
    }
}
