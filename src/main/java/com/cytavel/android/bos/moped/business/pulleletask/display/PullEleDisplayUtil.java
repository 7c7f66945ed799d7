/*
 * Turns a pull-electricity order status, an int from 1 to 5, into the texts, colour and size the
 * task list shows. Each method checks the status case by case, and the text methods fall back to
 * an empty string for unknown values. getOrderTimeText also picks which of the item's dates to
 * format.
 */
package com.cytavel.android.bos.moped.business.pulleletask.display;

import com.cytavel.android.bos.moped.business.pulleletask.model.bean.PullEleTaskListBean;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PullEleDisplayUtil
{
    /**
     * Returns the commit button label for statuses 1 to 4, while status 5 and any other value give
     * an empty string.
     */
    public static String getBatteryLoadingText(int paramInt)
    {
        AppMethodBeat.i(46106);
        String str;
        if (paramInt == 1) {
            str = ResourceUtils.getString(R.string.ebike_battery_loading_car);
        } else if (paramInt == 2) {
            str = ResourceUtils.getString(R.string.ebike_battery_start_car);
        } else if (paramInt == 3) {
            str = ResourceUtils.getString(R.string.ebike_battery_delivery);
        } else if (paramInt == 4) {
            str = ResourceUtils.getString(R.string.wait_other_make_sure);
        } else {
            str = "";
        }
        AppMethodBeat.o(46106);
        return str;
    }

    /**
     * Returns the status label for statuses 1 to 5; any other value gives an empty string.
     */
    public static String getBatteryStatusText(int paramInt)
    {
        AppMethodBeat.i(46104);
        String str;
        if (paramInt == 1) {
            str = ResourceUtils.getString(R.string.ebike_battery_wait_install);
        } else if (paramInt == 2) {
            str = ResourceUtils.getString(R.string.ebike_battery_to_setout);
        } else if (paramInt == 3) {
            str = ResourceUtils.getString(R.string.ebike_battery_to_delivery);
        } else if (paramInt == 4) {
            str = ResourceUtils.getString(R.string.ebike_battery_hand_over);
        } else if (paramInt == 5) {
            str = ResourceUtils.getString(R.string.task_status_finish);
        } else {
            str = "";
        }
        AppMethodBeat.o(46104);
        return str;
    }

    /**
     * Despite the name, returns a resolved colour value, not a resource id: color_cacaca for
     * status 4 and color_0074ff otherwise.
     */
    public static int getTextColorRes(int paramInt)
    {
        AppMethodBeat.i(46108);
        int i = ResourceUtils.getColor(paramInt == 4 ? R.color.color_cacaca : R.color.color_0074ff);
        AppMethodBeat.o(46108);
        return i;
    }

    /**
     * Returns a size already in pixels, which is why the adapter applies it with COMPLEX_UNIT_PX.
     * Status 4 gives H6 and all others give H5.
     */
    public static int getTextSizeRes(int paramInt)
    {
        AppMethodBeat.i(46107);
        int i = ResourceUtils.getDimensionPixelSize(paramInt == 4 ? R.dimen.text_size_H6 : R.dimen.text_size_H5);
        AppMethodBeat.o(46107);
        return i;
    }

    /**
     * Each status pairs a date field with its own format string: 1 creation, 2 load, 3 depart, 4
     * arrive and 5 finish. For example, status 3 formats getDepartDate into depart_time.
     */
    public static String getOrderTimeText(PullEleTaskListBean.ListBean paramListBean)
    {
        AppMethodBeat.i(46105);
        String str;
        if (paramListBean.getOrderStatus() == 1)
        {
            str = ResourceUtils.getFormattedString(R.string.commit_date, new Object[] { DateTimeUtils.formatDateTime(paramListBean.getCreateDate()) });
        }
        else if (paramListBean.getOrderStatus() == 2)
        {
            str = ResourceUtils.getFormattedString(R.string.loading_time, new Object[] { DateTimeUtils.formatDateTime(paramListBean.getLoadDate()) });
        }
        else if (paramListBean.getOrderStatus() == 3)
        {
            str = ResourceUtils.getFormattedString(R.string.depart_time, new Object[] { DateTimeUtils.formatDateTime(paramListBean.getDepartDate()) });
        }
        else if (paramListBean.getOrderStatus() == 4)
        {
            str = ResourceUtils.getFormattedString(R.string.delivery_time, new Object[] { DateTimeUtils.formatDateTime(paramListBean.getArriveDate()) });
        }
        else if (paramListBean.getOrderStatus() == 5)
        {
            str = ResourceUtils.getFormattedString(R.string.finish_time, new Object[] { DateTimeUtils.formatDateTime(paramListBean.getFinishDate()) });
        }
        else
        {
            str = "";
        }
        AppMethodBeat.o(46105);
        return str;
    }
}
