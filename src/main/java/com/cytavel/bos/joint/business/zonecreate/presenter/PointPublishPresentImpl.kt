/*
 * Drives a screen that publishes area points for a city. The city is read from stored preferences
 * at construction, and a template is picked from the given area choices. Choosing a template in
 * the dialog updates the view, stores its guid and reloads the matching-area count, so
 * loadAreaCount and publishArea use the latest template. Publishing sends either the current time
 * or a user-given time, depending on the publish type.
 */
package com.cytavel.bos.joint.business.zonecreate.presenter

import android.content.Context
import android.support.v4.app.FragmentManager
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.bos.joint.R
import com.cytavel.bos.joint.base.JointMustLoginPresenter
import com.cytavel.bos.joint.business.zonecreate.api.AreaPublishApi
import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaChooseBean
import com.cytavel.bos.joint.business.zonecreate.model.request.GetAreaCountRequest
import com.cytavel.bos.joint.business.zonecreate.model.request.PublishAreaByCityRequest
import com.cytavel.bos.joint.business.zonecreate.widget.AreaTypeChooseDialog
import com.cytavel.bos.joint.service2.ServiceLocator
import com.cytavel.bos.joint.storage.MaintainPrefs
import com.cytavel.networking.http.core.await
import kotlinx.coroutines.launch

internal class PointPublishPresentImpl(context: Context,
                                       val view: ZoneChooseContract.ZoneChooseView,
                                       private val areaChooseList: ArrayList<AreaChooseBean>?) : JointMustLoginPresenter(context, view, view), ZoneChooseContract {

    /**
     * Read once in init from the last saved city, falling back to an empty string when nothing was
     * stored; this class never changes it afterwards.
     */
    private var cityGuid: String?

    private var cityName: String?
    private var templateGuid: String? = null

    init {
        cityGuid = MaintainPrefs.getPrefs(context).getString("last_city_guid", "")
        cityName = MaintainPrefs.getPrefs(context).getString("last_city_name", "")
        view.showCity(cityName)
        // The first choice becomes the default template, so a count or publish done without
        // opening the dialog uses it; with a null or empty list, templateGuid stays null.
        if (areaChooseList != null && areaChooseList.isNotEmpty()) {
            templateGuid = areaChooseList[0].guid
        }
    }

    override fun showAreaTypeChooser(manager: FragmentManager) {
        val fragment = AreaTypeChooseDialog.newInstance(areaChooseList)
        fragment.callback = { areaChooseBean ->
            view.showArea(areaChooseBean)
            templateGuid = areaChooseBean.guid
            loadAreaCount()
        }
        fragment.showDialog(manager)
    }

    override fun loadAreaCount() {
        mCoroutineSupport.launch {
            view.showLoading()
            val request = GetAreaCountRequest().apply {
                cityGuid = this@PointPublishPresentImpl.cityGuid
                templateGuid = this@PointPublishPresentImpl.templateGuid
            }
            val response = ServiceLocator.getService(AreaPublishApi::class.java).getAreaCount(request).await()
            if (response.code != 0) {
                view.showError(response.msg)
            } else {
                val bean = response.data
                bean?.let {
                    // The count is shown only when both data and its count are non-null; otherwise
                    // the view keeps whatever count it showed before.
                    it.count?.let { satisfy ->
                        view.showCount(satisfy)
                    }
                }
            }
            view.hideLoading()
        }
    }

    override fun publishArea(publishType: Int, publishTime: Long?) {
        // 定时发布需要填写发布时间
        if (publishType == 2 && publishTime == null) {
            ToastMaster.showToast(ResourceUtils.getString(R.string.joint_write_publish_time))
        } else {
            mCoroutineSupport.launch {
                view.showLoading()
                val request = PublishAreaByCityRequest().apply {
                    cityGuid = this@PointPublishPresentImpl.cityGuid
                    templateGuid = this@PointPublishPresentImpl.templateGuid
                    this.publishType = publishType
                    // Type 1 sends the device's current time in milliseconds and type 2 sends the
                    // given time; any other type leaves publishTime unset.
                    if (publishType == 1) {
                        this.publishTime = System.currentTimeMillis()
                    } else if (publishType == 2) {
                        this.publishTime = publishTime
                    }
                }
                val response = ServiceLocator.getService(AreaPublishApi::class.java).publishAreaByCity(request).await()
                // Only code 0 finishes the view, while showError and hideLoading run after any
                // response, whatever its code.
                if (response.code == 0) {
                    view.finish()
                }
                view.showError(response.msg)
                view.hideLoading()
            }
        }
    }
}
