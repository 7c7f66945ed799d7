/*
 * Binds a DispatchOrderDetail and an OrderActionListener to an unload-details section. The section
 * has a root container whose visibility follows the order status, three included picture bindings
 * inside the view at index 1, and four title/value rows for the operator, time, bike count and
 * remark. setOrderDetail sets bit 0x1 and setListener sets bit 0x2, and each requests a rebind.
 * executeBindings clears the flags under the lock, derives every value from the order and its
 * unload info, writes the values and then runs the three child bindings. Bit 0x4 comes only from
 * invalidateAll and sets the fixed titles, switches and click listener, while the listener itself
 * is read only when a click reaches handleClick.
 */
package com.cytavel.android.bos.evehicle.lib.dispatch.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cytavel.android.bos.evehicle.lib.dispatch.BR;
import com.cytavel.android.bos.evehicle.lib.dispatch.R;
import com.cytavel.android.bos.evehicle.lib.dispatch.view.listener.ViewClickListener;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.FixedMarginTitleValueLayout;
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.DispatchOrderDetail;
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.LoadInfo;
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.binding.OrderBindingAdapters;
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.action.OrderActionListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DispatchOrderDetailBaseBindingImpl extends DispatchOrderDetailBaseBinding implements ViewClickListener.ClickHandler {

    /**
     * sIncludes describes the three included picture layouts; there is no id-only view table, so
     * sViewsWithIds stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final LinearLayout picsContainer;
    @NonNull
    private final LinearLayout headerContainer;
    @Nullable
    private final DispatchPicsBinding bikePicsView;
    @Nullable
    private final DispatchPicsBinding loadPlacePicsView;
    @Nullable
    private final DispatchPicsBinding unloadFinishedPicsView;
    @NonNull
    private final FixedMarginTitleValueLayout operatorView;
    @NonNull
    private final FixedMarginTitleValueLayout timeView;
    @NonNull
    private final FixedMarginTitleValueLayout bikeCountView;
    @NonNull
    private final FixedMarginTitleValueLayout remarkView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener actionClickListener;

    static {
        AppMethodBeat.i(64637);
        // Sized 9 to match the 9 binding slots that mapBindings fills in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // All three includes sit inside the view at index 1 and reuse one picture layout; their
        // bindings land in slots 6, 7 and 8, which the constructor reads as the bike, load-place
        // and unload-finished pictures.
        sIncludes.setIncludes(1,
                new String[]{"business_evehicle_dispatch_widget_order_detail_pics", "business_evehicle_dispatch_widget_order_detail_pics",
                        "business_evehicle_dispatch_widget_order_detail_pics"}, new int[]{6, 7, 8},
                new int[]{R.layout.business_evehicle_dispatch_widget_order_detail_pics,
                        R.layout.business_evehicle_dispatch_widget_order_detail_pics,
                        R.layout.business_evehicle_dispatch_widget_order_detail_pics});
        sViewsWithIds = null;
        AppMethodBeat.o(64637);
    }

    public DispatchOrderDetailBaseBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 9 entries: 0 is the root container, 1 the header container, 2 to 5
        // the four title/value rows, and 6 to 8 the included picture bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
        AppMethodBeat.i(64628);
        AppMethodBeat.o(64628);
    }

    private DispatchOrderDetailBaseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        AppMethodBeat.i(64629);
        this.mDirtyFlags = -1;
        // Slot 0 is the root view, so setting the visibility of picsContainer later shows or hides
        // the whole section.
        this.picsContainer = (LinearLayout) bindings[0];
        this.picsContainer.setTag(null);
        this.headerContainer = (LinearLayout) bindings[1];
        this.headerContainer.setTag(null);
        this.bikePicsView = (DispatchPicsBinding) bindings[6];
        // Registers this binding as the child's container, so the child's rebind requests are
        // routed through this binding.
        setContainedBinding(this.bikePicsView);
        this.loadPlacePicsView = (DispatchPicsBinding) bindings[7];
        setContainedBinding(this.loadPlacePicsView);
        this.unloadFinishedPicsView = (DispatchPicsBinding) bindings[8];
        setContainedBinding(this.unloadFinishedPicsView);
        this.operatorView = (FixedMarginTitleValueLayout) bindings[2];
        this.operatorView.setTag(null);
        this.timeView = (FixedMarginTitleValueLayout) bindings[3];
        this.timeView.setTag(null);
        this.bikeCountView = (FixedMarginTitleValueLayout) bindings[4];
        this.bikeCountView.setTag(null);
        this.remarkView = (FixedMarginTitleValueLayout) bindings[5];
        this.remarkView.setTag(null);
        setRootTag(root);
        // listeners
        this.actionClickListener = new ViewClickListener(this, 1);
        invalidateAll();
        AppMethodBeat.o(64629);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observable fields, so no field change is ever handled
        // here.
        return false;
    }

    @Override
    public final void handleClick(int id, android.view.View v) {
        AppMethodBeat.i(64636);
        DispatchOrderDetail mOrderDetail = this.orderDetail;
        OrderActionListener mListener = this.listener;
        // both the listener and the order detail must be bound
        boolean mListenerNotNull = (mListener) != null;
        boolean mOrderDetailNotNull = (mOrderDetail) != null;

        // Nothing happens while either value is unbound or while the order has no unload info; the
        // phone value is passed on without a null check.
        if (mListenerNotNull && mOrderDetailNotNull) {
            com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.LoadInfo mOrderDetailUnloadInfo = mOrderDetail.getUnloadInfo();
            boolean mOrderDetailUnloadInfoJavaLangObjectNullable = (mOrderDetailUnloadInfo) != null;
            if (mOrderDetailUnloadInfoJavaLangObjectNullable) {
                // passes the unload operator's phone number to the listener
                java.lang.String mOrderDetailUnloadInfoGetOperatorPhone = mOrderDetailUnloadInfo.getOperatorPhone();
                // The context is taken from the root view at the moment of the click.
                mListener.callPhone(getRoot().getContext(), mOrderDetailUnloadInfoGetOperatorPhone);
            }
        }
        AppMethodBeat.o(64636);
    }

    @Override
    public void setOrderDetail(@Nullable DispatchOrderDetail OrderDetail) {
        try {
            AppMethodBeat.i(64633);
            this.orderDetail = OrderDetail;
            synchronized (this) {
                // Bit 0x1 lies inside the 0x5 mask, so a new order rewrites every value-bearing
                // view on the next pass.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.orderDetail);
            super.requestRebind();
            AppMethodBeat.o(64633);
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public void setListener(@Nullable OrderActionListener Listener) {
        try {
            AppMethodBeat.i(64634);
            this.listener = Listener;
            synchronized (this) {
                // Bit 0x2 is outside both masks that executeBindings tests, so changing the
                // listener redraws nothing; handleClick reads the field when a click happens.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.listener);
            super.requestRebind();
            AppMethodBeat.o(64634);
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(64632);
        boolean variableSet = true;
        // Dispatches by variable id to the matching setter; an unknown id returns false.
        if (BR.orderDetail == variableId) {
            setOrderDetail((DispatchOrderDetail) variable);
        }
        else if (BR.listener == variableId) {
            setListener((OrderActionListener) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(64632);
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        try {
            AppMethodBeat.i(64635);
            long dirtyFlags = 0;
            // Takes and clears the flags under the lock, so changes made during this pass set new
            // bits for the next pass.
            synchronized (this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            java.util.List<java.lang.String> completedPics = null;
            java.lang.String unloadInfoRemark = null;
            java.util.List<java.lang.String> bikePics = null;
            java.lang.String bikeCountJavaLangStringResourcesGetString = null;
            DispatchOrderDetail orderDetail = this.orderDetail;
            LoadInfo unloadInfo = null;
            boolean orderDetailStatusEquals3 = false;
            java.lang.Integer mOrderDetailUnloadCount = null;
            java.util.List<java.lang.String> mOrderDetailUnloadInfoPositionPics = null;
            int mOrderDetailUnloadCountInt = 0;
            int mOrderDetailUnloadInfoJavaLangObjectNullableViewVISIBLEViewGONE = 0;
            java.lang.Integer mOrderDetailStatus = null;
            java.lang.String unloadInfoOperatorName = null;
            OrderActionListener mListener = this.listener;
            int mOrderDetailStatusInt3 = 0;
            java.lang.String unloadInfoOperatingTime = null;
            int orderDetailStatusInt3JavaLangObjectNullableViewVISIBLEViewGONE = 0;

            // The block runs for bit 0x1 (a new order) or bit 0x4 (a full refresh); every derived
            // value starts as null, 0 or false and keeps that value when the order or its unload
            // info is null.
            if ((dirtyFlags & 0x5L) != 0) {
                if (orderDetail != null) {
                    // read orderDetail.status
                    mOrderDetailStatus = orderDetail.getStatus();
                    // read orderDetail.unloadCount
                    mOrderDetailUnloadCount = orderDetail.getUnloadCount();
                    // read orderDetail.unloadInfo
                    unloadInfo = orderDetail.getUnloadInfo();
                }
                // safeUnbox turns a null Integer into 0, so a missing status or unload count
                // behaves as 0.
                mOrderDetailStatusInt3 = ViewDataBinding.safeUnbox(mOrderDetailStatus);
                mOrderDetailUnloadCountInt = ViewDataBinding.safeUnbox(mOrderDetailUnloadCount);

                // read orderDetail.status == 3
                orderDetailStatusEquals3 = 3 == mOrderDetailStatusInt3;

                if (unloadInfo != null) {
                    // read orderDetail.unloadInfo.completedPics
                    completedPics = unloadInfo.getCompletedPics();
                    // read orderDetail.unloadInfo.remark
                    unloadInfoRemark = unloadInfo.getRemark();
                    // read orderDetail.unloadInfo.bikePics
                    bikePics = unloadInfo.getBikePics();
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (orderDetailStatusEquals3) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }
                // read orderDetail.status == 3 ? View.VISIBLE : View.GONE
                orderDetailStatusInt3JavaLangObjectNullableViewVISIBLEViewGONE = ((orderDetailStatusEquals3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                if (unloadInfo != null) {
                    // read orderDetail.unloadInfo.operatingTime
                    unloadInfoOperatingTime = unloadInfo.getOperatingTime();
                    // read orderDetail.unloadInfo.positionPics
                    mOrderDetailUnloadInfoPositionPics = unloadInfo.getPositionPics();
                    // read orderDetail.unloadInfo.operatorName
                    unloadInfoOperatorName = unloadInfo.getOperatorName();
                }
                // The unload count fills the format argument of the string resource, so a null
                // count is shown as 0.
                bikeCountJavaLangStringResourcesGetString = bikeCountView.getResources().getString(R.string.business_evehicle_dispatch_order_detail_load_bike_count_fm, mOrderDetailUnloadCountInt);
            }

            if ((dirtyFlags & 0x5L) != 0) {
                // Every view below is written on each pass through this mask, and null values are
                // passed straight to the views and picture bindings.
                this.picsContainer.setVisibility(orderDetailStatusInt3JavaLangObjectNullableViewVISIBLEViewGONE);
                this.bikePicsView.setPics(bikePics);
                this.loadPlacePicsView.setPics(mOrderDetailUnloadInfoPositionPics);
                this.unloadFinishedPicsView.setPics(completedPics);
                this.operatorView.setValue(unloadInfoOperatorName);
                // The time goes through OrderBindingAdapters.bindOrderTime instead of setValue, so
                // its display form is decided there.
                OrderBindingAdapters.bindOrderTime(this.timeView, unloadInfoOperatingTime);
                this.bikeCountView.setValue(bikeCountJavaLangStringResourcesGetString);
                this.remarkView.setValue(unloadInfoRemark);
            }
            // Bit 0x4 comes only from invalidateAll, so these titles and switches are set once per
            // full invalidation and not on each order change.
            if ((dirtyFlags & 0x4L) != 0) {
                this.bikePicsView.setText(getRoot().getResources().getString(R.string.business_evehicle_dispatch_order_detail_load_bike_pic));
                this.loadPlacePicsView.setText(getRoot().getResources().getString(R.string.business_evehicle_dispatch_order_detail_load_place_pic));
                this.unloadFinishedPicsView.setText(getRoot().getResources().getString(R.string.business_evehicle_dispatch_order_detail_unload_finished_pic));
                this.operatorView.setTitle(this.operatorView.getResources().getString(R.string.business_evehicle_dispatch_order_detail_unload_operator));
                // Only the operator row's action gets the click listener; the bike count row
                // enables its action but attaches no listener here.
                this.operatorView.setActionEnabled(true);
                this.operatorView.setDescriptionEnabled(false);
                this.operatorView.setOnActionClickListener(this.actionClickListener);
                this.timeView.setTitle(this.timeView.getResources().getString(R.string.business_evehicle_dispatch_order_detail_unload_time));
                this.timeView.setActionEnabled(false);
                this.timeView.setDescriptionEnabled(false);
                this.bikeCountView.setTitle(this.bikeCountView.getResources().getString(R.string.business_evehicle_dispatch_order_detail_unload_bike_count));
                this.bikeCountView.setActionEnabled(true);
                this.bikeCountView.setDividerEnable(false);
                this.bikeCountView.setDescriptionEnabled(false);
                this.remarkView.setTitle(this.remarkView.getResources().getString(R.string.business_evehicle_dispatch_order_detail_remark));
                this.remarkView.setActionEnabled(false);
                this.remarkView.setDescriptionEnabled(false);
            }
            // The children run after their pictures and labels are set, so their views show the
            // values just passed in before this method returns.
            executeBindingsOn(this.bikePicsView);
            executeBindingsOn(this.loadPlacePicsView);
            executeBindingsOn(this.unloadFinishedPicsView);
            AppMethodBeat.o(64635);
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(64630);
            synchronized (this) {
                // Overwrites the -1 from the constructor with 0x4; since 0x4 also passes the 0x5
                // mask, the first pass writes the titles and the order values together, with all
                // values null or 0 while no order is set.
                mDirtyFlags = 0x4L;
            }
            // The children are invalidated before the rebind is requested, so the
            // executeBindingsOn calls in the next pass find their flags set.
            this.bikePicsView.invalidateAll();
            this.loadPlacePicsView.invalidateAll();
            this.unloadFinishedPicsView.invalidateAll();
            requestRebind();
            AppMethodBeat.o(64630);
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            AppMethodBeat.i(64631);
            synchronized (this) {
                // Pending when this binding has flags set or any of the three children does; the
                // checks run in that order and return at the first hit.
                if (mDirtyFlags != 0) {
                    AppMethodBeat.o(64631);
                    return true;
                }
            }
            if (bikePicsView.hasPendingBindings()) {
                AppMethodBeat.o(64631);
                return true;
            }
            if (loadPlacePicsView.hasPendingBindings()) {
                AppMethodBeat.o(64631);
                return true;
            }
            if (unloadFinishedPicsView.hasPendingBindings()) {
                AppMethodBeat.o(64631);
                return true;
            }
            AppMethodBeat.o(64631);
            return false;
        } catch (Throwable th) {
            throw th;
        }
    }

    // dirty flag
    private long mDirtyFlags;


    /* flag mapping
        flag 0 (0x1L): orderDetail
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
        flag 3 (0x8L): orderDetail.status == 3 ? View.VISIBLE : View.GONE (false)
        flag 4 (0x10L): orderDetail.status == 3 ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
