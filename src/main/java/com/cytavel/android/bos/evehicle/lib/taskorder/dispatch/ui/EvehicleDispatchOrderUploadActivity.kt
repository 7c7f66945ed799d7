/*
 * Collects pictures and a note after the bikes of a dispatch order are loaded or unloaded, then
 * submits them as one batch through the view model. onCreate reads the EvehicleOperatorParam
 * extra, runs the DispatchComponent binding, binds the layout and wires three ImgAdderView groups
 * to one shared PictureHandler. A picked picture path goes to the view model's uploadImg, and the
 * returned ImageItem is appended to whichever group last called bindImgAdder. Every picture change
 * or note edit recomputes btnEnable. Confirm calls doConfirm; the batch result either finishes
 * with RESULT_OK or forwards the failed bikes to the failure page under request code 2001, and an
 * OK result from that page closes this screen too.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui

import android.app.Activity
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.TextView
import com.cytavel.android.bos.evehicle.lib.common.component.runtime.RuntimeComponent
import com.cytavel.android.bos.evehicle.lib.common.deps.AppDepsProvider
import com.cytavel.android.bos.evehicle.lib.common.http.core.LoadingResultObserver
import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageItem
import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageUploadRepository
import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseActivity
import com.cytavel.android.bos.evehicle.lib.common.util.DefaultPictureHandler
import com.cytavel.android.bos.evehicle.lib.common.util.Resource
import com.cytavel.android.bos.evehicle.lib.dispatch.DispatchLayoutIds
import com.cytavel.android.bos.evehicle.lib.dispatch.binding.DispatchOrderUploadBaseBinding
import com.cytavel.android.bos.evehicle.lib.rtui.PictureHandler
import com.cytavel.android.bos.evehicle.lib.rtui.widget.EditTextWithNum
import com.cytavel.android.bos.evehicle.lib.rtui.widget.imageAdd.ImgAdderView
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.component.DispatchComponent
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.DispatchOrderScanBike
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.EvehicleOperatorParam
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.FailBikeBean
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.request.BikeInfo
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.viewmodel.EvehicleDispatchOrderUploadViewModel
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.cytavel.router.HelloRouter
import com.sankuai.waimai.router.annotation.RouterUri
import com.tencent.matrix.trace.core.AppMethodBeat
import javax.inject.Inject
import javax.inject.Provider
import kotlin.jvm.JvmField

@RouterUri(path = ["/dispatch/dispatch_order/upload"])
class EvehicleDispatchOrderUploadActivity : BaseActivity(), ImageAddView {
    private lateinit var dataBinding: DispatchOrderUploadBaseBinding
    private lateinit var pictureHandler: PictureHandler
    /**
     * Read from the "dispatch_order_scan_bike_list" extra in onCreate; later overwritten with the
     * failed bikes and pictures before being forwarded to the failure page.
     */
    @JvmField
    var operatorParam: EvehicleOperatorParam? = null
    /**
     * Resolved once in onCreate, after bindEVehicleComponents has run, and handed to the view
     * model.
     */
    @Inject
    lateinit var imageRepository: Provider<ImageUploadRepository>
    /**
     * The group that receives the next uploaded image; while null, a finished upload only
     * recomputes the button state.
     */
    private var imgAdderView: ImgAdderView? = null
    private var note = ""
    /**
     * Scoped to this activity through ViewModelProviders, so every getViewModel call returns the
     * same instance, created on first access.
     */
    private val viewModelLazy = lazy {
        AppMethodBeat.i(64921)
        val localViewModel = ViewModelProviders.of(this@EvehicleDispatchOrderUploadActivity)
            .get(EvehicleDispatchOrderUploadViewModel::class.java)

        AppMethodBeat.o(64921)
        localViewModel
    }

    /**
     * Null and empty lists both count as empty, so a group whose imageUrls is null keeps the
     * confirm button disabled.
     */
    private fun isListEmpty(paramList: List<Any>?): Boolean {
        AppMethodBeat.i(64933)
        val bool = paramList == null || paramList.isEmpty()
        AppMethodBeat.o(64933)
        return bool
    }


    private fun getViewModel(): EvehicleDispatchOrderUploadViewModel {
        AppMethodBeat.i(64924)
        val localEvehicleDispatchOrderUploadViewModel = viewModelLazy.value

        AppMethodBeat.o(64924)
        return localEvehicleDispatchOrderUploadViewModel
    }


    /**
     * Maps isLoadBike to the code sent to the server: true gives "1", false gives "2". The same
     * code is used by doConfirm and, as the upload type, by the failure page.
     */
    private fun getLoadType(): String {
        AppMethodBeat.i(64926)
        val bool = operatorParam?.isLoadBike
        val str = if (bool!!) {
            "1"
        } else {
            "2"
        }
        AppMethodBeat.o(64926)
        return str
    }


    /**
     * One BikeInfo per scanned bike, copying only bikeNo and keeping scan order; three scanned
     * bikes give three entries.
     */
    private fun buildBikeInfoList(): ArrayList<BikeInfo> {
        AppMethodBeat.i(64927)

        val localArrayList = ArrayList<BikeInfo>()
        for (bike: DispatchOrderScanBike in operatorParam!!.dispatchOrderScanBikes) {
            val localBikeInfo = BikeInfo()
            localBikeInfo.bikeNo = bike.bikeNo
            localArrayList.add(localBikeInfo)
        }
        AppMethodBeat.o(64927)
        return localArrayList
    }


    /**
     * Must run after initViews, because the upload callback writes into the ImgAdderView
     * registered through the presenters created there.
     */
    private fun observeViewModel() {
        AppMethodBeat.i(64928)
        getViewModel()
            .uploadImgResponse
            .observe(this, object : LoadingResultObserver<Resource<ImageItem>>(this, true) {
                override fun onSuccess(resource: Resource<ImageItem>?) {
                    AppMethodBeat.i(64918)
                    val adderView = imgAdderView
                    if (adderView != null) {
                        val url = resource?.data?.url
                        val thumbnail = resource?.data?.thumbnail
                        // The url and thumbnail may be null when the resource carries no data;
                        // they are passed on unchanged.
                        adderView.addItem(url, thumbnail)
                    }
                    // Recomputed after the add so the button reflects the image just appended.
                    updateConfirmEnable()
                    AppMethodBeat.o(64918)
                }
            })
        // Handles the result of the batch submitted by doConfirm.
        getViewModel().batchOperatorResponse.observe(this, object : LoadingResultObserver<Resource<FailBikeBean>>(this, false) {
            override fun onSuccess(response: Resource<FailBikeBean>?) {
                AppMethodBeat.i(64919)
                val data = response?.data
                if (data != null) {
                    val failedBikeNos: Collection<String>? = data.failedBikeNos
                    // A non-empty failedBikeNos list leads to the failure page; a null or empty
                    // list, or a null data field, counts as full success.
                    if (!(failedBikeNos == null || failedBikeNos.isEmpty())) {
                        // Hand the failed bikes over to the failure page
                        operatorParam?.setDispatchOrderScanBikes(DispatchOrderScanBike.toList(data.failedBikeNos))
                        // Pictures and remark are read from the view model's batchOpeartorEvent
                        // value rather than from the views, so the failure page receives what was
                        // submitted.
                        operatorParam?.setBikePics(getViewModel().batchOpeartorEvent.value!!.bikePics)
                        operatorParam?.setPositionPics(getViewModel().batchOpeartorEvent.value!!.positionPics)
                        operatorParam?.setCompletePics(getViewModel().batchOpeartorEvent.value!!.completePics)
                        operatorParam?.setNote(getViewModel().batchOpeartorEvent.value!!.remark)
                        operatorParam?.setUploadType(getLoadType())
                        // Request code 2001 is the value onActivityResult checks to decide whether
                        // to close this page.
                        HelloRouter.buildRequest(this@EvehicleDispatchOrderUploadActivity, "/dispatch/dispatch_order/operator/fail")
                            .putExtra("dispatch_order_scan_bike_list", operatorParam)
                            .putExtra("is_dispatch_order_fail", true)
                            .requestCode(2001)
                            .start()
                    } else {
                        // No failed bikes: the caller gets RESULT_OK and this page closes.
                        this@EvehicleDispatchOrderUploadActivity.setResult(Activity.RESULT_OK)
                        this@EvehicleDispatchOrderUploadActivity.finish()
                    }
                } else {
                    this@EvehicleDispatchOrderUploadActivity.setResult(Activity.RESULT_OK)
                    this@EvehicleDispatchOrderUploadActivity.finish()
                }
                AppMethodBeat.o(64919)
            }
        })
        AppMethodBeat.o(64928)
    }


    /**
     * Offers this activity to every DispatchComponent among the app's runtime components; onCreate
     * calls it before imageRepository is read.
     */
    private fun bindEVehicleComponents() {
        AppMethodBeat.i(64929)
        for (runtimeComponent: RuntimeComponent in AppDepsProvider.getDeps().runtimeComponents) {
            if (runtimeComponent is DispatchComponent)
                runtimeComponent.accepts(this)
        }
        AppMethodBeat.o(64929)
    }


    private fun initViews() {
        AppMethodBeat.i(64930)
        // One handler serves all three groups; a null path is ignored, any other path starts an
        // upload.
        pictureHandler = DefaultPictureHandler(this, object : PictureHandler.PictureCallback {
            override fun onPicture(path: String?) {
                AppMethodBeat.i(64909)
                if (path != null) {
                    getViewModel().uploadImg(path)
                }
                AppMethodBeat.o(64909)
            }
        })
        // note is refreshed on each edit, and the button state is recomputed even though only the
        // picture groups affect it.
        findViewById<EditTextWithNum>(DispatchLayoutIds.DispatchIds.business_evehicle_dispatch_order_upload_note).setCallback(object : EditTextWithNum.InputCallback {
            override fun onInputChanged(editable: Editable) {
                AppMethodBeat.i(64910)
                note = editable.toString()
                updateConfirmEnable()
                AppMethodBeat.o(64910)
            }
        })
        val bikeStatusView = findViewById<ImgAdderView>(DispatchLayoutIds.DispatchIds.business_evehicle_dispatch_order_upload_bike_status)

        // Each group gets its own PicturePresenter sharing pictureHandler and this activity as
        // ImageAddView; the lambda recomputes the button state after changes made through the
        // presenter.
        bikeStatusView.setImgAdderViewDelegate(PicturePresenter(this, pictureHandler, bikeStatusView, this, {
            AppMethodBeat.i(64912)
            updateConfirmEnable()
            AppMethodBeat.o(64912)
        }))
        val locationStatusView = findViewById<ImgAdderView>(DispatchLayoutIds.DispatchIds.business_evehicle_dispatch_order_upload_location_status)

        locationStatusView.setImgAdderViewDelegate(PicturePresenter(this, pictureHandler, locationStatusView, this, {
            AppMethodBeat.i(64914)
            updateConfirmEnable()
            AppMethodBeat.o(64914)
        }))
        val completePicView = findViewById<ImgAdderView>(DispatchLayoutIds.DispatchIds.business_evehicle_dispatch_order_upload_complete_pic)

        completePicView.setImgAdderViewDelegate(PicturePresenter(this, pictureHandler, completePicView, this, {
            AppMethodBeat.i(64916)
            updateConfirmEnable()
            AppMethodBeat.o(64916)
        }))
        findViewById<TextView>(DispatchLayoutIds.DispatchIds.business_evehicle_dispatch_order_btn).setOnClickListener(object : View.OnClickListener {


            @Instrumented
            override fun onClick(view: View) {
                AppMethodBeat.i(64917)
                ClickTracker.trackClick(view)
                val localViewModel = getViewModel()
                // The bike count is sent as a string, so four scanned bikes give "4".
                val orderId = operatorParam!!.allocationOrder.orderId
                val str = operatorParam!!.dispatchOrderScanBikes!!.size.toString()
                val str2 = getLoadType()
                // The three image lists are read from the views at click time, so removals made
                // before the click are reflected.
                var pImgAdderView = findViewById<ImgAdderView>(DispatchLayoutIds.DispatchIds.business_evehicle_dispatch_order_upload_bike_status)

                val list1 = pImgAdderView.imageUrls
                pImgAdderView = findViewById(DispatchLayoutIds.DispatchIds.business_evehicle_dispatch_order_upload_location_status)

                val list2 = pImgAdderView.imageUrls
                pImgAdderView = findViewById(DispatchLayoutIds.DispatchIds.business_evehicle_dispatch_order_upload_complete_pic)

                val list3 = pImgAdderView.imageUrls
                // The note is read from the input field itself at click time.
                val pEditTextWithNum = findViewById<EditTextWithNum>(DispatchLayoutIds.DispatchIds.business_evehicle_dispatch_order_upload_note).inputText
                val localArrayList = buildBikeInfoList()
                localViewModel.doConfirm(orderId, str, str2, list1, list2, list3, pEditTextWithNum, localArrayList)
                AppMethodBeat.o(64917)
            }
        })
        AppMethodBeat.o(64930)
    }

    /**
     * Fills the title template with either the load or the unload word, depending on isLoadBike.
     */
    private fun getPageTitle(): String {
        AppMethodBeat.i(64931)
        val loadBike = operatorParam?.isLoadBike
        val str = if (loadBike!!) {
            getString(DispatchLayoutIds.ResString.business_evehicle_dispatch_order_upload_title, getString(DispatchLayoutIds.ResString.business_evehicle_dispatch_order_load_bike))
        } else {
            getString(DispatchLayoutIds.ResString.business_evehicle_dispatch_order_upload_title, getString(DispatchLayoutIds.ResString.business_evehicle_dispatch_order_unload_bike))
        }
        AppMethodBeat.o(64931)
        return str
    }

    // The confirm button is enabled only when all three picture groups have images
    private fun updateConfirmEnable() {
        AppMethodBeat.i(64932)
        // Only the three picture groups are checked, and the && chain stops at the first empty
        // group; the note never affects the result.
        val bool = !isListEmpty(findViewById<ImgAdderView>(DispatchLayoutIds.DispatchIds.business_evehicle_dispatch_order_upload_bike_status).imageUrls)
                && !isListEmpty(findViewById<ImgAdderView>(DispatchLayoutIds.DispatchIds.business_evehicle_dispatch_order_upload_location_status).imageUrls)
                && !isListEmpty(findViewById<ImgAdderView>(DispatchLayoutIds.DispatchIds.business_evehicle_dispatch_order_upload_complete_pic).imageUrls)
        // btnEnable is an observable field on the view model that the bound layout uses for the
        // confirm button.
        getViewModel().btnEnable.set(bool)
        AppMethodBeat.o(64932)
    }

    /**
     * Keeps only the most recent group, so an upload result goes to whichever group registered
     * last.
     */
    override fun bindImgAdder(imgAdderView: ImgAdderView) {
        AppMethodBeat.i(64923)
        this.imgAdderView = imgAdderView
        AppMethodBeat.o(64923)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(64934)
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from the failure page with RESULT_OK and no data closes this page too
        if (requestCode == 2001 && resultCode == Activity.RESULT_OK && data == null) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            pictureHandler.onActivityResult(requestCode, resultCode, data)
        }
        AppMethodBeat.o(64934)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(64925)
        super.onCreate(savedInstanceState)
        // Without this parameter the screen cannot build its title or request, so it closes
        // immediately.
        operatorParam = intent.getParcelableExtra("dispatch_order_scan_bike_list")
        if (operatorParam == null) {
            finish()
        } else {
            // Runs before imageRepository.get() below, which reads the injected provider.
            bindEVehicleComponents()
            dataBinding = DataBindingUtil.setContentView(this, DispatchLayoutIds.LayoutIds
                .business_evehicle_dispatch_order_upload)

            setupActionBar(true, getPageTitle())
            // The view model is attached before initViews so the bound layout observes btnEnable
            // and isLoadBike from the start.
            dataBinding.setViewModel(getViewModel())
            getViewModel().imageUploadRepository = imageRepository.get()
            getViewModel().isLoadBike.set(operatorParam?.isLoadBike)
            initViews()
            observeViewModel()
            val pTextView = findViewById<TextView>(DispatchLayoutIds.DispatchIds.business_evehicle_dispatch_order_btn)
            // The button label is a fixed prefix followed by the text ScanTextHelper builds from
            // the load flag and allocation order.
            val sb = StringBuilder().append("确定")
            val bool = operatorParam!!.isLoadBike
            val localAllocationOrder = operatorParam!!.allocationOrder
            pTextView.text = sb.append(ScanTextHelper.buildTitle(this, bool, localAllocationOrder)).toString()
        }
        AppMethodBeat.o(64925)
    }

    /**
     * Passes every window focus change to AppMethodBeat after the base handling.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }
}
