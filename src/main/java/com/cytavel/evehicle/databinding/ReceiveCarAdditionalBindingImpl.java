/*
 * Connects a RelativeLayout holding a title and an image adder view to its base binding, without
 * any data-driven updates. Both child views are found by id through sViewsWithIds and the root is
 * taken from slot 0. The constructor schedules one pass, and that pass only clears the dirty mask.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ReceiveCarAdditionalBindingImpl extends ReceiveCarAdditionalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final RelativeLayout mboundView0;

    static {
        AppMethodBeat.i(129840);
        sIncludes = null;
        // Maps each id to the slot the constructor casts: 1 for the title TextView and 2 for the
        // ImgAdderView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.business_evehicle_receive_car_additional_title, 1);
        sViewsWithIds.put(R.id.business_evehicle_receive_car_form_additional_imgadderview, 2);
        AppMethodBeat.o(129840);
    }

    public ReceiveCarAdditionalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(129837);
        AppMethodBeat.o(129837);
    }
    private ReceiveCarAdditionalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.cytavel.android.bos.evehicle.lib.rtui.widget.imageAdd.ImgAdderView) bindings[2]
            );
        AppMethodBeat.i(129838);
        // All bits are set until invalidateAll replaces them with 0x1, the only flag this binding
        // defines.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(129838);
    }


    @Override
    protected void executeBindings() {
        // Taking and zeroing the mask under the lock is all a pass does; afterwards
        // hasPendingBindings reports false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/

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
    public void invalidateAll() {
        AppMethodBeat.i(129839);
        try {
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
        } catch (Throwable throwable) {
            AppMethodBeat.o(129839);
            throw throwable;
        }
        requestRebind();
        AppMethodBeat.o(129839);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the views are unaffected whatever id is passed.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so field changes never mark anything dirty.
        return false;
    }

}
