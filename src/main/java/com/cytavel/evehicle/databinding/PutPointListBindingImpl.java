/*
 * Binds a PutPointListViewModel to a layout with three count TextViews and a RecyclerView of
 * BusinessEvehiclePutPointInfoItem entries. The binding observes four ObservableField values of
 * the view model in local slots 0 to 3. A change in one of them sets a bit (0x1, 0x2, 0x4 or 0x8),
 * a new view model sets 0x10 and invalidateAll sets 0x20. executeBindings re-registers and
 * re-reads only the fields whose own bit, the view model bit or the full bit is set. It then
 * pushes the counts as text and the list through DataBindingAdapters.bindBusinessPutPoints.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BusinessEvehiclePutPointInfoItem;
import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.PutPointListViewModel;
import com.cytavel.android.bos.evehicle.ui.utils.DataBindingAdapters;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class PutPointListBindingImpl extends PutPointListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(129672);
        // No included layouts; the only view found by id is the refresh layout, in slot 5.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 5);
        AppMethodBeat.o(129672);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    private long mDirtyFlags;
    public PutPointListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 to 4 are tagged views and 5 comes from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(129665);
        AppMethodBeat.o(129665);
    }
    private PutPointListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, matching the four cases handled in onFieldChange.
        super(bindingComponent, root, 4
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[5]
            );
        AppMethodBeat.i(129666);
        this.mDirtyFlags = -1L;
        this.recyclerView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];;
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];;
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];;
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];;
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(129666);
    }

    @Override
    public boolean hasPendingBindings() {
        // With no includes, pending work is just a non-zero mask.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        AppMethodBeat.i(129667);
        synchronized (this) {
            // 0x20 is part of every mask tested in executeBindings (0x31, 0x32, 0x34, 0x38), so a
            // full pass refreshes every view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
        AppMethodBeat.o(129667);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(129668);
        boolean variableSet = true;
        // Any other id returns false and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((PutPointListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(129668);
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PutPointListViewModel ViewModel) {
        AppMethodBeat.i(129669);
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x10 is also in every tested mask, so a new view model re-registers all four fields
            // and refreshes every view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(129669);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(129670);
        boolean changed;
        switch (localFieldId) {
            case 0 :
                // Slot numbers are the updateRegistration indexes used in executeBindings: 0 page
                // number, 1 unreceived count, 2 item list, 3 total count.
                changed = onChangeViewModelFirstCount((ObservableField<Integer>) object, fieldId);
                break;
            case 1 :
                changed = onChangeViewModelSecondCount((ObservableField<Integer>) object, fieldId);
                break;
            case 2 :
                changed = onChangeViewModelItemList((ObservableField<List<BusinessEvehiclePutPointInfoItem>>) object, fieldId);
                break;
            case 3 :
                changed = onChangeViewModelThirdCount((ObservableField<Integer>) object, fieldId);
                break;
            default:
                changed = false;
                break;
        }
        AppMethodBeat.o(129670);
        return changed;
    }
    private boolean onChangeViewModelFirstCount(ObservableField<Integer> ViewModelFirstCount, int fieldId) {
        // Only a BR._all notification counts; bit 0x1 makes the next pass re-read slot 0 and reset
        // mboundView1.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondCount(ObservableField<Integer> ViewModelSecondCount, int fieldId) {
        // Reached for slot 1; bit 0x2 drives the 0x32 branch, which fills mboundView3.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemList(ObservableField<List<BusinessEvehiclePutPointInfoItem>> ViewModelItemList, int fieldId) {
        // Bit 0x4 drives the 0x34 branch, which rebinds the RecyclerView.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdCount(ObservableField<Integer> ViewModelThirdCount, int fieldId) {
        // Reached for slot 3; bit 0x8 drives the 0x38 branch, which fills mboundView2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(129671);
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared under one lock, so bits set while this pass runs are kept for the
            // next one.
            mDirtyFlags = 0;
        }
        String viewModelFirstCountViewModel = null;
        String viewModelThirdCountViewModel = null;
        List<BusinessEvehiclePutPointInfoItem> viewModelItemList = null;
        PutPointListViewModel viewModel = this.viewModel;
        String viewModelSecondCountViewModel = null;
        // 0x3f covers every bit, so this outer test skips the reads only when the mask is zero.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is slot 0's bit plus the view model and full bits; for example, a lone
            // page-number change (0x1) enters here and skips the other three reads.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<Integer> viewModelFirstCount = null;
                if (viewModel != null) {
                    viewModelFirstCount = viewModel.getPageNumberField();
                }
                // updateRegistration points slot 0's listener at the current field, or drops it
                // when there is none, so a replaced view model's field no longer dirties this
                // binding.
                updateRegistration(0, viewModelFirstCount);
                // safeUnbox turns a null Integer into 0, so a missing view model or field shows
                // "0" and never "null".
                viewModelFirstCountViewModel = String.valueOf(ViewDataBinding.safeUnbox(viewModelFirstCount != null ? viewModelFirstCount.get() : null));
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<Integer> viewModelThirdCount = null;
                if (viewModel != null) {
                    viewModelThirdCount = viewModel.getUnreceivedCountField();
                }
                updateRegistration(1, viewModelThirdCount);
                viewModelThirdCountViewModel = String.valueOf(ViewDataBinding.safeUnbox(viewModelThirdCount != null ? viewModelThirdCount.get() : null));
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<List<BusinessEvehiclePutPointInfoItem>> viewModelItemList2 = null;
                if (viewModel != null) {
                    viewModelItemList2 = viewModel.getPutPointListField();
                }
                updateRegistration(2, viewModelItemList2);
                // With no view model or field the list stays null, and bindBusinessPutPoints
                // receives that null.
                if (viewModelItemList2 != null) {
                    viewModelItemList = viewModelItemList2.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<Integer> viewModelSecondCount = null;
                if (viewModel != null) {
                    viewModelSecondCount = viewModel.getTotalCountField();
                }
                updateRegistration(3, viewModelSecondCount);
                viewModelSecondCountViewModel = String.valueOf(ViewDataBinding.safeUnbox(viewModelSecondCount != null ? viewModelSecondCount.get() : null));
            }
        }
        // Each view update uses the same mask as the read that produced its value, so a value is
        // pushed only when it was just computed.
        if ((dirtyFlags & 0x34L) != 0) {
            DataBindingAdapters.bindBusinessPutPoints(this.recyclerView, viewModelItemList);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelFirstCountViewModel);
        }
        // Slot 3's total count goes to mboundView2, while slot 1's unreceived count goes to
        // mboundView3 below.
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelSecondCountViewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelThirdCountViewModel);
        }
        AppMethodBeat.o(129671);
    }
}
