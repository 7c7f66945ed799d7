/*
 * Declares a minimal dot contract: the presenter adds nothing to PresenterLifecycle, and the view
 * only combines the activity, error and progress view interfaces.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.presentation.contract

import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView

interface DotSimpleContract : PresenterLifecycle {

  interface DotSimpleView : ActivityView, ErrorView, ProgressView
}
