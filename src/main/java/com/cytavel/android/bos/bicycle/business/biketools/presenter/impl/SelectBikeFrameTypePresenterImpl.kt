/*
 * Loads the list of bike frame types for the picker screen and returns the chosen one to the
 * caller. The choice goes back as an OK result holding the extras that AddBikeFramePresenterImpl
 * reads, and then the screen closes.
 */
package com.cytavel.android.bos.bicycle.business.biketools.presenter.impl

import android.content.Context
import android.content.Intent

import com.cytavel.android.bos.bicycle.business.biketools.model.api.request.GetBikeFrameTypeRequest
import com.cytavel.android.bos.bicycle.business.biketools.model.api.response.GetBikeFrameTypeResponse
import com.cytavel.android.bos.bicycle.business.biketools.model.entity.BikeFrameType
import com.cytavel.android.bos.bicycle.business.biketools.presenter.frametype.BikeFrameTypePresenter
import com.cytavel.android.bos.bicycle.business.biketools.presenter.frametype.BikeFrameTypePresenter.BikeFrameTypeView
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl

import java.io.Serializable

class SelectBikeFrameTypePresenterImpl : AbstractMustLoginPresenterImpl, BikeFrameTypePresenter {

    /**
     * Kept as the narrower BikeFrameTypeView so showList and setResult can be called, which the
     * base-class view reference does not offer.
     */
    private val view2: BikeFrameTypeView

    constructor(context: Context, view: BikeFrameTypeView) : super(context, view) {
        this.view2 = view
    }

    override fun loadData() {
        view2.showLoading();
        // Loading is hidden only in onSuccess, after the list has been handed to the view.
        GetBikeFrameTypeRequest().buildCmd(context, object : PresenterCallback<GetBikeFrameTypeResponse>(this) {
            override fun onSuccess(t: GetBikeFrameTypeResponse) {
                view2.hideLoading()
                view2.showList(t.data)
            }
        }).execute()
    }

    override fun selectFrameType(bikeFrameType: BikeFrameType) {
        // The extra keys "bike_frame_type" and "bike_frame_type_name" are the ones
        // AddBikeFramePresenterImpl reads for request code 3; the result is set before finish so
        // the caller receives it.
        view2.setResult(android.app.Activity.RESULT_OK, Intent().apply {
            putExtra("bike_frame_type", bikeFrameType.bikeFrameType as Serializable)
            putExtra("bike_frame_type_name", bikeFrameType.name)
        })
        view2.finish()
    }

    companion object
}
