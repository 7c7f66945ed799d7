/*
 * Serves an area verification screen through the AreaListPresenter calls its view makes. saveArea
 * uploads a compressed image for a view tag, onNext shows the address from the given fields, and
 * showAreaList returns a bean as the screen result. setFields submits the verification and, on
 * code 0, starts relateAreaLabels, which posts the held tags for the area and then finishes the
 * view. All network calls run in mCoroutineSupport coroutines.
 */
package com.cytavel.bos.joint.business.zonecreate.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.cytavel.android.bos.publicbundle.util.ImageCompressor
import com.cytavel.bos.joint.base.JointMustLoginPresenter
import com.cytavel.bos.joint.business.zonecreate.api.AreaLabelApi
import com.cytavel.bos.joint.business.zonecreate.api.AreaVerificationApi
import com.cytavel.bos.joint.business.zonecreate.api.ImageUploadApi
import com.cytavel.bos.joint.business.zonecreate.config.SelectionFlags
import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaFieldBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaListBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaTagBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.ImageItem
import com.cytavel.bos.joint.business.zonecreate.model.request.AddOrUpdateAreaRequest
import com.cytavel.bos.joint.business.zonecreate.model.request.AreaFieldRequestBean
import com.cytavel.bos.joint.business.zonecreate.model.request.AreaVerificationRequest
import com.cytavel.bos.joint.business.zonecreate.model.request.ImageUploadAndCompressRequest
import com.cytavel.bos.joint.business.zonecreate.model.request.RelationAreaLabelRequest
import com.cytavel.bos.joint.business.zonecreate.model.request.RelationLabel
import com.cytavel.bos.joint.service2.ServiceLocator
import com.cytavel.networking.http.core.await
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class ZoneVerifyDetailImpl(
    context: Context?, val view: AreaListPresenter.AreaListView, private val mTemplateGuid: String, private val areaGuid: String?,
    private val type: Int?, private val mFieldResultList: List<AreaFieldBean>
) : JointMustLoginPresenter(context, view, view), AreaListPresenter {

    /**
     * Tags that relateAreaLabels sends; each becomes a RelationLabel built from its labelGuid,
     * isRelation and dateRange.
     */
    private var areaTags = mutableListOf<AreaTagBean>()

    companion object {
        // Key under which showAreaList stores the bean in the result Intent; the receiving screen
        // must read the same key.
        private const val EXTRA_AREA_BACK_INFO = "extraBackAreaBean"
    }

    override fun saveArea(filePath: String, viewTag: String) {
        mCoroutineSupport.launch {
            val request = ImageUploadAndCompressRequest()
            val bitmap = ImageCompressor.loadBitmap(filePath, 800)
            request.file = ImageCompressor.compress(bitmap, 50)
            request.type = 1
            request.image = 8
            val response = ServiceLocator.getService(ImageUploadApi::class.java).uploadAndCompressImage(request).await()
            // Only a response with data reaches the view, as a one-element list passed with the
            // caller's viewTag; a response without data leaves the view unchanged.
            response.data?.let {
                val images = mutableListOf<ImageItem>()
                images.add(it)
                view.showImages(images, viewTag)
            }
        }
    }


    override fun onNext() {

        // Each field whose guid equals this fixed id has its fieldValueStr shown as the address.
        // Other fields are ignored, and with several matches showAddress runs once per match in
        // list order.
        for (item in mFieldResultList) {
            when (item.guid) {
                "1000000018" -> view.showAddress(item.fieldValueStr)
            }
        }
    }


    override fun setFields(fields: List<AreaFieldRequestBean>?) {
        mCoroutineSupport.launch {
            view.showLoading()
            val request = AreaVerificationRequest()
            request.guid = areaGuid
            request.type = type
            val areaInfo = AddOrUpdateAreaRequest()
            areaInfo.templateGuid = mTemplateGuid
            // The fields are copied into a new mutable list; null fields stay null.
            areaInfo.fields = fields?.toMutableList()
            request.areaInfo = areaInfo
            val response = ServiceLocator.getService(AreaVerificationApi::class.java).submitAreaVerification(request).await()

            // relateAreaLabels launches its own coroutine, so this one does not wait for it: the
            // expanded SelectionFlags event is posted and loading is hidden before the label
            // request finishes.
            if (response.code == 0) {
                relateAreaLabels()
                val flags = SelectionFlags()
                flags.expanded = true
                EventBus.getDefault().post(flags)
            } else {
                view.showError(response.msg)
            }
            view.hideLoading()
        }
    }

    /**
     * A null bean does nothing; otherwise the bean must be Parcelable or the cast throws, and the
     * view closes with RESULT_OK carrying it.
     */
    override fun showAreaList(bean: AreaListBean?) {
        bean?.let {
            val intent = Intent()
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_AREA_BACK_INFO, it as Parcelable)
            intent.putExtras(bundle)
            view.setResult(Activity.RESULT_OK, intent)
            view.finish()
        }
    }

    fun relateAreaLabels() {
        mCoroutineSupport.launch {
            val request = RelationAreaLabelRequest()
            val labels = mutableListOf<RelationLabel>()
            request.areaGuid = areaGuid
            for (item in areaTags) {
                labels.add(RelationLabel(item.labelGuid, item.isRelation, item.dateRange))
            }
            // With no held tags, the labels field is left unset rather than given an empty list.
            if (labels.isNotEmpty()) {
                request.labels = labels
            }
            val response = ServiceLocator.getService(AreaLabelApi::class.java).relateAreaLabel(request).await()
            // Whatever the response code, loading is hidden and the view finished afterwards, so a
            // label failure is shown but does not keep the screen open.
            if (response.code != 0) {
                view.showError(response.msg)
            }
            view.hideLoading()
            view.finish()
        }
    }
}
