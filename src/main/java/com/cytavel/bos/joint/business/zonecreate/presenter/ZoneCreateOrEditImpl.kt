/*
 * Runs a screen for creating or editing an area from a template: it calls the area, label, publish
 * and image-upload services in coroutines and hands their results to the view. The constructor
 * values are kept unchanged. The only mutable state is tagList: reset fills it from the server,
 * onActivityResult updates it for request code 1004, and saveAreaLabels sends it back. setFields
 * saves the form fields and, on success, chains into saveAreaLabels, which hides loading and
 * finishes the view. Child screens opened with request codes 1004 and 1005 report back through
 * onActivityResult.
 */
package com.cytavel.bos.joint.business.zonecreate.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.support.v4.app.FragmentManager
import com.cytavel.android.bos.publicbundle.util.ImageCompressor
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.bos.joint.R
import com.cytavel.bos.joint.base.JointMustLoginPresenter
import com.cytavel.bos.joint.business.zonecreate.activity.AreaDrawActivity
import com.cytavel.bos.joint.business.zonecreate.activity.CityInspectorsShowTimeActivity
import com.cytavel.bos.joint.business.zonecreate.activity.OffLineAreaActivity
import com.cytavel.bos.joint.business.zonecreate.config.AreaStatusEnum
import com.cytavel.bos.joint.business.zonecreate.config.SelectionFlags
import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaFieldBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaListBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaTagBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.SingleItemBean
import com.cytavel.bos.joint.business.zonecreate.model.request.AbortPublishAreaRequest
import com.cytavel.bos.joint.business.zonecreate.model.request.AddOrUpdateAreaRequest
import com.cytavel.bos.joint.business.zonecreate.model.request.AreaFieldRequestBean
import com.cytavel.bos.joint.business.zonecreate.model.request.GetAreaLabelsRequest
import com.cytavel.bos.joint.business.zonecreate.model.request.GetDetailInfoRequest
import com.cytavel.bos.joint.business.zonecreate.model.request.ImageUploadAndCompressRequest
import com.cytavel.bos.joint.business.zonecreate.model.request.PublishSingleAreaRequest
import com.cytavel.bos.joint.business.zonecreate.model.request.RelationAreaLabelRequest
import com.cytavel.bos.joint.business.zonecreate.model.request.RelationLabel
import com.cytavel.bos.joint.business.zonecreate.model.request.SetZoneEnableRequest
import com.cytavel.bos.joint.business.zonecreate.api.AreaEditApi
import com.cytavel.bos.joint.business.zonecreate.api.AreaLabelApi
import com.cytavel.bos.joint.business.zonecreate.api.AreaManageApi
import com.cytavel.bos.joint.business.zonecreate.api.AreaPublishApi
import com.cytavel.bos.joint.business.zonecreate.api.ImageUploadApi
import com.cytavel.bos.joint.business.zonecreate.widget.DownCancelDialog
import com.cytavel.bos.joint.service2.ServiceLocator
import com.cytavel.networking.http.core.await
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * The context goes to the base presenter; the view serves as all three view arguments there and is
 * kept here for direct calls.
 */
class ZoneCreateOrEditImpl(
    context: Context?, val view: AreaDetailPresenter.AreaDetailView,
    mTemplateGuid: String,
    mTemplateName: String,
    templateType: Int,
    newCreate: Boolean,
    guid: String?,
    areaListBean: AreaListBean?,
    mFieldResultList: List<AreaFieldBean>
) : JointMustLoginPresenter(context, view, view), AreaDetailPresenter {

    private val templateGuid: String = mTemplateGuid
    private val templateName: String = mTemplateName
    private val templateType: Int = templateType
    private val newCreate: Boolean = newCreate
    private val guid: String? = guid
    private val areaListBean: AreaListBean? = areaListBean
    private val fieldResults: List<AreaFieldBean> = mFieldResultList
    /**
     * Cleared and refilled in place rather than replaced, so the list last passed to showTags
     * stays the one being edited.
     */
    private var tagList: MutableList<AreaTagBean> = mutableListOf()

    override fun setCurrentStep(step: Int) {
        // A disabled area is enabled right away; otherwise the offline details are asked for.
        if (step == AreaStatusEnum.DISABLE.getStatus()) {
            // Loading is shown before the coroutine starts and hidden after the reply, whatever
            // its code.
            view.showLoading()
            mCoroutineSupport.launch {
                val request = SetZoneEnableRequest()
                request.guid = guid
                val response = with(ServiceLocator.getService(AreaManageApi::class.java)) {
                    setZoneEnable(request)
                }.await()
                view.hideLoading()
                if (response.code == 0) {
                    view.onAreaStatusChanged()
                    // A success event with expanded set is posted on EventBus for other listeners.
                    EventBus.getDefault().post(SelectionFlags().apply { this.expanded = true })
                } else {
                    view.showError(response.msg)
                }
            }
        } else {
            // The context must be an Activity for this cast. The current ban time, notify flag and
            // remark are passed in, and the child's answer comes back under request code 1005.
            OffLineAreaActivity.startForResult(
                context as Activity,
                1005,
                guid,
                areaListBean?.banTime,
                areaListBean?.banNotify,
                areaListBean?.banRemark
            )
        }
    }

    /**
     * Publishes this area at publishTime with the given publishType. The reply message is shown
     * for success and failure alike; only code 0 finishes the view.
     */
    override fun updateArea(publishTime: Long, publishType: Int) {
        mCoroutineSupport.launch {
            view.showLoading()
            val request = PublishSingleAreaRequest()
            request.guid = guid
            request.publishTime = publishTime
            request.publishType = publishType
            val response = with(ServiceLocator.getService(AreaPublishApi::class.java)) {
                publishSingleArea(request)
            }.await()
            view.showError(response.msg)
            if (response.code == 0) {
                view.finish()
                EventBus.getDefault().post(SelectionFlags().apply { this.expanded = true })
            }
            // Loading is hidden last, after a possible finish.
            view.hideLoading()
        }
    }

    override fun showDialog(manager: FragmentManager) {
        val list = ArrayList<SingleItemBean>()
        // Each item's id is its index in the string array, so the order of the array entries
        // decides which action an item triggers.
        ResourceUtils.getStringArray(R.array.joint_publish_single_choose).forEachIndexed { index, s ->
            list.add(SingleItemBean(index, s))
        }
        val dialog = DownCancelDialog.newInstance(list)
        // 0: publish now, 1: let the user pick a publish time
        dialog.itemSelectListener = { _, id ->
            when (id) {
                // "Now" means the current clock time with publish type 1.
                0 -> updateArea(System.currentTimeMillis(), 1)
                1 -> view.showPublishDatePicker()
            }
        }
        dialog.showDialog(manager)
    }

    override fun setTag(bean: AreaTagBean?) {
        // A null bean still yields a label, with all three fields null.
        val label = RelationLabel(
            bean?.labelGuid,
            bean?.isRelation,
            bean?.dateRange
        )
        // The picked date range returns under request code 1004 and is matched to a tag by
        // labelGuid.
        CityInspectorsShowTimeActivity.start(context as FragmentActivity, label, 1004)
    }

    override fun saveArea(filePath: String, viewTag: String) {
        mCoroutineSupport.launch {
            val request = ImageUploadAndCompressRequest()
            // The image at filePath is decoded and compressed before the upload.
            val bitmap = ImageCompressor.decodeSampledBitmap(filePath, 800)
            request.file = ImageCompressor.compress(bitmap, 50)
            request.type = 1
            request.image = 8
            val response = with(ServiceLocator.getService(ImageUploadApi::class.java)) {
                uploadAndCompressImage(request)
            }.await()
            val data = response.data
            // With no data in the reply, nothing is shown and no error is reported.
            if (data != null) {
                // The uploaded image is wrapped in a one-item list and tagged with viewTag, so the
                // view knows which slot it fills.
                view.showImages(mutableListOf(data), viewTag)
            }
        }
    }

    override fun setFields(fields: List<AreaFieldRequestBean>?) {
        // On success loading stays visible here; saveAreaLabels hides it once the label call ends.
        view.showLoading()
        mCoroutineSupport.launch {
            val request = AddOrUpdateAreaRequest()
            request.templateGuid = templateGuid
            request.guid = guid
            // A null fields argument becomes an empty list, so the request always carries a list.
            val list = mutableListOf<AreaFieldRequestBean>()
            if (fields != null) {
                list.addAll(fields)
            }
            request.fields = list
            val response = with(ServiceLocator.getService(AreaEditApi::class.java)) {
                addOrUpdateArea(request)
            }.await()
            if (response.code == 0) {
                // Labels are saved only after the fields were accepted, and that call finishes the
                // view.
                saveAreaLabels()
                EventBus.getDefault().post(SelectionFlags().apply {
                    this.selected = true
                    // For template type 1010, while an AreaDrawActivity instance exists, the event
                    // also has expanded set and that drawing screen is closed.
                    if (1010 == this@ZoneCreateOrEditImpl.templateType &&
                        AreaDrawActivity.getInstance() != null
                    ) {
                        this.expanded = true
                        AreaDrawActivity.getInstance()!!.finish()
                    }
                })
            } else {
                view.hideLoading()
                view.showError(response.msg)
            }
        }
    }

    override fun setLoading(loading: Boolean) {
        val intent = Intent()
        val bundle = Bundle()
        // The caller gets the loading flag as "extraReDraw", along with whether this is a new area
        // and its guid, then this screen closes.
        bundle.putBoolean("extraReDraw", loading)
        bundle.putBoolean("extraNewCreate", newCreate)
        bundle.putString("onSelectedItemId", guid)
        intent.putExtras(bundle)
        view.setResult(Activity.RESULT_OK, intent)
        view.finish()
    }

    override fun onNext() {
        // showAddress runs once for each field whose guid matches, so several matches mean several
        // calls.
        fieldResults.forEach {
            // The address field's value fills the address text that the form sends back for it.
            if (it.guid == "1000000018") {
                view.showAddress(it.fieldValueStr)
            }
        }
    }

    override fun onBack() {
        mCoroutineSupport.launch {
            val request = GetDetailInfoRequest()
            // The detail request is keyed by the template guid, not by the area guid.
            request.guid = templateGuid
            val response = with(ServiceLocator.getService(AreaManageApi::class.java)) {
                getDetailInfo(request)
            }.await()
            val data = response.data
            if (data != null) {
                view.showDetail(data)
            }
        }
    }

    override fun reset() {
        mCoroutineSupport.launch {
            val request = GetAreaLabelsRequest()
            request.guid = guid
            val response = with(ServiceLocator.getService(AreaLabelApi::class.java)) {
                getAreaLabels(request)
            }.await()
            val data = response.data
            // A null reply leaves the previous tags in place and the view untouched.
            if (data != null) {
                tagList.clear()
                tagList.addAll(data)
                view.showTags(tagList)
            }
        }
    }

    fun saveAreaLabels() {
        mCoroutineSupport.launch {
            val request = RelationAreaLabelRequest()
            // Each tag is turned into a RelationLabel with its guid, relation flag and date range.
            val list = mutableListOf<RelationLabel>()
            request.areaGuid = guid
            tagList.forEach {
                list.add(
                    RelationLabel(
                        it.labelGuid,
                        it.isRelation,
                        it.dateRange
                    )
                )
            }
            // With no tags the labels field is left at the request's default instead of an empty
            // list.
            if (!list.isEmpty()) {
                request.labels = list
            }
            val response = with(ServiceLocator.getService(AreaLabelApi::class.java)) {
                relateAreaLabel(request)
            }.await()
            // A failure only shows the message; the view is finished either way.
            if (response.code != 0) {
                view.showError(response.msg)
            }
            view.hideLoading()
            view.finish()
        }
    }

    override fun showLoading() {
        // This screen closes, then the drawing screen restarts in redraw mode with the template
        // and area guid.
        view.finish()
        AreaDrawActivity.startRedraw(context, templateGuid, templateName, guid)
    }

    /**
     * Calls abortPublishArea for this area, following the same steps as updateArea: the message is
     * always shown, and code 0 finishes the view and posts the event.
     */
    override fun onMapLoaded() {
        mCoroutineSupport.launch {
            view.showLoading()
            val request = AbortPublishAreaRequest()
            request.guid = guid
            val response = with(ServiceLocator.getService(AreaPublishApi::class.java)) {
                abortPublishArea(request)
            }.await()
            view.showError(response.msg)
            if (response.code == 0) {
                view.finish()
                EventBus.getDefault().post(SelectionFlags().apply { this.expanded = true })
            }
            view.hideLoading()
        }
    }

    override fun onActivityResult(intent: Intent?, requestCode: Int, resultCode: Int) {
        // The base class handles the result first; after that only request codes 1004 and 1005 are
        // acted on.
        super.onActivityResult(intent, requestCode, resultCode)
        if (1004 == requestCode) {
            if (intent != null) {
                val parcelableExtra = intent.getParcelableExtra<RelationLabel>("extraBikeTakeDate")
                // Only tags with the same labelGuid get the returned date range; all others keep
                // theirs.
                tagList.forEach {
                    if (it.labelGuid == parcelableExtra.labelGuid) {
                        it.dateRange = parcelableExtra.dateRange
                    }
                }
                view.showTags(tagList)
            }
        } else if (1005 == requestCode) {
            if (intent != null) {
                // Missing extras fall back to 0 and false, and the remark may be null.
                val longExtra = intent.getLongExtra("extraOfflineTime", 0)
                val booleanExtra = intent.getBooleanExtra("extraOfflineNotify", false)
                val stringExtra = intent.getStringExtra("extraOfflineRemake")
                // With no list entry the returned offline settings are dropped.
                areaListBean?.let {
                    it.banTime = longExtra
                    it.banNotify = booleanExtra
                    it.banRemark = stringExtra
                }
            }
        }
    }

    companion object
}
