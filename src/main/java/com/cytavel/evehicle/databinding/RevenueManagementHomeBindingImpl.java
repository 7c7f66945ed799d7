/*
 * Wires the revenue home layout to its view model. Five PositionClickListener instances are
 * created once and attached to the five section layouts, and onItemClick routes each click to a
 * view-model method by its numeric id. The Integer value is pushed into valueText through
 * DataBindingAdapters.bindRevenueBillCount. State changes set bits in dirtyFlags (0x1 value, 0x2
 * view model, 0x4 full refresh), and executeBindings applies them after taking and clearing a
 * snapshot under the lock. No observable fields are watched, so onFieldChange always returns
 * false.
 */
package com.cytavel.evehicle.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel.EVehicleRevenueManagementHomeViewModel;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RevenueManagementHomeBindingImpl
        extends RevenueManagementHomeBinding
        implements com.cytavel.evehicle.lib.common.click.PositionClickListener.ItemClickCallback {

    /**
     * Both tables are null, so mapBindings gets neither included layouts nor id-to-slot entries
     * for this layout.
     */
    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener callback2;
    @Nullable
    private final View.OnClickListener callback3;
    @Nullable
    private final View.OnClickListener callback1;
    @Nullable
    private final View.OnClickListener callback4;
    @Nullable
    private final View.OnClickListener callback5;
    // runtime
    private long dirtyFlags;

    public RevenueManagementHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 7 slots: the root LinearLayout at 0 and the six bound views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
        AppMethodBeat.i(129778);
        AppMethodBeat.o(129778);
    }

    private RevenueManagementHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is totalLayout 1, valueText 2, filterLayout 3, sortLayout 4, exportLayout 5,
        // detailLayout 6. localFieldCount is 0 because nothing is observed.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (LinearLayout) bindings[5],
                (LinearLayout) bindings[6], (TextView) bindings[2], (LinearLayout) bindings[4],
                (LinearLayout) bindings[1]);
        AppMethodBeat.i(129779);
        // invalidateAll below replaces this with 0x4, and that bit alone reaches both branches of
        // executeBindings.
        this.dirtyFlags = -1L;
        this.filterLayout.setTag(null);
        this.exportLayout.setTag(null);
        this.detailLayout.setTag(null);
        this.valueText.setTag(null);
        this.sortLayout.setTag(null);
        this.totalLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.callback2 = new PositionClickListener(this, 2);
        this.callback3 = new PositionClickListener(this, 3);
        this.callback1 = new PositionClickListener(this, 1);
        this.callback4 = new PositionClickListener(this, 4);
        this.callback5 = new PositionClickListener(this, 5);
        invalidateAll();
        AppMethodBeat.o(129779);
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int itemId, android.view.View callbackArg_0) {
        AppMethodBeat.i(129785);

        // Each case re-reads this.viewModel at click time and does nothing when it is null; an
        // itemId outside 1 to 5 is ignored. As coded: 1 openUnconfirmed, 2 openMine, 3 openIncome,
        // 4 openSpend, 5 onHelpClick.
        switch (itemId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel.EVehicleRevenueManagementHomeViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openUnconfirmed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel.EVehicleRevenueManagementHomeViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openMine();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel.EVehicleRevenueManagementHomeViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openIncome();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel.EVehicleRevenueManagementHomeViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openSpend();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel.EVehicleRevenueManagementHomeViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onHelpClick();
                }
                break;
            }
        }
        AppMethodBeat.o(129785);
    }

    @Override
    public void setViewModel(@Nullable EVehicleRevenueManagementHomeViewModel ViewModel) {
        AppMethodBeat.i(129783);
        // Bit 0x2 matches no branch in executeBindings. The new model takes effect only when
        // onItemClick reads the field on the next click.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.cytavel.evehicle.BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(129783);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        AppMethodBeat.i(129781);
        // Accepts BR.value and BR.viewModel and returns false for any other id. A variable of the
        // wrong type makes the cast throw.
        if (com.cytavel.evehicle.BR.value == variableId) {
            setValue((Integer) variable);
        } else if (com.cytavel.evehicle.BR.viewModel == variableId) {
            setViewModel((EVehicleRevenueManagementHomeViewModel) variable);
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(129781);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every notification is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setValue(@Nullable Integer Value) {
        AppMethodBeat.i(129782);
        // Example: setValue(3) sets 0x1. executeBindings then finds 0x1 & 0x5 nonzero and passes 3
        // to bindRevenueBillCount, while the listeners are not reattached because 0x4 is clear.
        // Null is passed through unchanged.
        this.value = Value;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.cytavel.evehicle.BR.value);
        super.requestRebind();
        AppMethodBeat.o(129782);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        AppMethodBeat.i(129784);
        // The flags are taken and cleared under the lock, so changes made during binding set new
        // bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field commit
        java.lang.Integer value = this.value;
        com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel.EVehicleRevenueManagementHomeViewModel viewModel = this.viewModel;
        // The listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.filterLayout.setOnClickListener(callback2);
            this.exportLayout.setOnClickListener(callback4);
            this.detailLayout.setOnClickListener(callback5);
            this.sortLayout.setOnClickListener(callback3);
            this.totalLayout.setOnClickListener(callback1);
        }
        // 0x5 means the value changed or a full refresh is pending.
        if ((dirtyFlags & 0x5L) != 0) {
            com.cytavel.android.bos.evehicle.ui.utils.DataBindingAdapters.bindRevenueBillCount(this.valueText, value);
        }
        AppMethodBeat.o(129784);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(129780);
        synchronized (this) {
            // This assigns, discarding pending bits; 0x4 alone still triggers both branches of
            // executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
        AppMethodBeat.o(129780);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
