/*
 * Declares what a section row binds: a title TextView and a subtitle TextView taken from the
 * inflated layout, and a SectionItem that a subclass stores in setSectionItem and then writes into
 * those views.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.storage.widget.sectionview.SectionItem;

public abstract class SectionItemBinding extends ViewDataBinding {

	/**
	 * localFieldCount is passed to ViewDataBinding unchanged.
	 */
	protected SectionItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView titleView,
			TextView subtitleView) {
		super(bindingComponent, root, localFieldCount);
		this.titleView = titleView;
		this.subtitleView = subtitleView;
	}

	@Bindable
	protected SectionItem mSectionItem;

	@NonNull
	public final TextView subtitleView;

	@NonNull
	public final TextView titleView;


	public abstract void setSectionItem(@Nullable SectionItem sectionItem);
}
