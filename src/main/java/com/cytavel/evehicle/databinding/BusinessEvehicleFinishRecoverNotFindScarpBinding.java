/*
 * Abstract binding for a recovery compensation layout that pairs three included bindings (recover
 * money, order note and overdue fee) with an amount edit field and a title text. The constructor
 * stores each reference and marks each include as contained, so the children's rebinds route
 * through this binding. ReturnBikeCompensationBinding supplies these objects from its mapped
 * views.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.FixedCursorBigDecimalEditText;
import com.cytavel.android.bos.evehicle.ui.returnbike.viewmodel.AbstractReturnBikeViewModel;

public abstract class BusinessEvehicleFinishRecoverNotFindScarpBinding extends ViewDataBinding
{

	@NonNull
	public final RecoverMoneyBaseBinding finishRecoverMoney;

	@NonNull
	public final FixedCursorBigDecimalEditText compensationAmount;

	@NonNull
	public final TextView compensationTitle;

	@NonNull
	public final EvehicleOrderNoteBinding compensationItem;

	@NonNull
	public final ReturnBikeOverdueFeeBinding overdueFee;
	/**
	 * Bindable return-bike view model, assigned by subclass setters.
	 */
	@Bindable
	protected AbstractReturnBikeViewModel viewModel;

	protected BusinessEvehicleFinishRecoverNotFindScarpBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RecoverMoneyBaseBinding finishRecoverMoney, FixedCursorBigDecimalEditText compensationAmount, TextView compensationTitle, EvehicleOrderNoteBinding compensationItem, ReturnBikeOverdueFeeBinding overdueFee)
	{
		super(bindingComponent, root, localFieldCount);
		this.finishRecoverMoney = finishRecoverMoney;
		// All three includes are linked the same way, and a child left unlinked would schedule its
		// rebinds independently of this parent.
		setContainedBinding(this.finishRecoverMoney);
		this.compensationAmount = compensationAmount;
		this.compensationTitle = compensationTitle;
		this.compensationItem = compensationItem;
		setContainedBinding(this.compensationItem);
		this.overdueFee = overdueFee;
		setContainedBinding(this.overdueFee);

	}
}
