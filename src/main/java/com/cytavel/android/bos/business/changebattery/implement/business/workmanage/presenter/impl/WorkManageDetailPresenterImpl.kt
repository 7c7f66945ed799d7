/*
 * Submits a batch of schedule changes from the detail screen and closes it once the server accepts
 * them. submitChangeList wraps the list in a request, runs the call on the io scheduler, delivers
 * the result on the main thread and passes the stream through the base presenter's
 * bindLifecycle().
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workmanage.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.workmanage.model.bean.ArrangeUserListBean
import com.cytavel.android.bos.business.changebattery.implement.business.workmanage.model.request.WorkArrangeChangeListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.workmanage.presenter.contract.WorkManageDetailContract
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WorkManageDetailPresenterImpl constructor(context: Context,
                                                view: WorkManageDetailContract.View,
                                                lifecycleOwner: LifecycleOwner)
    : AbsLifeMustLoginPresenter(context, view, lifecycleOwner), WorkManageDetailContract.Presenter {

    /**
     * Typed copy of the view, kept so finish() can be called; the same object also goes to the
     * base presenter.
     */
    private val view: WorkManageDetailContract.View = view

    fun submitChangeList(changeList: List<ArrangeUserListBean>?) {
        ServiceProvider.createService(ChangeBatteryApi::class.java).run {
            getWorkArrangeChangeList(WorkArrangeChangeListRequest().apply {
                // A null changeList is put into the request as it is.
                this.changeList = changeList
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(bindLifecycle())
                    .subscribe(object : BaseResponseObserver<Any>(this@WorkManageDetailPresenterImpl) {
                        override fun onData(data: Any?) {
                            super.onData(data)
                            // Finishes only on success; there is no error override, so on failure
                            // the screen stays open and the error is left to BaseResponseObserver.
                            view.finish()
                        }
                    })
        }
    }

}
