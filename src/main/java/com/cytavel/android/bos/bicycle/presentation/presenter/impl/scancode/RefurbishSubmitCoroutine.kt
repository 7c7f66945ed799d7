/*
 * Submits a refurbish request for one bike number and suspends until the response arrives. It then
 * reads refurbishType, selectedOption, context and view from BikeRefurbishScanPresenterImpl, so
 * those must be set before it is called. A successful submission opens the build screen, and a
 * failed one shows the server message.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode

import com.cytavel.android.bos.bicycle.model.api.request.BikeRefurbishRequest
import com.cytavel.android.bos.bicycle.network.ApiServiceProvider
import com.cytavel.android.bos.bicycle.presentation.ui.activity.BikeRefurbishBuildActivity
import com.cytavel.android.bos.bicycle.service.api.BikeRefurbishApi
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.bicyclemaintain.R
import com.cytavel.networking.http.core.await

internal suspend fun BikeRefurbishScanPresenterImpl.submitRefurbish(bikeNo: String) {
    val request = BikeRefurbishRequest().also { it.bikeNo = bikeNo }
    val response = ApiServiceProvider.createService(BikeRefurbishApi::class.java).submitBikeRefurbish(request).await()
    if (response.isSuccess) {
        // If refurbishType is -1, the submission has still succeeded, but the user is prompted to
        // pick a type instead of being sent to the build screen.
        if (refurbishType != -1) {
            BikeRefurbishBuildActivity.start(context, bikeNo, refurbishType, selectedOption.code)
        } else {
            view.showMessage(ResourceUtils.getString(R.string.business_bicycle_tools_refurbish_select_type))
        }
    } else {
        view.showMessage(response.msg)
    }
}
