/*
 * Concrete binding for the recovery compensation layout, in which the root linear layout holds an
 * inner linear layout. The inner layout includes the overdue fee, recover money and order note
 * layouts, plus a compensation title and an amount field. The binding sets no values itself:
 * invalidateAll and executeBindings fan out to the three included bindings, and hasPendingBindings
 * reports pending work from any of them. Changes from the includes arrive through onFieldChange as
 * local fields 0 to 2 and set matching dirty bits under the binding's lock.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.FixedCursorBigDecimalEditText;
import com.cytavel.android.bos.evehicle.ui.returnbike.viewmodel.AbstractReturnBikeViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ReturnBikeCompensationBinding extends BusinessEvehicleFinishRecoverNotFindScarpBinding
{

	@Nullable
	private static final IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	// Bit 0: compensation item, bit 1: overdue fee, bit 2: recover money, bit 4: full rebind requested.
	private long mDirtyFlags;
	@NonNull
	private final LinearLayout mLayoutOne;
	@NonNull
	private final LinearLayout mLayoutTwo;

	static
	{
		AppMethodBeat.i(129952);

		// Seven slots are used: 0 and 1 are the two linear layouts, 2 to 4 are the included
		// bindings, and 5 and 6 are the id views below.
		sIncludes = new IncludedLayouts(7);

		// The root at slot 0 declares no includes, so all three sit inside the layout at slot 1.
		sIncludes.setIncludes(0, new String[]{}, new int[]
		                {
				}, new int[]{});
		// Names, slots and layout ids are parallel arrays, putting the overdue fee in slot 2,
		// recover money in slot 3 and the order note pane in slot 4.
		sIncludes.setIncludes(1, new String[]{"business_evehicle_return_bike_order_overdue_fee",
		                "business_evehicle_finish_recover_money", "business_evehicle_repair_order_dec_pane"},
		                new int[]
		                {
		                        2, 3, 4
		                }, new int[]
		                {
		                        R.layout.business_evehicle_return_bike_order_overdue_fee,
		                        R.layout.business_evehicle_finish_recover_money, R.layout.business_evehicle_repair_order_dec_pane
		                });
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.business_evehicle_order_return_bike_compensation_title, 5);
		sViewsWithIds.put(R.id.business_evehicle_order_return_bike_compensation, 6);

		AppMethodBeat.o(129952);
	}

	public ReturnBikeCompensationBinding(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView)
	{
		// mapBindings fills a seven-entry array using the include and id tables above.
		this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 7, sIncludes, sViewsWithIds));
		AppMethodBeat.i(129945);
		AppMethodBeat.o(129945);
	}

	private ReturnBikeCompensationBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
	{
		// Slots go to the parent in its parameter order: 3 recover money, 6 amount, 5 title, 4
		// order note, 2 overdue fee, and localFieldCount 3 gives each included binding its own
		// field id.
		super(paramDataBindingComponent, paramView, 3, (RecoverMoneyBaseBinding) paramArrayOfObject[3], (FixedCursorBigDecimalEditText) paramArrayOfObject[6], (TextView) paramArrayOfObject[5], (EvehicleOrderNoteBinding) paramArrayOfObject[4], (ReturnBikeOverdueFeeBinding) paramArrayOfObject[2]);
		AppMethodBeat.i(129946);
		// The binding starts fully dirty until invalidateAll below narrows the flags to the
		// full-rebind bit.
		this.mDirtyFlags = -1L;
		this.mLayoutOne = ((LinearLayout) paramArrayOfObject[0]);
		this.mLayoutOne.setTag(null);
		this.mLayoutTwo = ((LinearLayout) paramArrayOfObject[1]);
		this.mLayoutTwo.setTag(null);
		setRootTag(paramView);
		invalidateAll();
		AppMethodBeat.o(129946);
	}

	/**
	 * Each include handler sets its own dirty bit only for the _all id; any other id returns false
	 * and causes no rebind.
	 */
	private boolean onChangeFinishRecoverMoney(RecoverMoneyBaseBinding paramRecoverMoneyBaseBinding, int paramInt)
	{
		if (paramInt == BR._all)
			synchronized (this)
			{
				this.mDirtyFlags |= 4L;
				return true;
			}
		return false;
	}

	private boolean onChangeCompensationItem(EvehicleOrderNoteBinding paramEvehicleOrderNoteBinding, int paramInt)
	{
		if (paramInt == BR._all)
			synchronized (this)
			{
				this.mDirtyFlags |= 1L;
				return true;
			}
		return false;
	}

	private boolean onChangeOverdueFee(ReturnBikeOverdueFeeBinding paramReturnBikeOverdueFeeBinding, int paramInt)
	{
		if (paramInt == BR._all)
			synchronized (this)
			{
				this.mDirtyFlags |= 2L;
				return true;
			}
		return false;
	}

	public void setViewModel(@Nullable AbstractReturnBikeViewModel paramAbstractReturnBikeViewModel)
	{
		this.viewModel = paramAbstractReturnBikeViewModel;
	}

	@Override
	public boolean setVariable(int paramInt, @Nullable Object paramObject)
	{
		// Accepts only the viewModel id, and any other id returns false.
		AppMethodBeat.i(129949);
		boolean bool = true;
		if (BR.viewModel == paramInt)
			setViewModel((AbstractReturnBikeViewModel) paramObject);
		else
			bool = false;
		AppMethodBeat.o(129949);
		return bool;
	}

	@Override
	protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
	{
		boolean bool;
		AppMethodBeat.i(129950);
		// Field 0 is the order note and field 1 the overdue fee, while field 2 recover money is
		// reached by falling out of the switch; any other id returns false, and each return path
		// calls AppMethodBeat.o so that it matches the opening i call.
		switch (paramInt1)
		{
			default:
				AppMethodBeat.o(129950);
				bool = false;
				return bool;
			case 0:
				bool = onChangeCompensationItem((EvehicleOrderNoteBinding) paramObject, paramInt2);
				AppMethodBeat.o(129950);
				return bool;
			case 1:
				bool = onChangeOverdueFee((ReturnBikeOverdueFeeBinding) paramObject, paramInt2);
				AppMethodBeat.o(129950);
				return bool;
			case 2:
		}
		bool = onChangeFinishRecoverMoney((RecoverMoneyBaseBinding) paramObject, paramInt2);
		AppMethodBeat.o(129950);
		return bool;
	}

	@Override
	protected void executeBindings()
	{
		AppMethodBeat.i(129951);
		long l = 0L;
		// Clearing the flags under the lock lets changes that arrive during this pass set fresh
		// bits for the next one.
		synchronized (this)
		{
			l = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		// Each include binds its own views, so this pass only forces their pending work to run
		// now, inside the parent's pass.
		executeBindingsOn(this.overdueFee);
		executeBindingsOn(this.finishRecoverMoney);
		executeBindingsOn(this.compensationItem);
		AppMethodBeat.o(129951);
	}

	@Override
	public void invalidateAll()
	{
		AppMethodBeat.i(129947);
		synchronized (this)
		{
			// Replacing the flags with the full-rebind value drops any pending per-include bits,
			// because each include is invalidated directly below.
			this.mDirtyFlags = 16L;
		}
		// The children are invalidated before requestRebind, so the coming pass re-binds all of
		// their views as well.
		this.overdueFee.invalidateAll();
		this.finishRecoverMoney.invalidateAll();
		this.compensationItem.invalidateAll();
		requestRebind();
		AppMethodBeat.o(129947);
	}

	@Override
	public boolean hasPendingBindings()
	{
		AppMethodBeat.i(129948);
		synchronized (this)
		{
			// This binding's own flags are checked first, and the includes are asked only when
			// those flags are zero; the first include that reports work ends the check.
			if (this.mDirtyFlags != 0)
			{
				AppMethodBeat.o(129948);
				return true;
			}
		}
		if ((this.overdueFee.hasPendingBindings()) || (this.finishRecoverMoney.hasPendingBindings()) || (this.compensationItem.hasPendingBindings()))
		{
			AppMethodBeat.o(129948);
			return true;
		}
		AppMethodBeat.o(129948);
		return false;
	}
}
