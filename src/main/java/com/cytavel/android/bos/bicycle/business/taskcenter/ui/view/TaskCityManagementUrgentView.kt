/*
 * Fills the city-management urgent task card from a TaskCityManagementUrgentBean after the base
 * class binds the shared fields. It shows the address, a navigation link from the device's
 * location to the task's coordinates, and one of two state sections. Which section appears depends
 * on completion: open tasks show the parked bike count and collection time, and completed tasks
 * show the actual recovered count. Tapping the completed section opens the scheduled bike list for
 * the task's guid.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailItem
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskTypeEntity
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskDetailView
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity.ScheduleBikeListActivity
import com.cytavel.android.bos.bicycle.presentation.ui.view.KeyValueView
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil
import com.cytavel.bicyclemaintain.R
import com.cytavel.mapbundle.LocationManager

class TaskCityManagementUrgentView(context: Context, presenter: TaskDetailView) : AbstractTaskDetailItemView(context, presenter) {

    @SuppressLint("SetTextI18n")
    override fun bindData(item: TaskDetailItem) {
        super.bindData(item)

        // Both state sections are hidden before the item's type is checked, so an item of any
        // other type leaves both hidden, and a bean shows exactly one of them.
        val currentBikeStateLayout = findViewById<LinearLayout>(R.id.layoutCurrentBikeState)
        currentBikeStateLayout.visibility = View.GONE

        val scheduleBikeStateLayout = findViewById<RelativeLayout>(R.id.layoutScheduleBikeState)
        scheduleBikeStateLayout.visibility = View.GONE

        (item as? TaskCityManagementUrgentBean)?.let {
            val addressName = findViewById<TextView>(R.id.tvAddressName)
            addressName.text = it.addressName

            val address = findViewById<TextView>(R.id.tvAddress)
            address.text = it.address

            // The location is read when the link is tapped, not when the card is bound, so the
            // route starts from where the device is at that moment.
            findViewById<TextView>(R.id.tvNavigation).setOnClickListener { _ ->
                val currentLatLng = LocationManager.getInstance().latLng
                AMapNaviUtil.navigate(context, currentLatLng.latitude, currentLatLng.longitude, it.lat, it.lng)
            }

            if (!it.taskCompleted) {
                currentBikeStateLayout.visibility = View.VISIBLE

                // -1 means the parking bike count could not be determined
                if (-1 != it.parkBikeCount) {
                    // A count such as 5 is inserted into the bike_count format string.
                    findViewById<KeyValueView>(R.id.kvvParkingBikeCount).setValueText(String.format(context.getString(R.string.bike_count), it.parkBikeCount))
                } else {
                    findViewById<KeyValueView>(R.id.kvvParkingBikeCount).setValueText(context.getString(R.string.business_bicycle_error_parking_bike_count))
                }


                findViewById<KeyValueView>(R.id.kvvCollectBikeTime).setValueText(it.collectBikeTime)
            } else {
                scheduleBikeStateLayout.visibility = View.VISIBLE

                findViewById<TextView>(R.id.tvActualRecoverCount).text = String.format(context.getString(R.string.business_bicycle_schedule_bike_number), it.actualRecoverCount)
            }


            // This listener is attached whatever the completion state, but the section is visible
            // only for completed tasks; a null taskGuid makes the tap do nothing.
            findViewById<RelativeLayout>(R.id.layoutScheduleBikeState).setOnClickListener { _ ->
                it.taskGuid?.let {
                    val taskType = TaskTypeEntity.TASK_TYPE_CITY_MANAGEMENT_URGENT.strValue
                    ScheduleBikeListActivity.start(context, it, taskType)
                }
            }
        }
    }

    override fun createView(): View = LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_task_detail_city_management_urgent, this, false)
}
