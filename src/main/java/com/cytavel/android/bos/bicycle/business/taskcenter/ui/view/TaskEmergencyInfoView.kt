/*
 * Renders the emergency-information section of a task. createView inflates the layout. bindData
 * casts the item to TaskEmergencyInfoBean and fills the address, the scheduled bike count, the
 * remark and the images, hiding each optional row whose value is missing. Tapping an image opens a
 * full-size photo dialog through the listener held in imageBatchViewCallback.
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

class TaskEmergencyInfoView(context: Context, presenter: TaskDetailView) : AbstractTaskDetailItemView(context, presenter) {

    override fun createView(): View {
        return LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_task_detail_emergency_info_view, this, false)
    }

    override fun bindData(item: TaskDetailItem) {
        super.bindData(item)
        // This is an unchecked cast, so any other TaskDetailItem type throws ClassCastException.
        // It relies on the factory sending only code 11 items to this view.
        val taskDetail = item as TaskEmergencyInfoBean
        findViewById<TextView>(R.id.tv_task_emergency_address).text = context.getString(R.string.business_bicycle_task_location, taskDetail.address)
        // Each optional row sets its visibility in both branches. This way, binding again restores
        // a row that an earlier bind with missing data had hidden.
        if (taskDetail.scheduleCount == null) findViewById<KeyValueView>(R.id.kvv_task_schedule_bike_count).visibility = View.GONE else {
            findViewById<KeyValueView>(R.id.kvv_task_schedule_bike_count).visibility = View.VISIBLE
            // Only null hides the count, so a count of 0 is shown as "0".
            findViewById<KeyValueView>(R.id.kvv_task_schedule_bike_count).setValueText(taskDetail.scheduleCount.toString())
        }

        if (taskDetail.remark.isNullOrEmpty()) findViewById<KeyValueView>(R.id.kvv_task_remark).visibility = View.GONE else {
            findViewById<KeyValueView>(R.id.kvv_task_remark).visibility = View.VISIBLE
            findViewById<KeyValueView>(R.id.kvv_task_remark).setValueText(taskDetail.remark)
            // The value TextView inside the KeyValueView is capped at 20 lines. Longer remarks are
            // cut off with an ellipsis at the end.
            findViewById<KeyValueView>(R.id.kvv_task_remark).findViewById<TextView>(R.id.value_text).maxLines = 20
            findViewById<KeyValueView>(R.id.kvv_task_remark).findViewById<TextView>(R.id.value_text).ellipsize = TextUtils.TruncateAt.END
        }

        if (taskDetail.images.isNullOrEmpty()) findViewById<LinearLayout>(R.id.ll_task_location_image).visibility = View.GONE else {
            findViewById<LinearLayout>(R.id.ll_task_location_image).visibility = View.VISIBLE
            // Thumbnail and original URLs both come from the same images list, so a tapped
            // position points to the same picture in both lists.
            findViewById<ImageBatchView>(R.id.ibv_task_location_image).setImageShowUrls(ImageItem.getThumbnailUrls(taskDetail.images))
            findViewById<ImageBatchView>(R.id.ibv_task_location_image).setBigImageShowUrls(ImageItem.getOriginalImageUrls(taskDetail.images))
            findViewById<ImageBatchView>(R.id.ibv_task_location_image).setCallback(imageBatchViewCallback)
        }

    }

    /**
     * showPhotoDialog ignores the thumbnail arguments and opens bigImageUrls at the tapped
     * position. startGetPhoto does nothing, because this section only displays images.
     */
    private val imageBatchViewCallback = object : ImageBatchListener {
        override fun showPhotoDialog(thumbnailImageUrls: MutableList<String>, thumbnailImageUrl: String, position: Int, bigImageUrls: MutableList<String>) {
            PhotoViewDialog.create(context, bigImageUrls, position).show()
        }

        override fun startGetPhoto() {}
    }
}
