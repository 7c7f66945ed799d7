/*
 * Shows the battery set number and battery number passed in its launch intent and lets the user
 * ask BatteryWipePresenterImpl for a wipe. The presenter's view callbacks switch between three
 * layouts: the wipe prompt, success and failure. launch writes the two numbers under private keys,
 * and init reads them back, shows them, hands them to the presenter and then wires the buttons.
 * Both back buttons just finish the screen.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymalfunctioncheck.view

import android.content.Context
import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batterymalfunctioncheck.presenter.contract.BatteryWipeContract
import com.cytavel.android.bos.business.changebattery.implement.business.batterymalfunctioncheck.presenter.impl.BatteryWipePresenterImpl
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.changebattery.business.basic.visibility.goneView
import com.cytavel.android.bos.changebattery.business.basic.visibility.showView
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.tencent.matrix.trace.core.AppMethodBeat

class BatteryWipeActivity
  : BusinessChangeBatteryBindLifeBaseBackActivity(),
    BatteryWipeContract.WipeView {

  // Lazy, so the presenter is built on first use in init. The activity serves as the presenter's
  // context, view and lifecycle owner.
  private val presenter by lazy {
    BatteryWipePresenterImpl(this, this, this)
  }

  override fun getContentView() = R.layout.business_changebattery_battery_wipe

  // Stays null when the extra is missing, and it is passed to the presenter unchanged.
  private var batterySetNo: String? = null

  private var batteryNo: String? = null

  override fun init() {

    AppMethodBeat.i(109078);

    super.init()

    intent?.let {
      this.batterySetNo = it.getStringExtra(BATTERY_SET_NO)
      this.batteryNo = it.getStringExtra(BATTERY_NO)

      // Each label is a formatted string with the number inserted, so a missing extra puts null
      // into the text.
      findViewById<TextView>(R.id.tvBatterySetNo)
        .text = ResourceUtils.getFormattedString(R.string.change_battery_battery_set_id_with_string, batterySetNo)
      findViewById<TextView>(R.id.tvBatteryNo)
        .text = ResourceUtils.getFormattedString(R.string.change_battery_battery_id_with_string, batteryNo)
    }

    // Runs even when the intent is null, in which case both values are null.
    presenter.setupBattery(batterySetNo, batteryNo)

    findViewById<TextView>(R.id.tvChangeWipe)
      .setOnClickListener {
        // The outcome comes back through showWipeSuccess or showWipeFailed.
        presenter.requestWipe()
      }

    findViewById<TextView>(R.id.tvSuccessBack)
      .setOnClickListener {
        finish()
      }

    findViewById<TextView>(R.id.tvFailedBack)
      .setOnClickListener {
        finish()
      }

    AppMethodBeat.o(109078);
  }

  override fun showText() {
    AppMethodBeat.i(109079);

    // Only reveals the wipe button, and nothing in this class hides it again.
    findViewById<TextView>(R.id.tvChangeWipe).showView()

    AppMethodBeat.o(109079);
  }

  override fun showWipeFailed(text: String?) {

    AppMethodBeat.i(109080);

    // Hides the prompt and success layouts so that only the failure layout, with the given text,
    // is visible.
    findViewById<LinearLayout>(R.id.wipeLayout).goneView()
    findViewById<LinearLayout>(R.id.wipeSuccessLayout).goneView()
    findViewById<LinearLayout>(R.id.wipeFailedLayout).showView()
    findViewById<TextView>(R.id.tvFailedText).text = text

    AppMethodBeat.o(109080);
  }

  override fun showWipeSuccess() {

    AppMethodBeat.i(109081);

    // The mirror of showWipeFailed: only the success layout stays visible.
    findViewById<LinearLayout>(R.id.wipeLayout).goneView()
    findViewById<LinearLayout>(R.id.wipeFailedLayout).goneView()
    findViewById<LinearLayout>(R.id.wipeSuccessLayout).showView()

    AppMethodBeat.o(109081);
  }

  companion object {
    /**
     * The keys are private constants, so only launch and init agree on the extra names.
     */
    fun launch(context: Context, batterySetNo: String?, batteryNo: String?) {

      AppMethodBeat.i(109070);

      context.startActivity(Intent(context, BatteryWipeActivity::class.java).apply {
        putExtra(BATTERY_SET_NO, batterySetNo)
        putExtra(BATTERY_NO, batteryNo)
      })

      AppMethodBeat.o(109070);
    }

    private const val BATTERY_SET_NO = "batterySetNo"

    private const val BATTERY_NO = "batteryNo"
  }
}
