/*
 * Shows a task's GUID in a formatted label next to a copy button. The layout is inflated into the
 * view when it is constructed, so setData can reach the child views right away.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cytavel.android.bos.publicbundle.util.DeviceUtils
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.bicyclemaintain.R
import com.cytavel.codelessubt.ClickTracker
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_bicycle_view_task_center_guid.view.*

class TaskGuidView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    init {
        AppMethodBeat.i(98564);
        // Inflating with this as the root attaches the layout's children directly to this
        // FrameLayout.
        LayoutInflater.from(context)
            .inflate(R.layout.business_bicycle_view_task_center_guid, this)
        AppMethodBeat.o(98564);
    }

    fun setData(taskGuidBean: TaskGuidBean) {
        AppMethodBeat.i(98562);
        tv_task_guid.text =
            context.getString(R.string.task_detail_task_guid_format, taskGuidBean.taskGuid)
        // Each setData call replaces the listener, so copying uses the GUID of the bean bound most
        // recently.
        tv_copy.setOnClickListener { view ->
            AppMethodBeat.i(98561);
            ClickTracker.trackClick(view)
            DeviceUtils.copyToClipboard(context, taskGuidBean.taskGuid)
            ToastMaster.showToastRes(R.string.copy_success)
            AppMethodBeat.o(98561);
        }
        AppMethodBeat.o(98562);
    }
}
