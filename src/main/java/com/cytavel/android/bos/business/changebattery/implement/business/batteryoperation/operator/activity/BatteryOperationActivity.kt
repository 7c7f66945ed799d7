/*
 * Shows the battery operation screen, whose layout is set by getContentView and wired up in init.
 * Its one wired control opens the approval workflow H5 page in HybridWebActivity. Other code opens
 * the screen through the companion start method. Each AppMethodBeat.i call is paired with an o
 * call that uses the same id.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.activity

import android.content.Context
import android.content.Intent
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.audio.H5UrlBuilder
import com.cytavel.android.bos.business.changebattery.implement.business.web.view.HybridWebActivity
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.change_battery_activity_battery_operation.*

/**
 * 电池运维
 */
class BatteryOperationActivity : BusinessChangeBatteryBaseBackActivity() {

    override fun getContentView(): Int {
        return R.layout.change_battery_activity_battery_operation
    }

    override fun init() {
        AppMethodBeat.i(110733)
        super.init()
        // The listener runs on each tap and builds the workflow URL fresh each time, so it never
        // holds a stale URL.
        myApprovalTextView.setOnClickListener {
            AppMethodBeat.i(110732)
            HybridWebActivity.openActivity(this@BatteryOperationActivity,
                H5UrlBuilder.getWorkflowTypeTwoUrl())
            AppMethodBeat.o(110732)
        }
        AppMethodBeat.o(110733)
    }


    companion object {

        /**
         * Starts the screen with a bare explicit Intent that carries no extras, so the screen
         * needs no input data.
         */
        fun start(context: Context) {
            AppMethodBeat.i(110731)
            context.startActivity(Intent(context, BatteryOperationActivity::class.java))
            AppMethodBeat.o(110731)
        }
    }
}
