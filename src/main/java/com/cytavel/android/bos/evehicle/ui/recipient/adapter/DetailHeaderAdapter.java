/*
 * Single-row header adapter for the order detail screen. It keeps HeaderAdapter's one-row count
 * and binding path but inflates the detail header layout into a DetailHeaderViewHolder.
 * HeaderAdapter's bindHeaderHolder then passes the stored detail to that holder's bindDetail.
 */
package com.cytavel.android.bos.evehicle.ui.recipient.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cytavel.android.bos.evehicle.model.entity.storage.EVehicleRecipientOrderDetail;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.RecipientOrderDetailInfoBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 详情界面的头部detailHeader
 */
public class DetailHeaderAdapter extends HeaderAdapter {

  public DetailHeaderAdapter(EVehicleRecipientOrderDetail detail) {
    super(detail);
  }

  /**
   * Replaces the base header so this adapter's single row uses the detail header layout.
   */
  @Override
  public RecyclerView.ViewHolder createHeaderHolder(ViewGroup parent, int viewType) {
    AppMethodBeat.i(127274);
    RecipientOrderDetailInfoBinding binding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.getContext()), R.layout.business_evehicle_recipient_detail_header, parent, false);
    DetailHeaderViewHolder holder = new DetailHeaderViewHolder(binding);
    AppMethodBeat.o(127274);
    return holder;
  }

  /**
   * Assigns the inherited detail field and rebinds the header row so it redraws from the new
   * order.
   */
  public void updateDetail(EVehicleRecipientOrderDetail detail) {
    AppMethodBeat.i(127275);
    this.detail = detail;
    notifyDataSetChanged();
    AppMethodBeat.o(127275);
  }
}
