/*
 * Fills the plate info screen from the view model's observed bike info: a headline message, the
 * frame, plate and bike numbers, and a button whose label depends on whether a plate exists. A new
 * view model or a bikeInfo change sets a dirty bit and requests a rebind. executeBindings then
 * re-reads every value and writes all five texts together. The divider found by id becomes the
 * base class's boundView, and the single click listener is attached on the first full bind.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.EVehicleBikeInfo;
import com.cytavel.android.bos.evehicle.ui.plate.PlateViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Shows the frame, plate and bike numbers from viewModel.bikeInfo and routes the button click to
 * goToInputStep. Dirty bits are 0x1 for a bikeInfo change, 0x2 for a replaced viewModel and
 * 0x4 for a full invalidate; 0x7 tests for any of them.
 */
public class PlateViewBindingImpl extends PlateViewBinding  implements  PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(130053);
        sViewsWithIds = new SparseIntArray();
        // The divider is found by id and stored at slot 6. The other views, slots 0 to 5, are
        // found through binding tags, so the array needs 7 entries.
        sViewsWithIds.put(R.id.divider, 6);
        AppMethodBeat.o(130053);
    }

    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView tvTopMessage;
    @NonNull
    private final TextView tvFrameNo;
    @NonNull
    private final TextView tvPlateNo;
    @NonNull
    private final TextView tvBikeNo;
    @NonNull
    private final Button btnReplace;
    @Nullable
    private final View.OnClickListener mCallback;


    public PlateViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130045);
        AppMethodBeat.o(130045);
    }

    private PlateViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 watches the ObservableField returned by getBikeInfo. The divider
        // view is handed to the base class as boundView.
        super(bindingComponent, root, 1
, (View) bindings[6]
);
        AppMethodBeat.i(130046);
        // -1L is overwritten by invalidateAll, which leaves only the full-rebind bit, so the first
        // executeBindings also attaches the click listener.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTopMessage = (TextView) bindings[1];
        this.tvTopMessage.setTag(null);
        this.tvFrameNo = (TextView) bindings[2];
        this.tvFrameNo.setTag(null);
        this.tvPlateNo = (TextView) bindings[3];
        this.tvPlateNo.setTag(null);
        this.tvBikeNo = (TextView) bindings[4];
        this.tvBikeNo.setTag(null);
        this.btnReplace = (Button) bindings[5];
        this.btnReplace.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new PositionClickListener(this, 1);
        invalidateAll();
        AppMethodBeat.o(130046);
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130047);
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
        AppMethodBeat.o(130047);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(130050);
        boolean onFieldChangeVar;
        switch (localFieldId) {
            case 0:
                // The cast holds because slot 0 is only registered with the field from
                // getBikeInfo.
                onFieldChangeVar = onChangeViewModelInfo((ObservableField<EVehicleBikeInfo>) object, fieldId);
                break;
            default:
                onFieldChangeVar = false;
                break;
        }
        AppMethodBeat.o(130050);
        return onFieldChangeVar;
    }
    private boolean onChangeViewModelInfo(ObservableField<EVehicleBikeInfo> ViewModelInfo, int fieldId) {
        // Only whole-object notifications mark bikeInfo dirty; a set on the ObservableField
        // reports BR._all.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PlateViewModel ViewModel) {
        AppMethodBeat.i(130049);
        this.viewModel = ViewModel;
        // The update is locked because onChangeViewModelInfo also writes mDirtyFlags from field
        // callbacks.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(130049);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AppMethodBeat.i(130048);
        boolean variableSet = true;
        if (BR.viewModel== variableId) {
            setViewModel((PlateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(130048);
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(130051);
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlateViewModel ViewModel = this.viewModel;
        java.lang.String viewModelInfoBikeNo16 = null;
        boolean viewModelInfoFrameNoJavaLangNull10 = false;
        boolean viewModelInfoPlateNoJavaLangNull = false;
        boolean viewModelInfoPlateNoEmpty = false;
        android.databinding.ObservableField<com.cytavel.android.bos.evehicle.model.entity.EVehicleBikeInfo> viewModelInfo0 = null;
        java.lang.String viewModelInfoBikeNo1616Tv = null;
        java.lang.String viewModelInfoPlateNo1415 = null;
        boolean viewModelPlateNo1414 = false;
        java.lang.String viewModelInfoFrameNo1711 = null;
        com.cytavel.android.bos.evehicle.model.entity.EVehicleBikeInfo viewModelInfoGet13 = null;
        java.lang.String btnReplaceText = null;
        java.lang.String tvTopMessageText = null;
        java.lang.String tvFrameNoText = null;
        java.lang.String tvPlateNoText = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (ViewModel != null) {
                    // read viewModel.bikeInfo
                    viewModelInfo0 = ViewModel.getBikeInfo();
                }
                // Points slot 0 at the current view model's bikeInfo field. A null field, as when
                // no view model is set, leaves the slot unregistered.
                updateRegistration(0, viewModelInfo0);


                if (viewModelInfo0 != null) {
                    // read viewModel.bikeInfo.get()
                    viewModelInfoGet13 = viewModelInfo0.get();
                }


                // With no view model, no field or no bike info, all three numbers stay null. The
                // frame and plate lines then show the no-bind-info text, and the bike number is
                // formatted with null.
                if (viewModelInfoGet13 != null) {
                    // read viewModel.bikeInfo.get().plateNo
                    viewModelInfoPlateNo1415 = viewModelInfoGet13.getPlateNo();
                    // read viewModel.bikeInfo.get().frameNo
                    viewModelInfoFrameNo1711 = viewModelInfoGet13.getFrameNo();
                    // read viewModel.bikeInfo.get().bikeNo
                    viewModelInfoBikeNo16 = viewModelInfoGet13.getBikeNo();
                }

            // read viewModel.bikeInfo.get().plateNo != null
            viewModelPlateNo1414 = (viewModelInfoPlateNo1415) != (null);
            // read TextUtils.isEmpty(viewModel.bikeInfo.get().plateNo)
            viewModelInfoPlateNoEmpty = TextUtils.isEmpty(viewModelInfoPlateNo1415);
            // read viewModel.bikeInfo.get().plateNo == null
            viewModelInfoPlateNoJavaLangNull = (viewModelInfoPlateNo1415) == (null);
            // read viewModel.bikeInfo.get().frameNo == null
            viewModelInfoFrameNoJavaLangNull10 = (viewModelInfoFrameNo1711) == (null);
            // The bike number is formatted into a resource string and recomputed on every rebind,
            // like the other texts.
            viewModelInfoBikeNo1616Tv = tvBikeNo.getResources().getString(R.string.evehicle_bick_no_formatter, viewModelInfoBikeNo16);
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelPlateNo1414) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelInfoPlateNoEmpty) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelInfoPlateNoJavaLangNull) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelInfoFrameNoJavaLangNull10) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            // a plate already present offers replacement, otherwise binding
            if (viewModelPlateNo1414) {
                btnReplaceText = btnReplace.getResources().getString(R.string.evehicle_plate_btn_replacement_plate);
            }
            else {
                btnReplaceText = btnReplace.getResources().getString(R.string.evehicle_plate_btn_bind_plate);
            }
            // Two different tests pick the labels: the button checks only for null, the headline
            // for null or empty. Example: plateNo "" gives the replacement button label but the
            // bind headline, and the plate line shows "". plateNo null gives the bind label, the
            // bind headline and the no-bind-info text.
            if (viewModelInfoPlateNoEmpty) {
                tvTopMessageText = tvTopMessage.getResources().getString(R.string.evehicle_plate_plate_info_top_bind_message);
            }
            else {
                tvTopMessageText = tvTopMessage.getResources().getString(R.string.evehicle_plate_plate_info_top_change_message);
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Only null falls back to the no-bind-info string; an empty frame or plate number is
            // shown as it is.
            tvFrameNoText = viewModelInfoFrameNoJavaLangNull10 ? tvFrameNo.getResources().getString(R.string.evehicle_no_bind_info) : viewModelInfoFrameNo1711;
            tvPlateNoText = viewModelInfoPlateNoJavaLangNull ? tvPlateNo.getResources().getString(R.string.evehicle_no_bind_info) : viewModelInfoPlateNo1415;
        }

        // Every tracked change rewrites all five texts, because all of them are derived from the
        // same bikeInfo object.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvTopMessage, tvTopMessageText);
            TextViewBindingAdapter.setText(this.tvFrameNo, tvFrameNoText);
            TextViewBindingAdapter.setText(this.tvPlateNo, tvPlateNoText);
            TextViewBindingAdapter.setText(this.tvBikeNo, viewModelInfoBikeNo1616Tv);
            TextViewBindingAdapter.setText(this.btnReplace, btnReplaceText);
        }
        // The listener depends on no data, so it is attached only on the full rebind that the
        // constructor triggers.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnReplace.setOnClickListener(mCallback);
        }
        AppMethodBeat.o(130051);
    }
    // Listeners
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Only the replace button uses this callback, so sourceId is not checked; a tap with no
        // view model set is ignored.
        AppMethodBeat.i(130052);
        // localize variables for thread safety
        // viewModel
        com.cytavel.android.bos.evehicle.ui.plate.PlateViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.goToInputStep();
        }
        AppMethodBeat.o(130052);
    }
}
