/*
 * Shows the detail screen of one procurement-in apply order. It loads the order through the
 * presenter on every resume and draws whatever the presenter hands back through the View
 * callbacks. init reads the order number and person type from the launch intent, sets the
 * role-dependent action areas, and wires each button to a presenter action. updateMainVo then
 * narrows those areas by purchase type and status, and fills the fields and the photo area. A
 * photo capture stores its target path in imagePath, which is kept across instance state, and the
 * result with request code 100 is passed on to presenter.uploadImage.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.PhotoBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.helper.OrderStatusHelper
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.MainVoBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.RefOrderVosBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.SkuVoListBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.presenter.contract.BatteryDetailContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.presenter.impl.ProcurementApplyInOrderDetailPresenterImpl
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.changebattery.business.basic.visibility.goneView
import com.cytavel.android.bos.changebattery.business.basic.visibility.showView
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.PictureUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.util.SystemUtils
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.bos.library.ui.FormEditView
import com.tencent.matrix.trace.core.AppMethodBeat

class ProcurementInApplyOrderDetailActivity : BusinessChangeBatteryBindLifeBaseBackActivity(), BatteryDetailContract.View {

    /**
     * Built on first access, which at the earliest is the onResume load or a click handler. By
     * then the activity and supportFragmentManager are both ready.
     */
    private val presenter by lazy {
        ProcurementApplyInOrderDetailPresenterImpl(
            this, this, this, supportFragmentManager
        )
    }

    /**
     * Empty until init reads the intent. The onResume load always uses whatever value is stored
     * here.
     */
    private var orderNumber: String = ""

    /**
     * Stays -1 when the extra is missing. The value 2 gets separate handling: it hides llEdit,
     * shows the inventory area, and keeps the photo area visible even with no image.
     */
    private var personType: Int = -1

    /**
     * Copied from each updateMainVo call. While it is null or empty, the call button does nothing.
     */
    private var driverPhone: String? = null

    private lateinit var adapter: SingleTypeRecycleAdapter<SkuVoListBean>

    private lateinit var associatedListAdapter: SingleTypeRecycleAdapter<RefOrderVosBean>
    /**
     * Set only when a capture starts or when state is restored. Every read checks isInitialized,
     * because a result or save can happen without a capture in this instance.
     */
    private lateinit var imagePath: String

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_procurement_apply_in_order_detail
    }

    override fun init() {
        super.init()
        intent?.let {
            // Assigned to a non-null String, so the extra must be present; launch always supplies
            // it.
            orderNumber = it.getStringExtra(ORDER_NUM)
            personType = it.getIntExtra(PERSON_TYPE, -1)
            // Person type 2 hides the edit area and shows the inventory area. Every other value
            // does the opposite and puts the photo view into mode 1.
            if(personType == 2){
                findViewById<LinearLayout>(R.id.llEdit).goneView()
                findViewById<LinearLayout>(R.id.llStartTakingInventory).visibility = View.VISIBLE
            }else{
                // This is the same mode updateMainVo sets when the status is neither "0" nor "3".
                findViewById<ImageBatchView>(R.id.imagePhoto).setMode(1)
                findViewById<LinearLayout>(R.id.llStartTakingInventory).goneView()
            }
        }
        findViewById<TextView>(R.id.tvCallPhone).setOnClickListener {
            // Skips dialing until a detail load has supplied a non-empty phone number.
            if (!TextUtils.isEmpty(driverPhone)) {
                SystemUtils.callPhone(this@ProcurementInApplyOrderDetailActivity, driverPhone)
            }
        }

        findViewById<TextView>(R.id.tvEdit).setOnClickListener {
            presenter.navigateToCreateOrder()
        }
        findViewById<TextView>(R.id.tvTakingInventory).setOnClickListener {
            presenter.handleProcurementStatus()
        }
        findViewById<TextView>(R.id.tvInStore).setOnClickListener {
            // In-store passes 3 as the last argument; the collect button below passes 2.
            // confirmAllTextView reuses these same in-store arguments.
            presenter.showConfirmDialog(3, orderNumber, 3)
        }
        findViewById<TextView>(R.id.tvCollectTheOrder).setOnClickListener {
            presenter.showConfirmDialog(3, orderNumber, 2)
        }
        findViewById<TextView>(R.id.tvExpire).setOnClickListener {
            // Both tvExpire and invalidTextView open the same invalid dialog for the current
            // order.
            presenter.showInvalidDialog(orderNumber)
        }
        findViewById<TextView>(R.id.invalidTextView).setOnClickListener {
            presenter.showInvalidDialog(orderNumber)
        }

        // Must run inside init, because the update callbacks use the lateinit adapters and would
        // throw if these were unset. onNewIntent calls init again, so the adapters are rebuilt
        // then.
        initRecycler()
    }

    private fun initRecycler() {
        val context = this
        findViewById<RecyclerView>(R.id.recycler).let {
            it.layoutManager = LinearLayoutManager(context)
            // SKU lines render as read-only form rows, showing the name on the left and a
            // formatted quantity as the unit.
            adapter = object : SingleTypeRecycleAdapter<SkuVoListBean>(context, R.layout.business_changebattery_item_formeditview) {
                override fun onBind(holder: CommonViewHolder?, bean: SkuVoListBean?, position: Int) {
                    if (holder != null) {
                        (holder.getView(R.id.fevTitle) as FormEditView).apply {
                            setLeftText(bean?.inventorySkuName + "")
                            setRightUnit(ResourceUtils.getFormattedString(R.string.change_battery_charging_off_grain, bean?.num))
                            setFormType(2)
                        }
                    }
                }

                override fun onItemClick(view: View?, data: SkuVoListBean?, position: Int): Boolean {
                    // Returning false with no other action leaves SKU rows without any click
                    // behaviour.
                    return false
                }
            }
        }

        findViewById<RecyclerView>(R.id.associatedProcurementOrderRecycler).let {
            it.layoutManager = LinearLayoutManager(context)
            // The SKU list gets its adapter here, inside the associated-list block. This works
            // only because adapter was already created above.
            findViewById<RecyclerView>(R.id.recycler).adapter = adapter

            associatedListAdapter = object : SingleTypeRecycleAdapter<RefOrderVosBean>(context, R.layout.business_changebattery_item_associated_order) {
                override fun onBind(holder: CommonViewHolder?, bean: RefOrderVosBean?, position: Int) {
                    holder?.let {
                        it.setText(R.id.tvOrderNo, ResourceUtils.getFormattedString(R.string.change_battery_single_order_with_number, bean?.orderNo))
                        it.setText(R.id.tvBatteryNum, ResourceUtils.getFormattedString(R.string.change_battery_charging_off_grain, bean?.num))
                    }
                }

                override fun onItemClick(view: View?, data: RefOrderVosBean?, position: Int): Boolean {
                    // Opens the detail of the tapped associated order. A null row passes a null
                    // order number.
                    presenter.navigateToDetail(data?.orderNo)
                    return false
                }
            }

            // Inside apply, adapter resolves to the RecyclerView's own property, not the
            // activity's SKU adapter field.
            findViewById<RecyclerView>(R.id.associatedProcurementOrderRecycler).apply {
                adapter = associatedListAdapter
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the screen after returning from the edit, inventory
        // or associated-order screens.
        presenter.loadApplyDetail(orderNumber)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Forwards focus changes to the Matrix trace library.
        AppMethodBeat.at(this, hasFocus)
    }

    /**
     * Both action areas start hidden and are shown only by matching cases. With purchaseType 1,
     * status "0" or "3", and a non-2 person type, scmOperationLayout shows. With purchaseType 2,
     * status "0" shows the full edit area, while "3" shows it without the edit button. Any other
     * purchase type leaves both hidden. A null status becomes the string "null" and matches no
     * case.
     */
    override fun updateMainVo(mainVO: MainVoBean?) {
        findViewById<LinearLayout>(R.id.llEdit).goneView()
        findViewById<LinearLayout>(R.id.scmOperationLayout).goneView()
        val statusText = mainVO?.status.toString()
        // Action areas depend on purchase type, order status and person type
        if (mainVO != null && mainVO.purchaseType == 1) {
            findViewById<LinearLayout>(R.id.llEdit).goneView()
            if (personType != 2 && (statusText == "0" || statusText == "3")){
                findViewById<LinearLayout>(R.id.scmOperationLayout).showView()
            }else{
                findViewById<LinearLayout>(R.id.scmOperationLayout).goneView()
            }
        }else if (mainVO != null && mainVO.purchaseType == 2){
            findViewById<LinearLayout>(R.id.scmOperationLayout).goneView()
            if (personType != 2 && statusText == "3"){
                findViewById<LinearLayout>(R.id.llEdit).showView()
                findViewById<FrameLayout>(R.id.tvEditLayout).goneView()
                findViewById<TextView>(R.id.tvEdit).goneView()
            }else if (personType != 2 && statusText == "0"){
                findViewById<LinearLayout>(R.id.llEdit).showView()
            }
        }

        // Re-registered on each update. It sends the same arguments as the in-store button.
        findViewById<TextView>(R.id.confirmAllTextView).setOnClickListener {
            presenter.showConfirmDialog(3, orderNumber, 3)
        }
        findViewById<FormEditView>(R.id.fevName).setMiddleText(mainVO?.creatorName)
        // Stored so the call button dials the number that is currently shown.
        driverPhone = mainVO?.driverPhone
        findViewById<TextView>(R.id.tvPhoneNum).text = mainVO?.driverPhone
        findViewById<FormEditView>(R.id.fevInStore).setMiddleText(mainVO?.whName)
        findViewById<FormEditView>(R.id.fevLogisticsCompany).setMiddleText(mainVO?.logisticsName
        )
        findViewById<FormEditView>(R.id.fevLogisticsOrder).setMiddleText(mainVO?.logisticsSn)
        findViewById<FormEditView>(R.id.batteryManufacturerEditView).setMiddleText(
            mainVO?.batteryFactoryName
        )
        findViewById<FormEditView>(R.id.fevRemark).setMiddleText(mainVO?.remark)
        // The label, colour and badge background are all looked up from the same status string.
        findViewById<TextView>(R.id.tvStatus).text = OrderStatusHelper.getStatusText(statusText)
        findViewById<TextView>(R.id.tvStatus).setTextColor(OrderStatusHelper.getStatusColor(statusText))
        findViewById<View>(R.id.view).background = OrderStatusHelper.getStatusBackground(statusText)
        // Only statuses "0" and "3" keep the inventory area. Nothing here shows it again; only
        // init does, for person type 2.
        if (statusText != "0" && statusText != "3") {
            findViewById<LinearLayout>(R.id.llStartTakingInventory).goneView()
        }
        // For status "3", the inventory button is relabelled to continue the count.
        if (statusText == "3") {
            findViewById<TextView>(R.id.tvTakingInventory).text =
                ResourceUtils.getString(R.string.change_battery_continue_to_take_inventory)
        }

        // Times update only when an order is present. With a null order, the previous texts stay.
        if (mainVO != null) {
            val createTime = mainVO.createTime
            findViewById<FormEditView>(R.id.fevCreateTime).setMiddleText(
                DateTimeUtils.formatTime(
                    createTime,
                    ResourceUtils.getString(R.string.date_show_str_pattern_3)
                )
            )
        }

        if (mainVO != null) {
            val updateTime = mainVO.updateTime
            findViewById<FormEditView>(R.id.fevUpdateTime).setMiddleText(
                DateTimeUtils.formatTime(
                    updateTime,
                    ResourceUtils.getString(R.string.date_show_str_pattern_3)
                )
            )
            // The header shows the same update time as the form row.
            findViewById<TextView>(R.id.tvUpdateTime).text = DateTimeUtils.formatTime(
                updateTime,
                ResourceUtils.getString(R.string.date_show_str_pattern_3)
            )
        }
        val imagePhotoList = mutableListOf<String>()
        val imagePhotoBigList = mutableListOf<String>()
        // Person type 2 always sees the photo area, even with no image. Others see it only when an
        // image exists.
        if(personType != 2 && TextUtils.isEmpty(mainVO?.image)){
            findViewById<LinearLayout>(R.id.llPhoto).goneView()
        }else{
            findViewById<LinearLayout>(R.id.llPhoto).showView()
        }
        // The order carries at most one image URL, so the thumbnail list and the full-size list
        // each hold that single entry.
        mainVO?.image?.let {
            imagePhotoList.add(it)
            imagePhotoBigList.add(it)
            findViewById<ImageBatchView>(R.id.imagePhoto).setImageShowUrls(imagePhotoList)
            findViewById<ImageBatchView>(R.id.imagePhoto).setBigImageShowUrls(imagePhotoBigList)
        }
        // Statuses other than "0" and "3" switch the photo view to mode 1, the same mode init sets
        // for non-2 person types.
        if (statusText != "0" && statusText != "3"){
            findViewById<ImageBatchView>(R.id.imagePhoto).setMode(1)
        }
        findViewById<ImageBatchView>(R.id.imagePhoto).setCallback(imageBatchViewCallback)
    }

    /**
     * Created with the activity, so it exists before updateMainVo attaches it.
     */
    private val imageBatchViewCallback = object : ImageBatchListener {
        override fun startGetPhoto() {
            // Request code 100 is matched in onActivityResult. The returned path is kept so the
            // result handler knows which file to upload.
            imagePath = PictureUtils.capturePhoto(this@ProcurementInApplyOrderDetailActivity, 100, 1)
        }

        override fun showPhotoDialog(thumbnailImageUrls: MutableList<String>, thumbnailImageUrl: String, position: Int, bigImageUrls: MutableList<String>) {
            // Opens the full-size list at the tapped position; the thumbnail arguments go unused.
            PhotoViewDialog.create(this@ProcurementInApplyOrderDetailActivity, bigImageUrls, position).show()
        }
    }

    override fun updateImageShow(thumbnail: String?) {
        // Appends one thumbnail without reloading the existing images.
        findViewById<ImageBatchView>(R.id.imagePhoto).addImage(thumbnail)
    }

    override fun updateBatteryList(skuVOList: MutableList<SkuVoListBean>?) {
        // A null or empty list is ignored, so rows from an earlier load stay on screen.
        if (!CollectionUtils.isEmpty(skuVOList)) {
            adapter.updateData(skuVOList)
            adapter.notifyDataSetChanged()
        }
    }

    override fun updateRefOrderVos(refOrderVos: MutableList<RefOrderVosBean>?) {
        // The associated-orders section is hidden entirely when there are none.
        if (CollectionUtils.isEmpty(refOrderVos)) {
            findViewById<LinearLayout>(R.id.llAssociatedProcurementInOrder).goneView()
        } else {
            findViewById<LinearLayout>(R.id.llAssociatedProcurementInOrder).apply {
                this.showView()
                associatedListAdapter.updateData(refOrderVos)
                associatedListAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the intent lets init read the new extras. init then re-registers listeners and
        // rebuilds adapters, and the following onResume loads the new order.
        setIntent(intent)
        init()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The activity can be destroyed while the camera app is in front. Saving the path lets the
        // later result still find the file.
        if (::imagePath.isInitialized) {
            outState.putString(IMAGE_PATH, imagePath)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Restores the capture path only when one was saved.
        savedInstanceState.getString(IMAGE_PATH)?.let { imagePath = it }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 100 is the request code passed when taking a photo in startGetPhoto
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // The path may be missing if this instance started no capture and restored none.
            if (::imagePath.isInitialized && !TextUtils.isEmpty(imagePath)) {
                // The path is wrapped in a PhotoBean, and the bean's photoUrl is what gets
                // uploaded.
                val photo = PhotoBean(imagePath)
                presenter.uploadImage(photo.photoUrl)
            }
        }
    }


    companion object {

        private const val ORDER_NUM = "orderNumber"

        private const val PERSON_TYPE = "personType"

        private const val IMAGE_PATH = "imagePath"

        /**
         * Starts the detail screen with the order number and person type as extras. init reads
         * both back using the same keys. The AppMethodBeat calls bracket the method for tracing.
         */
        fun launch(context: Context, orderNumber: String, personType: Int) { AppMethodBeat.i(118493);
            context.startActivity(Intent(context, ProcurementInApplyOrderDetailActivity::class.java).apply {
                putExtra(ORDER_NUM, orderNumber)
                putExtra(PERSON_TYPE, personType)
            }); AppMethodBeat.o(118493);
        }

    }
}
