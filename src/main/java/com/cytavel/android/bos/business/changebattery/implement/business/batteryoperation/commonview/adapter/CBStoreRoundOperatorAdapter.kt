/*
 * Binds each store operator entry into one fixed item layout: the name text gets the entry's icon
 * drawn above it, and an optional tag label is shown or hidden for each entry. Clicks are passed
 * to a listener set from outside. With no listener set, a click does nothing here.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.commonview.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.CBStoreRoundOperatorBean
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.tencent.matrix.trace.core.AppMethodBeat

class CBStoreRoundOperatorAdapter(context: Context) :
  SingleTypeRecycleAdapter<CBStoreRoundOperatorBean>(context, R.layout.business_changebattery_item_store_round_operator_icon) {

  private var itemClickListener: OnItemClickListener? = null

  fun setItemClickListener(listener: OnItemClickListener?) {
    itemClickListener = listener
  }

  override fun onBind(holder: CommonViewHolder, data: CBStoreRoundOperatorBean, position: Int) {
    AppMethodBeat.i(109777);
    holder.setText(R.id.name, data.name)
    (holder.getView(R.id.name) as TextView).setCompoundDrawablesWithIntrinsicBounds(null,
      ResourceUtils.getDrawable(data.iconResId), null, null)
    // Both branches set visibility, so a reused row never keeps a tag from an earlier entry.
    if (!TextUtils.isEmpty(data.tag)) {
      holder.getView(R.id.tagName).visibility = View.VISIBLE
      holder.setText(R.id.tagName, data.tag)
    } else {
      holder.getView(R.id.tagName).visibility = View.GONE
    }
    AppMethodBeat.o(109777);
  }

  /**
   * Always returns false, whether or not a listener is set.
   */
  override fun onItemClick(view: View?, data: CBStoreRoundOperatorBean, position: Int): Boolean {
    AppMethodBeat.i(109779);
    itemClickListener?.onItemClick(view, data, position)
    AppMethodBeat.o(109779);
    return false
  }

  interface OnItemClickListener {
    fun onItemClick(view: View?, data: CBStoreRoundOperatorBean, position: Int)
  }
}
