/*
 * Deprecated presenter that hands its context, lifecycle owner and view to
 * AbsLifeMustLoginPresenter and adds no behaviour of its own.
 */
package com.cytavel.android.bos.moped.business.bikedetail.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context

import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.moped.business.bikedetail.presenter.contract.BaseBikeDetailPresenter
import com.cytavel.android.bos.moped.business.bikedetail.presenter.contract.BaseBikeDetailPresenter.BaseBikeDetailView

/**
 * The view must be an ErrorView at runtime, or the cast in the superclass call throws
 * ClassCastException.
 */
@Deprecated("")
class EGetPointTypePresenterImpl(context: Context?, view: BaseBikeDetailView, lifecycleOwner: LifecycleOwner?)
    : AbsLifeMustLoginPresenter(context, view as ErrorView, lifecycleOwner), BaseBikeDetailPresenter {

    /**
     * Holds the view with its full BaseBikeDetailView type; the superclass only gets it cast to
     * ErrorView.
     */
    private val detailView: BaseBikeDetailView = view


}
