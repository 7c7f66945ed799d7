/*
 * Loads the dot home list page by page, 30 items at a time, filtered by city, signing status,
 * district and name, and reports items, empty state and load-more availability to the view. Each
 * filter change resets pageIndex to 1 before reloading, while loadMore advances it. The city guid
 * is read once from the last_city_guid preference. District picks come back through
 * onActivityResult under request code 1002.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.presentation.contract.DotHomeContract
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.DotHomePageBean
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.ListBean
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.request.GetDotHomePageRequest
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.DotHomePageResponse
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.view.CityPickDialogActivity
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.view.NetDotCreateHomeActivity
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.view.NetDotCreateInfoActivity
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.CollectionUtils

class DotHomePresenter(context: Context, private val view: DotHomeContract.DotHomeView) : LoginAwarePresenter(
        context, view), DotHomeContract {

  /**
   * One-based page number; the response handler treats 1 as the first page, so every reset sets it
   * back to 1.
   */
  private var pageIndex = 1

  /**
   * Nullable; null is copied into the request as is.
   */
  private var signingStatus: Int? = null //状态

  private var districtGuid: String? = null

  private var searchKey = ""//搜索关键词

  private var cityGuid: String?

  init {
    // Read once at construction and never reassigned here; defaults to an empty string when
    // nothing is stored.
    cityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "")
  }

  private fun loadPage(isRefresh: Boolean) {
    val request = GetDotHomePageRequest()
    request.pageIndex = pageIndex
    request.pageSize = 30
    request.cityGuid = cityGuid
    request.signingStatus = signingStatus
    request.districtGuid = districtGuid
    request.name = searchKey
    request.buildCmd(context, object : PresenterCallback<DotHomePageResponse>(this) {
      override fun onApiSuccess(response: DotHomePageResponse) {
        view.onLoadActionFinished()
        view.hideLoading()
        // The cast assumes data is a DotHomePageBean; any other type throws ClassCastException.
        val dataList = (response.data as DotHomePageBean).list
        // On page 1 an empty result only sets the empty state. On later pages the list stays
        // marked non-empty and an empty result shows a no-more message.
        if (pageIndex == 1) {
          if (CollectionUtils.isEmpty(dataList)) {
            view.onListEmptyStateChange(true)
          } else {
            view.onListEmptyStateChange(false)
            view.updateList(dataList, isRefresh)
          }
        } else {
          view.onListEmptyStateChange(false)
          if (CollectionUtils.isEmpty(dataList)) {
            view.showMessage(getString(R.string.change_battery_no_more))
          } else {
            view.updateList(dataList, isRefresh)
          }
        }
        // Example: 30 items enables load more, while 12 disables it, ending paging.
        view.onLoadMoreEnable(dataList.size >= 30)
      }
    }).execute()
  }

  /**
   * Unlike onSigningStatusChanged and search, this path shows the loading indicator;
   * onDistrictChanged and onSearchKeyChanged go through it.
   */
  fun refresh() {
    pageIndex = 1
    view.showLoading()
    loadPage(true)
  }

  fun onDotItemClick(bean: ListBean) {
    NetDotCreateHomeActivity.openActivity(context, bean.id)
  }

  fun onSigningStatusChanged(status: Int?) {
    signingStatus = status
    pageIndex = 1
    loadPage(true)
  }

  fun onDistrictChanged(districtId: String?) {
    districtGuid = districtId
    refresh()
  }

  /**
   * Example: after refresh loads page 1, two loadMore calls request pages 2 and 3 with isRefresh
   * false.
   */
  fun loadMore() {
    pageIndex += 1
    loadPage(false)
  }

  fun search(key: String) {
    searchKey = key
    pageIndex = 1
    loadPage(true)
  }

  fun openNetDotCreate() {
    NetDotCreateInfoActivity.openActivity(context, 1)
  }

  fun onSearchKeyChanged(key: String) {
    searchKey = key
    refresh()
  }

  fun openCityPicker() {
    // Requires the presenter's context to be an Activity, or the cast throws ClassCastException.
    CityPickDialogActivity.openActivity(context as Activity)
  }

  override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
    super.onActivityResult(data, requestCode, resultCode)
    // Only request code 1002 with non-null data is handled: the district id resets the filter and
    // reloads from page 1, and the name updates the area label.
    if (requestCode == 1002 && data != null) {
      onDistrictChanged(data.getStringExtra("districtId"))
      val districtName = data.getStringExtra("districtName")
      view.updateArea(districtName)
    }
  }

  companion object
}
