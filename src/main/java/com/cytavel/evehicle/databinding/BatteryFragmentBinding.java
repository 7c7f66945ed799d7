/*
 * Abstract binding for a battery screen layout that holds final references to seven views and two
 * bindable variables, a battery view model and a command listener. The seven views are a title, a
 * value, a unit, a label, a hint and two dividers. Concrete subclasses supply the views from the
 * inflated layout and implement both setters, which decide how the variables reach those views.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.battery.BatteryViewModel;
import com.cytavel.android.bos.evehicle.ui.battery.fragment.BatteryCommandListener;

public abstract class BatteryFragmentBinding extends ViewDataBinding
{
	@Bindable
	protected BatteryViewModel batteryViewModel;
	/**
	 * Typed as the command listener even though it is named as a view model, and subclasses
	 * receive it through setFragmentViewModel.
	 */
	@Bindable
	protected BatteryCommandListener fragmentViewModel;

	@NonNull
	public final TextView titleView;

	@NonNull
	public final View dividerView;

	@NonNull
	public final TextView valueView;

	@NonNull
	public final TextView unitView;

	@NonNull
	public final TextView labelView;

	@NonNull
	public final View bottomDividerView;

	@NonNull
	public final TextView hintView;

	protected BatteryFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView titleView, View dividerView, TextView valueView, TextView unitView, TextView labelView, View bottomDividerView, TextView hintView)
	{
		// Each view is assigned once here and never replaced, so callers can keep these references
		// for the whole life of the binding.
		super(bindingComponent, root, localFieldCount);
		this.titleView = titleView;
		this.dividerView = dividerView;
		this.valueView = valueView;
		this.unitView = unitView;
		this.labelView = labelView;
		this.bottomDividerView = bottomDividerView;
		this.hintView = hintView;

	}

	public abstract void setBatteryViewModel(@Nullable BatteryViewModel paramBatteryViewModel);

	public abstract void setFragmentViewModel(@Nullable BatteryCommandListener paramBatteryCommandListener);
}
