/*
 * Input-code presenter that hands the resolved bike back to the calling activity. handleIntent
 * reads the required bike type from the dealBikeType string extra, sets -1 (any type) when that
 * extra is absent, and hides the action button. Once the base class accepts a bike, onBikeResolved
 * returns RESULT_OK with bikeNo and bikeType extras and finishes the screen.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.inputcode.presenter.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.cytavel.android.bos.business.changebattery.implement.business.inputcode.contract.InputCodePresenter
import com.cytavel.android.component.common.log.Logger
import com.tencent.matrix.trace.core.AppMethodBeat

class BikeInputCodePresenter(context: Context, view: InputCodePresenter.Ui) : BaseInputCodePresenter(context, view) {

    init {
        AppMethodBeat.i(116725);
        AppMethodBeat.o(116725);
    }

    override fun handleIntent(intent: Intent) {
        AppMethodBeat.i(116723);
        if (intent.hasExtra("dealBikeType")) {
            try {
                // A non-numeric or null extra throws here and is only logged, so actionType keeps
                // whatever value it already had.
                val type = Integer.valueOf(intent.getStringExtra("dealBikeType"))
                setActionType(type)
            } catch (e: Exception) {
                Logger.logException(TAG, e)
            }

        } else {
            setActionType(-1)
        }
        getView().onActionBtnVisibleChanged(false)
        AppMethodBeat.o(116723);
    }

    override fun onBikeResolved(bikeNo: String, bikeType: Int) {
        AppMethodBeat.i(116724);
        val intent = Intent()
        intent.putExtra("bikeNo", bikeNo)
        intent.putExtra("bikeType", bikeType)
        getView().setResult(Activity.RESULT_OK, intent)
        getView().finish()
        AppMethodBeat.o(116724);
    }

    companion object {
        private var TAG = "BikeInputCodePresenterImpl"
    }
}
