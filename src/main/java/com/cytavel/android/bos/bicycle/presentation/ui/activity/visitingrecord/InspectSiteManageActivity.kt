/*
 * Shows one day's inspection visits over a map, with a sliding panel that holds the site detail
 * and a timeline of visit records. start launches it with the chosen date as an extra. init wires
 * the record list and listeners, then asks the presenter to load. The presenter reports back
 * through showDetail, showEmpty and showSelectDate: showDetail anchors the panel, fills the
 * timeline and passes the whole result to the detail view, while showEmpty hides the panel. A date
 * selection in the detail view makes the presenter refresh, and the map view is passed the
 * activity's lifecycle callbacks.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.visitingrecord

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.TextView

import com.cytavel.android.bos.bicycle.config.visitingrecord.VisitingRecordType
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.inspectrecord.GetInspectSiteDetailResult
import com.cytavel.android.bos.bicycle.model.entity.ImageItem
import com.cytavel.android.bos.bicycle.model.entity.visitingrecord.PunchRangeBean
import com.cytavel.android.bos.bicycle.model.entity.visitingrecord.VisitingRecordBean
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.visitingrecord.InspectSiteManagePresenterImpl
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.visitingrecord.InspectSitePresenter
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseActivity
import com.cytavel.android.bos.bicycle.presentation.ui.view.inspectrecord.InspectSiteDetailView
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView
import com.cytavel.android.component.common.adapter.list.BaseListAdapter
import com.cytavel.android.component.common.adapter.list.ViewHolder
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.bicyclemaintain.R
import com.cytavel.mapbundle.MapController
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_bicycle_activity_inspect_site_manage.*

class InspectSiteManageActivity : BaseActivity(), InspectSitePresenter.InspectSiteView {

    // Attached to rv_record_list in init; it is lateinit, so showRecords must not run before init
    // assigns it.
    private lateinit var adapter: SingleTypeRecycleAdapter<VisitingRecordBean>
    private lateinit var punchAdapter: BaseListAdapter<PunchRangeBean>
    // Kept as a field so onBind can read the current item count to tell which row is last.
    private val layoutManager = LinearLayoutManager(this)

    // Built on first use, which reads amap_view and the date extra from the intent, so it must not
    // be touched before the content view is set. Its first use is loadData in init. The activity
    // is passed both as the view that receives results and as a context.
    private val mPresenter: InspectSitePresenter by lazy {
        InspectSiteManagePresenterImpl(this, MapController(this, amap_view.map, false), intent.getStringExtra(EXTRA_SELECT_DATE), this)
    }

    companion object {
        const val EXTRA_SELECT_DATE = "extraSelectDate"

        /**
         * Opens the screen for selectDate, stored under EXTRA_SELECT_DATE, where the presenter
         * reads it.
         */
        fun start(context: Context, selectDate: String) {
            // Each method brackets its body with AppMethodBeat.i and AppMethodBeat.o using one
            // shared id so Matrix tracing can time it; keep the two calls matched when editing a
            // method.
            AppMethodBeat.i(100528)
            val intent = Intent(context, InspectSiteManageActivity::class.java)
            intent.putExtra(EXTRA_SELECT_DATE, selectDate)
            context.startActivity(intent)

            AppMethodBeat.o(100528)
        }
    }

    // Replaces the whole list and redraws it; the empty view is shown only when the list has no
    // entries.
    private fun showRecords(list: List<VisitingRecordBean>) {
        AppMethodBeat.i(100545)
        adapter.updateData(list)
        adapter.notifyDataSetChanged()
        empty_view.visibility = if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
        AppMethodBeat.o(100545)
    }

    // Hides the sliding panel entirely instead of clearing the record list.
    override fun showEmpty() {
        AppMethodBeat.i(100547)
        sup_lay.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN)
        AppMethodBeat.o(100547)
    }

    override fun showDetail(siteDetailResult: GetInspectSiteDetailResult) {
        AppMethodBeat.i(100544)
        sup_lay.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED)
        // A null list in the result is shown as an empty list, so the empty view appears.
        showRecords(siteDetailResult.list ?: emptyList())
        inspect_site_detail.onSiteDataRefresh(siteDetailResult)
        AppMethodBeat.o(100544)
    }

    override fun showSelectDate(selectData: String) {
        AppMethodBeat.i(100546)
        inspect_site_detail.onSelectDateChange(selectData)
        AppMethodBeat.o(100546)
    }

    override fun getContentView(): Int {
        return R.layout.business_bicycle_activity_inspect_site_manage
    }

    override fun init() {
        AppMethodBeat.i(100543)
        super.init()
        rv_record_list.layoutManager = layoutManager

        // Each row is one visit on a vertical timeline, and its status text and icon both come
        // from VisitingRecordType by inspectionStatus.
        adapter = object : SingleTypeRecycleAdapter<VisitingRecordBean>(this, R.layout.business_bicycle_item_inspect_record) {
            override fun onBind(holder: CommonViewHolder, bean: VisitingRecordBean, position: Int) {
                AppMethodBeat.i(100532)
                holder.setText(R.id.inspect_title, VisitingRecordType.getTypeByValue(bean.inspectionStatus))
                // A createDate of zero or less shows a blank time instead of being formatted.
                holder.setText(R.id.inspect_time, if (bean.createDate > 0) DateTimeUtils.formatTime(bean.createDate, "HH:mm") else "")
                holder.setText(R.id.inspect_loca, bean.address)
                // The site name row is hidden when the name is null or empty.
                holder.getView(R.id.tv_inspect_site_name).visibility = if (bean.fiexdPointAreaName.isNullOrEmpty()) View.GONE else View.VISIBLE
                holder.setText(R.id.tv_inspect_site_name, bean.fiexdPointAreaName)
                holder.setImage(R.id.point, VisitingRecordType.getImaResIdByValue(bean.inspectionStatus))
                (holder.getView(R.id.inspect_desc) as TextView).visibility = if (bean.cause.isNullOrEmpty()) View.GONE else View.VISIBLE
                (holder.getView(R.id.inspect_desc) as TextView).text = getString(R.string.item_site_desc, bean.cause)
                // The row shows thumbnails, while the original URLs are kept for the full-size
                // viewer that imageCallback opens.
                if (bean.images.isNullOrEmpty()) {
                    (holder.getView(R.id.ibiv_image) as ImageBatchView).visibility = View.GONE
                } else {
                    (holder.getView(R.id.ibiv_image) as ImageBatchView).visibility = View.VISIBLE
                    (holder.getView(R.id.ibiv_image) as ImageBatchView).setCallback(imageCallback)
                    (holder.getView(R.id.ibiv_image) as ImageBatchView).setImageShowUrls(ImageItem.getThumbnailUrls(bean.images))
                    (holder.getView(R.id.ibiv_image) as ImageBatchView).setBigImageShowUrls(ImageItem.getOriginalImageUrls(bean.images))
                }
                // Hide the timeline connectors at the first and last record
                holder.getView(R.id.line_top).visibility = if (position == 0) View.GONE else View.VISIBLE
                // With 3 records itemCount is 3, so only position 2 hides its bottom line; a
                // single record hides both its top and bottom lines.
                holder.getView(R.id.line_bottom).visibility = if (position == layoutManager.itemCount - 1) View.GONE else View.VISIBLE
                AppMethodBeat.o(100532)
            }

            override fun onItemClick(view: View, bean: VisitingRecordBean, position: Int): Boolean {
                AppMethodBeat.i(100530)
                AppMethodBeat.o(100530)
                return false
            }
        }
        rv_record_list.adapter = adapter

        punchAdapter = object : BaseListAdapter<PunchRangeBean>(this, R.layout.business_bicycle_item_inspect_site_punch_time) {
            // Ranges are numbered from 1, so position 0 renders as range 1 with its start and end.
            override fun convert(viewHolder: ViewHolder, bean: PunchRangeBean, position: Int) {
                AppMethodBeat.i(100534)
                (viewHolder.itemView as TextView).text = getString(R.string.inspect_site_punch_time_format,
                        position + 1, bean.start, bean.end)
                AppMethodBeat.o(100534)
            }

            override fun onItemClick(bean: PunchRangeBean?, position: Int) {
            }
        }
        // Runs after the adapter is assigned, so any result that reaches showRecords finds it set.
        mPresenter.loadData()

        go_back.setOnClickListener {
            AppMethodBeat.i(100537)
            finish()
            AppMethodBeat.o(100537)
        }

        // A date selection reported by the detail view makes the presenter refresh.
        inspect_site_detail.selectDateListener = object : InspectSiteDetailView.SelectDateListener {
            override fun onSelectData() {
                AppMethodBeat.i(100538)
                mPresenter.refresh()
                AppMethodBeat.o(100538)
            }
        }
        AppMethodBeat.o(100543)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(100548)
        super.onCreate(savedInstanceState)
        // The map view receives the saved state here; the later lifecycle overrides likewise
        // forward to amap_view after calling super.
        amap_view.onCreate(savedInstanceState)
        AppMethodBeat.o(100548)
    }

    override fun onDestroy() {
        AppMethodBeat.i(100552)
        super.onDestroy()
        amap_view.onDestroy()
        AppMethodBeat.o(100552)
    }

    override fun onLowMemory() {
        AppMethodBeat.i(100553)
        super.onLowMemory()
        amap_view.onLowMemory()
        AppMethodBeat.o(100553)
    }

    override fun onPause() {
        AppMethodBeat.i(100550)
        super.onPause()
        amap_view.onPause()
        AppMethodBeat.o(100550)
    }

    override fun onResume() {
        AppMethodBeat.i(100549)
        super.onResume()
        amap_view.onResume()
        AppMethodBeat.o(100549)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        AppMethodBeat.i(100551)
        super.onSaveInstanceState(outState)
        amap_view.onSaveInstanceState(outState)
        AppMethodBeat.o(100551)
    }

    // This property is initialized when the activity is constructed, even though it is declared
    // last, so it is ready by the time rows bind. Only showPhotoDialog has a body.
    private val imageCallback = object : ImageBatchListener {
        override fun startGetPhoto() {

        }

        override fun showPhotoDialog(thumbnailImageUrls: MutableList<String>, thumbnailImageUrl: String, position: Int, bigImageUrls: MutableList<String>) {
            AppMethodBeat.i(100529)
            // Opens the full-size image URLs, not the thumbnails, starting at the tapped index.
            PhotoViewDialog.create(this@InspectSiteManageActivity, bigImageUrls, position).show()
            AppMethodBeat.o(100529)
        }
    }
}
