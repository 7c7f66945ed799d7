/*
 * Concrete binding for a return-bike layout whose root linear layout includes one layout, used as
 * the fee-summary container, and holds a part container view found by id. It sets no values
 * itself. A change reported by the include sets dirty bit 0, and invalidateAll marks this binding
 * and the include for a full rebind. executeBindings runs the include's pending work, and
 * hasPendingBindings also asks the include.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cytavel.android.bos.evehicle.ui.returnbike.viewmodel.AbstractReturnBikeViewModel;
import com.cytavel.android.bos.evehicle.widget.part.PartContainerView;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ReturnBikePartContainerBinding extends AbstractReturnBikePartBinding
{
	@Nullable
	private static final IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	/**
	 * Bit 0 means the included container changed, and bit 2 means a full rebind was requested.
	 */
	private long mDirtyFlags;
	@NonNull
	private final LinearLayout mRoot;

	static
	{
		AppMethodBeat.i(129967);
		// Three slots are used: the root at 0, the include at 1 and the part container view at 2.
		sIncludes = new IncludedLayouts(3);

		// The single include is declared on the root and placed in slot 1.
		sIncludes.setIncludes(0, new String[]
		                {
		                        "business_evehicle_finish_recover_scarp_edittexts"
				},

		                new int[]
		                        {
		                        1
				},
		                new int[]
		                        {
		                                R.layout.business_evehicle_finish_recover_scarp_edittexts
				});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.business_evehicle_part_container, 2);
		AppMethodBeat.o(129967);
	}

	public ReturnBikePartContainerBinding(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView)
	{
		this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 3, sIncludes, sViewsWithIds));
		AppMethodBeat.i(129960);
		AppMethodBeat.o(129960);
	}

	private ReturnBikePartContainerBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
	{
		// Slot 1 is passed as the fee-summary container and slot 2 as the part container, and
		// localFieldCount 1 gives the include field id 0.
		super(paramDataBindingComponent, paramView, 1, (ReturnBikeFeeSummaryBaseBinding) paramArrayOfObject[1], (PartContainerView) paramArrayOfObject[2]);
		AppMethodBeat.i(129961);
		// The binding starts fully dirty until invalidateAll below narrows the flags to bit 2.
		this.mDirtyFlags = -1L;
		this.mRoot = ((LinearLayout) paramArrayOfObject[0]);
		this.mRoot.setTag(null);
		setRootTag(paramView);
		invalidateAll();
		AppMethodBeat.o(129961);
	}

	private boolean onChangeOverdueFeeContainer(ReturnBikeFeeSummaryBaseBinding paramReturnBikeFeeSummaryBaseBinding, int paramInt)
	{
		if (paramInt == BR._all)
			synchronized (this)
			{
				this.mDirtyFlags |= 1L;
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
		AppMethodBeat.i(129964);
		boolean bool = true;
		if (BR.viewModel == paramInt)
			setViewModel((AbstractReturnBikeViewModel) paramObject);
		else
			bool = false;
		AppMethodBeat.o(129964);
		return bool;
	}

	@Override
	protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
	{
		boolean bool;
		AppMethodBeat.i(129965);
		// Only field 0, the included container, is tracked; it is reached by falling out of the
		// switch, and any other id returns false.
		switch (paramInt1)
		{
			default:
				AppMethodBeat.o(129965);
				bool = false;
				return bool;
			case 0:
		}
		bool = onChangeOverdueFeeContainer((ReturnBikeFeeSummaryBaseBinding) paramObject, paramInt2);
		AppMethodBeat.o(129965);
		return bool;
	}

	@Override
	protected void executeBindings()
	{
		AppMethodBeat.i(129966);
		long l = 0L;
		synchronized (this)
		{
			l = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		// This binding has no views of its own to update, so its pass consists of running the
		// include's pending work.
		executeBindingsOn(this.overdueFeeContainer);
		AppMethodBeat.o(129966);
	}

	@Override
	public void invalidateAll()
	{
		AppMethodBeat.i(129962);
		synchronized (this)
		{
			// Assigning 4 clears a pending bit 0, because the include is invalidated directly
			// instead.
			this.mDirtyFlags = 4L;
		}
		this.overdueFeeContainer.invalidateAll();
		requestRebind();
		AppMethodBeat.o(129962);
	}

	@Override
	public boolean hasPendingBindings()
	{
		AppMethodBeat.i(129963);
		synchronized (this)
		{
			if (this.mDirtyFlags != 0)
			{
				AppMethodBeat.o(129963);
				return true;
			}
		}
		// The include is asked only when this binding's own flags are zero.
		if (this.overdueFeeContainer.hasPendingBindings())
		{
			AppMethodBeat.o(129963);
			return true;
		}
		AppMethodBeat.o(129963);
		return false;
	}
}
