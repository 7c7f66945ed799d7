/*
 * Puts a TaskDateSelectView in as the only content of a cancelable, dimmed dialog and forwards the
 * date-selected listener to that view. The view is created during init, so setDateSelectedListener
 * works any time after construction, while window sizing waits until show.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.dialog

import android.app.Dialog
import android.content.Context
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.view.DateSelectedListener
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.view.TaskDateSelectView
import com.cytavel.bicyclemaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat

class DateSelectDialog(context: Context) : Dialog(context, R.style.base_dialog_dim) {
    private var selectView : TaskDateSelectView? = null

    init {
        AppMethodBeat.i(98177)
        initView(context)
        AppMethodBeat.o(98177)
    }

    private fun initView(context: Context) {
        AppMethodBeat.i(98174)
        selectView = TaskDateSelectView(context).also {
            setContentView(it)
        }
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        AppMethodBeat.o(98174)
    }

    fun setDateSelectedListener(listener: DateSelectedListener){
        AppMethodBeat.i(98176)
        selectView?.setDateSelectedListener(listener)
        AppMethodBeat.o(98176)
    }

    /**
     * On every show, before super.show, the window is set to MATCH_PARENT in both directions with
     * zero decor padding, so the date view fills the screen.
     */
    override fun show() {
        AppMethodBeat.i(98175)
        window!!.apply {
            decorView.setPadding(0, 0, 0, 0)
            setLayout(-1, -1)
        }
        super.show();
        AppMethodBeat.o(98175)
    }
}
