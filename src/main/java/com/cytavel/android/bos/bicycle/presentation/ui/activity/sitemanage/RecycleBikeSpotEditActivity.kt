/*
 * Screen for creating a new recycle bike spot or editing an existing one, chosen by the
 * isCreateModel extra that startCreate or startEdit puts on the intent. init sets up the rush-hour
 * list and the presenter, then hands the incoming data to it: showPunchRange in create mode,
 * showPunchSite in edit mode. The presenter fills the form through the PunchRangeDetailView
 * callbacks. Rush hours live in the adapter's dataSource and are added, edited and deleted in
 * place through one reused time-range dialog, with selectedIndex telling it which row to change.
 * Submit reads the form fields and passes them, with that list, back to the presenter.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.amap.api.maps.model.LatLng
import com.cytavel.android.bos.bicycle.model.entity.ImageItem
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItem
import com.cytavel.android.bos.bicycle.model.entity.visitingrecord.PunchRangeBean
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.sitemanage.RecycleBikeSpotEditPresenterImpl
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.sitemanage.PunchRangeView
import com.cytavel.android.bos.bicycle.presentation.ui.dialog.TimeRangePickDialog
import com.cytavel.android.bos.comopent.base.BasePlatformBackActivity
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.bicyclemaintain.R
import kotlinx.android.synthetic.main.business_bicycle_activity_recycle_bike_spot_edit.*

class RecycleBikeSpotEditActivity : BasePlatformBackActivity(),
    PunchRangeView.PunchRangeDetailView {

    // Created in init before any listener is attached; buttons, the image picker and activity
    // results all go through it.
    private lateinit var mPresenter: PunchRangeView

    // Its dataSource is the working rush-hour list: delete and the dialog edit it in place,
    // showPunchRanges replaces it, and submit passes it to showPunchDetail.
    private lateinit var mAdapter: SingleTypeRecycleAdapter<PunchRangeBean>

    companion object {
        // Passes the centre, the outline points, the radius and drawType, plus isCreateModel true,
        // which selects the create branch in init.
        @JvmStatic
        fun startCreate(
            context: Context, lat: Double, lng: Double, points: ArrayList<LatLng>, radius: Int, drawType: Int
        ) {
            val intent = Intent(context, RecycleBikeSpotEditActivity::class.java)
            intent.putExtra("lat", lat)
            intent.putExtra("lng", lng)
            intent.putExtra("drawType", drawType)
            intent.putExtra("radius", radius)
            intent.putExtra("isCreateModel", true)
            intent.putParcelableArrayListExtra("points", points)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startEdit(context: Context, item: SiteItem) {
            val intent = Intent(context, RecycleBikeSpotEditActivity::class.java)
            // The SiteItem travels as a JSON string and is parsed back with JacksonUtils in init.
            intent.putExtra("siteItem", JacksonUtils.toJson(item))
            intent.putExtra("isCreateModel", false)
            context.startActivity(intent)
        }
    }

    override fun getContentView(): Int {
        return R.layout.business_bicycle_activity_recycle_bike_spot_edit
    }

    override fun getTopBarId(): Int {
        return R.id.top_bar
    }

    override fun init() {
        super.init()
        val context: Context = this

        mAdapter = object : SingleTypeRecycleAdapter<PunchRangeBean>(
            context,
            R.layout.business_bicycle_item_recycle_bike_rush_hour
        ) {
            override fun onBind(holder: CommonViewHolder, punchRangeBean: PunchRangeBean, position: Int) {
                holder.setText(R.id.tv_rush_hour, punchRangeBean.start + " - " + punchRangeBean.end)
                holder.getView(R.id.tv_delete).setOnClickListener {
                    // position is the one captured when this row was bound; notifyDataSetChanged
                    // rebinds every row, so the remaining delete listeners pick up their new
                    // positions.
                    mAdapter.dataSource.removeAt(position)
                    mAdapter.notifyDataSetChanged()
                }
            }

            override fun onItemClick(view: View?, bean: PunchRangeBean?, position: Int): Boolean {
                // A non-null selectedIndex makes the dialog overwrite this row instead of
                // appending a new one.
                selectedIndex = position
                showTimeRangeDialog()
                return false
            }
        }
        rv_rush_hour.layoutManager = LinearLayoutManager(context)
        rv_rush_hour.isNestedScrollingEnabled = false
        rv_rush_hour.adapter = mAdapter

        mPresenter = RecycleBikeSpotEditPresenterImpl(this, this, this)
        // isCreateModel defaults to false, so an intent without it opens in edit mode and needs a
        // "siteItem" extra.
        if (intent.getBooleanExtra("isCreateModel", false)) {
            setTitle(getString(R.string.business_bicycle_recycle_bike_spot_create))
            change_status.visibility = View.GONE
            submit.text = getString(R.string.btn_create_scenic_point)

            val lat = intent.getDoubleExtra("lat", 0.0)
            val lng = intent.getDoubleExtra("lng", 0.0)
            val points = intent.getParcelableArrayListExtra<LatLng>("points")
            // Missing extras fall back to drawType 1, radius 0 and coordinates 0.0.
            val drawType = intent.getIntExtra("drawType", 1)
            val radius = intent.getIntExtra("radius", 0)
            mPresenter.showPunchRange(lat, lng, points, drawType, radius)
        } else {
            setTitle(getString(R.string.business_bicycle_recycle_bike_spot_edit))
            submit.text = getString(R.string.btn_edit_scenic_point)
            // Default label for edit mode; setPunchEnabled can later replace both the label and
            // the background colour.
            change_status.setText(R.string.delete)
            mPresenter.showPunchSite(
                JacksonUtils.fromJson(
                    intent.getStringExtra("siteItem"),
                    SiteItem::class.java
                )
            )
            change_status.visibility = View.VISIBLE
        }
        ibiv_image.setCallback(imageBatchCallback)
        change_address.setOnClickListener {
            mPresenter.refreshPunchRange()
        }
        change_status.setOnClickListener {
            mPresenter.clearPunchRange()
        }
        submit.setOnClickListener {
            val address = et_address.text.toString().trim()
            val imageUrls = ibiv_image.imageShowUrls
            val name = et_spot_name.text.toString().trim()
            val orderCount = et_send_order_count.text.toString().trim()
            // Fields are trimmed strings; the order count is passed as text and is not parsed
            // here.
            mPresenter.showPunchDetail(address, imageUrls, name, orderCount, mAdapter.dataSource)
        }
        tv_add_rust_hour.setOnClickListener {
            // Clearing the index makes the next selected range get appended as a new row.
            selectedIndex = null
            showTimeRangeDialog()
        }
    }

    // Index of the rush hour being edited; null when a new one is added
    private var selectedIndex: Int? = null

    private var timeRangeDialog: TimeRangePickDialog? = null
    // The dialog is built once and then reused. Its listener reads selectedIndex when a range is
    // picked, not when the dialog is created, so one listener serves both add and edit. For
    // example, tapping row 2 sets selectedIndex to 2; picking a range then updates row 2 and calls
    // notifyItemChanged(2).
    private fun showTimeRangeDialog() {
        // show() returns Unit, which is non-null, so the run block only executes while
        // timeRangeDialog is still null.
        timeRangeDialog?.show() ?: run {
            val dialog = TimeRangePickDialog.create(this)
            dialog.listener = object : TimeRangePickDialog.OnTimeRangeSelectedListener {
                override fun onTimeRangeSelected(start: String, end: String) {
                    // Copied into a local so the null check and the indexing below use the same
                    // value.
                    var index = selectedIndex
                    if (index == null) {
                        mAdapter.dataSource.add(PunchRangeBean(start, end))
                        mAdapter.notifyDataSetChanged()
                    } else {
                        mAdapter.dataSource[index].let {
                            it.start = start
                            it.end = end
                            mAdapter.notifyItemChanged(index)
                        }
                    }
                }
            }
            timeRangeDialog = dialog
            dialog.show()
        }
    }

    override fun setPunchStatus(status: Int) {
        // The status number is written as decimal text into the order-count field.
        et_send_order_count.setText(status.toString())
    }

    override fun showPunchTitle(imageOutputFilePath: String) {
        ibiv_image.addImage(imageOutputFilePath)
    }

    override fun showPunchImages(images: List<ImageItem>?) {
        // A null list leaves the current images as they are; both the shown list and the
        // large-image list are set from the thumbnail URLs.
        if (images != null) {
            ibiv_image.imageShowUrls = ImageItem.getThumbnailUrls(images)
            ibiv_image.setBigImageShowUrls(ImageItem.getThumbnailUrls(images))
        }
    }

    override fun setPunchEnabled(enabled: Boolean) {
        // true gives the delete label on the R colour, false gives the enable label on the green
        // colour.
        change_status.text = getString(
            if (enabled) {
                R.string.btn_scenic_delete
            } else {
                R.string.btn_scenic_enable
            }
        )
        change_status.setBackgroundColor(
            resources.getColor(
                if (enabled) {
                    R.color.color_R
                } else {
                    R.color.color_green
                }
            )
        )
    }

    override fun showPunchAddress(address: String) {
        et_address.setText(address)
    }

    override fun showPunchRanges(ranges: List<PunchRangeBean>?) {
        // A null list leaves the rush hours unchanged; otherwise updateData replaces the contents
        // and the whole list is redrawn.
        ranges?.let {
            mAdapter.updateData(it)
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun showPunchRemark(name: String) {
        et_spot_name.setText(name)
    }

    private val imageBatchCallback = object : ImageBatchListener {
        override fun startGetPhoto() {
            // Getting the photo is left to the presenter; its result comes back through
            // onActivityResult.
            mPresenter.openPunchActivity(this@RecycleBikeSpotEditActivity)
        }

        override fun showPhotoDialog(
            thumbnailImageUrls: MutableList<String>,
            thumbnailImageUrl: String,
            position: Int,
            bigImageUrls: MutableList<String>) {
            // Opens the viewer on the thumbnail list at the tapped position; thumbnailImageUrl and
            // bigImageUrls are not used.
            PhotoViewDialog
                .create(this@RecycleBikeSpotEditActivity, thumbnailImageUrls, position)
                .show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded, with data first and the codes after, so the presenter decides
        // which request codes it acts on.
        mPresenter.onActivityResult(data, requestCode, resultCode)
    }
}
