/*
 * Binds the unconfirmed revenue detail layout onto BusinessListBinding. The layout holds a
 * RecyclerView and, inside a FrameLayout, an included bottom-button layout. It has no bindable
 * variables of its own: its dirty bits track only a full refresh (0x2) and a change reported
 * through local field 0 (0x1). executeBindings, invalidateAll and hasPendingBindings each forward
 * to headerBinding, so the child's refresh and pending state follow this binding's own.
 */
package com.cytavel.evehicle.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cytavel.evehicle.BR;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RevenueUnconfirmDetailBinding
        extends BusinessListBinding {

    /**
     * 通过 include 引入的布局
     */
    @Nullable
    private static final IncludedLayouts includes;
    /**
     *
     * viewsWithIds 记录带 id 的视图在绑定数组中的位置
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        AppMethodBeat.i(129777);
        // Four slots. Slot 1, the FrameLayout, hosts the included business_evehicle_bottom_button
        // layout, whose binding is placed in slot 2.
        includes = new IncludedLayouts(4);
        includes.setIncludes(1,
                new String[]{"business_evehicle_bottom_button"},
                new int[]{2},
                new int[]{com.cytavel.evehicle.R.layout.business_evehicle_bottom_button});
        viewsWithIds = new SparseIntArray();
        // The RecyclerView is found by its id and placed in slot 3.
        viewsWithIds.put(com.cytavel.evehicle.R.id.business_evehicle_revenue_unconfirm_detail_rv, 3);
        AppMethodBeat.o(129777);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FrameLayout contentContainer;
    // runtime
    /**
     *
     * 由于视图修改使得变量同步标记有差异引起视图发生刷新
     */
    private long dirtyFlags;

    public RevenueUnconfirmDetailBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
        AppMethodBeat.i(129771);
        AppMethodBeat.o(129771);
    }

    private RevenueUnconfirmDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observed slot that onFieldChange handles as case
        // 0.
        super(bindingComponent, root, 1, (RecyclerView) bindings[3], (BottomButtonBaseBinding) bindings[2]);
        AppMethodBeat.i(129772);
        //同步标记初始化为-1，即全部待刷新
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentContainer = (FrameLayout) bindings[1];
        this.contentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(129772);
    }

    /**
     * Marks bit 0x1 only for a whole-object change (BR._all). Other property ids return false.
     */
    private boolean onChangeBottomButton(BottomButtonBaseBinding Binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, since this class declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(129775);
        switch (localFieldId) {
            case 0:
                boolean z = onChangeBottomButton((BottomButtonBaseBinding) object, fieldId);
                AppMethodBeat.o(129775);
                return z;
        }
        AppMethodBeat.o(129775);
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        AppMethodBeat.i(129776);
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The flags are cleared but not tested. Every pass runs headerBinding's bindings through
        // executeBindingsOn, whichever bit was set.
        executeBindingsOn(this.headerBinding);
        AppMethodBeat.o(129776);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(129773);
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full refresh here also rebinds headerBinding.
        this.headerBinding.invalidateAll();
        requestRebind();
        AppMethodBeat.o(129773);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(129774);
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                AppMethodBeat.o(129774);
                return true;
            }
        }
        // Pending work in headerBinding counts as pending here even when this binding's own flags
        // are zero.
        if (this.headerBinding.hasPendingBindings()) {
            AppMethodBeat.o(129774);
            return true;
        }
        AppMethodBeat.o(129774);
        return false;
    }
}
