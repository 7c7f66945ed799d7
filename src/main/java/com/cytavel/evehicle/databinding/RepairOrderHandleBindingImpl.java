/*
 * Binds a bike rent summary row showing the bike photo, bike number, model, renter name, renter
 * phone and rent period. All of these are read from an observable rent-info field reached through
 * the handler variable. setHandler, or a change to that field, sets a dirty bit and requests a
 * rebind. executeBindings later consumes the bits, re-registers the observable, computes texts and
 * row visibilities, and pushes them to the views. A click on the clickable layout reaches
 * onItemClick, which opens the bike detail through the handler. The dirty flags are shared state,
 * guarded by synchronizing on this binding.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle.BikeDetailNavigator;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle.BikeRentInfo;
import com.cytavel.android.bos.evehicle.ui.utils.DataBindingAdapters;
import com.cytavel.android.bos.evehicle.ui.utils.VirtualPhoneAdapter;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RepairOrderHandleBindingImpl extends BaseRepairOrderHandleBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * No view is looked up by id; all ten views come from the bindings array filled by
     * mapBindings.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    // dirty flag
    private long mDirtyFlags;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout clickableLayout;
    @NonNull
    private final ImageView bikePicView;
    @NonNull
    private final TextView bikeNumView;
    @NonNull
    private final TextView bikeModelView;
    @NonNull
    private final LinearLayout renterNameLayout;
    @NonNull
    private final TextView renterNameView;
    @NonNull
    private final LinearLayout renterPhoneLayout;
    @NonNull
    private final LinearLayout rentEndLayout;
    @NonNull
    private final TextView rentTimeView;
    // listeners
    @Nullable
    private final View.OnClickListener clickListener;

    public RepairOrderHandleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots match the ten view fields, at indices 0 through 9 in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
        AppMethodBeat.i(130778);
        AppMethodBeat.o(130778);
    }

    private RepairOrderHandleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared because executeBindings registers exactly one observable,
        // the rent-info field, at index 0.
        super(bindingComponent, root, 1
);
        AppMethodBeat.i(130779);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickableLayout = (LinearLayout) bindings[1];
        this.clickableLayout.setTag(null);
        this.bikePicView = (ImageView) bindings[2];
        this.bikePicView.setTag(null);
        this.bikeNumView = (TextView) bindings[3];
        this.bikeNumView.setTag(null);
        this.bikeModelView = (TextView) bindings[4];
        this.bikeModelView.setTag(null);
        this.renterNameLayout = (LinearLayout) bindings[5];
        this.renterNameLayout.setTag(null);
        this.renterNameView = (TextView) bindings[6];
        this.renterNameView.setTag(null);
        this.renterPhoneLayout = (LinearLayout) bindings[7];
        this.renterPhoneLayout.setTag(null);
        this.rentEndLayout = (LinearLayout) bindings[8];
        this.rentEndLayout.setTag(null);
        this.rentTimeView = (TextView) bindings[9];
        this.rentTimeView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new PositionClickListener(this, 1);
        // This overwrites the all-ones starting flags with 0x4. The first executeBindings
        // therefore attaches the click listener, which was built above with this binding as
        // callback and the value 1, and binds all data.
        invalidateAll();
        AppMethodBeat.o(130779);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(130781);
        boolean variableSet = true;
        // Only the handler variable is accepted. Any other id returns false, so the caller can
        // tell the variable was not applied here.
        if (BR.handler == variableId) {
            setHandler((BikeDetailNavigator) variable);
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(130781);
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable BikeDetailNavigator Handler) {
        AppMethodBeat.i(130782);
        // The handler is read by both executeBindings and onItemClick.
        this.handler = Handler;
        synchronized (this) {
            // Bit 0x2 marks the handler as changed. It falls inside the 0x7 mask, so the next pass
            // rereads the whole rent info.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
        AppMethodBeat.o(130782);
    }

    /**
     * @return true if the Binding has been invalidated and has pending changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, whether from setHandler, a field change or invalidateAll, means a
            // rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130780);
        synchronized (this) {
            // This assigns rather than ORs, dropping other pending bits. 0x4 alone still passes
            // every 0x7 check and also rebinds the click listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
        AppMethodBeat.o(130780);
    }

    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        AppMethodBeat.i(130785);
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        BikeDetailNavigator handler = this.handler;


        // The handler was copied into a local, so the null check and the call see the same handler
        // even if setHandler runs on another thread in between.
        handlerJavaLangObjectNull = (handler) != (null);
        // A null handler makes the click do nothing. The position and the clicked view are
        // ignored, and the root's context is used to open the detail.
        if (handlerJavaLangObjectNull) {


            handler.openBikeDetail(getRoot().getContext());
        }
        AppMethodBeat.o(130785);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(130783);
        switch (localFieldId) {
            // Index 0 is the rent-info observable registered in executeBindings. Other ids are not
            // tracked and report no change.
            case 0:
                boolean onHandleFieldChange = onHandleFieldChange((ObservableField<BikeRentInfo>) object, fieldId) ? true : false;
                AppMethodBeat.o(130783);
                return onHandleFieldChange;
        }
        AppMethodBeat.o(130783);
        return false;
    }

    private boolean onHandleFieldChange(ObservableField<BikeRentInfo> Handler, int fieldId) {
        // Only whole-object notifications, such as a set on the observable field, mark bit 0x1.
        // Returning true tells the framework that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(130784);
        long dirtyFlags = 0;
        // Flags are snapshotted and cleared under the lock, so changes arriving during this pass
        // set fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // handler
        BikeDetailNavigator handler = this.handler;
        // handler.bikeInfo
        ObservableField<BikeRentInfo> handlerBikeInfo = null;
        // handler.bikeInfo.get()
        BikeRentInfo handlerBikeInfoGet = null;
        java.lang.String handlerPrivateFieldBikeNum = null;
        java.lang.String handlerPrivateFieldBikeModelSpecName = null;
        java.lang.String handlerPrivateFieldRenterName = null;
        java.lang.String handlerPrivateFieldRenterPhone = null;
        java.lang.String handlerPrivateFieldStartTime = null;
        java.lang.String handlerPrivateFieldEndTime = null;
        java.lang.String handlerPrivateFieldBikePicUrl = null;
        // rentStartTime + "--" + rentEndTime
        java.lang.String handlerPrivateFieldRentTime = null;
        boolean handlerPrivateFieldRenterPhoneEmpty = false;
        boolean handlerPrivateFieldBikeNumEmpty = false;
        boolean handlerPrivateFieldStartTimeEmpty = false;
        boolean handlerPrivateFieldRenterNameEmpty = false;
        boolean handlerPrivateFieldBikeModelEmpty = false;
        boolean handlerPrivateFieldEndTimeEmpty = false;
        int handlerPrivateFieldRenterPhoneEmptyViewGoneViewVisible = 0;
        int handlerPrivateFieldRenterNameEmptyViewGoneViewVisible = 0;
        int handlerPrivateFieldRentTimeEmptyViewGoneViewVisible = 0;
        java.lang.String bikeNumText = null;
        java.lang.String bikeModelText = null;

        // Bits 0x1, 0x2 and 0x4 all lead here: a field change, a new handler or a full
        // invalidation each rereads every value from scratch.
        if ((dirtyFlags & 0x7L) != 0) {


            if (handler != null) {
                // read handler.bikeInfo
                handlerBikeInfo = handler.getBikeInfo();
            }
            // This is called even when the observable is null, so switching handlers drops the
            // listener on the old field and attaches one to the new field. Without it, later
            // changes to the field would not reach onFieldChange.
            updateRegistration(0, handlerBikeInfo);


            if (handlerBikeInfo != null) {
                // read handler.bikeInfo.get()
                handlerBikeInfoGet = handlerBikeInfo.get();
            }


            // A null handler, null field or null rent info leaves every string null. The checks
            // below turn that into blank bike number and model inside their formats, and hidden
            // name, phone and rent rows.
            if (handlerBikeInfoGet != null) {
                // read handler.bikeInfo.get().rentEndTime
                handlerPrivateFieldEndTime = handlerBikeInfoGet.getRentEndTime();
                // read handler.bikeInfo.get().renterPhone
                handlerPrivateFieldRenterPhone = handlerBikeInfoGet.getRenterPhone();
                // read handler.bikeInfo.get().bikePicUrl
                handlerPrivateFieldBikePicUrl = handlerBikeInfoGet.getBikePicUrl();
                // read handler.bikeInfo.get().bikeNum
                handlerPrivateFieldBikeNum = handlerBikeInfoGet.getBikeNum();
                // read handler.bikeInfo.get().rentStartTime
                handlerPrivateFieldStartTime = handlerBikeInfoGet.getRentStartTime();
                // read handler.bikeInfo.get().renterName
                handlerPrivateFieldRenterName = handlerBikeInfoGet.getRenterName();
                // read handler.bikeInfo.get().bikeModelSpecName
                handlerPrivateFieldBikeModelSpecName = handlerBikeInfoGet.getBikeModelSpecName();
            }


            // read handler.bikeInfo.get().renterPhone.isEmpty()
            handlerPrivateFieldRenterPhoneEmpty = TextUtils.isEmpty(handlerPrivateFieldRenterPhone);
            // read handler.bikeInfo.get().bikeNum == null
            handlerPrivateFieldBikeNumEmpty = ((handlerPrivateFieldBikeNum) == null) ? true : false;
            java.lang.String handlerPrivateFieldStartTimeWithSeparator = handlerPrivateFieldStartTime + "--";
            // read handler.bikeInfo.get().rentStartTime.isEmpty()
            handlerPrivateFieldStartTimeEmpty = TextUtils.isEmpty(handlerPrivateFieldStartTime);
            // read handler.bikeInfo.get().renterName.isEmpty()
            handlerPrivateFieldRenterNameEmpty = TextUtils.isEmpty(handlerPrivateFieldRenterName);
            // read handler.bikeInfo.get().bikeModelSpecName == null
            handlerPrivateFieldBikeModelEmpty = ((handlerPrivateFieldBikeModelSpecName) == null) ? true : false;

            // The bits set from here to the end of this block live only in the local copy and
            // record which side of each check was taken. Of them, only 0x20, meaning the start
            // time is present, is read again below.
            if ((dirtyFlags & 0x7L) != 0) {
                if ((handlerPrivateFieldRenterPhoneEmpty)) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (handlerPrivateFieldBikeNumEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if ((handlerPrivateFieldStartTimeEmpty)) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if ((handlerPrivateFieldRenterNameEmpty)) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if ((handlerPrivateFieldBikeModelEmpty)) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }


            // read handler.bikeInfo.get().renterPhone.isEmpty() ? View.GONE : View.VISIBLE
            handlerPrivateFieldRenterPhoneEmptyViewGoneViewVisible = (handlerPrivateFieldRenterPhoneEmpty) ? (View.GONE) : (View.VISIBLE);
            // The period reads as the start time, two dashes, then the end time, for example
            // 09:00--18:00. It is built whatever the inputs are, and only the visibility below
            // decides whether it shows.
            handlerPrivateFieldRentTime = handlerPrivateFieldStartTimeWithSeparator + handlerPrivateFieldEndTime;
            // read handler.bikeInfo.get().renterName.isEmpty() ? View.GONE : View.VISIBLE
            handlerPrivateFieldRenterNameEmptyViewGoneViewVisible = (handlerPrivateFieldRenterNameEmpty) ? (View.GONE) : (View.VISIBLE);
        }
        // Bike number and model fall back to an empty string only for null, since they are
        // inserted into formatted resource strings. An empty value is used as is.
        if ((dirtyFlags & 0x7L) != 0) {
            // read handler.bikeInfo.get().bikeNum == null ? "" : handler.bikeInfo.get().bikeNum
            java.lang.String handlerPrivateFieldBikeNumOrEmpty = (handlerPrivateFieldBikeNumEmpty) ? ("") : (handlerPrivateFieldBikeNum);
            // read handler.bikeInfo.get().bikeModelSpecName == null ? "" : handler.bikeInfo.get().bikeModelSpecName
            java.lang.String handlerPrivateFieldBikeModelOrEmpty = (handlerPrivateFieldBikeModelEmpty) ? ("") : (handlerPrivateFieldBikeModelSpecName);
            bikeNumText = this.bikeNumView.getResources().getString(R.string.evehicle_receive_bike_order_detail_bike_num, handlerPrivateFieldBikeNumOrEmpty);
            bikeModelText = this.bikeModelView.getResources().getString(R.string.business_evehicle_repair_order_create_bike_model, handlerPrivateFieldBikeModelOrEmpty);
        }
        // the end time is only checked when the start time is not empty
        if ((dirtyFlags & 0x20L) != 0) {
            // read handler.bikeInfo.get().rentEndTime.isEmpty()
            handlerPrivateFieldEndTimeEmpty = TextUtils.isEmpty(handlerPrivateFieldEndTime);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The rent row is hidden when either time is empty. For start 09:00 and an empty end,
            // bit 0x20 was set above and the end check yields true, so this is true and the row
            // becomes GONE. For an empty start, the end time is never checked.
            boolean handlerPrivateFieldRentTimeEmpty = (handlerPrivateFieldStartTimeEmpty) ? (true) : (handlerPrivateFieldEndTimeEmpty);
            if ((dirtyFlags & 0x7L) != 0) {
                if (handlerPrivateFieldRentTimeEmpty) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // read rentStartTime.isEmpty() || rentEndTime.isEmpty() ? View.GONE : View.VISIBLE
            handlerPrivateFieldRentTimeEmptyViewGoneViewVisible = (handlerPrivateFieldRentTimeEmpty) ? (View.GONE) : (View.VISIBLE);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1


            this.clickableLayout.setOnClickListener(clickListener);
        }
        // Data views are written only when one of the three change bits is set. The click listener
        // above is attached only on a full invalidation, since it never changes.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            DataBindingAdapters.bindBikeImage(this.bikePicView, handlerPrivateFieldBikePicUrl);
            TextViewBindingAdapter.setText(this.bikeNumView, bikeNumText);
            TextViewBindingAdapter.setText(this.bikeModelView, bikeModelText);
            // Visibility and text are set together, so a hidden row still receives its text and is
            // current if the row later shows.
            this.renterNameLayout.setVisibility(handlerPrivateFieldRenterNameEmptyViewGoneViewVisible);
            TextViewBindingAdapter.setText(this.renterNameView, handlerPrivateFieldRenterName);
            this.renterPhoneLayout.setVisibility(handlerPrivateFieldRenterPhoneEmptyViewGoneViewVisible);

            // The phone layout is handed the bike number and the renter phone, along with the
            // fixed arguments 9 and false, whether or not the row is visible.
            VirtualPhoneAdapter.setVirtualPhoneClick(this.renterPhoneLayout, handlerPrivateFieldBikeNum, 9, handlerPrivateFieldRenterPhone, false);
            this.rentEndLayout.setVisibility(handlerPrivateFieldRentTimeEmptyViewGoneViewVisible);
            TextViewBindingAdapter.setText(this.rentTimeView, handlerPrivateFieldRentTime);
        }
        AppMethodBeat.o(130784);
    }
}
