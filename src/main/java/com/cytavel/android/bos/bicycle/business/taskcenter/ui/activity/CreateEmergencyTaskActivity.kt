/*
 * Runs the screen for creating an emergency task and acts as the view half of a presenter pair:
 * the activity forwards user actions to the presenter, and the presenter calls back to fill in the
 * location, deadline and operator fields. init creates the presenter, wires every click listener
 * and, for temporary maintenance staff only, starts a reverse geocode whose result reaches the
 * presenter through RegeocodeCallback. Whenever the image list changes, the full list of shown
 * image URLs is handed back to the presenter. Activity results are passed on to the presenter
 * unchanged.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.amap.api.services.core.LatLonPoint
import com.cytavel.android.bos.bicycle.application.BicycleApp
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.LocationStorageResultBean
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl.CreateEmergencyTaskPresenterImpl
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.LocationStorageView
import com.cytavel.android.bos.bicycle.config.auth.UserRoleConfig
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListenerAdapter
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView
import com.cytavel.bicyclemaintain.R
import com.cytavel.mapbundle.LocationManager
import java.util.Date

class CreateEmergencyTaskActivity : BaseBackActivity(), LocationStorageView.LocationStorageDetailView {

    /**
     * Assigned in init; RegeocodeCallback also reads it, so it must be set before the geocode
     * callback can fire.
     */
    lateinit var mPresenter: LocationStorageView

    /**
     * For temporary maintenance staff, reverse-geocodes the current position
     * and uses it as the task location.
     */
    private fun locateCurrentAddress() {
        val userInfo = BicycleApp.component().userDBAccessor.userInfo
        // A null userInfo makes this comparison false, so no lookup is started.
        if (userInfo?.userJobProperties == UserRoleConfig.MaintUserRoleTmp.code) {
            val latLng = LocationManager.getInstance().latLng
            val point = LatLonPoint(latLng.latitude, latLng.longitude)

            // The callback keeps the same latLng it was given, so the stored coordinates match the
            // point that was geocoded.
            LocationManager.getInstance().reverseGeocode(this, point, RegeocodeCallback(
                    latLng,
                    this))
        }
    }

    /**
     * Swaps the raw location line for the spot name and address pair; null fields are shown as
     * empty text.
     */
    override fun showLocationStorageDetail(bean: LocationStorageResultBean) {
        findViewById<TextView>(R.id.tv_task_location).visibility = View.GONE
        findViewById<TextView>(R.id.tv_task_address_name).text = bean.spotName ?: ""
        findViewById<TextView>(R.id.tv_task_address_name).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_task_address_desc).text = bean.address ?: ""
        findViewById<TextView>(R.id.tv_task_address_desc).visibility = View.VISIBLE
    }

    override fun showWarning(img: String) {
        findViewById<ImageBatchView>(R.id.ibiv_image).addImage(img)
        // Sends the whole current URL list, not just the new image, so the presenter always sees
        // the complete set.
        mPresenter.showOptions(findViewById<ImageBatchView>(R.id.ibiv_image).imageShowUrls)
    }

    private inner class ImageCallback : ImageBatchListenerAdapter() {
        override fun startGetPhoto() {
            // Binds the activity to the presenter each time a photo is requested, not once at
            // startup.
            mPresenter.bindActivity(this@CreateEmergencyTaskActivity)
        }

        /**
         * The viewer opens over the thumbnail URLs, starting at the tapped position.
         */
        override fun showPhotoDialog(thumbnailImageUrls: MutableList<String>, thumbnailImageUrl: String, position: Int, bigImageUrls: MutableList<String>) {
            PhotoViewDialog.create(this@CreateEmergencyTaskActivity,
                    thumbnailImageUrls, position)
                .show()
        }

        override fun onDeletePhoto(lastPhotoNum: Int) {
            // After the base handling, the remaining URLs are re-sent so the presenter drops the
            // deleted image.
            super.onDeletePhoto(lastPhotoNum)
            mPresenter.showOptions(findViewById<ImageBatchView>(R.id.ibiv_image).imageShowUrls)
        }
    }

    override fun showDate(time: Date) {
        findViewById<EditText>(R.id.et_task_over_time).setText(
            DateTimeUtils.formatDateTime(time.time))
    }

    override fun setLoading(loading: Boolean) {
        // Both rows are shown when the flag is true and hidden when it is false.
        findViewById<RelativeLayout>(R.id.rl_task_over_time).visibility = if (loading) View.VISIBLE else View.GONE
        findViewById<RelativeLayout>(R.id.rl_task_operator).visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun showCode(operatorName: String) {
        findViewById<EditText>(R.id.et_task_operator).setText(operatorName)
    }

    override fun getContentView(): Int {
        return R.layout.business_bicycle_activity_task_create_emergency
    }

    override fun init() {
        super.init()
        // The activity is passed twice, as a context and as the view that receives callbacks.
        mPresenter = CreateEmergencyTaskPresenterImpl(this, this)
        findViewById<RelativeLayout>(R.id.rl_task_location_layout).setOnClickListener {
            mPresenter.refresh()
        }
        findViewById<ImageBatchView>(R.id.ibiv_image).setCallback(ImageCallback())
        findViewById<TextView>(R.id.tv_create_task_btn).setOnClickListener {
            // Empty fields are passed as null rather than as 0 or an empty string.
            mPresenter.showResult(findViewById<EditText>(R.id.et_schedule_bike_count).text?.let {
                if (it.isNotEmpty()) it.toString().toInt() else null
            },
                findViewById<EditText>(R.id.et_task_comments).text?.let {
                    if (it.isNotEmpty()) it.toString() else null
                })
        }
        findViewById<TextView>(R.id.tv_change_over_time).setOnClickListener {
            mPresenter.hideEmpty()
        }
        findViewById<TextView>(R.id.tv_change_operator).setOnClickListener {
            mPresenter.showEmpty()
        }
        // Called last, after mPresenter is assigned, because the geocode callback uses it.
        locateCurrentAddress()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The presenter takes the intent first, before the two codes.
        mPresenter.onActivityResult(data, requestCode, resultCode)
    }

    /**
     * launch starts the screen with no extras, so the form opens empty.
     */
    companion object companion {
        fun launch(context: Context) {
            context.startActivity(Intent(context, CreateEmergencyTaskActivity::class.java))
        }
    }
}
