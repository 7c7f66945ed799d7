/*
 * Submits a status change for an electric-bike parking site and reports success back to the
 * screen. submitDisableParking builds a ChangeParkingStatusCommandImpl from the site detail, two
 * stored preference values and the caller's inputs. It executes the command with this presenter as
 * callback and then logs a tracking event. onChangeStatusSuccess forwards the result to the view's
 * notifyOk.
 */
package com.cytavel.android.bos.moped.business.electricparkpoint.disableparking.presenter

import android.content.Context
import com.cytavel.android.bos.moped.business.electricparkpoint.edit.command.ChangeParkingStatusCommand
import com.cytavel.android.bos.moped.business.electricparkpoint.edit.command.ChangeParkingStatusCommandImpl
import com.cytavel.android.bos.moped.business.electricparkpoint.model.bean.ElectricBikeParkingSiteDetail
import com.cytavel.android.bos.moped.helpers.PreferenceUtil
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter
import com.cytavel.android.bos.moped.tracking.BosTrackingEvents
import com.cytavel.android.bos.moped.tracking.UbtUtil
import com.tencent.matrix.trace.core.AppMethodBeat

class DisableParkingPresenter(context: Context, private val view: DisableParkingView) : BaseLoginPresenter(context, view), DisableParkingPage, ChangeParkingStatusCommand.ChangeParkingStatusCallback {
    init {
        AppMethodBeat.i(55156);
        AppMethodBeat.o(55156);
    }

    /**
     * Invoked through ChangeParkingStatusCallback after the command succeeds; this class overrides
     * no failure handler of its own.
     */
    override fun onChangeStatusSuccess() {
        AppMethodBeat.i(55154);
        view.notifyOk()
        AppMethodBeat.o(55154);
    }

    fun submitDisableParking(reason: String, resultType: Long, sendIMNotify: Boolean, updateType: Int, electricBikeParkingSiteDetail: ElectricBikeParkingSiteDetail) {
        AppMethodBeat.i(55155);
        // The values named email and mobile come from the maintain preferences under keys
        // last_city_guid and last_city_code, defaulting to an empty string.
        val email = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "")
        val mobile = PreferenceUtil.getMaintainPrefs(context).getString("last_city_code", "")
        // The active flag passed is the inverse of isDelete(), and reason fills two argument
        // slots.
        ChangeParkingStatusCommandImpl(context,
                updateType,
                electricBikeParkingSiteDetail.guid,
                electricBikeParkingSiteDetail.smallAreaGuid,
                !electricBikeParkingSiteDetail.isDelete(),
                electricBikeParkingSiteDetail.shapeType,
                email,
                mobile,
                electricBikeParkingSiteDetail.lat,
                electricBikeParkingSiteDetail.lng,
                electricBikeParkingSiteDetail.outSquarePoint,
                reason,
                sendIMNotify,
                resultType,
                reason,
                this).execute()
        // Tracks state 2 when the site is deleted and 1 otherwise, logged once execute() returns,
        // independent of the success callback.
        UbtUtil.trackEventWithParams(context, BosTrackingEvents.ebikeStationCreateDetailSwitchClick, "state", (if (electricBikeParkingSiteDetail.isDelete()) 2 else 1).toString())
        AppMethodBeat.o(55155);
    }
}
