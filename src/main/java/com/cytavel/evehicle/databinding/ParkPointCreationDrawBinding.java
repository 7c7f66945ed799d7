/*
 * Binds the park point drawing layout to its drawing view model. The text view, image button and
 * linear layout become click targets that call clearDraw, undoDraw and confirmDraw on the current
 * view model. The view model is also passed down to the included map control binding. The
 * constructor maps ten layout slots once, wires the listeners and calls invalidateAll.
 * setViewModel and invalidateAll set bits in dirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits under this object's lock and applies only what they mark, then
 * runs the child binding.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.EVehicleParkPointCreationDrawViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ParkPointCreationDrawBinding extends ParkPointDrawBinding
        implements com.cytavel.evehicle.lib.common.click.PositionClickListener.ItemClickCallback {
    /**
     * Holds one included layout, placed in slot 5 and nested inside the view at slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have an id but no binding expression to slots 6 to 9 of the bindings
     * array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ConstraintLayout contentLayout;
    /**
     * The included map control binding from slot 5; invalidation and pending checks are forwarded
     * to it.
     */
    @Nullable
    private final SearchableMapManagerBinding searchableMapControl;
    @NonNull
    private final LinearLayout confirmButton;
    @NonNull
    private final TextView clearText;
    @NonNull
    private final ImageButton undoButton;
    /**
     * Created once in the constructor, but attached to their views only on a full rebind.
     */
    @Nullable
    private final View.OnClickListener clearClickListener;
    @Nullable
    private final View.OnClickListener undoClickListener;
    @Nullable
    private final View.OnClickListener confirmClickListener;
    // bit 1: view model changed, bit 2: full rebind requested
    private long dirtyFlags;

    static
    {
        AppMethodBeat.i(130415);
        // Ten slots in all: 0 to 4 for tagged views, 5 for the include, and 6 to 9 for views found
        // by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, new String[] {"business_evehicle_park_point_searchable_map_control"},
                new int[] { 5 }, new int[] {R.layout.business_evehicle_park_point_searchable_map_control});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.evehicle_park_point_creation_park_draw_cancel, 6);
        sViewsWithIds.put(R.id.evehicle_map_container, 7);
        sViewsWithIds.put(R.id.business_evehicle_vertical_guide_line, 8);
        sViewsWithIds.put(R.id.evehicle_park_point_creation_park_draw_bottom_btn, 9);
        AppMethodBeat.o(130415);
    }

    public ParkPointCreationDrawBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root)
    {
        // mapBindings walks the inflated root once and fills the array that the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130407);
        AppMethodBeat.o(130407);
    }

    private ParkPointCreationDrawBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Slots 6 to 9 go to the superclass; the parameter order, not the slot order, decides
        // which field each one fills.
        super(bindingComponent, root, 0, (android.view.View) bindings[8], (FrameLayout) bindings[7], (FrameLayout) bindings[9], (TextView) bindings[6]);
        AppMethodBeat.i(130408);
        // All bits are set until invalidateAll below narrows them to the full-rebind bit.
        this.dirtyFlags = -1L;
        this.rootLayout = ((LinearLayout) bindings[0]);
        // Clearing each tag removes the binding marker the layout carried, so the view's tag is
        // free again.
        this.rootLayout.setTag(null);
        this.clearText = ((TextView) bindings[1]);
        this.clearText.setTag(null);
        this.contentLayout = ((ConstraintLayout) bindings[2]);
        this.contentLayout.setTag(null);
        this.searchableMapControl = ((SearchableMapManagerBinding) bindings[5]);
        setContainedBinding(this.searchableMapControl);
        this.undoButton = ((ImageButton) bindings[3]);
        this.undoButton.setTag(null);
        this.confirmButton = ((LinearLayout) bindings[4]);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // The numbers 1, 2 and 3 given here are the cases onItemClick switches on: 1 clears, 2
        // undoes and 3 confirms.
        this.clearClickListener = new PositionClickListener(this, 1);
        this.confirmClickListener = new PositionClickListener(this, 3);
        this.undoClickListener = new PositionClickListener(this, 2);
        // Must follow the assignment of searchableMapControl, because invalidateAll calls into it.
        invalidateAll();
        AppMethodBeat.o(130408);
    }

    @Override
    public final void onItemClick(int i, View view)
    {
        AppMethodBeat.i(130414);
        // Each case reads the view model once into a local, so the null check and the call see the
        // same object. A null view model or an unknown id does nothing.
        switch (i)
        {
            case 1:
            {
                EVehicleParkPointCreationDrawViewModel viewModel = this.viewModel;
                if (viewModel != null)
                {
                    viewModel.clearDraw();
                }
                break;
            }
            case 2:
            {
                EVehicleParkPointCreationDrawViewModel viewModel = this.viewModel;
                if (viewModel != null)
                {
                    viewModel.undoDraw();
                }
                break;
            }
            case 3:
            {
                EVehicleParkPointCreationDrawViewModel viewModel = this.viewModel;
                if (viewModel != null)
                {
                    viewModel.confirmDraw();
                }
                break;
            }
            default:
                break;
        }
        AppMethodBeat.o(130414);
    }

    @Override
    public void setViewModel(@Nullable EVehicleParkPointCreationDrawViewModel viewModel)
    {
        AppMethodBeat.i(130412);
        this.viewModel = viewModel;
        // Uses the same lock that executeBindings takes the flags under, so a bit set during a
        // running pass is not lost.
        synchronized(this)
        {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(130412);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        AppMethodBeat.i(130411);
        // Only the viewModel id is handled, and a value of another type fails at the cast; false
        // tells the caller that any other id was not set.
        if (BR.viewModel == variableId) {
            setViewModel((EVehicleParkPointCreationDrawViewModel) variable);
            AppMethodBeat.o(130411);
            return true;
        }
        AppMethodBeat.o(130411);
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // No observable fields are registered (field count 0 in the constructor), so nothing here
        // reacts to field changes.
        return false;
    }

    @Override
    protected void executeBindings()
    {
        AppMethodBeat.i(130413);
        long dirtyFlags;
        synchronized(this)
        {
            // Copying and resetting together keeps bits set during this pass for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final EVehicleParkPointCreationDrawViewModel viewModel = this.viewModel;
        // Only a full rebind reattaches the listeners. After setViewModel the flags are 1, and 1 &
        // 2 is 0, so the listeners are left as they are.
        if ((dirtyFlags & 2L) != 0L) {
            clearText.setOnClickListener(clearClickListener);
            undoButton.setOnClickListener(undoClickListener);
            confirmButton.setOnClickListener(confirmClickListener);
        }
        // Mask 3 covers both bits. Flags of 1 or 2 each pass the current view model, possibly
        // null, to the map control.
        if ((dirtyFlags & 3L) != 0L) {
            searchableMapControl.setViewModel(viewModel);
        }
        // Runs the child's own pending bindings on every pass, even when nothing here changed.
        executeBindingsOn(searchableMapControl);
        AppMethodBeat.o(130413);
    }

    @Override
    public void invalidateAll()
    {
        AppMethodBeat.i(130409);
        synchronized(this)
        {
            // Assigns instead of OR-ing, which drops a pending view-model bit; the full-rebind bit
            // still reaches the mask-3 branch.
            dirtyFlags = 2L;
        }

        // The child is invalidated too, so a full rebind also reaches the included layout.
        searchableMapControl.invalidateAll();
        requestRebind();
        AppMethodBeat.o(130409);
    }

    @Override
    public boolean hasPendingBindings()
    {
        AppMethodBeat.i(130410);
        synchronized(this)
        {
            // This binding's own flags are checked first; the child is asked only when nothing is
            // pending here.
            if (dirtyFlags != 0L)
            {
                AppMethodBeat.o(130410);
                return true;
            }
        }
        if (searchableMapControl.hasPendingBindings())
        {
            AppMethodBeat.o(130410);
            return true;
        }
        AppMethodBeat.o(130410);
        return false;
    }

}
