/*
 * Fills each row of a task-status list from a TaskInfoItemBean through convert and
 * convertTaskInfo. Each row shows the name, a status text chosen from subTaskStatus, the parking
 * name and the pending vehicle count. The start, cancel and timeout-tips views are registered for
 * clicks.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.a

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.bean.TaskInfoItemBean
import com.cytavel.android.bos.changebattery.business.basic.visibility.setVisible
import com.tencent.matrix.trace.core.AppMethodBeat

class TaskStatusAdapter(context: Context?, layoutID: Int) : BaseQuickAdapter<TaskInfoItemBean, BaseViewHolder>(layoutID) {

    protected fun convertTaskInfo(helper: BaseViewHolder, bean: TaskInfoItemBean) {
        AppMethodBeat.i(108273);
        helper.setText(R.id.task_name, bean.taskName)
        var description = ""
        // The status codes "1", "3", "-1", "-2" and "-3" each map to a fixed label; any other
        // value, including null, leaves the description empty.
        when (bean.subTaskStatus) {
            "1" -> description = "已完成"
            "3" -> description = "手动取消"
            "-1" -> description = "超时取消"
            "-2" -> description = "待处理"
            "-3" -> description = "暂停中"
        }
        helper.setText(R.id.task_description, description)
        val imageView = helper.getView<ImageView>(R.id.timeOutTipsImageView)
        // setVisible gets true only for status "-1"; a null subTaskStatus yields false through
        // Kotlin's null-safe equals.
        imageView.setVisible(bean.subTaskStatus.equals("-1"))
        helper.addOnClickListener(R.id.timeOutTipsImageView)
        helper.setText(R.id.task_address, bean.parkingName)
        helper.setText(R.id.task_number, "待换电车辆数：" + bean.needChangeEvBikeNum)
        helper.addOnClickListener(R.id.button_start)
        helper.addOnClickListener(R.id.button_cancel)
        AppMethodBeat.o(108273);
    }

    public override fun convert(helper: BaseViewHolder, bean: TaskInfoItemBean) {
        AppMethodBeat.i(108274);
        convertTaskInfo(helper, bean)
        AppMethodBeat.o(108274);
    }
}
