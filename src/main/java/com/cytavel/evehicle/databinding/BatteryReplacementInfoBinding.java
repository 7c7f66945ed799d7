/*
 * Binds a battery replacement info layout to a BatteryReplacementViewModel: two text views show
 * the view model's remark field and a formatted battery number, and the button forwards clicks to
 * triggerConfirm. Each change is recorded as a bit in mDirtyFlags: 1 when the observed remark
 * field changes, 2 when a view model is set, 4 on full invalidation. requestRebind leads to
 * executeBindings, which takes and clears those bits and refreshes only the views they cover. The
 * remark field is watched through observable slot 0, so a set on it reaches onFieldChange.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.battery.BatteryReplacementViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BatteryReplacementInfoBinding extends BusinessEvehicleFragmentNewBatteryInfoBinding implements PositionClickListener.ItemClickCallback {

    /**
     * With no include table and no id map, mapBindings finds the four views through their binding
     * tags alone, in slots 0 to 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final TextView bikeNoView;
    @NonNull
    private final TextView bikeNoDisplayView;
    @NonNull
    private final Button actionButton;
    @Nullable
    private final View.OnClickListener clickListener;
    /**
     * Pending-change bits, read and written only inside synchronized blocks so setters and change
     * callbacks can add bits while executeBindings takes them.
     */
    private long mDirtyFlags;

    public BatteryReplacementInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The delegating constructor call must come first, so the trace entry and exit markers
        // follow it and wrap no work.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130032);
        AppMethodBeat.o(130032);
    }

    private BatteryReplacementInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, used for the remark field.
        super(bindingComponent, root, 1
        );
        AppMethodBeat.i(130033);
        // -1 sets every bit, but invalidateAll below overwrites it with 4 before any binding runs.
        this.mDirtyFlags = -1L;
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.bikeNoView = (TextView) bindings[1];
        this.bikeNoView.setTag(null);
        this.bikeNoDisplayView = (TextView) bindings[2];
        this.bikeNoDisplayView.setTag(null);
        this.actionButton = (Button) bindings[3];
        this.actionButton.setTag(null);
        setRootTag(root);
        // The listener calls back onItemClick on this binding; onItemClick ignores the reported
        // position, so the 1 only tags this button.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
        AppMethodBeat.o(130033);
    }


    /**
     * Returns true only for a whole-field notification (BR._all, what ObservableField.set sends),
     * marking bit 1 so the base class schedules a rebind; any other field id is reported as
     * unhandled.
     */
    private boolean onChangeBatteryField(ObservableField<String> batteryField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View v) {
        AppMethodBeat.i(130039);
        BatteryReplacementViewModel viewModel = this.viewModel;
        // A click before any view model is set does nothing.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.triggerConfirm();
        }
        AppMethodBeat.o(130039);
    }

    /**
     * Marks bit 2 and requests a rebind instead of updating views here, so several changes before
     * the next pass merge into one executeBindings run.
     */
    @Override
    public void setViewModel(@Nullable BatteryReplacementViewModel ViewModel) {
        AppMethodBeat.i(130036);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(130036);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(130035);
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BatteryReplacementViewModel) variable);
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(130035);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(130037);
        // Only slot 0 is registered, so any other slot is unhandled.
        switch (localFieldId) {
            case 0:
                boolean changed = onChangeBatteryField((ObservableField<String>) object, fieldId);
                AppMethodBeat.o(130037);
                return changed;
        }
        AppMethodBeat.o(130037);
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(130038);
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change arriving while this method
        // runs sets fresh bits and causes another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final BatteryReplacementViewModel viewModel = this.viewModel;
        String batteryFieldGetJavaLangString = null;
        String viewModelGetBatteryNoBikeNoDisplayViewResourcesGetStringEvehicleBatteryBikeNoViewModelGetBatteryNo = null;
        String viewModelGetBatteryNoBikeNoDisplayViewResourcesGetStringEvehicleBatteryBikeNoViewModelGetBatteryNo1 = null;
        ObservableField<String> batteryField = null;

        // Mask 7 covers all three bits, so the remark text is refetched on a field change, a new
        // view model or invalidation. For example, flags 2 alone pass masks 7 and 6 but not 4, so
        // the text is rebound and the click listener is not attached again.
        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                batteryField = viewModel.getRemark();
            }
            // Re-registering slot 0 moves the change listener onto the current field; with no view
            // model or field it gets null, and nothing is observed.
            updateRegistration(0, batteryField);

            if (batteryField != null) {
                batteryFieldGetJavaLangString = batteryField.get();
            }

        }

        if ((dirtyFlags & 6) != 0) {

            if (viewModel != null) {
                viewModelGetBatteryNoBikeNoDisplayViewResourcesGetStringEvehicleBatteryBikeNoViewModelGetBatteryNo = viewModel.getBatteryNo();
            }
            // The battery number fills the format argument of the string resource; with no view
            // model that argument stays null.
            viewModelGetBatteryNoBikeNoDisplayViewResourcesGetStringEvehicleBatteryBikeNoViewModelGetBatteryNo1 = this.bikeNoDisplayView.getResources().getString(R.string.evehicle_battery_bike_no
                    , viewModelGetBatteryNoBikeNoDisplayViewResourcesGetStringEvehicleBatteryBikeNoViewModelGetBatteryNo);
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.bikeNoView, batteryFieldGetJavaLangString);
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.bikeNoDisplayView, viewModelGetBatteryNoBikeNoDisplayViewResourcesGetStringEvehicleBatteryBikeNoViewModelGetBatteryNo1);
        }
        // Bit 4 is set only by invalidateAll, so the click listener is attached once after
        // construction or after a full invalidation.
        if ((dirtyFlags & 4) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
        AppMethodBeat.o(130038);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130034);
        synchronized (this) {
            // Assigning 4 replaces any pending bits; 4 passes all three masks in executeBindings,
            // so every view and the listener are rebound.
            mDirtyFlags = 4;
        }
        requestRebind();
        AppMethodBeat.o(130034);
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit waits for the next executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
