/*
 * Binds a battery-change screen's views to a BatteryViewModel and routes three button clicks to a
 * BatteryCommandListener. Setters and observable-field callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, reads the view model and
 * re-registers the three observed fields in slots 0 to 2. It then writes texts, visibilities,
 * backgrounds and enabled states only for the groups whose bits are set. Click listeners are
 * attached on a full rebind and look up the current fragment listener when clicked, so replacing
 * that listener needs no view update.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.battery.BatteryViewModel;
import com.cytavel.android.bos.evehicle.ui.battery.fragment.BatteryCommandListener;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BatteryChangeBinding extends BatteryFragmentBinding implements PositionClickListener.ItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final Button bluetoothButton;
    @NonNull
    private final Button changeBatteryButton;
    @NonNull
    private final Button confirmButton;
    @NonNull
    private final ImageView batteryImage;
    @NonNull
    private final TextView bikeNoText;
    @NonNull
    private final TextView batteryNoText;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final TextView hintText;
    @Nullable
    private final View.OnClickListener onClickListener1;
    @Nullable
    private final View.OnClickListener onClickListener2;
    @Nullable
    private final View.OnClickListener onClickListener3;
    // Bits 0-2: observed fields, 3: fragment listener, 4: view model, 5: full rebind; higher bits mark branches.
    private long mDirtyFlags;

    public BatteryChangeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The count of 16 sizes the array of layout views, indices 0 to 15; the views listed in
        // sViewsWithIds are found by id, the rest by their binding tags.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds));
        AppMethodBeat.i(129968);
        AppMethodBeat.o(129968);
    }

    private BatteryChangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 tells the base class how many observable fields can be registered, matching the
        // slots 0, 1 and 2 used in executeBindings.
        super(bindingComponent, root, 3, (TextView) bindings[15], (View) bindings[13], (TextView) bindings[14], (TextView) bindings[2], (TextView) bindings[1], (View) bindings[3], (TextView) bindings[6]);
        AppMethodBeat.i(129969);
        // Overwritten by invalidateAll at the end of the constructor, which leaves only the
        // full-rebind bit set.
        this.mDirtyFlags = -1;
        // Each bound view's binding tag is cleared once the view has been captured.
        this.unitView.setTag(null);
        this.labelView.setTag(null);
        this.bottomDividerView.setTag(null);
        this.hintView.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.changeBatteryButton = (Button) bindings[10];
        this.changeBatteryButton.setTag(null);
        this.bluetoothButton = (Button) bindings[11];
        this.bluetoothButton.setTag(null);
        this.confirmButton = (Button) bindings[12];
        this.confirmButton.setTag(null);
        this.batteryImage = (ImageView) bindings[4];
        this.batteryImage.setTag(null);
        this.bikeNoText = (TextView) bindings[5];
        this.bikeNoText.setTag(null);
        this.batteryNoText = (TextView) bindings[7];
        this.batteryNoText.setTag(null);
        this.statusText = (TextView) bindings[8];
        this.statusText.setTag(null);
        this.hintText = (TextView) bindings[9];
        this.hintText.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Each listener carries the index that onItemClick switches on: 1 for the change-battery
        // button, 2 for the bluetooth button and 3 for the confirm button, as attached in
        // executeBindings.
        this.onClickListener2 = new PositionClickListener(this, 2);
        this.onClickListener3 = new PositionClickListener(this, 3);
        this.onClickListener1 = new PositionClickListener(this, 1);
        // The first binding pass is only scheduled here, not run.
        invalidateAll();
        AppMethodBeat.o(129969);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(129974);
        boolean result = false;
        switch (localFieldId) {
            case 0:
                result = onBluetoothFlagChanged((ObservableField) object, fieldId);
                break;
            case 1:
                result = onChargingFlagChanged((ObservableField) object, fieldId);
                break;
            case 2:
                result = onBikeNoChanged((ObservableField) object, fieldId);
                break;
        }
        AppMethodBeat.o(129974);
        return result;
    }

    /**
     * Slot 0 sets bit 0 (value 1), which the masks 49, 51 and 55 in executeBindings cover.
     */
    private boolean onBluetoothFlagChanged(ObservableField<Boolean> ObservableField, int fieldId) {
        // Only a whole-value change, which ObservableField.set reports as BR._all, marks the slot
        // dirty; notifications for any other property id are ignored.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 1 sets bit 1 (value 2), covered by masks 51 and 55, so the enabled state and the
     * change-battery background are recomputed.
     */
    private boolean onChargingFlagChanged(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 2 sets bit 2 (value 4), covered by masks 52 and 55, so the change-battery button's text
     * and visibility are refreshed.
     */
    private boolean onBikeNoChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(129975);
        long dirtyFlags;
        // Copying and zeroing under the lock means a change that arrives while views are being
        // written sets fresh bits and gets its own pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BatteryCommandListener fragmentViewModel = this.fragmentViewModel;
        BatteryViewModel viewModel = this.batteryViewModel;
        Drawable changeBatteryButtonBackground = null;
        String statusString;
        CharSequence bluetoothButtonText;
        CharSequence confirmButtonText;
        String hintString;
        CharSequence unitText;
        String changeBatteryButtonText;
        String bikeNoString;
        ObservableField<Boolean> bluetoothOffField;
        Drawable confirmButtonBackground;
        Drawable bluetoothButtonBackground;
        Boolean bluetoothOffValue;
        int bikeNoVisibility;
        int bluetoothButtonVisibility;
        int batteryInfoVisibility;
        boolean changeBatteryDisabled;
        int changeBatteryButtonVisibility;
        boolean bluetoothOff;
        boolean buttonsEnabled;
        if ((dirtyFlags & 55) != 0) {
            long viewModelDirty = dirtyFlags & 48;
            if (viewModelDirty != 0) {
                String bikeNo;
                boolean bikeNoVisible;
                if (viewModel != null) {
                    confirmButtonText = viewModel.getActionButtonText();
                    bikeNoVisible = viewModel.hasBatteryNo();
                    bluetoothButtonText = viewModel.getBackButtonText();
                    // The title is read here without being registered, so later changes to it
                    // appear only on the next view-model or full rebind.
                    hintString = viewModel.getTitle().get();
                    bikeNo = viewModel.getBikeNo();
                    statusString = viewModel.getModelTitle();
                    unitText = viewModel.getBatteryLevelText();
                } else {
                    confirmButtonText = null;
                    bluetoothButtonText = null;
                    hintString = null;
                    bikeNo = null;
                    statusString = null;
                    unitText = null;
                    bikeNoVisible = false;
                }
                if (viewModelDirty != 0) {
                    dirtyFlags |= bikeNoVisible ? 32768 : 16384;
                }
                // 0 and 8 are View.VISIBLE and View.GONE. With a battery number, the views set
                // from bikeNoVisibility are shown and those set from batteryInfoVisibility
                // (divider, hint, image, battery-number text) are hidden; without one, the
                // reverse.
                bikeNoVisibility = bikeNoVisible ? 0 : 8;
                boolean bikeNoHidden = !bikeNoVisible;
                boolean bluetoothTextMissing = bluetoothButtonText == null;
                // The bike number is formatted through a string resource, and this runs even when
                // the view model is null.
                bikeNoString = this.bikeNoText.getResources().getString(R.string.evehicle_battery_change_bike_no_fm, bikeNo);
                if ((dirtyFlags & 48) != 0) {
                    dirtyFlags |= bikeNoHidden ? 8388608 : 4194304;
                }
                if ((dirtyFlags & 48) != 0) {
                    dirtyFlags |= bluetoothTextMissing ? 2048 : 1024;
                }
                batteryInfoVisibility = bikeNoHidden ? 0 : 8;
                // The bluetooth button is hidden whenever the view model gives no back-button
                // text, including when there is no view model.
                bluetoothButtonVisibility = bluetoothTextMissing ? 8 : 0;
            } else {
                confirmButtonText = null;
                bikeNoString = null;
                bluetoothButtonText = null;
                hintString = null;
                statusString = null;
                unitText = null;
                // These defaults are never written to views, because every block that writes them
                // also needs mask 48.
                batteryInfoVisibility = 0;
                bluetoothButtonVisibility = 0;
                bikeNoVisibility = 0;
            }
            // The field is re-read when slot 0 changed or the view model was replaced;
            // updateRegistration moves slot 0 to the current field, or clears it for null.
            long bluetoothOffDirty = dirtyFlags & 49;
            if (bluetoothOffDirty != 0) {
                if (viewModel != null) {
                    bluetoothOffField = viewModel.getBackVisible();
                } else {
                    bluetoothOffField = null;
                }
                updateRegistration(0, bluetoothOffField);
                if (bluetoothOffField != null) {
                    bluetoothOffValue = bluetoothOffField.get();
                } else {
                    bluetoothOffValue = null;
                }
                // safeUnbox turns a null field or value into false.
                bluetoothOff = ViewDataBinding.safeUnbox(bluetoothOffValue);
                if (bluetoothOffDirty != 0) {
                    if (bluetoothOff) {
                        dirtyFlags |= 0x80L | 0x200L | 0x2000L;
                    } else {
                        dirtyFlags |= 0x40L | 0x100L | 0x1000L;
                    }
                }
                // When the back-visible field is true, both the bluetooth and confirm buttons are
                // disabled and get the off background; otherwise they are enabled with their
                // normal backgrounds.
                buttonsEnabled = !bluetoothOff;
                if (bluetoothOff) {
                    bluetoothButtonBackground = getDrawableFromResource(this.bluetoothButton, R.drawable.business_evehicle_bg_bluetooth_off_btn);
                } else {
                    bluetoothButtonBackground = getDrawableFromResource(this.bluetoothButton, R.drawable.business_evehicle_bg_change_battery);
                }
                if (bluetoothOff) {
                    confirmButtonBackground = getDrawableFromResource(this.confirmButton, R.drawable.business_evehicle_bg_bluetooth_off_btn);
                } else {
                    confirmButtonBackground = getDrawableFromResource(this.confirmButton, R.drawable.business_evehicle_bg_rounded_blue_btn);
                }
            } else {
                bluetoothOffField = null;
                bluetoothButtonBackground = null;
                confirmButtonBackground = null;
                bluetoothOffValue = null;
                // This branch is reached only without bits 0, 4 and 5, when the block that writes
                // these values is skipped as well.
                buttonsEnabled = false;
                bluetoothOff = false;
            }
            long changeBatteryDirty = dirtyFlags & 51;
            if (changeBatteryDirty != 0) {
                ObservableField<Boolean> changeBatteryDisabledField;
                if (viewModel != null) {
                    changeBatteryDisabledField = viewModel.getEnabled();
                } else {
                    changeBatteryDisabledField = null;
                }
                updateRegistration(1, changeBatteryDisabledField);
                // The button is disabled until the view model's enabled field is true.
                changeBatteryDisabled = !ViewDataBinding.safeUnbox(changeBatteryDisabledField != null ? changeBatteryDisabledField.get() : null);
                // Bit 1048576 marks the enabled case, which the block after this one uses to
                // re-read the back-visible field.
                if (changeBatteryDirty != 0) {
                    if (changeBatteryDisabled) {
                        dirtyFlags |= 2097152;
                    } else {
                        dirtyFlags |= 1048576;
                    }
                }
            } else {
                changeBatteryDisabled = false;
            }
            long changeBatteryTextDirty = dirtyFlags & 52;
            if (changeBatteryTextDirty != 0) {
                ObservableField<String> changeBatteryTextField;
                if (viewModel != null) {
                    changeBatteryTextField = viewModel.getSubtitle();
                } else {
                    changeBatteryTextField = null;
                }
                // Slot 2 tracks the subtitle field, whose value becomes the change-battery
                // button's text.
                updateRegistration(2, changeBatteryTextField);
                if (changeBatteryTextField != null) {
                    changeBatteryButtonText = changeBatteryTextField.get();
                } else {
                    changeBatteryButtonText = null;
                }
                boolean changeBatteryTextMissing = changeBatteryButtonText == null;
                if (changeBatteryTextDirty != 0) {
                    dirtyFlags |= changeBatteryTextMissing ? 524288 : 262144;
                }
                // A null subtitle hides the change-battery button; an empty string still shows it.
                changeBatteryButtonVisibility = changeBatteryTextMissing ? 8 : 0;
            } else {
                changeBatteryButtonText = null;
                changeBatteryButtonVisibility = 0;
            }
        } else {
            statusString = null;
            bluetoothButtonText = null;
            confirmButtonText = null;
            hintString = null;
            unitText = null;
            changeBatteryButtonText = null;
            bikeNoString = null;
            bluetoothOffField = null;
            confirmButtonBackground = null;
            bluetoothButtonBackground = null;
            bluetoothOffValue = null;
            bikeNoVisibility = 0;
            changeBatteryButtonVisibility = 0;
            bluetoothButtonVisibility = 0;
            batteryInfoVisibility = 0;
            changeBatteryDisabled = false;
            buttonsEnabled = false;
            bluetoothOff = false;
        }
        // Set only when the change-battery button is enabled. The back-visible field is read again
        // so the background choice below has its value even when slot 0 was not dirty, as when
        // only the enabled field changed and bluetoothOff still holds its default of false.
        if ((dirtyFlags & 1048576) != 0) {
            ObservableField<Boolean> field = viewModel != null ? viewModel.getBackVisible() : bluetoothOffField;
            updateRegistration(0, field);
            bluetoothOff = ViewDataBinding.safeUnbox(field != null ? field.get() : bluetoothOffValue);
            if ((dirtyFlags & 49) != 0) {
                if (bluetoothOff) {
                    dirtyFlags |= 0x80L | 0x200L | 8192;
                } else {
                    dirtyFlags |= 0x40L | 0x100L | 4096;
                }
            }
        }
        long changeBatteryBackgroundDirty = dirtyFlags & 51;
        // The change-battery background uses the off drawable when the button is disabled, or when
        // it is enabled but the back-visible field is true. Example: enabled true and back-visible
        // false gives the rounded blue drawable; enabled false gives the off drawable whatever
        // back-visible holds.
        if (changeBatteryBackgroundDirty != 0) {
            if (changeBatteryDisabled) {
                bluetoothOff = true;
            }
            if (changeBatteryBackgroundDirty != 0) {
                if (bluetoothOff) {
                    dirtyFlags |= 131072;
                } else {
                    dirtyFlags |= 65536;
                }
            }
            changeBatteryButtonBackground = bluetoothOff ? getDrawableFromResource(this.changeBatteryButton, R.drawable.business_evehicle_bg_bluetooth_off_btn) : getDrawableFromResource(this.changeBatteryButton, R.drawable.business_evehicle_bg_rounded_blue_btn);
        }
        // View-model texts and visibilities are written only for a new view model or a full
        // rebind.
        if ((dirtyFlags & 48) != 0) {
            TextViewBindingAdapter.setText(this.unitView, unitText);
            this.unitView.setVisibility(bikeNoVisibility);
            this.labelView.setVisibility(bikeNoVisibility);
            this.bottomDividerView.setVisibility(batteryInfoVisibility);
            this.hintView.setVisibility(batteryInfoVisibility);
            TextViewBindingAdapter.setText(this.bluetoothButton, bluetoothButtonText);
            this.bluetoothButton.setVisibility(bluetoothButtonVisibility);
            TextViewBindingAdapter.setText(this.confirmButton, confirmButtonText);
            this.batteryImage.setVisibility(batteryInfoVisibility);
            TextViewBindingAdapter.setText(this.bikeNoText, bikeNoString);
            this.bikeNoText.setVisibility(bikeNoVisibility);
            this.batteryNoText.setVisibility(batteryInfoVisibility);
            TextViewBindingAdapter.setText(this.statusText, statusString);
            TextViewBindingAdapter.setText(this.hintText, hintString);
        }
        if ((dirtyFlags & 51) != 0) {
            ViewBindingAdapter.setBackground(this.changeBatteryButton, changeBatteryButtonBackground);
        }
        // Only the full-rebind bit attaches the listeners. They are final and read
        // fragmentViewModel when clicked, so a later listener change needs no reattachment.
        if ((dirtyFlags & 32) != 0) {
            this.changeBatteryButton.setOnClickListener(this.onClickListener1);
            this.bluetoothButton.setOnClickListener(this.onClickListener2);
            this.confirmButton.setOnClickListener(this.onClickListener3);
        }
        if ((dirtyFlags & 52) != 0) {
            TextViewBindingAdapter.setText(this.changeBatteryButton, changeBatteryButtonText);
            this.changeBatteryButton.setVisibility(changeBatteryButtonVisibility);
        }
        // The background and enabled state of the bluetooth and confirm buttons follow the
        // back-visible field.
        if ((dirtyFlags & 49) != 0) {
            ViewBindingAdapter.setBackground(this.bluetoothButton, bluetoothButtonBackground);
            this.bluetoothButton.setEnabled(buttonsEnabled);
            ViewBindingAdapter.setBackground(this.confirmButton, confirmButtonBackground);
            this.confirmButton.setEnabled(buttonsEnabled);
        }
        AppMethodBeat.o(129975);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(129970);
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        requestRebind();
        AppMethodBeat.o(129970);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(129971);
        boolean variableSet = true;
        if (BR.fragmentViewModel == variableId) {
            setFragmentViewModel((BatteryCommandListener) variable);
        } else if (BR.viewModel == variableId) {
            setBatteryViewModel((BatteryViewModel) variable);
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(129971);
        return variableSet;
    }

    @Override
    public void setFragmentViewModel(@Nullable BatteryCommandListener fragmentViewModel) {
        AppMethodBeat.i(129972);
        this.fragmentViewModel = fragmentViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.fragmentViewModel);
        super.requestRebind();
        AppMethodBeat.o(129972);
    }

    @Override
    public void setBatteryViewModel(@Nullable BatteryViewModel batteryViewModel) {
        AppMethodBeat.i(129973);
        this.batteryViewModel = batteryViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(129973);
    }

    @Override
    public final void onItemClick(int index, View view) {
        AppMethodBeat.i(129976);
        boolean viewModelJavaLangObjectNull;
        switch (index) {
            case 1:
                BatteryCommandListener fragmentViewModel = this.fragmentViewModel;
                if (fragmentViewModel != null) {
                    viewModelJavaLangObjectNull = true;
                } else {
                    viewModelJavaLangObjectNull = false;
                }
                if (viewModelJavaLangObjectNull) {
                    fragmentViewModel.onCancel();
                    break;
                }
                break;
            case 2:
                fragmentViewModel = this.fragmentViewModel;
                if (fragmentViewModel != null) {
                    viewModelJavaLangObjectNull = true;
                } else {
                    viewModelJavaLangObjectNull = false;
                }
                if (viewModelJavaLangObjectNull) {
                    fragmentViewModel.navigateBack();
                    break;
                }
                break;
            case 3:
                fragmentViewModel = this.fragmentViewModel;
                if (fragmentViewModel != null) {
                    viewModelJavaLangObjectNull = true;
                } else {
                    viewModelJavaLangObjectNull = false;
                }
                if (viewModelJavaLangObjectNull) {
                    fragmentViewModel.onRetry();
                    break;
                }
                break;
        }
        AppMethodBeat.o(129976);
    }

    static {
        // There are no included layouts. Three views without binding expressions are found by id
        // into indices 13 to 15, which the constructor passes to the base class.
        AppMethodBeat.i(129977);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.business_evehicle_change_battery_bg_circle, 13);
        sViewsWithIds.put(R.id.business_evehicle_change_battery_bike_no, 14);
        sViewsWithIds.put(R.id.business_evehicle_change_battery_battery_no, 15);
        AppMethodBeat.o(129977);
    }
}
