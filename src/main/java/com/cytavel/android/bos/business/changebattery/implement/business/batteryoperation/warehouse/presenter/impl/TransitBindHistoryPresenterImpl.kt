/*
 * Pages through the bind history of a relay box and feeds it to a BoxLogContract view. search
 * starts again at page 1 and loadMore moves to the next page, and both end in requestHistory.
 * requestHistory sends relayBoxNo, pageIndex and PAGE_SIZE and handles the reply on the main
 * thread. The reply handler uses pageIndex to decide whether rows replace the list or are
 * appended, and uses the row count to switch load-more on or off.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.SearchBindTransitHistoryBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.SearchBindTransitHistoryRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.contract.BoxLogContract
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TransitBindHistoryPresenterImpl(context: Context?, val view: BoxLogContract.View,
                                      lifecycleOwner: LifecycleOwner)
    : AbsLifeMustLoginPresenter(context, view, lifecycleOwner), BoxLogContract.Presenter {
    private var pageIndex: Int

    init {
        pageIndex = 1
    }


    /**
     * Never shows the loading indicator. pageIndex is raised before the request, so the reply is
     * handled as a later page and its rows are appended.
     */
    override fun loadMore(refreshBoxNo: String?) {
      pageIndex++
      requestHistory(refreshBoxNo, false)
    }

    /**
     * Resets to page 1 so the reply replaces the list; isShowLoading only decides whether the
     * loading indicator appears.
     */
    override fun search(refreshBoxNo: String?, isShowLoading: Boolean) {
      pageIndex = 1
      requestHistory(refreshBoxNo, isShowLoading)
    }


    private fun requestHistory(relayBoxNo: String?, isShowLoading: Boolean) {
      if (isShowLoading) {
        view.showLoading()
      }
      val service = ServiceProvider.createService(ChangeBatteryApi::class.java)
      val request = SearchBindTransitHistoryRequest()
      request.relayBoxNo = relayBoxNo
      request.pageIndex = pageIndex
      request.pageSize = PAGE_SIZE
      // The request goes out on the IO scheduler, and onData and onError2 run on the main thread
      // through bindLifecycle() from the base presenter.
      service.searchBindTransitHistory(request).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .`as`(bindLifecycle())
          .subscribe(object : BaseResponseObserver<SearchBindTransitHistoryBean>(this) {
            override fun onData(bean: SearchBindTransitHistoryBean?) {
              super.onData(bean)
              view.hideLoading()
              view.onLoadActionFinished()
              // Reads pageIndex at the moment the reply arrives. Page 1 either replaces the list
              // or turns on the empty state.
              if (pageIndex == 1) {
                if (CollectionUtils.isEmpty(bean?.boxLogDTOList)) {
                  view.onListEmptyStateChange(true)
                } else {
                  view.onListEmptyStateChange(false)
                  view.updateData(bean?.boxLogDTOList?.toMutableList())
                }
              } else {
                // Later pages keep the list visible. An empty page only shows the no-more message,
                // and otherwise its rows are appended.
                view.onListEmptyStateChange(false)
                if (CollectionUtils.isEmpty(bean?.boxLogDTOList)) {
                  view.showMessage(getString(R.string.change_battery_no_more))
                } else {
                  view.addData(bean?.boxLogDTOList?.toMutableList())
                }
              }
              // A full page means more may follow: 30 rows enables load-more and 12 disables it. A
              // null bean or list leaves the load-more state as it was.
              if (bean != null && bean.boxLogDTOList != null) {
                view.onLoadMoreEnable(bean.boxLogDTOList.size >= PAGE_SIZE)
              }
            }

            // hideLoading and onLoadActionFinished also run here, so the indicator and the refresh
            // or load-more state end even when the request fails. msg is passed to showError even
            // when it is null.
            override fun onError2(code: Int, msg: String?) {
              super.onError2(code, msg)
              view.hideLoading()
              view.showError(msg)
              view.onLoadActionFinished()
            }
          })

    }

    companion object {
        /**
         * Rows asked for per page, and also the row count that enables load-more.
         */
        private const val PAGE_SIZE = 30
    }
}
