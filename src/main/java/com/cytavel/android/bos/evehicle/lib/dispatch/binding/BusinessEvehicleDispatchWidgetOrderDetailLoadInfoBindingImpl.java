/*
 * Uses Android data binding to fill a card with a dispatch order's load information: four
 * title/value rows (operator, time, count and remark) and three included picture sections.
 * setOrderDetail and setHandler store their variable, set a dirty bit under the object's lock and
 * request a rebind. Later, executeBindings reads and clears those bits and pushes the values into
 * the views. Bit 1 marks a new order detail, bit 2 a new handler, and bit 4 a full refresh from
 * invalidateAll, which also applies the static titles and the click listener. Each child picture
 * binding is given its list and caption, then flushed at the end of the pass. A tap on the
 * operator row's action reaches handleClick through ViewClickListener.
 */
package com.cytavel.android.bos.evehicle.lib.dispatch.binding;

import android.content.res.Resources;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cytavel.android.bos.evehicle.lib.dispatch.BindingVariables;
import com.cytavel.android.bos.evehicle.lib.dispatch.DispatchLayoutIds.DispatchColors;
import com.cytavel.android.bos.evehicle.lib.dispatch.DispatchLayoutIds.LayoutIds;
import com.cytavel.android.bos.evehicle.lib.dispatch.DispatchLayoutIds.ResString;
import com.cytavel.android.bos.evehicle.lib.dispatch.view.listener.ViewClickListener;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.FixedMarginTitleValueLayout;
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.DispatchOrderDetail;
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.LoadInfo;
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.binding.OrderBindingAdapters;
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.action.OrderActionListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * 车辆调度订单详情 调度信息
 */
public class BusinessEvehicleDispatchWidgetOrderDetailLoadInfoBindingImpl extends DispatchOrderDetailBinding implements ViewClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(64620);
        // There are nine binding slots: 0 is the root, 1 the content layout, 2 to 5 the
        // title/value rows, and 6 to 8 the three included picture layouts, which setIncludes
        // places under slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"business_evehicle_dispatch_widget_order_detail_pics",
                        "business_evehicle_dispatch_widget_order_detail_pics", "business_evehicle_dispatch_widget_order_detail_pics"},
                new int[]{6, 7, 8},
                new int[]{LayoutIds.business_evehicle_dispatch_widget_order_detail_pics,
                        LayoutIds.business_evehicle_dispatch_widget_order_detail_pics, LayoutIds.business_evehicle_dispatch_widget_order_detail_pics});
        sViewsWithIds = null;
        AppMethodBeat.o(64620);
    }

    /**
     * This is the root view (slot 0); executeBindings hides it when the order status is 1.
     */
    @NonNull
    private final LinearLayout picsContainer;
    @NonNull
    private final LinearLayout contentLayout;
    /**
     * The code dereferences these three without null checks in executeBindings, invalidateAll and
     * hasPendingBindings, so the layout must always supply all three includes.
     */
    @Nullable
    private final DispatchPicsBinding bikePicsView;
    @Nullable
    private final DispatchPicsBinding placePicsView;
    @Nullable
    private final DispatchPicsBinding finishedPicsView;
    @NonNull
    private final FixedMarginTitleValueLayout operatorItem;
    @NonNull
    private final FixedMarginTitleValueLayout timeItem;
    @NonNull
    private final FixedMarginTitleValueLayout countItem;
    @NonNull
    private final FixedMarginTitleValueLayout remarkItem;

    /**
     * Created once with id 1 and attached to the operator row's action during a full refresh;
     * clicks arrive at handleClick.
     */
    @Nullable
    private final View.OnClickListener actionClickListener;

    /**
     * Pending-change bits, guarded by synchronized(this): 1 is the order detail, 2 the handler, 4
     * a full refresh. The constructor's call to invalidateAll replaces the initial -1 with 4.
     */
    private long dirtyFlags;

    public BusinessEvehicleDispatchWidgetOrderDetailLoadInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a nine-element array using the include and
        // id tables above; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
        AppMethodBeat.i(64611);
        AppMethodBeat.o(64611);
    }

    private BusinessEvehicleDispatchWidgetOrderDetailLoadInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        AppMethodBeat.i(64612);
        this.dirtyFlags = -1;
        this.picsContainer = (LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.picsContainer.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.bikePicsView = (DispatchPicsBinding) bindings[6];
        // Registers each included binding as a child of this one.
        setContainedBinding(this.bikePicsView);
        this.placePicsView = (DispatchPicsBinding) bindings[7];
        setContainedBinding(this.placePicsView);
        this.finishedPicsView = (DispatchPicsBinding) bindings[8];
        setContainedBinding(this.finishedPicsView);
        this.operatorItem = (FixedMarginTitleValueLayout) bindings[2];
        this.operatorItem.setTag(null);
        this.timeItem = (FixedMarginTitleValueLayout) bindings[3];
        this.timeItem.setTag(null);
        this.countItem = (FixedMarginTitleValueLayout) bindings[4];
        this.countItem.setTag(null);
        this.remarkItem = (FixedMarginTitleValueLayout) bindings[5];
        this.remarkItem.setTag(null);
        setRootTag(root);
        // The id 1 comes back as handleClick's order argument; handleClick ignores it because
        // there is only one clickable action.
        this.actionClickListener = new ViewClickListener(this, 1);
        // Queues the first pass with bit 4. That pass sets every static title and also fills the
        // data rows, which stay null until an order detail is set.
        invalidateAll();
        AppMethodBeat.o(64612);
    }

    @Override
    public final void handleClick(int order, View view) {
        AppMethodBeat.i(64619);
        DispatchOrderDetail detail = this.orderDetail;
        OrderActionListener listener = this.handler;
        if (listener != null && detail != null) {
            LoadInfo loadInfo = detail.getLoadInfo();
            if (loadInfo != null) {
                String phoneNumber = loadInfo.getOperatorPhone();
                listener.callPhone(getRoot().getContext(), phoneNumber);
            }
        }
        AppMethodBeat.o(64619);
    }

    @Override
    public void setOrderDetail(@Nullable DispatchOrderDetail orderDetail) {
        AppMethodBeat.i(64616);
        this.orderDetail = orderDetail;
        // The catch only closes the trace marker before rethrowing, so the begin and end markers
        // stay paired even on failure.
        try {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
        } catch (Throwable th) {
            AppMethodBeat.o(64616);
            throw th;
        }
        notifyPropertyChanged(BindingVariables.ORDER_DETAIL);
        super.requestRebind();
        AppMethodBeat.o(64616);
    }

    @Override
    public void setHandler(@Nullable OrderActionListener handler) {
        AppMethodBeat.i(64617);
        this.handler = handler;
        try {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
        } catch (Throwable th) {
            AppMethodBeat.o(64617);
            throw th;
        }
        notifyPropertyChanged(BindingVariables.LISTENER);
        super.requestRebind();
        AppMethodBeat.o(64617);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        AppMethodBeat.i(64615);
        if (BindingVariables.ORDER_DETAIL == variableId) {
            setOrderDetail((DispatchOrderDetail) value);
            AppMethodBeat.o(64615);
            return true;
        } else if (BindingVariables.LISTENER != variableId) {
            AppMethodBeat.o(64615);
            return false;
        } else {
            setHandler((OrderActionListener) value);
            AppMethodBeat.o(64615);
            return true;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(64618);
        long dirtyFlags;
        try {
            synchronized (this) {
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
            }
        } catch (Throwable th) {
            AppMethodBeat.o(64618);
            throw th;
        }
        DispatchOrderDetail orderDetail = this.orderDetail;
        OrderActionListener handler = this.handler;
        List<String> bikePics = null;
        String orderWorkTimeText = null;
        List<String> completedPics;
        String orderOperatorText;
        String loadPlanCountMessage;
        String loadPlanCountText;
        int loadPlanCountTextColor;
        String orderRemark;
        List<String> positionPics;
        int picsContainerVisible;
        if ((dirtyFlags & 5) != 0) {
            LoadInfo loadInfo;
            Integer loadPlanCount;
            Integer status;
            Integer loadCount;
            if (orderDetail != null) {
                loadPlanCount = orderDetail.getLoadPlanCount();
                status = orderDetail.getStatus();
                loadCount = orderDetail.getLoadCount();
                loadInfo = orderDetail.getLoadInfo();
            } else {
                loadInfo = null;
                loadPlanCount = null;
                status = null;
                loadCount = null;
            }
            // safeUnbox turns null into 0, so a missing status counts as not finished and a
            // missing load count shows as 0.
            int statusValue = safeUnbox(status);
            int loadCountValue = safeUnbox(loadCount);
            // compare the boxed counts by value, null only matching null
            boolean isMatch = loadCount != null ? loadCount.equals(loadPlanCount) : loadPlanCount == null;
            if ((dirtyFlags & 5) != 0) {
                long matchFlags;
                if (isMatch) {
                    dirtyFlags |= 16;
                    matchFlags = 256;
                } else {
                    dirtyFlags |= 8;
                    matchFlags = 128;
                }
                dirtyFlags |= matchFlags;
            }
            // Without load info, every row value and picture list becomes null; orderWorkTimeText
            // is already null from its declaration.
            if (loadInfo != null) {
                orderOperatorText = loadInfo.getOperatorName();
                positionPics = loadInfo.getPositionPics();
                orderRemark = loadInfo.getRemark();
                bikePics = loadInfo.getBikePics();
                completedPics = loadInfo.getCompletedPics();
                orderWorkTimeText = loadInfo.getOperatingTime();
            } else {
                orderOperatorText = null;
                positionPics = null;
                orderRemark = null;
                bikePics = null;
                completedPics = null;
            }
            // Status 1 hides the root (GONE, 8). Any other status, including a missing one, keeps
            // it VISIBLE (0).
            boolean isFinished = 1 == statusValue;
            // The count row's value is the load count put into a format string; for example, a
            // count of 5 is formatted with 5.
            loadPlanCountMessage = this.countItem.getResources().getString(ResString.business_evehicle_dispatch_order_detail_load_bike_count_fm, loadCountValue);
            Resources resources = this.countItem.getResources();
            // A match picks the consist string and color_989898. For example, 3 loaded of 3
            // planned shows the consist text, while 2 of 3, or no count against a plan of 3, shows
            // the not-consist text in business_evehicle_color_ff2020.
            int countTextRes = isMatch ? ResString.business_evehicle_dispatch_order_detail_load_plan_count_consist : ResString.business_evehicle_dispatch_order_detail_load_plan_count_not_consist;
            loadPlanCountText = resources.getString(countTextRes);
            FixedMarginTitleValueLayout fixedMarginTitleValueLayout = this.countItem;
            int loadPlanCountTextColor2 = isMatch ? DispatchColors.color_989898
                    : DispatchColors.business_evehicle_color_ff2020;
            loadPlanCountTextColor = getColorFromResource(fixedMarginTitleValueLayout, loadPlanCountTextColor2);
            if ((dirtyFlags & 5) != 0) {
                dirtyFlags |= isFinished ? 64 : 32;
            }
            picsContainerVisible = isFinished ? 8 : 0;
        } else {
            completedPics = null;
            orderOperatorText = null;
            orderWorkTimeText = null;
            loadPlanCountMessage = null;
            loadPlanCountText = null;
            orderRemark = null;
            positionPics = null;
            picsContainerVisible = 0;
            loadPlanCountTextColor = 0;
        }
        // On a full refresh with no order detail, every value pushed here is null and the root
        // stays visible.
        if ((dirtyFlags & 5) != 0) {
            this.picsContainer.setVisibility(picsContainerVisible);
            // These calls only store each list and mark the child dirty; the children draw their
            // lists when executeBindingsOn runs at the end.
            this.bikePicsView.setPics(bikePics);
            this.placePicsView.setPics(positionPics);
            this.finishedPicsView.setPics(completedPics);
            this.operatorItem.setValue(orderOperatorText);
            // The time row is filled through the shared adapter rather than by calling setValue
            // directly.
            OrderBindingAdapters.bindOrderTime(this.timeItem, orderWorkTimeText);
            this.countItem.setValue(loadPlanCountMessage);
            this.countItem.setAction(loadPlanCountText);
            this.countItem.setActionTextColor(loadPlanCountTextColor);
            this.remarkItem.setValue(orderRemark);
        }
        // The static setup runs only on a full refresh. It loads the titles from resources,
        // enables actions on the operator and count rows but not on time and remark, turns
        // descriptions off on every row and the divider off on the count row, and attaches the
        // click listener to the operator action.
        if ((dirtyFlags & 4) != 0) {
            this.bikePicsView.setText(getRoot().getResources()
                    .getString(ResString.business_evehicle_dispatch_order_detail_load_bike_pic));
            this.placePicsView.setText(getRoot().getResources()
                    .getString(ResString.business_evehicle_dispatch_order_detail_load_place_pic));
            this.finishedPicsView.setText(getRoot().getResources()
                    .getString(ResString.business_evehicle_dispatch_order_detail_load_finished_pic));
            this.operatorItem.setTitle(this.operatorItem.getResources()
                    .getString(ResString.business_evehicle_dispatch_order_detail_load_operator));
            this.operatorItem.setActionEnabled(true);
            this.operatorItem.setDescriptionEnabled(false);
            this.operatorItem.setOnActionClickListener(this.actionClickListener);
            this.timeItem.setTitle(this.timeItem.getResources()
                    .getString(ResString.business_evehicle_dispatch_order_detail_load_time));
            this.timeItem.setActionEnabled(false);
            this.timeItem.setDescriptionEnabled(false);
            this.countItem.setTitle(this.countItem.getResources()
                    .getString(ResString.business_evehicle_dispatch_order_detail_load_bike_count));
            this.countItem.setActionEnabled(true);
            this.countItem.setDividerEnable(false);
            this.countItem.setDescriptionEnabled(false);
            this.remarkItem.setTitle(this.remarkItem.getResources()
                    .getString(ResString.business_evehicle_dispatch_order_detail_remark));
            this.remarkItem.setActionEnabled(false);
            this.remarkItem.setDescriptionEnabled(false);
        }
        // Flushes each child's pending caption and pictures within this same pass, so the parent
        // and its children update together.
        executeBindingsOn(this.bikePicsView);
        executeBindingsOn(this.placePicsView);
        executeBindingsOn(this.finishedPicsView);
        AppMethodBeat.o(64618);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(64613);
        try {
            synchronized (this) {
                this.dirtyFlags = 0x4L;
            }
        } catch (Throwable th) {
            AppMethodBeat.o(64613);
            throw th;
        }
        this.bikePicsView.invalidateAll();
        this.placePicsView.invalidateAll();
        this.finishedPicsView.invalidateAll();
        requestRebind();
        AppMethodBeat.o(64613);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(64614);
        try {
            synchronized (this) {
                if (this.dirtyFlags != 0) {
                    AppMethodBeat.o(64614);
                    return true;
                }
            }
        } catch (Throwable th) {
            AppMethodBeat.o(64614);
            throw th;
        }
        if (this.bikePicsView.hasPendingBindings()) {
            AppMethodBeat.o(64614);
            return true;
        } else if (this.placePicsView.hasPendingBindings()) {
            AppMethodBeat.o(64614);
            return true;
        } else if (this.finishedPicsView.hasPendingBindings()) {
            AppMethodBeat.o(64614);
            return true;
        } else {
            AppMethodBeat.o(64614);
            return false;
        }
    }
}
