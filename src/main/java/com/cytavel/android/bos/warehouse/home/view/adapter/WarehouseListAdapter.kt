/*
 * Lists warehouses by name. When a row is tapped, it passes that row's WarehouseInfoResult to
 * goBackToHome on the hosting WarehouseSwitchCityActivity.
 */
package com.cytavel.android.bos.warehouse.home.view.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import com.cytavel.android.bos.warehouse.home.R
import com.cytavel.android.bos.warehouse.home.model.data.WarehouseInfoResult
import com.cytavel.android.bos.warehouse.home.view.activity.WarehouseSwitchCityActivity
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.tencent.matrix.trace.core.AppMethodBeat

class WarehouseListAdapter(context: Context, layoutRes: Int) : SingleTypeRecycleAdapter<WarehouseInfoResult>(context, layoutRes) {
    /**
     * The hand-off happens only when the tapped view's context is that activity and data is
     * non-null; the method returns true either way.
     */
    override fun onItemClick(view: View?, data: WarehouseInfoResult?, position: Int): Boolean {
        AppMethodBeat.i(18131)
        (view?.context as? WarehouseSwitchCityActivity)?.run {
            data?.run {
                goBackToHome(data)
            }
        }
        AppMethodBeat.o(18131)
        return true
    }


    /**
     * A null result sets the name text to null, which blanks a recycled row instead of leaving the
     * previous warehouse's name on it.
     */
    override fun onBind(holder: CommonViewHolder?, result: WarehouseInfoResult?, position: Int) {
        AppMethodBeat.i(18133)
        (holder?.getView(R.id.warehouse_item_name) as? TextView)?.run {
            text = result?.whName

        }
        AppMethodBeat.o(18133)
    }
}
