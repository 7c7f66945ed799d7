/*
 * Fills a task detail card with a task's result: the handle result or the unfit spot count, a
 * custom photo tag, comments, handle and cancel times, the address, the cancel reason and a photo
 * grid. bindData receives the item, treats it as a TaskResultBean, and sets each row's visibility
 * and value from its fields, so most rows hide when their field is empty or unset. Tapping a
 * thumbnail goes through imageBatchViewCallback to a full-screen PhotoViewDialog. The cancel-map
 * link opens SpotTaskCancelMapActivity for the task's guid.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailItem
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskDetailView
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity.SpotTaskCancelMapActivity
import com.cytavel.android.bos.bicycle.model.entity.ImageItem
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener
import com.cytavel.bicyclemaintain.R
import kotlinx.android.synthetic.main.business_bicycle_view_task_detail_result_view.view.*

class TaskResultView(
    context: Context,
    presenter: TaskDetailView
) : AbstractTaskDetailItemView(context, presenter) {

    // Only displays photos: getting a new photo does nothing, and a thumbnail tap opens the
    // original-size images at the tapped position while ignoring the thumbnail lists.
    private val imageBatchViewCallback = object : ImageBatchListener {

        override fun startGetPhoto() {

        }

        override fun showPhotoDialog(
            thumbnailImageUrls: List<String>, thumbnailImageUrl: String,
            position: Int, bigImageUrls: List<String>
        ) {
            PhotoViewDialog.create(context, bigImageUrls, position).show()
        }
    }

    override fun bindData(item: TaskDetailItem) {
        super.bindData(item)
        // Smart-casts item for the rest of the method, and any other TaskDetailItem type throws
        // ClassCastException here.
        item as TaskResultBean
        if (TextUtils.isEmpty(item.handleResult)) {
            kvv_task_result.visibility = View.GONE
        } else {
            kvv_task_result.visibility = View.VISIBLE
            kvv_task_result.setValueText(item.handleResult)
        }
        // Shown whenever the string is non-null, even if it is empty.
        if (item.takePhotoCustomOptStr != null) {
            // 自定义拍照标签需要显示
            kvv_task_custom_tag.visibility = View.VISIBLE
            kvv_task_custom_tag.setValueText(item.takePhotoCustomOptStr)
        }
        // Runs after the handleResult block and overwrites kvv_task_result, so any non-null count,
        // even 0, shows the formatted spot count in place of the handle result and reveals the
        // cancel-map link.
        item.unfitSpotsCount?.let { unfitSpotsCount ->
            kvv_task_result.visibility = View.VISIBLE
            kvv_task_result.setValueText(
                context.getString(
                    R.string.task_detail_feedback_spot_count,
                    item.unfitSpotsCount
                )
            )
            tv_put_task_cancel_map.visibility = View.VISIBLE
            tv_put_task_cancel_map.setOnClickListener {
                SpotTaskCancelMapActivity.start(context, item.taskGuid)
            }
        }
        if (TextUtils.isEmpty(item.comments)) {
            kvv_task_comments.visibility = View.GONE
        } else {
            kvv_task_comments.visibility = View.VISIBLE
            kvv_task_comments.setValueText(item.comments)
            // Caps the inner value TextView at 20 lines so long comments can wrap over several
            // lines.
            kvv_task_comments.findViewById<TextView>(R.id.value_text).maxLines = 20
        }

        // A time of 0 means unset, so only positive timestamps are formatted and shown.
        if (item.handleTime > 0) {
            kvv_task_handle_time.visibility = View.VISIBLE
            kvv_task_handle_time.setValueText(DateTimeUtils.formatDateTime(item.handleTime))
        } else
            kvv_task_handle_time.visibility = View.GONE

        if (TextUtils.isEmpty(item.address)) {
            kvv_task_address.visibility = View.GONE
        } else {
            kvv_task_address.visibility = View.VISIBLE
            kvv_task_address.setValueText(item.address)
        }
        if (TextUtils.isEmpty(item.cancelReason)) {
            kvv_task_cancel_reason.visibility = View.GONE
        } else {
            kvv_task_cancel_reason.visibility = View.VISIBLE
            kvv_task_cancel_reason.setValueText(item.cancelReason)
        }

        if (item.cancelTime > 0) {
            kvv_task_cancel_time.visibility = View.VISIBLE
            kvv_task_cancel_time.setValueText(DateTimeUtils.formatDateTime(item.cancelTime))
        } else
            kvv_task_cancel_time.visibility = View.GONE

        if (item.imageList.isNullOrEmpty()) {
            ll_task_image.visibility = View.GONE
        } else {
            ll_task_image.visibility = View.VISIBLE
            // Thumbnail URLs fill the grid, and the original image URLs are set separately for the
            // larger view.
            ibv_task_image.imageShowUrls = ImageItem.getThumbnailUrls(item.imageList)
            ibv_task_image.setBigImageShowUrls(ImageItem.getOriginalImageUrls(item.imageList))
            ibv_task_image.setCallback(imageBatchViewCallback)
        }
    }

    // Inflates with attachToRoot false, so the layout params come from this view but the returned
    // view is not added here.
    override fun createView(): View {
        return LayoutInflater.from(context).inflate(
            R.layout.business_bicycle_view_task_detail_result_view,
            this,
            false
        )
    }

}
