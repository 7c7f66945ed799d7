/*
 * Screen for submitting a bike refurbishment with photos. The starter puts the bike number,
 * operate code and origin type into intent extras, and init reads them back. init also builds the
 * presenter, routes photo taking in the image grid through it and asks it for the bike's faults.
 * Activity results go to the presenter, showMessage6 appends image paths to the grid, and
 * submitting needs at least two photos.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.cytavel.android.bos.bicycle.config.toRefurbishType
import com.cytavel.android.bos.bicycle.model.uimodel.BikeMarkType
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.BikeRefurbishPresenterImpl
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.MarkPresenter
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.BikeMarkFlowAdapter
import com.cytavel.android.bos.comopent.base.BasePlatformBackActivity
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListenerAdapter
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView
import com.cytavel.bicyclemaintain.R
import com.zhy.view.flowlayout.TagFlowLayout

class BikeRefurbishBuildActivity : BasePlatformBackActivity(), MarkPresenter.MarkView {
    private lateinit var presenter: BikeRefurbishPresenterImpl
    private lateinit var adapter: BikeMarkFlowAdapter

    private var bikeNo = ""
    private var fromType: Int = 0
    private var operateCode: Int = 0

    companion object BikeRefurbishStarter {
        @JvmStatic
        fun start(context: Context, bikeNo: String, operateCode: Int, fromType: Int) {
            val intent = Intent(context, BikeRefurbishBuildActivity::class.java)
            // These extra keys must match the ones read in init, or the screen opens with an empty
            // bike number and both codes at zero.
            intent.putExtra("bike_no", bikeNo)
            intent.putExtra("from_type", fromType)
            intent.putExtra("operate_code", operateCode)
            context.startActivity(intent)
        }
    }

    /**
     * Adds the given file path as a new image in the photo grid, and submit later reads it back
     * from imageShowUrls.
     */
    override fun showMessage6(imageOutputFilePath: String) {
        imageOutputFilePath.let {
            findViewById<ImageBatchView>(R.id.image_batch_view).addImage(it)
        }
    }

    /**
     * Makes the tag layout visible and binds a new adapter on every call, replacing any earlier
     * one.
     */
    override fun showMarkTypes(markTypes: List<BikeMarkType>) {
        findViewById<TagFlowLayout>(R.id.tag_flowlayout).visibility = View.VISIBLE
        adapter = BikeMarkFlowAdapter(markTypes).apply {
            setTitleTextEnabled(true)
            setCancelListener(null)
        }
        findViewById<TagFlowLayout>(R.id.tag_flowlayout).adapter = adapter
    }

    override fun getContentView(): Int = R.layout.business_bicycle_activity_bike_refurbish_build

    override fun getTopBarId(): Int = R.id.top_bar

    override fun init() {
        super.init()

        // Created before anything else because the grid callbacks and the fault load at the end of
        // init all call into it.
        presenter = BikeRefurbishPresenterImpl(this, this, this)
        findViewById<ImageBatchView>(R.id.image_batch_view).run {
            setCallback(object : ImageBatchListenerAdapter() {
                override fun startGetPhoto() {
                    presenter.takePhoto()
                }

                override fun onDeletePhoto(lastPhotoNum: Int) {
                    super.onDeletePhoto(lastPhotoNum)
                }

                override fun showPhotoDialog(thumbnailImageUrls: MutableList<String>?, thumbnailImageUrl: String?, position: Int, bigImageUrls: MutableList<String>?) {
                    PhotoViewDialog.create(this@BikeRefurbishBuildActivity, thumbnailImageUrls,
                            position).show()
                }
            })
        }
        // A missing extra or null extras leaves the bike number empty. It must be read before
        // loadBikeFaults and before any submit uses it.
        bikeNo = intent.extras?.getString("bike_no") ?: ""
        findViewById<TextView>(R.id.tv_bike_no).run {
            text = getString(R.string.business_bicycle_tools_refurbish_bike_no, bikeNo)
        }
        // Bundle.getInt returns 0 for an absent key, so either way both codes fall back to 0.
        fromType = intent.extras?.getInt("from_type") ?: 0
        operateCode = intent.extras?.getInt("operate_code") ?: 0
        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            findViewById<ImageBatchView>(R.id.image_batch_view).run {
                // A null or empty list shows the no-photo message and one photo shows the
                // not-enough message. Two or more are submitted, so 3 URLs all go to
                // submitRefurbish.
                if (imageShowUrls.isNullOrEmpty()) {
                    showMessage(getString(R.string.business_bicycle_tools_refurbish_photo_none))
                } else if (findViewById<ImageBatchView>(R.id.image_batch_view).imageShowUrls.size < 2) {
                    showMessage(getString(R.string.business_bicycle_tools_refurbish_photo_not_enough))
                } else {
                    // The operate code is mapped through toRefurbishType and only its value is
                    // sent, next to the raw origin type.
                    presenter.submitRefurbish(findViewById<ImageBatchView>(R.id.image_batch_view).imageShowUrls, bikeNo, fromType, toRefurbishType(operateCode).value)
                }
            }
        }
        presenter.loadBikeFaults(bikeNo)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The presenter takes the data first, then the request and result codes, which is not the
        // order this method receives them.
        presenter.onActivityResult(data, requestCode, resultCode)
    }

}
