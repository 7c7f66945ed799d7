/*
 * Overrides updateAddress of CreateMasterPilePresenter. Once the inherited address and the entered
 * pile name are both non-empty, it sends a GetSecondVersionPoleBikeRequest built from the
 * presenter's address, cityGuid, lat and lng. The view shows loading while the request runs. On
 * success with non-null data, it reports success, opens PoleBikePileDetailActivity with the
 * returned string and 2, and finishes the view.
 */
package com.cytavel.android.bos.moped.business.polebike.business.createpole.presenter

import android.content.Context
import com.cytavel.android.bos.moped.business.polebike.business.createpole.presenter.contract.PoleNumberContract
import com.cytavel.android.bos.moped.business.polebike.business.createpole.model.request.GetSecondVersionPoleBikeRequest
import com.cytavel.android.bos.moped.business.polebike.business.createpole.model.response.GetSecondVersionPoleBikeResponse
import com.cytavel.android.bos.moped.business.polebike.business.createpole.view.PoleBikePileDetailActivity
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback
import com.cytavel.mopedmaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat

class CreateSecondVersionMasterPilePresenter(context: Context, mView: PoleNumberContract.PoleNumberView) :
    CreateMasterPilePresenter(context, mView) {

    val view: PoleNumberContract.PoleNumberView = mView

    override fun updateAddress(currentAddress: String?, currentPileNOStr: String?) {
        AppMethodBeat.i(55842);
        // The check reads the inherited address field, not the currentAddress parameter, which
        // this method never uses.
        if (address.isNullOrEmpty()) {
            view.showMessage(getString(R.string.business_moped_can_not_get_address))
        } else if (currentPileNOStr.isNullOrEmpty()) {
            view.showMessage(getString(R.string.pole_name_must_be_assumble));
        } else {
            view.showLoading(false, false)
            val request = GetSecondVersionPoleBikeRequest().apply {
                this.pileAddress = this@CreateSecondVersionMasterPilePresenter.address
                this.cityGuid = this@CreateSecondVersionMasterPilePresenter.cityGuid
                this.lat = this@CreateSecondVersionMasterPilePresenter.lat
                this.lng = this@CreateSecondVersionMasterPilePresenter.lng
                this.pileName = currentPileNOStr
            }
            // The callback is built with this presenter, and only onApiSuccess is overridden here,
            // so other outcomes fall to PresenterCommandCallback's own handling.
            request.buildCmd(context, object : PresenterCommandCallback<GetSecondVersionPoleBikeResponse>(this) {
                override fun onApiSuccess(response: GetSecondVersionPoleBikeResponse?) {
                    AppMethodBeat.i(55840)
                    view.hideLoading()
                    // A success reply with null data hides loading but leaves the screen open with
                    // no message.
                    response?.data?.let { it ->
                        view.showMessage(this@CreateSecondVersionMasterPilePresenter.getString(R.string.ebike_create_mother_pile_success))
                        PoleBikePileDetailActivity.openActivity(this@CreateSecondVersionMasterPilePresenter.context, it, 2)
                        view.finish()
                    }
                    AppMethodBeat.o(55840)
                }
            }).execute()
        }
        AppMethodBeat.o(55842)
    }

}
