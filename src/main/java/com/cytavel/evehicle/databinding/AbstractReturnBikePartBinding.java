/*
 * Base binding for a return-bike layout that combines an included fee-summary binding with a part
 * container view, plus a bindable view model that subclasses assign. Concrete subclasses map the
 * inflated views, pass them to this constructor and drive rebinding, while this class only holds
 * the references.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.cytavel.android.bos.evehicle.ui.returnbike.viewmodel.AbstractReturnBikeViewModel;
import com.cytavel.android.bos.evehicle.widget.part.PartContainerView;

public abstract class AbstractReturnBikePartBinding extends ViewDataBinding
{
	@Bindable
	protected AbstractReturnBikeViewModel viewModel;

	@NonNull
	public final ReturnBikeFeeSummaryBaseBinding overdueFeeContainer;

	@NonNull
	public final PartContainerView partContainer;

	protected AbstractReturnBikePartBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ReturnBikeFeeSummaryBaseBinding overdueFeeContainer, PartContainerView partContainer)
	{
		super(bindingComponent, root, localFieldCount);
		this.overdueFeeContainer = overdueFeeContainer;
		// Registering the include as contained routes its rebind requests through this binding
		// instead of scheduling them on its own.
		setContainedBinding(this.overdueFeeContainer);
		this.partContainer = partContainer;

	}
}
