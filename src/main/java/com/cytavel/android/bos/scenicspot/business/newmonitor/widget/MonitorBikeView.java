/*
 * Shows the popup card for a bike selected on the monitor map, with left, right and center
 * buttons. The left and right buttons send fixed action codes straight to the ActionCallback. The
 * center button builds a BikeActionPopup whose items come from getToolsPopInfos: maintenance
 * entries gated by role codes for userRole 1, and appointment and navigation entries for other
 * roles. A chosen item's code is translated into an action code, plus a needConfirm flag, for the
 * same callback. userRole, bikeState and selectedBike are only read here; the menu and every
 * action depend on their values at the moment of the click.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.auth.MaintainRoleChecker;
import com.cytavel.android.bos.scenicspot.business.newmonitor.dialog.BikeActionPopup;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.MapPointBike;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.PopInfo;
import com.cytavel.android.bos.scenicspot.config.auth.ElectricBikeAuth;
import com.cytavel.resources.AppResources;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class MonitorBikeView extends LinearLayout implements View.OnClickListener {

    /**
     * These constants are compared only against bikeState, in the branch for roles other than 1.
     */
    public static int ACTION_APPOINT = 1;
    public static  int ACTION_CANCEL_APPOINT = 2;
    public static  int ACTION_PAUSE = 3;
    public static  int ACTION_NAVI = 4;
    
    TextView bikeNoText;
    TextView rightButton;
    TextView leftButton;
    TextView posTypeText;
    TextView bikeStatusText;
    TextView ridingStatusText;
    TextView electricText;
    TextView centerButton;
    TagFlowLayout statusTagLayout;

    /**
     * The value 1 selects the maintenance menu and right-button code 6; any other value selects
     * the appointment menu and code 2.
     */
    private int userRole;

    private BikeActionPopup toolsPopup;
    private int bikeState = 0;
    private MapPointBike selectedBike;

    public MonitorBikeView(Context context) {
        super(context);
        initView(context);
    }

    public MonitorBikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        View root = LayoutInflater.from(context).inflate(AppResources.layout.business_scenic_view_monitor_bike_pop, this);
        bikeNoText = root.findViewById(AppResources.id2.bike_no);
        ridingStatusText = root.findViewById(AppResources.id2.riding_status_tv);
        bikeStatusText = root.findViewById(AppResources.id2.bike_status_tv);
        electricText = root.findViewById(AppResources.id2.tv_electric);
        statusTagLayout = root.findViewById(AppResources.id2.bike_status);
        rightButton = root.findViewById(AppResources.id2.tv_right_btn);
        leftButton = root.findViewById(AppResources.id2.tv_left_btn);
        centerButton = root.findViewById(AppResources.id2.tv_center_btn);
        posTypeText = root.findViewById(AppResources.id2.bike_pos_type);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        centerButton.setOnClickListener(this);
    }

    /**
     * Item codes added, in order: for role 1, history (5), navigation (4), auth-gated items 8, 9
     * and 10, then pause code 3 when the bike status is 3 or 2; otherwise appointment (2) or
     * cancel (1) depending on bikeState, then navigation (4). For role 1, selectedBike must be
     * non-null, because its status is read.
     */
    @NonNull
    private List<PopInfo> getToolsPopInfos() {
        List<PopInfo> popInfos = new ArrayList<>();
        PopInfo popInfo;
        if (userRole == 1) {
            boolean hasElectricAuth;
            // Fetched once and reused for all three role checks below.
            UserInfo userInfo = ScenicspotApp.component().getUserDBAccessor().getUserInfo();
            //维修记录
            popInfo = new PopInfo(ResourceUtils.getString(AppResources.string.bike_maintain_history), AppResources.drawable.business_scenic_icon_repair_record, 5);
            popInfos.add(popInfo);
            //导航
            popInfo = new PopInfo(getResources().getString(AppResources.string.btn_navi_amap), AppResources.drawable.business_scenic_icon_ride_navigation, 4);
            popInfos.add(popInfo);

            // hasElectricAuth is overwritten by each check, so each item depends only on its own
            // role codes.
            hasElectricAuth = MaintainRoleChecker.hasAnyMaintRole(userInfo,
                    ElectricBikeAuth.MaintUserRoleSweepCodeToSeeElectricity.code
            );
            if (hasElectricAuth) {
                popInfo = new PopInfo(ResourceUtils.getString(AppResources.string.menu_sweep_code_to_change_battery), AppResources.drawable.business_scenic_icon_sweep_look_power, 8);
                popInfos.add(popInfo);
            }
            // Holding any one of these three lock roles adds the scan open/close lock item.
            hasElectricAuth = MaintainRoleChecker.hasAnyMaintRole(userInfo,
                    ElectricBikeAuth.MaintUserRoleOpenLock_Electric_Scan.code,
                    ElectricBikeAuth.MaintUserRoleCloseLock_Electric_Scan.code,
                    ElectricBikeAuth.MaintUserRoleElectricOpenLockNoAssist.code);
            if (hasElectricAuth) {
                popInfo = new PopInfo(ResourceUtils.getString(AppResources.string.menu_sweep_open_close_lock), AppResources.drawable.business_scenic_icon_sweep_open_lock, 9);
                popInfos.add(popInfo);
            }

            hasElectricAuth = MaintainRoleChecker.hasAnyMaintRole(userInfo,
                    ElectricBikeAuth.MaintUserRoleElectricBikeForceCloseLock.code
            );
            if (hasElectricAuth) {
                popInfo = new PopInfo(ResourceUtils.getString(AppResources.string.force_close_lock), AppResources.drawable.business_scenic_icon_foce_locked, 10);
                popInfos.add(popInfo);
            }

            //暂停
            if (selectedBike.getBikeStatus() == 3) {
                // Status 3 gives the cancel-pause label and status 2 the pause label, both with
                // code 3; any other status adds no pause item.
                popInfo = new PopInfo(getResources().getString(AppResources.string.cancel_pause), AppResources.drawable.business_scenic_icon_bikes_pause, 3);
                popInfos.add(popInfo);
            } else if (selectedBike.getBikeStatus() == 2) {
                popInfo = new PopInfo(getResources().getString(AppResources.string.pause_vehicle), AppResources.drawable.business_scenic_icon_bikes_pause, 3);
                popInfos.add(popInfo);
            }
        } else {
            // When bikeState equals ACTION_NAVI, neither appointment item is added, and navigation
            // is the only entry.
            if (bikeState != ACTION_NAVI) {
                if (bikeState == ACTION_APPOINT) {
                    //预约
                    popInfo = new PopInfo(getResources().getString(AppResources.string.btn_appointment), 2);
                    popInfos.add(popInfo);
                } else if (bikeState == ACTION_CANCEL_APPOINT) {
                    //取消预约
                    popInfo = new PopInfo(getResources().getString(AppResources.string.btn_cancel_appointment), 1);
                    popInfos.add(popInfo);
                }
            }
            //导航
            popInfo = new PopInfo(getResources().getString(AppResources.string.btn_navi_amap), 4);
            popInfos.add(popInfo);
        }
        return popInfos;
    }

    /**
     * The left button always sends action 1, whatever the role.
     */
    public void sendLeftAction() {
        if (actionListener != null) {
            actionListener.onAction(1, selectedBike, false);
        }
    }

    /**
     * For example, userRole 1 sends action 6 and userRole 0 sends action 2.
     */
    public void sendRightAction() {
        if (actionListener != null) {
            actionListener.onAction(userRole == 1 ? 6 : 2, selectedBike, false);
        }
    }

    /**
     * A new popup is built on every click, replacing the field; the third argument is true for any
     * role other than 1.
     */
    public void showToolsPopup() {
        toolsPopup = new BikeActionPopup(getContext(), getToolsPopInfos(), userRole != 1);
        toolsPopup.setItemSelectListener(new BikeActionPopup.ItemSelectListener() {
            @Override
            public void onSelect(int itemCode, int position) {
                // Item code to action code: 3→5 with needConfirm true when status is 3, 2→3, 5→2,
                // 1→3 with needConfirm true. Codes 4, 7, 8, 9 and 10 pass through unchanged with
                // needConfirm false.
                switch (itemCode) {
                    //暂停，取消暂停
                    case 3:
                        if (actionListener != null) {
                            actionListener.onAction(5
                                    , selectedBike
                                    , selectedBike.getBikeStatus() == 3);
                        }
                        break;
                    case 2:
                        if (actionListener != null) {
                            actionListener.onAction(3
                                    , selectedBike
                                    , false);
                        }
                        // only the appointment items close the popup
                        toolsPopup.dismiss();
                        // Cleared after dismissal; the next center-button click creates a fresh
                        // popup.
                        toolsPopup = null;
                        break;
                    case 5:
                        if (actionListener != null) {
                            actionListener.onAction(2, selectedBike, false);
                        }
                        break;
                    case 4:
                        if (actionListener != null) {
                            actionListener.onAction(4, selectedBike, false);
                        }
                        break;
                    case 8:
                        if (actionListener != null) {
                            actionListener.onAction(8, selectedBike, false);
                        }
                        break;
                    case 9:
                        if (actionListener != null) {
                            actionListener.onAction(9, selectedBike, false);
                        }
                        break;
                    case 10:
                        if (actionListener != null) {
                            actionListener.onAction(10, selectedBike, false);
                        }
                        break;
                    case 7:
                        if (actionListener != null) {
                            actionListener.onAction(7, selectedBike, false);
                        }
                        break;
                    case 1:
                        if (actionListener != null) {
                            // Cancel appointment shares action 3 with appointment; only
                            // needConfirm true tells them apart.
                            actionListener.onAction(3, selectedBike, true);
                        }
                        toolsPopup.dismiss();
                        toolsPopup = null;
                        break;
                }
            }
        });
        toolsPopup.show();
    }


    @Override
    public void onClick(View view) {
        // All three buttons share this listener and are told apart by view id; a click on any
        // other view does nothing.
        int id = view.getId();
        if (id == AppResources.id2.tv_left_btn) {
            sendLeftAction();
        } else if (id == AppResources.id2.tv_right_btn) {
            sendRightAction();
        } else if (id == AppResources.id2.tv_center_btn) {
            showToolsPopup();
        }
    }

    /**
     * While no callback is set, every button and popup action is dropped silently.
     */
    private ActionCallback actionListener;

    public void setCallback(ActionCallback callback) {
        actionListener = callback;
    }

    public interface ActionCallback {
        void onAction(int type, MapPointBike bike, boolean needConfirm);
    }
}
