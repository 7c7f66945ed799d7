/*
 * Binds a dispatch order detail and an action listener onto a fixed card of text views and
 * title-value rows. Each setter stores its value, sets a bit in dirtyFlags and requests a rebind.
 * executeBindings later takes a copy of those bits, clears them and, depending on which bits are
 * set, refreshes the data rows, the static row titles, or both. The constructor must end with
 * invalidateAll so the first pass sets the titles and attaches the creator row's listener.
 * handleClick reads the current detail and presenter when the click happens rather than when the
 * views were bound.
 */
package com.cytavel.android.bos.evehicle.lib.dispatch.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.dispatch.BindingVariables;
import com.cytavel.android.bos.evehicle.lib.dispatch.R;
import com.cytavel.android.bos.evehicle.lib.dispatch.view.listener.ViewClickListener;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.FixedMarginTitleValueLayout;
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.DispatchOrderDetail;
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.DispatchOrderDetailKt;
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.binding.OrderBindingAdapters;
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.action.OrderActionListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DispatchOrderDetailBindingImpl extends DispatchOrderContentBinding implements ViewClickListener.ClickHandler {

    /**
     * With no included layouts and no views listed only by id, mapBindings passes null for both
     * and fills just the 11 bound slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final FixedMarginTitleValueLayout remarkItem;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final FixedMarginTitleValueLayout orderIdItem;
    @NonNull
    private final FixedMarginTitleValueLayout placeOutItem;
    @NonNull
    private final FixedMarginTitleValueLayout placeInItem;
    @NonNull
    private final FixedMarginTitleValueLayout bikeCountItem;
    @NonNull
    private final FixedMarginTitleValueLayout creatorItem;
    @NonNull
    private final FixedMarginTitleValueLayout createTimeItem;
    @NonNull
    private final View divider;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener creatorClickListener;

    /**
     * Bit 0x1 marks a new detail, 0x2 a new presenter and 0x4 a full refresh that also sets the
     * static titles. Starting with every bit set is overwritten with 0x4 once the constructor
     * calls invalidateAll.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings collects the root's 11 bound views into an array indexed 0 to 10, and the
     * private constructor unpacks it by those fixed indexes.
     */
    public DispatchOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11,
                sIncludes, sViewsWithIds));
        AppMethodBeat.i(64603);
        AppMethodBeat.o(64603);
    }

    private DispatchOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed on because no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        AppMethodBeat.i(64604);
        final FixedMarginTitleValueLayout remarkView = (FixedMarginTitleValueLayout) bindings[10];
        final FixedMarginTitleValueLayout orderIdView = (FixedMarginTitleValueLayout) bindings[3];
        final FixedMarginTitleValueLayout placeOutView = (FixedMarginTitleValueLayout) bindings[4];
        final FixedMarginTitleValueLayout placeInView = (FixedMarginTitleValueLayout) bindings[5];
        final FixedMarginTitleValueLayout bikeCountView = (FixedMarginTitleValueLayout) bindings[6];
        final FixedMarginTitleValueLayout creatorView = (FixedMarginTitleValueLayout) bindings[7];
        final FixedMarginTitleValueLayout createTimeView = (FixedMarginTitleValueLayout) bindings[8];
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.statusText = (TextView) bindings[1];
        this.statusText.setTag(null);
        this.remarkItem = remarkView;
        this.remarkItem.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.orderIdItem = orderIdView;
        this.orderIdItem.setTag(null);
        this.placeOutItem = placeOutView;
        this.placeOutItem.setTag(null);
        this.placeInItem = placeInView;
        this.placeInItem.setTag(null);
        this.bikeCountItem = bikeCountView;
        this.bikeCountItem.setTag(null);
        this.creatorItem = creatorView;
        this.creatorItem.setTag(null);
        this.createTimeItem = createTimeView;
        this.createTimeItem.setTag(null);
        this.divider = (View) bindings[9];
        this.divider.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        this.creatorClickListener = new ViewClickListener(this, 1);
        // Sets dirtyFlags to 0x4 so that the first executeBindings fills both the data rows and
        // the static titles.
        invalidateAll();
        AppMethodBeat.o(64604);
    }

    /**
     * Calls the order creator when the creator item's action is clicked.
     **/
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        AppMethodBeat.i(64610);
        // sourceId is not checked, since the creator row's listener is the only click source
        // created here.
        final DispatchOrderDetail detail = this.detail;
        final OrderActionListener handler = this.presenter;
        // handler != null
        boolean presenterJavaLangObjectNull = false;
        // detail.getCreatorPhone()
        java.lang.String detailCreatorPhone = null;

        presenterJavaLangObjectNull = (handler) != (null);
        // Nothing happens unless both a presenter and a detail are present. The phone number
        // passed on can still be null if the detail holds none.
        if (presenterJavaLangObjectNull && detail != null) {

            detailCreatorPhone = detail.getCreatorPhone();

            handler.callPhone(getRoot().getContext(), detailCreatorPhone);
        }
        AppMethodBeat.o(64610);
    }

    @Override
    public void setDetail(@Nullable DispatchOrderDetail detail) {
        AppMethodBeat.i(64607);
        this.detail = detail;
        // The bit is set under the same lock that executeBindings uses to copy and clear the
        // flags, so a change made during a bind is kept for the next pass.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs property observers, and requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BindingVariables.detail);
        super.requestRebind();
        AppMethodBeat.o(64607);
    }

    @Override
    public void setPresenter(@Nullable OrderActionListener handler) {
        AppMethodBeat.i(64608);
        this.presenter = handler;
        // Bit 0x2 lies outside the 0x5 and 0x4 masks that executeBindings checks, so a presenter
        // change on its own redraws nothing. The presenter is only read inside handleClick.
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.presenter);
        super.requestRebind();
        AppMethodBeat.o(64608);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(64606);
        boolean variableSet = true;
        if (BindingVariables.detail == variableId) {
            setDetail((DispatchOrderDetail) variable);
        } else if (BindingVariables.presenter == variableId) {
            setPresenter((OrderActionListener) variable);
        } else {
            // An unknown id leaves both variables unchanged and returns false, so the caller can
            // tell that the variable does not belong to this layout.
            variableSet = false;
        }
        AppMethodBeat.o(64606);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(64609);
        long dirtyFlags = 0;
        // The flags are copied and zeroed inside the lock, and the rest of the method works from
        // the copy. Setters that run meanwhile queue a fresh rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final DispatchOrderDetail detail = this.detail;
        final OrderActionListener handler = this.presenter;

        // detail.statusDesc
        java.lang.String detailStatusDesc = null;
        // detail.loadPlanCount
        java.lang.Integer detailLoadPlanCount = null;
        // detail.remark
        java.lang.String detailRemark = null;
        // title text built from the plan, load and unload counts
        java.lang.String titleTextString = null;
        // detail.allocationOrderId
        java.lang.String detailAllocationOrderId = null;
        // getPlaceName(root.getContext(), detail.outSpotType, detail.outSpotName)
        java.lang.CharSequence outPlaceName = null;
        // getPlaceName(root.getContext(), detail.inSpotType, detail.inSpotName)
        java.lang.CharSequence inPlaceName = null;
        // bike count text built from the load plan count
        java.lang.String bikeCountString = null;
        // detail.creatorName
        java.lang.String detailCreatorName = null;
        // detail.createTime
        java.lang.String detailCreateTime = null;
        int titleTextVisibility = 0;
        int dividerVisibility = 0;

        // All value reads are guarded by 0x5, which means a new detail (0x1) or a full refresh
        // (0x4). For example, after setDetail alone the flags are 0x1, so this block runs but the
        // 0x4 title block below is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String detailInSpotType = null;
            java.lang.String detailOutSpotName = null;
            java.lang.String detailInSpotName = null;
            java.lang.Integer detailStatus = null;
            java.lang.String detailOutSpotType = null;
            java.lang.Integer detailLoadCount = null;
            java.lang.Integer detailUnloadCount = null;

            // With a null detail every local stays null, so the rows receive null values, and
            // safeUnbox turns the counts and the status into 0.
            if (detail != null) {
                // read detail.loadPlanCount
                detailLoadPlanCount = detail.getLoadPlanCount();
                // read detail.outSpotType
                detailOutSpotType = detail.getOutSpotType();
                // read detail.status
                detailStatus = detail.getStatus();
                // read detail.remark
                detailRemark = detail.getRemark();
                // read detail.statusDesc
                detailStatusDesc = detail.getStatusDesc();
                // read detail.loadCount
                detailLoadCount = detail.getLoadCount();
                // read detail.createTime
                detailCreateTime = detail.getCreateTime();
                // read detail.unloadCount
                detailUnloadCount = detail.getUnloadCount();
                // read detail.inSpotType
                detailInSpotType = detail.getInSpotType();
                // read detail.allocationOrderId
                detailAllocationOrderId = detail.getAllocationOrderId();
                // read detail.inSpotName
                detailInSpotName = detail.getInSpotName();
                // read detail.creatorName
                detailCreatorName = detail.getCreatorName();
                // read detail.outSpotName
                detailOutSpotName = detail.getOutSpotName();
            }

            // safeUnbox turns a null Integer into 0. A missing loadPlanCount therefore prints as 0
            // in the bike count, while the title string receives the three boxed counts unchanged.
            int loadPlanCountValue = ViewDataBinding.safeUnbox(detailLoadPlanCount);
            int statusValue = ViewDataBinding.safeUnbox(detailStatus);
            titleTextString = this.titleText.getResources().getString(
                    R.string.business_evehicle_dispatch_order_detail_title_desc,
                    detailLoadPlanCount, detailLoadCount, detailUnloadCount);
            // Each place name is built by getPlaceName from the spot type and spot name, using the
            // root's context.
            inPlaceName = DispatchOrderDetailKt.getPlaceName(getRoot().getContext(), detailInSpotType, detailInSpotName);
            outPlaceName = DispatchOrderDetailKt.getPlaceName(getRoot().getContext(), detailOutSpotType, detailOutSpotName);
            bikeCountString = this.bikeCountItem.getResources().getString(
                    R.string.business_evehicle_dispatch_order_detail_load_bike_count_fm,
                    Integer.valueOf(loadPlanCountValue));
            // status 3 shows the title text, status 1 shows the divider
            boolean statusIsThree = statusValue == 3;
            boolean statusIsOne = statusValue == 1;
            if ((dirtyFlags & 0x5L) != 0) {
                if (statusIsThree) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (statusIsOne) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // For example, status 3 shows the title and hides the divider, and status 1 does the
            // reverse. Any other value, including a null status unboxed to 0, hides both.
            titleTextVisibility = statusIsThree ? View.VISIBLE : View.GONE;
            dividerVisibility = statusIsOne ? View.VISIBLE : View.GONE;
        }
        // Pushes the values computed above onto the views. createTime goes through
        // OrderBindingAdapters.bindOrderTime rather than a plain setValue.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, detailStatusDesc);
            this.remarkItem.setValue(detailRemark);
            TextViewBindingAdapter.setText(this.titleText, titleTextString);
            this.titleText.setVisibility(titleTextVisibility);
            this.orderIdItem.setValue(detailAllocationOrderId);
            this.placeOutItem.setValue(outPlaceName);
            this.placeInItem.setValue(inPlaceName);
            this.bikeCountItem.setValue(bikeCountString);
            this.creatorItem.setValue(detailCreatorName);
            OrderBindingAdapters.bindOrderTime(this.createTimeItem, detailCreateTime);
            this.divider.setVisibility(dividerVisibility);
        }
        // Runs only on a full refresh. Titles come from string resources, and every row disables
        // its description. Every row except the creator row also disables its action, so the
        // creator row alone gets the click listener that leads to handleClick.
        if ((dirtyFlags & 0x4L) != 0) {
            this.remarkItem.setTitle(this.remarkItem.getResources().getString(R.string.business_evehicle_dispatch_order_detail_remark));
            this.remarkItem.setActionEnabled(false);
            this.remarkItem.setDescriptionEnabled(false);
            this.orderIdItem.setTitle(this.orderIdItem.getResources().getString(R.string.business_evehicle_dispatch_order_detail_order_id));
            this.orderIdItem.setActionEnabled(false);
            this.orderIdItem.setDescriptionEnabled(false);
            this.placeOutItem.setTitle(this.placeOutItem.getResources().getString(R.string.business_evehicle_dispatch_order_detail_place_out));
            this.placeOutItem.setActionEnabled(false);
            this.placeOutItem.setDescriptionEnabled(false);
            this.placeInItem.setTitle(this.placeInItem.getResources().getString(R.string.business_evehicle_dispatch_order_detail_place_in));
            this.placeInItem.setActionEnabled(false);
            this.placeInItem.setDescriptionEnabled(false);
            this.bikeCountItem.setTitle(this.bikeCountItem.getResources().getString(R.string.business_evehicle_dispatch_order_detail_bike_count));
            this.bikeCountItem.setActionEnabled(false);
            this.bikeCountItem.setDescriptionEnabled(false);
            this.creatorItem.setTitle(this.creatorItem.getResources().getString(R.string.business_evehicle_dispatch_order_detail_creator));
            this.creatorItem.setActionEnabled(true);
            this.creatorItem.setDescriptionEnabled(false);
            this.creatorItem.setOnActionClickListener(creatorClickListener);
            this.createTimeItem.setTitle(this.createTimeItem.getResources().getString(R.string.business_evehicle_dispatch_order_detail_create_time));
            this.createTimeItem.setActionEnabled(false);
            this.createTimeItem.setDescriptionEnabled(false);
        }
        AppMethodBeat.o(64609);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(64605);
        synchronized (this) {
            // The flags are assigned rather than OR-ed, so earlier 0x1 or 0x2 bits are dropped.
            // They are not needed, because 0x4 alone satisfies both masks in executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
        AppMethodBeat.o(64605);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any bit is set. This includes 0x2 from a presenter
            // change, even though that bit alone updates no view.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
