/*
 * Presenter contract that adds nothing beyond PresenterLifecycleCallbacks, plus a nested view type
 * joining ActivityView and LoadingView; EGetPointTypePresenterImpl implements it.
 */
package com.cytavel.android.bos.moped.business.bikedetail.presenter.contract

import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

/**
 * 单车详情
 *
 */

interface BaseBikeDetailPresenter : PresenterLifecycleCallbacks {

    interface BaseBikeDetailView : ActivityView, LoadingView
}
