/*
 * Lists service infos in a RecyclerView, binding each row's item and a click handler through data
 * binding. A click flips the item's have flag on the ServiceInfo object itself and asks for that
 * row to be rebound. It then passes the changed item to the optional ServiceInfoListener. Because
 * the flag lives on the item, any other code holding the same objects sees the new state. When the
 * RecyclerView uses a FlexboxLayoutManager, each row also gets 10dp of right and top spacing.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.adapter.service;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.cytavel.android.bos.evehicle.model.api.response.service.ServiceNetwork;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.ServiceInfoItemBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class ServiceInfoAdapter extends RecyclerView.Adapter {

  private List<ServiceNetwork.ServiceInfo> serviceInfos;
  /**
   * Optional; when it is null, clicks still toggle the flag but no one is told.
   */
  private ServiceInfoListener clickListener;

  public ServiceInfoAdapter(List<ServiceNetwork.ServiceInfo> serviceInfo) {
    AppMethodBeat.i(125951);
    serviceInfos = new ArrayList<>();
    // The adapter keeps the caller's list itself, so the caller's edits show after a notify. A
    // null list makes getItemCount throw.
    serviceInfos = serviceInfo;
    notifyDataSetChanged();
    AppMethodBeat.o(125951);
  }

  public ServiceInfoViewHolder createServiceInfoViewHolder(ViewGroup parent, int viewType) {
    AppMethodBeat.i(125952);
    ServiceInfoItemBinding binding = DataBindingUtil
        .inflate(LayoutInflater.from(parent.getContext()),
            R.layout.business_evehicle_service_info_item, parent, false);
    ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
    // Inflating with the RecyclerView as parent gives layout params from its layout manager, so
    // this spacing applies only under a FlexboxLayoutManager.
    if ((layoutParams instanceof FlexboxLayoutManager.LayoutParams)) {
      FlexboxLayoutManager.LayoutParams params = (FlexboxLayoutManager.LayoutParams) layoutParams;
      params.rightMargin = EvehicleUtils.dpToPx(parent.getContext(), 10.0F);
      params.topMargin = EvehicleUtils.dpToPx(parent.getContext(), 10.0F);
    }
    ServiceInfoViewHolder holder = new ServiceInfoViewHolder(binding);
    AppMethodBeat.o(125952);
    return holder;
  }

  public void setClickListener(ServiceInfoListener listener) {
    clickListener = listener;
  }

  public void bindServiceInfo(ServiceInfoViewHolder holder, final int position) {
    AppMethodBeat.i(125953);
    // The click handler below closes over this item and this position as they were at bind time.
    final ServiceNetwork.ServiceInfo serviceInfo = serviceInfos.get(position);
    holder.binding.setServiceInfo(serviceInfo);
    holder.binding.setClickListener(new View.OnClickListener() {
      @Override
      @Instrumented
      public void onClick(View v) {
        AppMethodBeat.i(125949);
        ClickTracker.trackClick(v);
        // The flag is flipped first and the row is then rebound so the view shows the new state.
        // The listener receives the item after the change.
        serviceInfo.setHave(!serviceInfo.getHave());
        notifyItemChanged(position);
        if (clickListener != null) {
          clickListener.onServiceInfoClick(serviceInfo);
        }
        AppMethodBeat.o(125949);
      }
    });
    AppMethodBeat.o(125953);
  }

  public void setServiceInfos(List<ServiceNetwork.ServiceInfo> newServiceInfos) {
    AppMethodBeat.i(125955);
    // A null list is ignored and the current items stay.
    if (newServiceInfos != null) {
      serviceInfos = newServiceInfos;
      notifyDataSetChanged();
    }
    AppMethodBeat.o(125955);
  }

  @Override
  public int getItemCount() {
    AppMethodBeat.i(125954);
    int size = serviceInfos.size();
    AppMethodBeat.o(125954);
    return size;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    AppMethodBeat.i(125956);
    bindServiceInfo((ServiceInfoViewHolder) holder, position);
    AppMethodBeat.o(125956);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    AppMethodBeat.i(125957);
    ServiceInfoViewHolder holder = createServiceInfoViewHolder(parent, viewType);
    AppMethodBeat.o(125957);
    return holder;
  }

  public static class ServiceInfoViewHolder extends RecyclerView.ViewHolder {

    /**
     * Package-visible so the adapter can set binding variables directly.
     */
    ServiceInfoItemBinding binding;

    public ServiceInfoViewHolder(ServiceInfoItemBinding binding) {
      super(binding.getRoot());
      AppMethodBeat.i(125950);
      this.binding = binding;
      AppMethodBeat.o(125950);
    }
  }
}
