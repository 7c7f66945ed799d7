/*
 * Screen for adding a bike frame record: it reads a bike number and a frame number from its launch
 * intent and hands them to AddBikeFramePresenterImpl. It then acts as the view that the presenter
 * calls back into. The presenter loads data and reports back through onBikeMarkRefresh,
 * onBikeNoRefresh and setFrameName. Photo picks come back through onActivityResult, which forwards
 * them to the presenter, and the presenter then calls addImageShowUrl. The submit button
 * tv_change_qr is re-checked after each photo add, photo delete and frame name change, and a click
 * on it uploads a copy of the shown image list.
 */
package com.cytavel.android.bos.bicycle.business.biketools.view

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import butterknife.ButterKnife
import com.cytavel.android.bos.bicycle.business.biketools.presenter.frametype.BikeToolsPresenter
import com.cytavel.android.bos.bicycle.business.biketools.presenter.impl.AddBikeFramePresenterImpl
import com.cytavel.android.bos.bicycle.business.common.tag.BikeTagFlowAdapter
import com.cytavel.android.bos.bicycle.helper.TextJoiner
import com.cytavel.android.bos.bicycle.model.uimodel.BikeMarkType
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListenerAdapter
import com.cytavel.bicyclemaintain.R
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_bicycle_activity_add_bike_frame.*

class AddBikeFrameActivity : BaseBackActivity(), BikeToolsPresenter.BikeToolsView {

    // Assigned only in onBikeMarkRefresh, and only when the mark list is non-empty.
    private lateinit var mAdapter: BikeTagFlowAdapter<BikeMarkType>
    // Created in init before any listener that uses it is registered; reading it earlier throws
    // UninitializedPropertyAccessException.
    private lateinit var mPresenterAdd: BikeToolsPresenter

    // Enabled once at least one photo is added and a frame type has been chosen
    private fun changeBtnEnable() {
        // AppMethodBeat.i and AppMethodBeat.o bracket each body with the same id, so each pair
        // must stay matched.
        AppMethodBeat.i(96305)
        // A frame counts as chosen once tv_frame_name holds any text other than the placeholder
        // prompt. For example, one photo with the prompt still showing leaves the button disabled.
        tv_change_qr.isEnabled = ibiv_image_bottom.imageShowUrls.size > 0 &&
                !TextUtils.equals(tv_frame_name.text, getString(R.string.business_bicycle_tools_please_select_frame_type))
        AppMethodBeat.o(96305)
    }

    override fun addImageShowUrl(imageOutputFilePath: String, type: Int) {
        AppMethodBeat.i(96302)
        // Only results for type 2 add a photo, which is the type startGetPhoto passes to
        // pickImage. The button is re-checked either way.
        if (type == 2) {
            ibiv_image_bottom.addImage(imageOutputFilePath)
        }
        changeBtnEnable()
        AppMethodBeat.o(96302)
    }

    override fun getContentView(): Int {
        return R.layout.business_bicycle_activity_add_bike_frame
    }

    override fun init() {
        AppMethodBeat.i(96299)
        super.init()
        ButterKnife.bind(this)
        // Both extras are null if the screen was started without openAct, and those nulls go
        // straight to the presenter.
        val bikeNo = intent.getStringExtra(BIKE_NO)
        val bikeFrameNo = intent.getStringExtra(BIKE_FRAME_NO)
        mPresenterAdd = AddBikeFramePresenterImpl(this, bikeNo, bikeFrameNo, this)
        ibiv_image_bottom.setCallback(object : ImageBatchListenerAdapter() {
            // A delete can drop the photo count to zero, so the button state is checked again.
            override fun onDeletePhoto(lastPhotoNum: Int) {
                AppMethodBeat.i(96291)
                changeBtnEnable()
                AppMethodBeat.o(96291)
            }

            override fun showPhotoDialog(
                thumbnailImageUrls: List<String>,
                thumbnailImageUrl: String,
                position: Int,
                bigImageUrls: List<String>
            ) {
                AppMethodBeat.i(96290)
                // Opens the viewer over the thumbnail URLs at the tapped position.
                PhotoViewDialog.create(this@AddBikeFrameActivity, thumbnailImageUrls, position).show()
                AppMethodBeat.o(96290)
            }

            override fun startGetPhoto() {
                AppMethodBeat.i(96289)
                // This 2 must match the type check in addImageShowUrl, or picked photos will not
                // appear.
                mPresenterAdd.pickImage(this@AddBikeFrameActivity, 2)
                UbtReporter.recordClickEvent(this@AddBikeFrameActivity, BosUbtEvents.replaceCodePhotoClick)
                AppMethodBeat.o(96289)
            }
        })
        // Loading starts only after the presenter and the image callbacks exist, because its
        // results call back into this view.
        mPresenterAdd.loadData()
        tv_change_qr.setOnClickListener(this::onClick)
        rl_frame_type.setOnClickListener(this::onClick)
        AppMethodBeat.o(96299)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(96304)
        // The argument order differs from the platform's: data comes first, then requestCode and
        // resultCode.
        mPresenterAdd.onActivityResult(data, requestCode, resultCode)
        AppMethodBeat.o(96304)
    }

    override fun onBikeMarkRefresh(markTypes: List<BikeMarkType>) {
        AppMethodBeat.i(96303)
        if (CollectionUtils.isEmpty(markTypes)) {
            // 8 is View.GONE, so the tag row takes no space when there are no marks; the 0 below
            // is View.VISIBLE.
            view_bike_tag_flt.visibility = 8
        } else {
            view_bike_tag_flt.visibility = 0
            // A fresh adapter over a mutable copy of the list replaces any earlier one.
            mAdapter = BikeTagFlowAdapter<BikeMarkType>(markTypes.toMutableList())
            view_bike_tag_flt.adapter = mAdapter
        }
        AppMethodBeat.o(96303)
    }

    override fun onBikeNoRefresh(bikeNo: String, aliasNo: String?) {
        AppMethodBeat.i(96301)
        if (!TextUtils.isEmpty(bikeNo) && !TextUtils.isEmpty(aliasNo)) {
            // COMPLEX_UNIT_PX matches getDimension returning pixels.
            // The smaller size applies only when both numbers will be joined into the longer text.
            tv_bike_no.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_H5))
        }
        // aliasNo is nullable and is passed to TextJoiner as it is.
        tv_bike_no.text = getString(R.string.bike_lock_num_format, TextJoiner.joinWithSlash(bikeNo, aliasNo))
        AppMethodBeat.o(96301)
    }

    @Instrumented
    fun onClick(view: View) {
        AppMethodBeat.i(96300)
        ClickTracker.trackClick(view)
        when (view.id) {
            R.id.tv_change_qr -> {
                // Copying into a new list gives the presenter a list that later adds or deletes in
                // the view do not change.
                val list: MutableList<String> = ArrayList()
                list.addAll(ibiv_image_bottom.imageShowUrls)
                mPresenterAdd.uploadImages(list)
            }
            R.id.rl_frame_type -> mPresenterAdd.selectBikeFrameType()
        }
        AppMethodBeat.o(96300)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Passes window focus changes to AppMethodBeat after the platform has handled them.
        AppMethodBeat.at(this, hasFocus)
    }

    override fun setFrameName(frameName: String) {
        AppMethodBeat.i(96306)
        tv_frame_name.text = frameName
        changeBtnEnable()
        AppMethodBeat.o(96306)
    }

    companion object {
        /**
         * These keys are shared by openAct and init; changing only one side makes init read null.
         */
        private const val BIKE_FRAME_NO = "bike_frame_no"
        private const val BIKE_NO = "bikeNo"
        private const val TAG = "AddBikeFrameActivity"

        init {
            AppMethodBeat.i(96307)
            AppMethodBeat.o(96307)
        }

        @JvmStatic
        fun openAct(context: Context, bikeNo: String, bikeFrameNo: String) {
            AppMethodBeat.i(96288)
            val intent = Intent(context, AddBikeFrameActivity::class.java)
            intent.putExtra(BIKE_NO, bikeNo)
            intent.putExtra(BIKE_FRAME_NO, bikeFrameNo)
            context.startActivity(intent)
            AppMethodBeat.o(96288)
        }
    }
}
