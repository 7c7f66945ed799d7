/*
 * Contract for a cabinet list screen whose presenter adds nothing beyond the lifecycle callbacks
 * it inherits.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.presenter.contract

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface CabinetListPresenter : PresenterLifecycleCallbacks
{
  // The list view declares no methods of its own; it only combines lifecycle owner, activity,
  // alert, error, loading and message view roles.
  interface ListView : LifecycleOwner, ActivityView, AlertView, ErrorView, LoadingView, MessageView
}
