/*
 * Binds a layout rooted in a LinearLayout so that its title text view follows the title variable,
 * and also exposes a refresh layout and a list found by id. Setters store a value, set a dirty bit
 * under the instance lock and request a rebind. executeBindings later takes and clears the bits,
 * then pushes the title into the text view. Bit 0x1 marks a title change and bit 0x4 a full
 * invalidation, which the constructor triggers so the first pass sets the title.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.bluetooth.BluetoothRecognitionFlowViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BluetoothRecognitionBindingImpl extends BluetoothRecognitionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(129523);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.business_evehicle_list_refresh_layout, 2);
        sViewsWithIds.put(R.id.business_evehicle_list, 3);
        AppMethodBeat.o(129523);
    }

    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    private final TextView titleView;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public BluetoothRecognitionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root layout, 1 title view, 2 refresh layout, 3 list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(129517);
        AppMethodBeat.o(129517);
    }

    private BluetoothRecognitionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.support.v7.widget.RecyclerView) bindings[3]
                , (android.support.v4.widget.SwipeRefreshLayout) bindings[2]
        );
        AppMethodBeat.i(129518);
        this.mRoot = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker that was used to locate this view during mapping.
        this.mRoot.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(129518);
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

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(129519);
        synchronized (this) {
            // Value 4 is the full-invalidation bit; executeBindings tests mask 0x5, so 4 & 5 = 4
            // is nonzero and the title is rebound.
            mDirtyFlags = 4;
        }
        requestRebind();
        AppMethodBeat.o(129519);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(129520);
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.CharSequence) variable);
            AppMethodBeat.o(129520);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.cytavel.android.bos.evehicle.ui.bluetooth.BluetoothRecognitionFlowViewModel) variable);
            AppMethodBeat.o(129520);
        }
        else {
            variableSet = false;
            AppMethodBeat.o(129520);
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BluetoothRecognitionFlowViewModel ViewModel) {
        // Only stores the reference: it sets no dirty bit, requests no rebind, and executeBindings
        // never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setTitle(@Nullable java.lang.CharSequence Title) {
        AppMethodBeat.i(129521);
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of the bindable title, and requestRebind schedules
        // executeBindings rather than updating the view right away.
        notifyPropertyChanged(BR.title);
        super.requestRebind();
        AppMethodBeat.o(129521);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(129522);
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so a setter that runs during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence title = this.mTitle;
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        AppMethodBeat.o(129522);
    }

}
