/*
 * Activity that shows a parking-area audit record and lets the user edit and submit it, with the
 * presenter driving all loading and saving. init reads the launch extras and picks one of two
 * paths: with isCreateModel set it passes the polygon points, centre coordinates and area id and
 * name to saveParkArea; otherwise it decodes an AuditSiteItem from JSON and passes it to
 * showAuditItem. The presenter fills the screen through the view callbacks (title, images, tags,
 * remark fields, editability). User actions go back to the presenter: tag clicks set the type,
 * photo requests open the map, and submit gathers the field text and image URLs. The presenter is
 * called in init before setupTagAdapter runs, so tags it delivers early are kept in tagItems until
 * the adapter is built.
 */
package com.cytavel.android.bos.bicycle.business.sitemanager.ui.activity

import android.content.Context
import android.content.Intent
import android.support.v4.app.FragmentActivity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.amap.api.maps.model.LatLng
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng
import com.cytavel.android.bos.bicycle.business.sitemanager.model.entity.AuditSiteItem
import com.cytavel.android.bos.bicycle.business.sitemanager.model.entity.ItemTag
import com.cytavel.android.bos.bicycle.business.sitemanager.presenter.impl.ForbidParkAreaPresenterImpl
import com.cytavel.android.bos.bicycle.business.sitemanager.presenter.contract.SiteManagePresenter
import com.cytavel.android.bos.bicycle.model.entity.ImageItem
import com.cytavel.android.bos.comopent.base.BasePlatformBackActivity
import com.cytavel.android.bos.publicbundle.adapter.tag.SelectableTagAdapter
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog
import com.cytavel.android.bos.publicbundle.model.uimodel.TagItem
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView
import com.cytavel.bicyclemaintain.R
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.zhy.view.flowlayout.TagFlowLayout

class ForbidParkAreaEditActivity : BasePlatformBackActivity(), SiteManagePresenter.SiteManageView {
    /**
     * Built on first access, which happens in init; the activity is passed in all three
     * constructor slots.
     */
    val mPresenter: SiteManagePresenter by lazy {
        ForbidParkAreaPresenterImpl(this, this, this)
    }

    companion object Starter {
        /**
         * A [requestCode] of -1 starts the page without waiting for a result.
         */
        @JvmStatic
        @JvmOverloads
        fun start(context: Context, item: AuditSiteItem?, checkResultType: Int, requestCode: Int = -1) {
            AppMethodBeat.i(97019);
            val intent = Intent(context, ForbidParkAreaEditActivity::class.java)
            // A null item adds no item_data_extra, so init then decodes a missing string.
            if (item != null) intent.putExtra("item_data_extra", JacksonUtils.toJson(item))
            intent.putExtra("check_result_type_extra", checkResultType)
            // start always sets isCreateModel to false, so pages opened through it take the edit
            // path in init.
            intent.putExtra("isCreateModel", false)
            // Waiting for a result requires context to be a FragmentActivity; any other Context
            // throws ClassCastException on this cast.
            if (requestCode != -1) {
                (context as FragmentActivity).startActivityForResult(intent, requestCode)
            } else {
                context.startActivity(intent)
            }
            AppMethodBeat.o(97019);
        }
    }

    private fun setupTagAdapter() {
        AppMethodBeat.i(97038);
        tagAdapter = SelectableTagAdapter(
            R.layout.business_bicycle_item_siteitem_type,
            R.drawable.business_bicycle_shape_bg_b_radius_5,
            R.drawable.business_bicycle_selector_bg_b_w_radius,
            tagItems,
            true,
            ResourceUtils.getColor4(R.color.color_W),
            ResourceUtils.getColor4(R.color.color_B)
        )
        tagAdapter?.setTagClickListener(object : SelectableTagAdapter.OnTagClickListener<ItemTag> {
            override fun onClickTagItem(item: TagItem<ItemTag>) {
                AppMethodBeat.i(97031);
                // A tag without a code is reported to the presenter as type 0.
                mPresenter.onTypeSelected(item.data.code ?: 0)
                // Single selection by code. Clicking a tag with code 3 selects every tag whose
                // code is 3 and clears the rest, so tags sharing a code are selected together.
                tagItems.forEach {
                    it.isSelected = (it.data.code == item.data.code)
                }
                tagAdapter?.notifyDataChanged()
                AppMethodBeat.o(97031);
            }

        })
        findViewById<TagFlowLayout>(R.id.tag_layout).adapter = tagAdapter
        AppMethodBeat.o(97038);
    }

    /**
     * Bridges the image strip to the activity. Taps open the large-image URLs at the tapped
     * position, and add-photo requests go to the presenter's openMap.
     */
    private val imageCallback = object : ImageBatchListener {

        override fun showPhotoDialog(thumbnailImageUrls: List<String>, thumbnailImageUrl: String, position: Int, bigImageUrls: List<String>) {
            AppMethodBeat.i(97021);
            PhotoViewDialog.create(this@ForbidParkAreaEditActivity, bigImageUrls, position).show()
            AppMethodBeat.o(97021);
        }

        override fun startGetPhoto() {
            AppMethodBeat.i(97020);
            mPresenter.openMap(this@ForbidParkAreaEditActivity)
            AppMethodBeat.o(97020);
        }


    }

    override fun showTitle(address: String?) {
        AppMethodBeat.i(97043);
        // A null address is formatted as an empty string rather than the text "null".
        findViewById<TextView>(R.id.address).text =
            getString(R.string.info_recycle_address, address ?: "")
        AppMethodBeat.o(97043);
    }

    override fun showImages(list: List<ImageItem>?) {
        AppMethodBeat.i(97047);
        // A null or empty list leaves any images already shown in place.
        if (!CollectionUtils.isEmpty(list)) {
            findViewById<ImageBatchView>(R.id.ibiv_image).imageShowUrls = ImageItem.getThumbnailUrls(list)
            findViewById<ImageBatchView>(R.id.ibiv_image).setBigImageShowUrls(
                ImageItem.getOriginalImageUrls(list))
        }
        AppMethodBeat.o(97047);
    }

    var tagAdapter: SelectableTagAdapter<ItemTag>? = null
        private set
    private val tagItems = arrayListOf<TagItem<ItemTag>>()

    override fun showTags(list: List<TagItem<ItemTag>>, type: Int) {
        AppMethodBeat.i(97046);
        // The list is refilled in place rather than replaced, so it stays the same instance that
        // setupTagAdapter hands to the adapter.
        tagItems.clear()
        tagItems.addAll(list)
        // Does nothing if the adapter is not built yet; setupTagAdapter later builds it from the
        // filled list.
        tagAdapter?.notifyDataChanged()
        AppMethodBeat.o(97046);
    }


    override fun setEditable(editable: Boolean) {
        AppMethodBeat.i(97049);
        // GONE also removes the button's space from the layout, not just its visibility.
        findViewById<TextView>(R.id.change_address).visibility = if (editable) View.VISIBLE else View.GONE
        AppMethodBeat.o(97049);
    }

    override fun showAddress(remark: String?) {
        AppMethodBeat.i(97044);
        // Writes into the remark field.
        findViewById<EditText>(R.id.remark).setText(remark)
        AppMethodBeat.o(97044);
    }

    override fun showRemark(storageName: String?) {
        AppMethodBeat.i(97045);
        // Writes into the storage-name field.
        findViewById<EditText>(R.id.info_city_manager_storage_name).setText(storageName)
        AppMethodBeat.o(97045);
    }

    fun submit() {
        AppMethodBeat.i(97040);
        // Takes the title view's text, so the value sent includes the info_recycle_address
        // formatting around the address.
        val address =
            findViewById<TextView>(R.id.address).text.toString().trim()
        // Sends the URLs currently shown in the image strip, including local paths added through
        // showError4.
        val images = findViewById<ImageBatchView>(R.id.ibiv_image).imageShowUrls
        val name =
            findViewById<EditText>(R.id.info_city_manager_storage_name).text.toString().trim()
        val remark = findViewById<EditText>(R.id.remark).text.toString().trim()
        mPresenter.submitAudit(address, images, name, remark)
        AppMethodBeat.o(97040);
    }

    override fun getContentView(): Int {
        return R.layout.business_bicycle_activity_forbid_park_area_edit
    }

    override fun showError4(imageOutputFilePath: String) {
        AppMethodBeat.i(97048);
        // Appends the given file path to the image strip.
        findViewById<ImageBatchView>(R.id.ibiv_image).addImage(imageOutputFilePath)
        AppMethodBeat.o(97048);
    }

    fun changeAddress() {
        AppMethodBeat.i(97041);
        mPresenter.openModifyPage()
        AppMethodBeat.o(97041);
    }

    override fun getTopBarId(): Int = R.id.top_bar

    override fun init() {
        AppMethodBeat.i(97037);
        super.init()
        // Create path. The list and string extras are stored in non-null types, so an absent extra
        // fails here at runtime; missing coordinates default to 0.0.
        if(intent.getBooleanExtra("isCreateModel", false)){
            val points: ArrayList<PosLatLng> = intent.getParcelableArrayListExtra("points")
            val pointsExpand: ArrayList<PosLatLng> = intent.getParcelableArrayListExtra("points_expand")
            val lat: Double = intent.getDoubleExtra("lat",0.0)
            val lng: Double = intent.getDoubleExtra("lng",0.0)
            val safeareaid: String = intent.getStringExtra("safeareaid")
            val safeareaname: String = intent.getStringExtra("safeareaname")
            mPresenter.saveParkArea(lat, lng, safeareaid, safeareaname, points, pointsExpand)
        } else {
            // Edit path. The record travels as JSON, and a missing check_result_type_extra
            // defaults to 0.
            val item = JacksonUtils.fromJson(
                    intent.getStringExtra("item_data_extra"),
                    AuditSiteItem::class.java
                )

            mPresenter.showAuditItem(
                item,
                intent.getIntExtra("check_result_type_extra", 0)
            )
        }

        // The views are wired only after the presenter has been given the data above.
        findViewById<ImageBatchView>(R.id.ibiv_image).setCallback(imageCallback)
        setupTagAdapter()
        // Both buttons and the delete icon share onClick, which dispatches on the view id.
        findViewById<TextView>(R.id.submit).setOnClickListener(::onClick)
        findViewById<TextView>(R.id.change_address).setOnClickListener(::onClick)


        findViewById<ImageView>(R.id.iv_delete).setOnClickListener(::onClick)
        AppMethodBeat.o(97037);
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        AppMethodBeat.i(97042);
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded with its request and result codes, so the presenter decides
        // which requests it handles.
        mPresenter.onActivityResult(data, requestCode, resultCode)
        AppMethodBeat.o(97042);
    }

    @Instrumented
    fun onClick(view: View) {
        AppMethodBeat.i(97039);
        ClickTracker.trackViewOnClick(view)
        when (view.id) {
            R.id.submit -> submit()
            R.id.change_address -> changeAddress()
            // The delete icon clears only the storage-name field.
            R.id.iv_delete -> findViewById<EditText>(R.id.info_city_manager_storage_name).setText("")
            else -> {}

        }
        AppMethodBeat.o(97039);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

}
