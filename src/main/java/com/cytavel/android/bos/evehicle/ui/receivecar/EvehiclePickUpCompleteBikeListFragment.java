/*
 * Shows a pick-up order's bikes in a vertical list through BikeNoListAdapter and reports
 * selections to a PickUpSelectCallback. newInstance stores the order and callback in fields,
 * onCreateView builds the adapter from them, and onViewCreated attaches it to the RecyclerView.
 * updateOrder replaces the order on the live adapter, so it belongs after the view exists.
 */
package com.cytavel.android.bos.evehicle.ui.receivecar;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.fragment.BaseFragment;
import com.cytavel.android.bos.evehicle.model.entity.pickup.EVehiclePickUpOrderDetail;
import com.cytavel.android.bos.evehicle.ui.receivecar.callback.PickUpSelectCallback;
import com.cytavel.android.bos.evehicle.ui.receivecar.adapter.BikeNoListAdapter;
import com.cytavel.android.bos.evehicle.ui.receivecar.widget.PickUpBikeBottomItemDecoration;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.PickUpShippingListBindingBase;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EvehiclePickUpCompleteBikeListFragment
  extends BaseFragment
{
  private BikeNoListAdapter adapter;
  private PickUpShippingListBindingBase binding;
  private EVehiclePickUpOrderDetail pickUpOrder;
  private PickUpSelectCallback listener;

  public static EvehiclePickUpCompleteBikeListFragment newInstance(EVehiclePickUpOrderDetail paramEVehiclePickUpOrderDetail, PickUpSelectCallback paramPickUpSelectCallback)
  {
    AppMethodBeat.i(126923);
    EvehiclePickUpCompleteBikeListFragment localEvehiclePickUpCompleteBikeListFragment = new EvehiclePickUpCompleteBikeListFragment();
    localEvehiclePickUpCompleteBikeListFragment.listener = paramPickUpSelectCallback;
    localEvehiclePickUpCompleteBikeListFragment.setPickUpOrder(paramEVehiclePickUpOrderDetail);
    AppMethodBeat.o(126923);
    return localEvehiclePickUpCompleteBikeListFragment;
  }

  /**
   * Returns the adapter, which is null until onCreateView runs.
   */
  public BikeNoListAdapter navigateBack()
  {
    return this.adapter;
  }

  /**
   * Call only after onCreateView, since the adapter it updates is created there.
   */
  public void updateOrder(EVehiclePickUpOrderDetail paramEVehiclePickUpOrderDetail)
  {
    AppMethodBeat.i(126925);
    this.pickUpOrder = paramEVehiclePickUpOrderDetail;
    this.adapter.setDetail(this.pickUpOrder);
    AppMethodBeat.o(126925);
  }

  /**
   * Only stores the order and leaves any existing adapter as it is, so call it before the view is
   * created or use updateOrder instead.
   */
  public void setPickUpOrder(EVehiclePickUpOrderDetail paramEVehiclePickUpOrderDetail)
  {
    this.pickUpOrder = paramEVehiclePickUpOrderDetail;
  }

  @Override
  @Nullable
  public View onCreateView(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, @Nullable Bundle paramBundle)
  {
    AppMethodBeat.i(126924);
    // Inflated without attaching; the fragment manager adds the returned root to the container.
    this.binding = ((PickUpShippingListBindingBase)DataBindingUtil.inflate(paramLayoutInflater, R.layout.business_evehicle_pick_up_list, paramViewGroup, false, null));
    // The adapter takes the order and callback stored at this moment.
    this.adapter = new BikeNoListAdapter(this.pickUpOrder, this.listener);
    View view = this.binding.getRoot();
    AppMethodBeat.o(126924);
    return view;
  }

  @Override
  public void onViewCreated(@NonNull View paramView, @Nullable Bundle paramBundle)
  {
    AppMethodBeat.i(126926);
    super.onViewCreated(paramView, paramBundle);
    this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    // Nested scrolling is off so the list does not scroll on its own inside a scrolling parent.
    this.binding.recyclerView.setNestedScrollingEnabled(false);
    this.binding.recyclerView.addItemDecoration(new PickUpBikeBottomItemDecoration(getActivity()));
    this.binding.recyclerView.setAdapter(this.adapter);
    AppMethodBeat.o(126926);
  }
}
