/*
 * Shows the feedback texts and photos recorded for a task as two sections, each hidden when its
 * list is null or empty. Feedback strings go through a fresh BaseListAdapter into an
 * ExpandListView. Images go to an ImageBatchView as thumbnail and original URL lists. The shared
 * callback opens a PhotoViewDialog on the original images when one is tapped.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailItem
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskDetailView
import com.cytavel.android.bos.bicycle.model.entity.ImageItem
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView
import com.cytavel.android.component.common.adapter.list.BaseListAdapter
import com.cytavel.android.component.common.adapter.list.ViewHolder
import com.cytavel.bicyclemaintain.R

class TaskSpotFeedbackView : AbstractTaskDetailItemView {

    constructor(context: Context, presenter: TaskDetailView) : super(context, presenter)

    override fun createView(): View {
        return LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_task_detail_spot_feedback_view, this, false)
    }

    override fun bindData(item: TaskDetailItem) {
        super.bindData(item)

        // Throws ClassCastException if the item is not a TaskSpotFeedbackBean.
        val bean = item as TaskSpotFeedbackBean

        // A new adapter is built on every bind, so no rows carry over from an earlier bean. Each
        // row only shows its text.
        val adapter = object : BaseListAdapter<String>(context, R.layout.business_bicycle_item_put_task_detail_feedback_new) {
            override fun convert(viewHolder: ViewHolder, feedback: String, i: Int) {
                val tvFeedback = viewHolder.findView(R.id.tv_feedback) as TextView
                tvFeedback.text = feedback
            }

            // Left empty, so tapping a feedback row has no effect.
            override fun onItemClick(feedback: String, position: Int) {}
        }


        // Both branches set the section's visibility, so a rebind with an empty list hides what a
        // previous bean showed.
        if (bean.feedbackList.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.ll_spot_feedback).visibility = View.GONE
        } else {
            // The source is filled before the adapter is attached, so the list's first layout
            // already has every feedback string.
            adapter.updateSource(bean.feedbackList)
            findViewById<ExpandListView>(R.id.elv_feedback_info_list).adapter = adapter
            adapter.notifyDataSetChanged()

            findViewById<LinearLayout>(R.id.ll_spot_feedback).visibility = View.VISIBLE
        }

        if (bean.imageList.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.ll_spot_bike_image).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_spot_bike_image).visibility = View.VISIBLE
            // The inner ImageBatchView is made visible as well as its container, so both must be
            // visible for photos to appear.
            with(findViewById<ImageBatchView>(R.id.ibiv_spot_bike_image)) {
                visibility = View.VISIBLE
            }
            with(findViewById<ImageBatchView>(R.id.ibiv_spot_bike_image)) {
                setImageShowUrls(ImageItem.getThumbnailUrls(bean.imageList))
                setBigImageShowUrls(ImageItem.getOriginalImageUrls(bean.imageList))
                setCallback(imageBatchViewCallback)
            }
        }
    }


    /**
     * A property rather than a local, so every bind hands the same listener to the ImageBatchView.
     */
    private val imageBatchViewCallback = object : ImageBatchListener {
        // Left empty, so a request to start getting a photo does nothing here.
        override fun startGetPhoto() {}
        override fun showPhotoDialog(thumbnailImageUrls: MutableList<String>, thumbnailImageUrl: String, position: Int, bigImageUrls: MutableList<String>) {
            // Only the original-image URLs and the tapped position are used. The thumbnail
            // arguments are ignored.
            PhotoViewDialog.create(context, bigImageUrls, position).show()
        }
    }

}
