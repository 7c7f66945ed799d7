/*
 * Binds a filter view model and a click handler to a filter panel. The model's observable filter
 * info is pushed into four tag layouts, and the handler's confirm and reset methods are wired to
 * two text views. The setters and the observable callback set bits in dirtyFlags: 0x1 for info
 * changed, 0x2 for presenter, 0x4 for view model and 0x8 for all. executeBindings takes and clears
 * them and uses two masks. 0xa covers presenter or all and refreshes the click listeners, while
 * 0xd covers info, view model or all and refreshes the tag layouts. The listener objects are
 * cached and reused across passes.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.BusinessEvehicleBikeStatusSideFragment;
import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.FindBikeMapFilterViewModel;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FindBikeMapFilterBindingImpl extends FindBikeMapFilterBinding {

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    private OnClickListenerImpl confClickListener;
    private OnClickListenerImpl1 resetClickListener;

    /**
     * Guarded by synchronized(this); executeBindings copies and clears it in one step.
     */
    private long dirtyFlags;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        AppMethodBeat.i(129997);
        viewsWithIds = new SparseIntArray();
        // The bottom button row is the only view found by id; mapBindings puts it in slot 7 of the
        // 8-slot array.
        viewsWithIds.put(R.id.ll_button_bottom, 7);
        AppMethodBeat.o(129997);
    }
    public FindBikeMapFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
        AppMethodBeat.i(129989);
        AppMethodBeat.o(129989);
    }
    private FindBikeMapFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 gives the single observer slot, index 0, used for the model's
        // filter info. The array slots are passed in the base constructor's parameter order, and
        // slot 0, the root, is kept here.
        super(bindingComponent, root, 1
            , (com.cytavel.android.bos.evehicle.ui.parkpoint.widget.NormalTagFlowLayout) bindings[1]
            , (com.cytavel.android.bos.evehicle.ui.parkpoint.widget.NormalTagFlowLayout) bindings[2]
            , (com.cytavel.android.bos.evehicle.ui.parkpoint.widget.NormalTagFlowLayout) bindings[4]
            , (com.cytavel.android.bos.evehicle.ui.parkpoint.widget.NormalTagFlowLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        AppMethodBeat.i(129990);
        // All bits are set until invalidateAll narrows them to 0x8, so the first pass runs every
        // branch.
        dirtyFlags = -1;

        this.tagLayoutOne.setTag(null);
        this.tagLayoutTwo.setTag(null);
        this.tagLayoutThree.setTag(null);
        this.tagLayoutFour.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftTextView.setTag(null);
        this.rightTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(129990);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(129991);
        try {
            synchronized(this) {
                    // 0x8 is part of both masks, 0xa and 0xd, so a full invalidation refreshes the
                    // listeners and the tag layouts.
                    dirtyFlags = 0x8L;
            }
        } catch (Throwable throwable) {
            AppMethodBeat.o(129991);
            throw throwable;
        }
        requestRebind();
        AppMethodBeat.o(129991);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts BR.presenter and BR.viewModel and returns false for any other id. A value of the
        // wrong type fails with ClassCastException.
        boolean variableSet = true;
        AppMethodBeat.i(129992);
        if (BR.presenter == variableId) {
                setPresenter((com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.BusinessEvehicleBikeStatusSideFragment.ClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
                setViewModel((com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.FindBikeMapFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }

        AppMethodBeat.o(129992);
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.BusinessEvehicleBikeStatusSideFragment.ClickHandler Presenter) {
        AppMethodBeat.i(129993);
        this.presenter = Presenter;
        try {
            synchronized(this) {
                    // Example: after only setPresenter, the bits are 0x2. 0x2 & 0xa is nonzero, so
                    // the listeners are rebuilt. 0x2 & 0xd is zero, so the tag layouts are not
                    // touched.
                    dirtyFlags |= 0x2L;
            }
        } catch (Throwable throwable) {
            AppMethodBeat.o(129993);
            throw throwable;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
        AppMethodBeat.o(129993);
    }
    @Override
    public void setViewModel(@Nullable FindBikeMapFilterViewModel ViewModel) {
        AppMethodBeat.i(129994);
        this.viewModel = ViewModel;
        try {
            synchronized(this) {
                    // Example: after only setViewModel, the bits are 0x4. 0x4 & 0xd is nonzero, so
                    // the info is re-read and re-registered. 0x4 & 0xa is zero, so the listeners
                    // stay as they are.
                    dirtyFlags |= 0x4L;
            }
        } catch (Throwable throwable) {
            AppMethodBeat.o(129994);
            throw throwable;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(129994);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(129995);
        boolean returnValue = false;
        // Slot 0 holds the info ObservableField; any other slot id is ignored.
        switch (localFieldId) {
            case 0 :
                returnValue = onChangeViewModelInfo((android.databinding.ObservableField<com.cytavel.android.bos.evehicle.model.entity.parkpoint.BikeFindMapFliterInfo>) object, fieldId);
        }
        AppMethodBeat.o(129995);
        return returnValue;
    }
    private boolean onChangeViewModelInfo(android.databinding.ObservableField<com.cytavel.android.bos.evehicle.model.entity.parkpoint.BikeFindMapFliterInfo> ViewModelInfo, int fieldId) {
        // Only a whole-object notification (BR._all) sets bit 0x1 and requests a rebind. That bit
        // re-runs the 0xd branches so the new info reaches all four tag layouts.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(129996);
        long dirtyFlags = 0;
        try {
            synchronized(this) {
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
            }
        } catch (Throwable throwable) {
            AppMethodBeat.o(129996);
            throw throwable;
        }
        // localize variables for thread safety
        // presenter
        com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.BusinessEvehicleBikeStatusSideFragment.ClickHandler presenter = null;
        // presenterOnConfClickListener
        OnClickListenerImpl presenterOnConfClickListener = null;
        // presenterOnResetClickListener
        OnClickListenerImpl1 presenterOnResetClickListener = null;
        // viewModel
        com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.FindBikeMapFilterViewModel viewModel = null;
        // viewModel.info.get()
        com.cytavel.android.bos.evehicle.model.entity.parkpoint.BikeFindMapFliterInfo viewModelInfoGet = null;
        // viewModel.info
        android.databinding.ObservableField<com.cytavel.android.bos.evehicle.model.entity.parkpoint.BikeFindMapFliterInfo> viewModelInfo = null;

        presenter = this.presenter;
        viewModel = this.viewModel;

        if ((dirtyFlags & 0xaL) != 0) {

            // When the presenter is null, both local listeners stay null, and the later
            // setOnClickListener calls clear any listener attached before.
            if (presenter != null) {
                // read presenter::onConfClick
                presenterOnConfClickListener = (confClickListener == null) ? (confClickListener = new OnClickListenerImpl()) : confClickListener;
                // setPresenter returns this for a non-null presenter, so the cached instance is
                // reused. Because that same object may already be attached to a view, swapping its
                // presenter takes effect immediately.
                presenterOnConfClickListener = presenterOnConfClickListener.setPresenter(presenter);
                // read presenter::onResetClick
                presenterOnResetClickListener = (resetClickListener == null) ? (resetClickListener = new OnClickListenerImpl1()) : resetClickListener;
                presenterOnResetClickListener = presenterOnResetClickListener.setPresenter(presenter);
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel.info
                viewModelInfo = viewModel != null ? viewModel.getFilterInfo() : null;
                updateRegistration(0, viewModelInfo);

            if (viewModelInfo != null) {
                // read viewModel.info.get()
                viewModelInfoGet = viewModelInfo.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // All four layouts get the same info object, which is null when the model or its
                // field is null; the adapter receives null in that case.
                com.cytavel.android.bos.evehicle.ui.utils.DataBindingAdapters.bindFilterData(this.tagLayoutOne, viewModelInfoGet);
                com.cytavel.android.bos.evehicle.ui.utils.DataBindingAdapters.bindFilterData(this.tagLayoutTwo, viewModelInfoGet);
                com.cytavel.android.bos.evehicle.ui.utils.DataBindingAdapters.bindFilterData(this.tagLayoutThree, viewModelInfoGet);
                com.cytavel.android.bos.evehicle.ui.utils.DataBindingAdapters.bindFilterData(this.tagLayoutFour, viewModelInfoGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The left view gets the confirm listener and the right view gets the reset listener.
            // Both are assigned on every pass that matches 0xa, including passes where they become
            // null.
            this.leftTextView.setOnClickListener(presenterOnConfClickListener);
            this.rightTextView.setOnClickListener(presenterOnResetClickListener);
        }
        AppMethodBeat.o(129996);
    }

    /**
     * Adapts the handler's onConfirmClick to View.OnClickListener so one instance can be cached
     * and re-pointed at a new presenter.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BusinessEvehicleBikeStatusSideFragment.ClickHandler presenter;
        public OnClickListenerImpl setPresenter(BusinessEvehicleBikeStatusSideFragment.ClickHandler presenter) {
            this.presenter = presenter;
            // Returning null for a null presenter means the caller attaches no listener, so
            // onClick never runs with a null presenter via this path.
            return (presenter == null) ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(View arg0) {
            AppMethodBeat.i(129987);
            // The click is reported to ClickTracker before the handler runs, so it is recorded
            // even if the handler throws.
            ClickTracker.trackViewClick(arg0);
            this.presenter.onConfirmClick(arg0);
            AppMethodBeat.o(129987);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwarding to onResetClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private BusinessEvehicleBikeStatusSideFragment.ClickHandler presenter;
        public OnClickListenerImpl1 setPresenter(BusinessEvehicleBikeStatusSideFragment.ClickHandler presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(View arg0) {
            AppMethodBeat.i(129988);
            ClickTracker.trackViewClick(arg0);
            this.presenter.onResetClick(arg0);
            AppMethodBeat.o(129988);
        }
    }
}
