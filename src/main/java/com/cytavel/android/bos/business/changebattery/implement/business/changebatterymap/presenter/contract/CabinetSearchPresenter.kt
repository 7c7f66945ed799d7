/*
 * Contract for finding one cabinet by id. searchCabinet starts the lookup, and the view receives a
 * cabinet that may be null through onSuccessCabinetData. The view also shows or hides a not-found
 * message through setNotFindCabinetTextVisiblity, which takes an android View visibility constant
 * such as View.GONE or View.VISIBLE.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.presenter.contract

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.model.bean.CabinetInfo
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface CabinetSearchPresenter : PresenterLifecycleCallbacks
{
  interface CabinetSearchView : LifecycleOwner, ActivityView, AlertView, ErrorView, LoadingView, MessageView
  {
    fun onSuccessCabinetData(data: CabinetInfo?)

    fun setNotFindCabinetTextVisiblity(visiblity: Int)
  }

  fun searchCabinet(cabinetId: String)
}
