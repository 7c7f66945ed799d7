/*
 * Fetches the districts of one city and hands the user's pick back to the previous screen.
 * loadDistricts sends a GetDistrictRequest keyed by the city GUID and passes the response data to
 * the view's uploadDistrict. returnDistrict packs the chosen name and id into an Intent, sets it
 * as the view's result and finishes the view.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.presenter

import android.content.Context
import android.content.Intent
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.request.GetDistrictRequest
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.GetDistrictResponse
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.presentation.contract.DistrictContract
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter
import com.tencent.matrix.trace.core.AppMethodBeat

class DistrictPresenter(context: Context, private val view: DistrictContract.DistrictView): LoginAwarePresenter(context, view), DistrictContract {

  fun getView(): DistrictContract.DistrictView {
    return view
  }

  override fun loadDistricts(guid: String) {
    AppMethodBeat.i(115977);
    val request = GetDistrictRequest();
    request.cityGuid = guid;
    // The callback is given this presenter, and the district list reaches the view only from
    // onApiSuccess, which is the only method overridden here.
    request.buildCmd(context, object: PresenterCallback<GetDistrictResponse>(this) {
      override fun onApiSuccess (response: GetDistrictResponse) {
        AppMethodBeat.i(115974);
        this@DistrictPresenter.getView().uploadDistrict(response.data);
        AppMethodBeat.o(115974);
      }
    }).execute();
    AppMethodBeat.o(115977);
  }

  // Hands the chosen district back to the calling screen and closes it
  override fun returnDistrict(districtName: String, districtId: String) {
    AppMethodBeat.i(115976);
    val intent = Intent();
    intent.putExtra("districtName", districtName);
    intent.putExtra("districtId", districtId);
    // The calling screen must match result code 1002 and read the extras under the keys
    // "districtName" and "districtId". setResult runs before finish so the result is in place when
    // the screen closes.
    this.view.setResult(1002, intent);
    this.view.finish();
    AppMethodBeat.o(115976);
  }

  init {
    AppMethodBeat.i(115978);
    AppMethodBeat.o(115978);
  }

  companion object
}
