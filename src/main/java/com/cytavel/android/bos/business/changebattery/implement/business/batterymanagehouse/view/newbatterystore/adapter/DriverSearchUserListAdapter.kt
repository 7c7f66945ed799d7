/*
 * Lists driver search results as one row per GetUserGuidResultItem, showing the user's name and
 * phone number. A tap on a row goes to onDriverItemClickListener with the item and its position,
 * and the method then returns false. The class is open, so it can be subclassed.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.newbatterystore.adapter

import android.content.Context
import android.view.View

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.GetUserGuidResultItem
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder

open class DriverSearchUserListAdapter(context: Context) : SingleTypeRecycleAdapter<GetUserGuidResultItem>(
        context,
        R.layout.business_changebattery_item_driver_search_user
) {

    /**
     * While this is null, a row tap is ignored and onItemClick still returns false.
     */
    var onDriverItemClickListener: ((driverUserBean: GetUserGuidResultItem, position: Int) -> Unit)? = null

    override fun onBind(viewHolder: CommonViewHolder, driverUserBean: GetUserGuidResultItem, position: Int) {

        viewHolder.setText(R.id.tv_user_name, driverUserBean.userName)
        viewHolder.setText(R.id.tv_user_phone_number, driverUserBean.userPhone)
    }

    override fun onItemClick(viewHolder: View, driverUserBean: GetUserGuidResultItem, position: Int): Boolean {
        onDriverItemClickListener?.invoke(driverUserBean, position)
        return false
    }

}
