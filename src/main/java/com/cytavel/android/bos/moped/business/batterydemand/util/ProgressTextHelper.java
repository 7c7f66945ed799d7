/*
 * Three static lookups turn a progress status from 1 to 5 into the label for one step of a
 * loading, handover or delivery flow. Each reads a string resource, and any status outside 1 to 5,
 * including 0 or negatives, falls back to the shared under_way label. The same number therefore
 * gives different text depending on which method is called.
 */
package com.cytavel.android.bos.moped.business.batterydemand.util;

import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ProgressTextHelper {

    /**
     * Loading-flow labels; for example status 4 gives the ebike_battery_has_arrive string and 6
     * gives under_way.
     */
    public static String getLoadingStepText(int networkProgressStatus) {
        AppMethodBeat.i(39922);
        String str;
        if (networkProgressStatus == 1) {
            str = ResourceUtils.getString(R.string.ready_to_deal);
        } else if (networkProgressStatus == 2) {
            str = ResourceUtils.getString(R.string.ebike_battery_has_install);
        } else if (networkProgressStatus == 3) {
            str = ResourceUtils.getString(R.string.ebike_battery_has_setout);
        } else if (networkProgressStatus == 4) {
            str = ResourceUtils.getString(R.string.ebike_battery_has_arrive);
        } else if (networkProgressStatus == 5) {
            str = ResourceUtils.getString(R.string.task_status_finish);
        } else {
            str = ResourceUtils.getString(R.string.under_way);
        }
        AppMethodBeat.o(39922);
        return str;
    }

    /**
     * Handover-flow labels; status 5 shares task_status_finish with the loading flow, and 2 uses
     * the ready-set-out string that the delivery flow uses for 3.
     */
    public static String getHandoverStepText(int networkProgressStatus) {
        AppMethodBeat.i(39923);
        String str;
        if (networkProgressStatus == 1) {
            str = ResourceUtils.getString(R.string.put_bike);
        } else if (networkProgressStatus == 2) {
            str = ResourceUtils.getString(R.string.ebike_battery_ready_set_out);
        } else if (networkProgressStatus == 3) {
            str = ResourceUtils.getString(R.string.ebike_battery_sure_arrive);
        } else if (networkProgressStatus == 4) {
            str = ResourceUtils.getString(R.string.confirm_hand_over);
        } else if (networkProgressStatus == 5) {
            str = ResourceUtils.getString(R.string.task_status_finish);
        } else {
            str = ResourceUtils.getString(R.string.under_way);
        }
        AppMethodBeat.o(39923);
        return str;
    }

    /**
     * Delivery-flow labels; status 1 gives apply_status and 5 gives complete_hand_over rather than
     * the finished label of the other two methods.
     */
    public static String getDeliveryStepText(int networkProgressStatus) {
        AppMethodBeat.i(39924);
        String str;
        if (networkProgressStatus == 1) {
            str = ResourceUtils.getString(R.string.apply_status);
        } else if (networkProgressStatus == 2) {
            str = ResourceUtils.getString(R.string.ebike_battery_loading_car);
        } else if (networkProgressStatus == 3) {
            str = ResourceUtils.getString(R.string.ebike_battery_ready_set_out);
        } else if (networkProgressStatus == 4) {
            str = ResourceUtils.getString(R.string.ebike_battery_delivery);
        } else if (networkProgressStatus == 5) {
            str = ResourceUtils.getString(R.string.complete_hand_over);
        } else {
            str = ResourceUtils.getString(R.string.under_way);
        }
        AppMethodBeat.o(39924);
        return str;
    }
}
