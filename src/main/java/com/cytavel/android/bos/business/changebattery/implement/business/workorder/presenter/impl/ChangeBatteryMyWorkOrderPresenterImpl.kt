/*
 * Loads the work order type summary for one user and date into a WorkOrderTypeListContract view,
 * and opens the personal work order list screen for the same user. It closes its view when a
 * WorkOrderItemCheckedEvent is posted. The presenter registers with the default EventBus in
 * onCreate and unregisters in onDestroy, so the event handler can only fire between those two
 * lifecycle calls.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workorder.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context

import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.model.entity.WorkOrderTypeListBean
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.model.request.WorkOrderTypeListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.event.WorkOrderItemCheckedEvent
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.presenter.contract.WorkOrderTypeListContract
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.view.activity.PersonalWorkOrderListActivity
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.networking.http.core.callback.BaseResponseObserver

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 描述：工单列表
 */
class ChangeBatteryMyWorkOrderPresenterImpl(mContext: Context, mView: WorkOrderTypeListContract.View, lifecycleOwner: LifecycleOwner,
                                            type: Int, mUserName: String, mUserPhone: String, mUserGuid: String)
    : AbsLifeMustLoginPresenter(mContext, mView, lifecycleOwner), WorkOrderTypeListContract.Presenter
{
    // The constructor values are kept so that loadTypeList can pass the same user and type to the
    // next screen.
    private val context: Context = mContext
    private val view: WorkOrderTypeListContract.View = mView
    private val type: Int = type
    private val userName: String = mUserName
    private val userPhone: String = mUserPhone
    private val userGuid: String = mUserGuid

    // Shows loading, then hides it on success or failure. On success the bean goes to the view as
    // is, including null; on failure the view gets the server message, which may be null.
    override fun loadTypeListByDate(date: Long)
    {
        view.showLoading()

        val api: ChangeBatteryApi = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = WorkOrderTypeListRequest()
        request.userGuid = userGuid
        request.dateTime = date
        // Only userGuid and dateTime are sent; type, userName and userPhone are not part of this
        // request.
        api.getWorkOrderTypeList(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseResponseObserver<WorkOrderTypeListBean>(this)
        {
            override fun onData(bean: WorkOrderTypeListBean?)
            {
                super.onData(bean)
                view.hideLoading()
                view.loadDataSuccess(bean)
            }

            override fun onError2(errorCode: Int, message: String?)
            {
                super.onError2(errorCode, message)
                view.hideLoading()
                view.showError(message)
            }
        })
    }

    override fun loadTypeList()
    {
        // Starts the activity straight from the presenter with its stored context; no request is
        // made.
        PersonalWorkOrderListActivity.openActivity(context, userName, userPhone, type, userGuid)
    }

    override fun onCreate()
    {
        super.onCreate()
        // Runs after super.onCreate(). When EventBus.getDefault().isRegistered(this) is already true,
        // EventBus.getDefault().register(this) is skipped, so a repeated onCreate does not repeat it.
        if (!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy()
    {
        super.onDestroy()
        // Only calls EventBus.getDefault().unregister(this) when EventBus.getDefault().isRegistered(this) is true, after
        // super.onDestroy().
        if (EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().unregister(this)
        }
    }

    // EventBus calls this annotated method on the registered presenter, by default on the posting
    // thread. Any posted WorkOrderItemCheckedEvent finishes the view, whatever the event contains.
    @Subscribe
    fun onWorkOrderItemChecked(event: WorkOrderItemCheckedEvent)
    {
        view.finish()
    }
}
