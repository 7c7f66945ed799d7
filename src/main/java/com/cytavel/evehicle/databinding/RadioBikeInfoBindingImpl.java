/*
 * Binds a RadioViewModel to a layout showing a bike's number, plate number and frame number, plus
 * one button. Changes are recorded as bits in mDirtyFlags: 1 when the view model's bikeInfo
 * ObservableField changes, 2 when setViewModel is called, and 4 from invalidateAll. Each source
 * sets its bit and requests a rebind, and the base class later runs executeBindings, which reads
 * and clears the bits and rewrites the three texts. executeBindings also registers the current
 * bikeInfo field as local field 0, which is how onFieldChange hears of later changes. The button's
 * click reaches onCallbackClick through an ItemClickCallback.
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

import com.cytavel.android.bos.evehicle.model.entity.EVehicleBikeInfo;
import com.cytavel.android.bos.evehicle.ui.radio.RadioViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.listener.ItemClickCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RadioBikeInfoBindingImpl extends RadioBinding implements ItemClickCallback.Listener {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The divider is the only view looked up by id, at index 5. Indices 0 to 4 are found by
        // their binding tags.
        AppMethodBeat.i(130071);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 5);
        AppMethodBeat.o(130071);
    }
    /**
     * Views 0 to 4 of the layout are the root, the bike-number text, the plate text, the frame
     * text and the button.
     */
    @NonNull
    private final LinearLayout mBoundView0;
    @NonNull
    private final TextView mBoundView1;
    @NonNull
    private final TextView mBoundView2;
    @NonNull
    private final TextView mBoundView3;
    @NonNull
    private final Button mBoundView4;
    /**
     * This is the only click listener here. It is created once with id 1 and attached to the
     * button by executeBindings.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * It is read and written only inside synchronized(this), so a change posted from another
     * thread while executeBindings runs is kept for the next pass.
     */
    private long mDirtyFlags;

    public RadioBikeInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for six slots and returns them in the array order that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130063);
        AppMethodBeat.o(130063);
    }

    private RadioBikeInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared for the bikeInfo registration, and bindings[5], the divider,
        // is handed to the RadioBinding constructor.
        super(bindingComponent, root, 1
                , (View) bindings[5]
        );
        AppMethodBeat.i(130064);
        // -1 marks everything dirty until invalidateAll below replaces it with 4.
        this.mDirtyFlags = -1L;

        this.mBoundView0 = (LinearLayout) bindings[0];
        // Each tag was only needed to find its view, so it is cleared once the view is held.
        // setRootTag then stores this binding on the root view.
        this.mBoundView0.setTag(null);
        this.mBoundView1 = (TextView) bindings[1];
        this.mBoundView1.setTag(null);
        this.mBoundView2 = (TextView) bindings[2];
        this.mBoundView2.setTag(null);
        this.mBoundView3 = (TextView) bindings[3];
        this.mBoundView3.setTag(null);
        this.mBoundView4 = (Button) bindings[4];
        this.mBoundView4.setTag(null);
        setRootTag(root);
        this.mCallback1 = new ItemClickCallback(this, 1);
        // This schedules the first bind. Without it, neither the texts nor the click listener
        // would be set until some other change marked the binding dirty.
        invalidateAll();
        AppMethodBeat.o(130064);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130065);
        synchronized (this) {
            try {
                // The value is assigned rather than ORed, because bit 4 alone is enough. Any of
                // bits 1, 2 or 4 triggers a full text refresh, and bit 4 is the only one that
                // attaches the click listener.
                this.mDirtyFlags = 4L;
            } catch (Throwable th) {
                AppMethodBeat.o(130065);
                throw th;
            }
        }
        requestRebind();
        AppMethodBeat.o(130065);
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
        AppMethodBeat.i(130066);
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((RadioViewModel) variable);
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(130066);
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RadioViewModel viewModel) {
        AppMethodBeat.i(130067);
        // The field is written before the bit is set, so the rebind that follows reads the new
        // view model. notifyPropertyChanged lets observers of this binding's @Bindable viewModel
        // react.
        this.viewModel = viewModel;
        synchronized (this) {
            try {
                this.mDirtyFlags |= 2;
            } catch (Throwable th) {
                AppMethodBeat.o(130067);
                throw th;
            }
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(130067);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(130068);
        boolean z;
        switch (localFieldId) {
            case 0:
                z = onChangeBikeInfo((ObservableField) object, fieldId);
                AppMethodBeat.o(130068);
                return z;
            default:
                AppMethodBeat.o(130068);
                return false;
        }
    }

    private boolean onChangeBikeInfo(ObservableField<EVehicleBikeInfo> observableField, int fieldId) {
        // Only a whole-object change counts, which is the id ObservableField.set reports.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(130069);
        long dirtyFlags;
        synchronized (this) {
            try {
                // The flags are copied and cleared under the lock. A change that lands during the
                // rest of this method then sets fresh bits and triggers another pass instead of
                // being lost.
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0;
            } catch (Throwable th) {
                AppMethodBeat.o(130069);
                throw th;
            }
        }
        RadioViewModel viewModel = this.viewModel;
        String plateNoText = null;
        String bikeInfoBikeNo;
        String bikeInfoPlateNo;
        String bikeInfoFrameNo;
        boolean hasPlateNo;
        boolean hasFrameNo;
        boolean bikeNoMissing;
        // Any of bits 1, 2 or 4 recomputes all three texts together; no text has a mask of its
        // own.
        if ((dirtyFlags & 7) != 0) {
            ObservableField<EVehicleBikeInfo> bikeInfoField = viewModel != null ? viewModel.getBikeInfo() : null;
            // This moves the local field 0 listener to the current view model's field. A null view
            // model or null field drops the old registration, so nothing is watched until a later
            // setViewModel supplies one.
            updateRegistration(0, bikeInfoField);
            EVehicleBikeInfo bikeInfo = bikeInfoField != null ? bikeInfoField.get() : null;
            // A null bikeInfo leaves all three numbers null, so each of them falls back to the
            // hint below.
            if (bikeInfo != null) {
                bikeInfoPlateNo = bikeInfo.getPlateNo();
                bikeInfoFrameNo = bikeInfo.getFrameNo();
                bikeInfoBikeNo = bikeInfo.getBikeNo();
            } else {
                bikeInfoBikeNo = null;
                bikeInfoPlateNo = null;
                bikeInfoFrameNo = null;
            }
            hasPlateNo = bikeInfoPlateNo != null;
            hasFrameNo = bikeInfoFrameNo != null;
            bikeNoMissing = bikeInfoBikeNo == null;
            if ((dirtyFlags & 7) != 0) {
                if (hasPlateNo) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if ((dirtyFlags & 7) != 0) {
                if (hasFrameNo) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            if ((dirtyFlags & 7) != 0) {
                if (bikeNoMissing) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
        } else {
            bikeInfoBikeNo = null;
            bikeInfoPlateNo = null;
            bikeInfoFrameNo = null;
            hasPlateNo = false;
            hasFrameNo = false;
            bikeNoMissing = false;
        }
        String frameNoText;
        if ((dirtyFlags & 7) != 0) {
            // missing numbers are shown with the "not bound" hint
            if (hasPlateNo) {
                plateNoText = bikeInfoPlateNo;
            } else {
                plateNoText = this.mBoundView2.getResources().getString(R.string.evehicle_no_bind_info);
            }
            if (bikeNoMissing) {
                bikeInfoBikeNo = this.mBoundView1.getResources().getString(R.string.evehicle_no_bind_info);
            }
            // Example: plateNo "A1", frameNo null and bikeNo "7" show 7 and A1, and the frame text
            // is the evehicle_radio_bike_frame_no format filled with the evehicle_no_bind_info
            // string.
            String frameNo = !hasFrameNo ? this.mBoundView3.getResources().getString(R.string.evehicle_no_bind_info) : bikeInfoFrameNo;
            frameNoText = this.mBoundView3.getResources().getString(R.string.evehicle_radio_bike_frame_no, frameNo);
        } else {
            bikeInfoBikeNo = null;
            frameNoText = null;
        }
        // The texts are written only in a pass where one of the three bits was set.
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.mBoundView1, bikeInfoBikeNo);
            TextViewBindingAdapter.setText(this.mBoundView2, plateNoText);
            TextViewBindingAdapter.setText(this.mBoundView3, frameNoText);
        }
        // Only bit 4 attaches the listener, so it is set on invalidateAll and not on each
        // setViewModel. That is enough because onCallbackClick reads this.viewModel at click time.
        if ((dirtyFlags & 4) != 0) {
            this.mBoundView4.setOnClickListener(this.mCallback1);
        }
        AppMethodBeat.o(130069);
    }


    @Override
    public final void onCallbackClick(int id, View view) {
        AppMethodBeat.i(130070);
        RadioViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.goToNewScan();
        }
        AppMethodBeat.o(130070);
    }
}
