/*
 * Abstract binding that holds two included bindings, recover money and overdue fee, and links both
 * to this binding as contained so that their rebinds route through it. ReturnBikeFeeSummaryBinding
 * maps the inflated views and supplies the two includes here.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class ReturnBikeFeeSummaryBaseBinding extends ViewDataBinding
{

	@NonNull
	public final RecoverMoneyBaseBinding finishRecoverMoney;

	@NonNull
	public final ReturnBikeOverdueFeeBinding overdueFee;

	protected ReturnBikeFeeSummaryBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RecoverMoneyBaseBinding finishRecoverMoney, ReturnBikeOverdueFeeBinding overdueFee)
	{
		super(bindingComponent, root, localFieldCount);
		this.finishRecoverMoney = finishRecoverMoney;
		setContainedBinding(this.finishRecoverMoney);
		this.overdueFee = overdueFee;
		setContainedBinding(this.overdueFee);

	}
}
