/*
 * Declares the shared shape of a text card binding: five @Bindable values (title, subtitle,
 * description, hint and click listener) plus six view references fixed at construction. Subclasses
 * take the views from the base ViewDataBinding's view mapping and pass them up through the
 * constructor. They implement the abstract setters to store a value and schedule a rebind.
 */
package com.cytavel.evehicle.rtui.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

public abstract class AbstractTextBinding extends ViewDataBinding {

	@Bindable
	protected CharSequence titleText;
	@Bindable
	protected CharSequence subtitleText;
	@Bindable
	protected CharSequence descriptionText;
	@Bindable
	protected CharSequence hintText;
	@Bindable
	protected View.OnClickListener clickListener;
	@NonNull
	public final TextView titleView;
	@NonNull
	public final ConstraintLayout rootLayout;
	@NonNull
	public final TextView hintView;
	@NonNull
	public final View dividerView;
	@NonNull
	public final TextView subtitleView;
	@NonNull
	public final TextView descriptionView;

	/**
	 * Each view argument is stored once and never replaced, so subclasses must pass non-null views
	 * in this order; localFieldCount is the number of observable fields the base class tracks.
	 */
	protected AbstractTextBinding(DataBindingComponent bindingComponent, View view, int localFieldCount
			, TextView titleView
			, ConstraintLayout rootLayout
			, TextView hintView
			, View dividerView
			, TextView subtitleView
			, TextView descriptionView
	) {
		super(bindingComponent, view, localFieldCount);
		this.titleView = titleView;
		this.rootLayout = rootLayout;
		this.hintView = hintView;
		this.dividerView = dividerView;
		this.subtitleView = subtitleView;
		this.descriptionView = descriptionView;
	}

	public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

	public abstract void setTitle(@Nullable CharSequence titleText);

	public abstract void setSubtitle(@Nullable CharSequence subtitleText);

	public abstract void setDescription(@Nullable CharSequence descriptionText);

	public abstract void setHint(@Nullable CharSequence hintText);
}
