/*
 * Fills the left and right count texts from two ObservableInt values on the view model, and shows
 * exactly one of two indicator views according to an ObservableBoolean. All state lives in the
 * mDirtyFlags bit set, guarded by synchronized(this). Setters and observable callbacks set bits
 * and request a rebind. executeBindings takes and clears the bits, re-reads only the affected
 * values, re-registers their observables and writes the views. Bit 0x1 is the boolean, 0x2 the
 * left count, 0x4 the right count, 0x8 the view model and 0x10 a full invalidation.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.recipient.viewmodel.EVehicleRecipientOrderDetailViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PickUpTabBindingImpl extends PickUpTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    /**
     * Pending-change bits, read and written only under synchronized(this); zero means nothing is
     * waiting to be bound.
     */
    private long mDirtyFlags;
    /**
     * Private because only this class changes the indicators' visibility; they come from binding
     * slots 3 and 4.
     */
    @NonNull
    private final View indicatorLeft;
    @NonNull
    private final View indicatorRight;

    static {
        // Each AppMethodBeat.i call for the Matrix tracer is paired with an o call carrying the
        // same id before the block or method exits, so a new return path needs its own o call.
        AppMethodBeat.i(130726);
        includes = null;
        // Views with no binding expression are found by id into slots 5 to 8. Slots 0 to 4 hold
        // the root, the two count texts and the two indicators, which the constructor reads by
        // index.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.business_evehicle_layout_toolbar_tab_left, 5);
        viewIds.put(R.id.business_evehicle_layout_toolbar_tab_left_title, 6);
        viewIds.put(R.id.business_evehicle_layout_toolbar_tab_right, 7);
        viewIds.put(R.id.business_evehicle_layout_toolbar_tab_right_title, 8);
        AppMethodBeat.o(130726);
    }

    public PickUpTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots is the highest index used (8) plus one; the private constructor casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIds));
        AppMethodBeat.i(130719);
        AppMethodBeat.o(130719);
    }

    private PickUpTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields and matches registration ids 0, 1 and 2 in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[0]
            );
        AppMethodBeat.i(130720);
        // Marks everything dirty before invalidateAll replaces it with 0x10, so nothing is skipped
        // on the first pass.
        this.mDirtyFlags = -1L;
        this.tabLeftCount.setTag(null);
        this.tabRightCount.setTag(null);
        this.rootLayout.setTag(null);
        this.indicatorLeft = (View) bindings[3];
        this.indicatorLeft.setTag(null);
        this.indicatorRight = (View) bindings[4];
        this.indicatorRight.setTag(null);
        // Links the root view back to this binding so the binding can be looked up from the view.
        setRootTag(root);

        // Schedules the first bind; the views show no view-model data until executeBindings runs.
        invalidateAll();
        AppMethodBeat.o(130720);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(130721);
            synchronized (this) {
                // 0x10 lies inside every mask tested in executeBindings (0x19, 0x1a, 0x1c), so a
                // full invalidation recomputes all three groups even with no view model set.
                this.mDirtyFlags = 0x10L;
            }
            requestRebind();
            AppMethodBeat.o(130721);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            {
                // True while any bit is set, including the 0x10 that invalidateAll leaves before
                // the first pass.
                return mDirtyFlags != 0;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(130722);
        boolean variableSet = true;
        // Only the viewModel id is handled, and any other id returns false. A value of the wrong
        // type fails the cast below.
        if (BR.viewModel == variableId) {
            setViewModel((com.cytavel.android.bos.evehicle.ui.recipient.viewmodel.EVehicleRecipientOrderDetailViewModel) variable);
        } else {
            variableSet = false;
        }

        AppMethodBeat.o(130722);
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cytavel.android.bos.evehicle.ui.recipient.viewmodel.EVehicleRecipientOrderDetailViewModel viewModel) {
        try {
            AppMethodBeat.i(130723);
            this.viewModel = viewModel;
            synchronized (this) {
                // Bit 0x8 is in all three masks, so a new view model reruns every group. With
                // null, the boolean reads false and the counts read 0, giving a hidden left
                // indicator, a visible right one and both texts formatted with 0.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
            AppMethodBeat.o(130723);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(130724);
        boolean result;
        // localFieldId is the id given to updateRegistration: 0 is the boolean, 1 the left count
        // and 2 the right count. Returning true asks the framework to rebind, while unknown ids
        // return false.
        switch (localFieldId) {
            case 0:
                result = onBooleanChanged((android.databinding.ObservableBoolean) object, fieldId);
                AppMethodBeat.o(130724);
                return result;
            case 1:
                result = onLeftCountChanged((android.databinding.ObservableInt) object, fieldId);
                AppMethodBeat.o(130724);
                return result;
            case 2:
                result = onRightCountChanged((android.databinding.ObservableInt) object, fieldId);
                AppMethodBeat.o(130724);
                return result;
        }
        boolean bVar = false;
        AppMethodBeat.o(130724);
        return bVar;
    }

    private boolean onBooleanChanged(android.databinding.ObservableBoolean Boolean, int fieldId) {
        // Only a BR._all notice counts, which is the id ObservableBoolean.set reports with. A new
        // value therefore sets bit 0x1 and triggers a rebind, while any other property id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        boolean bValue = false;
        return bValue;
    }
    /**
     * Same pattern for the left count, setting bit 0x2.
     */
    private boolean onLeftCountChanged(android.databinding.ObservableInt LeftCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        boolean bValue = false;
        return bValue;
    }
    /**
     * Same pattern for the right count, setting bit 0x4.
     */
    private boolean onRightCountChanged(android.databinding.ObservableInt RightCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        boolean bValue = false;
        return bValue;
    }

    @Override
    protected void executeBindings() {
        try {
            AppMethodBeat.i(130725);
            // Copying and clearing under the lock means a change that arrives while views are
            // written sets fresh bits and schedules another pass instead of being lost.
            long dirtyFlags = 0;
            synchronized (this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }

            int viewModelIsLeftTabViewVISIBLEViewGONE = 0;
            com.cytavel.android.bos.evehicle.ui.recipient.viewmodel.EVehicleRecipientOrderDetailViewModel viewModel = this.viewModel;
            java.lang.String localBosEvehiclePickUpTabTabBikeNumInViewModelLeftCountGetInt = null;
            java.lang.String localBosEvehiclePickUpTabTabBikeNumInViewModelRightCountGetInt = null;
            int viewModelIsLeftTabViewGONEViewVISIBLE = 0;

            // 0x1f covers all five bits. Each inner block runs only if its own observable, the
            // view model (0x8) or a full invalidation (0x10) changed.
            if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {

                        ObservableBoolean viewModelIsLeftTab = null;
                        if (viewModel != null) {
                            // read viewModel.getCanSubmit()
                            viewModelIsLeftTab = viewModel.getCanSubmit();
                        }
                        // Re-registering id 0 on every pass keeps the listener attached to
                        // whichever ObservableBoolean the current view model's getCanSubmit()
                        // returns.
                        updateRegistration(0, viewModelIsLeftTab);

                        boolean viewModelIsLeftTabGet = false;
                        if (viewModelIsLeftTab != null) {
                            // read viewModel.getCanSubmit().get()
                            viewModelIsLeftTabGet = viewModelIsLeftTab.get();
                        }

                    // The two indicators are always opposite. True shows the left one and hides
                    // the right, while false, also the result of a null view model or observable,
                    // does the reverse.
                    if ((dirtyFlags & 0x19L) != 0) {
                        if(viewModelIsLeftTabGet) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }

                    // read viewModel.getCanSubmit().get() ? View.VISIBLE : View.GONE
                    viewModelIsLeftTabViewVISIBLEViewGONE = viewModelIsLeftTabGet ? View.VISIBLE : View.GONE;
                    // read viewModel.getCanSubmit().get() ? View.GONE : View.VISIBLE
                    viewModelIsLeftTabViewGONEViewVISIBLE = viewModelIsLeftTabGet ? View.GONE : View.VISIBLE;
                }

                if ((dirtyFlags & 0x1aL) != 0) {

                        ObservableInt viewModelLeftCount = null;
                        if (viewModel != null) {
                            // read viewModel.leftCount
                            viewModelLeftCount = viewModel.getBikeCount();
                        }
                        updateRegistration(1, viewModelLeftCount);

                        // The left text counts viewModel.getBikeCount(), registered as id 1; a
                        // null view model or observable gives 0.
                        int viewModelLeftCountGetInt = 0;
                        if (viewModelLeftCount != null) {
                            // read viewModel.leftCount.get()
                            viewModelLeftCountGetInt = viewModelLeftCount.get();
                        }

                    // Both texts use the same format resource with the boolean-free integer as its
                    // argument, e.g. a count of 3 is passed as Integer 3 to getString.
                    localBosEvehiclePickUpTabTabBikeNumInViewModelLeftCountGetInt = tabLeftCount.getResources().getString(R.string.business_evehicle_pick_up_tab_bike_num, java.lang.Integer.valueOf(viewModelLeftCountGetInt));
                }

                if ((dirtyFlags & 0x1cL) != 0) {

                        ObservableInt viewModelRightCount = null;
                        if (viewModel != null) {
                            // read viewModel.rightCount
                            viewModelRightCount = viewModel.getPictureCount();
                        }
                        updateRegistration(2, viewModelRightCount);

                        // The right text uses viewModel.getPictureCount(), registered as id 2,
                        // again defaulting to 0.
                        int viewModelRightCountGetInt = 0;
                        if (viewModelRightCount != null) {
                            // read viewModel.rightCount.get()
                            viewModelRightCountGetInt = viewModelRightCount.get();
                        }

                    localBosEvehiclePickUpTabTabBikeNumInViewModelRightCountGetInt = tabRightCount.getResources().getString(R.string.business_evehicle_pick_up_tab_bike_num, java.lang.Integer.valueOf(viewModelRightCountGetInt));
                }
            }
                            // Views are written after all values are computed, using the same
                            // masks, so a text is only touched when its inputs may have changed; a
                            // change to bit 0x1 alone leaves both texts as they are.
                            if ((dirtyFlags & 0x1aL) != 0) {
                                android.databinding.adapters.TextViewBindingAdapter.setText(tabLeftCount, localBosEvehiclePickUpTabTabBikeNumInViewModelLeftCountGetInt);
                            }
                            if ((dirtyFlags & 0x1cL) != 0) {
                                android.databinding.adapters.TextViewBindingAdapter.setText(tabRightCount, localBosEvehiclePickUpTabTabBikeNumInViewModelRightCountGetInt);
                            }


                            // Example: with only bit 0x1 set and the boolean true, just this block
                            // runs, making the left indicator VISIBLE and the right GONE.
                            if ((dirtyFlags & 0x19L) != 0) {

                                    this.indicatorLeft.setVisibility(viewModelIsLeftTabViewVISIBLEViewGONE);
                                    this.indicatorRight.setVisibility(viewModelIsLeftTabViewGONEViewVISIBLE);
                            }
                            AppMethodBeat.o(130725);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows the given throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
