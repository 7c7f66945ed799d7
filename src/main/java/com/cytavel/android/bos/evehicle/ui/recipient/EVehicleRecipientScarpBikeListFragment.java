/*
 * Shows an order's scrap bikes in a vertical list through ScrapListAdapter. The factory stores the
 * order and the item callback in fields before any view exists. onCreateView builds the adapter
 * from them, and onViewCreated attaches it to the RecyclerView with a bottom item decoration.
 * refreshOrderDetail can push a newer order later, and that order reaches the list once the
 * adapter exists.
 */
package com.cytavel.android.bos.evehicle.ui.recipient;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.fragment.BaseFragment;
import com.cytavel.android.bos.evehicle.model.entity.storage.EVehicleRecipientOrderDetail;
import com.cytavel.android.bos.evehicle.ui.recipient.adapter.ScrapListAdapter;
import com.cytavel.android.bos.evehicle.ui.recipient.listener.OrderDetailCallback;
import com.cytavel.android.bos.evehicle.ui.recipient.widget.RecipientBikeBottomItemDecoration;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.RecyclerViewBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EVehicleRecipientScarpBikeListFragment extends BaseFragment {
	private RecyclerViewBinding binding;
	private EVehicleRecipientOrderDetail orderDetail;
	private ScrapListAdapter bikeAdapter;
	private OrderDetailCallback itemListener;
	
	/**
	 * Both values are kept as plain fields and read only when the view is created.
	 */
	public static EVehicleRecipientScarpBikeListFragment newInstance(EVehicleRecipientOrderDetail orderDetail, OrderDetailCallback callback) {
		AppMethodBeat.i(127262);
		EVehicleRecipientScarpBikeListFragment toRecipientBikeListFragment = new EVehicleRecipientScarpBikeListFragment();
		toRecipientBikeListFragment.itemListener = callback;
		toRecipientBikeListFragment.setOrderDetail(orderDetail);
		AppMethodBeat.o(127262);
		return toRecipientBikeListFragment;
	}
	
	/**
	 * Returns the adapter, which stays null until onCreateView has run.
	 */
	public ScrapListAdapter navigateBack() {
		return bikeAdapter;
	}
	
	/**
	 * A null order keeps the previous one, but an existing adapter is still refreshed with the
	 * stored order. Before the view exists only the field changes, and onViewCreated applies it.
	 */
	public void refreshOrderDetail(EVehicleRecipientOrderDetail orderDetail) {
		AppMethodBeat.i(127263);
		if (orderDetail != null) {
			this.orderDetail = orderDetail;
		}
		if (bikeAdapter != null) {
			bikeAdapter.setDetail(this.orderDetail);
		}
		AppMethodBeat.o(127263);
	}
	
	public void setOrderDetail(EVehicleRecipientOrderDetail orderDetail) {
		this.orderDetail = orderDetail;
	}
	
	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		AppMethodBeat.i(127264);
		binding = DataBindingUtil.inflate(inflater, R.layout.business_evehicle_recipient_list, container, false, null);
		bikeAdapter = new ScrapListAdapter(orderDetail, itemListener);
		View view = binding.getRoot();
		AppMethodBeat.o(127264);
		return view;
	}
	
	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		AppMethodBeat.i(127265);
		super.onViewCreated(view, savedInstanceState);
		
		this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		// Nested scrolling is turned off so an enclosing scrolling parent handles the scroll.
		this.binding.recyclerView.setNestedScrollingEnabled(false);
		RecyclerView.ItemDecoration itemDecoration = new RecipientBikeBottomItemDecoration(getActivity());
		this.binding.recyclerView.addItemDecoration(itemDecoration);
		this.binding.recyclerView.setAdapter(bikeAdapter);
		// Applied again here so an order set after onCreateView, through setOrderDetail, still
		// reaches the adapter.
		if (this.orderDetail != null) {
			this.bikeAdapter.setDetail(this.orderDetail);
		}
		AppMethodBeat.o(127265);
	}
}
