/*
 * Scans battery codes one at a time to add batteries to a delivery and shows how many of the
 * expected total have been scanned. The caller opens it through navigation(), which puts a
 * ScanCodeToAddBatteryParameters in the intent. init and onResume read those parameters back and
 * ask the presenter for the current progress. initFetchProgressSuccess stores the total in maxNum,
 * and each successful scan sends the delivery fields plus maxNum to the presenter. A success
 * callback then redraws the count, and a 4096 result from a child screen closes this one.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.newbatterystore.view

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.content.ContextCompat
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.ScanToAddBatteryResult
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.newbatterystore.contract.ScanToAddBatteryContract
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.newbatterystore.presenter.ScanToAddBatteryPresenter
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract.ScanQrCodeContract
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view.ChangeBatteryBaseQRCodeActivity
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.newbatterystore.view.ScanToAddBatteryActivity.Companion.ScanCodeToAddBatteryParameters
import com.cytavel.scancode.ScanCodeView
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_changebattery_activity_scan_to_add_battery.*

class ScanToAddBatteryActivity : ChangeBatteryBaseQRCodeActivity<ScanQrCodeContract>(), ScanToAddBatteryContract.View {
    companion object {
        private const val PARAMETERS = "parameters"
        /**
         * The caller's onActivityResult sees this code; onActivityResult below passes 4096 back up
         * to it.
         */
        private const val REQUEST_CODE = 4098

        fun navigation(activity: Activity, scanCodeToAddBatteryParameters: ScanCodeToAddBatteryParameters) {
            AppMethodBeat.i(109699);
            val intent = Intent(activity, ScanToAddBatteryActivity::class.java)
            intent.putExtra(PARAMETERS, scanCodeToAddBatteryParameters)
            activity.startActivityForResult(intent, REQUEST_CODE)
            AppMethodBeat.o(109699);
        }

        /**
         * The fields are mutable and can be built directly or through Builder.
         */
        class ScanCodeToAddBatteryParameters(var deliverGuid: String, var deliveryNo: String, var batteryType: String, var deliveryType: Int, var batteryQualityType: Int, var batteryArea: Int) : Parcelable {

            // Missing strings in the parcel fall back to empty ones
            constructor(parcel: Parcel) : this(
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt())

            /**
             * Fields are written in the same order the Parcel constructor reads them, three
             * strings then three ints; reordering either side would put values in the wrong
             * fields.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(deliverGuid)
                dest.writeString(deliveryNo)
                dest.writeString(batteryType)
                dest.writeInt(deliveryType)
                dest.writeInt(batteryQualityType)
                dest.writeInt(batteryArea)
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Fields left unset keep their defaults: empty strings, -1 for both type fields and 1
             * for batteryArea.
             */
            class Builder(){

                private var deliverGuid = ""

                private var deliveryNo = ""

                private var batteryType = ""

                private var deliveryType= -1

                private var batteryQualityType= -1

                private var batteryArea: Int = 1

                fun setDeliverGuid(guid:String):Builder{
                    deliverGuid = guid
                    return this
                }
                fun setDeliverNo(deliveryNo:String):Builder{
                    this.deliveryNo = deliveryNo
                    return this
                }
                fun setBatteryType(batteryType:String):Builder{
                    this.batteryType = batteryType
                    return this
                }

                fun setDeliverType(deliveryType:Int):Builder{
                    this.deliveryType = deliveryType
                    return this
                }
                fun setBatteryQualityType(batteryQualityType:Int):Builder{
                    this.batteryQualityType = batteryQualityType
                    return this
                }
                /**
                 * The Long is narrowed with toInt, which keeps only the low 32 bits, so
                 * 4294967297L (2^32 + 1) is stored as 1.
                 */
                fun setBatteryArea(batteryArea:Long):Builder{
                    this.batteryArea = batteryArea.toInt()
                    return this
                }
                fun create():ScanCodeToAddBatteryParameters{
                    return ScanCodeToAddBatteryParameters(deliverGuid, deliveryNo, batteryType,deliveryType, batteryQualityType,batteryArea)
                }
            }

            /**
             * The Parcelable machinery looks for this companion by the name CREATOR to rebuild the
             * parameters from the intent extra.
             */
            companion object CREATOR : Parcelable.Creator<ScanCodeToAddBatteryParameters> {
                override fun createFromParcel(parcel: Parcel): ScanCodeToAddBatteryParameters {
                    return ScanCodeToAddBatteryParameters(parcel)
                }

                override fun newArray(size: Int): Array<ScanCodeToAddBatteryParameters?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }


    /**
     * 扫码需要添加的电池最多数量
     */
    private var maxNum = 0

    // The `presenter as ScanToAddBatteryPresenter` casts elsewhere in this class hold because this
    // is the presenter the base class gets.
    override fun createScanQRPresenter(): ScanQrCodeContract {
        AppMethodBeat.i(109703);
        var re =  createScanToAddPresenter()
        AppMethodBeat.o(109703);
        return re
    }

    // The activity is passed twice, once as the contract view that receives callbacks and once for
    // the second constructor argument.
    protected fun createScanToAddPresenter(): ScanToAddBatteryPresenter {
        AppMethodBeat.i(109702);

        var presenter =  ScanToAddBatteryPresenter(this, this)
        AppMethodBeat.o(109702);

        return presenter
    }

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_scan_to_add_battery
    }

    // Hands the base class the ScanCodeView from this activity's layout rather than creating a new
    // one.
    override fun createScanCodeView(): ScanCodeView {
        AppMethodBeat.i(109705);
        var re =  scanCodeView
        AppMethodBeat.o(109705);
        return re
    }

    // Both progress views open InOrOutStorageActivity with the same parameters, so that screen can
    // list the batteries scanned so far.
    override fun init() {
        AppMethodBeat.i(109704);
        super.init()
        val scanParameters = intent.getParcelableExtra<ScanCodeToAddBatteryParameters>(PARAMETERS)
        (presenter as ScanToAddBatteryPresenter).initFetchProgress(scanParameters.deliverGuid, scanParameters
                .deliveryNo, scanParameters.batteryType,scanParameters.deliveryType, scanParameters.batteryQualityType)
        scanProgressTextView.setOnClickListener {
            InOrOutStorageActivity.navigation(this, scanParameters)
        }
        nextStepToViewAllBatteryTextView.setOnClickListener {
            InOrOutStorageActivity.navigation(this, scanParameters)
        }
        AppMethodBeat.o(109704);
    }

    // Code -1 shows the scan-failed message and code 0 submits the battery; any other code is
    // ignored and does not restart scanning here.
    override fun onScanResult(code: Int, batteryNo: String) {
        AppMethodBeat.i(109706);
        when (code) {
            -1 -> {
                showMessage(ResourceUtils.getString(R.string.change_battery_scan_failed))
            }
            0 -> {
                val scanParameters = intent.getParcelableExtra<ScanCodeToAddBatteryParameters>(PARAMETERS)
                val deliverNo = scanParameters.deliveryNo
                val deliverType = scanParameters.deliveryType
                // The value passed in the batteryType slot is batteryArea, and
                // scanParameters.batteryType goes last. maxNum is still 0 if no progress fetch has
                // succeeded yet.
                val batteryType = scanParameters.batteryArea

                (presenter as ScanToAddBatteryPresenter).scanToAddBattery(deliverNo, batteryNo, deliverType,scanParameters.batteryQualityType, batteryType,
                        maxNum, scanParameters.batteryType)
            }
        }
        AppMethodBeat.o(109706);
    }

    // The total from the server becomes the limit sent with every later scan.
    override fun initFetchProgressSuccess(currentNum: Int, totalNum: Int) {
        AppMethodBeat.i(109707);
        maxNum = totalNum
        showScanCodeProgress(currentNum, totalNum)
        AppMethodBeat.o(109707);
    }

    /**
     * 展示扫码进度
     */
    private fun showScanCodeProgress(currentNum: Int, totalNum: Int) {
        AppMethodBeat.i(109708);
        scanProgressTextView.visibility = View.VISIBLE
        val totalScanText = getString(R.string.change_battery_total_scanned)
        val progressString = SpannableStringBuilder(totalScanText)
        // For 3 of 10 this gives "3/10", which is placed between the two resource strings.
        val numberProgress = String.format("%d/%d", currentNum, totalNum)
        progressString.append(numberProgress)
        progressString.append(getString(R.string.change_battery_count_of_battery))
        // The count is shown in color_FF7800 while currentNum is below totalNum and in
        // color_ff0084ff once it reaches or passes it. The scanner label switches at the same
        // point.
        val colorSpan = if (currentNum < totalNum) {
            ForegroundColorSpan(ContextCompat.getColor(this!!, R.color.color_FF7800))
        } else {
            ForegroundColorSpan(ContextCompat.getColor(this!!, R.color.color_ff0084ff))
        }

        if (currentNum < totalNum){
            scanCodeView.viewfinderView.setLabelText(getString(R.string.change_battery_scan_the_battery))
        }else{
            scanCodeView.viewfinderView.setLabelText(getString(R.string.change_battery_all_scan_done))
        }


        // The span starts after the leading text and covers only the number part, so for a leading
        // text of length L and "3/10" it covers L to L+4.
        progressString.setSpan(colorSpan, totalScanText.length, totalScanText.length + numberProgress.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        scanProgressTextView.text = progressString
        // Each progress update, including the first fetch, restarts the scanner so the next code
        // can be read.
        scanCodeView.restartScan()
        AppMethodBeat.o(109708);
    }

    // Only hides the progress text; maxNum keeps its earlier value.
    override fun initFetchProgressFail(errorMessage: String) {
        AppMethodBeat.i(109710);
        scanProgressTextView.visibility = View.INVISIBLE
        AppMethodBeat.o(109710);
    }

    // Only the current count comes from the result, and the total stays the maxNum stored by the
    // last successful fetch.
    override fun addBatterySuccess(progressResult: ScanToAddBatteryResult) {
        AppMethodBeat.i(109709);
        showScanCodeProgress(progressResult.currentNum, maxNum)
        AppMethodBeat.o(109709);
    }

    // The scanner is restarted before the toast so a failed battery does not stop scanning.
    override fun addBatteryFail(errorMessage: String) {
        AppMethodBeat.i(109711);
        scanCodeView.restartScan()
        toast(errorMessage)
        AppMethodBeat.o(109711);
    }

    // requestCode is not checked, so a 4096 result from any child makes this screen return 4096
    // and finish. The result is passed on through each screen until it reaches the caller that
    // used REQUEST_CODE.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(109712);
        if(resultCode == 4096){
            setResult(4096)
            finish()
        }
        AppMethodBeat.o(109712);
    }

    // Fetching again here refreshes the count after returning from InOrOutStorageActivity, where
    // the stored batteries may have changed.
    override fun onResume() {
        AppMethodBeat.i(109713);
        super.onResume()
        val scanParameters = intent.getParcelableExtra<ScanCodeToAddBatteryParameters>(PARAMETERS)
        (presenter as ScanToAddBatteryPresenter).initFetchProgress(scanParameters.deliverGuid, scanParameters
                .deliveryNo,  scanParameters.batteryType,scanParameters.deliveryType, scanParameters.batteryQualityType)

        AppMethodBeat.o(109713);
    }
}
