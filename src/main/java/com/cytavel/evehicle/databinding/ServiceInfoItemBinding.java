/*
 * Declares what one service row binds: a single CheckedTextView, a ServiceInfo to show in it and a
 * click listener. A subclass stores each of them through its abstract setter before updating the
 * view.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckedTextView;

import com.cytavel.android.bos.evehicle.model.api.response.service.ServiceNetwork;

public abstract class ServiceInfoItemBinding extends ViewDataBinding {

	/**
	 * The CheckedTextView is the only view passed in.
	 */
	protected ServiceInfoItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, CheckedTextView checkedView
	) {
		super(bindingComponent, root, localFieldCount);
		this.checkedView = checkedView;
	}

	@NonNull
	public final CheckedTextView checkedView;

	@Bindable
	protected ServiceNetwork.ServiceInfo mServiceInfo;
	@Bindable
	protected View.OnClickListener mClickListener;

	public abstract void setServiceInfo(@Nullable ServiceNetwork.ServiceInfo serviceInfo);
	public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
