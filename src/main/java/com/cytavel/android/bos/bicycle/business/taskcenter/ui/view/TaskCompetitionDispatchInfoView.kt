/*
 * Renders the competition dispatch section of a task detail. createView inflates its layout, and
 * bindData fills it from a TaskCompetitionDispatchInfoBean, showing the bike count, remark and
 * image rows only when their data is present. Tapping an image goes through
 * imageBatchViewCallback, which opens a full-size photo dialog. Items of any other type get only
 * the base class binding.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailItem
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskDetailView
import com.cytavel.android.bos.bicycle.model.entity.ImageItem
import com.cytavel.android.bos.bicycle.presentation.ui.view.KeyValueView
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView
import com.cytavel.bicyclemaintain.R

class TaskCompetitionDispatchInfoView(context: Context, presenter: TaskDetailView) : AbstractTaskDetailItemView(context, presenter) {

    /**
     * Each row sets its visibility in both branches, so a row hidden by an earlier bind with
     * missing data shows again when a later item has it.
     */
    override fun bindData(item: TaskDetailItem) {
        super.bindData(item);
        (item as? TaskCompetitionDispatchInfoBean)?.run {
            //任务调度车辆数
            if (scheduleCount == null) {
                findViewById<KeyValueView>(R.id.kvv_task_schedule_bike_count).visibility = View.GONE
            } else {
                findViewById<KeyValueView>(R.id.kvv_task_schedule_bike_count).visibility = View.VISIBLE
                findViewById<KeyValueView>(R.id.kvv_task_schedule_bike_count).setValueText(scheduleCount.toString())
            }
            //任务描述
            if (remark.isNullOrEmpty()) {
                findViewById<KeyValueView>(R.id.kvv_task_remark).visibility = View.GONE
            } else {
                findViewById<KeyValueView>(R.id.kvv_task_remark).visibility = View.VISIBLE;
                findViewById<KeyValueView>(R.id.kvv_task_remark).setValueText(remark);
                // Long remarks are capped at 20 lines with an ellipsis at the end, while a null or
                // empty remark hides the row instead.
                findViewById<KeyValueView>(R.id.kvv_task_remark).findViewById<TextView>(R.id.value_text).maxLines = 20
                findViewById<KeyValueView>(R.id.kvv_task_remark).findViewById<TextView>(R.id.value_text).ellipsize = TextUtils.TruncateAt.END
            }
            //任务图片
            if (images.isNullOrEmpty()) {
                findViewById<LinearLayout>(R.id.ll_task_location_image).visibility = View.GONE
            } else {
                findViewById<LinearLayout>(R.id.ll_task_location_image).visibility = View.VISIBLE;
                // The grid shows thumbnail URLs, and the original-size URLs are kept for the
                // enlarged view opened through the callback.
                findViewById<ImageBatchView>(R.id.ibv_task_location_image).setImageShowUrls(ImageItem.getThumbnailUrls(images))
                findViewById<ImageBatchView>(R.id.ibv_task_location_image).setBigImageShowUrls(ImageItem.getOriginalImageUrls(images))
                findViewById<ImageBatchView>(R.id.ibv_task_location_image).setCallback(imageBatchViewCallback);
            }
        }
    }

    private val imageBatchViewCallback = object : ImageBatchListener {
        override fun startGetPhoto() {

        }

        override fun showPhotoDialog(thumbnailImageUrls: MutableList<String>, thumbnailImageUrl: String, position: Int, bigImageUrls: MutableList<String>) {
            // Only the original-size URL list and the tapped position are used, so the dialog
            // opens on the matching full image and the thumbnail arguments are ignored.
            PhotoViewDialog.create(context, bigImageUrls, position).show()
        }
    }

    override fun createView(): View {
        // Inflating with this as root but attachToRoot false returns the view unattached while
        // still giving it layout params from this container.
        return LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_task_detail_competition_dispatch_info, this, false)
    }

}
