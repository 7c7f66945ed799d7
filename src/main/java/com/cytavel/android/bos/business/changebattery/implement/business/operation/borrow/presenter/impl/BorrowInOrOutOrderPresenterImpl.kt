/*
 * Loads a paged list of borrow orders into a BorrowListContract.View and opens an order's detail
 * screen. refreshList and loadMore only set the shared pageIndex counter and then call
 * loadBorrowList. loadBorrowList sends the request on an IO thread, handles the reply on the main
 * thread and ties the subscription to the lifecycle owner. The reply handler reads pageIndex to
 * decide whether to replace or append rows, and it moves the counter back when a later page fails.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowHomeBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.request.BatteryApplyListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.presenter.contract.BorrowListContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.view.BorrowInOutOrderDetailActivity
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.networking.http.core.callback.BaseResponseObserver

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BorrowInOrOutOrderPresenterImpl(view: BorrowListContract.View, context: Context?, lifecycleOwner: LifecycleOwner) : AbsLifeMustLoginPresenter(context, view, lifecycleOwner), BorrowListContract.Presenter {
    private var view: BorrowListContract.View = view

    /**
     * One-based page counter shared by every load: only refreshList resets it, loadMore raises it,
     * and a failed later page lowers it again.
     */
    private var pageIndex = 1

    fun getView(): BorrowListContract.View {
        return this.view
    }

    // Preference key under which the whSn of the logged-in user is stored
    private val userIdKey = DbUserSessionStore.getInstance().loginInfo.token + "ID"

    private fun loadBorrowList(showLoading: Boolean, userType: Int, type: Int?) {
        if (showLoading) {
            view.showLoading()
        }

        // Inside apply, a bare pageIndex means the request's own property, so the presenter's
        // counter has to be read through the qualified this. userType and type use this. the other
        // way round, to assign the parameters to the request's fields.
        val request = BatteryApplyListRequest().apply {
            status = "1"
            pageIndex = this@BorrowInOrOutOrderPresenterImpl.pageIndex
            pageSize = PAGE_SIZE
            businessType = 1
            this.userType = userType
            this.type = type
            // whSn is null when nothing is stored under userIdKey.
            whSn = PreferencesHelper.getPreferences(context).getString(userIdKey, null)
        }
        ServiceProvider.createService(ChangeBatteryApi::class.java)
                .getBatteryApplyList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<BorrowHomeBean>(this@BorrowInOrOutOrderPresenterImpl) {
                    override fun onData(data: BorrowHomeBean?) {
                        super.onData(data)
                        view.hideLoading()
                        view.onLoadActionFinished()
                        // The first page replaces the list and decides the empty state. Later
                        // pages never show the empty state, and an empty later page only shows the
                        // no-more message.
                        if (pageIndex == FIRST_PAGE_INDEX) {
                            if (CollectionUtils.isEmpty(data?.data)) {
                                view.onListEmptyStateChange(true)
                            } else {
                                view.onListEmptyStateChange(false)
                                view.updateData(data?.data)
                            }
                        } else {
                            view.onListEmptyStateChange(false)
                            if (CollectionUtils.isEmpty(data?.data)) {
                                view.showMessage(getString(R.string.change_battery_no_more))
                            } else {
                                view.addData(data?.data)
                            }
                        }
                        // Load more stays enabled only after a full page: 30 rows enable it and 12
                        // rows disable it. A null body or a null list leaves the previous setting
                        // unchanged.
                        if (data != null && data.data != null) {
                            view.onLoadMoreEnable(data.data!!.size >= PAGE_SIZE)
                        }
                    }

                    override fun onError2(code: Int, msg: String?) {
                        super.onError2(code, msg)
                        // Undo the increment made by loadMore so that the next loadMore asks for
                        // the same page again; for example, a failed page 3 puts the counter back
                        // at 2.
                        if (pageIndex > FIRST_PAGE_INDEX) {
                            pageIndex--
                        }
                        view.hideLoading()
                        view.showError(msg)
                        view.onLoadActionFinished()
                    }
                })
    }

    override fun loadMore(userType: Int, type: Int?) {
        pageIndex++
        loadBorrowList(false, userType, type)
    }

    override fun openOrderDetail(orderNo: String,type: Int?) {
        BorrowInOutOrderDetailActivity.launch(context, orderNo,type)
    }

    override fun refreshList(showLoading: Boolean, userType: Int, type: Int?) {
        pageIndex = FIRST_PAGE_INDEX
        loadBorrowList(showLoading, userType, type)
    }

    companion object {
        private const val PAGE_SIZE = 30
        private const val FIRST_PAGE_INDEX = 1
    }
}
