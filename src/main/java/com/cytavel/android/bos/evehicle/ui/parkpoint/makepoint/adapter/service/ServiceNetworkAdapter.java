/*
 * Top level of a nested service list: network, then positions, then service infos. Each network
 * row gets its ServiceNetwork and the shared ServiceInfoListener through data binding; the
 * listener is set under the binding name adapter. The list starts empty and is replaced wholesale
 * by setNetworks. getSelectedServiceIds reads the selection back from the data itself by walking
 * the whole tree for infos whose have flag is set, which is the flag ServiceInfoAdapter flips on
 * click.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.adapter.service;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cytavel.android.bos.evehicle.model.api.response.service.ServiceNetwork;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.ServiceListBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class ServiceNetworkAdapter extends RecyclerView.Adapter {

  private List<ServiceNetwork> networks;
  private ServiceInfoListener clickListener;

  public ServiceNetworkAdapter() {
    AppMethodBeat.i(125959);
    networks = new ArrayList<>();
    AppMethodBeat.o(125959);
  }

  public ServiceNetworkViewHolder createServiceNetworkViewHolder(ViewGroup parent, int viewType) {
    AppMethodBeat.i(125960);
    ServiceListBinding binding = DataBindingUtil
        .inflate(LayoutInflater.from(parent.getContext()),
            R.layout.business_evehicle_service_network_item, parent, false);
    ServiceNetworkViewHolder serviceNetworkViewHolder = new ServiceNetworkViewHolder(binding);
    AppMethodBeat.o(125960);
    return serviceNetworkViewHolder;
  }

  /**
   * Walks every network, its positions and their infos in order, keeping the id of each info whose
   * have flag is true; duplicate ids are kept. For example, network 1 holding A (have) and B (not)
   * plus network 2 holding C (have) gives [A, C]. A null position or info list makes the walk
   * throw.
   */
  public List<String> getSelectedServiceIds() {
    AppMethodBeat.i(125964);
    List<String> resultServiceIds = new ArrayList<>();
    for (ServiceNetwork network : networks) {
      List<ServiceNetwork.ServicePosition> servicePositions = network.getServicePositions();
      for (ServiceNetwork.ServicePosition servicePosition : servicePositions) {
        List<ServiceNetwork.ServiceInfo> serviceInfoList = servicePosition.getServiceInfos();
        for (ServiceNetwork.ServiceInfo serviceInfo : serviceInfoList) {
          if (serviceInfo.getHave()) {
            resultServiceIds.add(serviceInfo.getServiceId());
          }
        }
      }
    }
    AppMethodBeat.o(125964);
    return resultServiceIds;
  }

  public void setClickListener(ServiceInfoListener listener) {
    clickListener = listener;
  }

  public void bindServiceNetwork(ServiceNetworkViewHolder holder, int position) {
    AppMethodBeat.i(125961);
    ServiceNetwork network = networks.get(position);
    // A null entry skips the set, so a recycled holder keeps showing the network it last held.
    if (network != null) {
      holder.binding.setServiceNetwork(network);
    }
    // Only rows bound after setClickListener get the listener, so set it before filling the list
    // or rebind afterwards.
    if (clickListener != null) {
      holder.binding.setAdapter(clickListener);
    }
    AppMethodBeat.o(125961);
  }

  public void setNetworks(List<ServiceNetwork> newNetworks) {
    AppMethodBeat.i(125963);
    // A null list is ignored; the empty list from the constructor or the last list set stays.
    if (newNetworks != null) {
      networks = newNetworks;
      notifyDataSetChanged();
    }
    AppMethodBeat.o(125963);
  }

  @Override
  public int getItemCount() {
    AppMethodBeat.i(125962);
    int size = networks.size();
    AppMethodBeat.o(125962);
    return size;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    AppMethodBeat.i(125965);
    bindServiceNetwork((ServiceNetworkViewHolder) holder, position);
    AppMethodBeat.o(125965);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    AppMethodBeat.i(125966);
    ServiceNetworkViewHolder holder = createServiceNetworkViewHolder(parent, viewType);
    AppMethodBeat.o(125966);
    return holder;
  }

  public static class ServiceNetworkViewHolder extends RecyclerView.ViewHolder {

    private ServiceListBinding binding;

    public ServiceNetworkViewHolder(ServiceListBinding binding) {
      super(binding.getRoot());
      AppMethodBeat.i(125958);
      this.binding = binding;
      AppMethodBeat.o(125958);
    }
  }
}
