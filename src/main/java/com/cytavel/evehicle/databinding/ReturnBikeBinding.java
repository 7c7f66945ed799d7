/*
 * Concrete return-bike binding: a root linear layout (the bottom bar) with four included layouts
 * for the overdue fee header, the recovered amount, the image footer and the order note. It has no
 * expressions of its own; each pass runs the four child bindings, and invalidation and pending
 * checks fan out to them. Child change notices each set one dirty bit, and the view model setter
 * only stores the reference.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cytavel.android.bos.evehicle.ui.returnbike.viewmodel.AbstractReturnBikeViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ReturnBikeBinding extends AbstractReturnBikeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;

    static {
        AppMethodBeat.i(129932);
        // Five binding slots: the root at 0 and the four included layouts at 1 to 4 inside it,
        // each paired with its layout name and resource id. mapBindings turns each include into a
        // child binding at that index.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"business_evehicle_return_bike_order_overdue_fee", "business_evehicle_finish_recover_money",
                "business_evehicle_order_return_bike_upload_pic", "business_evehicle_repair_order_dec_pane"}, new int[]{1, 2, 3, 4},
                new int[]{R.layout.business_evehicle_return_bike_order_overdue_fee, R.layout.business_evehicle_finish_recover_money,
                        R.layout.business_evehicle_order_return_bike_upload_pic, R.layout.business_evehicle_repair_order_dec_pane});
        sViewsWithIds = null;
        AppMethodBeat.o(129932);
    }

    public ReturnBikeBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(129925);
        AppMethodBeat.o(129925);
    }

    private ReturnBikeBinding(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes 4 observed fields, one per child. onFieldChange numbers them as 0 order note, 1
        // header, 2 footer and 3 recover money.
        super(bindingComponent, view, 4, (RecoverMoneyBaseBinding) bindings[2], (LinearLayout) bindings[0], (EvehicleOrderNoteBinding) bindings[4], (ImageAdderBinding) bindings[3], (ReturnBikeOverdueFeeBinding) bindings[1]);
        AppMethodBeat.i(129926);
        // The -1 is overwritten by invalidateAll right below, which also invalidates the four
        // children.
        this.dirtyFlags = -1L;
        this.bottomBar.setTag(null);
        setRootTag(view);
        invalidateAll();
        AppMethodBeat.o(129926);
    }

    /**
     * Each onChange handler reacts only to whole-object notices (BR._all) from its child and sets
     * one bit: 8 recover money, 4 footer, 1 order note, 2 header. A true result lets the framework
     * request a rebind and makes hasPendingBindings report work.
     */
    private boolean onChangeRecoverMoneyLayout(RecoverMoneyBaseBinding recoverMoneyBaseBinding, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeFooterLayout(ImageAdderBinding imageAdderBinding, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeReturnInfoLayout(EvehicleOrderNoteBinding evehicleOrderNoteBinding, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeHeaderLayout(ReturnBikeOverdueFeeBinding returnBikeOverdueFeeBinding, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Stores the reference only. It sets no dirty bit and sends no notification, so this call
     * alone rebinds nothing.
     */
    public void setViewModel(@Nullable AbstractReturnBikeViewModel abstractReturnBikeViewModel) {
        this.viewModel = abstractReturnBikeViewModel;
    }

    @Override // android.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        AppMethodBeat.i(129929);
        // Any id other than BR.viewModel is reported as not handled, and a value of another type
        // fails at the cast.
        if (BR.viewModel != i) {
            AppMethodBeat.o(129929);
            return false;
        }
        setViewModel((AbstractReturnBikeViewModel) obj);
        AppMethodBeat.o(129929);
        return true;
    }

    /**
     * Slots outside 0 to 3 fall through the switch and report no change.
     */
    @Override // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int fieldId) {
        AppMethodBeat.i(129930);
        boolean z = false;
        switch (i) {
            case 0:
                z = onChangeReturnInfoLayout((EvehicleOrderNoteBinding) obj, fieldId);
                break;
            case 1:
                z = onChangeHeaderLayout((ReturnBikeOverdueFeeBinding) obj, fieldId);
                break;
            case 2:
                z = onChangeFooterLayout((ImageAdderBinding) obj, fieldId);
                break;
            case 3:
                z = onChangeRecoverMoneyLayout((RecoverMoneyBaseBinding) obj, fieldId);
                break;
        }
        AppMethodBeat.o(129930);
        return z;
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        AppMethodBeat.i(129931);
        // Clearing the bits is all this block needs, because the children are rebound on every
        // pass whatever bit was set.
        synchronized (this) {
            long flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // executeBindingsOn has each child apply its own pending changes, header first and order
        // note last.
        executeBindingsOn(this.headerLayout);
        executeBindingsOn(this.recoverMoneyLayout);
        executeBindingsOn(this.footerLayout);
        executeBindingsOn(this.returnInfoLayout);
        AppMethodBeat.o(129931);
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(129927);
        synchronized (this) {
            // 32 marks a full rebind of this binding. The children are invalidated too, so their
            // next pass reapplies everything before requestRebind schedules this one.
            this.dirtyFlags = 32;
        }
        this.headerLayout.invalidateAll();
        this.recoverMoneyLayout.invalidateAll();
        this.footerLayout.invalidateAll();
        this.returnInfoLayout.invalidateAll();
        requestRebind();
        AppMethodBeat.o(129927);
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        AppMethodBeat.i(129928);
        // Reports pending work if this binding has any bit set or any child has pending bindings.
        // Children are checked in the order header, recover money, footer, order note, stopping at
        // the first true.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                AppMethodBeat.o(129928);
                return true;
            }
        }
        if (this.headerLayout.hasPendingBindings()) {
            AppMethodBeat.o(129928);
            return true;
        } else if (this.recoverMoneyLayout.hasPendingBindings()) {
            AppMethodBeat.o(129928);
            return true;
        } else if (this.footerLayout.hasPendingBindings()) {
            AppMethodBeat.o(129928);
            return true;
        } else if (this.returnInfoLayout.hasPendingBindings()) {
            AppMethodBeat.o(129928);
            return true;
        } else {
            AppMethodBeat.o(129928);
            return false;
        }
    }
}
