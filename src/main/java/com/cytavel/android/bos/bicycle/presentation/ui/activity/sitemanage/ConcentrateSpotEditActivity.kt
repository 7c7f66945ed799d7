/*
 * Screen for creating a new concentrate spot or editing an existing one; the companion launchers
 * pack intent extras that init reads back, with "isCreateModel" choosing which form setup runs. In
 * both modes init configures the form and then hands the data to the presenter, which fills the
 * fields through the SiteMapDetailView callbacks. Button taps go through onClick to the presenter,
 * and so do activity results. deleteMode is the one piece of state shared between the presenter's
 * setSiteSaved callback and toggleStatus.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage

import android.content.Context
import android.content.Intent
import android.text.InputFilter
import android.view.View
import com.amap.api.maps.model.LatLng
import com.cytavel.android.bos.bicycle.model.entity.ImageItem
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItem
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.sitemanage.ConcentrateSpotPresenterImpl
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.sitemanage.SiteMapView
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener
import com.cytavel.bicyclemaintain.R as bicyclemaintainR
import kotlinx.android.synthetic.main.business_bicycle_activity_city_manager_storage.*
import kotlin.jvm.JvmStatic

class ConcentrateSpotEditActivity : BaseBackActivity(), SiteMapView.SiteMapDetailView {
    /**
     * Built lazily on first use, with this activity passed as both constructor arguments.
     */
    private val mPresenter: SiteMapView by lazy {
        ConcentrateSpotPresenterImpl(this, this)
    }

    /**
     * Preview opens the full-size URL list at the tapped position and ignores the thumbnail
     * arguments; adding a photo is delegated to the presenter.
     */
    private val photoCallback = object : ImageBatchListener {

        override fun showPhotoDialog(thumbnailImageUrls: List<String>, thumbnailImageUrl: String, position: Int, bigImageUrls: List<String>) {
            PhotoViewDialog.create(this@ConcentrateSpotEditActivity, bigImageUrls, position).show()
        }

        override fun startGetPhoto() {
            mPresenter.openSiteActivity(this@ConcentrateSpotEditActivity)
        }
    }

    /**
     * Set only in create mode; edit mode leaves drawType 0, radius 0 and points null.
     */
    private var drawType = 0
    private var radius = 0
    private var points: ArrayList<LatLng>? = null

    companion object Launcher {

        /**
         * 点位修改模式
         */
        @JvmStatic
        fun startEdit(context: Context, item: SiteItem) {
            val intent = Intent(context, ConcentrateSpotEditActivity::class.java)
            // Serialized to a JSON string under this key; init decodes it back into a SiteItem
            // with the same key.
            intent.putExtra("citymanagerStorageItem", JacksonUtils.toJson(item))
            intent.putExtra("isCreateModel", false)
            context.startActivity(intent)
        }

        /**
         * 点位创建模式
         */
        @JvmStatic
        fun startCreate(context: Context, lat: Double, lng: Double, points: ArrayList<LatLng>, radius: Int, type: Int) {
            val intent = Intent(context, ConcentrateSpotEditActivity::class.java)
            intent.putExtra("lat", lat)
            intent.putExtra("lng", lng)
            intent.putExtra("isCreateModel", true)
            intent.putExtra("drawType", type)
            intent.putExtra("radius", radius)
            // Passed as a parcelable list, which the LatLng elements must satisfy to compile here.
            intent.putParcelableArrayListExtra("points", points)
            context.startActivity(intent)
        }
    }

    override fun getContentView(): Int {
        return bicyclemaintainR.layout.business_bicycle_activity_city_manager_storage
    }

    override fun init() {
        super.init()
        // A missing flag defaults to false, so such an intent takes the edit path and parses
        // "citymanagerStorageItem".
        val isCreate = intent.getBooleanExtra("isCreateModel", false)
        ibiv_image.setCallback(this.photoCallback)
        if (isCreate) {
            this.setTitle(this.getString(bicyclemaintainR.string.business_bicycle_concentrate_spot_create))
            change_status.visibility = View.GONE
            submit.text = this.getString(bicyclemaintainR.string.btn_create_scenic_point)
            // Falls back to 1 when the extra is absent, unlike the field's own default of 0.
            drawType = intent.getIntExtra("drawType", 1)
            radius = intent.getIntExtra("radius", 0)
            points = intent.getParcelableArrayListExtra("points")
            // Missing coordinates fall back to 0.0.
            mPresenter.showSiteArea(intent.getDoubleExtra("lat", 0.toDouble()), intent.getDoubleExtra("lng", 0.toDouble()), drawType, radius, points)
        } else {
            this.setTitle(this.getString(bicyclemaintainR.string.business_bicycle_concentrate_spot_edit))
            submit.text = this.getString(bicyclemaintainR.string.btn_edit_scenic_point)
            change_status.setText(bicyclemaintainR.string.btn_scenic_delete)
            // The delete label set above is provisional, because setSiteSaved may later replace it
            // with the enable label.
            mPresenter.showSiteItem(JacksonUtils.fromJson(intent.getStringExtra("citymanagerStorageItem"), SiteItem::class.java))
            change_status.visibility = View.VISIBLE
        }

        tv_name_title.text = this.getString(bicyclemaintainR.string.business_bicycle_concentrate_spot_name_title)
        info_city_manager_storage_name.hint = this.getString(bicyclemaintainR.string.business_bicycle_concentrate_spot_name_hint)
        // Caps the remark at 50 characters as the user types.
        remark.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(50))
        remark.hint = this.getString(bicyclemaintainR.string.business_bicycle_msg_concentrate_spot_remarks_hint)
        tv_image_hint.text = this.getString(bicyclemaintainR.string.business_bicycle_info_launch_site_point_add_photo)
        // All three buttons share onClick, which dispatches on the view id.
        submit.setOnClickListener(this::onClick)
        change_address.setOnClickListener(this::onClick)
        change_status.setOnClickListener(this::onClick)
    }

    /**
     * Stays false until the presenter calls setSiteSaved; in create mode the toggle button is
     * hidden, so it is never read.
     */
    private var deleteMode = false

    fun onClick(view: View) {
        when (view.id) {
            bicyclemaintainR.id.submit -> {
                this.submitSite()
            }

            bicyclemaintainR.id.change_address -> {
                this.changeAddress()
            }

            bicyclemaintainR.id.change_status -> {
                this.toggleStatus()
            }
        }
    }

    override fun showSiteName(addressStr: String) {
        // Despite the method name, this fills the address field that submitSite later reads back
        // as the address.
        address.setText(addressStr)
    }

    override fun showSiteImages(_images: List<ImageItem>?) {
        // A null or empty list returns early and leaves any images already shown in place.
        if (CollectionUtils.isEmpty(_images)) {
            return
        }
        // Thumbnails and full-size URLs both come from the same list, so the position passed to
        // showPhotoDialog indexes the full-size list.
        ibiv_image.imageShowUrls = ImageItem.getThumbnailUrls(_images)
        ibiv_image.setBigImageShowUrls(ImageItem.getOriginalImageUrls(_images))
    }

    override fun showSiteRemark(remark: String?) {
        // Fills the name field, while showSiteContact fills the remark field.
        info_city_manager_storage_name.setText(remark)
    }

    override fun showSiteContact(remark: String?) {
        this.remark.setText(remark)
    }

    override fun setSiteSaved(deleteMode: Boolean) {
        this.deleteMode = deleteMode
        // For example, true shows the delete label on color_R, and false shows the enable label on
        // color_green.
        change_status.text = getString(if (deleteMode) bicyclemaintainR.string.btn_scenic_delete else bicyclemaintainR.string.btn_scenic_enable)
        change_status.setBackgroundColor(this.resources.getColor(if (deleteMode) bicyclemaintainR.color.color_R else bicyclemaintainR.color.color_green))
    }

    override fun showSiteAddress(imageOutputFilePath: String) {
        // Appends the given file path as one more image rather than replacing the existing ones.
        ibiv_image.addImage(imageOutputFilePath)
    }

    fun submitSite() {
        val addres = address.text.toString().trim()
        // These are the URLs currently shown in the image view, including paths added through
        // showSiteAddress.
        val images = ibiv_image.imageShowUrls
        val name = info_city_manager_storage_name.text.toString().trim()
        val remark = remark.text.toString().trim()
        // Arguments go in the order address, images, name, remark, and all text values are
        // trimmed.
        mPresenter.showSiteDetail(addres, images, name, remark)
    }

    fun changeAddress() {
        mPresenter.refreshSiteMap()
    }

    fun toggleStatus() {
        // This requests the opposite of the state last reported through setSiteSaved.
        mPresenter.setSiteLoading(!deleteMode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The presenter takes the data intent first, ahead of the request and result codes.
        mPresenter.onActivityResult(data, requestCode, resultCode)
    }

}
