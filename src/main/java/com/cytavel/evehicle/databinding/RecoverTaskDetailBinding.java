/*
 * Declares the views and the view-model variable of the recover-task detail screen, leaving the
 * rebind logic and click handling to a subclass. The public final fields give callers direct
 * access to the three action buttons, the two containers, the record list and the toolbar.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.taskorder.recover.viewmodel.RecoverTaskDetailViewModel;

public abstract class RecoverTaskDetailBinding extends ViewDataBinding {
	@NonNull
	public final Guideline guideBottom;
	@NonNull
	public final Guideline guideLeft;
	@NonNull
	public final Guideline guideRight;
	@NonNull
	public final Guideline guideTop;
	@NonNull
	public final TextView firstButton;
	@NonNull
	public final TextView secondButton;
	@NonNull
	public final TextView thirdButton;
	@NonNull
	public final ConstraintLayout containerBottom;
	@NonNull
	public final ConstraintLayout containerTop;
	@NonNull
	public final RecyclerView recyclerRecord;
	@NonNull
	public final View toolbar;
	@Bindable
	protected RecoverTaskDetailViewModel mViewModel;

	/**
	 * Only stores each view in its field; localFieldCount is the number of observable fields the
	 * subclass will register, passed straight to ViewDataBinding.
	 */
	protected RecoverTaskDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Guideline guideBottom, Guideline guideLeft, Guideline guideRight, Guideline guideTop, TextView firstButton, TextView secondButton, TextView thirdButton, ConstraintLayout containerBottom, ConstraintLayout containerTop, RecyclerView recyclerRecord, View toolbar) {
		super(bindingComponent, root, localFieldCount);
		this.guideBottom = guideBottom;
		this.guideLeft = guideLeft;
		this.guideRight = guideRight;
		this.guideTop = guideTop;
		this.firstButton = firstButton;
		this.secondButton = secondButton;
		this.thirdButton = thirdButton;
		this.containerBottom = containerBottom;
		this.containerTop = containerTop;
		this.recyclerRecord = recyclerRecord;
		this.toolbar = toolbar;
	}

	/**
	 * Declared nullable, so callers may pass null; the subclass then treats every view-model
	 * action as a no-op.
	 */
	public abstract void setViewModel(@Nullable RecoverTaskDetailViewModel viewModel);
}
