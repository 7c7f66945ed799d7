/*
 * Drives the quality-check screen for one bike, named by the "bike_num" extra. init wires the
 * presenter, the photo callback and the confirm button, then asks the presenter to load data. The
 * presenter calls back into showProjectNames to build the selectable unqualified tags,
 * showMaintProjects to list past records, and showProjectTitle to add each captured photo. Confirm
 * validates the tag selection and the photo count before passing the photo URLs, the selected tag
 * texts and the bike number to presenter.submit. Results from started activities reach the
 * presenter only when they return RESULT_OK.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.bikescan

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.TextView

import com.cytavel.android.bos.bicycle.model.api.response.bikescan.BikeLastMaintProject
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.bikescan.BikeQualityCheckDetailPresenterImpl
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.lastmaint.LastMaintProjectView.LastMaintProjectDetailView
import com.cytavel.android.bos.comopent.base.BasePlatformBackActivity
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListenerAdapter
import com.cytavel.bicyclemaintain.R
import com.cytavel.codelessubt.ClickTracker
import com.tencent.matrix.trace.core.AppMethodBeat
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

import java.util.Date

import kotlin.jvm.JvmStatic

/**
 * 单车质检详情
 */
class BikeQualityCheckDetailActivity : BasePlatformBackActivity(), LastMaintProjectDetailView {

    /**
     * Assigned in init, so every callback and listener that uses it depends on init having run
     * first.
     */
    private lateinit var presenter: BikeQualityCheckDetailPresenterImpl

    private lateinit var bikeNum: String
    /**
     * Assigned only when showProjectNames receives a non-empty list, and read back inside its own
     * getView.
     */
    private lateinit var adapter: TagAdapter<String>

    /**
     * Routes the image batch view's events: preview opens a dialog, and adding a photo is handed
     * to the presenter, which later reports the file through showProjectTitle.
     */
    private val photoCallback = object : ImageBatchListenerAdapter() {
        override fun onDeletePhoto(lastPhotoNum: Int) {
            // Each AppMethodBeat.i id is paired with an o of the same id on every exit path,
            // including the early returns in the confirm handler.
            AppMethodBeat.i(100245);
            super.onDeletePhoto(lastPhotoNum)
            AppMethodBeat.o(100245);
        }

        // The dialog is built only from the thumbnail list and position; bigImageUrls and
        // thumbnailImageUrl are not used.
        override fun showPhotoDialog(thumbnailImageUrls: List<String>?, thumbnailImageUrl: String?, position: Int, bigImageUrls: List<String>?) {
            AppMethodBeat.i(100244);
            PhotoViewDialog
                .create(this@BikeQualityCheckDetailActivity, thumbnailImageUrls, position)
                .show()
            AppMethodBeat.o(100244);
        }

        override fun startGetPhoto() {
            AppMethodBeat.i(100246);
            presenter.takePhoto()
            AppMethodBeat.o(100246);
        }
    }

    /**
     * Turns the selected indices into the adapter's item texts; for tags ["A","B","C"] with
     * indices 0 and 2 selected, the result is ["A","C"].
     */
    private fun getSelectedTags(): List<String>{
        AppMethodBeat.i(100252);
        val map = findViewById<TagFlowLayout>(R.id.tags_container).selectedList.map { index ->
            findViewById<TagFlowLayout>(R.id.tags_container).adapter.getItem(index).toString()
        }.toMutableList()
        AppMethodBeat.o(100252);
        return map
    }

    private fun addRecordView(container: LinearLayout, projectDetail: BikeLastMaintProject){
        AppMethodBeat.i(100253);
        // Inflated without a parent, so the layout params are supplied explicitly when the view is
        // added below.
        val view = LayoutInflater.from(this).inflate(R.layout.business_bicycle_item_quality_check_record, null)
        // A null type name shows as just "-".
        view.findViewById<TextView>(R.id.tv_type).text = "-${projectDetail.qcProjectTypeName ?: ""}"
        view.findViewById<TextView>(R.id.tv_name).text = projectDetail.userName?:""
        // A null operationTime becomes 0L, so the row shows the epoch start in the device's time
        // zone.
        view.findViewById<TextView>(R.id.tv_datetime).text = DateTimeUtils.formatDate(Date(projectDetail.operationTime ?: 0L), "yyyy.MM.dd HH:mm")
        container.addView(view, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        AppMethodBeat.o(100253);
    }

    override fun showProjectTitle(imageOutputFilePath: String) {
        AppMethodBeat.i(100251);
        // Appends the photo file path to the batch view; the confirm handler later reads these
        // entries back as imageShowUrls.
        findViewById<ImageBatchView>(R.id.image_batch_view).addImage(imageOutputFilePath)
        AppMethodBeat.o(100251);
    }

    override fun showProjectNames(tags: List<String>) {
        AppMethodBeat.i(100249);
        val spannableString = SpannableString(ResourceUtils.getString(R.string.business_bicycle_quality_check_unqualified_hint))
        // Colours characters 4 to 6 of the hint (the end index 7 is exclusive), so the hint string
        // must be at least 7 characters long or setSpan throws.
        spannableString.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_ff2e3d)), 4, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tv_select_hint).text = spannableString
        // With no tags, the maintain section keeps its layout-defined visibility and no adapter is
        // assigned; confirm only requires a tag when that section is visible.
        if (!tags.isEmpty()) {
            findViewById<LinearLayout>(R.id.maintain_container).visibility = View.VISIBLE
            adapter = object : TagAdapter<String>(tags) {
                override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                    AppMethodBeat.i(100241);
                    val inflate = LayoutInflater.from(this@BikeQualityCheckDetailActivity).inflate(R.layout.business_bicycle_item_quality_check_option, parent, false)
                    inflate.findViewById<CheckedTextView>(R.id.tv_tag).text = adapter.getItem(position)
                    AppMethodBeat.o(100241);
                    return inflate
                }
            }
            findViewById<TagFlowLayout>(R.id.tags_container).adapter = adapter
            // Mirrors the layout's selection state for the clicked position onto the item's
            // checked state, then reports the whole current selection to the presenter; returning
            // true consumes the click.
            findViewById<TagFlowLayout>(R.id.tags_container).setOnTagClickListener { view, position, parent ->
                AppMethodBeat.i(100243);
                val selected = findViewById<TagFlowLayout>(R.id.tags_container).selectedList.contains(position)
                view.findViewById<CheckedTextView>(R.id.tv_tag).isChecked = selected
                presenter.onProjectsSelected(getSelectedTags())
                AppMethodBeat.o(100243);
                true
            }
        }
        AppMethodBeat.o(100249);
    }

    override fun showMaintProjects(projects: List<BikeLastMaintProject>?) {
        AppMethodBeat.i(100250);
        // A null or empty list hides the whole record section.
        if (projects == null || projects.isEmpty()) {
            findViewById<LinearLayout>(R.id.record_container).visibility = View.GONE
        }
        else {
            findViewById<LinearLayout>(R.id.record_container).visibility = View.VISIBLE
            // Clears earlier rows so that repeated calls replace the list rather than append to
            // it.
            findViewById<LinearLayout>(R.id.records).removeAllViews()
            for (item in projects) {
                addRecordView(findViewById(R.id.records), item)
            }
        }
        AppMethodBeat.o(100250);
    }

    override fun getContentView(): Int {
        return R.layout.business_bicycle_activity_bike_quality_check_detail
    }

    override fun getTopBarId(): Int {
        return R.id.top_bar
    }

    override fun init() {
        AppMethodBeat.i(100248);
        super.init()
        presenter = BikeQualityCheckDetailPresenterImpl(this, this, this)
        // A missing extra yields an empty bike number, which is still used for the title, loading
        // and submit.
        bikeNum = intent.extras.getString("bike_num", "")
        setTitle(ResourceUtils.getFormattedString(R.string.business_bicycle_quality_check_detail_title, bikeNum))
        findViewById<ImageBatchView>(R.id .image_batch_view).setCallback(photoCallback)
        // Checks run in a fixed order, and the first failure shows its message and stops. First, a
        // visible tag section with nothing selected fails. Next, no photos fails. Finally, fewer
        // than two photos fails; for example, one photo gives the not-enough message, while two or
        // more submit.
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener { view ->
            AppMethodBeat.i(100247);
            ClickTracker.trackClick(view)
            if (findViewById<LinearLayout>(R.id.maintain_container).visibility == View.VISIBLE && findViewById<TagFlowLayout>(R.id.tags_container).selectedList.size == 0) {
                showMessage(getString(R.string.business_bicycle_quality_check_select_unqualified))
                AppMethodBeat.o(100247);
                return@setOnClickListener
            }
            if (findViewById<ImageBatchView>(R.id.image_batch_view).imageShowUrls.isNullOrEmpty()) {
                showMessage(getString(R.string.business_bicycle_quality_check_photo_none))
                AppMethodBeat.o(100247);
                return@setOnClickListener
            }
            if (findViewById<ImageBatchView>(R.id.image_batch_view).imageShowUrls.size >= 2) {
                presenter.submit(findViewById<ImageBatchView>(R.id.image_batch_view).imageShowUrls, getSelectedTags(), bikeNum)
            } else {
                showMessage(getString(R.string.business_bicycle_quality_check_photo_not_enough))
                AppMethodBeat.o(100247);
                return@setOnClickListener
            }
            AppMethodBeat.o(100247);
        }
        // Loading starts only after the callbacks and listeners are in place, so the presenter's
        // results have views to fill.
        presenter.loadProjects(bikeNum)
        AppMethodBeat.o(100248);
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(100254);
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are dropped here and never reach the presenter.
        if (resultCode == RESULT_OK) {
            presenter.onActivityResult(data, requestCode, resultCode)
        }
        AppMethodBeat.o(100254);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    /**
     * Builds the intent carrying the bike number under the same "bike_num" key that init reads.
     */
    companion object Launcher {
        @JvmStatic
        fun start(context: Context, bikeNum: String, reqCode: Int) {
            AppMethodBeat.i(100240);
            val intent = Intent(context, BikeQualityCheckDetailActivity::class.java)
            intent.putExtra("bike_num", bikeNum)

            // For any other code, context must be an Activity, or the cast throws a
            // ClassCastException.
            if (reqCode == Integer.MAX_VALUE) {
                //reqCode 为 Integer.MAX_VALUE 时调用 startActivity(intent)，不走 onActivityResult
                context.startActivity(intent)
            } else {
                (context as Activity).startActivityForResult(intent, reqCode)
            }
            AppMethodBeat.o(100240);
        }
    }
}
