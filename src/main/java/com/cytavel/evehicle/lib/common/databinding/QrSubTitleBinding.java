/*
 * Binds the layout whose ConstraintLayout root holds a sub-title text view and a guideline, with
 * no variables and no observable fields. The constructor maps three views, passes the text view
 * and guideline to the base class, then calls invalidateAll. The single executeBindings pass only
 * clears the dirty flag. The mapper builds this binding for the equipment scanner activity layout.
 */
package com.cytavel.evehicle.lib.common.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.cytavel.evehicle.lib.common.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class QrSubTitleBinding extends QrSubTitleBindingBase
{

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;

	@Nullable
	private static final SparseIntArray sViewsWithIds;

	/**
	 * -1 sets every bit until invalidateAll narrows it to 0x1, so hasPendingBindings is true from
	 * construction until the first pass.
	 */
	private long dirtyFlags = -1L;

	@NonNull
	private final ConstraintLayout rootLayout;

	static
	{
		AppMethodBeat.i(101248);
		sIncludes = null;
		sViewsWithIds = new SparseIntArray ();
		// Index 1 is the sub-title and 2 the guideline; index 0 is the root.
		sViewsWithIds.put (AppResources.id.business_evehicle_qr_sub_title
				, 1);
		sViewsWithIds.put (AppResources.id.guideline
				, 2);
		AppMethodBeat.o(101248);
	}

	@Override
	protected boolean onFieldChange(int j, Object obj, int i)
	{
		// Zero observable slots are passed to the base class, so no change can arrive here.
		return false;
	}

	public QrSubTitleBinding(@Nullable DataBindingComponent bindingComponent
			, @NonNull	View root)
	{
		this (bindingComponent, root
				, mapBindings (bindingComponent, root
						, 3, sIncludes
						, sViewsWithIds));
		AppMethodBeat.i(101245);
		AppMethodBeat.o(101245);
	}

	private QrSubTitleBinding(DataBindingComponent bindingComponent, View root
			, Object[] bindings)
	{
		super (bindingComponent, root, 0
				, (TextView) bindings [1]
				, (Guideline) bindings [2]);
		AppMethodBeat.i(101246);

		this.rootLayout = (ConstraintLayout) bindings [0];
		this.rootLayout.setTag (null);

		// Stores this binding on the root view so it can be found from that view afterwards.
		setRootTag (root);
		invalidateAll ();
		AppMethodBeat.o(101246);
	}

	@Override
	public void invalidateAll()
	{
		AppMethodBeat.i(101247);
		synchronized (this)
		{
			dirtyFlags = 0x1L;
		}

		requestRebind ();
		AppMethodBeat.o(101247);
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			if (dirtyFlags != 0)
			{
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)
	{
		// Reports every id as handled, although there is nothing to store.
		return true;
	}

	@Override
	protected void executeBindings()
	{
		// Clearing the flag under the lock is all this pass does, since no view takes a bound
		// value.
		synchronized (this)
		{
			long dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
	}
}
