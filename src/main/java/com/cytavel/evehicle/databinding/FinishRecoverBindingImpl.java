/*
 * Binds the finish-recover screen to an AbstractReturnBikeViewModel: it shows or hides the scarp
 * pane from the model's scarp-visible flag, enables the submit text from its enable flag and hands
 * the model to an included top-pane binding. Setters and observable callbacks only OR bits into
 * mDirtyFlags under the object lock and request a rebind. executeBindings later takes and clears
 * those bits and updates just the views whose masks match. Three observable slots are tracked: 0
 * the included top binding, 1 scarp visibility and 2 enabled; the included title bar is
 * invalidated, checked and rebound together with this binding.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.returnbike.viewmodel.AbstractReturnBikeViewModel;
import com.cytavel.android.bos.evehicle.ui.taskorder.recover.finishrecover.widget.FinishRecoverCompleteView;
import com.cytavel.android.bos.evehicle.ui.taskorder.recover.finishrecover.widget.FinishRecoverScarpView;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FinishRecoverBindingImpl extends FinishRecoverBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // Dirty bits: 1 top binding, 2 scarp visibility, 4 enabled, 8 view model, 16 invalidate all.
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout lineLayout;
    @NonNull
    private final RelativeLayout scarpPane;

    public FinishRecoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve binding slots; the static tables below place the included top pane in slot 5 and
        // the id-mapped views in slots 4 and 6 to 11, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130762);
        AppMethodBeat.o(130762);
    }

    private FinishRecoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (TextView) bindings[6], (LinearLayout) bindings[11], (TextView) bindings[3], (NestedScrollView) bindings[7], (FinishRecoverCompleteView) bindings[8], (FinishRecoverScarpView) bindings[9], (ReturnBikeTopPaneBaseBinding) bindings[5], (TextView) bindings[10], (View) bindings[4]);
        AppMethodBeat.i(130763);
        // All bits start set so every path counts as dirty until invalidateAll, below, narrows
        // them to the single invalidate bit 16.
        this.mDirtyFlags = -1;
        // Tags that were only used to locate these views are cleared once the views are mapped.
        this.submitText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lineLayout = (LinearLayout) bindings[1];
        this.lineLayout.setTag(null);
        this.scarpPane = (RelativeLayout) bindings[2];
        this.scarpPane.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full pass; the model is still null then, so ScarpVisible and Enabled
        // resolve to null, the scarp pane gets GONE and submit is disabled.
        invalidateAll();
        AppMethodBeat.o(130763);
    }

    static {
        AppMethodBeat.i(130770);
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The top-pane layout is included inside slot 1, the line layout, and its binding is
        // stored in slot 5.
        sIncludes.setIncludes(1, new String[]{"business_evehicle_return_bike_top"}, new int[]{5}, new int[]{R.layout.business_evehicle_return_bike_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.business_evehicle_order_bike_line_1, 6);
        sViewsWithIds.put(R.id.business_evehicle_order_return_bike_root, 7);
        sViewsWithIds.put(R.id.business_evehicle_return_bike_complete_pane, 8);
        sViewsWithIds.put(R.id.business_evehicle_return_bike_scarp_pane, 9);
        sViewsWithIds.put(R.id.business_evehicle_return_bike_total_cost, 10);
        sViewsWithIds.put(R.id.business_evehicle_order_return_bike_bottom, 11);
        AppMethodBeat.o(130770);
    }

    /**
     * Only a whole-object change (BR._all) marks bit 2; any other field id returns false, so no
     * rebind is requested for it.
     */
    private boolean onChangeScarpVisible(ObservableBoolean ScarpVisible, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Marks bit 1 for the included top binding; no mask in executeBindings contains bit 1, and the
     * included pane is rebound through executeBindingsOn instead.
     */
    private boolean onChangeTopBinding(ReturnBikeTopPaneBaseBinding TopBinding, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeEnabled(ObservableBoolean Enabled, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Stores the model and marks bit 8, which every model-dependent mask contains, then notifies
     * observers of this binding and schedules a pass.
     */
    public void setViewModel(@Nullable AbstractReturnBikeViewModel viewModel) {
        AppMethodBeat.i(130767);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(130767);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(130766);
        boolean variableSet = true;
        if (BR.viewModel != variableId) {
            variableSet = false;
        } else {
            setViewModel((AbstractReturnBikeViewModel) variable);
        }
        AppMethodBeat.o(130766);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(130768);
        boolean onChangeScarpVisible;
        switch (localFieldId) {
            case 0:
                onChangeScarpVisible = onChangeTopBinding((ReturnBikeTopPaneBaseBinding) object, fieldId);
                break;
            case 1:
                onChangeScarpVisible = onChangeScarpVisible((ObservableBoolean) object, fieldId);
                break;
            case 2:
                onChangeScarpVisible = onChangeEnabled((ObservableBoolean) object, fieldId);
                break;
            default:
                onChangeScarpVisible = false;
                break;
        }
        AppMethodBeat.o(130768);
        return onChangeScarpVisible;
    }

    @Override
    protected void executeBindings() {
        // Masks pair the model bit 8 and invalidate bit 16 with a field bit: 30 means any of 2, 4,
        // 8, 16; 26 scarp; 28 enabled; 24 model only. Example: a lone Enabled change gives flags
        // 4, so 4 & 26 is 0 and the scarp pane is skipped, while 4 & 28 updates the submit text.
        AppMethodBeat.i(130769);
        long dirtyFlags;
        // Bits are read and cleared under the lock so a change arriving during the pass marks new
        // bits for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AbstractReturnBikeViewModel viewModel = this.viewModel;
        boolean enabledGet = false;
        int scarpVisibleViewVISIBLEGONE;
        if ((30 & dirtyFlags) != 0) {
            ObservableBoolean Enabled = null;
            if ((dirtyFlags & 26) != 0) {
                ObservableBoolean ScarpVisible;
                if (viewModel != null) {
                    ScarpVisible = viewModel.getScarpVisible();
                } else {
                    ScarpVisible = null;
                }
                // Moves the slot 1 listener to the current observable, or drops it when the model
                // or its flag is null, so later flips reach onFieldChange.
                updateRegistration(1, ScarpVisible);
                boolean scarpVisibleViewGONEVISIBLE = true;
                if (ScarpVisible != null ? ScarpVisible.get() : false) {
                    scarpVisibleViewGONEVISIBLE = false;
                }
                if ((dirtyFlags & 26) != 0) {
                    dirtyFlags |= scarpVisibleViewGONEVISIBLE ? 64 : 32;
                }
                // 8 is View.GONE and 0 is View.VISIBLE: the pane shows only when the flag exists
                // and holds true.
                if (scarpVisibleViewGONEVISIBLE) {
                    scarpVisibleViewVISIBLEGONE = 8;
                } else {
                    scarpVisibleViewVISIBLEGONE = 0;
                }
            } else {
                // The setter below uses the same mask 26, so this value is never applied.
                scarpVisibleViewVISIBLEGONE = 0;
            }
            if ((dirtyFlags & 28) != 0) {
                if (viewModel != null) {
                    Enabled = viewModel.getEnable();
                }
                // Same registration for slot 2; with no model or no flag, enabledGet stays false
                // and the submit text is disabled.
                updateRegistration(2, Enabled);
                if (Enabled != null) {
                    enabledGet = Enabled.get();
                }
            }
        } else {
            scarpVisibleViewVISIBLEGONE = 0;
        }
        if ((dirtyFlags & 28) != 0) {
            this.submitText.setEnabled(enabledGet);
        }
        if ((24 & dirtyFlags) != 0) {
            // The included pane receives the same model whenever the model is set or everything is
            // invalidated.
            this.includedTitleBar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 26) != 0) {
            this.scarpPane.setVisibility(scarpVisibleViewVISIBLEGONE);
        }
        // Runs the included binding's own pending work within this same pass.
        executeBindingsOn(this.includedTitleBar);
        AppMethodBeat.o(130769);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130764);
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        this.includedTitleBar.invalidateAll();
        requestRebind();
        AppMethodBeat.o(130764);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(130765);
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                AppMethodBeat.o(130765);
                return true;
            }
        }
        if (this.includedTitleBar.hasPendingBindings()) {
            AppMethodBeat.o(130765);
            return true;
        } else {
            AppMethodBeat.o(130765);
            return false;
        }
    }
}
