/*
 * Binds a layout that has no variables. It finds the title text and the image adder by id, takes
 * the root layout from the mapped views, and hands all three to the superclass. The only state is
 * a dirty flag: invalidateAll sets bit 0x1, and executeBindings just takes and clears it. No view
 * is ever written here.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class UploadImgBindingImpl extends UploadImgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(131043);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title and image adder are looked up by id at indexes 1 and 2. Index 0 is the root
        // layout, making 3 views in all, which matches the count given to mapBindings.
        sViewsWithIds.put(R.id.business_evehicle_upload_img_title, 1);
        sViewsWithIds.put(R.id.business_evehicle_upload_img, 2);
        AppMethodBeat.o(131043);
    }
    public UploadImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(131040);
        AppMethodBeat.o(131040);
    }
    private UploadImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.cytavel.android.bos.evehicle.lib.rtui.widget.imageAdd.ImgAdderView) bindings[2]
                , (android.support.constraint.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        AppMethodBeat.i(131041);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(131041);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(131042);
        synchronized (this) {
            // 0x1 is the only flag. It marks a refresh even though executeBindings has nothing to
            // write.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(131042);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock is the whole pass. Afterwards
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
