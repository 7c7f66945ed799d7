/*
 * Concrete fee-summary binding whose root linear layout includes the overdue fee and recover money
 * layouts and sets no values of its own. Changes reported by either include set dirty bits through
 * onFieldChange. invalidateAll marks this binding and both includes for a full rebind, and
 * executeBindings runs the includes' pending work. hasPendingBindings checks this binding's flags
 * first and then each include.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ReturnBikeFeeSummaryBinding extends ReturnBikeFeeSummaryBaseBinding
{
	@Nullable
	private static final IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	/**
	 * Bit 0 means the overdue fee changed, bit 1 means recover money changed, and bit 2 means
	 * invalidateAll requested a full rebind.
	 */
	private long mDirtyFlags;
	@NonNull
	private final LinearLayout mRoot;

	static
	{
		AppMethodBeat.i(129959);

		// Three slots are used, the root at 0 and the two includes at 1 and 2, and no view is
		// looked up by id, so sViewsWithIds is null.
		sIncludes = new IncludedLayouts(3);

		// The parallel arrays put the overdue fee include in slot 1 and recover money in slot 2,
		// and both are declared on the root.
		sIncludes.setIncludes(0, new String[]
		                {
		                        "business_evehicle_return_bike_order_overdue_fee", "business_evehicle_finish_recover_money"
				},
		                new int[]
		                        {
		                        1, 2
		                },
		                new int[]{R.layout.business_evehicle_return_bike_order_overdue_fee, R.layout.business_evehicle_finish_recover_money});

		sViewsWithIds = null;

		AppMethodBeat.o(129959);
	}

	public ReturnBikeFeeSummaryBinding(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView)
	{
		this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 3, sIncludes, sViewsWithIds));
		AppMethodBeat.i(129953);
		AppMethodBeat.o(129953);
	}

	private ReturnBikeFeeSummaryBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
	{
		// Slot 2 becomes finishRecoverMoney and slot 1 becomes overdueFee, matching the parent's
		// parameter order, and localFieldCount 2 gives field ids 0 and 1 to the includes.
		super(paramDataBindingComponent, paramView, 2, (RecoverMoneyBaseBinding) paramArrayOfObject[2], (ReturnBikeOverdueFeeBinding) paramArrayOfObject[1]);
		AppMethodBeat.i(129954);
		// The binding starts fully dirty until invalidateAll below narrows the flags to bit 2.
		this.mDirtyFlags = -1L;
		this.mRoot = ((LinearLayout) paramArrayOfObject[0]);
		this.mRoot.setTag(null);
		setRootTag(paramView);
		invalidateAll();
		AppMethodBeat.o(129954);
	}

	private boolean onChangeFinishRecoverMoney(RecoverMoneyBaseBinding paramRecoverMoneyBaseBinding, int paramInt)
	{
		if (paramInt == BR._all)
			synchronized (this)
			{
				this.mDirtyFlags |= 2L;
				return true;
			}
		return false;
	}

	private boolean onChangeOverdueFee(ReturnBikeOverdueFeeBinding paramReturnBikeOverdueFeeBinding, int paramInt)
	{
		if (paramInt == BR._all)
			synchronized (this)
			{
				this.mDirtyFlags |= 1L;
				return true;
			}
		return false;
	}

	@Override
	public boolean setVariable(int paramInt, @Nullable Object paramObject)
	{
		return true;
	}

	@Override
	protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
	{
		boolean bool;
		AppMethodBeat.i(129957);
		// Field 0 is the overdue fee and field 1 is recover money, the reverse of their slot
		// order; any other id returns false.
		switch (paramInt1)
		{
			default:
				AppMethodBeat.o(129957);
				bool = false;
				return bool;
			case 0:
				bool = onChangeOverdueFee((ReturnBikeOverdueFeeBinding) paramObject, paramInt2);
				AppMethodBeat.o(129957);
				return bool;
			case 1:
		}
		bool = onChangeFinishRecoverMoney((RecoverMoneyBaseBinding) paramObject, paramInt2);
		AppMethodBeat.o(129957);
		return bool;
	}

	@Override
	protected void executeBindings()
	{
		AppMethodBeat.i(129958);
		long l = 0L;
		// Taking a snapshot and clearing it under the lock lets changes that arrive during the
		// pass set bits for the next pass.
		synchronized (this)
		{
			l = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		executeBindingsOn(this.overdueFee);
		executeBindingsOn(this.finishRecoverMoney);
		AppMethodBeat.o(129958);
	}

	@Override
	public void invalidateAll()
	{
		AppMethodBeat.i(129955);
		synchronized (this)
		{
			// Assigning the full-rebind bit discards the per-include bits, which are not needed
			// because both includes are invalidated directly below.
			this.mDirtyFlags = 4L;
		}
		this.overdueFee.invalidateAll();
		this.finishRecoverMoney.invalidateAll();
		requestRebind();
		AppMethodBeat.o(129955);
	}

	@Override
	public boolean hasPendingBindings()
	{
		AppMethodBeat.i(129956);
		synchronized (this)
		{
			if (this.mDirtyFlags != 0)
			{
				AppMethodBeat.o(129956);
				return true;
			}
		}
		// The includes are asked only when this binding's own flags are zero; the overdue fee is
		// asked first, and if it returns true, the second call is skipped.
		if ((this.overdueFee.hasPendingBindings()) || (this.finishRecoverMoney.hasPendingBindings()))
		{
			AppMethodBeat.o(129956);
			return true;
		}
		AppMethodBeat.o(129956);
		return false;
	}
}
