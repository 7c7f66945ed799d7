/*
 * Holds the public references to the code-entry views that a subclass constructor passes in,
 * together with the @Bindable view model. A subclass assigns the view model in setViewModel and
 * reads it when binding and on clicks.
 */
package com.cytavel.evehicle.lib.common.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.common.qrcode.input.InputCodeViewModel;
import com.cytavel.android.bos.evehicle.lib.common.ui.widget.BicycleInputGroup;

public abstract class InputCodeBindingBase extends ViewDataBinding
{
	
	/**
	 * Protected so InputCodeBinding can write it in setViewModel and read it in executeBindings
	 * and onItemClick; null means nothing is bound.
	 */
	@Bindable
	protected InputCodeViewModel viewModel;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final ImageView flashLightButton;
	@NonNull
	public final TextView flashLightText;
	@NonNull
	public final BicycleInputGroup inputGroup;

	protected InputCodeBindingBase(DataBindingComponent bindingComponent, View root
			, int localFieldCount, TextView titleText
			, ImageView flashLightButton, TextView flashLightText
			, BicycleInputGroup inputGroup)
	{
		// localFieldCount sets how many observable slots ViewDataBinding tracks; InputCodeBinding
		// passes 2.
		super (bindingComponent, root, localFieldCount);
		this.titleText = titleText;
		this.flashLightButton = flashLightButton;
		this.flashLightText = flashLightText;
		this.inputGroup = inputGroup;
	}

	public abstract void setViewModel(@Nullable InputCodeViewModel viewModel);
}
