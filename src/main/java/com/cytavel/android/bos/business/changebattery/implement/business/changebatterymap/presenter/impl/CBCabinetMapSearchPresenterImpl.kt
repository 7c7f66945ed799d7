/*
 * Searches for a cabinet by its id and remembers the ids it found. searchCabinet checks the id,
 * then sends a lookup request carrying the stored last city id, and hands the result or error to
 * the view on the main thread. Only a successful response records the id through
 * saveSearchHistory. That method rewrites a dash-separated preference string so the newest id
 * comes first. The searchView field keeps the same view that is also passed to the base class.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.model.CBChangeBatteryMapRequestSerive
import com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.model.bean.CabinetInfo
import com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.model.request.CBCabinetDataOnSearchRequest
import com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.presenter.contract.CabinetSearchPresenter
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CBCabinetMapSearchPresenterImpl(context: Context, view: CabinetSearchPresenter.CabinetSearchView, lifecycleOwner: LifecycleOwner) : AbsLifeMustLoginPresenter(context, view, lifecycleOwner), CabinetSearchPresenter
{
  override fun searchCabinet(cabinetId: String)
  {
    // Only ids of exactly ten characters go on; any other length shows an error, and no request is
    // sent.
    if (cabinetId.length != 10)
    {
      searchView.showError(ResourceUtils.getString9(R.string.change_battery_cabinet_search_please_input_ten_code))
    }
    else
    {
      val request = ServiceProvider.createService(CBChangeBatteryMapRequestSerive::class.java).fetchCabinetDataOnSearch(CBCabinetDataOnSearchRequest().apply {
        this.cabinetNo = cabinetId
        // A missing or null city preference becomes an empty city id.
        this.cityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "") ?: ""
      }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle())
      request.subscribe(object: BaseResponseObserver<CabinetInfo>(this@CBCabinetMapSearchPresenterImpl)
      {
        override fun onData(data: CabinetInfo?)
        {
          // History is saved before the view updates and only on success, even when data is null;
          // failed lookups never enter it.
          saveSearchHistory(cabinetId)
          searchView.onSuccessCabinetData(data)
          searchView.setNotFindCabinetTextVisiblity(View.GONE)
        }

        override fun onError2(code: Int, message: String?)
        {
          searchView.showError(message)
          // Code 3003 shows the message but leaves the not-found text as it was; any other code
          // also makes that text visible.
          if (code != 3003)
          {
            searchView.setNotFindCabinetTextVisiblity(View.VISIBLE)
          }
        }
      })
    }
  }

  // Stores the searched id first in the "-"-separated history, dropping earlier copies of it
  private fun saveSearchHistory(cabinetId: String)
  {
    val value = PreferencesHelper.getPreferences(context).getString("battery_map_search_list", "")
    if (value == null || value.isEmpty())
    {
      PreferencesHelper.getEditor(context).putString("battery_map_search_list", cabinetId).apply()
    }
    else
    {
      // Example: stored "B-A-C" and searching "A" gives [B, A, C], then [B, C] after removal, then
      // temp "-B-C", and "A-B-C" is saved.
      val split = value.split("-")
      val list = ArrayList(split)
      val iterator = list.iterator()
      while (iterator.hasNext())
      {
        if (iterator.next() == cabinetId)
        {
          iterator.remove()
        }
      }
      // The list is empty only when every entry equalled the id. For example, stored "A" with
      // search "A" becomes [] and just "A" is saved.
      if (list.isNotEmpty())
      {
        var temp = ""
        // Each remaining entry gets a leading dash, so putting the id in front yields a string
        // with no leading separator.
        list.forEach { temp += ("-$it") }
        PreferencesHelper.getEditor(context).putString("battery_map_search_list", "$cabinetId$temp").apply()
      }
      else
      {
        PreferencesHelper.getEditor(context).putString("battery_map_search_list", cabinetId).apply()
      }
    }
  }

  // Typed as the search view so the callbacks can reach its search-specific methods; it is the
  // same object given to the base constructor.
  val searchView: CabinetSearchPresenter.CabinetSearchView = view
}
