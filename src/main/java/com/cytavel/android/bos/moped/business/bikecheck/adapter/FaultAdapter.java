/*
 * Binds each fault entry into the fault dialog's row layout and sends row clicks to a handler that
 * returns false. The base adapter calls onBind and onItemClick, and these pass straight to the
 * public bind and click methods.
 */
package com.cytavel.android.bos.moped.business.bikecheck.adapter;

import android.content.Context;
import android.view.View;

import com.cytavel.android.bos.moped.business.bikecheck.model.bean.DataBean;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.mopedmaintain.R;

/**
 * <p>
 * 故障列表
 */

public class FaultAdapter extends SingleTypeRecycleAdapter<DataBean> {

  public FaultAdapter(Context context) {
    super(context, R.layout.business_moped_item_fault_dialog);
  }

  /**
   * Shows only the bike number, placed into the bike_number format string.
   */
  public void bindFaultItem(CommonViewHolder holder, final DataBean item, int position) {
    holder.setText(R.id.tv_bike_no, ResourceUtils.getFormattedString(R.string.bike_number, item.getBikeNo()));
  }

  /**
   * Returns false for every click, and onItemClick hands that value back to the base adapter.
   */
  public boolean handleFaultItemClick(View view, DataBean item, int position) {
    return false;
  }

  @Override
  public void onBind(CommonViewHolder commonViewHolder, DataBean dataBean, int i) {
    bindFaultItem(commonViewHolder, dataBean, i);
  }

  @Override
  public boolean onItemClick(View view, DataBean dataBean, int i) {
    return handleFaultItemClick(view, dataBean, i);
  }

}
