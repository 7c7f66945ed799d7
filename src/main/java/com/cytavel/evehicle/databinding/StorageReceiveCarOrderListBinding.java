/*
 * Binds the storage receive-car order list layout, a LinearLayout root holding the list widget.
 * The view model setter only stores the reference: it sets no dirty bit, sends no property notice
 * and asks for no rebind. executeBindings only clears the flags and writes no view.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.TRecyclerView;
import com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel.StorageReceiveCarOrderListViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class StorageReceiveCarOrderListBinding extends AbstractStorageReceiveCarOrderListBinding {

    /**
     * Only bit 0x2, set by invalidateAll, is ever used, and the value is read only to be cleared.
     */
    private long mDirtyFlags;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(130602);
        includes = null;
        // The list widget is found by its id and placed in slot 1 of the 2-slot array; slot 0 is
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.business_evehicle_receive_car_order_list, 1);
        AppMethodBeat.o(130602);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public StorageReceiveCarOrderListBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
        AppMethodBeat.i(130598);
        AppMethodBeat.o(130598);
    }
    private StorageReceiveCarOrderListBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TRecyclerView) bindings[1]
        );
        AppMethodBeat.i(130599);
        // -1 is overwritten at once by invalidateAll, so hasPendingBindings reports true until the
        // first executeBindings clears the flags.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(130599);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130600);
        synchronized(this) {
                this.mDirtyFlags = 0x2L;
        }
        requestRebind();
        AppMethodBeat.o(130600);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        final boolean variableSet;
        AppMethodBeat.i(130601);
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding as it
        // was.
        if (BR.viewModel == variableId) {
            variableSet = true;
            {
                setViewModel((StorageReceiveCarOrderListViewModel) variable);
            }
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(130601);
            return variableSet;
    }

    public void setViewModel(@Nullable StorageReceiveCarOrderListViewModel ViewModel) {
        // No flag, notice or rebind follows, so hasPendingBindings reports the same value after
        // this call as before it.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock resets the pending state; dirtyFlags is
        // not read after this.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
