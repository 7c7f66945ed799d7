/*
 * Binds a recovery screen whose title text is enabled or disabled from the view model's loading
 * observable. Setting the view model or invalidating sets dirty bits and requests a rebind.
 * executeBindings then reads the loading observable and registers it as local field 0, so later
 * changes come back through onFieldChange, and copies its value to the title's enabled state.
 * Every read and write of the dirty flags is synchronized on the binding.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.taskorder.recover.finishrecover.viewmodel.EvehicleFinishRecoverNotFindViewModel;
import com.cytavel.android.bos.evehicle.ui.taskorder.recover.finishrecover.widget.FinishRecoverNotFindView;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FinishRecoverNotFindBindingImpl extends FinishRecoverNotFindBinding
{
	@Nullable
	private static final IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	// Bit 0: loading flag changed, bit 1: view model set, bit 2: full rebind requested.
	private long mDirtyFlags;
	@NonNull
	private final ConstraintLayout mRoot;

	static
	{
		AppMethodBeat.i(129944);
		sIncludes = null;
		// Views with ids map to slots 2 to 4, while slot 0 is the root and slot 1 is the title
		// text, which is not listed by id.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.toolbar, 2);
		sViewsWithIds.put(R.id.business_evehicle_finish_recover_line, 3);
		sViewsWithIds.put(R.id.business_evehicle_finish_recover_scarp_view, 4);
		AppMethodBeat.o(129944);
	}

	public FinishRecoverNotFindBindingImpl(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView)
	{
		// Five slots are mapped: the root, the title and the three id views listed above.
		this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 5, sIncludes, sViewsWithIds));
		AppMethodBeat.i(129937);
		AppMethodBeat.o(129937);
	}

	private FinishRecoverNotFindBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
	{
		// Slots are passed in the order of the parent constructor's parameters, not in slot order,
		// and localFieldCount 1 covers the single observable registered in executeBindings.
		super(paramDataBindingComponent, paramView, 1, (View) paramArrayOfObject[3], (FinishRecoverNotFindView) paramArrayOfObject[4], (TextView) paramArrayOfObject[1], (View) paramArrayOfObject[2]);
		AppMethodBeat.i(129938);
		// The binding starts fully dirty, and invalidateAll below then replaces this with the
		// full-rebind bit.
		this.mDirtyFlags = -1L;
		this.titleText.setTag(null);
		this.mRoot = (ConstraintLayout) paramArrayOfObject[0];
		this.mRoot.setTag(null);
		setRootTag(paramView);
		invalidateAll();
		AppMethodBeat.o(129938);
	}

	private boolean onChangeViewModelEnabled(ObservableBoolean paramObservableBoolean, int paramInt)
	{
		// Only a change reported with the _all id sets bit 0; any other id returns false, so no
		// rebind follows.
		if (paramInt == BR._all)
			synchronized (this)
			{
				this.mDirtyFlags |= 1L;
				return true;
			}
		return false;
	}

	public void setViewModel(@Nullable EvehicleFinishRecoverNotFindViewModel paramEvehicleFinishRecoverNotFindViewModel)
	{
		AppMethodBeat.i(129941);
		this.viewModel = paramEvehicleFinishRecoverNotFindViewModel;
		// The bit is set under the lock before notifying, so the pass scheduled by requestRebind
		// sees bit 1.
		synchronized (this)
		{
			this.mDirtyFlags |= 2L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
		AppMethodBeat.o(129941);
	}

	/**
	 * Returns true only for the viewModel id; any other variable id is left unset and reported
	 * back as false.
	 */
	@Override
	public boolean setVariable(int paramInt, @Nullable Object paramObject)
	{
		AppMethodBeat.i(129940);
		boolean bool = true;
		if (BR.viewModel == paramInt)
		{
			setViewModel((EvehicleFinishRecoverNotFindViewModel) paramObject);
		} else
		{
			bool = false;
		}
		AppMethodBeat.o(129940);
		return bool;
	}

	@Override
	protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
	{
		AppMethodBeat.i(129942);
		boolean bool;
		// Only local field 0, the loading observable, is tracked: case 0 falls out of the switch
		// to its handler, and any other id returns false.
		switch (paramInt1)
		{
			default:
				AppMethodBeat.o(129942);
				bool = false;
				return bool;
			case 0:
		}
		bool = onChangeViewModelEnabled((ObservableBoolean) paramObject, paramInt2);
		AppMethodBeat.o(129942);
		return bool;
	}

	@Override
	protected void executeBindings()
	{
		AppMethodBeat.i(129943);
		long l1;
		// Taking a snapshot and clearing it under the lock means changes that arrive during this
		// pass set fresh bits for the next one.
		synchronized (this)
		{
			l1 = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		ObservableBoolean localObservableBoolean = null;
		EvehicleFinishRecoverNotFindViewModel localViewModel = this.viewModel;
		boolean bool = false;
		// Mask 7 covers all three dirty bits, so any of them causes a re-read; for example, after
		// setViewModel the flags are 2, 2 & 7 = 2, and the title is updated.
		long l2 = l1 & 7L;
		if (l2 != 0L)
		{
			if (localViewModel != null)
				localObservableBoolean = localViewModel.getLoading();
			// Registering even a null observable replaces the previous registration, so after a
			// view model is swapped its old flag no longer triggers rebinds.
			updateRegistration(0, localObservableBoolean);
			// With no view model or no observable, the value stays false and the title is
			// disabled.
			if (localObservableBoolean != null)
				bool = localObservableBoolean.get();
		}
		if (l2 != 0L)
			this.titleText.setEnabled(bool);
		AppMethodBeat.o(129943);
	}

	@Override
	public void invalidateAll()
	{
		AppMethodBeat.i(129939);
		synchronized (this)
		{
			// Assigning instead of OR-ing drops any pending single bits, because the full-rebind
			// bit alone already passes the mask in executeBindings.
			this.mDirtyFlags = 4L;
		}
		requestRebind();
		AppMethodBeat.o(129939);
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			// Any nonzero flag, including the initial full-rebind bit, means a binding pass is
			// still owed.
			if (this.mDirtyFlags != 0L)
				return true;
			return false;
		}
	}
}
