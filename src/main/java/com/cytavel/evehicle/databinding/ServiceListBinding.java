/*
 * Declares what a service category block binds: a RecyclerView for its positions, a TextView for
 * the category name, and two inputs, the ServiceNetwork to show and a ServiceInfoListener. Each
 * input is set through an abstract setter that a subclass implements.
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

public abstract class ServiceListBinding extends ViewDataBinding {

	protected ServiceListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView recyclerView,
			TextView categoryView) {
		super(bindingComponent, root, localFieldCount);
		this.recyclerView = recyclerView;
		this.categoryView = categoryView;
	}

	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final TextView categoryView;

	/**
	 * Holds the network whose category name and positions a subclass writes into the two views.
	 */
	@Bindable
	protected ServiceNetwork mServiceNetwork;
	@Bindable
	protected ServiceInfoListener mAdapter;

	public abstract void setServiceNetwork(@Nullable ServiceNetwork serviceNetwork);
	public abstract void setAdapter(@Nullable ServiceInfoListener adapter);
}
