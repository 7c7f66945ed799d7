/*
 * Checks the items picked on a selection screen and returns them to the calling activity as JSON
 * under "select_datas_extra". Limits come from the view's intent extras. In Station mode the
 * picked guids are sent in a GetBikeParkingListRequest, and the server's data is returned instead
 * of the picked items. Other modes return the picked beans directly. Both paths set RESULT_OK and
 * finish the view.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.RightBean
import com.cytavel.android.bos.moped.business.taskcenter.model.request.GetBikeParkingListRequest
import com.cytavel.android.bos.moped.business.taskcenter.model.response.GetBikeParkingListResponse
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.RightListPresenter
import com.cytavel.android.bos.moped.business.taskcenter.view.SelectMode
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback
import com.cytavel.android.bos.moped.helpers.PreferenceUtil
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.mopedmaintain.R

class SelectRightPresenter(context: Context?, val view: RightListPresenter.RightListView) : BaseLoginPresenter(context, view), RightListPresenter {
    override fun <T : RightBean> setRightList(mode: Int, rightList: List<T>) {
        if (rightList.isEmpty()) {
            view.showMessage(getString(R.string.business_moped_please_choose_station))
        } else {
            // A limit of 1 skips the count check. Otherwise picked plus "unable_size" must not
            // exceed the limit. For example, limit 10 (the default) with unable_size 3 and 8
            // picked gives 11 > 10, so the warning is shown.
            if (view.intent.getIntExtra("select_count_extra", 10) != 1
                    && rightList.size + view.intent.getIntExtra("unable_size", 0) > view.intent.getIntExtra("select_count_extra", 10)) {
                view.showMessage(getString(R.string.business_moped_most_park_select))
            } else {
                if (mode == SelectMode.Station.mode) {
                    // The value stored under "last_city_guid", or an empty string when it is
                    // unset.
                    val cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "")
                    val request = GetBikeParkingListRequest()
                    request.cityGuid = cityGuid
                    val parkList = arrayListOf<String>()
                    rightList.forEach { bean ->
                        parkList.add(bean.commonSelectRightGuid)
                    }
                    request.parkingList = parkList
                    view.showLoading()
                    // The screen finishes only inside onApiSuccess, after the loading indicator is
                    // hidden.
                    request.buildCmd(context, object : PresenterCommandCallback<GetBikeParkingListResponse>(this) {
                        override fun onApiSuccess(response: GetBikeParkingListResponse) {
                            view.hideLoading()
                            val intent = Intent()
                            intent.putExtra("select_datas_extra", JacksonUtils.toJson(response.data))
                            view.setResult(Activity.RESULT_OK, intent)
                            view.finish()
                        }
                    }).execute()
                } else {
                    // Non-station modes serialize the picked beans themselves.
                    val intent = Intent()
                    intent.putExtra("select_datas_extra", JacksonUtils.toJson(rightList))
                    view.setResult(Activity.RESULT_OK, intent)
                    view.finish()
                }
            }
        }
    }
}
