/*
 * Screen for adding photos and a remark to a bike's manual fault labels and submitting them.
 * `launch` puts a `MaintainRecordJumpParcel` into the intent. `init` reads it back, wires the
 * photo list and click listeners, and, only when the parcel is present, creates the presenter and
 * asks it for the bike's faults. The presenter answers through the `FaultReportView` callbacks,
 * which fill the tag layout, the photo list and the address. `mMaintainBean` and `mPresenter` are
 * assigned together in `init`, so any handler that uses them relies on `init` having found a
 * parcel.
 */
package com.cytavel.android.bos.moped.business.bikedetail.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import com.cytavel.android.bos.moped.base.BaseBackActivity
import com.cytavel.android.bos.moped.business.bikedetail.newdetail.ui.NewBikeDetailActivity
import com.cytavel.android.bos.moped.business.bikedetail.presenter.contract.FaultReportPresenter
import com.cytavel.android.bos.moped.business.bikedetail.presenter.impl.MaintainManualLabelPresenter
import com.cytavel.android.bos.moped.business.bikefaulttag.BikeFaultTagView
import com.cytavel.android.bos.moped.extension.addAfterTextChangedListener
import com.cytavel.android.bos.moped.extension.setFormattedText
import com.cytavel.android.bos.moped.model.api.response.apiresult.GetBikeFaultsResult
import com.cytavel.android.bos.moped.model.parcelable.MaintainRecordJumpParcel
import com.cytavel.android.bos.moped.model.uimodel.BikeMarkType
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListenerAdapter
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.cytavel.mopedmaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_moped_activity_maintain_manual_label.*

class MaintainManualLabelActivity : BaseBackActivity(), View.OnClickListener, FaultReportPresenter.FaultReportView {

    // Assigned only in `init` when the intent carries a parcel; `onClick` checks `isInitialized`
    // before touching it or `mPresenter`.
    private lateinit var mMaintainBean: MaintainRecordJumpParcel
    private lateinit var mPresenter: MaintainManualLabelPresenter

    companion object {

        /**
         * Extra key shared by `launch`, which writes the parcel, and `init`, which reads it.
         */
        val MAINTAIN_DETAIL = "maintain_manual_label"

        fun launch(context: Context, bean: MaintainRecordJumpParcel?) {
            AppMethodBeat.i(55037);
            val intent = Intent(context, MaintainManualLabelActivity::class.java)
            // With a null bean no extra is added, so `init` stops early and no presenter or fault
            // data is loaded.
            if (bean != null)
                intent.putExtra(MAINTAIN_DETAIL, bean)
            context.startActivity(intent)
            AppMethodBeat.o(55037);
        }
    }

    override fun getContentView(): Int {
        return R.layout.business_moped_activity_maintain_manual_label
    }

    override fun init() {
        AppMethodBeat.i(55047);
        super.init()
        setTitle(getString(R.string.business_moped_maintain_manual_label))

        val bean: MaintainRecordJumpParcel? = intent.getParcelableExtra(MAINTAIN_DETAIL)

        // Listeners are attached before the null check, so the views are wired even when the
        // parcel is absent.
        mTvSubmit.setOnClickListener(this)
        mRvMaintainPart.isNestedScrollingEnabled = false
        mRvMaintainPart.setCallback(rvMaintainParyCallBack)
        mTvBikeDetail.setOnClickListener(this)

        if (bean == null) {
            AppMethodBeat.o(55047);
            return
        }
        mMaintainBean = bean
        mTvBikeNo.text = ResourceUtils.getFormattedString(R.string.bike_detail_title, mMaintainBean.bikeId)
        // The activity serves as both context and view; the result of `fetchBikeFaults` arrives in
        // `getBikeFaultSuccess`.
        mPresenter = MaintainManualLabelPresenter(this, mMaintainBean.bikeId, this)
        mPresenter.fetchBikeFaults()

        // For a non-empty remark the counter is formatted with the current length, e.g. 12 typed
        // characters format the limit text with 12; clearing the field restores the unformatted
        // limit text.
        etRemarksView.addAfterTextChangedListener { editable ->
            if (editable.isNotEmpty()) {
                tvRemarkLimitView.setFormattedText(R.string.each_battery_remark_limit,
                        editable.length)
            } else {
                tvRemarkLimitView.setText(R.string.battery_remark_limit)
            }
        }
        AppMethodBeat.o(55047);
    }

    override fun setAddress(address: String) {
        AppMethodBeat.i(55048);
        mTvAddress.text = address
        AppMethodBeat.o(55048);
    }

    // Connects the photo list to the presenter: the add action asks the presenter to take a photo,
    // and `onActivityResult` passes the outcome back to it.
    private val rvMaintainParyCallBack = object : ImageBatchListenerAdapter() {

        override fun startGetPhoto() {
            AppMethodBeat.i(55044);
            mPresenter.takePhoto(this@MaintainManualLabelActivity)
            AppMethodBeat.o(55044);
        }

        // Only the thumbnail list and the tapped position reach the dialog; `thumbnailImageUrl`
        // and `bigImageUrls` are not used.
        override fun showPhotoDialog(thumbnailImageUrls: MutableList<String>, thumbnailImageUrl: String, position: Int, bigImageUrls: MutableList<String>) {
            AppMethodBeat.i(55045);
            val photoViewDialog = PhotoViewDialog.create(this@MaintainManualLabelActivity, thumbnailImageUrls, position)
            photoViewDialog.show()
            AppMethodBeat.o(55045);
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(55046);
        super.onCreate(savedInstanceState)
        // Pan mode moves the window so the focused remark field stays visible above the keyboard
        // instead of resizing the layout.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        AppMethodBeat.o(55046);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus);
    }

    override fun addImageShowUrl(imageShowUrl: String) {
        AppMethodBeat.i(55052);
        mRvMaintainPart!!.addImage(imageShowUrl)
        AppMethodBeat.o(55052);
    }


    /**
     * 查询车辆故障
     */
    override fun getBikeFaultSuccess(info: GetBikeFaultsResult) {
        AppMethodBeat.i(55049);
        val alertTypes = info.alertTypes
        val manualLabelTypes = info.manualLabelTypes

        // Each manual label becomes a `BikeMarkType` with level 2 appended to the alert list
        // itself, so both kinds show as one tag list; e.g. 3 alerts plus 2 manual labels give 5
        // tags, the last two at level 2.
        if (!CollectionUtils.isEmpty(manualLabelTypes)) {
            for (manualType in manualLabelTypes) {
                val type = BikeMarkType()
                type.name = manualType.name
                type.level = 2
                alertTypes.add(type)
            }
        }

        // When both lists are empty the tag layout is left untouched.
        if (!CollectionUtils.isEmpty(alertTypes)) {
            val tagLayout = mTagLayout
            tagLayout?.setConvertedData(alertTypes,
                    object : BikeFaultTagView.FaultTagConverter<BikeMarkType> {
                        override fun getFaultTagLevel(t: BikeMarkType): Int {
                            AppMethodBeat.i(55040);
                            val level = t.level
                            AppMethodBeat.o(55040);
                            return level
                        }

                        override fun getFaultTagName(t: BikeMarkType): String {
                            AppMethodBeat.i(55038);
                            val name = t.name
                            AppMethodBeat.o(55038);
                            return name;
                        }
                    })
        }
        AppMethodBeat.o(55049);
    }

    @Instrumented
    override fun onClick(v: View) {
        AppMethodBeat.i(55050);
        ClickTracker.trackClick(v)
        // Without a parcel there is no presenter, so clicks are ignored after being tracked.
        if (!this::mMaintainBean.isInitialized) {
            AppMethodBeat.o(55050);
            return
        }
        if (v.id == R.id.mTvSubmit) {
            val text = etRemarksView.text
            val listUrl = mRvMaintainPart.imageShowUrls
            // An empty remark is sent as "" and otherwise as its string form; the labels submitted
            // come from the parcel, not from the fetched fault list.
            mPresenter.submitManualLabels(listUrl, if (TextUtils.isEmpty(text)) "" else text.toString() + "", mMaintainBean.manualLabelTypes)
        }else if (v.id == R.id.mTvBikeDetail) {
            NewBikeDetailActivity.start(this, mMaintainBean.bikeId, false)
        }
        AppMethodBeat.o(55050);
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(55051);
        // Every result goes to the presenter, which started the photo capture from
        // `startGetPhoto`.
        mPresenter.onActivityResult(data, requestCode, resultCode)
        AppMethodBeat.o(55051);
    }
}
