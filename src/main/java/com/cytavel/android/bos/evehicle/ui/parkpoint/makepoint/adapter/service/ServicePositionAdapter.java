/*
 * Middle level of the nested service list, showing the positions of one network. Each row is bound
 * to its ServicePosition and to the shared ServiceInfoListener through data binding. Each row also
 * holds its own RecyclerView for the position's items. Change animations on that inner list are
 * switched off when the row is created. A notifyItemChanged there, such as the one made when an
 * item is toggled, then redraws the row in place instead of cross-fading.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.adapter.service;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cytavel.android.bos.evehicle.model.api.response.service.ServiceNetwork;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.ServicePositionItemBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class ServicePositionAdapter extends RecyclerView.Adapter {

  private List<ServiceNetwork.ServicePosition> positions;
  private ServiceInfoListener clickListener;

  public ServicePositionAdapter(List<ServiceNetwork.ServicePosition> items) {
    AppMethodBeat.i(125968);
    positions = new ArrayList<>();
    // The adapter keeps the caller's list itself. A null list makes getItemCount throw.
    positions = items;
    notifyDataSetChanged();
    AppMethodBeat.o(125968);
  }

  public ServicePositionViewHolder createServicePositionViewHolder(ViewGroup parent, int viewType) {
    AppMethodBeat.i(125969);
    // Right after inflating, the row's inner RecyclerView has change animations disabled. The cast
    // expects its item animator to be a SimpleItemAnimator, as the default one is.
    ServicePositionItemBinding binding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.getContext()),
        R.layout.business_evehicle_service_position_item,
        parent,
        false);
    ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    ServicePositionViewHolder servicePositionViewHolder = new ServicePositionViewHolder(binding);
    AppMethodBeat.o(125969);
    return servicePositionViewHolder;
  }

  public void setClickListener(ServiceInfoListener listener) {
    clickListener = listener;
  }

  public void bindServicePosition(ServicePositionViewHolder holder, int position) {
    AppMethodBeat.i(125970);
    ServiceNetwork.ServicePosition servicePosition = positions.get(position);
    // A null entry skips the set, so a recycled holder keeps the position it last held.
    if (servicePosition != null) {
      holder.binding.setServicePosition(servicePosition);
    }
    // Only rows bound after setClickListener receive the listener.
    if (clickListener != null) {
      holder.binding.setAdapter(clickListener);
    }
    AppMethodBeat.o(125970);
  }

  public void setPositions(List<ServiceNetwork.ServicePosition> newPositions) {
    AppMethodBeat.i(125972);
    // A null list is ignored and the current positions stay.
    if (newPositions != null) {
      positions = newPositions;
      notifyDataSetChanged();
    }
    AppMethodBeat.o(125972);
  }

  @Override
  public int getItemCount() {
    AppMethodBeat.i(125971);
    int size = positions.size();
    AppMethodBeat.o(125971);
    return size;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    AppMethodBeat.i(125973);
    bindServicePosition((ServicePositionViewHolder) holder, position);
    AppMethodBeat.o(125973);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    AppMethodBeat.i(125974);
    ServicePositionViewHolder holder = createServicePositionViewHolder(parent, viewType);
    AppMethodBeat.o(125974);
    return holder;
  }

  public static class ServicePositionViewHolder extends RecyclerView.ViewHolder {

    private ServicePositionItemBinding binding;

    public ServicePositionViewHolder(ServicePositionItemBinding binding) {
      super(binding.getRoot());
      AppMethodBeat.i(125967);
      this.binding = binding;
      AppMethodBeat.o(125967);
    }
  }
}
