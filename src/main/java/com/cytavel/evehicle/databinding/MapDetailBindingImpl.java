/*
 * Shows the map detail view model's alert text in a title that is hidden while the text is null,
 * and hands the same model to an included search control binding. A new model, a full invalidate
 * and a change of the observed alert text each set their own bit in mDirtyFlags. executeBindings
 * takes the flags under the lock, re-registers the alert text observable and updates the title. It
 * then passes the model to the child when needed and runs the child's pending bindings.
 * invalidateAll and hasPendingBindings also reach into the child, so parent and include refresh
 * together.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.EVehicleParkPointBikeMapDetailViewModel;
import com.cytavel.android.bos.evehicle.widget.EVehicleLaunchBikeDetailView;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MapDetailBindingImpl extends MapDetailBinding {

    // Included layouts
    private final static @Nullable
    ViewDataBinding.IncludedLayouts sIncludes;
    private final static @Nullable
    SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(130386);
        // The view at index 1, the CoordinatorLayout, holds one include whose binding lands at
        // array index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes
                (
                        1
                        , new String[]{"business_evehicle_park_point_searchable_map_control"}
                        , new int[]{3}
                        , new int[]{R.layout.business_evehicle_park_point_searchable_map_control}
                );
        // The map container and bottom sheet have no bindings of their own and are found by id at
        // indexes 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.evehicle_map_container, 4);
        sViewsWithIds.put(R.id.evehicle_bottom_sheet, 5);
        AppMethodBeat.o(130386);
    }

    // views
    private final @Nullable
    SearchableMapManagerBinding mSearchControl;
    private final @NonNull
    LinearLayout mRoot;
    private final @NonNull
    CoordinatorLayout mCoordinatorLayout;
    private final @NonNull
    TextView mTitleText;
    /**
     * Bits: 0x1 means the alert text changed, 0x2 a new view model and 0x4 a full invalidate. The
     * start value -1 keeps hasPendingBindings true until the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public MapDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130378);
        AppMethodBeat.o(130378);
    }

    private MapDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, is kept for the alert text. Index 5, the bottom sheet,
        // becomes the bike detail view and index 4 becomes the map container.
        super(bindingComponent, root, 1
                , (EVehicleLaunchBikeDetailView) bindings[5]
                , (FrameLayout) bindings[4]
        );
        AppMethodBeat.i(130379);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mCoordinatorLayout = (CoordinatorLayout) bindings[1];
        this.mCoordinatorLayout.setTag(null);
        this.mSearchControl = (SearchableMapManagerBinding) bindings[3];
        // Makes this binding the parent of the include, whose bindings are then run from
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.mSearchControl);
        this.mTitleText = (TextView) bindings[2];
        this.mTitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(130379);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130380);
        try {
            synchronized(this) {
                mDirtyFlags = 0x4L;
            }
        } catch (Throwable crash) {
            AppMethodBeat.o(130380);
            throw crash;
        }
        // The child is invalidated too, so a full refresh redraws the search control even when its
        // own inputs are unchanged.
        mSearchControl.invalidateAll();

        requestRebind();
        AppMethodBeat.o(130380);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(130381);
        try {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    AppMethodBeat.o(130381);
                    return true;
                }
            }
        } catch (Throwable crash) {
            AppMethodBeat.o(130381);
            throw crash;
        }
        // Pending work in the included search control counts as pending for this binding as well.
        if (mSearchControl.hasPendingBindings()) {
            AppMethodBeat.o(130381);
            return true;
        }
        AppMethodBeat.o(130381);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AppMethodBeat.i(130382);
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((EVehicleParkPointBikeMapDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(130382);
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EVehicleParkPointBikeMapDetailViewModel viewModel) {
        AppMethodBeat.i(130383);
        this.mViewModel = viewModel;
        try {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
        } catch (Throwable crash) {
            AppMethodBeat.o(130383);
            throw crash;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(130383);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(130384);
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever receives the alert text observable from executeBindings, which
                // is what makes this cast hold.
                boolean ret = onChangeViewModelText((ObservableField<String>) object, fieldId);
                AppMethodBeat.o(130384);
                return ret;
        }
        AppMethodBeat.o(130384);
        return false;
    }
    private boolean onChangeViewModelText(ObservableField<String> ViewModelText, int fieldId) {
        // Only a whole-object change, BR._all as sent by ObservableField.set, marks the text
        // dirty. Any other id returns false and requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(130385);
        long dirtyFlags;
        // take the dirty flags and reset them
        try {
            synchronized (this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
        } catch (Throwable crash) {
            AppMethodBeat.o(130385);
            throw crash;
        }

        // localize variables for thread safety
        // viewModel
        EVehicleParkPointBikeMapDetailViewModel viewModel = mViewModel;
        // viewModel.text.get()
        java.lang.String viewModelTextGetValue = null;
        int viewModelTextViewVISIBLEViewGONE = 0;
        // Any of the three bits means the text is read again. For example, a new model whose alert
        // text holds null sets 0x2, so the title is emptied and set to GONE.
        if((dirtyFlags & 0x7L) != 0) {
            // viewModel.text
            ObservableField<java.lang.String> viewModelText = null;
            if (viewModel != null) {
                viewModelText = viewModel.getAlertText();
            }
            // Pointing slot 0 at the current observable drops the listener on any previous one,
            // and with a null model nothing stays registered.
            updateRegistration(0, viewModelText);

            if (viewModelText != null) {
                viewModelTextGetValue = viewModelText.get();
            }
            // viewModel.text.get() != null
            boolean viewModelTextGetValueJavaLangObjectNull = (viewModelTextGetValue) != (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTextGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if (!viewModelTextGetValueJavaLangObjectNull) {
                viewModelTextViewVISIBLEViewGONE = View.GONE;
            }
        }
        // The child needs the model only when it is new or on a full invalidate, so a text change
        // alone (0x1) leaves the child untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mSearchControl.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mTitleText, viewModelTextGetValue);
            this.mTitleText.setVisibility(viewModelTextViewVISIBLEViewGONE);
        }
        // Runs the child's pending bindings after the parent's own updates, whatever bits were
        // set.
        executeBindingsOn(mSearchControl);
        AppMethodBeat.o(130385);
    }

}
