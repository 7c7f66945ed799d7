/*
 * Lets the user set how many full batteries to hand over and submits that count through a
 * presenter. The starting count comes from the intent extra written by open. It goes both into the
 * displayed number and into the add/subtract stepper, which is capped at 999. Every stepper change
 * rewrites the displayed number, and the submit click parses that text and passes it to the
 * presenter. The presenter then calls back one of the two update methods, either to close the
 * screen or to show an error.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.view

import android.content.Context
import android.content.Intent
import android.view.View

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.presenter.contract.BatteryHandoverContract
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.presenter.impl.BatteryHandoverPresenter
import com.cytavel.android.bos.business.changebattery.implement.business.widget.AddSubUtils
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity
import com.cytavel.android.bos.changebattery.business.basic.visibility.setGone
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.activity_battery_handover.*

class BatteryHandoverActivity : BusinessChangeBatteryBaseBackActivity(), BatteryHandoverContract.BatteryHandoverView {

    companion object {
        private const val FULL_BATTERY_NUM = "full_battery_num"
        /**
         * Upper bound for the stepper, also used to reset the value after a max warning.
         */
        const val MAX_FULL_BATTERY_NUM = 999

        /**
         * The caller's count becomes the screen's starting value; it is stored under a private
         * extra key that only this class reads.
         */
        fun open(context: Context, fullBatteryNum: Int) {
            AppMethodBeat.i(108511);
            val intent = Intent(context, BatteryHandoverActivity::class.java)
            intent.putExtra(FULL_BATTERY_NUM, fullBatteryNum)
            context.startActivity(intent)
            AppMethodBeat.o(108511);
        }
    }

    // The activity itself fills all three constructor arguments. Because the presenter is lazy, it
    // is first created on the first submit click.
    private val presenter: BatteryHandoverContract.BatteryNumPresenter by lazy {
        AppMethodBeat.i(108516);
        AppMethodBeat.i(108517);
        val presenter1 = BatteryHandoverPresenter(this, this, this)
        AppMethodBeat.o(108517);
        AppMethodBeat.o(108516);
        presenter1
    }

    override fun getContentView(): Int {
        return R.layout.activity_battery_handover
    }

    override fun init() {
        AppMethodBeat.i(108520);
        super.init()
        // A missing extra defaults to 0. The text view is seeded here, so submitting without
        // touching the stepper still sends the passed-in count.
        handoverBatteryNumTextView.text = intent.getIntExtra(FULL_BATTERY_NUM, 0).toString()
        addSubUtils.setBuyMax(MAX_FULL_BATTERY_NUM).setCurrentNumber(intent.getIntExtra(FULL_BATTERY_NUM, 0)).setOnWarningListener(object : AddSubUtils.WarningListener {

            override fun onWarningForBuyMax(max: Int) {
                AppMethodBeat.i(108512);
                ToastMaster.showToast(getString(R.string.change_battery_input_num_tips))
                // A max warning puts the value back at the cap; for example, an attempt to go
                // above 999 shows the tip toast and restores 999.
                addSubUtils.setCurrentNumber(MAX_FULL_BATTERY_NUM)
                AppMethodBeat.o(108512);
            }

            override fun onWarningForBuyMin(min: Int) {
                AppMethodBeat.i(108513);
                ToastMaster.showToast(getString(R.string.change_battery_input_num_tips))
                // A min warning likewise shows the tip and resets the value to 0.
                addSubUtils.setCurrentNumber(0)
                AppMethodBeat.o(108513);
            }

            // Inventory warnings are ignored.
            override fun onWarningForInventory(inventory: Int) {

            }
        }).setOnChangeValueListener(object : AddSubUtils.ChangeListener {
            override fun onChangeValue(value: Int, stock: Int) {
                AppMethodBeat.i(108514);
                handoverBatteryNumTextView.text = value.toString()
                // The tips view's visibility depends on whether the chosen count is positive.
                batteryHandoverTipsTextView.setGone(value > 0)
                AppMethodBeat.o(108514);
            }
        })

        submitLayout.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View) {
                AppMethodBeat.i(108515);
                ClickTracker.trackClick(view)
                // The sent value is read back from the text view. Parsing holds because only init
                // and onChangeValue write that text, and both write integers.
                presenter.updateBatteryNum(handoverBatteryNumTextView.text.toString().toInt())
                AppMethodBeat.o(108515);
            }
        })
        AppMethodBeat.o(108520);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    override fun updateOperatingBatteryNumSuccess() {
        AppMethodBeat.i(108521);
        // A successful update simply closes the screen.
        finish()

        AppMethodBeat.o(108521);
    }

    override fun updateOperatingBatteryNumFail(errorMessage: String?) {
        AppMethodBeat.i(108522);
        // A null message shows nothing, and in either case the screen stays open for another try.
        errorMessage?.let {
            showError(it)
        }

        AppMethodBeat.o(108522);
    }
    init {
        AppMethodBeat.i(108523);

        AppMethodBeat.o(108523);
    }
}
