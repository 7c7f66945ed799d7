/*
 * Binds one bad-part list item to a BadPart model: the price and name text views follow the model,
 * and the remark input gets a 100-character limit and a hint. The BadPart is registered as
 * observable local field 0, so its change callbacks reach onFieldChange, which turns them into
 * bits of dirtyFlags. setViewModel and invalidateAll also set bits and request a rebind.
 * executeBindings later takes and clears those bits in one locked step and rewrites only the views
 * whose bits are set.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.EditTextWithNum;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.imageAdd.ImgAdderView;
import com.cytavel.android.bos.evehicle.widget.part.badpart.BadPart;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.text.MessageFormat;

public class BadPartItemBinding extends BadPartBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4 to 8 of the array that mapBindings builds. Slots 0 to 3 are filled
     * from the views' binding tags, with slot 0 being the root layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // 0x1: part, 0x2: name, 0x4: price, 0x8: full rebind
    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    public BadPartItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 9-slot array, which the private constructor
        // then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130454);
        AppMethodBeat.o(130454);
    }

    static {
        AppMethodBeat.i(130461);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.business_evehicle_part_view_title, 4);
        sViewsWithIds.put(R.id.business_evehicle_part_del, 5);
        sViewsWithIds.put(R.id.business_evehicle_part_container, 6);
        sViewsWithIds.put(R.id.business_evehicle_part_cost_pane, 7);
        sViewsWithIds.put(R.id.business_evehicle_part_image, 8);
        AppMethodBeat.o(130461);
    }

    private BadPartItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves room for one observed object, the BadPart registered in
        // setViewModel.
        super(bindingComponent, root, 1, (LinearLayout) bindings[6], (TextView) bindings[2], (RelativeLayout) bindings[7], (TextView) bindings[5], (ImgAdderView) bindings[8], (TextView) bindings[1], (EditTextWithNum) bindings[3], (TextView) bindings[4]);
        AppMethodBeat.i(130455);
        // Every bit is set until invalidateAll below narrows them to the full-rebind bit.
        this.dirtyFlags = -1;
        // Clears the binding tags that mapBindings used to find these views.
        this.labelTextView.setTag(null);
        this.counterTextView.setTag(null);
        this.editText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings so every view gets filled.
        invalidateAll();
        AppMethodBeat.o(130455);
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked because flags are set from observer callbacks and cleared in executeBindings.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130456);
        synchronized (this) {
            try {
                // Assigns rather than ORs, because bit 8 alone is enough: the price mask 13 and
                // the name mask 11 both include it.
                this.dirtyFlags = 8;
            } catch (Throwable th) {
                AppMethodBeat.o(130456);
                throw th;
            }
        }
        requestRebind();
        AppMethodBeat.o(130456);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(130457);
        // Only the badPart variable is handled; returning false tells the caller this binding has
        // no such variable.
        if (BR.badPart != variableId) {
            AppMethodBeat.o(130457);
            return false;
        }
        setViewModel((BadPart) variable);
        AppMethodBeat.o(130457);
        return true;
    }

    @Override
    public void setViewModel(@Nullable BadPart viewModel) {
        AppMethodBeat.i(130458);
        // Moves the property-change listener of local field 0 to the new model, so the model's
        // later changes reach onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            try {
                // Bit 1 marks both the name and the price as stale.
                this.dirtyFlags |= 1;
            } catch (Throwable th) {
                AppMethodBeat.o(130458);
                throw th;
            }
        }
        // Notifies listeners of this binding that badPart changed, then schedules executeBindings.
        notifyPropertyChanged(BR.badPart);
        super.requestRebind();
        AppMethodBeat.o(130458);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(130459);
        boolean flag = false;
        // Only local field 0, the BadPart, is observed; any other id leaves nothing dirty.
        switch (localFieldId) {
            case 0:
                flag = onChangeBadPart((BadPart) object, fieldId);
                break;
        }
        AppMethodBeat.o(130459);
        return flag;
    }

    /**
     * Maps a BadPart change to a bit: the whole object sets 1, name sets 2 and price sets 4. Any
     * other property returns false, so no rebind is requested.
     */
    private boolean onChangeBadPart(BadPart ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == BR.name) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId != BR.price) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(130460);
        long dirtyFlags;
        synchronized (this) {
            try {
                // Copies and clears the flags in one locked step, so a change that arrives while
                // views are being set marks a fresh bit for the next pass instead of being lost.
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
            } catch (Throwable th) {
                AppMethodBeat.o(130460);
                throw th;
            }
        }
        double price = 0.0d;
        BadPart ViewModel = this.mViewModel;
        String textPrice = null;
        String textName = null;
        // 15 is every bit. 11 (bits 1, 2, 8) decides the name and 13 (bits 1, 4, 8) the price, so
        // a name-only change with flags 2 skips reading and formatting the price.
        if ((dirtyFlags & 15) != 0) {
            if ((11 & dirtyFlags) != 0 && ViewModel != null) {
                textName = ViewModel.getName();
            }
            if ((dirtyFlags & 13) != 0) {
                if (ViewModel != null) {
                    price = ViewModel.getPrice();
                }
                // The #.## pattern keeps at most two decimals and drops trailing zeros: 12.5 gives
                // "12.5", 3.456 gives "3.46" and 20.0 gives "20". A null model leaves price at 0.0
                // and shows "0".
                textPrice = MessageFormat.format("{0, number,#.##}", new Object[]{Double.valueOf(price)});
            }
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.labelTextView, textPrice);
        }
        if ((dirtyFlags & 11) != 0) {
            // A null model leaves textName null, and that null is passed straight to setText.
            TextViewBindingAdapter.setText(this.counterTextView, textName);
        }
        // Runs only on a full rebind, so the length limit and hint are applied once per
        // invalidateAll rather than on every model change.
        if ((8 & dirtyFlags) != 0) {
            this.editText.setInputMaxLength(100);
            this.editText.setInputTextHint(this.editText.getResources().getString(R.string.business_evehicle_part_remark_hint));
        }
        AppMethodBeat.o(130460);
    }
}
