/*
 * RecyclerView adapter that always shows exactly one row, a header of view type 1000, built from
 * an order detail. onCreateViewHolder delegates to createHeaderHolder, which subclasses override
 * to inflate a different header. onBindViewHolder hands the stored detail to the holder's
 * bindDetail when that holder is a SpecViewHolder.
 */
package com.cytavel.android.bos.evehicle.ui.recipient.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cytavel.android.bos.evehicle.model.entity.storage.EVehicleRecipientOrderDetail;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.BusinessEvehicleRecipientBikeListHeaderBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 带有固定头部的adapter，头部固定占据position为0
 */
public class HeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Protected so subclasses such as DetailHeaderAdapter can replace it before asking for a rebind.
   */
  protected EVehicleRecipientOrderDetail detail;

  public HeaderAdapter(EVehicleRecipientOrderDetail detail) {
    this.detail = detail;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    AppMethodBeat.i(127266);
    RecyclerView.ViewHolder viewHolder = createHeaderHolder(parent, viewType);
    AppMethodBeat.o(127266);
    return viewHolder;
  }

  /**
   * The default header is the bike-count layout wrapped in a BikeCountViewHolder.
   */
  public RecyclerView.ViewHolder createHeaderHolder(ViewGroup parent, int viewType) {
    AppMethodBeat.i(127267);
    BusinessEvehicleRecipientBikeListHeaderBinding binding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.getContext()),
        R.layout.business_evehicle_recipient_bike_list_header,
        parent,
        false);
    BikeCountViewHolder viewHolder = new BikeCountViewHolder(binding);
    AppMethodBeat.o(127267);
    return viewHolder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    AppMethodBeat.i(127268);
    // getItemViewType returns 1000 for every position, so this check always passes here.
    if (getItemViewType(position) == 1000) {
      // 统计信息模块
      bindHeaderHolder(holder, position);
    }
    AppMethodBeat.o(127268);
  }

  public void bindHeaderHolder(RecyclerView.ViewHolder holder, int position) {
    AppMethodBeat.i(127269);
    // Holders that are not SpecViewHolders are left unbound.
    if (holder instanceof SpecViewHolder) {
      SpecViewHolder specViewHolder = (SpecViewHolder) holder;
      specViewHolder.bindDetail(this.detail);
    }
    AppMethodBeat.o(127269);
  }

  @Override
  public int getItemCount() {
    // Always one row, whether or not a detail has been set.
    return 1;
  }

  @Override
  public int getItemViewType(int position) {
    // 头部的viewType
    return 1000;
  }
}
