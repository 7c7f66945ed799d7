/*
 * Opens the work order detail screen from a list item and picks which item fields to pass based on
 * the work order type.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workorder.navigation

import android.content.Context

import com.cytavel.android.bos.business.changebattery.implement.business.workorder.model.entity.WorkOrderSpecialListItemBean
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.view.activity.ChangeBatteryWorkOrderDetailActivity
import com.tencent.matrix.trace.core.AppMethodBeat

class WorkOrderDetailNavigator {

    // Only work order types 1 and 8 open a detail page
    fun openWorkOrderDetail(context: Context, type: Int, detailItem: WorkOrderSpecialListItemBean) {
        AppMethodBeat.i(120054)
        when (type) {
            // Type 1 passes the small work type and its name along with the guid.
            1 -> ChangeBatteryWorkOrderDetailActivity.openActivity(
                context, type,
                detailItem.smallWorkType, detailItem.guid, detailItem.smallWorkTypeName
            )
            // Type 8 passes only the guid, and any other type opens nothing.
            8 -> ChangeBatteryWorkOrderDetailActivity.openActivity(context, type,
                detailItem.guid)
        }
        AppMethodBeat.o(120054)
    }
}
