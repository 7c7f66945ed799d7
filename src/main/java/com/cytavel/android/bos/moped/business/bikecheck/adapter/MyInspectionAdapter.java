/*
 * Shows each patrol summary as a row with its parking name, user name and patrol count, and sends
 * row clicks to a handler that returns false. The base adapter calls onBind and onItemClick, which
 * pass straight to the public bind and click methods.
 */
package com.cytavel.android.bos.moped.business.bikecheck.adapter;

import android.content.Context;
import android.view.View;

import com.cytavel.android.bos.moped.business.bikecheck.model.bean.PowerBikePatrolSimples;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.mopedmaintain.R;

/**
 * <p>
 * 我的巡检列表
 */

public class MyInspectionAdapter extends SingleTypeRecycleAdapter<PowerBikePatrolSimples> {

  public MyInspectionAdapter(Context context, int themeColor) {
    super(context, R.layout.business_moped_item_my_inspection);
  }

  /**
   * The patrol count is turned into a String before it is set, so the row always shows the number
   * itself.
   */
  public void bindPatrolItem(CommonViewHolder holder, final PowerBikePatrolSimples item, int position) {
    holder.setText(R.id.tv_parking_name, item.getParkingName())
        .setText(R.id.tv_user_name, item.getUserName())
        .setText(R.id.tv_patrol_times, String.valueOf(item.getPatrolTimes()));
  }

  /**
   * Returns false for every click, and onItemClick passes this back to the base adapter.
   */
  public boolean handlePatrolItemClick(View view, PowerBikePatrolSimples item, int position) {
    return false;
  }

  @Override
  public void onBind(CommonViewHolder commonViewHolder, PowerBikePatrolSimples powerBikePatrolSimples, int i) {
    bindPatrolItem(commonViewHolder, powerBikePatrolSimples, i);
  }

  @Override
  public boolean onItemClick(View view, PowerBikePatrolSimples powerBikePatrolSimples, int i) {
    return handlePatrolItemClick(view, powerBikePatrolSimples, i);
  }
}
