/*
 * Fills each row of a pending-task list from a TaskInfoItemBean through convert and
 * convertTaskInfo, showing the name, the deadline, the parking name and the vehicles still to
 * change. The isPause flag is given once at construction and applies to every row's start button,
 * and both buttons are registered for child-click callbacks.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.a

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.bean.TaskInfoItemBean
import com.cytavel.android.bos.changebattery.business.basic.visibility.setGone
import com.tencent.matrix.trace.core.AppMethodBeat
import java.text.SimpleDateFormat
import java.util.Date

class ExpireTimeTaskAdapter(private val context: Context?, layoutID: Int, private val isPause: Boolean = false) : BaseQuickAdapter<TaskInfoItemBean, BaseViewHolder>(layoutID) {
    fun formatExpireTime(datetime: String): String {
        AppMethodBeat.i(108277);
        val formatter = SimpleDateFormat("HH:mm")
        // Expects datetime to be epoch milliseconds written as digits, since toLong throws on
        // anything else; the time is shown as 24-hour HH:mm in the default time zone.
        val time = formatter.format(Date(datetime.toLong()))
        AppMethodBeat.o(108277);
        return "截止时间$time"
    }

    protected fun convertTaskInfo(helper: BaseViewHolder, bean: TaskInfoItemBean) {
        AppMethodBeat.i(108275);
        helper.setText(R.id.task_name, bean.taskName)
        // A null expireTime leaves the field empty rather than calling formatExpireTime.
        helper.setText(R.id.task_description, bean.expireTime?.let { formatExpireTime(it) } ?: "")
        helper.setText(R.id.task_address, bean.parkingName)
        helper.setText(R.id.task_number, "待换电车辆数：" + bean.needChangeEvBikeNum)
        // With a null context the start button's visibility is not touched, so a recycled row
        // keeps whatever state it had before.
        context?.let {
            if (isPause) {
                helper.getView<View>(R.id.button_start).setGone(true)
            } else {
                helper.getView<View>(R.id.button_start).setGone(false)
            }
        }
        helper.addOnClickListener(R.id.button_start)
        helper.addOnClickListener(R.id.button_cancel)
        AppMethodBeat.o(108275);
    }

    public override fun convert(helper: BaseViewHolder, bean: TaskInfoItemBean) {
        AppMethodBeat.i(108276);
        convertTaskInfo(helper, bean)
        AppMethodBeat.o(108276);
    }
}
