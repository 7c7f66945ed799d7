/*
 * Takes an area offline once a remark is entered. It sends a disable request for the constructor's
 * guid on the presenter's coroutine scope. On success it closes the view and posts a
 * SelectionFlags event on the default EventBus. For type 1005 it also returns the offline details
 * to the calling screen as an activity result.
 */
package com.cytavel.bos.joint.business.zonecreate.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.bos.joint.R
import com.cytavel.bos.joint.base.JointMustLoginPresenter
import com.cytavel.bos.joint.business.zonecreate.api.AreaManageApi
import com.cytavel.bos.joint.business.zonecreate.config.SelectionFlags
import com.cytavel.bos.joint.business.zonecreate.model.request.SetAreaDisableRequest
import com.cytavel.bos.joint.service2.ServiceLocator
import com.cytavel.networking.http.core.await
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class OffLineAreaImpl(context: Context,
                      val view: ZoneSubmitContract.ZoneSubmitView,
                      private val guid: String?,
                      private val type: Int?) :
        JointMustLoginPresenter(context, view, view),
        ZoneSubmitContract {
    override fun disableArea(banTime: Long?, banType: Int?, banNotify: Boolean?, banRemark: String?) {
        // A null, empty or whitespace-only remark stops here with a toast, and no request is sent.
        if (banRemark.isNullOrBlank()){
            ToastMaster.showToastRes(R.string.joint_construction_cant_null)
        }else {
            mCoroutineSupport.launch {
                val request = SetAreaDisableRequest().apply {
                    guid = this@OffLineAreaImpl.guid
                    this.banNotify = banNotify
                    // The ban time is sent only when banType is 2; for any other value, including
                    // null, the field stays unset even if banTime was given.
                    if (banType == 2) {
                        this.banTime = banTime
                    }
                    this.banRemark = banRemark
                }
                val response = ServiceLocator.getService(AreaManageApi::class.java).setAreaDisable(request).await()
                view.hideLoading()
                if (response.code == 0) {
                    // 类型为 1005 时把下线信息回传给上一页
                    if (type == 1005){
                        val intent = Intent()
                        val bundle = Bundle()
                        // Only non-null values go into the bundle, so the receiving screen finds
                        // those keys absent rather than defaulted; the remark is always put, since
                        // it passed the blank check.
                        if (banTime!=null){
                            bundle.putLong("extraOfflineTime",banTime)
                        }
                        if (banNotify!=null){
                            bundle.putBoolean("extraOfflineNotify",banNotify)
                        }

                        bundle.putString("extraOfflineRemake",banRemark)
                        intent.putExtras(bundle)
                        view.setResult(Activity.RESULT_OK,intent)
                    }
                    view.finish()
                    // The event is posted on every successful response, whether or not a result
                    // was set.
                    EventBus.getDefault().post(SelectionFlags())
                } else {
                    // On a non-zero code the view stays open and shows the server's message.
                    view.showError(response.msg)
                }
            }
    }
    }
}
