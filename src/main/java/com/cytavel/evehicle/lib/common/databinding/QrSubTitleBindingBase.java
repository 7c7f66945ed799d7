/*
 * Keeps the sub-title text view and guideline handed in by the subclass constructor. It passes the
 * observable slot count on to ViewDataBinding; QrSubTitleBinding passes 0.
 */
package com.cytavel.evehicle.lib.common.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.TextView;

public abstract class QrSubTitleBindingBase extends ViewDataBinding
{
	
	@NonNull
	public final TextView subTitle;
	@NonNull
	public final Guideline guideline;

	protected QrSubTitleBindingBase(DataBindingComponent bindingComponent, View root
			, int localFieldCount, TextView subTitle
			, Guideline guideline)
	{
		super (bindingComponent, root, localFieldCount);
		this.subTitle = subTitle;
		this.guideline = guideline;
	}
}
