/*
 * Binds the battery-order filter screen: it reads the observables of a BatteryOrderFilterViewModel
 * into eleven filter views and routes their clicks to a FilterActionListener or to the view model.
 * Setters and observable changes set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits, then refreshes only the views whose sources changed. While it
 * runs it re-registers each of the eight observables under a local field id, so later changes come
 * back through onFieldChange. Clicks pass through ten PositionClickListener instances to
 * onItemClick, which reads the current handler and view model when the click arrives.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableLong;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.taskorder.battery.EVehicleBatteryOrderQueryArgs;
import com.cytavel.android.bos.evehicle.ui.taskorder.battery.EVehicleBatteryOrderFilterActivity;
import com.cytavel.android.bos.evehicle.ui.taskorder.battery.viewmodel.BatteryOrderFilterViewModel;
import com.cytavel.android.bos.evehicle.utils.PhoneNumberMasker;
import com.cytavel.android.bos.evehicle.widget.CleanableFilterArgumentLayout;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.text.MessageFormat;

/**
 * Implements ItemClickCallback so that each PositionClickListener built in the constructor calls
 * back into onItemClick with its own id.
 */
public class BatteryOrderFilterBindingImpl extends BatteryOrderFilterBinding
        implements PositionClickListener.ItemClickCallback {

    /**
     * Both tables are null because the layout has no included layouts and no id-only views for
     * mapBindings to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mRoot;
    /**
     * Each mCallbackN is a PositionClickListener created with id N, so a click on its view reaches
     * onItemClick(N, view). They are attached to their views once, in the invalidate-all branch of
     * executeBindings.
     */
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * Bits 0x1 to 0x80 mark changes of local fields 0 to 7, 0x100 marks a new filter handler,
     * 0x200 a new view model and 0x400 invalidate-all. Higher bits are only set on the local copy
     * inside executeBindings and never stored here.
     */
    private long mDirtyFlags;

    public BatteryOrderFilterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings collects the 12 tagged views into bindings, with index 0 being the root
        // LinearLayout and indices 1 to 11 the filter views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
        // The AppMethodBeat.i and AppMethodBeat.o calls share one id per method and mark its entry
        // and exit for Matrix tracing. They take no part in the binding logic.
        AppMethodBeat.i(131009);
        AppMethodBeat.o(131009);
    }

    private BatteryOrderFilterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The 8 passed here is the local field count, matching the ids 0 to 7 that onFieldChange
        // handles.
        super(bindingComponent, root, 8, (CleanableFilterArgumentLayout) bindings[4],
                (ImageButton) bindings[3], (CleanableFilterArgumentLayout) bindings[2],
                (TextView) bindings[11], (CleanableFilterArgumentLayout) bindings[5],
                (CleanableFilterArgumentLayout) bindings[7], (TextView) bindings[10],
                (CleanableFilterArgumentLayout) bindings[1], (CleanableFilterArgumentLayout) bindings[8],
                (CleanableFilterArgumentLayout) bindings[9], (CheckedTextView) bindings[6]);
        AppMethodBeat.i(131010);
        // All bits are set while construction runs, so hasPendingBindings reports true.
        // invalidateAll at the end replaces this with the single invalidate-all bit.
        this.mDirtyFlags = -1;
        // Clearing the binding tags on each bound view keeps the tags from being matched again by
        // a later mapBindings pass.
        this.orderNoLayout.setTag(null);
        this.clearButton.setTag(null);
        this.bikeNoLayout.setTag(null);
        this.resetText.setTag(null);
        this.batteryNoLayout.setTag(null);
        this.ownerLayout.setTag(null);
        this.confirmText.setTag(null);
        this.capacityLayout.setTag(null);
        this.timeLayout.setTag(null);
        this.statusLayout.setTag(null);
        this.onlyUnfinishedCheck.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        this.mCallback9 = new PositionClickListener(this, 9);
        this.mCallback10 = new PositionClickListener(this, 10);
        this.mCallback7 = new PositionClickListener(this, 7);
        this.mCallback6 = new PositionClickListener(this, 6);
        this.mCallback8 = new PositionClickListener(this, 8);
        this.mCallback1 = new PositionClickListener(this, 1);
        this.mCallback4 = new PositionClickListener(this, 4);
        this.mCallback5 = new PositionClickListener(this, 5);
        this.mCallback2 = new PositionClickListener(this, 2);
        this.mCallback3 = new PositionClickListener(this, 3);
        // This must run last, after the callbacks exist, because the first executeBindings pass
        // attaches those callbacks as click listeners.
        invalidateAll();
        AppMethodBeat.o(131010);
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the setters use, so a bit set on another thread
        // is seen here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(131011);
        synchronized (this) {
            // Assigns rather than ORs, which drops pending bits. That is harmless because every
            // update mask in executeBindings includes 0x400, so the next pass refreshes all views
            // and attaches the listeners and titles.
            mDirtyFlags = 1024;
        }
        requestRebind();
        AppMethodBeat.o(131011);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(131012);
        // Returns false for any variable id other than filterHandler and viewModel, leaving the
        // value unset.
        boolean variableSet = true;
        if (BR.filterHandler == variableId) {
            setFilterHandler((EVehicleBatteryOrderFilterActivity.FilterActionListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((BatteryOrderFilterViewModel) variable);
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(131012);
        return variableSet;
    }

    @Override
    public void setFilterHandler(@Nullable EVehicleBatteryOrderFilterActivity.FilterActionListener FilterHandler) {
        AppMethodBeat.i(131013);
        this.mFilterHandler = FilterHandler;
        synchronized (this) {
            // No update mask in executeBindings includes 0x100, because onItemClick reads
            // mFilterHandler at click time. A new handler therefore needs no view refresh.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.filterHandler);
        super.requestRebind();
        AppMethodBeat.o(131013);
    }

    @Override
    public void setViewModel(@Nullable BatteryOrderFilterViewModel ViewModel) {
        AppMethodBeat.i(131014);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x200 is part of every section mask, so a new view model makes the next pass re-read
            // and re-register all eight observables from it.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(131014);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(131015);
        boolean result;
        switch (localFieldId) {
            case 0:
                result = onChangeStartTimeMillis((ObservableLong) object, fieldId);
                break;
            case 1:
                result = onChangeOperatorValue((ObservableField<EVehicleBatteryOrderQueryArgs.QueryValue>) object, fieldId);
                break;
            case 2:
                result = onChangeParkPointValue((ObservableField<EVehicleBatteryOrderQueryArgs.QueryValue>) object, fieldId);
                break;
            case 3:
                result = onChangeEndTimeMillis((ObservableLong) object, fieldId);
                break;
            case 4:
                result = onChangeStorageValue((ObservableField<EVehicleBatteryOrderQueryArgs.QueryValue>) object, fieldId);
                break;
            case 5:
                result = onChangeCheckedState((ObservableBoolean) object, fieldId);
                break;
            case 6:
                result = onChangeBikeNoText((ObservableField<String>) object, fieldId);
                break;
            case 7:
                result = onChangeStoreValue((ObservableField<EVehicleBatteryOrderQueryArgs.QueryValue>) object, fieldId);
                break;
            default:
                result = false;
                break;
        }
        AppMethodBeat.o(131015);
        return result;
    }

    private boolean onChangeStartTimeMillis(ObservableLong ObservableLong, int fieldId) {
        // The plain observables report changes with BR._all. Any other property id is ignored and
        // returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOperatorValue(ObservableField<EVehicleBatteryOrderQueryArgs.QueryValue> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeParkPointValue(ObservableField<EVehicleBatteryOrderQueryArgs.QueryValue> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEndTimeMillis(ObservableLong ObservableLong, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStorageValue(ObservableField<EVehicleBatteryOrderQueryArgs.QueryValue> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCheckedState(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBikeNoText(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStoreValue(ObservableField<EVehicleBatteryOrderQueryArgs.QueryValue> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(131016);
        long dirtyFlags;
        // Bits are copied and cleared under the lock, so a change arriving during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        EVehicleBatteryOrderFilterActivity.FilterActionListener filterHandler = this.mFilterHandler;
        BatteryOrderFilterViewModel viewModel = this.mViewModel;

        String bikeNoTextGet = null;
        String parkPointValueGetQueryValueGetName = null;
        String operatorValueGetQueryValueGetValueMasked = null;
        String operatorValueGetQueryValueGetName = null;
        long startTimeMillisGet = 0L;
        boolean startTimeMillisGetPositive = false;
        long endTimeMillisGet = 0L;
        boolean endTimeMillisGetPositive = false;
        boolean onlyUnfinishedGet = false;
        String storeValueGetQueryValueGetName = null;
        String storageValueGetQueryValueGetName = null;
        ObservableLong endTimeMillis = null;

        // 0x6ff covers all eight field bits plus the view-model and invalidate-all bits. When only
        // 0x100 is set, the whole read phase is skipped.
        if ((dirtyFlags & 0x6ffL) != 0) {

            // The mask includes the end-time bit 0x8 because the clear button depends on both
            // times. A change of the end time alone therefore also re-reads the begin time.
            if ((dirtyFlags & 0x609L) != 0) {
                ObservableLong startTimeMillis = null;
                if (viewModel != null) {
                    startTimeMillis = viewModel.getBeginTime();
                }
                // Re-registering under id 0 on the current view model's observable makes its next
                // change call onFieldChange with id 0.
                updateRegistration(0, startTimeMillis);
                if (startTimeMillis != null) {
                    startTimeMillisGet = startTimeMillis.get();
                }
                // Only a value above zero counts as a chosen time. Zero, whether read from the
                // observable or left as the default when the view model is null, counts as unset.
                startTimeMillisGetPositive = startTimeMillisGet > 0L;
                if (startTimeMillisGetPositive) {
                    // 0x1000 and 0x800 record in this pass whether the begin time is set. 0x800
                    // later makes the pass also read the end time.
                    dirtyFlags = dirtyFlags | 0x1000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x800L;
                }
                // When the begin time itself or the whole view model is dirty, one pair of bits is
                // chosen. 0x100000 and 0x400000 request formatted time and date strings, while
                // 0x80000 and 0x200000 mean the strings will be cleared.
                if ((dirtyFlags & 0x601L) != 0) {
                    if (startTimeMillisGetPositive) {
                        dirtyFlags = dirtyFlags | 0x100000L | 0x400000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80000L | 0x200000L;
                    }
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableField<EVehicleBatteryOrderQueryArgs.QueryValue> operatorValue = null;
                if (viewModel != null) {
                    // The operator's name and value are shown on two lines of batteryNoLayout,
                    // with the value passed through PhoneNumberMasker before display.
                    operatorValue = viewModel.getOperator();
                }
                updateRegistration(1, operatorValue);
                EVehicleBatteryOrderQueryArgs.QueryValue operatorValueGet = null;
                if (operatorValue != null) {
                    operatorValueGet = operatorValue.get();
                }
                String operatorValueGetQueryValueGetValue = null;
                if (operatorValueGet != null) {
                    operatorValueGetQueryValueGetName = operatorValueGet.getName();
                    operatorValueGetQueryValueGetValue = operatorValueGet.getValue();
                }
                operatorValueGetQueryValueGetValueMasked = PhoneNumberMasker.maskPhoneNumber(operatorValueGetQueryValueGetValue);
            }
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableField<EVehicleBatteryOrderQueryArgs.QueryValue> storageValue = null;
                if (viewModel != null) {
                    // This observable is registered as id 2, so its changes set bit 0x4. The name
                    // it holds is shown in timeLayout.
                    storageValue = viewModel.getBelongingToStorage();
                }
                updateRegistration(2, storageValue);
                EVehicleBatteryOrderQueryArgs.QueryValue storageValueGet = null;
                if (storageValue != null) {
                    storageValueGet = storageValue.get();
                }
                if (storageValueGet != null) {
                    storageValueGetQueryValueGetName = storageValueGet.getName();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                if (viewModel != null) {
                    endTimeMillis = viewModel.getEndTime();
                }
                // The end-time string bits are chosen as for the begin time: 0x10000 and 0x40000
                // when the end time is above zero, otherwise 0x8000 and 0x20000.
                updateRegistration(3, endTimeMillis);
                if (endTimeMillis != null) {
                    endTimeMillisGet = endTimeMillis.get();
                }
                endTimeMillisGetPositive = endTimeMillisGet > 0L;
                if (endTimeMillisGetPositive) {
                    dirtyFlags = dirtyFlags | 0x10000L | 0x40000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x8000L | 0x20000L;
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableField<EVehicleBatteryOrderQueryArgs.QueryValue> parkPointValue = null;
                if (viewModel != null) {
                    // Registered as id 4, so its changes set bit 0x10. The name it holds is shown
                    // in ownerLayout.
                    parkPointValue = viewModel.getBelongingToParkPoint();
                }
                updateRegistration(4, parkPointValue);
                EVehicleBatteryOrderQueryArgs.QueryValue parkPointValueGet = null;
                if (parkPointValue != null) {
                    parkPointValueGet = parkPointValue.get();
                }
                if (parkPointValueGet != null) {
                    parkPointValueGetQueryValueGetName = parkPointValueGet.getName();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                ObservableBoolean onlyUnfinished = null;
                if (viewModel != null) {
                    // Registered as id 5. The boolean it holds drives the checked state of
                    // onlyUnfinishedCheck.
                    onlyUnfinished = viewModel.getBelongingToUser();
                }
                updateRegistration(5, onlyUnfinished);
                if (onlyUnfinished != null) {
                    onlyUnfinishedGet = onlyUnfinished.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableField<String> bikeNoText = null;
                if (viewModel != null) {
                    // Registered as id 6. The string it holds becomes the first value line of
                    // orderNoLayout.
                    bikeNoText = viewModel.getBikeNo();
                }
                updateRegistration(6, bikeNoText);
                if (bikeNoText != null) {
                    bikeNoTextGet = bikeNoText.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableField<EVehicleBatteryOrderQueryArgs.QueryValue> storeValue = null;
                if (viewModel != null) {
                    // Registered as id 7. The name it holds is shown in statusLayout.
                    storeValue = viewModel.getBelongingToStore();
                }
                updateRegistration(7, storeValue);
                EVehicleBatteryOrderQueryArgs.QueryValue storeValueGet = null;
                if (storeValue != null) {
                    storeValueGet = storeValue.get();
                }
                if (storeValueGet != null) {
                    storeValueGetQueryValueGetName = storeValueGet.getName();
                }
            }
        }

        String startTimeString = null;
        if ((dirtyFlags & 0x100000L) != 0) {
            // The begin time in milliseconds is formatted as hours and minutes in the default time
            // zone. This happens only when it is above zero and its display is being refreshed.
            startTimeString = MessageFormat.format("{0,date,HH:mm}", Long.valueOf(startTimeMillisGet));
        }
        // Without a begin time the clear button depends on the end time, so read it here as well
        if ((dirtyFlags & 0x800L) != 0) {
            if (viewModel != null) {
                endTimeMillis = viewModel.getEndTime();
            }
            updateRegistration(3, endTimeMillis);
            if (endTimeMillis != null) {
                endTimeMillisGet = endTimeMillis.get();
            }
            endTimeMillisGetPositive = endTimeMillisGet > 0L;
            // The end-string bits are set only when the end time is dirty in this pass. Otherwise
            // its views are left untouched and the read serves only the clear-button decision.
            if ((dirtyFlags & 0x608L) != 0) {
                if (endTimeMillisGetPositive) {
                    dirtyFlags = dirtyFlags | 0x10000L | 0x40000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x8000L | 0x20000L;
                }
            }
        }
        String startDateString = null;
        if ((dirtyFlags & 0x400000L) != 0) {
            startDateString = MessageFormat.format("{0,date,yyyy.MM.dd}", Long.valueOf(startTimeMillisGet));
        }

        // The default of 0 is never applied, because the visibility is written only under the same
        // 0x609 mask that computes it.
        int clearButtonVisibility = 0;
        if ((dirtyFlags & 0x609L) != 0) {
            // For example, a begin time of 0 and a positive end time gives VISIBLE. Two zero times
            // give INVISIBLE, which hides the button but keeps its space in the layout.
            boolean anyTimeSet = startTimeMillisGetPositive || endTimeMillisGetPositive;
            if (anyTimeSet) {
                dirtyFlags = dirtyFlags | 0x4000L;
            } else {
                dirtyFlags = dirtyFlags | 0x2000L;
            }
            clearButtonVisibility = anyTimeSet ? View.VISIBLE : View.INVISIBLE;
        }

        // If the begin time is dirty but unset, empty strings clear both lines of capacityLayout.
        // If it is not dirty, both strings become null and capacityLayout is not written below.
        long startTimeDirty = dirtyFlags & 0x601L;
        if (startTimeDirty != 0) {
            if (!startTimeMillisGetPositive) {
                startTimeString = "";
                startDateString = "";
            }
        } else {
            startDateString = null;
            startTimeString = null;
        }

        String endTimeString = null;
        if ((dirtyFlags & 0x10000L) != 0) {
            endTimeString = MessageFormat.format("{0,date,HH:mm}", Long.valueOf(endTimeMillisGet));
        }
        String endDateString = null;
        if ((dirtyFlags & 0x40000L) != 0) {
            endDateString = MessageFormat.format("{0,date,yyyy.MM.dd}", Long.valueOf(endTimeMillisGet));
        }
        long endTimeDirty = dirtyFlags & 0x608L;
        String endDateValue = null;
        String endTimeValue = null;
        if (endTimeDirty != 0) {
            // The end strings are non-null only when the end time is above zero. An unset end time
            // therefore writes empty strings, clearing both lines of bikeNoLayout.
            endDateValue = endTimeMillisGetPositive ? endDateString : "";
            endTimeValue = endTimeMillisGetPositive ? endTimeString : "";
        }

        // This runs only on invalidate-all, which happens at construction. It attaches the
        // listeners and sets the fixed titles, hints, arrow and cleanable flags, which later
        // passes never touch.
        if ((dirtyFlags & 0x400L) != 0) {
            this.orderNoLayout.setOnClickListener(this.mCallback3);
            this.orderNoLayout.setTitle(orderNoLayout.getResources().getString(R.string.business_evehicle_task_order_replace_battery_filter_title_bike_no));
            this.bikeNoLayout.setOnClickListener(this.mCallback2);
            this.bikeNoLayout.setHint(bikeNoLayout.getResources().getString(R.string.business_evehicle_task_order_replace_battery_filter_hint_end_time));
            this.bikeNoLayout.setHasArrow(false);
            this.bikeNoLayout.setCleanable(false);
            this.resetText.setOnClickListener(this.mCallback10);
            this.batteryNoLayout.setOnClickListener(this.mCallback4);
            this.batteryNoLayout.setTitle(batteryNoLayout.getResources().getString(R.string.business_evehicle_task_order_replace_battery_filter_title_operator));
            this.ownerLayout.setOnClickListener(this.mCallback6);
            this.ownerLayout.setTitle(ownerLayout.getResources().getString(R.string.business_evehicle_task_order_replace_battery_filter_title_park_point));
            this.confirmText.setOnClickListener(this.mCallback9);
            this.capacityLayout.setOnClickListener(this.mCallback1);
            this.capacityLayout.setCleanable(false);
            this.capacityLayout.setTitle(capacityLayout.getResources().getString(R.string.business_evehicle_task_order_replace_battery_filter_title_datetime));
            this.capacityLayout.setHint(capacityLayout.getResources().getString(R.string.business_evehicle_task_order_replace_battery_filter_hint_start_time));
            this.capacityLayout.setHasArrow(false);
            this.timeLayout.setOnClickListener(this.mCallback7);
            this.timeLayout.setTitle(timeLayout.getResources().getString(R.string.business_evehicle_task_order_replace_battery_filter_title_storage));
            this.statusLayout.setOnClickListener(this.mCallback8);
            this.statusLayout.setTitle(statusLayout.getResources().getString(R.string.business_evehicle_task_order_replace_battery_filter_title_store));
            this.onlyUnfinishedCheck.setOnClickListener(this.mCallback5);
        }
        // Every view below is written only when its own source bit, the view-model bit or the
        // invalidate-all bit is in the pass's flags.
        if ((dirtyFlags & 0x640L) != 0) {
            this.orderNoLayout.setValue1(bikeNoTextGet);
        }
        if ((dirtyFlags & 0x609L) != 0) {
            this.clearButton.setVisibility(clearButtonVisibility);
        }
        if (endTimeDirty != 0) {
            this.bikeNoLayout.setValue1(endDateValue);
            this.bikeNoLayout.setValue2(endTimeValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.batteryNoLayout.setValue1(operatorValueGetQueryValueGetName);
            this.batteryNoLayout.setValue2(operatorValueGetQueryValueGetValueMasked);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.ownerLayout.setValue1(parkPointValueGetQueryValueGetName);
        }
        // capacityLayout shows the begin date on its first line and the begin time on its second.
        if (startTimeDirty != 0) {
            this.capacityLayout.setValue1(startDateString);
            this.capacityLayout.setValue2(startTimeString);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            this.timeLayout.setValue1(storageValueGetQueryValueGetName);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.statusLayout.setValue1(storeValueGetQueryValueGetName);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.onlyUnfinishedCheck.setChecked(onlyUnfinishedGet);
        }
        AppMethodBeat.o(131016);
    }

    @Override
    public final void onItemClick(int sourceView, View viewSource) {
        AppMethodBeat.i(131017);
        EVehicleBatteryOrderFilterActivity.FilterActionListener filterHandler = this.mFilterHandler;
        BatteryOrderFilterViewModel viewModel = this.mViewModel;
        switch (sourceView) {
            case (3): {
                boolean filterHandlerJavaLangObjectNull = (filterHandler != null);
                if (filterHandlerJavaLangObjectNull) {
                    filterHandler.showBikeNoQuery();
                }
                break;
            }
            case (8): {
                boolean filterHandlerJavaLangObjectNull = (filterHandler != null);
                if (filterHandlerJavaLangObjectNull) {
                    filterHandler.resetStore();
                }
                break;
            }
            case (6): {
                boolean filterHandlerJavaLangObjectNull = (filterHandler != null);
                if (filterHandlerJavaLangObjectNull) {
                    filterHandler.showStoreQuery();
                }
                break;
            }
            case (1): {
                boolean filterHandlerJavaLangObjectNull = (filterHandler != null);
                if (filterHandlerJavaLangObjectNull) {
                    filterHandler.showStartTimePicker();
                }
                break;
            }
            case (7): {
                boolean filterHandlerJavaLangObjectNull = (filterHandler != null);
                if (filterHandlerJavaLangObjectNull) {
                    filterHandler.resetStorage();
                }
                break;
            }
            case (9): {
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    // The confirm click hands the root view's Context to the view model, which
                    // produces the result.
                    viewModel.finishWithResult(getRoot().getContext());
                }
                break;
            }
            case (2): {
                boolean filterHandlerJavaLangObjectNull = (filterHandler != null);
                if (filterHandlerJavaLangObjectNull) {
                    filterHandler.showEndTimePicker();
                }
                break;
            }
            case (10): {
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    // The reset click goes to the view model rather than the handler. The views
                    // then refresh through the observable change callbacks.
                    viewModel.reset();
                }
                break;
            }
            case (4): {
                boolean filterHandlerJavaLangObjectNull = (filterHandler != null);
                if (filterHandlerJavaLangObjectNull) {
                    filterHandler.showBatteryQuery();
                }
                break;
            }
            case (5): {
                boolean filterHandlerJavaLangObjectNull = (filterHandler != null);
                if (filterHandlerJavaLangObjectNull) {
                    filterHandler.toggleFilterFlag();
                }
                break;
            }
            default:
                break;
        }
        AppMethodBeat.o(131017);
    }

}
