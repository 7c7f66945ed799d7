/*
 * Home screen for adding records under one switch-power entry. It offers three buttons, for a net
 * dot, a contract and an operation. Each button passes the same switchPowerId to the matching
 * DotCreateNavigator method. The id arrives as an intent extra set by openActivity() and is read
 * once in init().
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.view

import android.content.Context
import android.content.Intent
import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.presentation.contract.DotSimpleContract
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.presenter.DotCreateNavigator
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_changebattery_activity_create_homepage.*

class NetDotCreateHomeActivity : BusinessChangeBatteryBaseBackActivity(), DotSimpleContract.DotSimpleView {

    companion object {

        private const val ID = "switchPowerId"

        /**
         * id may be null. It goes into the extra unchanged and comes back as null in init().
         */
        fun openActivity(context: Context, id: String?) {
            AppMethodBeat.i(116145);
            context.startActivity(Intent(context, NetDotCreateHomeActivity::class.java).apply {
                putExtra(ID, id)
            })
            AppMethodBeat.o(116145);
        }
    }

    private var switchPowerId: String? = null

    // The navigator is created on first access, which here is the first button click, so none
    // exists until the user taps.
    val presenter: DotCreateNavigator by lazy {
        DotCreateNavigator(this, this)
    }

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_create_homepage
    }

    override fun init() {
        AppMethodBeat.i(116153);
        super.init()
        // Each click handler below reads this field when the click happens instead of keeping its
        // own copy.
        switchPowerId = intent.getStringExtra(ID)
        tv_add_net.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View) {
                AppMethodBeat.i(116146);
                ClickTracker.trackViewClick(view)
                presenter.openNetDotCreate(switchPowerId)
                AppMethodBeat.o(116146);
            }
        })

        // This follows the same pattern as the handler above: track the click, then delegate with
        // the stored id, which may be null.
        tv_add_contract.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View) {
                AppMethodBeat.i(116147);
                ClickTracker.trackViewClick(view)
                presenter.openContractCreate(switchPowerId)
                AppMethodBeat.o(116147);
            }
        })

        tv_add_operation.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View) {
                AppMethodBeat.i(116148);
                ClickTracker.trackViewClick(view)
                presenter.openOperationCreate(switchPowerId)
                AppMethodBeat.o(116148);
            }
        })
        AppMethodBeat.o(116153);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus);
    }
}
