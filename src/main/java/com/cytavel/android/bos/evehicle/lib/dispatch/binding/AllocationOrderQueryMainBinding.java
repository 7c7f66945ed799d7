/*
 * Binds the allocation-order query screen by mapping the inflated view tree into a root
 * LinearLayout, an included input bar, a TabLayout and a ViewPager, and by forwarding the screen's
 * view model into the included bar. Setting the view model or invalidating sets bits in dirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the object lock,
 * hands the view model to the bar when needed, then runs the bar's own pending bindings. Change
 * reports from the bar arrive through onFieldChange as local field 0.
 */
package com.cytavel.android.bos.evehicle.lib.dispatch.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cytavel.android.bos.evehicle.lib.dispatch.BindingVariables;
import com.cytavel.android.bos.evehicle.lib.dispatch.R;
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.viewmodel.EvehicleAllocationOrderQueryMainViewModel;
import com.cytavel.evehicle.rtui.binding.InputBarBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AllocationOrderQueryMainBinding extends AllocationOrderQueryMainBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    
    // views
    @NonNull
    private final LinearLayout rootLayout;
    
    // bit 0: included query top layout, bit 1: view model, bit 2: invalidate all
    private long dirtyFlags = -1L;
    
    static {
        AppMethodBeat.i(64572);
        // Four binding slots: slot 0 is the root, slot 1 the included query top layout, slots 2
        // and 3 the tab layout and pager; the include is declared as a child of slot 0 and given
        // slot 1.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, new String[]{"business_evehicle_query_top"}, new int[]{1},
            new int[]{com.cytavel.evehicle.rtui.R.layout.business_evehicle_query_top});
        // Maps view ids that carry no binding expression to their slots so mapBindings can place
        // them; the numbers must match the casts in the private constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.business_evehicle_tab_layout, 2);
        viewsWithIds.put(R.id.business_evehicle_viewpager, 3);
        AppMethodBeat.o(64572);
    }
    
    public AllocationOrderQueryMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a four-element array by slot; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
        AppMethodBeat.i(64564);
        AppMethodBeat.o(64564);
    }
    
    private AllocationOrderQueryMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves one observed slot, which onFieldChange treats as the
        // included bar.
        super(bindingComponent, root, 1,
            (InputBarBinding) bindings[1],
            (TabLayout) bindings[2],
            (ViewPager) bindings[3]
        );
        AppMethodBeat.i(64565);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag on the root layout; setRootTag then attaches this binding to the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with the invalidate-all bit set, so the first executeBindings hands the current
        // view model to the bar.
        invalidateAll();
        AppMethodBeat.o(64565);
    }
    
    @Override
    public void invalidateAll() {
        AppMethodBeat.i(64566);
        synchronized (this) {
            // Replaces the flags rather than ORing them; executeBindings treats this bit like a
            // view model change through mask 0x6.
            dirtyFlags = 0x4L;
        }
        // The included bar is invalidated too, so both bindings run again on the next pass.
        topLayout.invalidateAll();
        requestRebind();
        AppMethodBeat.o(64566);
    }
    
    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(64567);
        synchronized (this) {
            // Pending if this binding has any dirty bit or the included bar still has work; the
            // bar is only asked when this binding is clean.
            if (dirtyFlags != 0) {
                AppMethodBeat.o(64567);
                return true;
            }
        }
        if (topLayout.hasPendingBindings()) {
            AppMethodBeat.o(64567);
            return true;
        }
        AppMethodBeat.o(64567);
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(64568);
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id leaves state untouched and
        // returns false.
        if (BindingVariables.viewModel == variableId) {
            setMainViewModel(
                (EvehicleAllocationOrderQueryMainViewModel) variable);
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(64568);
        return variableSet;
    }
    
    @Override
    public void setMainViewModel(
        @Nullable EvehicleAllocationOrderQueryMainViewModel viewModel) {
        AppMethodBeat.i(64569);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 makes the next executeBindings hand the new model to the bar;
            // notifyPropertyChanged then reports this binding's own bindable field.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
        AppMethodBeat.o(64569);
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(64570);
        boolean changed = false;
        switch (localFieldId) {
            // local field 0 is the included query top layout
            case 0 :
                changed = onQueryTopChanged((InputBarBinding) object, fieldId);
                break;
        }
        AppMethodBeat.o(64570);
        return changed;
    }
    private boolean onQueryTopChanged(InputBarBinding QueryTop, int fieldId) {
        // Only a whole-field change notification marks the bar dirty with bit 0x1; other field ids
        // are ignored and reported as no change.
        if (fieldId == BindingVariables.fieldChanged) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        AppMethodBeat.i(64571);
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EvehicleAllocationOrderQueryMainViewModel viewModel = this.viewModel;
        // field dirty check
        if ((dirtyFlags & 0x6L) != 0) {
            // Mask 0x6 covers the view model bit and the invalidate-all bit: after
            // setMainViewModel the flags are 0x2, and 0x2 & 0x6 = 0x2, so the bar gets the model;
            // a bar-only change (0x1) skips this step.
            this.topLayout.setViewModel(viewModel);
        }
        // Runs the bar's pending bindings after its model is set, so the bar binds against the
        // current model.
        executeBindingsOn(this.topLayout);
        AppMethodBeat.o(64571);
    }
}
