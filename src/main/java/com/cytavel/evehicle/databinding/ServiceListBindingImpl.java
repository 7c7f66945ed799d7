/*
 * Shows one ServiceNetwork. Its category name goes into categoryView, and its service positions go
 * to DataBindingAdapters.bindServicePositions together with the ServiceInfoListener for the
 * RecyclerView. setAdapter sets bit 0x1 and setServiceNetwork sets bit 0x2, each followed by a
 * rebind request, and invalidateAll sets 0x4. executeBindings swaps the flags out under the lock.
 * It refreshes the list when any of the three bits is set, but the name only on 0x2 or 0x4, since
 * the name does not take the listener.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.api.response.service.ServiceNetwork;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.adapter.service.ServiceInfoListener;
import com.cytavel.android.bos.evehicle.ui.utils.DataBindingAdapters;
import com.cytavel.evehicle.BR;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ServiceListBindingImpl extends ServiceListBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	@NonNull
	private final ConstraintLayout rootLayout;

	/**
	 * Every bit stays set until the constructor's invalidateAll replaces the flags with 0x4, which
	 * both masks below include.
	 */
	private long mDirtyFlags = -1L;

	public ServiceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Slots are 0 for the ConstraintLayout root, 1 for categoryView and 2 for the
		// RecyclerView.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130930);
        AppMethodBeat.o(130930);
	}

	private ServiceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (RecyclerView) bindings[2],
				(TextView) bindings[1]);
        AppMethodBeat.i(130931);
        this.recyclerView.setTag(null);
		this.categoryView.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
        AppMethodBeat.o(130931);
	}

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        AppMethodBeat.i(130933);
        // Only BR.adapter and BR.serviceNetwork are accepted; any other id returns false.
        if (BR.adapter == variableId) {
            setAdapter((ServiceInfoListener) variable);
        } else if (BR.serviceNetwork == variableId) {
            setServiceNetwork((ServiceNetwork) variable);
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(130933);
        return variableSet;
    }

    @Override
	public void setServiceNetwork(@Nullable ServiceNetwork serviceNetwork) {
        AppMethodBeat.i(130935);
		this.mServiceNetwork = serviceNetwork;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.serviceNetwork);
		super.requestRebind();
        AppMethodBeat.o(130935);
	}
	@Override
	public void setAdapter(@Nullable ServiceInfoListener adapter) {
        AppMethodBeat.i(130934);
		this.mAdapter = adapter;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.adapter);
		super.requestRebind();
        AppMethodBeat.o(130934);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
        AppMethodBeat.i(130936);
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ServiceInfoListener adapter = mAdapter;
		ServiceNetwork serviceNetwork = mServiceNetwork;
		String serviceNetworkCategoryName = null;
		java.util.List<com.cytavel.android.bos.evehicle.model.api.response.service.ServiceNetwork.ServicePosition> serviceNetworkServicePositions = null;

		// Mask 0x7 is used because the list call below also takes the listener. Flags of 0x1 after
		// only setAdapter still re-read the positions and rebind the list, while 0x1 & 0x6 is 0,
		// so the category text is left alone.
		if ((dirtyFlags & 0x7L) != 0) {


			if (serviceNetwork != null) {
				// read serviceNetwork.servicePositions
				serviceNetworkServicePositions = serviceNetwork.getServicePositions();
			}
		}
		if ((dirtyFlags & 0x6L) != 0) {


			if (serviceNetwork != null) {
				// read serviceNetwork.categoryName
				serviceNetworkCategoryName = serviceNetwork.getCategoryName();
			}
		}
		if ((dirtyFlags & 0x7L) != 0) {

			// With a null network, null positions are passed here along with the current listener.
			DataBindingAdapters.bindServicePositions(this.recyclerView, serviceNetworkServicePositions, adapter);
		}
		if ((dirtyFlags & 0x6L) != 0) {

			TextViewBindingAdapter.setText(this.categoryView, serviceNetworkCategoryName);
		}
        AppMethodBeat.o(130936);
	}

	@Override
	public void invalidateAll() {
        AppMethodBeat.i(130932);
		synchronized (this) {
			mDirtyFlags = 0x4L;
		}
		requestRebind();
        AppMethodBeat.o(130932);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
}
