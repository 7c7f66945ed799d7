/*
 * Opens a screen whose only work in init is to pass a launch type to
 * OperationInitPagePresenterImpl, which decides where the user goes next. start stores the integer
 * under the "type" key, and init reads it back and hands it to handleWorkPath. The activity itself
 * holds no other state and implements no EmptyStateView callbacks in this file.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.activity

import android.content.Context
import android.content.Intent
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.presenter.contract.EmptyStateContract
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.presenter.impl.OperationInitPagePresenterImpl
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.tencent.matrix.trace.core.AppMethodBeat

class SwitchOperationInitPageActivity : BusinessChangeBatteryBindLifeBaseBackActivity(), EmptyStateContract.EmptyStateView {
    /**
     * Created on first access in init, with the activity filling all three constructor arguments.
     */
    private val presenter: OperationInitPagePresenterImpl by lazy { OperationInitPagePresenterImpl(this, this, this) }

    companion object {
        fun start(context: Context, type: Int) {
            AppMethodBeat.i(110831);
            val intent = Intent(context, SwitchOperationInitPageActivity::class.java);
            // init reads this back under the same key.
            intent.putExtra("type", type);
            context.startActivity(intent);
            AppMethodBeat.o(110831);
        }
    }

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_switch_operation_page_init;
    }

    override fun init() {
        AppMethodBeat.i(110836);
        super.init();
        // A null intent and a missing extra both give 0, so handleWorkPath always receives a plain
        // Int.
        var type = intent?.getIntExtra("type", 0) ?: 0;
        presenter.handleWorkPath(type);
        AppMethodBeat.o(110836);
    }

    override fun onWindowFocusChanged(z: Boolean) {
        super.onWindowFocusChanged(z)
        AppMethodBeat.at(this, z)
    }

}
