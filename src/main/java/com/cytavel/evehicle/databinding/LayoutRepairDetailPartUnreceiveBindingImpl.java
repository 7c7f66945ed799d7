/*
 * Binds a repair order detail section: it reads an IRepairOrderDetailInfo from the view model's
 * observable detailInfo field and pushes texts, a colour, visibilities, a photo list, rent info
 * and phone click handlers onto twenty mapped views. Changes arrive through setViewModel,
 * setVariable, invalidateAll or a notification from the observed field. Each of these sets a bit
 * in mDirtyFlags and asks for a rebind, and executeBindings later takes and clears those bits in
 * one pass. Bit 1 means the field changed, bit 2 means the view model was replaced and bit 4 means
 * invalidate everything. Any of them (mask 7) recomputes and rewrites the whole section, and
 * higher bits record branch results within one pass.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.taskorder.repairorder.IRepairOrderDetailInfo;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle.BikeRentInfo;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle.widget.BikeInfoRentView;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.viewmodel.EvehicleRepairOrderDetailViewModel;
import com.cytavel.android.bos.evehicle.ui.utils.DataBindingAdapters;
import com.cytavel.android.bos.evehicle.ui.utils.VirtualPhoneAdapter;
import com.cytavel.evehicle.BR;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class LayoutRepairDetailPartUnreceiveBindingImpl extends LayoutRepairDetailPartUnreceiveBinding {

    /**
     * Both are null, so there are no included layouts and no view is looked up by id; the views
     * come from the tags that the constructor clears after taking them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final TextView orderStatusView;
    @NonNull
    private final LinearLayout faultPartLayout;
    @NonNull
    private final TextView faultPartView;
    @NonNull
    private final TextView faultCauseView;
    @NonNull
    private final LinearLayout faultPicsLayout;
    @NonNull
    private final RecyclerView faultPicsView;
    @NonNull
    private final TextView faultNoteView;
    @NonNull
    private final TextView reportRepairTypeView;
    @NonNull
    private final TextView reportRepairNameView;
    @NonNull
    private final View contactView;
    @NonNull
    private final ImageView contactIconView;
    @NonNull
    private final TextView reportRepairTimeView;
    @NonNull
    private final BikeInfoRentView bikeRentInfoView;
    @NonNull
    private final TextView unDealHintView;
    @NonNull
    private final TextView orderNumView;
    @NonNull
    private final LinearLayout appointmentLayout;
    @NonNull
    private final TextView storeNameView;
    @NonNull
    private final LinearLayout storeLayout;
    @NonNull
    private final TextView arriveTimeView;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 4.
     */
    private long mDirtyFlags = -1L;

    public LayoutRepairDetailPartUnreceiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 20 views in slots 0 to 19, and the private constructor picks them
        // out by index; slot 0 is the root layout handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
        // AppMethodBeat.i and .o bracket each instrumented method body with the same id and add no
        // binding logic.
        AppMethodBeat.i(131116);
        AppMethodBeat.o(131116);
    }

    private LayoutRepairDetailPartUnreceiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observable slot, slot 0, which executeBindings fills with
        // the view model's detailInfo field.
        super(bindingComponent, root, 1, (LinearLayout) bindings[0]);
        AppMethodBeat.i(131117);
        this.rootLayout.setTag(null);
        this.orderStatusView = (TextView) bindings[1];
        this.orderStatusView.setTag(null);
        this.faultPartView = (TextView) bindings[10];
        this.faultPartView.setTag(null);
        this.faultCauseView = (TextView) bindings[11];
        this.faultCauseView.setTag(null);
        this.faultPicsLayout = (LinearLayout) bindings[12];
        this.faultPicsLayout.setTag(null);
        this.faultPicsView = (RecyclerView) bindings[13];
        this.faultPicsView.setTag(null);
        this.faultNoteView = (TextView) bindings[14];
        this.faultNoteView.setTag(null);
        this.reportRepairTypeView = (TextView) bindings[15];
        this.reportRepairTypeView.setTag(null);
        this.reportRepairNameView = (TextView) bindings[16];
        this.reportRepairNameView.setTag(null);
        this.contactView = (View) bindings[17];
        this.contactView.setTag(null);
        this.contactIconView = (ImageView) bindings[18];
        this.contactIconView.setTag(null);
        this.reportRepairTimeView = (TextView) bindings[19];
        this.reportRepairTimeView.setTag(null);
        this.bikeRentInfoView = (BikeInfoRentView) bindings[2];
        this.bikeRentInfoView.setTag(null);
        this.unDealHintView = (TextView) bindings[3];
        this.unDealHintView.setTag(null);
        this.orderNumView = (TextView) bindings[4];
        this.orderNumView.setTag(null);
        this.appointmentLayout = (LinearLayout) bindings[5];
        this.appointmentLayout.setTag(null);
        this.storeNameView = (TextView) bindings[6];
        this.storeNameView.setTag(null);
        this.storeLayout = (LinearLayout) bindings[7];
        this.storeLayout.setTag(null);
        this.arriveTimeView = (TextView) bindings[8];
        this.arriveTimeView.setTag(null);
        this.faultPartLayout = (LinearLayout) bindings[9];
        this.faultPartLayout.setTag(null);
        // setRootTag links this binding to the root view, and invalidateAll then schedules the
        // first full bind, so the views get values even if no setter is ever called.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(131117);
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(131118);
        synchronized (this) {
            // Assigning 4 instead of OR-ing it drops the initial all-ones value, and any one of
            // bits 1, 2 or 4 makes executeBindings rewrite every view.
            this.mDirtyFlags = 4;
        }
        requestRebind();
        AppMethodBeat.o(131118);
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero value means a setter or notification has marked work that executeBindings
            // has not yet consumed.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // android.databinding.ViewDataBinding
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        AppMethodBeat.i(131119);
        // Only the viewModel variable belongs to this layout, and other ids return false so the
        // caller knows the value was not used. A non-null value of another type fails the cast
        // with ClassCastException.
        if (BR.viewModel != localFieldId) {
            AppMethodBeat.o(131119);
            return false;
        }
        setViewModel((EvehicleRepairOrderDetailViewModel) variable);
        AppMethodBeat.o(131119);
        return true;
    }

    @Override // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        AppMethodBeat.i(131121);
        // Slot 0 is the only registered observable (detailInfo), so a notification for any other
        // slot reports no change.
        if (localFieldId != 0) {
            result = false;
        } else {
            result = onChangeViewModelInfo((ObservableField) object, fieldId);
        }
        AppMethodBeat.o(131121);
        return result;
    }

    private boolean onChangeViewModelInfo(ObservableField<IRepairOrderDetailInfo> viewModelInfo, int fieldId) {
        // Only a whole-field notification (BR._all, which ObservableField sends when its value is
        // replaced) marks bit 1; other property ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // com.cytavel.evehicle.databinding.LayoutRepairDetailPartUnreceiveBinding
    public void setViewModel(@Nullable EvehicleRepairOrderDetailViewModel viewModel) {
        AppMethodBeat.i(131120);
        // The field is stored before the bit is set, so the pending executeBindings reads the new
        // view model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // notifyPropertyChanged tells listeners of this binding that viewModel changed, and
        // requestRebind schedules executeBindings instead of binding at once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(131120);
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        AppMethodBeat.i(131122);
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EvehicleRepairOrderDetailViewModel viewModel = this.viewModel;
        // Starts true so a null photo list keeps the photo block hidden; it is only overwritten
        // when faultPics is non-null.
        boolean hideFaultPics = true;
        // Zero when none of bits 1, 2 or 4 is set; then nothing is read and no view is touched.
        long changedFlags = dirtyFlags & 7L;
        IRepairOrderDetailInfo info;
        String faultCause;
        List<String> faultPics;
        String faultPart;
        String orderStatusText;
        String storeName;
        String faultNote;
        String arriveTime;
        String orderNum;
        String reportRepairName;
        String reportRepairTime;
        String reportRepairType;
        BikeRentInfo bikeRentInfo;
        boolean hasStoreName;
        boolean unReceive;
        boolean faultNoteEmpty;
        boolean hasArriveTime;
        boolean faultPicsNull;
        int faultPartVisibility;
        int orderStatusTextColor;
        String orderId;
        String reportRepairPhone;
        boolean notShowAppointmentInfo;
        int phoneVisibility;
        int appointmentVisibility;
        if (changedFlags != 0L) {
            ObservableField<IRepairOrderDetailInfo> detailInfo;
            if (viewModel != null) {
                detailInfo = viewModel.getDetailInfo();
            } else {
                detailInfo = null;
            }
            // Points slot 0 at the current detailInfo field, or at none when there is no view
            // model, so later changes to that field reach onFieldChange and mark bit 1.
            updateRegistration(0, detailInfo);
            if (detailInfo != null) {
                info = detailInfo.get();
            } else {
                info = null;
            }
            String phone;
            boolean showAppointmentInfo;
            boolean showFaultPart;
            // With no info, every text is null, the colour is 0 and every flag is false, so the
            // appointment and fault-part blocks end up hidden.
            if (info != null) {
                orderStatusTextColor = info.getOrderStatusTextColor();
                // The phone is read twice: phone only drives the contact visibility, while
                // reportRepairPhone goes to the click handlers.
                phone = info.getReportRepairPhone();
                storeName = info.getStoreName();
                faultNote = info.getFaultNote();
                orderNum = info.getOrderNum();
                reportRepairTime = info.getReportRepairTime();
                showAppointmentInfo = info.isShowAppointmentInfo();
                reportRepairType = info.getReportRepairType();
                bikeRentInfo = info.getBikeRentInfo();
                arriveTime = info.getArriveTime();
                orderId = info.getOrderId();
                reportRepairPhone = info.getReportRepairPhone();
                showFaultPart = info.isShowFaultPart();
                faultPart = info.getFaultPart();
                orderStatusText = info.getOrderStatusText();
                faultCause = info.getFaultCause();
                faultPics = info.getFaultPics();
                unReceive = info.isUnReceive();
                reportRepairName = info.getReportRepairName();
            } else {
                phone = null;
                storeName = null;
                faultNote = null;
                orderNum = null;
                reportRepairTime = null;
                reportRepairType = null;
                bikeRentInfo = null;
                arriveTime = null;
                orderId = null;
                reportRepairPhone = null;
                faultPart = null;
                orderStatusText = null;
                faultCause = null;
                faultPics = null;
                reportRepairName = null;
                orderStatusTextColor = 0;
                showAppointmentInfo = false;
                showFaultPart = false;
                unReceive = false;
            }
            if (changedFlags != 0L) {
                // The high bits only record which side of each condition was taken in this pass.
                // 0x20 (not unreceived) and 0x8000 (non-null photo list) are read further down to
                // decide whether isUnDeal and the list size are consulted.
                dirtyFlags |= showAppointmentInfo ? 1048576L : 524288L;
            }
            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags |= showFaultPart ? 1024L : 512L;
            }
            if ((dirtyFlags & 7L) != 0L) {
                if (unReceive) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            boolean phoneEmpty = TextUtils.isEmpty(phone);
            boolean storeNameEmpty = TextUtils.isEmpty(storeName);
            faultNoteEmpty = TextUtils.isEmpty(faultNote);
            notShowAppointmentInfo = !showAppointmentInfo;
            // 0 and 8 are View.VISIBLE and View.GONE. For example, showAppointmentInfo false gives
            // 8 here, which hides both appointmentLayout and storeLayout, and passes
            // notShowAppointmentInfo true to the phone click handlers.
            appointmentVisibility = showAppointmentInfo ? 0 : 8;
            boolean arriveTimeEmpty = TextUtils.isEmpty(arriveTime);
            faultPartVisibility = showFaultPart ? 0 : 8;
            faultPicsNull = faultPics == null;
            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags |= phoneEmpty ? 16L : 8L;
            }
            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags |= faultNoteEmpty ? 16384L : 8192L;
            }
            if ((dirtyFlags & 7L) != 0L) {
                if (faultPicsNull) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // A null or empty phone hides both contact views with 8.
            phoneVisibility = phoneEmpty ? 8 : 0;
            hasStoreName = !storeNameEmpty;
            hasArriveTime = !arriveTimeEmpty;
            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags |= hasStoreName ? 4194304L : 2097152L;
            }
            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags |= hasArriveTime ? 4096L : 2048L;
            }
        } else {
            // This branch runs only when no bit of mask 7 is set. These defaults never reach a
            // view, because the final block checks the same mask.
            info = null;
            faultCause = null;
            faultPics = null;
            faultPart = null;
            orderStatusText = null;
            storeName = null;
            faultNote = null;
            arriveTime = null;
            orderNum = null;
            reportRepairName = null;
            reportRepairTime = null;
            reportRepairType = null;
            bikeRentInfo = null;
            orderId = null;
            reportRepairPhone = null;
            hasStoreName = false;
            unReceive = false;
            faultNoteEmpty = false;
            hasArriveTime = false;
            faultPicsNull = false;
            appointmentVisibility = 0;
            orderStatusTextColor = 0;
            phoneVisibility = 0;
            faultPartVisibility = 0;
            notShowAppointmentInfo = false;
        }
        long bindFlags = dirtyFlags & 7L;
        String storeNameText;
        String arriveTimeText;
        String faultNoteText;
        if (bindFlags != 0L) {
            // Missing values are shown as "-"
            arriveTimeText = hasArriveTime ? arriveTime : "-";
            storeNameText = hasStoreName ? storeName : "-";
            // faultNoteEmpty holds emptiness rather than presence, so the branches are swapped
            // compared with the two lines above.
            faultNoteText = faultNoteEmpty ? "-" : faultNote;
        } else {
            storeNameText = null;
            arriveTimeText = null;
            faultNoteText = null;
        }
        // True only for a non-null, empty list, because 0x8000 is set just when faultPics is
        // non-null; the ternary still guards the size call.
        boolean noFaultPics = (0x8000L & dirtyFlags) != 0L && (faultPics != null ? faultPics.size() : 0) == 0;
        boolean unDeal;
        // isUnDeal is only consulted for info that is not unreceived (bit 0x20). For unreceived
        // info, or when there is no info, unDeal starts out false.
        if ((0x20L & dirtyFlags) != 0L && info != null) {
            unDeal = info.isUnDeal();
        } else {
            unDeal = false;
        }
        int faultPicsVisibility;
        int unDealVisibility;
        if (bindFlags != 0L) {
            // Unreceived info forces unDeal to true, so the hint below is shown (0) only when the
            // info is neither unreceived nor undealt. For example, unReceive false with isUnDeal
            // false gives 0, and so does having no info at all; unReceive true gives 8.
            if (unReceive) {
                unDeal = true;
            }
            // Worked cases: a null list keeps true (hidden), an empty list gives true (hidden),
            // and a list of two entries gives false (shown).
            if (!faultPicsNull) {
                hideFaultPics = noFaultPics;
            }
            if (bindFlags != 0L) {
                dirtyFlags |= unDeal ? 262144L : 131072L;
            }
            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags |= hideFaultPics ? 256L : 128L;
            }
            unDealVisibility = unDeal ? 8 : 0;
            faultPicsVisibility = hideFaultPics ? 8 : 0;
        } else {
            faultPicsVisibility = 0;
            unDealVisibility = 0;
        }
        // Whenever bit 1, 2 or 4 was set, every bound view is rewritten together; there is no
        // finer update per property.
        if ((dirtyFlags & 7L) != 0L) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderStatusView, orderStatusText);
            this.orderStatusView.setTextColor(orderStatusTextColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.faultPartView, faultPart);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.faultCauseView, faultCause);
            this.faultPicsLayout.setVisibility(faultPicsVisibility);
            // The list is passed even when the photo block is hidden, including null or empty
            // lists.
            DataBindingAdapters.bindFaultPics(this.faultPicsView, faultPics);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.faultNoteView, faultNoteText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reportRepairTypeView, reportRepairType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reportRepairNameView, reportRepairName);
            // All three contact views get the same click setup: the order id, the constant 14, the
            // report phone and the inverted appointment flag. The name view gets it even when the
            // phone views are hidden.
            VirtualPhoneAdapter.setVirtualPhoneClick(this.reportRepairNameView, orderId, 14, reportRepairPhone, notShowAppointmentInfo);
            this.contactView.setVisibility(phoneVisibility);
            VirtualPhoneAdapter.setVirtualPhoneClick(this.contactView, orderId, 14, reportRepairPhone, notShowAppointmentInfo);
            this.contactIconView.setVisibility(phoneVisibility);
            VirtualPhoneAdapter.setVirtualPhoneClick(this.contactIconView, orderId, 14, reportRepairPhone, notShowAppointmentInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reportRepairTimeView, reportRepairTime);
            DataBindingAdapters.bindBikeRentInfo(this.bikeRentInfoView, bikeRentInfo);
            this.unDealHintView.setVisibility(unDealVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumView, orderNum);
            this.appointmentLayout.setVisibility(appointmentVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.storeNameView, storeNameText);
            // storeLayout shares appointmentVisibility, so the store row is shown exactly when
            // appointment info is shown, even if its text is the placeholder.
            this.storeLayout.setVisibility(appointmentVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.arriveTimeView, arriveTimeText);
            this.faultPartLayout.setVisibility(faultPartVisibility);
        }
        AppMethodBeat.o(131122);
    }
}
