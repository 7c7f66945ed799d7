/*
 * Holds the order detail and callback given to newInstance until onCreateView builds a
 * BikeListAdapter from them. onViewCreated then attaches that adapter to the RecyclerView with a
 * vertical linear layout and a bottom item decoration. Details that arrive later go through
 * refreshDetail straight to the adapter.
 */
package com.cytavel.android.bos.evehicle.ui.recipient;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.fragment.BaseFragment;
import com.cytavel.android.bos.evehicle.model.entity.storage.EVehicleRecipientOrderDetail;
import com.cytavel.android.bos.evehicle.ui.recipient.adapter.BikeListAdapter;
import com.cytavel.android.bos.evehicle.ui.recipient.listener.OrderDetailCallback;
import com.cytavel.android.bos.evehicle.ui.recipient.widget.RecipientBikeBottomItemDecoration;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.RecyclerViewBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Lists the bikes of a recipient order through BikeListAdapter, inside the layout's RecyclerView.
 */
public class EVehicleRecipientCompleteBikeListFragment extends BaseFragment {

  private RecyclerViewBinding binding;

  private EVehicleRecipientOrderDetail orderDetail;

  private BikeListAdapter adapter;

  /**
   * May be null; the order detail activity passes null. It is handed to the adapter as is.
   */
  private OrderDetailCallback listener;

  /**
   * Sets the fields directly, and onCreateView reads them, so both are in place before the view is
   * built.
   */
  public static EVehicleRecipientCompleteBikeListFragment newInstance(EVehicleRecipientOrderDetail detail,
      OrderDetailCallback listener) {
    AppMethodBeat.i(127214);
    EVehicleRecipientCompleteBikeListFragment fragment = new EVehicleRecipientCompleteBikeListFragment();
    fragment.listener = listener;
    fragment.setOrderDetail(detail);
    AppMethodBeat.o(127214);
    return fragment;
  }

  /**
   * Returns the adapter, which stays null until onCreateView has run.
   */
  public BikeListAdapter navigateBack() {
    return adapter;
  }

  /**
   * The adapter is only created in onCreateView, so this must be called after the view exists. The
   * stored detail is updated as well.
   */
  public void refreshDetail(EVehicleRecipientOrderDetail detail) {
    AppMethodBeat.i(127216);
    this.orderDetail = detail;
    adapter.setDetail(this.orderDetail);
    AppMethodBeat.o(127216);
  }

  /**
   * Only stores the detail. Once the adapter exists, refreshDetail is needed for the list to
   * change.
   */
  public void setOrderDetail(EVehicleRecipientOrderDetail detail) {
    this.orderDetail = detail;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    AppMethodBeat.i(127215);
    // attachToRoot is false because the fragment manager adds the returned view to the container.
    binding = DataBindingUtil.inflate(inflater, R.layout.business_evehicle_recipient_list, container, false, null);
    adapter = new BikeListAdapter(this.orderDetail, this.listener);
    View rootView = binding.getRoot();
    AppMethodBeat.o(127215);
    return rootView;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    AppMethodBeat.i(127217);
    super.onViewCreated(view, savedInstanceState);
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    binding.recyclerView.setNestedScrollingEnabled(false);
    binding.recyclerView.addItemDecoration(new RecipientBikeBottomItemDecoration(getActivity()));
    binding.recyclerView.setAdapter(adapter);
    AppMethodBeat.o(127217);
  }
}
