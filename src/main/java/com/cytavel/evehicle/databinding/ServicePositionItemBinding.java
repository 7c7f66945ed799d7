/*
 * Declares what a service position row binds: a RecyclerView and a category TextView taken from
 * the inflated layout, plus a ServicePosition and a ServiceInfoListener. A subclass stores these
 * two inputs through the abstract setters declared below.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.api.response.service.ServiceNetwork;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.adapter.service.ServiceInfoListener;

public abstract class ServicePositionItemBinding extends ViewDataBinding {

	/**
	 * The two views arrive in this order and are kept as the public final fields. localFieldCount
	 * is passed on to ViewDataBinding as it is.
	 */
	protected ServicePositionItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
			RecyclerView recyclerView, TextView categoryView
	) {
		super(bindingComponent, root, localFieldCount);
		this.recyclerView = recyclerView;
		this.categoryView = categoryView;
	}

	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final TextView categoryView;

	@Bindable
	protected ServiceNetwork.ServicePosition mServicePosition;
	@Bindable
	protected ServiceInfoListener mAdapter;

	public abstract void setServicePosition(@Nullable ServiceNetwork.ServicePosition servicePosition);
	public abstract void setAdapter(@Nullable ServiceInfoListener adapter);
}
