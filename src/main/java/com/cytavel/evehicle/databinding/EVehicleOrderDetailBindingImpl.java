/*
 * Binds an order-detail screen to an EVehicleOrderDetailViewModel. It reads the view model's
 * ObservableField of EVehicleOrderDetail and turns its rent, logistic, bike, order, return and
 * payment sections into display strings and visibility values, then pushes them into views located
 * by mapBindings. setViewModel, invalidateAll and a change notification on the observed field each
 * mark a dirty bit and schedule a rebind. executeBindings later takes and clears those bits under
 * the object lock and redraws every view when any of the low three bits is set. Five views get
 * position-numbered click listeners that lead through onItemClick to navigation methods on the
 * view model.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.GridLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.order.EVehicleOrderDetail;
import com.cytavel.android.bos.evehicle.ui.order.viewmodel.EVehicleOrderDetailViewModel;
import com.cytavel.android.bos.evehicle.ui.utils.VirtualPhoneAdapter;
import com.cytavel.android.bos.evehicle.utils.PhoneNumberMasker;
import com.cytavel.android.bos.evehicle.widget.EvehiclePartInfoViewContainer;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.text.MessageFormat;
import java.util.List;

/**
 * Keeps the views that only it updates as private final fields and passes the rest to the
 * OrderDetailBinding constructor. Implementing ItemClickCallback lets one onItemClick method serve
 * all five click listeners.
 */
public class EVehicleOrderDetailBindingImpl extends OrderDetailBinding implements com.cytavel.evehicle.lib.common.click.PositionClickListener.ItemClickCallback {

    /**
     * No included sub-layouts are mapped, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to bindings-array slots 66 to 92, for views that have no binding expression
     * but are still handed to the base class constructor. It is filled once in the static block
     * below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Pending-change bits: 0x1 means the observed order detail field notified a change, 0x2 means
     * a new view model, and 0x4 means a full invalidation. Any of them makes executeBindings
     * redraw everything, but only 0x4 also reattaches the click listeners. Reads and writes happen
     * inside synchronized(this).
     */
    private long mDirtyFlags;

    /**
     * Second word of pending bits, checked by hasPendingBindings. executeBindings copies and
     * clears it, then tests higher bits of its local copy to decide which values to format, for
     * example 0x10000 for a present paidAt and 1 for a present amount.
     */
    private long mDirtyFlags2;

    /**
     * Root of the layout, held in slot 0 of the bindings array. It has no bound attribute, but its
     * tag is cleared like the others.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Holds the detail content. While the order detail is null it becomes INVISIBLE rather than
     * GONE, so it keeps its space.
     */
    @NonNull
    private final ConstraintLayout constraintLayout;

    @NonNull
    private final TextView orderWayText;

    @NonNull
    private final TextView orderAttributeText;

    @NonNull
    private final TextView fetchWayText;

    @NonNull
    private final TextView consigneeNameText;

    /**
     * Shows the logistic contact phone, or "-" when it is missing, and only for post-delivery
     * orders.
     */
    @NonNull
    private final TextView phoneText2;

    @NonNull
    private final TextView paidAtText;

    @NonNull
    private final TextView amountText;

    /**
     * Shows the discount with two decimals, or "-" when the discount is null.
     */
    @NonNull
    private final TextView discountText2;

    @NonNull
    private final TextView benefitText;

    @NonNull
    private final TextView refundAmountText;

    @NonNull
    private final TextView guaranteeTypeText;

    @NonNull
    private final TextView rentTypeText;

    @NonNull
    private final TextView renewText;

    @NonNull
    private final TextView firstOrderIdText;

    @NonNull
    private final TextView rentStartedAtText;

    @NonNull
    private final TextView renterNameText;

    @NonNull
    private final TextView rentEndedAtText;

    /**
     * Shows a yes or no resource string for rentInfo.expired, and is visible only when the view
     * model reports the order as overdue.
     */
    @NonNull
    private final TextView expiredText;

    /**
     * Shows the CharSequence from getExpiredDuration, and is visible only when hasExpiredDuration
     * is true.
     */
    @NonNull
    private final TextView sequenceText;

    @NonNull
    private final TextView bikeNoText;

    @NonNull
    private final TextView bikeSpecText;

    @NonNull
    private final TextView bikeReturnedAtText;

    /**
     * Shows either the intact-bike or the bad-bike resource string; a null integrity value counts
     * as not intact.
     */
    @NonNull
    private final TextView integrityText;

    /**
     * Visible only when overdueFee is a non-empty string; both null and "" hide it.
     */
    @NonNull
    private final LinearLayout overdueFeeLayout;

    @NonNull
    private final TextView overdueFeeText;

    @NonNull
    private final TextView returnWayDescText;

    /**
     * Its visibility follows the bike integrity flag, not the picture list: it shows only when
     * integrity is false or null.
     */
    @NonNull
    private final LinearLayout returnPicsLayout;

    @NonNull
    private final TextView compensationText;

    @NonNull
    private final TextView descText;

    @NonNull
    private final TextView orderCreatedAtText;

    @NonNull
    private final TextView cityNameText;

    @NonNull
    private final TextView orderOriginText;

    /**
     * Listener for position 1. executeBindings attaches it to repairPlaceText, and onItemClick
     * maps it to openRentOrderDetail.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Position 2, attached to orderStatusText; it leads to openFindBikeDetail.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Position 5, attached to priceUnitText; it leads to openBikeBindScan with false.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * Position 3, attached to priceText; it leads to openBikeReturn.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Position 4, attached to discountText; it leads to openBikeBindScan with true.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    static {
        // Each AppMethodBeat.i call is matched by an AppMethodBeat.o call with the same id at the
        // end of its block. Keep them paired if a body gains an early exit.
        AppMethodBeat.i(130277);
        sIncludes = null;
        // Slots 66 to 92 hold views without expressions. mapBindings fills the lower slots from
        // the layout itself, and both sets end up in the same 93-entry array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.business_evehicle_refresh_layout, 66);
        sViewsWithIds.put(R.id.business_evehicle_top_guide, 67);
        sViewsWithIds.put(R.id.business_evehicle_start_guide, 68);
        sViewsWithIds.put(R.id.business_evehicle_end_guide, 69);
        sViewsWithIds.put(R.id.business_evehicle_order_top_guide, 70);
        sViewsWithIds.put(R.id.business_evehicle_order_renter_name_title, 71); //用户名title
        sViewsWithIds.put(R.id.business_evehicle_order_renter_phone_title, 72); //手机号 title
        sViewsWithIds.put(R.id.business_evehicle_order_time_title, 73);//订单时间的title
        sViewsWithIds.put(R.id.business_evehicle_order_city_title, 74);
        sViewsWithIds.put(R.id.business_evehicle_order_src_title, 75);
        sViewsWithIds.put(R.id.business_evehicle_order_type_title, 76);
        sViewsWithIds.put(R.id.business_evehicle_order_locate_title, 77);
        sViewsWithIds.put(R.id.business_evehicle_order_renter_phone_divider, 78);
        sViewsWithIds.put(R.id.business_evehicle_order_divier, 79);
        sViewsWithIds.put(R.id.business_evehicle_payment_amount_title, 80);
        sViewsWithIds.put(R.id.business_evehicle_payment_discount_title, 81);
        sViewsWithIds.put(R.id.business_evehicle_payment_benefitt_title, 82);
        sViewsWithIds.put(R.id.business_evehicle_payment_deposit_title, 83);
        sViewsWithIds.put(R.id.business_evehicle_rent_info_top_guide, 84);
        sViewsWithIds.put(R.id.business_evehicle_rent_info_type_title, 85);
        sViewsWithIds.put(R.id.business_evehicle_rent_info_is_renew_title, 86);
        sViewsWithIds.put(R.id.business_evehicle_return_info_top_guide, 87);
        sViewsWithIds.put(R.id.business_evehicle_return_info_time_title, 88);
        sViewsWithIds.put(R.id.business_evehicle_return_info_is_fine_title, 89);
        sViewsWithIds.put(R.id.business_evehicle_return_info_compensate_title, 90);
        // These last two entries reach the base constructor as the LinearLayout pane and the
        // EvehiclePartInfoViewContainer, in slots 91 and 92.
        sViewsWithIds.put(R.id.ll_scarp_pane,91);
        sViewsWithIds.put(R.id.business_evehicle_part_view,92);
        AppMethodBeat.o(130277);
    }

    public EVehicleOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 93 is one more than the highest slot, 92, so every index the private constructor reads
        // fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 93, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130269);
        AppMethodBeat.o(130269);
    }

    /**
     * Receives the mapped views in a flat array and casts each slot to the view type it holds. A
     * cast that does not match the layout would throw ClassCastException when the layout is
     * inflated.
     */
    private EVehicleOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding registers; local field 0 is the
        // view model's orderDetail field. The views follow the exact parameter order of the base
        // class constructor, so reordering them would bind views to the wrong base fields.
        super(bindingComponent, root, 1
                , (TextView) bindings[45]
                , (TextView) bindings[44]
                , (TextView) bindings[48]
                , (ImageView) bindings[49]
                , (View) bindings[43]
                , (LinearLayout) bindings[62]
                , (Guideline) bindings[69] //end guideline
                , (View) bindings[61]
                , (TextView) bindings[63]
                , (TextView) bindings[65]
                , (TextView) bindings[64]
                , (TextView) bindings[74] //所在城市title
                , (LinearLayout) bindings[50]
                , (View) bindings[79] //一条分割线
                , (TextView) bindings[77] //所在位置title
                , (TextView) bindings[71] //用户名title
                , (TextView) bindings[5]
                , (View) bindings[78] //分割线
                , (ImageButton) bindings[6] //拨打电话btn
                , (TextView) bindings[72] //手机号titile
                , (TextView) bindings[75] //订单来源title
                , (TextView) bindings[73]
                , (Guideline) bindings[70]
                , (TextView) bindings[76] //订单类型title
                , (EvehiclePartInfoViewContainer) bindings[92]
                , (TextView) bindings[80] //实付金额title
                , (TextView) bindings[82] //优惠抵扣title
                , (TextView) bindings[83] //押金抵扣title
                , (TextView) bindings[81]
                , (TextView) bindings[22]
                , (TextView) bindings[21]
                , (View) bindings[20]
                , (SmartRefreshLayout) bindings[66] //整个刷新控件
                , (TextView) bindings[31]
                , (TextView) bindings[33]
                , (TextView) bindings[32]
                , (TextView) bindings[37]
                , (ImageView) bindings[38]
                , (TextView) bindings[29]
                , (TextView) bindings[86] //是否为续车订单 title
                , (TextView) bindings[30]
                , (View) bindings[84]
                , (TextView) bindings[85]
                , (TextView) bindings[90]
                , (TextView) bindings[89]
                , (GridLayout) bindings[59]
                , (TextView) bindings[58]
                , (TextView) bindings[88] //归还时间title
                , (View) bindings[87]
                , (TextView) bindings[15]
                , (TextView) bindings[19]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (Guideline) bindings[68]
                , (Guideline) bindings[67]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[91]
        );
        AppMethodBeat.i(130270);
        // Every bit starts set, so the binding counts as pending until the invalidateAll call at
        // the end narrows the flags to the full-rebind bit.
        this.mDirtyFlags = -1L;
        this.mDirtyFlags2 = -1L;
        // Clears the view tags that mapBindings used to find each bound view. This first group
        // covers the views the base class holds; the ones this class holds follow below.
        this.orderNoText.setTag(null);
        this.orderTimeText.setTag(null);
        this.orderStatusText.setTag(null);
        this.statusIcon.setTag(null);
        this.dividerOne.setTag(null);
        this.infoLayout.setTag(null);
        this.separatorTop.setTag(null);
        this.priceText.setTag(null);
        this.priceUnitText.setTag(null);
        this.discountText.setTag(null);
        this.feeLayout.setTag(null);
        this.totalText.setTag(null);
        this.callButton.setTag(null);
        this.vinText.setTag(null);
        this.engineText.setTag(null);
        this.separatorCar.setTag(null);
        this.repairItemText.setTag(null);
        this.repairTotalText.setTag(null);
        this.repairTimeText.setTag(null);
        this.repairPlaceText.setTag(null);
        this.avatarImage.setTag(null);
        this.driverNameText.setTag(null);
        this.driverRatingText.setTag(null);
        this.serviceGrid.setTag(null);
        this.serviceNameText.setTag(null);
        this.serviceRemarkText.setTag(null);
        this.remarkAuthorText.setTag(null);
        this.remarkTimeText.setTag(null);
        this.imageCountText.setTag(null);
        this.imageLabelText.setTag(null);
        this.footerText.setTag(null);
        this.footerHintText.setTag(null);
        // Views that only this class touches are taken from their slots here, each cast to its
        // layout type before its tag is cleared.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.orderWayText = (TextView) bindings[10];
        this.orderWayText.setTag(null);
        this.orderAttributeText = (TextView) bindings[11];
        this.orderAttributeText.setTag(null);
        this.fetchWayText = (TextView) bindings[16];
        this.fetchWayText.setTag(null);
        this.consigneeNameText = (TextView) bindings[17];
        this.consigneeNameText.setTag(null);
        this.phoneText2 = (TextView) bindings[18];
        this.phoneText2.setTag(null);
        this.paidAtText = (TextView) bindings[23];
        this.paidAtText.setTag(null);
        this.amountText = (TextView) bindings[24];
        this.amountText.setTag(null);
        this.discountText2 = (TextView) bindings[25];
        this.discountText2.setTag(null);
        this.benefitText = (TextView) bindings[26];
        this.benefitText.setTag(null);
        this.refundAmountText = (TextView) bindings[27];
        this.refundAmountText.setTag(null);
        this.guaranteeTypeText = (TextView) bindings[28];
        this.guaranteeTypeText.setTag(null);
        this.rentTypeText = (TextView) bindings[34];
        this.rentTypeText.setTag(null);
        this.renewText = (TextView) bindings[35];
        this.renewText.setTag(null);
        this.firstOrderIdText = (TextView) bindings[36];
        this.firstOrderIdText.setTag(null);
        this.rentStartedAtText = (TextView) bindings[39];
        this.rentStartedAtText.setTag(null);
        this.renterNameText = (TextView) bindings[4];
        this.renterNameText.setTag(null);
        this.rentEndedAtText = (TextView) bindings[40];
        this.rentEndedAtText.setTag(null);
        this.expiredText = (TextView) bindings[41];
        this.expiredText.setTag(null);
        this.sequenceText = (TextView) bindings[42];
        this.sequenceText.setTag(null);
        this.bikeNoText = (TextView) bindings[46];
        this.bikeNoText.setTag(null);
        this.bikeSpecText = (TextView) bindings[47];
        this.bikeSpecText.setTag(null);
        this.bikeReturnedAtText = (TextView) bindings[51];
        this.bikeReturnedAtText.setTag(null);
        this.integrityText = (TextView) bindings[52];
        this.integrityText.setTag(null);
        this.overdueFeeLayout = (LinearLayout) bindings[53];
        this.overdueFeeLayout.setTag(null);
        this.overdueFeeText = (TextView) bindings[54];
        this.overdueFeeText.setTag(null);
        this.returnWayDescText = (TextView) bindings[55];
        this.returnWayDescText.setTag(null);
        this.returnPicsLayout = (LinearLayout) bindings[56];
        this.returnPicsLayout.setTag(null);
        this.compensationText = (TextView) bindings[57];
        this.compensationText.setTag(null);
        this.descText = (TextView) bindings[60];
        this.descText.setTag(null);
        this.orderCreatedAtText = (TextView) bindings[7];
        this.orderCreatedAtText.setTag(null);
        this.cityNameText = (TextView) bindings[8];
        this.cityNameText.setTag(null);
        this.orderOriginText = (TextView) bindings[9];
        this.orderOriginText.setTag(null);
        // Attaches this binding to the root view, the standard data binding step that lets
        // DataBindingUtil.getBinding find it later.
        setRootTag(root);
        // Each listener is created with this object as callback and a position from 1 to 5, the
        // same numbers onItemClick switches on. They are built once and reused across rebinds.
        this.mCallback1 = new com.cytavel.evehicle.lib.common.click.PositionClickListener(this, 1);
        this.mCallback2 = new com.cytavel.evehicle.lib.common.click.PositionClickListener(this, 2);
        this.mCallback5 = new com.cytavel.evehicle.lib.common.click.PositionClickListener(this, 5);
        this.mCallback3 = new com.cytavel.evehicle.lib.common.click.PositionClickListener(this, 3);
        this.mCallback4 = new com.cytavel.evehicle.lib.common.click.PositionClickListener(this, 4);
        // Must run last, after every view field is assigned, because it schedules executeBindings,
        // which reads those fields.
        invalidateAll();
        AppMethodBeat.o(130270);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when either flag word has any bit set. The read is locked to match
        // the writers.
        synchronized (this) {
            if (mDirtyFlags != 0 || mDirtyFlags2 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130271);
        synchronized (this) {
            // Replaces the flags with only the full-rebind bit 0x4 and drops any 0x1 or 0x2 bits.
            // Nothing is lost, because executeBindings redraws everything when any of the three is
            // set.
            mDirtyFlags = 4L;
            mDirtyFlags2 = 0;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
        AppMethodBeat.o(130271);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(130272);
        // Only BR.viewModel is accepted; any other id returns false without touching state. A
        // value of the wrong type for that id would fail the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.cytavel.android.bos.evehicle.ui.order.viewmodel.EVehicleOrderDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(130272);
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cytavel.android.bos.evehicle.ui.order.viewmodel.EVehicleOrderDetailViewModel ViewModel) {
        AppMethodBeat.i(130273);
        // The field is written outside the lock and the 0x2 bit inside it. executeBindings copies
        // the field into a local, so each pass works with one view model.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that viewModel changed, then schedules a rebind.
        // Passing null is allowed and renders the empty state built in executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(130273);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(130274);
        // Only local field 0, the orderDetail ObservableField registered in executeBindings, is
        // handled; other ids report no change. A true result makes the base class request a
        // rebind.
        boolean changed = localFieldId != 0 ? false : onChangeOrderDetail((ObservableField<com.cytavel.android.bos.evehicle.model.entity.order.EVehicleOrderDetail>) object, fieldId);
        AppMethodBeat.o(130274);
        return changed;
    }

    private boolean onChangeOrderDetail(ObservableField<EVehicleOrderDetail> OrderDetail, int fieldId) {
        // ObservableField.set notifies with BR._all, so a new order detail value sets bit 0x1.
        // Other field ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called back through the PositionClickListener instances. Each case reads viewModel once,
     * does nothing if it is null, and otherwise passes the root view's Context to the view model.
     */
    @Override
    public final void onItemClick(int position, View view) {
        AppMethodBeat.i(130276);
        switch (position) {
            case 1: {
                EVehicleOrderDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openRentOrderDetail(getRoot().getContext());
                }
                break;
            }
            case 2: {
                EVehicleOrderDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openFindBikeDetail(getRoot().getContext());
                }
                break;
            }
            case 3: {
                EVehicleOrderDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openBikeReturn(getRoot().getContext());
                }
                break;
            }
            case 4: {
                EVehicleOrderDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Positions 4 and 5 both open the bike bind scan and differ only in the
                    // boolean: true for discountText, false for priceUnitText.
                    viewModel.openBikeBindScan(getRoot().getContext(), true);
                }
                break;
            }
            case 5: {
                EVehicleOrderDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openBikeBindScan(getRoot().getContext(), false);
                }
                break;
            }
            default:
                break;
        }
        AppMethodBeat.o(130276);
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(130275);
        long dirtyFlags;
        long dirtyFlags2;
        // Takes and clears both flag words in one locked step. A change that arrives while views
        // are being updated then sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags2 = mDirtyFlags2;
            mDirtyFlags2 = 0;
        }
        // Read once, so the whole pass works with one view model even if setViewModel runs
        // meanwhile.
        EVehicleOrderDetailViewModel viewModel = this.viewModel;
        // Bits 0x1, 0x2 and 0x4 are the only triggers. When none of them is set, every value below
        // keeps its default and no view is touched.
        long changedFlags = dirtyFlags & 0x7L;
        String orderId = null;
        String orderPhone = null;
        String rentType = null;
        String logisticPhone = null;
        String bikeNo = null;
        Long rentEndedAt = null;
        Long rentStartedAt = null;
        String consigneeName = null;
        String address = null;
        String bikeSpec = null;
        String cityName = null;
        Long orderCreatedAt = null;
        Long bikeReturnedAt = null;
        Double compensation = null;
        Double amount = null;
        Double refundAmount = null;
        Double discount = null;
        Long paidAt = null;
        String renewString = null;
        CharSequence expiredDuration = null;
        String orderAttribute = null;
        String maskedPhone = null;
        String orderStatusDesc = null;
        String orderOrigin = null;
        String orderWay = null;
        String returnWayDesc = null;
        String fetchWay = null;
        String guaranteeType = null;
        String overdueFee = null;
        String firstOrderId = null;
        String desc = null;
        String benefit = null;
        String renterName = null;
        String integrityString = null;
        String expiredString = null;
        boolean cancellable = false;
        boolean readyToUse = false;
        boolean pendingStart = false;
        boolean maskedPhoneNull = false;
        boolean hasRentEndedAt = false;
        boolean firstOrderIdNull = false;
        boolean hasRentStartedAt = false;
        boolean rentTypeNull = false;
        boolean consigneeNameNull = false;
        boolean fetchWayNull = false;
        boolean addressNull = false;
        boolean logisticPhoneNull = false;
        boolean bikeSpecNull = false;
        boolean bikeNoNull = false;
        boolean cityNameNull = false;
        boolean orderStatusDescNull = false;
        boolean orderIdNull = false;
        boolean renterNameNull = false;
        boolean orderOriginNull = false;
        boolean orderAttributeNull = false;
        boolean orderWayNull = false;
        boolean hasOrderCreatedAt = false;
        boolean returnWayDescEmpty = false;
        boolean overdueFeeEmpty = false;
        boolean hasBikeReturnedAt = false;
        boolean hasCompensation = false;
        boolean descEmpty = false;
        boolean hasAmount = false;
        boolean hasRefundAmount = false;
        boolean hasDiscount = false;
        boolean hasPaidAt = false;
        boolean hasBenefit = false;
        boolean guaranteeTypeNull = false;
        // These visibility defaults of 0 equal View.VISIBLE, but each is reassigned whenever
        // changedFlags is nonzero, the only case in which they reach a view.
        int refundVisibility = 0;
        int overdueVisibility = 0;
        int detailVisibility = 0;
        int renewableVisibility = 0;
        int postDeliveryVisibility = 0;
        int overdueFeeVisibility = 0;
        int pendingStartVisibility = 0;
        int badBikeVisibility = 0;
        int readyToUseVisibility = 0;
        int cancellableVisibility = 0;
        int bikeReturnedVisibility = 0;
        int paidVisibility = 0;
        int logisticsVisibility = 0;
        int bindableBikeVisibility = 0;
        int expiredDurationVisibility = 0;
        int returnPicsVisibility = 0;
        int inUseVisibility = 0;
        if (changedFlags != 0L) {
            // With a null view model the field stays null, orderDetail stays null, and every
            // predicate below stays false.
            ObservableField<EVehicleOrderDetail> orderDetailField = null;
            if (viewModel != null) {
                orderDetailField = viewModel.getOrderDetail();
            }
            // Registers the field as observable slot 0, so its later set calls reach
            // onFieldChange. Passing null drops an earlier registration, and passing a different
            // field moves the subscription to it.
            updateRegistration(0, orderDetailField);
            EVehicleOrderDetail orderDetail = null;
            if (orderDetailField != null) {
                orderDetail = orderDetailField.get();
            }
            boolean hasExpiredDuration = false;
            boolean inUse = false;
            boolean hasLogistics = false;
            boolean paid = false;
            boolean postDelivery = false;
            boolean bikeReturned = false;
            boolean bindableBike = false;
            boolean renewable = false;
            boolean overdue = false;
            // The view model decides each state from the whole order detail, which may be null.
            // These results drive only visibilities; the displayed values come from the sections
            // read below.
            if (viewModel != null) {
                hasExpiredDuration = viewModel.hasExpiredDuration(orderDetail);
                readyToUse = viewModel.isReadyToUse(orderDetail);
                cancellable = viewModel.isCancellable(orderDetail);
                inUse = viewModel.isInUse(orderDetail);
                hasLogistics = viewModel.hasLogistics(orderDetail);
                paid = viewModel.isPaid(orderDetail);
                pendingStart = viewModel.isPendingStart(orderDetail);
                postDelivery = viewModel.isPostDelivery(orderDetail);
                bikeReturned = viewModel.isBikeReturned(orderDetail);
                // Uses the root view's Context to build the text later shown in sequenceText.
                expiredDuration = viewModel.getExpiredDuration(getRoot().getContext(), orderDetail);
                bindableBike = viewModel.hasBindableBike(orderDetail);
                renewable = viewModel.isRenewable(orderDetail);
                overdue = viewModel.isOverdue(orderDetail);
            }
            // These ORs touch only the local copy, not the members. A true result sets one bit and
            // false sets the bit just below it; for example, hasExpiredDuration gives 0x100000
            // when true and 0x80000 when false.
            dirtyFlags |= hasExpiredDuration ? 1048576L : 524288L;
            dirtyFlags |= readyToUse ? 4294967296L : 2147483648L;
            if (cancellable) {
                dirtyFlags |= 0x4000000000000L;
                dirtyFlags2 |= 0x4000000L;
            } else {
                dirtyFlags |= 0x2000000000000L;
                dirtyFlags2 |= 0x2000000L;
            }
            dirtyFlags2 |= inUse ? 4096L : 2048L;
            dirtyFlags2 |= hasLogistics ? 4398046511104L : 2199023255552L;
            dirtyFlags |= paid ? 64L : 32L;
            dirtyFlags |= pendingStart ? 0x10000L : 0x8000L;
            dirtyFlags2 |= postDelivery ? 1073741824L : 536870912L;
            dirtyFlags2 |= bikeReturned ? 16L : 8L;
            dirtyFlags |= bindableBike ? 1152921504606846976L : 576460752303423488L;
            dirtyFlags2 |= renewable ? 268435456L : 134217728L;
            dirtyFlags2 |= overdue ? 262144L : 131072L;
            EVehicleOrderDetail.RentInfo rentInfo = null;
            EVehicleOrderDetail.LogisticInfo logisticInfo = null;
            EVehicleOrderDetail.BikeInfo bikeInfo = null;
            EVehicleOrderDetail.OrderInfo orderInfo = null;
            EVehicleOrderDetail.BikeReturnInfo bikeReturnInfo = null;
            EVehicleOrderDetail.PaymentInfo paymentInfo = null;
            // Any of the six sections may be null. A missing section leaves its values null, which
            // the code below turns into "-", "" or a hidden view.
            if (orderDetail != null) {
                rentInfo = orderDetail.getRentInfo();
                logisticInfo = orderDetail.getLogisticInfo();
                bikeInfo = orderDetail.getBikeInfo();
                orderInfo = orderDetail.getOrderInfo();
                bikeReturnInfo = orderDetail.getBikeReturnInfo();
                paymentInfo = orderDetail.getPaymentInfo();
            }
            boolean hasOrderDetail = orderDetail != null;
            dirtyFlags2 |= hasOrderDetail ? 64L : 32L;
            expiredDurationVisibility = hasExpiredDuration ? View.VISIBLE : View.GONE;
            readyToUseVisibility = readyToUse ? View.VISIBLE : View.GONE;
            cancellableVisibility = cancellable ? View.VISIBLE : View.GONE;
            inUseVisibility = inUse ? View.VISIBLE : View.GONE;
            logisticsVisibility = hasLogistics ? View.VISIBLE : View.GONE;
            paidVisibility = paid ? View.VISIBLE : View.GONE;
            pendingStartVisibility = pendingStart ? View.VISIBLE : View.GONE;
            postDeliveryVisibility = postDelivery ? View.VISIBLE : View.GONE;
            bikeReturnedVisibility = bikeReturned ? View.VISIBLE : View.GONE;
            bindableBikeVisibility = bindableBike ? View.VISIBLE : View.GONE;
            renewableVisibility = renewable ? View.VISIBLE : View.GONE;
            overdueVisibility = overdue ? View.VISIBLE : View.GONE;
            // INVISIBLE, not GONE, so the content keeps its space while no order detail is loaded.
            detailVisibility = hasOrderDetail ? View.VISIBLE : View.INVISIBLE;
            Boolean renewValue = null;
            Boolean expiredValue = null;
            if (rentInfo != null) {
                rentEndedAt = rentInfo.getRentEndedAt();
                renewValue = rentInfo.getRenew();
                expiredValue = rentInfo.getExpired();
                firstOrderId = rentInfo.getFirstOrderId();
                rentStartedAt = rentInfo.getRentStartedAt();
                rentType = rentInfo.getRentType();
            }
            if (logisticInfo != null) {
                consigneeName = logisticInfo.getConsigneeName();
                fetchWay = logisticInfo.getFetchWay();
                address = logisticInfo.getAddress();
                logisticPhone = logisticInfo.getPhone();
            }
            if (bikeInfo != null) {
                bikeSpec = bikeInfo.getBikeSpec();
                bikeNo = bikeInfo.getBikeNo();
            }
            if (orderInfo != null) {
                cityName = orderInfo.getCityName();
                orderStatusDesc = orderInfo.getOrderStatusDesc();
                orderId = orderInfo.getOrderId();
                renterName = orderInfo.getRenterName();
                orderOrigin = orderInfo.getOrderOrigin();
                orderAttribute = orderInfo.getOrderAttribute();
                orderWay = orderInfo.getOrderWay();
                orderCreatedAt = orderInfo.getOrderCreatedAt();
                orderPhone = orderInfo.getPhone();
            }
            Boolean integrityValue = null;
            List<String> returnPics = null;
            if (bikeReturnInfo != null) {
                returnWayDesc = bikeReturnInfo.getReturnWayDesc();
                overdueFee = bikeReturnInfo.getOverdueFee();
                bikeReturnedAt = bikeReturnInfo.getBikeReturnedAt();
                compensation = bikeReturnInfo.getCompensation();
                desc = bikeReturnInfo.getDesc();
                returnPics = bikeReturnInfo.getReturnPics();
                integrityValue = bikeReturnInfo.getIntegrity();
            }
            if (paymentInfo != null) {
                amount = paymentInfo.getAmount();
                refundAmount = paymentInfo.getRefundAmount();
                discount = paymentInfo.getDiscount();
                paidAt = paymentInfo.getPaidAt();
                benefit = paymentInfo.getBenefit();
                guaranteeType = paymentInfo.getGuaranteeType();
            }
            hasRentEndedAt = rentEndedAt != null;
            // safeUnbox turns a null Boolean into false, so a missing renew, expired or integrity
            // value reads as false and shows the no or bad-bike string.
            boolean renew = safeUnbox(renewValue);
            boolean expired = safeUnbox(expiredValue);
            firstOrderIdNull = firstOrderId == null;
            hasRentStartedAt = rentStartedAt != null;
            rentTypeNull = rentType == null;
            consigneeNameNull = consigneeName == null;
            fetchWayNull = fetchWay == null;
            addressNull = address == null;
            logisticPhoneNull = logisticPhone == null;
            bikeSpecNull = bikeSpec == null;
            bikeNoNull = bikeNo == null;
            cityNameNull = cityName == null;
            orderStatusDescNull = orderStatusDesc == null;
            orderIdNull = orderId == null;
            renterNameNull = renterName == null;
            orderOriginNull = orderOrigin == null;
            orderAttributeNull = orderAttribute == null;
            orderWayNull = orderWay == null;
            hasOrderCreatedAt = orderCreatedAt != null;
            // The masker gets the raw order phone, which may be null; a null result becomes ""
            // further down. VirtualPhoneAdapter later receives the raw phone, not the masked one.
            maskedPhone = PhoneNumberMasker.maskPhoneNumber(orderPhone);
            // For returnWayDesc, overdueFee and desc an empty string counts like null; the other
            // strings are tested only for null.
            returnWayDescEmpty = TextUtils.isEmpty(returnWayDesc);
            overdueFeeEmpty = TextUtils.isEmpty(overdueFee);
            hasBikeReturnedAt = bikeReturnedAt != null;
            hasCompensation = compensation != null;
            descEmpty = TextUtils.isEmpty(desc);
            boolean integrity = safeUnbox(integrityValue);
            hasAmount = amount != null;
            hasRefundAmount = refundAmount != null;
            hasDiscount = discount != null;
            hasPaidAt = paidAt != null;
            hasBenefit = benefit != null;
            guaranteeTypeNull = guaranteeType == null;
            // Each present value sets a bit that the formatting steps below test. For example,
            // hasRentEndedAt sets 0x1000000, and only then is rentEndedAt passed to MessageFormat.
            dirtyFlags |= hasRentEndedAt ? 0x1000000L : 0x800000L;
            dirtyFlags |= renew ? 4398046511104L : 2199023255552L;
            dirtyFlags2 |= expired ? 0x10000000000L : 0x8000000000L;
            dirtyFlags2 |= firstOrderIdNull ? 4L : 2L;
            dirtyFlags |= hasRentStartedAt ? 0x100L : 0x80L;
            dirtyFlags |= rentTypeNull ? 68719476736L : 34359738368L;
            dirtyFlags2 |= consigneeNameNull ? 0x4000000000L : 0x2000000000L;
            dirtyFlags |= fetchWayNull ? 4503599627370496L : 2251799813685248L;
            dirtyFlags |= addressNull ? 16384L : 8192L;
            dirtyFlags |= logisticPhoneNull ? 17592186044416L : 8796093022208L;
            dirtyFlags |= bikeSpecNull ? 1073741824L : 536870912L;
            dirtyFlags2 |= bikeNoNull ? 17592186044416L : 8796093022208L;
            dirtyFlags |= cityNameNull ? 16L : 8L;
            dirtyFlags |= orderStatusDescNull ? 1024L : 512L;
            dirtyFlags2 |= orderIdNull ? 4194304L : 2097152L;
            dirtyFlags2 |= renterNameNull ? 1048576L : 524288L;
            dirtyFlags2 |= orderOriginNull ? 68719476736L : 34359738368L;
            dirtyFlags2 |= orderAttributeNull ? 0x1000000L : 0x800000L;
            dirtyFlags |= orderWayNull ? 268435456L : 134217728L;
            dirtyFlags |= hasOrderCreatedAt ? 0x10000000000L : 0x8000000000L;
            dirtyFlags |= returnWayDescEmpty ? 70368744177664L : 35184372088832L;
            if (overdueFeeEmpty) {
                dirtyFlags |= 0x4000000000000000L;
                dirtyFlags2 |= 4294967296L;
            } else {
                dirtyFlags |= 0x2000000000000000L;
                dirtyFlags2 |= 2147483648L;
            }
            dirtyFlags |= hasBikeReturnedAt ? 0x400000000L : 0x200000000L;
            dirtyFlags |= hasCompensation ? 0x4000000000L : 0x2000000000L;
            dirtyFlags2 |= descEmpty ? 0x100L : 0x80L;
            dirtyFlags |= integrity ? 4096L : 2048L;
            // A missing amount sets the sign bit 0x8000000000000000 of the local flags. A present
            // amount sets bit 1 of dirtyFlags2, which is the bit the amount formatting checks.
            if (hasAmount) {
                dirtyFlags2 |= 1L;
            } else {
                dirtyFlags |= 0x8000000000000000L;
            }
            if (hasRefundAmount) {
                dirtyFlags |= 0x4000000L;
                dirtyFlags2 |= 1024L;
            } else {
                dirtyFlags |= 0x2000000L;
                dirtyFlags2 |= 512L;
            }
            dirtyFlags |= hasDiscount ? 72057594037927936L : 36028797018963968L;
            dirtyFlags2 |= hasPaidAt ? 0x10000L : 0x8000L;
            dirtyFlags2 |= hasBenefit ? 16384L : 8192L;
            dirtyFlags |= guaranteeTypeNull ? 288230376151711744L : 144115188075855872L;
            // A null list counts as not empty, so only a non-null empty list hides the views tied
            // to returnPicsVisibility. For example, null gives returnPicsEmpty false and
            // hasReturnPics true.
            boolean returnPicsEmpty = returnPics != null ? returnPics.isEmpty() : false;
            // The resource is fetched through the TextView that will show it, so the string
            // follows that view's resources.
            renewString = this.renewText.getResources().getString(renew ? R.string.business_evehicle_order_yes : R.string.business_evehicle_order_no);
            expiredString = expired ? this.expiredText.getResources().getString(R.string.business_evehicle_order_yes)
                    : this.expiredText.getResources().getString(R.string.business_evehicle_order_no);
            maskedPhoneNull = maskedPhone == null;
            overdueFeeVisibility = overdueFeeEmpty ? View.GONE : View.VISIBLE;
            integrityString = this.integrityText.getResources().getString(integrity ? R.string.business_evehicle_order_integration_bike : R.string.business_evehicle_order_bad_bike);
            // A null integrity unboxes to false, so notIntact is true and the views tied to
            // badBikeVisibility, including returnPicsLayout, are shown.
            boolean notIntact = !integrity;
            refundVisibility = hasRefundAmount ? View.VISIBLE : View.GONE;
            boolean hasReturnPics = !returnPicsEmpty;
            dirtyFlags2 |= maskedPhoneNull ? 0x400000000L : 0x200000000L;
            dirtyFlags |= notIntact ? 262144L : 131072L;
            dirtyFlags |= hasReturnPics ? 4194304L : 2097152L;
            badBikeVisibility = notIntact ? View.VISIBLE : View.GONE;
            returnPicsVisibility = hasReturnPics ? View.VISIBLE : View.GONE;
        }
        String cityNameDisplay = null;
        String addressDisplay = null;
        String bikeSpecDisplay = null;
        String rentTypeDisplay = null;
        String logisticPhoneDisplay = null;
        String consigneeNameDisplay = null;
        String bikeNoDisplay = null;
        String orderIdString = null;
        if (changedFlags != 0L) {
            // Missing values get one of two placeholders. City, address, bike spec, rent type,
            // logistic phone, consignee, bike number and order id show "-", while the other texts
            // show "".
            cityNameDisplay = cityNameNull ? "-" : cityName;
            if (orderStatusDescNull) {
                orderStatusDesc = "";
            }
            addressDisplay = addressNull ? "-" : address;
            if (orderWayNull) {
                orderWay = "";
            }
            bikeSpecDisplay = bikeSpecNull ? "-" : bikeSpec;
            rentTypeDisplay = rentTypeNull ? "-" : rentType;
            logisticPhoneDisplay = logisticPhoneNull ? "-" : logisticPhone;
            if (returnWayDescEmpty) {
                returnWayDesc = "";
            }
            if (fetchWayNull) {
                fetchWay = "";
            }
            if (guaranteeTypeNull) {
                guaranteeType = "";
            }
            if (overdueFeeEmpty) {
                overdueFee = "";
            }
            if (firstOrderIdNull) {
                firstOrderId = "";
            }
            if (descEmpty) {
                desc = "";
            }
            if (!hasBenefit) {
                benefit = "";
            }
            if (renterNameNull) {
                renterName = "";
            }
            // The order id, or "-" when it is missing, becomes the format argument of the
            // business_evehicle_order_id string for footerText.
            String orderIdDisplay = orderIdNull ? "-" : orderId;
            if (orderAttributeNull) {
                orderAttribute = "";
            }
            // from here on readyToUse also covers cancellable orders
            if (cancellable) {
                // This runs after readyToUseVisibility was computed, so discountText still follows
                // the view model's own readyToUse value; only the action visibility below sees the
                // widened value.
                readyToUse = true;
            }
            if (maskedPhoneNull) {
                maskedPhone = "";
            }
            if (orderOriginNull) {
                orderOrigin = "";
            }
            consigneeNameDisplay = consigneeNameNull ? "-" : consigneeName;
            bikeNoDisplay = bikeNoNull ? "-" : bikeNo;
            dirtyFlags |= readyToUse ? 281474976710656L : 140737488355328L;
            // getString with an argument formats the resource string with the order id text.
            orderIdString = this.footerText.getResources().getString(R.string.business_evehicle_order_id, orderIdDisplay);
        }
        String discountFormatted = null;
        // Formatting runs only when the value is present. Bit 0x100000000000000 of the local flags
        // was set above exactly when discount is non-null, so MessageFormat never gets a null
        // discount here.
        if ((dirtyFlags & 0x100000000000000L) != 0L) {
            // The pattern forces two decimals, so 12.5 becomes 12.50, using the default locale's
            // decimal separator.
            discountFormatted = MessageFormat.format("{0, number,0.00}", discount);
        }
        String refundAmountFormatted = null;
        if ((dirtyFlags & 0x4000000L) != 0L) {
            refundAmountFormatted = MessageFormat.format("{0, number, 0.00}", refundAmount);
        }
        String rentEndedAtFormatted = null;
        if ((dirtyFlags & 0x1000000L) != 0L) {
            // The Long is read as epoch milliseconds and formatted in the default time zone as
            // year.month.day hour:minute:second.
            rentEndedAtFormatted = MessageFormat.format("{0,date,yyyy.MM.dd HH:mm:ss}", rentEndedAt);
        }
        String rentStartedAtFormatted = null;
        if ((dirtyFlags & 0x100L) != 0L) {
            rentStartedAtFormatted = MessageFormat.format("{0,date,yyyy.MM.dd HH:mm:ss}", rentStartedAt);
        }
        String paidAtFormatted = null;
        if ((dirtyFlags2 & 0x10000L) != 0L) {
            paidAtFormatted = MessageFormat.format("{0, date,yyyy.MM.dd HH:mm:ss}", paidAt);
        }
        String bikeReturnedAtDisplay = null;
        if ((dirtyFlags & 0x400000000L) != 0L) {
            bikeReturnedAtDisplay = MessageFormat.format("{0, date, yyyy.MM.dd HH:mm:ss}", bikeReturnedAt);
        }
        String compensationDisplay = null;
        if ((dirtyFlags & 0x4000000000L) != 0L) {
            // Up to two decimals, with trailing zeros dropped: 3.0 becomes 3 and 3.456 becomes
            // 3.46.
            compensationDisplay = MessageFormat.format("{0, number,0.##}", compensation);
        }
        String orderCreatedAtDisplay = null;
        if ((dirtyFlags & 0x10000000000L) != 0L) {
            // Unlike the other date fields, this pattern has two spaces between the date and the
            // time.
            orderCreatedAtDisplay = MessageFormat.format("{0, date, yyyy.MM.dd  HH:mm:ss}", orderCreatedAt);
        }
        String amountDisplay = null;
        if ((dirtyFlags2 & 1L) != 0L) {
            amountDisplay = MessageFormat.format("{0, number,0.00}", amount);
        }
        String discountDisplay = null;
        String paidAtDisplay = null;
        String rentEndedAtDisplay = null;
        String rentStartedAtDisplay = null;
        String refundAmountDisplay = null;
        if (changedFlags != 0L) {
            // Start time, end time, refund, discount and paid time fall back to "-", while
            // returned time, compensation, creation time and amount fall back to "".
            rentStartedAtDisplay = hasRentStartedAt ? rentStartedAtFormatted : "-";
            rentEndedAtDisplay = hasRentEndedAt ? rentEndedAtFormatted : "-";
            refundAmountDisplay = hasRefundAmount ? refundAmountFormatted : "-";
            if (!hasBikeReturnedAt) {
                bikeReturnedAtDisplay = "";
            }
            if (!hasCompensation) {
                compensationDisplay = "";
            }
            if (!hasOrderCreatedAt) {
                orderCreatedAtDisplay = "";
            }
            discountDisplay = hasDiscount ? discountFormatted : "-";
            if (!hasAmount) {
                amountDisplay = "";
            }
            paidAtDisplay = hasPaidAt ? paidAtFormatted : "-";
        }
        int actionVisibility = 0;
        if (changedFlags != 0L) {
            // With the earlier override, actionVisibility is VISIBLE when the order is pending
            // start, ready to use or cancellable. Example: with cancellable true and the other two
            // false, infoLayout and separatorTop show, while priceUnitText and discountText stay
            // GONE because their visibilities came from the unwidened flags.
            if (readyToUse) {
                pendingStart = true;
            }
            dirtyFlags |= pendingStart ? 18014398509481984L : 9007199254740992L;
            actionVisibility = pendingStart ? View.VISIBLE : View.GONE;
        }
        // Same test as changedFlags, because none of the bits ORed in above touch the low three.
        if ((dirtyFlags & 0x7L) != 0L) {
            // Many views here take only a visibility, and several share one state. For example,
            // five views follow inUse and several follow renewable.
            this.orderNoText.setVisibility(inUseVisibility);
            this.orderTimeText.setVisibility(inUseVisibility);
            this.orderStatusText.setVisibility(inUseVisibility);
            this.statusIcon.setVisibility(inUseVisibility);
            this.dividerOne.setVisibility(inUseVisibility);
            this.infoLayout.setVisibility(actionVisibility);
            this.separatorTop.setVisibility(actionVisibility);
            this.priceText.setVisibility(cancellableVisibility);
            this.priceUnitText.setVisibility(pendingStartVisibility);
            this.discountText.setVisibility(readyToUseVisibility);
            this.feeLayout.setVisibility(bikeReturnedVisibility);
            // totalText shows the masked phone. Both totalText and callButton hand the unmasked
            // phone and the order id to VirtualPhoneAdapter, together with the fixed arguments 4
            // and false.
            TextViewBindingAdapter.setText(this.totalText, maskedPhone);
            VirtualPhoneAdapter.setVirtualPhoneClick(this.totalText, orderId, 4, orderPhone, false);
            VirtualPhoneAdapter.setVirtualPhoneClick(this.callButton, orderId, 4, orderPhone, false);
            this.vinText.setVisibility(refundVisibility);
            this.engineText.setVisibility(paidVisibility);
            this.separatorCar.setVisibility(logisticsVisibility);
            this.repairItemText.setVisibility(bindableBikeVisibility);
            this.repairTotalText.setVisibility(expiredDurationVisibility);
            this.repairTimeText.setVisibility(overdueVisibility);
            this.repairPlaceText.setVisibility(renewableVisibility);
            this.avatarImage.setVisibility(renewableVisibility);
            this.driverNameText.setVisibility(renewableVisibility);
            this.driverRatingText.setVisibility(bindableBikeVisibility);
            this.serviceGrid.setVisibility(returnPicsVisibility);
            this.serviceNameText.setVisibility(returnPicsVisibility);
            this.serviceRemarkText.setVisibility(postDeliveryVisibility);
            TextViewBindingAdapter.setText(this.remarkAuthorText, addressDisplay);
            this.remarkAuthorText.setVisibility(postDeliveryVisibility);
            this.remarkTimeText.setVisibility(postDeliveryVisibility);
            this.imageCountText.setVisibility(postDeliveryVisibility);
            this.imageLabelText.setVisibility(logisticsVisibility);
            TextViewBindingAdapter.setText(this.footerText, orderIdString);
            TextViewBindingAdapter.setText(this.footerHintText, orderStatusDesc);
            // Hides the detail content as INVISIBLE while the order detail is null.
            this.constraintLayout.setVisibility(detailVisibility);
            TextViewBindingAdapter.setText(this.orderWayText, orderWay);
            TextViewBindingAdapter.setText(this.orderAttributeText, orderAttribute);
            TextViewBindingAdapter.setText(this.fetchWayText, fetchWay);
            this.fetchWayText.setVisibility(logisticsVisibility);
            TextViewBindingAdapter.setText(this.consigneeNameText, consigneeNameDisplay);
            this.consigneeNameText.setVisibility(postDeliveryVisibility);
            TextViewBindingAdapter.setText(this.phoneText2, logisticPhoneDisplay);
            this.phoneText2.setVisibility(postDeliveryVisibility);
            TextViewBindingAdapter.setText(this.paidAtText, paidAtDisplay);
            this.paidAtText.setVisibility(paidVisibility);
            TextViewBindingAdapter.setText(this.amountText, amountDisplay);
            TextViewBindingAdapter.setText(this.discountText2, discountDisplay);
            TextViewBindingAdapter.setText(this.benefitText, benefit);
            TextViewBindingAdapter.setText(this.refundAmountText, refundAmountDisplay);
            this.refundAmountText.setVisibility(refundVisibility);
            TextViewBindingAdapter.setText(this.guaranteeTypeText, guaranteeType);
            TextViewBindingAdapter.setText(this.rentTypeText, rentTypeDisplay);
            TextViewBindingAdapter.setText(this.renewText, renewString);
            TextViewBindingAdapter.setText(this.firstOrderIdText, firstOrderId);
            this.firstOrderIdText.setVisibility(renewableVisibility);
            TextViewBindingAdapter.setText(this.rentStartedAtText, rentStartedAtDisplay);
            this.rentStartedAtText.setVisibility(bindableBikeVisibility);
            TextViewBindingAdapter.setText(this.renterNameText, renterName);
            TextViewBindingAdapter.setText(this.rentEndedAtText, rentEndedAtDisplay);
            this.rentEndedAtText.setVisibility(bindableBikeVisibility);
            TextViewBindingAdapter.setText(this.expiredText, expiredString);
            this.expiredText.setVisibility(overdueVisibility);
            TextViewBindingAdapter.setText(this.sequenceText, expiredDuration);
            this.sequenceText.setVisibility(expiredDurationVisibility);
            TextViewBindingAdapter.setText(this.bikeNoText, bikeNoDisplay);
            this.bikeNoText.setVisibility(inUseVisibility);
            TextViewBindingAdapter.setText(this.bikeSpecText, bikeSpecDisplay);
            this.bikeSpecText.setVisibility(inUseVisibility);
            // bikeReturnedAtText has no visibility of its own here; when the return time is
            // missing it simply gets "".
            TextViewBindingAdapter.setText(this.bikeReturnedAtText, bikeReturnedAtDisplay);
            TextViewBindingAdapter.setText(this.integrityText, integrityString);
            this.overdueFeeLayout.setVisibility(overdueFeeVisibility);
            TextViewBindingAdapter.setText(this.overdueFeeText, overdueFee);
            TextViewBindingAdapter.setText(this.returnWayDescText, returnWayDesc);
            this.returnPicsLayout.setVisibility(badBikeVisibility);
            TextViewBindingAdapter.setText(this.compensationText, compensationDisplay);
            TextViewBindingAdapter.setText(this.descText, desc);
            TextViewBindingAdapter.setText(this.orderCreatedAtText, orderCreatedAtDisplay);
            TextViewBindingAdapter.setText(this.cityNameText, cityNameDisplay);
            TextViewBindingAdapter.setText(this.orderOriginText, orderOrigin);
        }
        // Listeners are attached only on a full invalidation (bit 0x4), which the constructor
        // triggers. Later view model or order changes keep the same listener objects, which read
        // the current viewModel at click time.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.orderStatusText.setOnClickListener(this.mCallback2);
            this.priceText.setOnClickListener(this.mCallback3);
            this.priceUnitText.setOnClickListener(this.mCallback5);
            this.discountText.setOnClickListener(this.mCallback4);
            this.repairPlaceText.setOnClickListener(this.mCallback1);
        }
        AppMethodBeat.o(130275);
    }
}
