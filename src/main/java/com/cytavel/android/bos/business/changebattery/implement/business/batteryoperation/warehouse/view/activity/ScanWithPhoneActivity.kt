/*
 * Activity that lets the phone camera scan codes for a warehouse delivery and shows how many boxes
 * and batteries have been scanned so far. The base class asks for a presenter through
 * createScanQRPresenter, and each decoded code reaches scanCodeSuccess, which sends it to that
 * presenter together with virtualOrderNo. The presenter reports back through the contract
 * callbacks, and showOrderDetail puts the result into the shared DeliveryDetailsLiveData. The
 * activity observes that LiveData from onCreate, so onChanged redraws the two counters.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.view.activity

import android.arch.lifecycle.Observer
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.BatteryOperationHelper
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.DeliveryDetails
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.DeliveryDetailsLiveData
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.contract.DeliveryOrderContract
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.impl.CreateShiftWarehousePresenter
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract.ScanQrCodeContract
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view.ChangeBatteryBaseQRCodeActivity
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.cytavel.scancode.ScanCodeView
import com.tencent.matrix.trace.core.AppMethodBeat

class ScanWithPhoneActivity : ChangeBatteryBaseQRCodeActivity<ScanQrCodeContract>(), DeliveryOrderContract.View, Observer<DeliveryDetails> {
    companion object {
        /**
         * Starts the screen with a plain intent that carries no extras.
         */
        fun open(context: Context) {
            AppMethodBeat.i(113372);
            val intent = Intent(context, ScanWithPhoneActivity::class.java);
            context.startActivity(intent);
            AppMethodBeat.o(113372);
        }
    }

    /**
     * Order number sent with every scanned code; it is passed to the presenter as it stands,
     * including when null.
     */
    private var virtualOrderNo: String? = null;

    override fun getContentView(): Int = R.layout.business_changebattery_activity_scan_with_phone;

    /**
     * Runs the base setup first, then sets the scanner label and makes the list button close this
     * screen.
     */
    override fun init() {
        AppMethodBeat.i(113375);
        super.init();

        findViewById<ScanCodeView>(R.id.scanCodeView).setLabelText(getString(R.string.change_battery_charging_off_bind_relay_box_or_battery));
        findViewById<TextView>(R.id.empty_battery_scan_list_button).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View) {
                AppMethodBeat.i(113373);
                ClickTracker.trackClick(view);
                finish();
                AppMethodBeat.o(113373);
            }
        });
        AppMethodBeat.o(113375);
    }

    /**
     * A null details object or a null field shows as 0. For example, a boxTotal of 3 is formatted
     * into the box string, and highlightMiddle then styles that text, while the battery count is
     * shown without highlighting.
     */
    override fun onChanged(t: DeliveryDetails?) {
        AppMethodBeat.i(113376);
        findViewById<TextView>(R.id.boxNumTextView).text = BatteryOperationHelper.DEFAULT.highlightMiddle(String.format(resources.getString(R.string.change_battery_has_scan_box_num), t?.boxTotal ?: 0));
        findViewById<TextView>(R.id.batteryNumTextView).text = String.format(resources.getString(R.string.change_battery_total_battery_num), t?.batteryAmount ?: 0);
        AppMethodBeat.o(113376);
    }

    /**
     * Returns the same scanCodeView widget that the other methods look up by id, so the base class
     * and this class drive one scanner.
     */
    override fun createScanCodeView(): ScanCodeView {
        AppMethodBeat.i(113383);
        val view = findViewById<ScanCodeView>(R.id.scanCodeView);
        AppMethodBeat.o(113383);
        return view;
    }

    /**
     * Because the activity is the lifecycle owner, updates arrive only while it is active, and the
     * shared LiveData hands over its latest value as soon as observation starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(113374);
        super.onCreate(savedInstanceState);

        DeliveryDetailsLiveData.instance.observe(this, this);
        AppMethodBeat.o(113374);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    protected fun createShiftWarehousePresenter(): CreateShiftWarehousePresenter {
        AppMethodBeat.i(113384);
        // The activity is passed for all three constructor parameters.
        val presenter = CreateShiftWarehousePresenter(this, this, this);
        AppMethodBeat.o(113384);
        return presenter;
    }

    override fun createScanQRPresenter(): ScanQrCodeContract {
        AppMethodBeat.i(113385);
        val presenter = createShiftWarehousePresenter();
        AppMethodBeat.o(113385);
        return presenter;
    }

    /**
     * Scanning restarts before the code is submitted. The cast works only because
     * createScanQRPresenter supplied a CreateShiftWarehousePresenter.
     */
    override fun scanCodeSuccess(batteryNo: String) {
        AppMethodBeat.i(113378);
        findViewById<ScanCodeView>(R.id.scanCodeView).restartScan()
        (presenter as CreateShiftWarehousePresenter).submitScanCode(virtualOrderNo, batteryNo);
        AppMethodBeat.o(113378);
    }

    override fun restartScan() {
        AppMethodBeat.i(113380);
        findViewById<ScanCodeView>(R.id.scanCodeView).restartScan();
        AppMethodBeat.o(113380);
    }

    /**
     * Intentionally empty contract callbacks; creating an order changes nothing on this screen.
     */
    override fun createOrderSuccess(orderNo: String) {
        AppMethodBeat.i(113381);
        AppMethodBeat.o(113381);
    }

    override fun showOrderDetail(result: DeliveryDetails) {
        AppMethodBeat.i(113379);
        // Writes to the shared LiveData instead of the views, so onChanged and every other
        // observer receive the same details. LiveData's value setter must be called on the main
        // thread.
        DeliveryDetailsLiveData.instance.value = result;
        AppMethodBeat.o(113379);
    }

    /**
     * No action is taken when deleting scan info succeeds.
     */
    override fun deleteScanInfoSuccess(result: DeliveryDetails) {
        AppMethodBeat.i(113382);
        AppMethodBeat.o(113382);
    }
}
