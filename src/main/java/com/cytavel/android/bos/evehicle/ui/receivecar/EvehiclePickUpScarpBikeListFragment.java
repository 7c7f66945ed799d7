/*
 * Lists a pick-up order's scrap bikes through ScrapListAdapter and reports selections to a
 * PickUpSelectCallback. newInstance keeps the order and callback in fields, onCreateView builds
 * the adapter, and onViewCreated attaches it to a vertical RecyclerView and applies the stored
 * order again. Unlike the completed-bike list, updateOrder may be called before the view exists
 * and ignores a null order.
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
import com.cytavel.android.bos.evehicle.ui.receivecar.adapter.ScrapListAdapter;
import com.cytavel.android.bos.evehicle.ui.receivecar.widget.PickUpBikeBottomItemDecoration;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.PickUpShippingListBindingBase;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EvehiclePickUpScarpBikeListFragment
  extends BaseFragment
{
  private ScrapListAdapter adapter;
  private PickUpShippingListBindingBase binding;
  private EVehiclePickUpOrderDetail pickUpOrder;
  private PickUpSelectCallback listener;

  public static EvehiclePickUpScarpBikeListFragment newInstance(EVehiclePickUpOrderDetail paramEVehiclePickUpOrderDetail, PickUpSelectCallback paramPickUpSelectCallback)
  {
    AppMethodBeat.i(126927);
    EvehiclePickUpScarpBikeListFragment localEvehiclePickUpScarpBikeListFragment = new EvehiclePickUpScarpBikeListFragment();
    localEvehiclePickUpScarpBikeListFragment.listener = paramPickUpSelectCallback;
    localEvehiclePickUpScarpBikeListFragment.setPickUpOrder(paramEVehiclePickUpOrderDetail);
    AppMethodBeat.o(126927);
    return localEvehiclePickUpScarpBikeListFragment;
  }

  /**
   * Returns the adapter, which is null before onCreateView.
   */
  public ScrapListAdapter navigateBack()
  {
    return this.adapter;
  }

  /**
   * Callable before the view exists, because the order is kept and applied in onViewCreated. A
   * null order keeps the stored one, and the stored order is passed to an existing adapter.
   */
  public void updateOrder(EVehiclePickUpOrderDetail paramEVehiclePickUpOrderDetail)
  {
    AppMethodBeat.i(126928);
    if (paramEVehiclePickUpOrderDetail != null) {
      this.pickUpOrder = paramEVehiclePickUpOrderDetail;
    }
    if (this.adapter != null) {
      this.adapter.setDetail(this.pickUpOrder);
    }
    AppMethodBeat.o(126928);
  }

  /**
   * Stores the order without touching the adapter; a later onViewCreated or updateOrder passes it
   * on.
   */
  public void setPickUpOrder(EVehiclePickUpOrderDetail paramEVehiclePickUpOrderDetail)
  {
    this.pickUpOrder = paramEVehiclePickUpOrderDetail;
  }

  @Override
  @Nullable
  public View onCreateView(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, @Nullable Bundle paramBundle)
  {
    AppMethodBeat.i(126929);
    // Inflated without attaching; the fragment manager adds the root to the container.
    this.binding = ((PickUpShippingListBindingBase)DataBindingUtil.inflate(paramLayoutInflater, R.layout.business_evehicle_pick_up_list, paramViewGroup, false, null));
    // Built from the order stored at this moment, which is null if newInstance was given null.
    this.adapter = new ScrapListAdapter(this.pickUpOrder, this.listener);
    View view = this.binding.getRoot();
    AppMethodBeat.o(126929);
    return view;
  }

  @Override
  public void onViewCreated(@NonNull View paramView, @Nullable Bundle paramBundle)
  {
    AppMethodBeat.i(126930);
    super.onViewCreated(paramView, paramBundle);
    this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    // Nested scrolling is off so the list does not scroll on its own inside a scrolling parent.
    this.binding.recyclerView.setNestedScrollingEnabled(false);
    this.binding.recyclerView.addItemDecoration(new PickUpBikeBottomItemDecoration(getActivity()));
    this.binding.recyclerView.setAdapter(this.adapter);
    // Passes the stored order to the adapter again, so a replacement stored by updateOrder before
    // the view existed takes effect; a null order leaves the adapter with what its constructor
    // got.
    if (this.pickUpOrder != null) {
      this.adapter.setDetail(this.pickUpOrder);
    }
    AppMethodBeat.o(126930);
  }
}
