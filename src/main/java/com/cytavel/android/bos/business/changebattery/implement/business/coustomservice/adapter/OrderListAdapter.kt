/*
 * Fills one row of an order list with the values of an OrderList item. onBind picks the cabinet
 * number and status text from the item's status. It then writes every other field into a
 * CommonLayout row, showing a fixed placeholder text wherever a field is null. Clicks on a row
 * trigger no action.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.adapter

import android.content.Context
import android.view.View

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.model.bean.OrderList
import com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.widget.CommonLayout
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder

/**
 * The layout id passed in must contain a CommonLayout under every id that onBind uses, because
 * each lookup is cast directly and any other view type throws at bind time.
 */
class OrderListAdapter(context: Context, layoutId: Int) :
        SingleTypeRecycleAdapter<OrderList>(context, layoutId) {

    override fun onBind(viewHolder: CommonViewHolder, orderList: OrderList, position: Int) {

        // Status 1 or 2 shows the receive cabinet number and the receive-success text. Any other
        // value, including 0, shows the return cabinet number and the return-success text.
        if (orderList.status == 2 || orderList.status == 1) {
            (viewHolder.getView(R.id.tv_change_battery_cabinet_number) as CommonLayout).setRightText(orderList.receiveCabinetNo ?: "")
            viewHolder.setText(R.id.tv_battery_status, ResourceUtils.getString9(R.string.change_battery_recive_success))
        } else {
            (viewHolder.getView(R.id.tv_change_battery_cabinet_number) as CommonLayout).setRightText(orderList.returnCabinetNo ?: "")
            viewHolder.setText(R.id.tv_battery_status, ResourceUtils.getString9(R.string.change_battery_return_success))
        }

        (viewHolder.getView(R.id.tv_change_battery_exception_desc) as CommonLayout).setRightText(orderList.exceptionDesc
                ?: "无")
        (viewHolder.getView(R.id.tv_change_battery_number) as CommonLayout).setRightText(orderList.batteryNo ?: "无")
        (viewHolder.getView(R.id.tv_change_battery_receive_time) as CommonLayout).setRightText(orderList.receiveTime
                ?: "无")
        (viewHolder.getView(R.id.tv_change_battery_receive_cabinet_address) as CommonLayout).setRightText(orderList.receiveAddress
                ?: "无")
        (viewHolder.getView(R.id.tv_change_battery_return_time) as CommonLayout).setRightText(orderList.returnTime
                ?: "无")
        (viewHolder.getView(R.id.tv_change_battery_return_cabinet_address) as CommonLayout).setRightText(orderList.returnAddress
                ?: "无")
        (viewHolder.getView(R.id.tv_change_battery_operation_remarks) as CommonLayout).setRightText(orderList.remarks
                ?: "无")
    }

    /**
     * Returns true for every row without reading the view, the item or the position.
     */
    override fun onItemClick(view: View, orderList: OrderList, position: Int): Boolean {
        return true
    }

}
