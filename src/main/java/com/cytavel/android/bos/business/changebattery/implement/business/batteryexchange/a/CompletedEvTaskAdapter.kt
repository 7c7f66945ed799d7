/*
 * Fills each row of a completed-task list from a TaskInfoItemBean. convert hands the view holder
 * to convertTaskInfo, which sets the task name, a deadline label built by formatExpireTime, the
 * parking name and the completed vehicle count. It then registers the start and cancel buttons for
 * child-click callbacks.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.a

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.bean.TaskInfoItemBean
import com.tencent.matrix.trace.core.AppMethodBeat
import java.text.SimpleDateFormat
import java.util.Date

class CompletedEvTaskAdapter(context: Context?, layoutID: Int) : BaseQuickAdapter<TaskInfoItemBean, BaseViewHolder>(layoutID) {
    fun formatExpireTime(datetime: String): String {
        AppMethodBeat.i(108281);
        val formatter = SimpleDateFormat("HH:mm")
        // A non-numeric or empty string gives "-": a null expireTime arrives as "", toLongOrNull
        // returns null, and the label ends with "-".
        val time = datetime.toLongOrNull()?.let { formatter.format(Date(it)) } ?: "-"
        AppMethodBeat.o(108281);
        return "截止时间$time"
    }

    protected fun convertTaskInfo(helper: BaseViewHolder, bean: TaskInfoItemBean) {
        AppMethodBeat.i(108279);
        helper.setText(R.id.task_name, bean.taskName)
        helper.setText(R.id.task_description, formatExpireTime(bean.expireTime ?: ""))
        helper.setText(R.id.task_address, bean.parkingName)
        // A null count shows "-" instead of the text null.
        helper.setText(R.id.task_number, "已换电车辆数：" + (bean.completedEvBikeNum ?: "-"))
        helper.addOnClickListener(R.id.button_start)
        helper.addOnClickListener(R.id.button_cancel)
        AppMethodBeat.o(108279);
    }

    public override fun convert(helper: BaseViewHolder, bean: TaskInfoItemBean) {
        AppMethodBeat.i(108280);
        convertTaskInfo(helper, bean)
        AppMethodBeat.o(108280);
    }
}
