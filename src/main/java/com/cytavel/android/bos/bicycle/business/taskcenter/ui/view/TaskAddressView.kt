/*
 * Shows a task's address and opens navigation to it: bindData fills the address text and wires the
 * navigation button, and createView supplies the inflated layout to the base item view.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailItem
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskDetailView
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil
import com.cytavel.bicyclemaintain.R
import com.cytavel.mapbundle.LocationManagerImpl

class TaskAddressView(context: Context, presenter: TaskDetailView) : AbstractTaskDetailItemView(context, presenter) {

    override fun bindData(item: TaskDetailItem) {
        super.bindData(item)
        // Smart cast, so an item that is not a TaskAddressBean throws ClassCastException here.
        item as TaskAddressBean
        findViewById<TextView>(R.id.tv_task_spot_address).text = item.address
        findViewById<TextView>(R.id.tv_task_spot_navigation_btn).setOnClickListener {
            // The current location is read when the button is tapped, not at bind time, so
            // navigation starts from where the device is at that moment.
            val locationManager = LocationManagerImpl.getInstance()
            val from = locationManager.latLng
            AMapNaviUtil.navigate(context, from.latitude, from.longitude, item.lat, item.lng)
        }
    }

    override fun createView(): View = LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_task_detail_address_view, this, false)

}
