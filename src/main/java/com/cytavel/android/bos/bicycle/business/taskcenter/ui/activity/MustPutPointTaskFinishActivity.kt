/*
 * Shows the finish screen for a must-put-point task. init reads the task id, task type and
 * put-bike count from the launch intent and closes the screen at once if the id or type is blank.
 * Otherwise it shows the count and wires the button and the photo batch view to the presenter. The
 * presenter answers through showTip with a new photo URL and through onSelected with a background
 * resource, and results from other activities are forwarded to it. start writes the same extra
 * keys that init reads.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View

import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl.MustPutPointTaskFinishPresenterImpl
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskActivityView
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListenerAdapter
import com.cytavel.bicyclemaintain.R
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat

import kotlinx.android.synthetic.main.business_bicycle_activity_must_put_point_task_finish.*

class MustPutPointTaskFinishActivity : BaseBackActivity(), TaskActivityView.TaskActivityCallback {

    // Assigned only after the extras check passes. If init finished early, it stays unassigned and
    // any access throws UninitializedPropertyAccessException.
    private lateinit var mPresenter: TaskActivityView

    override fun getContentView(): Int {
        return R.layout.business_bicycle_activity_must_put_point_task_finish
    }

    override fun init() {
        AppMethodBeat.i(97852);
        super.init()
        val taskGuid = intent?.getStringExtra("extra_task_guid")
        val taskType = intent?.getStringExtra("extra_task_type")
        // This is an Int?, defaulting to 0 when the extra is absent. It is null only when intent
        // is null, but then taskGuid is null too and the screen has already closed.
        val putBikeNum = intent?.getIntExtra("extra_put_bike_num", 0)
        // isNullOrBlank smart-casts both values to non-null String below, which is what lets them
        // be passed to the presenter.
        if (taskGuid.isNullOrBlank() || taskType.isNullOrBlank()) {
            finish()
            // Closes the entry trace before the early return so the entry/exit calls stay paired.
            AppMethodBeat.o(97852);
            return
        }
        // Fills the label with the count; for example, a putBikeNum of 5 is formatted into the
        // string resource as 5.
        tvPutBikeNumber.text = getString(R.string.label_total_put_count, putBikeNum)

        // This activity is passed as both of the first two arguments, since it is both the context
        // and the callback.
        mPresenter = MustPutPointTaskFinishPresenterImpl(this, this, taskGuid, taskType)
        gatask_comments_finish_btn.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View) {
                AppMethodBeat.i(97848);
                ClickTracker.trackClick(v)
                // The button only delegates to the presenter; the screen itself keeps no state
                // about the press.
                mPresenter.reset()
                AppMethodBeat.o(97848);
            }

        })
        gatask_comments_finish_photo_image.setCallback(object : ImageBatchListenerAdapter() {
            override fun showPhotoDialog(thumbnailImageUrls: MutableList<String>?, thumbnailImageUrl: String?, position: Int, bigImageUrls: MutableList<String>?) {
                AppMethodBeat.i(97850);
                PhotoViewDialog.create(this@MustPutPointTaskFinishActivity, thumbnailImageUrls, position).show()
                AppMethodBeat.o(97850);
            }

            override fun startGetPhoto() {
                AppMethodBeat.i(97849);
                // Hands the activity to the presenter so it can launch photo capture. The photo
                // comes back through onActivityResult and then showTip.
                mPresenter.bindActivity(this@MustPutPointTaskFinishActivity)
                AppMethodBeat.o(97849);
            }

            override fun onDeletePhoto(lastPhotoNum: Int) {
                AppMethodBeat.i(97851);
                super.onDeletePhoto(lastPhotoNum)
                // After a deletion, the remaining URLs are sent through the same showOptions call
                // used when adding, so both paths refresh the presenter.
                val resultUrl = gatask_comments_finish_photo_image.imageShowUrls
                mPresenter.showOptions(resultUrl)
                AppMethodBeat.o(97851);
            }
        })
        AppMethodBeat.o(97852);
    }

    override fun showTip(url: String) {
        AppMethodBeat.i(97854);
        // Adds the photo first, so the list sent to showOptions already includes the new URL.
        gatask_comments_finish_photo_image.addImage(url)
        val resultUrl = gatask_comments_finish_photo_image.imageShowUrls
        mPresenter.showOptions(resultUrl)
        AppMethodBeat.o(97854);
    }


    override fun onSelected(color: Int) {
        AppMethodBeat.i(97855);
        // The value is a drawable or color resource id, not a raw color, because it goes through
        // setBackgroundResource.
        gatask_comments_finish_btn.setBackgroundResource(color)
        AppMethodBeat.o(97855);
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(97853);
        super.onActivityResult(requestCode, resultCode, data)
        // The presenter takes data first, in a different argument order from this override.
        mPresenter.onActivityResult(data, requestCode, resultCode)
        AppMethodBeat.o(97853);
    }


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus);
    }

    companion object MustPutPointTaskFinishLauncher {

        /**
         * The extra keys must match the ones init reads, or the new screen finishes immediately.
         */
        fun start(context: Context, taskGuid: String, taskType: String, putBikeNum: Int) {
            AppMethodBeat.i(97847);
            val intent = Intent(context, MustPutPointTaskFinishActivity::class.java)
            intent.putExtra("extra_task_type", taskType)
            intent.putExtra("extra_task_guid", taskGuid)
            intent.putExtra("extra_put_bike_num", putBikeNum)
            context.startActivity(intent)
            AppMethodBeat.o(97847);
        }
    }
}
