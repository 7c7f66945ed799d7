/*
 * Keeps the subtitle of a bike list screen in step with the totalNum count of a
 * BaseEvehicleCityStorageBikeListViewModel. setViewModel, a change in that ObservableLong and
 * invalidateAll each put a bit into mDirtyFlags and request a rebind. executeBindings later takes
 * and clears the flags and rewrites the subtitle. Each pass registers the current count observable
 * in local slot 0, which routes its callbacks through onFieldChange to onChangeViewModelCount.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableLong;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.storage.viewmodel.BaseEvehicleCityStorageBikeListViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EvehicleCityStorageBikeListBindingImpl extends EvehicleCityStorageBikeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout IDs to binding-array slots 2 to 4; slot 0 is the root and slot 1 the subtitle,
     * and neither has an entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(129806);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.business_evehicle_activity_storage_line, 2);
        sViewsWithIds.put(R.id.business_evehicle_list_refresh_layout, 3);
        sViewsWithIds.put(R.id.business_evehicle_activity_storage_list, 4);
        AppMethodBeat.o(129806);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit 0x1 marks a count change, 0x2 a new view model and 0x4 a full invalidation; it is only
     * touched inside synchronized(this).
     */
    private long mDirtyFlags;

    public EvehicleCityStorageBikeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(129799);
        AppMethodBeat.o(129799);
    }
    private EvehicleCityStorageBikeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (View) bindings[2]
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[3]
            );
        AppMethodBeat.i(129800);
        // The all-ones start is replaced, not OR-ed, by invalidateAll below, leaving just 0x4.
        this.mDirtyFlags = -1L;
        this.subtitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(129800);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AppMethodBeat.i(129802);
        boolean variableSet;
        // Only the viewModel ID is accepted; any other ID returns false.
        if (BR.viewModel == variableId) {
            setViewModel((BaseEvehicleCityStorageBikeListViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(129802);
        return variableSet;
    }

    public void setViewModel(@Nullable BaseEvehicleCityStorageBikeListViewModel viewModel) {
        try {
            AppMethodBeat.i(129803);
            this.viewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
            AppMethodBeat.o(129803);
        } catch (Throwable undeclared$1) {
            throw rethrow(undeclared$1);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(129804);
        boolean changed = false;
        switch (localFieldId) {
            case 0 :
                changed = onChangeViewModelCount((ObservableLong) object, fieldId);
                break;
        }
        AppMethodBeat.o(129804);
        return changed;
    }
    private boolean onChangeViewModelCount(ObservableLong ViewModelCount, int fieldId) {
        // Only the whole-object change ID BR._all marks the subtitle dirty; other field IDs return
        // false.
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
        try {
            AppMethodBeat.i(129805);
            long dirtyFlags = 0;
            synchronized(this) {
                // Snapshot and clear under the lock so that a change arriving mid-pass sets fresh
                // bits for the next rebind.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            java.lang.String viewModelCountSubtitle = null;
            long viewModelCountValue = 0;
            BaseEvehicleCityStorageBikeListViewModel viewModel = this.viewModel;
            ObservableLong viewModelCount = null;
    
            // Any of the three bits recomputes the subtitle, since each of them can change the
            // count shown.
            if ((dirtyFlags & 0x7L) != 0) {
    
                    if (viewModel != null) {
                        // read viewModel.totalNum
                        viewModelCount = viewModel.totalNum;
                    }
                    // Called even with a null view model; passing null clears slot 0, so the
                    // previous view model's count no longer triggers rebinds.
                    updateRegistration(0, viewModelCount);


                    if (viewModelCount != null) {
                        // read viewModel.count.get()
                        viewModelCountValue = viewModelCount.get();
                    }
                // A null view model or count leaves the value at 0, so the template is filled with
                // 0; a count of 12 fills it with 12.
                viewModelCountSubtitle = subtitle.getResources().getString(R.string.business_evehicle_activity_storage_bike_list_subtitle, viewModelCountValue);
            }
            if ((dirtyFlags & 0x7L) != 0) {
                TextViewBindingAdapter.setText(this.subtitle, viewModelCountSubtitle);
            }
            AppMethodBeat.o(129805);
        } catch (Throwable undeclared$2) {
            throw rethrow(undeclared$2);
        }
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(129801);
            synchronized(this) {
                    // Assigning drops any other pending bits, which is harmless because 0x4 alone
                    // passes the 0x7 test.
                    mDirtyFlags = 0x4L;
            }
            requestRebind();
            AppMethodBeat.o(129801);
        } catch (Throwable undeclared$1) {
            throw rethrow(undeclared$1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Throws any Throwable unchanged, checked ones included, through an unchecked cast; the
     * RuntimeException return type only allows writing throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
