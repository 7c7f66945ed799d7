/*
 * Binds a RadioTestViewModel to a layout with a bike-number text, three radio buttons and a final
 * button. mDirtyFlags uses bits 1, 2 and 4 for the getShowContent, getShowProgress and
 * getShowEmpty ObservableBooleans (local fields 0, 1 and 2), 8 for setViewModel and 16 for
 * invalidateAll. Each source sets its bit and requests a rebind. executeBindings then reads and
 * clears the bits, re-registers the observables it reads, and rewrites only the views whose mask
 * meets the set bits. Clicks on the four buttons come back through ItemClickCallback ids 1 to 4 to
 * onCallbackClick, which forwards them to the view model.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.radio.RadioTestViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.listener.ItemClickCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RadioTestBindingImpl extends RadioTestBinding implements ItemClickCallback.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no included layouts and no views looked up by id, so all six views are located by
     * their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits above 16 are added only to the local copy inside executeBindings and are never stored
     * here.
     */
    private long mDirtyFlags;
    /**
     * Views 0 to 5 are the root, the bike-number text, the open-lock, close-lock and cushion-lock
     * radio buttons, and the final button.
     */
    @NonNull
    private final LinearLayout mBoundView0;
    @NonNull
    private final TextView mBoundView1;
    @NonNull
    private final RadioButton mBoundView2;
    @NonNull
    private final RadioButton mBoundView3;
    @NonNull
    private final RadioButton mBoundView4;
    @NonNull
    private final Button mBoundView5;
    /**
     * Callbacks 1 to 4 are attached to views 2, 3, 4 and 5 in that order, and their ids select the
     * case in onCallbackClick.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;

    public RadioTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for six slots and returns them in the array order that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130072);
        AppMethodBeat.o(130072);
    }

    private RadioTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are declared, one for each observed ObservableBoolean.
        super(bindingComponent, root, 3
        );
        AppMethodBeat.i(130073);
        // -1 marks everything dirty until invalidateAll below replaces it with 16.
        this.mDirtyFlags = -1L;
        this.mBoundView0 = (LinearLayout) bindings[0];
        this.mBoundView0.setTag(null);
        this.mBoundView1 = (TextView) bindings[1];
        this.mBoundView1.setTag(null);
        this.mBoundView2 = (RadioButton) bindings[2];
        this.mBoundView2.setTag(null);
        this.mBoundView3 = (RadioButton) bindings[3];
        this.mBoundView3.setTag(null);
        this.mBoundView4 = (RadioButton) bindings[4];
        this.mBoundView4.setTag(null);
        this.mBoundView5 = (Button) bindings[5];
        this.mBoundView5.setTag(null);
        setRootTag(root);
        // The creation order does not matter, because each callback carries its own id.
        this.mCallback4 = new ItemClickCallback(this, 4);
        this.mCallback3 = new ItemClickCallback(this, 3);
        this.mCallback2 = new ItemClickCallback(this, 2);
        this.mCallback1 = new ItemClickCallback(this, 1);
        // This schedules the first bind, which is also the pass that attaches the click listeners.
        invalidateAll();
        AppMethodBeat.o(130073);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130074);
        synchronized (this) {
            try {
                // The value is assigned, not ORed. Bit 16 is in every view mask (16, 24, 25, 26,
                // 28 and 31), so on its own it refreshes every view and attaches the listeners.
                this.mDirtyFlags = 16;
            } catch (Throwable th) {
                AppMethodBeat.o(130074);
                throw th;
            }
        }
        requestRebind();
        AppMethodBeat.o(130074);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from construction until the first executeBindings clears the flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(130075);
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((RadioTestViewModel) variable);
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(130075);
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RadioTestViewModel viewModel) {
        AppMethodBeat.i(130076);
        // The field is written before bit 8 is set, so the rebind reads the new view model. Bit 8
        // is in every mask except 16, so all texts and enabled states are redone but the listeners
        // are not reattached, because onCallbackClick reads this.viewModel at click time.
        this.viewModel = viewModel;
        synchronized (this) {
            try {
                this.mDirtyFlags |= 8;
            } catch (Throwable th) {
                AppMethodBeat.o(130076);
                throw th;
            }
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(130076);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(130077);
        boolean z;
        switch (localFieldId) {
            case 0:
                z = onChangeViewModelOpenLock((ObservableBoolean) object, fieldId);
                AppMethodBeat.o(130077);
                return z;
            case 1:
                z = onChangeViewModelOpenCushionLock((ObservableBoolean) object, fieldId);
                AppMethodBeat.o(130077);
                return z;
            case 2:
                z = onChangeViewModelCloseLock((ObservableBoolean) object, fieldId);
                AppMethodBeat.o(130077);
                return z;
            default:
                AppMethodBeat.o(130077);
                return false;
        }
    }

    /**
     * Sets bit 1, which masks 25 (the open-lock button) and 31 (the final button) read. Only
     * BR._all counts, the id ObservableBoolean.set reports when the value actually changes.
     */
    private boolean onChangeViewModelOpenLock(ObservableBoolean viewModelOpenLock, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Sets bit 2, which masks 26 (the cushion-lock button) and 31 read.
     */
    private boolean onChangeViewModelOpenCushionLock(ObservableBoolean viewModelOpenCushionLock, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Sets bit 4, which masks 28 (the close-lock button) and 31 read.
     */
    private boolean onChangeViewModelCloseLock(ObservableBoolean viewModelCloseLock, int fieldId) {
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
        AppMethodBeat.i(130078);
        long dirtyFlags;
        synchronized (this) {
            try {
                // The flags are copied and cleared under the lock, so a change arriving during
                // this pass sets fresh bits for the next one.
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0;
            } catch (Throwable th) {
                AppMethodBeat.o(130078);
                throw th;
            }
        }
        RadioTestViewModel viewModel = this.viewModel;
        String closeLockText;
        String bikeNoText;
        boolean closeLockEnabled;
        String openLockText;
        boolean openLockTested;
        boolean openLockEnabled;
        boolean cushionLockEnabled;
        ObservableBoolean viewModelOpenCushionLock;
        boolean closeLockTested;
        ObservableBoolean viewModelCloseLock;
        boolean cushionLockTested;
        String cushionLockText;
        // Mask 31 means any change at all. The narrower masks below decide which views need new
        // values.
        if ((dirtyFlags & 31) != 0) {
            // A null view model or observable counts as not tested. The radio buttons then show
            // their plain texts and stay enabled, and the final button stays disabled.
            ObservableBoolean viewModelOpenLock = viewModel != null ? viewModel.getShowContent() : null;
            // The open-lock state is re-registered on every pass because the final button depends
            // on it as well.
            updateRegistration(0, viewModelOpenLock);
            if (viewModelOpenLock != null) {
                openLockTested = viewModelOpenLock.get();
            } else {
                openLockTested = false;
            }
            if ((dirtyFlags & 25) != 0) {
                if (openLockTested) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            if ((dirtyFlags & 31) != 0) {
                if (openLockTested) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
            // Example: getShowContent true gives the evehicle_radio_open_lock_tested text and a
            // disabled button. False gives evehicle_radio_open_lock and an enabled one.
            if ((dirtyFlags & 25) != 0) {
                openLockEnabled = !openLockTested;
                if (openLockTested) {
                    openLockText = this.mBoundView2.getResources().getString(R.string.evehicle_radio_open_lock_tested);
                } else {
                    openLockText = this.mBoundView2.getResources().getString(R.string.evehicle_radio_open_lock);
                }
            } else {
                openLockText = null;
                openLockEnabled = false;
            }
            // The cushion state is read here only for bits 2, 8 or 16. If only bit 1 or 4 changed,
            // it stays false and is read later only when the final-button check needs it.
            if ((dirtyFlags & 26) != 0) {
                viewModelOpenCushionLock = viewModel != null ? viewModel.getShowProgress() : null;
                updateRegistration(1, viewModelOpenCushionLock);
                if (viewModelOpenCushionLock != null) {
                    cushionLockTested = viewModelOpenCushionLock.get();
                } else {
                    cushionLockTested = false;
                }
                if (cushionLockTested) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
                cushionLockEnabled = !cushionLockTested;
                if (cushionLockTested) {
                    cushionLockText = this.mBoundView4.getResources().getString(R.string.evehicle_radio_open_cushion_lock_tested);
                } else {
                    cushionLockText = this.mBoundView4.getResources().getString(R.string.evehicle_radio_open_cushion_lock);
                }
            } else {
                cushionLockText = null;
                cushionLockEnabled = false;
                cushionLockTested = false;
                viewModelOpenCushionLock = null;
            }
            if ((dirtyFlags & 24) != 0) {
                // getBikeNo yields a plain String rather than an observable, so this text changes
                // only on setViewModel or invalidateAll.
                String bikeNo = viewModel != null ? viewModel.getBikeNo() : null;
                bikeNoText = this.mBoundView1.getResources().getString(R.string.evehicle_radio_check_new_bike_no, bikeNo);
            } else {
                bikeNoText = null;
            }
            // The close state is read here only for bits 4, 8 or 16. Otherwise closeLockTested
            // stays false until the re-read below.
            if ((dirtyFlags & 28) != 0) {
                viewModelCloseLock = viewModel != null ? viewModel.getShowEmpty() : null;
                updateRegistration(2, viewModelCloseLock);
                if (viewModelCloseLock != null) {
                    closeLockTested = viewModelCloseLock.get();
                } else {
                    closeLockTested = false;
                }
                if (closeLockTested) {
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 2048;
                }
                closeLockEnabled = !closeLockTested;
                if (closeLockTested) {
                    closeLockText = this.mBoundView3.getResources().getString(R.string.evehicle_radio_close_lock_tested);
                } else {
                    closeLockText = this.mBoundView3.getResources().getString(R.string.evehicle_radio_close_lock);
                }
            } else {
                closeLockText = null;
                closeLockEnabled = false;
                closeLockTested = false;
                viewModelCloseLock = null;
            }
        } else {
            closeLockText = null;
            bikeNoText = null;
            closeLockEnabled = false;
            openLockText = null;
            cushionLockText = null;
            openLockTested = false;
            openLockEnabled = false;
            cushionLockEnabled = false;
            cushionLockTested = false;
            viewModelOpenCushionLock = null;
            closeLockTested = false;
            viewModelCloseLock = null;
        }
        // the close lock state is only needed once the open lock is tested
        if ((dirtyFlags & 1024) != 0) {
            // The state is read again because only bit 1 may have changed, in which case the
            // mask-28 branch did not read it. With no view model this falls back to the local,
            // which is then null, so closeLockTested stays false.
            ObservableBoolean closeLock = viewModel != null ? viewModel.getShowEmpty() : viewModelCloseLock;
            // Re-registering keeps local field 2 watched even when this pass skipped the
            // close-lock button.
            updateRegistration(2, closeLock);
            if (closeLock != null) {
                closeLockTested = closeLock.get();
            }
            if ((dirtyFlags & 28) != 0) {
                if (closeLockTested) {
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 2048;
                }
            }
        }
        // from here on closeLockTested holds whether both the open and the close lock are tested
        if ((dirtyFlags & 31) != 0) {
            if (!openLockTested) {
                closeLockTested = false;
            }
            // Bit 16384 requests the cushion state, and only when both the open and the close lock
            // are tested.
            if (closeLockTested) {
                dirtyFlags |= 16384;
            } else {
                dirtyFlags |= 8192;
            }
        } else {
            closeLockTested = false;
        }
        // Like the close-lock re-read, this covers a pass without bit 2, where cushionLockTested
        // still holds its false default.
        if ((dirtyFlags & 16384) != 0) {
            if (viewModel != null) {
                viewModelOpenCushionLock = viewModel.getShowProgress();
            }
            updateRegistration(1, viewModelOpenCushionLock);
            if (viewModelOpenCushionLock != null) {
                cushionLockTested = viewModelOpenCushionLock.get();
            }
            if ((dirtyFlags & 26) != 0) {
                if (cushionLockTested) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
        }
        // the last button is enabled only when all three locks are tested
        boolean allLocksTested = (dirtyFlags & 31) != 0 && closeLockTested && cushionLockTested;
        // Each view is written only when its mask meets the set bits, so an unchanged button keeps
        // its text and enabled state.
        if ((dirtyFlags & 24) != 0) {
            TextViewBindingAdapter.setText(this.mBoundView1, bikeNoText);
        }
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.mBoundView2, openLockText);
            this.mBoundView2.setEnabled(openLockEnabled);
        }
        // Only bit 16 attaches the four listeners.
        if ((dirtyFlags & 16) != 0) {
            this.mBoundView2.setOnClickListener(this.mCallback1);
            this.mBoundView3.setOnClickListener(this.mCallback2);
            this.mBoundView4.setOnClickListener(this.mCallback3);
            this.mBoundView5.setOnClickListener(this.mCallback4);
        }
        if ((dirtyFlags & 28) != 0) {
            TextViewBindingAdapter.setText(this.mBoundView3, closeLockText);
            this.mBoundView3.setEnabled(closeLockEnabled);
        }
        if ((dirtyFlags & 26) != 0) {
            TextViewBindingAdapter.setText(this.mBoundView4, cushionLockText);
            this.mBoundView4.setEnabled(cushionLockEnabled);
        }
        // Example: bit 1 alone with all three observables true. Mask 25 updates the open-lock
        // button, bits 1024 and then 16384 pull in the close and cushion states, and
        // allLocksTested is true, so only views 2 and 5 are rewritten.
        if ((dirtyFlags & 31) != 0) {
            this.mBoundView5.setEnabled(allLocksTested);
        }
        AppMethodBeat.o(130078);
    }


    @Override
    public final void onCallbackClick(int id, View view) {
        AppMethodBeat.i(130079);
        switch (id) {
            case 1:
                RadioTestViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.startRadioOn();
                }
                break;
            case 2:
                RadioTestViewModel radioTestViewModel2 = this.viewModel;
                boolean radioTestViewModel2NotNull = radioTestViewModel2 != null;
                if (radioTestViewModel2NotNull) {
                    radioTestViewModel2.startRadioOff();
                }
                break;
            case 3:
                RadioTestViewModel radioTestViewModel3 = this.viewModel;
                boolean radioTestViewModel3NotNull = radioTestViewModel3 != null;
                if (radioTestViewModel3NotNull) {
                    radioTestViewModel3.startRadioReset();
                }
                break;
            case 4:
                RadioTestViewModel radioTestViewModel4 = this.viewModel;
                boolean radioTestViewModel4NotNull = radioTestViewModel4 != null;
                if (radioTestViewModel4NotNull) {
                    radioTestViewModel4.triggerRefresh();
                }
                break;
            default:
                break;
        }
        AppMethodBeat.o(130079);
    }
}
