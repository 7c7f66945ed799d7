/*
 * Turns task codes and bean fields into display text, text sizes and colors, resolving each
 * through ResourceUtils. The status and order-time functions share the numbering 1 to 5. The size
 * and color functions single out 4 for separate styling. The text functions return an empty string
 * for unknown codes rather than failing.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.pulleletask.helper

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.pulleletask.model.bean.PullEleTaskListBean
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils

/**
 * @description 拉电任务 信息格式化   ^_^
 */
object PullEleTaskFormatter {

    /**
     * 电池状态
     */
    fun getBatteryStatusText(status: Int): String {
        // Status 5 reuses the general finished-task string. Codes outside 1 to 5 yield an empty
        // string.
        return when (status) {
            1 ->//待安装
                ResourceUtils.getString(R.string.change_battery_battery_wait_install)
            2 -> //待出发
                ResourceUtils.getString(R.string.change_battery_battery_to_setout)
            3 -> //待交付
                ResourceUtils.getString(R.string.change_battery_battery_to_delivery)
            4 -> //交接
                ResourceUtils.getString(R.string.change_battery_battery_hand_over)
            5 -> //已完成
                ResourceUtils.getString(R.string.change_battery_task_status_finish)
            else -> ""
        }
    }

    /**
     * 订单时间
     */
    fun getOrderTimeText(listBean: PullEleTaskListBean.ListBean): String {
        // Each order status shows a different date field: 1 createDate, 2 loadDate, 3 departDate,
        // 4 arriveDate, 5 finishDate. For example, status 3 formats departDate and inserts it into
        // the depart-time template.
        return when {
            listBean.orderStatus == 1 ->//待安装
                ResourceUtils.getStringAsFormat(R.string.change_battery_commit_date, DateTimeUtils.formatDateTime(listBean.createDate))
            listBean.orderStatus == 2 -> //待出发
                ResourceUtils.getStringAsFormat(R.string.change_battery_loading_time, DateTimeUtils.formatDateTime(listBean.loadDate))
            listBean.orderStatus == 3 -> //待交付
                ResourceUtils.getStringAsFormat(R.string.change_battery_depart_time, DateTimeUtils.formatDateTime(listBean.departDate))
            listBean.orderStatus == 4 -> //交接
                ResourceUtils.getStringAsFormat(R.string.change_battery_delivery_time, DateTimeUtils.formatDateTime(listBean.arriveDate))
            listBean.orderStatus == 5 -> //已完成
                ResourceUtils.getStringAsFormat(R.string.change_battery_finish_time, DateTimeUtils.formatDateTime(listBean.finishDate))
            else -> ""
        }
    }

    /**
     * 电池操作
     */
    fun getBatteryOperationText(operation: Int): String {
        // Operation codes run from 1 to 4 and are numbered separately from the status codes. Any
        // other value returns an empty string.
        return when (operation) {
            1 -> //装车
                ResourceUtils.getString(R.string.change_battery_battery_loading_car)
            2 -> //发车
                ResourceUtils.getString(R.string.change_battery_battery_start_car)
            3 -> //交付
                ResourceUtils.getString(R.string.change_battery_battery_delivery)
            4 -> //等待对方确认
                ResourceUtils.getString(R.string.change_battery_wait_other_make_sure)
            else -> ""
        }
    }

    /**
     * 文字字体大小
     */
    fun getTextSizeRes(status: Int): Int {
        // Returns a resolved pixel size, not a resource id. Status 4 gets the H6 dimension and
        // every other value gets H5.
        return ResourceUtils.getDimensionPixelSize(if (status == 4) R.dimen.text_size_H6 else R.dimen.text_size_H5)
    }

    /**
     * 文字颜色
     */
    fun getTextColorRes(status: Int): Int {
        // Returns a resolved color value rather than a resource id. Status 4 selects color_cacaca
        // and all other values select color_0074ff.
        return ResourceUtils.getColor(if (status == 4) R.color.color_cacaca else R.color.color_0074ff)
    }
}
