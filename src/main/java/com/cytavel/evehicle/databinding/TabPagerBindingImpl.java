/*
 * Binds a layout whose root LinearLayout holds a TabLayout and a ViewPager, with no variables and
 * no observable fields. The constructor maps three views from the root and passes the tab layout
 * and pager to the base constructor. It then calls invalidateAll, which schedules a single
 * executeBindings pass. That pass only clears the dirty flag and writes nothing to the views.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TabPagerBindingImpl extends TabPagerBinding
{
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;

	@Nullable
	private static final SparseIntArray sViewsWithIds;

	/**
	 * Starts at -1 so every bit is set until the constructor's invalidateAll replaces it with 0x1;
	 * hasPendingBindings reports true while any bit remains.
	 */
	private long dirtyFlags = -1L;

	@NonNull
	private final LinearLayout rootLayout;

	static
	{
		AppMethodBeat.i(129614);
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Indices 1 and 2 pick the tab layout and pager out of the array from mapBindings; index 0
		// is always the root.
		sViewsWithIds.put(R.id.evehicle_receive_bike_order_list_tablayout, 1);
		sViewsWithIds.put(R.id.evehicle_receive_bike_order_list_viewpager, 2);
		AppMethodBeat.o(129614);
	}

	@Override
	protected boolean onFieldChange(int j, Object obj, int i)
	{
		// The constructor passes 0 observable slots, so no field change is ever handled here.
		return false;
	}

	public TabPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull	View root)
	{
		// Three slots: root at 0, tab layout at 1, pager at 2.
		this (bindingComponent, root, mapBindings (bindingComponent, root, 3, sIncludes, sViewsWithIds));
		AppMethodBeat.i(129611);
		AppMethodBeat.o(129611);
	}

	private TabPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		super (bindingComponent, root, 0
				, (TabLayout) bindings [1]
				, (ViewPager) bindings [2]
				);
		AppMethodBeat.i(129612);
		
		this.rootLayout = (LinearLayout) bindings [0];
		this.rootLayout.setTag (null);
		
		// Stores this binding on the root view so it can be looked up from that view later.
		setRootTag (root);
		invalidateAll ();
		AppMethodBeat.o(129612);
	}
	
	@Override
	public void invalidateAll()
	{
		AppMethodBeat.i(129613);
		synchronized (this)
		{
			// 0x1 is the only bit this binding sets.
			dirtyFlags = 0x1L;
		}
		
		requestRebind ();
		AppMethodBeat.o(129613);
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
		// Accepts any id as handled even though there is no variable to store.
		return true;
	}

	@Override
	protected void executeBindings()
	{
		// Taking and clearing the flags under the lock is the whole pass, which turns
		// hasPendingBindings false.
		synchronized (this)
		{
			long dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
	}
}
