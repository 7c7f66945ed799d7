/*
 * Chooses and applies the images for bike, task and map-point markers, and builds a few related
 * texts and coordinate arrays. Task markers get a fixed drawable for most numeric task types.
 * Dispatch and scout task types instead get a custom view that is turned into a bitmap through
 * BitmapDescriptorFactory.fromView. Bike markers go through getBikeIcon, which checks an explicit
 * icon code first, then bike status with alert types, then colour and position type; the bike
 * setters also set the marker anchor. The static set reportedTaskTypes is filled by getTaskBitmap
 * when it falls back to the generic icon, and isTaskTypeReported reads it.
 */
package com.cytavel.android.bos.moped.helpers;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.moped.business.newmonitor.widget.ShowTextIconView;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskMapBean;
import com.cytavel.android.bos.moped.business.taskcenter.widget.ScheduleInMarkSiteView;
import com.cytavel.android.bos.moped.business.taskcenter.widget.ScheduleOutPointView;
import com.cytavel.android.bos.moped.component.map.cover.marker.FlatUntitledMarker;
import com.cytavel.android.bos.moped.component.map.cover.marker.TitledMarker;
import com.cytavel.android.bos.moped.model.entity.MapPointBike;
import com.cytavel.android.bos.publicbundle.application.BaseApplication;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.mapbundle.cover.model.GeoPoint;
import com.cytavel.mopedmaintain.R;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Holds only static members, so callers use the class directly. Most method bodies are wrapped in
 * an AppMethodBeat.i/AppMethodBeat.o pair with one shared number, and every early return calls the
 * closing o before it leaves.
 */
public class MarkerIconHelper {
    // Icon codes compared against MapPointBike.getIcon()
    private static int iconGhost;
    private static int iconLost;
    private static int iconReconnect;
    private static int iconLowPower;
    private static int iconZeroPower;
    private static int iconLockFail;
    private static int iconLongUnlock;
    private static int iconBatteryLow;
    private static int iconUnusualMove;
    private static int iconUserReport;
    private static int iconLongNoRide;
    private static int iconOutArea;
    private static int iconWillLose;
    private static int iconGreen;
    private static int iconManualTag;
    // Task types that fell back to the generic new-task icon
    private static HashSet<Integer> reportedTaskTypes;

    static {
        AppMethodBeat.i(51666);
        // Zero is not one of these codes because getBikeIcon treats an icon of 0 as "no explicit
        // icon" and falls through to the status and colour rules. Each code is distinct, so the
        // order of the comparisons in getBikeIcon does not change which branch matches.
        iconGhost = -1;
        iconLost = 1;
        iconReconnect = 2;
        iconLowPower = 3;
        iconZeroPower = 4;
        iconLockFail = 5;
        iconLongUnlock = 6;
        iconBatteryLow = 7;
        iconUnusualMove = 8;
        iconUserReport = 9;
        iconLongNoRide = 10;
        iconOutArea = 11;
        iconWillLose = 12;
        iconGreen = 13;
        iconManualTag = 14;
        // Entries are only ever added, in getTaskBitmap's fallback branch. Nothing in this class
        // removes them, so the set holds every distinct fallback type seen since the class was
        // loaded.
        reportedTaskTypes = new HashSet<>();
        AppMethodBeat.o(51666);
    }

    /**
     * Maps a task type straight to a drawable and never builds a view. Any type outside the listed
     * ones, including the dispatch types that getTaskBitmap draws as views (2, 9, 10 and so on),
     * gets the new-task icon here, and the set reportedTaskTypes is not updated. Example: type 6
     * with true gives business_moped_icon_bike_zero_power_big.
     */
    public static BitmapDescriptor getTaskIcon(Context paramContext, int paramInt, boolean paramBoolean) {
        AppMethodBeat.i(51665);
        int i;
        // The boolean picks the _big variant when true and the _small variant when false; every
        // branch below follows the same pattern.
        if ((paramInt == 1) || (paramInt == 4)) {
            i = paramBoolean ? R.drawable.business_moped_icon_lost_bike_big : R.drawable.business_moped_icon_lost_bike_small;
        } else if (paramInt == 6) {
            i = paramBoolean ? R.drawable.business_moped_icon_bike_zero_power_big : R.drawable.business_moped_icon_bike_zero_power_small;
        } else if (paramInt == 8) {
            i = paramBoolean ? R.drawable.business_moped_icon_bike_long_time_unlock_big : R.drawable.business_moped_icon_bike_long_time_unlock_small;
        } else if (paramInt == 7) {
            i = paramBoolean ? R.drawable.business_moped_icon_bike_battery_low_big : R.drawable.business_moped_icon_bike_battery_low_small;
        } else if (paramInt == 3) {
            i = paramBoolean ? R.drawable.business_moped_icon_bike_ai_report_big : R.drawable.business_moped_icon_bike_ai_report_small;
        } else if (paramInt == 5) {
            i = paramBoolean ? R.drawable.business_moped_icon_bike_long_time_no_ride_big : R.drawable.business_moped_icon_bike_long_time_no_ride_small;
        } else if (paramInt == 12) {
            i = paramBoolean ? R.drawable.business_moped_icon_bike_out_area_big : R.drawable.business_moped_icon_bike_out_area_small;
        } else if (paramInt == 13) {
            i = paramBoolean ? R.drawable.business_moped_icon_bike_user_report_big : R.drawable.business_moped_icon_bike_user_report_small;
        } else if (paramInt == 17) {
            i = paramBoolean ? R.drawable.business_moped_icon_agent_fault_big : R.drawable.business_moped_icon_agent_fault_small;
        } else if (paramInt == 18) {
            i = paramBoolean ? R.drawable.business_moped_icon_long_term_miss_big : R.drawable.business_moped_icon_long_term_miss_small;
        } else {
            i = paramBoolean ? R.drawable.business_moped_icon_new_task_big : R.drawable.business_moped_icon_new_task_small;
        }
        BitmapDescriptor localBitmapDescriptor = BitmapDescriptorFactory.fromResource(i);
        AppMethodBeat.o(51665);
        return localBitmapDescriptor;
    }

    /**
     * Uses the same drawable table as getTaskIcon for types 1, 3 to 8, 12, 13, 17 and 18. Types 2
     * and 10 are drawn as a ScheduleInMarkSiteView. Types 9, 11, 14, 15, 16 and 19 to 23 are drawn
     * as a ScheduleOutPointView. Any other type is recorded in reportedTaskTypes and shown with
     * the new-task icon. paramTaskMapBean must be non-null, because getTaskType is called on it at
     * once.
     */
    private static BitmapDescriptor getTaskBitmap(Context paramContext, TaskMapBean paramTaskMapBean, boolean paramBoolean) {
        AppMethodBeat.i(51660);
        int i;
        BitmapDescriptor localBitmapDescriptor;
        if ((paramTaskMapBean.getTaskType() == 1) || (paramTaskMapBean.getTaskType() == 4)) {
            i = paramBoolean ? R.drawable.business_moped_icon_lost_bike_big : R.drawable.business_moped_icon_lost_bike_small;
        } else if (paramTaskMapBean.getTaskType() == 6) {
            i = paramBoolean ? R.drawable.business_moped_icon_bike_zero_power_big : R.drawable.business_moped_icon_bike_zero_power_small;
        } else if (paramTaskMapBean.getTaskType() == 8) {
            i = paramBoolean ? R.drawable.business_moped_icon_bike_long_time_unlock_big : R.drawable.business_moped_icon_bike_long_time_unlock_small;
        } else if (paramTaskMapBean.getTaskType() == 7) {
            i = paramBoolean ? R.drawable.business_moped_icon_bike_battery_low_big : R.drawable.business_moped_icon_bike_battery_low_small;
        } else if (paramTaskMapBean.getTaskType() == 3) {
            i = paramBoolean ? R.drawable.business_moped_icon_bike_ai_report_big : R.drawable.business_moped_icon_bike_ai_report_small;
        } else if (paramTaskMapBean.getTaskType() == 5) {
            i = paramBoolean ? R.drawable.business_moped_icon_bike_long_time_no_ride_big : R.drawable.business_moped_icon_bike_long_time_no_ride_small;
        } else if (paramTaskMapBean.getTaskType() == 12) {
            i = paramBoolean ? R.drawable.business_moped_icon_bike_out_area_big : R.drawable.business_moped_icon_bike_out_area_small;
        } else if (paramTaskMapBean.getTaskType() == 13) {
            i = paramBoolean ? R.drawable.business_moped_icon_bike_user_report_big : R.drawable.business_moped_icon_bike_user_report_small;
        } else if (paramTaskMapBean.getTaskType() == 18) {
            i = paramBoolean ? R.drawable.business_moped_icon_long_term_miss_big : R.drawable.business_moped_icon_long_term_miss_small;
        } else if (paramTaskMapBean.getTaskType() == 17) {
            i = paramBoolean ? R.drawable.business_moped_icon_agent_fault_big : R.drawable.business_moped_icon_agent_fault_small;
        } else {
            if ((paramTaskMapBean.getTaskType() != 2) && (paramTaskMapBean.getTaskType() != 10)) {
                ScheduleOutPointView localScheduleOutPointView;
                // For these types, and for type 16, getTaskExtraData().getServiceInfo() is
                // dereferenced without any check, so both must be non-null for the bean.
                if ((paramTaskMapBean.getTaskType() == 9) || (paramTaskMapBean.getTaskType() == 19) || (paramTaskMapBean.getTaskType() == 20) || (paramTaskMapBean.getTaskType() == 21) || (paramTaskMapBean.getTaskType() == 22) || (paramTaskMapBean.getTaskType() == 23)) {
                    localScheduleOutPointView = new ScheduleOutPointView(FlowManager.getContext());
                    // The first argument is the dispatch-in count and the second is the total
                    // dispatch count, both read from the task's service info.
                    localScheduleOutPointView.setSwitchText(paramTaskMapBean.getTaskExtraData().getServiceInfo().getDispatchInNum(), paramTaskMapBean.getTaskExtraData().getServiceInfo().getDispatchNum());
                    localScheduleOutPointView.applySelection(paramBoolean);
                } else if (paramTaskMapBean.getTaskType() == 11) {
                    localScheduleOutPointView = new ScheduleOutPointView(FlowManager.getContext());
                    // Types 11, 14 and 15 show a fixed label from string resources instead of
                    // counts, so they do not need service info.
                    localScheduleOutPointView.setMarkText(ResourceUtils.getString(R.string.business_moped_fault_bike_count));
                    localScheduleOutPointView.applySelection(paramBoolean);
                } else if (paramTaskMapBean.getTaskType() == 15) {
                    localScheduleOutPointView = new ScheduleOutPointView(FlowManager.getContext());
                    localScheduleOutPointView.setMarkText(ResourceUtils.getString(R.string.business_moped_civic_manager_scout));
                    // Scout types 14 and 15 pass the dimension resources text_size_10 and
                    // text_size_H4 to applySelectionWithSizes, where the other out-point types
                    // call plain applySelection.
                    localScheduleOutPointView.applySelectionWithSizes(paramBoolean, R.dimen.text_size_10, R.dimen.text_size_H4);
                } else if (paramTaskMapBean.getTaskType() == 14) {
                    localScheduleOutPointView = new ScheduleOutPointView(FlowManager.getContext());
                    localScheduleOutPointView.setMarkText(ResourceUtils.getString(R.string.business_moped_normal_scout));
                    localScheduleOutPointView.applySelectionWithSizes(paramBoolean, R.dimen.text_size_10, R.dimen.text_size_H4);
                } else if (paramTaskMapBean.getTaskType() == 16) {
                    localScheduleOutPointView = new ScheduleOutPointView(FlowManager.getContext());
                    localScheduleOutPointView.setSwitchText(paramTaskMapBean.getTaskExtraData().getServiceInfo().getDispatchInNum(), paramTaskMapBean.getTaskExtraData().getServiceInfo().getDispatchNum());
                    localScheduleOutPointView.applySelection(paramBoolean);
                } else {
                    // Records the unmatched type before returning, so that
                    // isTaskTypeReported(type) returns true afterwards. Example: a type of 30 with
                    // true is added to the set, and the result is
                    // business_moped_icon_new_task_big.
                    reportedTaskTypes.add(paramTaskMapBean.getTaskType());
                    i = paramBoolean ? R.drawable.business_moped_icon_new_task_big : R.drawable.business_moped_icon_new_task_small;
                    localBitmapDescriptor = BitmapDescriptorFactory.fromResource(i);
                    AppMethodBeat.o(51660);
                    return localBitmapDescriptor;
                }
                // Turns the configured view, text and selection state into the marker bitmap. Both
                // non-fallback out-point branches end here.
                localBitmapDescriptor = BitmapDescriptorFactory.fromView(localScheduleOutPointView);
            } else {
                // The in-site view receives the task's dispatch resource type in its constructor,
                // then the same in-count and total as the out-point views.
                ScheduleInMarkSiteView localScheduleInMarkSiteView = new ScheduleInMarkSiteView(paramContext, paramTaskMapBean.getDispatchTaskResourceType());
                localScheduleInMarkSiteView.setSwitchText(paramTaskMapBean.getTaskExtraData().getServiceInfo().getDispatchInNum(), paramTaskMapBean.getTaskExtraData().getServiceInfo().getDispatchNum());
                localScheduleInMarkSiteView.applySelection(paramBoolean);
                localBitmapDescriptor = BitmapDescriptorFactory.fromView(localScheduleInMarkSiteView);
            }
            AppMethodBeat.o(51660);
            return localBitmapDescriptor;
        }
        localBitmapDescriptor = BitmapDescriptorFactory.fromResource(i);
        AppMethodBeat.o(51660);
        return localBitmapDescriptor;
    }

    /**
     * Builds the text-style bike view from the application context, then sets the bike data and
     * the selected state. The WithView setters rasterise it when a bike is not of low-power type
     * 3.
     */
    private static ShowTextIconView createBikeInfoView(MapPointBike paramMapPointBike, boolean paramBoolean) {
        AppMethodBeat.i(51659);
        ShowTextIconView localShowTextIconView = new ShowTextIconView(BaseApplication.getInstance().getApplicationContext());
        localShowTextIconView.setBikeInfo(paramMapPointBike);
        localShowTextIconView.setSelectedState(paramBoolean);
        AppMethodBeat.o(51659);
        return localShowTextIconView;
    }

    /**
     * paramInt uses the same position-type codes as getPosTypeText's cases 0 to 3. Each case
     * formats its string with the bike's position update time, or uses the matching "_null" string
     * when that time is empty. Code 5 and every other value give an empty string. Example: code 2
     * with a non-empty time formats ebike_multi_station_time with it.
     */
    public static String getGpsTimeText(int paramInt, MapPointBike paramMapPointBike) {
        AppMethodBeat.i(51664);
        String str;
        switch (paramInt) {
            case 0:
                // TextUtils.isEmpty is true for both null and "", so a missing time and a blank
                // time both give the null text. For codes 0 to 3 the bike must be non-null; the
                // default branch never touches it.
                if (!TextUtils.isEmpty(paramMapPointBike.getPositionUpdateTime())) {
                    str = ResourceUtils.getFormattedString(R.string.ebike_gps_time, new Object[]{paramMapPointBike.getPositionUpdateTime()});
                    break;
                }
                str = ResourceUtils.getString(R.string.ebike_gps_time_null);
                break;
            case 1:
                if (!TextUtils.isEmpty(paramMapPointBike.getPositionUpdateTime())) {
                    str = ResourceUtils.getFormattedString(R.string.ebike_single_station_time, new Object[]{paramMapPointBike.getPositionUpdateTime()});
                    break;
                }
                str = ResourceUtils.getString(R.string.ebike_single_station_time_null);
                break;
            case 2:
                if (!TextUtils.isEmpty(paramMapPointBike.getPositionUpdateTime())) {
                    str = ResourceUtils.getFormattedString(R.string.ebike_multi_station_time, new Object[]{paramMapPointBike.getPositionUpdateTime()});
                    break;
                }
                str = ResourceUtils.getString(R.string.ebike_multi_station_null);
                break;
            case 3:
                if (!TextUtils.isEmpty(paramMapPointBike.getPositionUpdateTime())) {
                    str = ResourceUtils.getFormattedString(R.string.ebike_user_location_time, new Object[]{paramMapPointBike.getPositionUpdateTime()});
                    break;
                }
                str = ResourceUtils.getString(R.string.ebike_user_location_time_null);
                break;
            default:
                str = "";
                break;
        }
        AppMethodBeat.o(51664);
        return str;
    }

    /**
     * Maps a position type to its label using the caller's Context: 0 gps, 1 gprs, 2 multi, 3
     * user, 5 wifi. Code 4 and any other value give an empty string.
     */
    public static String getPosTypeText(Context paramContext, int paramInt) {
        AppMethodBeat.i(51663);
        String str;
        switch (paramInt) {
            case 0:
                str = paramContext.getString(R.string.pos_type_gps);
                break;
            case 1:
                str = paramContext.getString(R.string.pos_type_gprs);
                break;
            case 2:
                str = paramContext.getString(R.string.pos_type_multi);
                break;
            case 3:
                str = paramContext.getString(R.string.pos_type_user);
                break;
            case 5:
                str = paramContext.getString(R.string.business_moped_pos_type_wifi);
                break;
            default:
                str = "";
                break;
        }
        AppMethodBeat.o(51663);
        return str;
    }

    /**
     * Puts the image from getMapPointIcon on a plain map Marker. setMapPointIcon does the same for
     * a FlatUntitledMarker. Neither method checks the marker for null.
     */
    public static void setMarkerIcon(Context paramContext, Marker paramMarker, int paramInt, boolean paramBoolean) {
        AppMethodBeat.i(51653);
        paramMarker.setIcon(getMapPointIcon(paramContext, paramInt, paramBoolean));
        AppMethodBeat.o(51653);
    }

    /**
     * setMarkerTaskIcon and setTaskIcon share getTaskBitmap, so one task type looks the same on a
     * plain Marker and on a TitledMarker.
     */
    public static void setMarkerTaskIcon(Context paramContext, Marker paramMarker, TaskMapBean paramTaskMapBean, boolean paramBoolean) {
        AppMethodBeat.i(51651);
        paramMarker.setIcon(getTaskBitmap(paramContext, paramTaskMapBean, paramBoolean));
        AppMethodBeat.o(51651);
    }

    public static void setTaskIcon(Context paramContext, TitledMarker paramTitledMarker, TaskMapBean paramTaskMapBean, boolean paramBoolean) {
        AppMethodBeat.i(51652);
        paramTitledMarker.setIcon(getTaskBitmap(paramContext, paramTaskMapBean, paramBoolean));
        AppMethodBeat.o(51652);
    }

    public static void setMapPointIcon(Context paramContext, FlatUntitledMarker paramFlatUntitledMarker, int paramInt, boolean paramBoolean) {
        AppMethodBeat.i(51654);
        paramFlatUntitledMarker.setIcon(getMapPointIcon(paramContext, paramInt, paramBoolean));
        AppMethodBeat.o(51654);
    }

    /**
     * A null marker is ignored, but the bike is not checked for null. The anchor test calls
     * getAlertTypes only when the bike status is 2, thanks to short-circuit evaluation, so the
     * alert list must be non-null only in that case.
     */
    public static void setBikeMarkerIcon(Marker paramMarker, MapPointBike paramMapPointBike, boolean paramBoolean) {
        AppMethodBeat.i(51656);
        if (paramMarker == null) {
            AppMethodBeat.o(51656);
            return;
        }
        if ((paramMapPointBike.getBikeStatus() == 2) && (paramMapPointBike.getAlertTypes().isEmpty())) {
            // A bike with status 2 and no alerts is centred on its point. Every other bike is
            // anchored at the bottom-centre of its icon (0.5, 1.0), so the icon sits above the
            // location. The test matches the one in getBikeIcon that picks the
            // business_moped_lvdian images when the icon code is 0.
            paramMarker.setAnchor(0.5F, 0.5F);
        } else {
            paramMarker.setAnchor(0.5F, 1.0F);
        }
        paramMarker.setIcon(getBikeIcon(paramMapPointBike, paramBoolean));
        AppMethodBeat.o(51656);
    }

    /**
     * paramBoolean1 chooses the big or selected image and paramBoolean2 switches to view mode. In
     * view mode, a low-power type of 3 gets the lost-bike drawable and every other bike gets the
     * rasterised info view. Without view mode this behaves like setBikeMarkerIcon, except that a
     * null bike is also ignored.
     */
    public static void setBikeMarkerIconWithView(Marker paramMarker, MapPointBike paramMapPointBike, boolean paramBoolean1, boolean paramBoolean2) {
        AppMethodBeat.i(51658);
        if ((paramMarker == null) || (paramMapPointBike == null)) {
            AppMethodBeat.o(51658);
            return;
        }
        if ((paramMapPointBike.getBikeStatus() == 2) && (paramMapPointBike.getAlertTypes().isEmpty())) {
            paramMarker.setAnchor(0.5F, 0.5F);
        } else {
            paramMarker.setAnchor(0.5F, 1.0F);
        }
        if (paramBoolean2) {
            // getLowPowerType returns a boxed Integer, so the null check must come before
            // intValue() to avoid unboxing a null.
            if ((paramMapPointBike.getLowPowerType() != null) && (3 == paramMapPointBike.getLowPowerType().intValue())) {
                int i = paramBoolean1 ? R.drawable.business_moped_icon_lost_bike_big : R.drawable.business_moped_icon_lost_bike_small;
                paramMarker.setIcon(BitmapDescriptorFactory.fromResource(i));
            } else {
                paramMarker.setIcon(BitmapDescriptorFactory.fromView(createBikeInfoView(paramMapPointBike, paramBoolean1)));
            }
        } else {
            paramMarker.setIcon(getBikeIcon(paramMapPointBike, paramBoolean1));
        }
        AppMethodBeat.o(51658);
    }

    /**
     * Delegates with view mode off, so a TitledMarker always gets the drawable chosen by
     * getBikeIcon.
     */
    public static void setBikeIcon(TitledMarker paramTitledMarker, MapPointBike paramMapPointBike, boolean paramBoolean) {
        AppMethodBeat.i(51650);
        setBikeIconWithView(paramTitledMarker, paramMapPointBike, paramBoolean, false);
        AppMethodBeat.o(51650);
    }

    /**
     * Follows the same anchor and view-mode rules as setBikeMarkerIconWithView, applied to a
     * TitledMarker instead of a plain Marker.
     */
    public static void setBikeIconWithView(TitledMarker paramTitledMarker, MapPointBike paramMapPointBike, boolean paramBoolean1, boolean paramBoolean2) {
        AppMethodBeat.i(51657);
        if ((paramTitledMarker == null) || (paramMapPointBike == null)) {
            AppMethodBeat.o(51657);
            return;
        }
        if ((paramMapPointBike.getBikeStatus() == 2) && (paramMapPointBike.getAlertTypes().isEmpty())) {
            paramTitledMarker.setAnchor(0.5F, 0.5F);
        } else {
            paramTitledMarker.setAnchor(0.5F, 1.0F);
        }
        if (paramBoolean2) {
            if ((paramMapPointBike.getLowPowerType() != null) && (3 == paramMapPointBike.getLowPowerType().intValue())) {
                int i = paramBoolean1 ? R.drawable.business_moped_icon_lost_bike_big : R.drawable.business_moped_icon_lost_bike_small;
                paramTitledMarker.setIcon(BitmapDescriptorFactory.fromResource(i));
            } else {
                paramTitledMarker.setIcon(BitmapDescriptorFactory.fromView(createBikeInfoView(paramMapPointBike, paramBoolean1)));
            }
        } else {
            paramTitledMarker.setIcon(getBikeIcon(paramMapPointBike, paramBoolean1));
        }
        AppMethodBeat.o(51657);
    }

    /**
     * True only for position types 1 and 2, which getPosTypeText labels gprs and multi.
     * getBikeIcon uses it to pick the _buwen image variants.
     */
    private static boolean isStationPosType(int paramInt) {
        return (paramInt == 1) || (paramInt == 2);
    }

    /**
     * Returns true only for types that getTaskBitmap has fallen back on since the class was
     * loaded; getTaskIcon never adds to the set. A null argument gives false, because only boxed
     * ints are ever added.
     */
    public static boolean isTaskTypeReported(Integer paramInteger) {
        AppMethodBeat.i(51661);
        boolean bool = reportedTaskTypes.contains(paramInteger);
        AppMethodBeat.o(51661);
        return bool;
    }

    // Parses comma-separated points, each given as two space-separated coordinates
    public static GeoPoint[] parseLatLngArray(String paramString) {
        AppMethodBeat.i(51649);
        // Null, empty and comma-free input all return null. So a single point such as "120.1 30.2"
        // gives null, not a one-element array.
        if ((!TextUtils.isEmpty(paramString)) && (paramString.contains(","))) {
            String[] arrayOfString = paramString.split(",");
            // This catches input made only of commas: ",,".split(",") drops the trailing empty
            // strings and returns an empty array.
            if (CollectionUtils.isEmpty(arrayOfString)) {
                AppMethodBeat.o(51649);
                return null;
            }
            // There is one slot per comma piece. A piece with fewer than two space-separated
            // tokens, or whose numbers fail to parse, leaves its slot null; null slots are left out
            // of the result. Example: "120.1 30.2,120.3 30.4" gives longitude 120.1, latitude 30.2
            // and longitude 120.3, latitude 30.4.
            GeoPoint[] arrayOfGeoPoint = new GeoPoint[arrayOfString.length];
            for (int i = 0; i < arrayOfString.length; i++) {
                // Splits on exactly one space. A piece with a leading space, such as " 120.3 30.4"
                // in "120.1 30.2, 120.3 30.4", becomes ["", "120.3", "30.4"]. parseDouble("") then
                // throws, and that point is dropped.
                String[] arrayOfCoordinates = arrayOfString[i].split(" ");
                if ((!CollectionUtils.isEmpty(arrayOfCoordinates)) && (arrayOfCoordinates.length >= 2)) {
                    try {
                        arrayOfGeoPoint[i] = new GeoPoint();
                        arrayOfGeoPoint[i].lng = Double.parseDouble(arrayOfCoordinates[0]);
                        arrayOfGeoPoint[i].lat = Double.parseDouble(arrayOfCoordinates[1]);
                    } catch (Throwable localThrowable) {
                        arrayOfGeoPoint[i] = null;
                        Logger.logThrowableWithTag("MonitorHelper", "", localThrowable);
                    }
                }
            }
            // If every piece fails, the result is an empty array, not null. Callers therefore see
            // null for unusable input as a whole and an empty array when all points were rejected.
            List<GeoPoint> points = new ArrayList<>();
            for (GeoPoint point : arrayOfGeoPoint) {
                if (point != null) {
                    points.add(point);
                }
            }
            AppMethodBeat.o(51649);
            return points.toArray(new GeoPoint[0]);
        }
        AppMethodBeat.o(51649);
        return null;
    }

    /**
     * Code 2 picks the "unable" images. Code 1 and any other value, including 0 and negative
     * numbers, pick the "enable" images. The boolean chooses the selected or unselected variant.
     */
    private static BitmapDescriptor getMapPointIcon(Context paramContext, int paramInt, boolean paramBoolean) {
        AppMethodBeat.i(51655);
        int i;
        switch (paramInt) {
            case 1:
                if (paramBoolean) {
                    i = R.drawable.business_moped_icon_map_point_enable_selected;
                    break;
                }
                i = R.drawable.business_moped_icon_map_point_enable_unselect;
                break;
            case 2:
                i = paramBoolean ? R.drawable.business_moped_icon_map_point_unable_selected : R.drawable.business_moped_icon_map_point_unable_unselect;
                break;
            default:
                if (paramBoolean) {
                    i = R.drawable.business_moped_icon_map_point_enable_selected;
                    break;
                }
                i = R.drawable.business_moped_icon_map_point_enable_unselect;
                break;
        }
        BitmapDescriptor localBitmapDescriptor = BitmapDescriptorFactory.fromResource(i);
        AppMethodBeat.o(51655);
        return localBitmapDescriptor;
    }

    /**
     * A non-zero icon code takes priority: each known code has its own image, and an unknown
     * non-zero code gets the black bike. With code 0 the order is: status 2 with no alerts gives
     * business_moped_lvdian; then a level-3 alert tag or colour 1 gives black; colour 2 gives red;
     * 3 gives yellow; 4 gives grey; anything else gives green. Example: code 0, status 1, colour
     * 3, position type 2, selected gives business_moped_yellow_bike2_buwen.
     */
    private static BitmapDescriptor getBikeIcon(MapPointBike paramMapPointBike, boolean paramBoolean) {
        AppMethodBeat.i(51662);
        int i;
        if (paramMapPointBike.getIcon() != 0) {
            if (paramMapPointBike.getIcon() == iconLost) {
                i = paramBoolean ? R.drawable.business_moped_icon_lost_bike_big : R.drawable.business_moped_icon_lost_bike_small;
            } else if (paramMapPointBike.getIcon() == iconWillLose) {
                i = paramBoolean ? R.drawable.business_moped_icon_bike_will_lose_big : R.drawable.business_moped_icon_bike_will_lose_small;
            } else if (paramMapPointBike.getIcon() == iconReconnect) {
                i = paramBoolean ? R.drawable.business_moped_icon_bike_offen_reconnect_big : R.drawable.business_moped_icon_bike_offen_reconnect_small;
            } else if (paramMapPointBike.getIcon() == iconLowPower) {
                i = paramBoolean ? R.drawable.business_moped_icon_small_battery_low_power_big : R.drawable.business_moped_icon_small_battery_low_power_small;
            } else if (paramMapPointBike.getIcon() == iconZeroPower) {
                i = paramBoolean ? R.drawable.business_moped_icon_bike_zero_power_big : R.drawable.business_moped_icon_bike_zero_power_small;
            } else if (paramMapPointBike.getIcon() == iconLockFail) {
                i = paramBoolean ? R.drawable.business_moped_icon_bike_three_times_open_lock_fail_big : R.drawable.business_moped_icon_bike_three_times_open_lock_fail_small;
            } else if (paramMapPointBike.getIcon() == iconLongUnlock) {
                i = paramBoolean ? R.drawable.business_moped_icon_bike_long_time_unlock_big : R.drawable.business_moped_icon_bike_long_time_unlock_small;
            } else if (paramMapPointBike.getIcon() == iconBatteryLow) {
                i = paramBoolean ? R.drawable.business_moped_icon_bike_battery_low_big : R.drawable.business_moped_icon_bike_battery_low_small;
            } else if (paramMapPointBike.getIcon() == iconUnusualMove) {
                i = paramBoolean ? R.drawable.business_moped_icon_bike_unusual_move_big : R.drawable.business_moped_icon_bike_unusual_move_small;
            } else if (paramMapPointBike.getIcon() == iconUserReport) {
                i = paramBoolean ? R.drawable.business_moped_icon_bike_user_report_big : R.drawable.business_moped_icon_bike_user_report_small;
            } else if (paramMapPointBike.getIcon() == iconLongNoRide) {
                i = paramBoolean ? R.drawable.business_moped_icon_bike_long_time_no_ride_big : R.drawable.business_moped_icon_bike_long_time_no_ride_small;
            } else if (paramMapPointBike.getIcon() == iconOutArea) {
                i = paramBoolean ? R.drawable.business_moped_icon_bike_out_area_big : R.drawable.business_moped_icon_bike_out_area_small;
            } else if (paramMapPointBike.getIcon() == iconGhost) {
                i = paramBoolean ? R.drawable.business_moped_icon_ghost_bike_big : R.drawable.business_moped_icon_ghost_bike_small;
            } else if (paramMapPointBike.getIcon() == iconGreen) {
                i = paramBoolean ? R.drawable.business_moped_green_bike_big : R.drawable.business_moped_green_bike;
            } else if (paramMapPointBike.getIcon() == iconManualTag) {
                i = paramBoolean ? R.drawable.busniess_moped_manual_tag_marker_big : R.drawable.busniess_moped_manual_tag_marker;
            } else {
                i = paramBoolean ? R.drawable.business_moped_black_bike_big : R.drawable.business_moped_black_bike;
            }
        } else if ((paramMapPointBike.getBikeStatus() == 2) && (paramMapPointBike.getAlertTypes().isEmpty())) {
            i = paramBoolean ? R.drawable.business_moped_lvdian_big : R.drawable.business_moped_lvdian;
        } else if ((BikeStatusHelper.hasLevel3Tag(paramMapPointBike.getAlertTypes())) || (paramMapPointBike.getColor() == 1)) {
            if (isStationPosType(paramMapPointBike.getPosType())) {
                i = paramBoolean ? R.drawable.business_moped_black_bike2_buwen : R.drawable.business_moped_black_bike_buwen;
            } else {
                i = paramBoolean ? R.drawable.business_moped_black_bike_big : R.drawable.business_moped_black_bike;
            }
        } else if (paramMapPointBike.getColor() == 2) {
            if (isStationPosType(paramMapPointBike.getPosType())) {
                i = paramBoolean ? R.drawable.business_moped_red_bike2_buwen : R.drawable.business_moped_red_bike_buwen;
            } else {
                i = paramBoolean ? R.drawable.business_moped_icon_bike_big : R.drawable.business_moped_icon_bike;
            }
        } else if (paramMapPointBike.getColor() == 3) {
            if (isStationPosType(paramMapPointBike.getPosType())) {
                i = paramBoolean ? R.drawable.business_moped_yellow_bike2_buwen : R.drawable.business_moped_yellow_bike_buwen;
            } else {
                i = paramBoolean ? R.drawable.business_moped_icon_bike_big_y : R.drawable.business_moped_icon_bike_y;
            }
        } else if (paramMapPointBike.getColor() == 4) {
            // Colour 4 ignores the position type; it is the only colour branch without a _buwen
            // variant.
            i = paramBoolean ? R.drawable.business_moped_black_grey2 : R.drawable.business_moped_black_grey;
        } else if (isStationPosType(paramMapPointBike.getPosType())) {
            i = paramBoolean ? R.drawable.business_moped_green_bike2_buwen : R.drawable.business_moped_green_bike_buwen;
        } else {
            i = paramBoolean ? R.drawable.business_moped_green_bike_big : R.drawable.business_moped_green_bike;
        }
        BitmapDescriptor localBitmapDescriptor = BitmapDescriptorFactory.fromResource(i);
        AppMethodBeat.o(51662);
        return localBitmapDescriptor;
    }

    /**
     * The constructor does nothing, since every member of the class is static.
     */
    public MarkerIconHelper() {
    }
}
