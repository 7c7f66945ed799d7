/*
 * Builds a full-width task-type chooser dialog from a layout. Background and cancel taps dismiss
 * it, and the competition, emergency and hotspot entries call a listener supplied later through
 * setListener. The listener is read at click time, so it can be set after construction; until
 * then, taps on the entries do nothing. While building, the dialog reads the current user's info
 * to hide the competition entry for one job type and to show the hotspot entry for users holding
 * its permission.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.android.bos.bicycle.config.auth.BikeAuth
import com.cytavel.android.bos.bicycle.config.auth.UserRoleConfig
import com.cytavel.android.bos.bicycle.helper.UserRoleUtils
import com.cytavel.android.bos.user.session.UserServices
import com.cytavel.bicyclemaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat

class CreateTaskTypeChooseDialog(context: Context) : Dialog(context, R.style.base_dialog_dim) {
    private var listener : OnTaskTypeSelectedListener? = null
    interface OnTaskTypeSelectedListener {
        fun onEmergencyDispatch()
        fun onCompetitionDispatch()
        fun onHotspotDispatch()
    }

    init {
        AppMethodBeat.i(98173)
        initViews()
        AppMethodBeat.o(98173)
    }

    private fun initViews() {
        AppMethodBeat.i(98171)
        setContentView(R.layout.business_bicycle_dialog_select_task_type)
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and a height that fits
        // the content; clearing the decor padding lets the layout reach the window edges.
        window!!.apply {
            decorView.setPadding(0, 0, 0, 0)
            setLayout(-1, -2)
        }

        findViewById<View>(R.id.view_bg).setOnClickListener{
            dismiss()
        }

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }

        // Choosing an entry only notifies the listener and does not dismiss the dialog, so closing
        // after a choice is up to the listener.
        findViewById<TextView>(R.id.tv_task_type_competition_dispatch).setOnClickListener {
            listener?.onCompetitionDispatch()
        }

        findViewById<TextView>(R.id.tv_task_type_emergency).setOnClickListener {
            listener?.onEmergencyDispatch()
        }

        // 根据用户角色和权限调整可选的任务类型
        val userService = UserServices.userService()
        // When userInfo is null, no entry is adjusted and the hotspot text never gets a click
        // listener.
        userService.userInfo?.let {
            if(it.userJobProperties == UserRoleConfig.MaintUserRoleTmp.code){
                findViewById<LinearLayout>(R.id.ll_task_type_competition_dispatch).setVisibility(View.GONE)
            }
            // The hotspot row is only ever made VISIBLE here; without the permission it keeps the
            // visibility declared in the layout.
            if(UserRoleUtils.hasRole(it,BikeAuth.MaintTaskHotSpotDispatch.code)){
                findViewById<LinearLayout>(R.id.ll_task_type_hotspot_dispatch).setVisibility(View.VISIBLE)
            }
            findViewById<TextView>(R.id.tv_task_type_hotspot_dispatch).setOnClickListener {
                listener?.onHotspotDispatch()
            }
        }
        AppMethodBeat.o(98171)
    }

    fun setListener(listener: OnTaskTypeSelectedListener) {
        AppMethodBeat.i(98172)
        this.listener = listener
        AppMethodBeat.o(98172)
    }
}
