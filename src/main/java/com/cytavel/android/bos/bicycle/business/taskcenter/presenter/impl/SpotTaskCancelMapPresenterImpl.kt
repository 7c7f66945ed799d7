/*
 * A map presenter that lists the delivery spots judged unfit for a task and highlights one marker
 * at a time. showPointName requests the task's feedback spots and hands unfitDeliverySpots to the
 * view. The markers use the grey exclamation icon from getIconResId. onMarkerClick accepts only
 * markers whose attached object is a DispensesPointInfo and passes them to highlightMarker.
 * highlightMarker restores the previous selection's icon before marking the new one, and it sets
 * selectedMarker and selectedPoint together.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl

import android.content.Context
import com.amap.api.maps.model.Marker
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request.GetTaskFeedbackSpotRequest
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response.GetTaskFeedbackSpotResponse
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.DispensesPointInfo
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.DispensesPointView
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback
import com.cytavel.bicyclemaintain.R
import com.cytavel.mapbundle.MapController
import com.tencent.matrix.trace.core.AppMethodBeat

class SpotTaskCancelMapPresenterImpl(context: Context, mapManager: MapController,
                                     mView: DispensesPointView.DispensesPointListCallback) : AbstractDispensesMarkerPresenterImpl(context, mapManager, mView), DispensesPointView {

    val view: DispensesPointView.DispensesPointListCallback

    init {
        AppMethodBeat.i(97510);
        this.view = `mView`
        AppMethodBeat.o(97510);
    }

    override fun getIconResId(): Int {
        return R.drawable.business_bicycle_grey_exclamation_mark
    }

    /**
     * Returns a constant false, and isPreviewMode returns this value, so the presenter never
     * reports preview mode.
     */
    fun isMarkerEnabledByDefault(): Boolean {
        return false
    }

    override fun showPointName(taskGuid: String) {
        AppMethodBeat.i(97506);
        GetTaskFeedbackSpotRequest()
                .apply {
                    this.taskGuid = taskGuid
                }
                .buildCmd(context, object : PresenterCallback<GetTaskFeedbackSpotResponse>(this) {
                    override fun onSuccess(response: GetTaskFeedbackSpotResponse) {
                        AppMethodBeat.i(97504);
                        // The whole unfitDeliverySpots list is handed over as received, with no
                        // filtering here.
                        view.showDispensesPointList(response.data.unfitDeliverySpots)
                        AppMethodBeat.o(97504);
                    }
                }).execute()
        AppMethodBeat.o(97506);
    }

    override fun isPreviewMode(): Boolean {
        AppMethodBeat.i(97507);
        val isMarkerEnabledByDefault = isMarkerEnabledByDefault()
        AppMethodBeat.o(97507);
        return isMarkerEnabledByDefault

    }

    /**
     * The old marker is reset first, using the point stored with it, and the new one is set after.
     * If the same marker is clicked twice, it is reset and then highlighted again.
     */
    private fun highlightMarker(marker: Marker, item: DispensesPointInfo) {
        AppMethodBeat.i(97509);

        selectedMarker?.let {
            refreshMarkerIcon(it, false, selectedPoint)
        }
        refreshMarkerIcon(marker, true, item)
        selectedMarker = marker
        selectedPoint = item

        AppMethodBeat.o(97509);
    }

    private var selectedMarker: Marker? = null
    private var selectedPoint: DispensesPointInfo? = null

    override fun onMarkerClick(marker: Marker?): Boolean {
        AppMethodBeat.i(97508);
        val load = marker?.`object`
        // A null marker, or a marker carrying any other kind of object, returns false and is not
        // handled here. A matching marker is highlighted and returns true to report the click as
        // handled.
        val step: Boolean = if (marker == null || load !is DispensesPointInfo) {
            false
        } else {
            highlightMarker(marker, load)
            true
        }
        AppMethodBeat.o(97508);
        return step
    }
}
