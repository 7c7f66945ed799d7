/*
 * Renders a TaskHotSpotDispatchBean as a task-detail card. createView inflates the card layout,
 * and bindData fills its labels and wires two click actions. One action opens the list of bikes
 * for the task's GUID, and the other starts navigation to the spot. Items of any other type get
 * only the base binding.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailItem
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskDetailView
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity.MustPutPointBikeListActivity
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil
import com.cytavel.bicyclemaintain.R
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.mapbundle.LocationManagerImpl
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_bicycle_view_task_detail_hot_spot_dispatch.view.*

class TaskHotSpotDispatchView(context: Context, presenter: TaskDetailView) : AbstractTaskDetailItemView(context, presenter) {

    override fun bindData(item: TaskDetailItem) {
        AppMethodBeat.i(98572);
        super.bindData(item)
        (item as? TaskHotSpotDispatchBean)?.let { dispatchBean ->
            layoutPutResult.visibility = if (dispatchBean.showPutResult) View.VISIBLE else View.GONE
            layoutPutResult.setOnClickListener { view ->
                AppMethodBeat.i(98570);
                ClickTracker.trackClick(view)
                // With a null GUID the click is tracked but nothing opens.
                dispatchBean.taskGuide?.let { taskGuid ->
                    MustPutPointBikeListActivity.start(view.context, taskGuid)
                }
                AppMethodBeat.o(98570);
            }
            tvPutResult.text = dispatchBean.putResult
            kvv_spot_name.setValueText(dispatchBean.spotName)
            tv_address.text = dispatchBean.address
            kvv_task_remark.setValueText(dispatchBean.reMark)
            kvv_lot_type.setValueText(dispatchBean.lotTypeStr)
            // Either coordinate being exactly 0.0 counts as missing, as when convertData found no
            // detail entry. INVISIBLE keeps the button's space in the layout.
            tvNavigation.visibility = if (dispatchBean.lat == 0.0 || dispatchBean.lng == 0.0) View.INVISIBLE else View.VISIBLE
            tvNavigation.setOnClickListener { view ->
                AppMethodBeat.i(98569);
                ClickTracker.trackClick(view)
                // The start point is read when the button is clicked, not when the card is bound.
                val location = LocationManagerImpl.getInstance().latLng
                AMapNaviUtil.navigate(
                    context,
                    location.latitude,
                    location.longitude,
                    dispatchBean.lat,
                    dispatchBean.lng
                )
                AppMethodBeat.o(98569);
            }
        }
        AppMethodBeat.o(98572);
    }

    override fun createView(): View {
        AppMethodBeat.i(98571);
        // Passing attachToRoot as false returns the inflated layout unattached, while still using
        // this as the parent for its layout params.
        val view =
            LayoutInflater.from(context).inflate(
                R.layout.business_bicycle_view_task_detail_hot_spot_dispatch,
                this,
                false
            )
        AppMethodBeat.o(98571);
        return view
    }

}
