/*
 * Fills a storage-task detail card: it inflates its layout, copies a TaskStorageInfoBean's fields
 * into text rows, hides the remark row when there is no remark, and wires the call button to the
 * contact phone.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailItem
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskDetailView
import com.cytavel.android.bos.bicycle.presentation.ui.view.KeyValueView
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.SystemUtils
import com.cytavel.bicyclemaintain.R

/**
 * Lint is silenced because the view only has a (Context, presenter) constructor, so it can be
 * created in code but not inflated from XML.
 */
@SuppressLint("ViewConstructor")
class TaskStorageInfoView(context: Context, presenter: TaskDetailView) : AbstractTaskDetailItemView(context, presenter) {
    /**
     * attachToRoot is false, so the inflated layout root is returned unattached instead of being
     * added to this view here.
     */
    override fun createView(): View = LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_task_detail_storage_info_view, this, false)

    override fun bindData(item: TaskDetailItem) {
        super.bindData(item)
        // The cast throws ClassCastException for any other TaskDetailItem, so this view must be
        // bound only with the matching bean.
        with(item as TaskStorageInfoBean) {
            findViewById<TextView>(R.id.tv_task_ga_name).text = gaName
            findViewById<TextView>(R.id.tv_task_ga_address).text = gaAddress
            findViewById<KeyValueView>(R.id.kvv_task_get_bike_time).setValueText(DateTimeUtils.formatDay(getBikeTime))
            findViewById<KeyValueView>(R.id.kvv_task_get_bike_count).setValueText(getBikeCount.toString())
            findViewById<KeyValueView>(R.id.kvv_task_contact).setValueText(contact)
            findViewById<KeyValueView>(R.id.kvv_task_contact_phone).setValueText(contactPhone)
            // A null or empty remark hides the whole remark row instead of showing a blank value.
            if (remark.isNullOrEmpty()) findViewById<KeyValueView>(R.id.kvv_task_remark).visibility = View.GONE
            else {
                findViewById<KeyValueView>(R.id.kvv_task_remark).setValueText(remark)
                with(findViewById<KeyValueView>(R.id.kvv_task_remark).findViewById<TextView>(R.id.value_text)) {
                    // Reaches into the row's inner value TextView so a long remark can wrap to up
                    // to 20 lines.
                    maxLines = 20//为了展示全
                }
            }

            // The phone number is read from the bound bean when the button is tapped and handed to
            // SystemUtils.callPhone with this view's context.
            findViewById<TextView>(R.id.tv_call_task_contact).setOnClickListener {
                SystemUtils.callPhone(context, contactPhone)
            }
        }
    }
}
