/*
 * Shows one bike's number and mark tags and collects photos in an image batch view, then hands the
 * shown image URLs to the presenter when the button is clicked. openAct puts the bike number and
 * input type into the intent, and init reads them back to build the presenter. init then wires the
 * image view's callbacks to the presenter and asks it to resolve the bike alias. The presenter
 * updates the screen through the view methods addImageShowUrl, onBikeNoRefresh and
 * onBikeMarkRefresh, and it receives activity results forwarded from onActivityResult. The button
 * is enabled only while at least LEAST_IMAGE_COUNT images are shown.
 */
package com.cytavel.android.bos.bicycle.business.dismantle.view

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import butterknife.ButterKnife

import com.cytavel.android.bos.bicycle.business.dismantle.presenter.contract.DismantleScrapPresenter
import com.cytavel.android.bos.bicycle.business.dismantle.presenter.impl.BikeDismantleScrapPresenterImpl
import com.cytavel.android.bos.bicycle.helper.TextJoiner
import com.cytavel.android.bos.bicycle.model.uimodel.BikeMarkType
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.BikeMarkFlowAdapter
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListenerAdapter
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.cytavel.bicyclemaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.zhy.view.flowlayout.TagFlowLayout

class BikeDismantleScrapActivity : BaseBackActivity(), DismantleScrapPresenter.DismantleScrapView {

    companion object {

        private const val TAG = "BikeDismantleScrapActivity"

        private const val BIKE_NO = "bikeNo"

        private const val INPUT_TYPE = "input_type"

        /**
         * 替换二维码照片至少两张
         */
        private const val LEAST_IMAGE_COUNT = 2

        /**
         * Marked static so Java callers can call it on the class; the extra keys must match the
         * ones read in init.
         */
        @JvmStatic
        fun openAct(context: Context, bikeNo: String, inputType: Int) {

            val intent = Intent(context, BikeDismantleScrapActivity::class.java)
            intent.putExtra(BIKE_NO, bikeNo)
            intent.putExtra(INPUT_TYPE, inputType)
            context.startActivity(intent)
        }
    }

    private lateinit var mPresenter: DismantleScrapPresenter

    private lateinit var mAdapter: BikeMarkFlowAdapter

    @Instrumented
    fun onClick(view: View) {
        // The image list is read at click time, so photos deleted since the last add are not
        // passed on.
        ClickTracker.trackViewClick(view)
        val imageUrls = findViewById<ImageBatchView>(R.id.ibiv_image).imageShowUrls
        mPresenter.onImagesPicked(imageUrls)
    }

    override fun addImageShowUrl(imageOutputFilePath: String) {
        findViewById<ImageBatchView>(R.id.ibiv_image).addImage(imageOutputFilePath)
        // Recomputed after every added image: with one image the button stays disabled, and the
        // second image enables it.
        findViewById<TextView>(R.id.tv_change_qr).isEnabled =
                findViewById<ImageBatchView>(R.id.ibiv_image).imageShowUrls.size >= LEAST_IMAGE_COUNT
    }

    override fun getContentView(): Int {
        return R.layout.business_bicycle_activity_dismantle_scrap
    }

    override fun init() {
        super.init()
        ButterKnife.bind(this)
        // Throws if the activity is started without the bike number extra; openAct always supplies
        // it.
        val bikeNo = intent.getStringExtra(BIKE_NO)!!
        // Falls back to 1 when the input type extra is absent.
        val inputType = intent.getIntExtra(INPUT_TYPE, 1)
        // Must be created before the callbacks below and the alias call run, because they all use
        // mPresenter.
        mPresenter = BikeDismantleScrapPresenterImpl(this, bikeNo, inputType, this)
        findViewById<ImageBatchView>(R.id.ibiv_image).setCallback(object : ImageBatchListenerAdapter() {
            override fun showPhotoDialog(thumbnailImageUrls: List<String>, thumbnailImageUrl: String, position: Int, bigImageUrls: List<String>) {
                PhotoViewDialog.create(this@BikeDismantleScrapActivity, thumbnailImageUrls, position).show()
            }

            override fun startGetPhoto() {
                mPresenter.pickImage(this@BikeDismantleScrapActivity)
                UbtReporter.recordClickEvent(this@BikeDismantleScrapActivity, BosUbtEvents.replaceCodePhotoClick)
            }

            // lastPhotoNum is the count left after deletion; dropping from 2 to 1 disables the
            // button, and this branch never re-enables it.
            override fun onDeletePhoto(lastPhotoNum: Int) {
                if (lastPhotoNum < LEAST_IMAGE_COUNT) {
                    findViewById<TextView>(R.id.tv_change_qr).isEnabled = false
                }
            }
        })
        mPresenter.resolveBikeAlias()
        findViewById<TextView>(R.id.tv_change_qr).setOnClickListener { this.onClick(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwards every result unfiltered, with the intent passed first and the codes after it.
        mPresenter.onActivityResult(data, requestCode, resultCode)
    }

    override fun onBikeMarkRefresh(markTypes: List<BikeMarkType>) {

        // An empty or missing tag list hides the flow layout; otherwise a new adapter replaces any
        // earlier one.
        if (CollectionUtils.isEmpty(markTypes)) {
            findViewById<TagFlowLayout>(R.id.view_bike_tag_flt).visibility = View.GONE
        } else {
            findViewById<TagFlowLayout>(R.id.view_bike_tag_flt).visibility = View.VISIBLE
            mAdapter = BikeMarkFlowAdapter(markTypes)
            mAdapter.setTitleTextEnabled(true)
            mAdapter.setCancelListener(null)
            findViewById<TagFlowLayout>(R.id.view_bike_tag_flt).adapter = mAdapter
        }
    }

    override fun onBikeNoRefresh(bikeNo: String, aliasNo: String?) {

        // Smaller text when the alias number is shown as well
        if (!TextUtils.isEmpty(bikeNo) && !TextUtils.isEmpty(aliasNo)) {
            findViewById<TextView>(R.id.tv_bike_no).setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.text_size_H5)
            )
        }
        // Both numbers are joined with a slash and placed into the formatted string resource.
        findViewById<TextView>(R.id.tv_bike_no).text =
                getString(R.string.bike_lock_num_format, TextJoiner.joinWithSlash(bikeNo, aliasNo))
    }

}
