/*
 * Scans codes through the shared scan-activity base. When a filtered string arrives, it shows an
 * unbind dialog for that string and resumes scanning once the dialog closes. createPresenter hands
 * the scanning work to ScanAKeyUnBindTransitPresenterImpl. showDialog is the
 * StringFilterContract.View method that receives the filtered string. init only sets the title
 * after the base setup.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.view.activity

import android.content.Context
import android.content.Intent

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.contract.StringFilterContract
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.impl.ScanAKeyUnBindTransitPresenterImpl
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.view.fragment.UnBindTransitBatteryDialogFragment
import com.cytavel.android.bos.changebattery.business.scan.view.ChangeBatteryBaseScanQRCodeActivity
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.tencent.matrix.trace.core.AppMethodBeat

class ScanAKeyUnBindTransitActivity : ChangeBatteryBaseScanQRCodeActivity<StringFilterContract.Presenter>(), StringFilterContract.View {

    companion object {
        /**
         * Tag under which the unbind dialog fragment is added to the fragment manager.
         */
        private const val TAG = "ScanAKeyUnBindTransitActivity"

        /**
         * Starts the screen with no extras, since it needs no input from the caller.
         */
        fun openActivity(context: Context) {
            AppMethodBeat.i(113356);
            val intent = Intent(context, ScanAKeyUnBindTransitActivity::class.java)
            context.startActivity(intent)
            AppMethodBeat.o(113356);
        }
    }

    /**
     * This activity is passed for all three constructor arguments of the presenter.
     */
    override fun createPresenter(): StringFilterContract.Presenter {
        AppMethodBeat.i(113358);
        val it = ScanAKeyUnBindTransitPresenterImpl(this, this, this)
        AppMethodBeat.o(113358);
        return it
    }

    override fun getTopContentView(): Int = 0

    override fun getBottomContentView(): Int = 0

    /**
     * super.init runs first so the base scan screen is set up before the title is set.
     */
    override fun init() {
        AppMethodBeat.i(113360);
        super.init()
        setTitle(ResourceUtils.getString(R.string.change_battery_transit_unbind_battery))
        AppMethodBeat.o(113360);
    }

    /**
     * Each call adds a new dialog fragment for the given string. The dismiss listener calls
     * restartScan, so scanning resumes only after the user closes the dialog.
     */
    override fun showDialog(stringFilter: String) {
        AppMethodBeat.i(113361);
        val dialog = UnBindTransitBatteryDialogFragment.newInstance(stringFilter)
        dialog.setDialogMissListener(object : UnBindTransitBatteryDialogFragment.DialogMissListener {
            override fun dismiss() {
                AppMethodBeat.i(113357);
                restartScan()
                AppMethodBeat.o(113357);
            }
        })
        supportFragmentManager.beginTransaction().add(dialog, TAG).commit()
        AppMethodBeat.o(113361);
    }
}
