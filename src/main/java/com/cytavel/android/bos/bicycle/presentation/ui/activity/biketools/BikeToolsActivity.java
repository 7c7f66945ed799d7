/*
 * Builds a list of bike-maintenance tools filtered by the signed-in user's roles, and sends each
 * tap to the matching screen. `init` binds the views and fills a `SelectItemListAdapter` from
 * `loadToolItems`. The generated binding sends list clicks to `onToolItemClick`, which reads the
 * `BikeTool` back out of the tapped adapter item. Roles are read once per `init`, so the list does
 * not change while the screen stays open.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.biketools;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.config.BikeTool;
import com.cytavel.android.bos.bicycle.config.auth.BikeAuth;
import com.cytavel.android.bos.bicycle.helper.UserRoleUtils;
import com.cytavel.android.bos.bicycle.model.uimodel.BikeToolsItem;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.changeqr.ChangeQRByBthActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.SelectItemListAdapter;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.bicyclemaintain.R;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the activity under this route path, so it can be opened through the router as well as
 * through `start`.
 */
@RouterUri(path = "/bicycle/menu/toolkit")
public class BikeToolsActivity extends BaseBackActivity
{
    /**
     * Assigned by `ButterKnife.bind` in `init`, and null before that call.
     */
    @BindView(R.id.tool_list)
    ListView toolListView;

    /**
     * Holds the filtered items; click positions index into this adapter.
     */
    private SelectItemListAdapter<BikeToolsItem> adapter;

    /**
     * Each `BikeTool` is added at most once, in the order of these checks, so the menu order is
     * fixed here rather than by the enum. A user with none of the roles gets an empty list and a
     * blank screen. Example: a user holding only `MaintBikeClean` and `MaintBikeQualityCheck` sees
     * two rows, `BIEK_REFURBISH` then `BIEK_QUALITY_CHECK`.
     */
    private List<BikeToolsItem> loadToolItems()
    {
        AppMethodBeat.i(92480);
        List<BikeToolsItem> toolList = new ArrayList<>();
        // User info is fetched from the local user store on every call rather than cached in a
        // field.
        UserInfo userInfo = BicycleApp.getInstance().getUserDBAccessor().getUserInfo();

        if (UserRoleUtils.hasRole(userInfo, BikeAuth.MaintUserRoleRebootBike.code))
        {
            toolList.add(new BikeToolsItem(BikeTool.REBOOT_BIKE));
        }

        if (UserRoleUtils.hasRole(userInfo, BikeAuth.MaintUserChangeReserveQR.code))
        {
            toolList.add(new BikeToolsItem(BikeTool.CHANGE_RESERVE_QR));
        }

        if (UserRoleUtils.hasRole(userInfo, BikeAuth.MaintUserRoleBlueParking.code))
        {
            toolList.add(new BikeToolsItem(BikeTool.BLUETOOTH_PILE));
        }

        if (UserRoleUtils.hasRole(userInfo, BikeAuth.MaintBikeToolsAddFrameInfo.code))
        {
            toolList.add(new BikeToolsItem(BikeTool.ADD_BIKE_FRAME));
        }

        if (UserRoleUtils.hasRole(userInfo, BikeAuth.MaintBikeLockUnbound.code))
        {
            toolList.add(new BikeToolsItem(BikeTool.BIKE_LOCK_UNBOUND));
        }

        if (UserRoleUtils.hasRole(userInfo, BikeAuth.MaintPowerModelSwitch.code))
        {
            toolList.add(new BikeToolsItem(BikeTool.BLE_MODEL_SWITCH));
        }
        // Any one of the three roles is enough, and a user holding two or three of them still gets
        // a single refurbish row.
        if (UserRoleUtils.hasRole(userInfo, BikeAuth.MaintMaintainceAndCommissioning.code)
            || UserRoleUtils.hasRole(userInfo, BikeAuth.MaintBikeClean.code)
            || UserRoleUtils.hasRole(userInfo, BikeAuth.MaintPolishingAndSprayPaint.code))
        {
            toolList.add(new BikeToolsItem(BikeTool.BIEK_REFURBISH));
        }
        if (UserRoleUtils.hasRole(userInfo, BikeAuth.MaintBikeQualityCheck.code))
        {
            toolList.add(new BikeToolsItem(BikeTool.BIEK_QUALITY_CHECK));
        }
        AppMethodBeat.o(92480);
        return toolList;
    }

    /**
     * When `finishCurrentPage` is true, `FLAG_ACTIVITY_CLEAR_TOP` closes any activities stacked
     * above an existing instance of this screen in the task, instead of pushing a second copy.
     */
    public static void start(Context context, boolean finishCurrentPage)
    {
        AppMethodBeat.i(92478);
        Intent intent = new Intent(context, BikeToolsActivity.class);
        if (finishCurrentPage)
        {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
        AppMethodBeat.o(92478);
    }

    @Override
    protected int getContentView()
    {
        return R.layout.business_bicycle_activity_bike_tools;
    }

    /**
     * Binding must run before `toolListView` is used, or `setAdapter` would hit a null field. The
     * adapter is filled before it is attached, so the list appears already populated.
     */
    @Override
    protected void init()
    {
        AppMethodBeat.i(92479);
        super.init();
        ButterKnife.bind(this);
        adapter = new SelectItemListAdapter<>();
        adapter.setAlwaysShowArrow(true);
        adapter.setTitleTextSize(getResources().getDimensionPixelSize(R.dimen.text_size_H4));
        adapter.updateSource(loadToolItems());
        toolListView.setAdapter(adapter);
        // Records a page-view event once per `init`.
        UbtReporter.recordEvent(this, UbtPageConfig.toolkit);
        AppMethodBeat.o(92479);
    }

    /**
     * Reached through the item-click listener installed by the view binding. The cast assumes
     * every adapter item is a `BikeToolsItem` produced by `loadToolItems`.
     */
    @OnItemClick(R.id.tool_list)
    public void onToolItemClick(int position)
    {
        AppMethodBeat.i(92481);
        BikeTool bikeTool = ((BikeToolsItem) adapter.getItem(position)).getData();
        // Six of the tools open `ScanQRCodeActivity`, each with its own fixed integer. Only
        // `CHANGE_RESERVE_QR` and `BLUETOOTH_PILE` open a dedicated screen.
        switch (bikeTool)
        {
            case REBOOT_BIKE:
                ScanQRCodeActivity.start(this, 26);
                break;
            case CHANGE_RESERVE_QR:
                ChangeQRByBthActivity.start(this, 2);
                // This is the only branch that also records a click event.
                UbtReporter.recordEvent(this, BosUbtEvents.toolkitReplaceCodeClick);
                break;
            case BLUETOOTH_PILE:
                // `BluetoothPileActivity` exposes `start` through its `Companion` object.
                BluetoothPileActivity.Companion.start(this);
                break;
            case ADD_BIKE_FRAME:
                ScanQRCodeActivity.start(this, 47);
                break;
            case BIKE_LOCK_UNBOUND:
                ScanQRCodeActivity.start(this, 51);
                break;
            case BLE_MODEL_SWITCH:
                ScanQRCodeActivity.start(this, 52);
                break;
            case BIEK_REFURBISH:
                ScanQRCodeActivity.start(this, 54);
                break;
            case BIEK_QUALITY_CHECK:
                ScanQRCodeActivity.start(this, 55);
                break;
            // A `BikeTool` value not listed here does nothing when tapped.
            default:
                break;
        }
        AppMethodBeat.o(92481);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        // reports the focus change to the Matrix tracer
        AppMethodBeat.at(this, hasFocus);
    }
}
