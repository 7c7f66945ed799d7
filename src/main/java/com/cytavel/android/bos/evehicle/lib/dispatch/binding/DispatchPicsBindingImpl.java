/*
 * A picture-section binding whose root ConstraintLayout holds a caption TextView and a GridLayout
 * of pictures. setPics and setText store their value, set dirty bit 1 or 2 and request a rebind.
 * executeBindings then redraws the grid through OrderBindingAdapters.bindOrderPics and the caption
 * through TextViewBindingAdapter. invalidateAll sets bit 4, which forces both redraws.
 */
package com.cytavel.android.bos.evehicle.lib.dispatch.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.dispatch.BindingVariables;
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.binding.OrderBindingAdapters;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class DispatchPicsBindingImpl extends DispatchPicsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView textView;

    /**
     * Bits guarded by synchronized(this): 1 is the pictures, 2 the caption, 4 a full refresh.
     */
    private long dirtyFlags;

    public DispatchPicsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root layout, 1 the caption and 2 the grid, with no
        // includes or extra view ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(64621);
        AppMethodBeat.o(64621);
    }

    private DispatchPicsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The grid is taken from slot 2 in the super call because the base class stores it in a
        // final field.
        super(bindingComponent, root, 0, (GridLayout) bindings[2]);
        AppMethodBeat.i(64622);
        this.dirtyFlags = -1;
        this.gridLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(64622);
    }

    @Override
    public void setText(@Nullable String text) {
        AppMethodBeat.i(64626);
        this.text = text;
        try {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
        } catch (Throwable th) {
            AppMethodBeat.o(64626);
            throw th;
        }
        notifyPropertyChanged(BindingVariables.TEXT);
        super.requestRebind();
        AppMethodBeat.o(64626);
    }

    @Override
    public void setPics(@Nullable List<String> pics) {
        AppMethodBeat.i(64625);
        this.picList = pics;
        try {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
        } catch (Throwable th) {
            AppMethodBeat.o(64625);
            throw th;
        }
        notifyPropertyChanged(BindingVariables.PICS);
        super.requestRebind();
        AppMethodBeat.o(64625);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        AppMethodBeat.i(64624);
        if (BindingVariables.PICS == variableId) {
            setPics((List<String>) value);
            AppMethodBeat.o(64624);
            return true;
        } else if (BindingVariables.TEXT != variableId) {
            AppMethodBeat.o(64624);
            return false;
        } else {
            setText((String) value);
            AppMethodBeat.o(64624);
            return true;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(64627);
        long dirtyFlags;
        try {
            synchronized (this) {
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
            }
        } catch (Throwable th) {
            AppMethodBeat.o(64627);
            throw th;
        }
        List<String> pics = this.picList;
        String text = this.text;
        if ((dirtyFlags & 5) != 0) {
            OrderBindingAdapters.bindOrderPics(this.gridLayout, pics);
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
        AppMethodBeat.o(64627);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(64623);
        try {
            synchronized (this) {
                this.dirtyFlags = 0x4L;
            }
        } catch (Throwable th) {
            AppMethodBeat.o(64623);
            throw th;
        }
        requestRebind();
        AppMethodBeat.o(64623);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
