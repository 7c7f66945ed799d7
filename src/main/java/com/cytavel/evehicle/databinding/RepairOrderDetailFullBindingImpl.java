/*
 * Binds an IRepairOrderDetailInfo, read from the view model's detailInfo observable, onto the
 * thirteen views of a layout whose root is visible only while isComplete returns true. It sets the
 * text of the name, receive time, repair time and duration fields, and hides each row whose string
 * is empty. It also fills the item list and the part cost view. Setters and observer callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later copies and clears those
 * bits and writes just the views the set bits reach. Clicks on the name and on both phone views
 * open a message dialog with the receive-order phone.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.taskorder.repairorder.IRepairDetailItemInfo;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.repairorder.IRepairOrderDetailInfo;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle.RepairOrderSummary;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle.widget.BikePartCostView;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.viewmodel.EvehicleRepairOrderDetailViewModel;
import com.cytavel.android.bos.evehicle.ui.utils.DataBindingAdapters;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * Implements the callback that the three PositionClickListener fields report to, so one
 * onItemClick method serves every click target here, told apart by source id.
 */
public class RepairOrderDetailFullBindingImpl extends LayoutRepairDetailPartRepairedBinding
        implements PositionClickListener.ItemClickCallback {

    /**
     * sIncludes and sViewsWithIds are both null, so no binding array entry comes from an included
     * layout or an id-only view; every slot is a bound view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final RecyclerView repairItemList;
    /**
     * Repair time text. Its row, mboundView9, is GONE whenever this text would be null or empty.
     */
    @NonNull
    private final TextView mboundView10;
    /**
     * Duration row. It is hidden together with its mboundView12 text when the duration is empty.
     */
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final TextView mboundView12;
    /**
     * Receive-order name row. mboundView4 holds the name and is also a click target that opens the
     * phone dialog.
     */
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * mboundView5 and mboundView6 both take the visibility derived from the phone string, and each
     * carries its own click listener.
     */
    @NonNull
    private final View mboundView5;
    @NonNull
    private final ImageView mboundView6;
    /**
     * Receive-order time row. Its text is mboundView8.
     */
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback10;
    /**
     * mCallback10, mCallback11 and mCallback12 carry source ids 1, 2 and 3 for onItemClick. They
     * are built once in the constructor, but only attached to views when bit 0x8 is pending.
     */
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback12;

    /**
     * Pending-update bits, always read and written under synchronized(this). 0x1 means the
     * detailInfo field changed, 0x2 the part cost summary changed, 0x4 the view model was
     * replaced, and 0x8 a full invalidation. executeBindings tests 0xf (any bit) and 0xd (any bit
     * except the cost bit).
     */
    private long mDirtyFlags;

    /**
     * mapBindings walks root and fills a 13-slot array, one view per binding index 0 to 12, which
     * the private constructor then casts to the expected widget types.
     */
    public RepairOrderDetailFullBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
        // The same number passed to AppMethodBeat.i and AppMethodBeat.o pairs the entry and exit
        // trace marks of this method. The calls do not change any binding state.
        AppMethodBeat.i(131100);
        AppMethodBeat.o(131100);
    }

    /**
     * Passes 2 as the number of observed local fields, matching the two registrations in
     * executeBindings: index 0 for detailInfo and index 1 for the cost summary. Slots 2 and 0 go
     * to the inherited partCostView and rootLayout.
     */
    private RepairOrderDetailFullBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (BikePartCostView) bindings[2]
                , (LinearLayout) bindings[0]
        );
        AppMethodBeat.i(131101);
        // Sets every bit while views are wired, so hasPendingBindings already reports true.
        // invalidateAll at the end overwrites this with just 0x8.
        this.mDirtyFlags = -1;
        // Clearing each bound view's tag after mapBindings has located it leaves the tag free for
        // other code.
        this.partCostView.setTag(null);
        this.rootLayout.setTag(null);
        this.repairItemList = (RecyclerView) bindings[1];
        this.repairItemList.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view, so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback10 = new PositionClickListener(this, 1);
        mCallback11 = new PositionClickListener(this, 2);
        mCallback12 = new PositionClickListener(this, 3);
        // Requests the first binding pass. Until it runs, no text, visibility, list data or click
        // listener is set on any view.
        invalidateAll();
        AppMethodBeat.o(131101);
    }

    /**
     * Overwrites the pending bits with 0x8 rather than adding to them. 0x8 lies inside both the
     * 0xf and 0xd masks, so the next pass recomputes every view. It is also the only bit that
     * attaches the three click listeners.
     */
    @Override
    public void invalidateAll() {
        AppMethodBeat.i(131102);
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings for later instead of writing the views now, so
        // several changes in a row are folded into one pass.
        requestRebind();
        AppMethodBeat.o(131102);
    }

    /**
     * Reports true while any bit is set. For example, it returns true with 0x2 alone after only
     * the cost summary notified.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a variable by its BR id. BR.viewModel goes to setViewModel and returns true; any other
     * id returns false and changes nothing. An object of another type passed with BR.viewModel
     * fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(131103);
        boolean variableSet;
        if (BR.viewModel == variableId) {
            setViewModel((EvehicleRepairOrderDetailViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(131103);
        return variableSet;
    }

    /**
     * Stores the view model in the inherited viewModel field and sets bit 0x4, which lies in the
     * 0xd mask, so the next pass rereads detailInfo and rebinds every view. A null view model is
     * accepted: the root and every row then end up GONE, since isComplete stays false and all
     * strings stay null.
     */
    @Override
    public void setViewModel(@Nullable EvehicleRepairOrderDetailViewModel viewModel) {
        AppMethodBeat.i(131104);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(131104);
    }

    /**
     * localFieldId is the index given to updateRegistration: 0 is the detailInfo ObservableField
     * and 1 is the RepairOrderSummary. A true result makes the change schedule a rebind, and
     * unknown indices return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(131105);
        boolean changed;
        switch (localFieldId) {
            case 0:
                changed = onChangeViewModelDetailInfo((ObservableField<IRepairOrderDetailInfo>) object, fieldId);
                break;
            case 1:
                changed = onChangeViewModelDetailInfoPartCost((RepairOrderSummary) object, fieldId);
                break;
            default:
                changed = false;
                break;
        }
        AppMethodBeat.o(131105);
        return changed;
    }

    /**
     * Only a whole-object notification (fieldId BR._all), which is what a set on an
     * ObservableField sends, sets bit 0x1. A notification for any single property id returns false
     * and is ignored.
     */
    private boolean onChangeViewModelDetailInfo(ObservableField<IRepairOrderDetailInfo> viewModelDetailInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x2, which only the 0xf mask covers, so a summary notification reruns the cost
     * binding alone and leaves texts, visibilities and the item list untouched. As above, only
     * BR._all counts; a summary that notifies one property id does not cause a rebind.
     */
    private boolean onChangeViewModelDetailInfoPartCost(RepairOrderSummary viewModelDetailInfoPartCost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock before touching any view, so a change arriving
     * while views are written sets fresh bits and schedules another pass instead of being lost.
     * Example: after only setViewModel, dirtyFlags is 0x4. Both 0x4 & 0xf and 0x4 & 0xd are
     * nonzero, so every view is rebound, but 0x4 & 0x8 is zero, so the listeners are not
     * reattached.
     */
    @Override
    protected void executeBindings() {
        AppMethodBeat.i(131106);
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RepairOrderSummary viewModelPartCost = null;
        final EvehicleRepairOrderDetailViewModel viewModel = this.viewModel;
        boolean viewModelRepairOrderInfoRepairTimeJavaLangStringEmpty = false;
        int viewModelRepairOrderInfoRepairTimeJavaLangStringEmptyViewModelGoneViewModelVisible = 0;
        String viewModelRepairOrderInfoRepairDurationViewModel = null;
        boolean viewModelRepairOrderInfoComplete = false;
        boolean viewModelRepairOrderInfoReceiveOrderNameJavaLangStringEmpty = false;
        int viewModelRepairOrderInfoReceiveOrderNameJavaLangStringEmptyViewModelGoneViewModelVisible = 0;
        boolean viewModelRepairOrderInfoReceiveOrderPhoneJavaLangStringEmpty = false;
        boolean viewModelRepairOrderInfoRepairDurationJavaLangStringEmpty = false;
        String viewModelRepairOrderInfoReceiveOrderNameViewModelName = null;
        String viewModelRepairOrderInfoRepairTimeViewModelString = null;
        boolean viewModelRepairOrderInfoReceiveOrderTimeJavaLangStringEmpty = false;
        String viewModelRepairOrderInfoReceiveOrderTimeViewModelTime = null;
        String viewModelRepairOrderInfoReceiveOrderPhoneViewModelPhone = null;
        int viewModelRepairOrderInfoCompleteViewModelGoneViewModelVisible = 0;
        List<IRepairDetailItemInfo> viewModelRepairOrderInfoRepairDetailItemInfo = null;
        int viewModelRepairOrderInfoRepairDurationJavaLangStringEmptyViewModelGoneViewModelVisible1 = 0;
        IRepairOrderDetailInfo viewModelRepairOrderInfo1 = null;
        int viewModelRepairOrderInfoReceiveOrderNameJavaLangStringEmptyViewModelGoneViewModelVisible1 = 0;
        int viewModelRepairOrderInfoReceiveOrderPhoneJavaLangStringEmptyViewModelGoneViewModelVisible1 = 0;
        int viewModelRepairOrderInfoReceiveOrderTimeJavaLangStringEmptyViewModelGoneViewModelVisible1 = 0;
        ObservableField<IRepairOrderDetailInfo> viewModelRepairOrderInfo = null;

        // Any pending bit rereads the chain viewModel, detailInfo, detailInfo.get(). Each step
        // checks for null, and a null link leaves the later values at their defaults of null,
        // false or 0.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.detailInfo
                    viewModelRepairOrderInfo = viewModel.getDetailInfo();
                }
                // Registering again on every pass moves the observer from an earlier detailInfo
                // field to the current one, or drops it when the value is null. A later set on the
                // current field then raises bit 0x1.
                updateRegistration(0, viewModelRepairOrderInfo);

                if (viewModelRepairOrderInfo != null) {
                    // read viewModel.detailInfo.get()
                    viewModelRepairOrderInfo1 = viewModelRepairOrderInfo.get();
                }

                // Texts and visibilities are derived only when the cost bit is not the sole
                // pending bit. With dirtyFlags 0x2 they keep their defaults, but they are not
                // written either, because the write block below uses the same 0xd mask.
                if ((dirtyFlags & 0xdL) != 0) {

                        // With a detail object present, each string is tested with
                        // TextUtils.isEmpty, which treats null and "" alike. For example, a
                        // duration of "" gives GONE for mboundView11, while any non-empty duration
                        // gives VISIBLE. A null detail object leaves every string null and
                        // isComplete false, so every row and the root become GONE.
                        if (viewModelRepairOrderInfo1 != null) {
                            // read viewModel.detailInfo.get().repairTime
                            viewModelRepairOrderInfoRepairTimeViewModelString = viewModelRepairOrderInfo1.getRepairTime();
                            // read viewModel.detailInfo.get().receiveOrderPhone
                            viewModelRepairOrderInfoReceiveOrderPhoneViewModelPhone = viewModelRepairOrderInfo1.getReceiveOrderPhone();
                            // read viewModel.detailInfo.get().receiveOrderName
                            viewModelRepairOrderInfoReceiveOrderNameViewModelName = viewModelRepairOrderInfo1.getReceiveOrderName();
                            // read viewModel.detailInfo.get().repairDuration
                            viewModelRepairOrderInfoRepairDurationViewModel = viewModelRepairOrderInfo1.getRepairDuration();
                            // read viewModel.detailInfo.get().receiveOrderTime
                            viewModelRepairOrderInfoReceiveOrderTimeViewModelTime = viewModelRepairOrderInfo1.getReceiveOrderTime();
                            // read viewModel.detailInfo.get().complete
                            viewModelRepairOrderInfoComplete = viewModelRepairOrderInfo1.isComplete();
                            // read viewModel.detailInfo.get().repairDetailItemInfo
                            viewModelRepairOrderInfoRepairDetailItemInfo = viewModelRepairOrderInfo1.getRepairDetailItemInfo();
                        }
                    if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModelRepairOrderInfoComplete) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                        // read viewModel.detailInfo.get().repairTime.empty
                        viewModelRepairOrderInfoRepairTimeJavaLangStringEmpty = TextUtils.isEmpty(viewModelRepairOrderInfoRepairTimeViewModelString);
                        // read viewModel.detailInfo.get().receiveOrderPhone.empty
                        viewModelRepairOrderInfoReceiveOrderPhoneJavaLangStringEmpty = TextUtils.isEmpty(viewModelRepairOrderInfoReceiveOrderPhoneViewModelPhone);
                        // read viewModel.detailInfo.get().receiveOrderName.empty
                        viewModelRepairOrderInfoReceiveOrderNameJavaLangStringEmpty = TextUtils.isEmpty(viewModelRepairOrderInfoReceiveOrderNameViewModelName);
                        // read viewModel.detailInfo.get().repairDuration.empty
                        viewModelRepairOrderInfoRepairDurationJavaLangStringEmpty = TextUtils.isEmpty(viewModelRepairOrderInfoRepairDurationViewModel);
                        // read viewModel.detailInfo.get().receiveOrderTime.empty
                        viewModelRepairOrderInfoReceiveOrderTimeJavaLangStringEmpty = TextUtils.isEmpty(viewModelRepairOrderInfoReceiveOrderTimeViewModelTime);
                        // read viewModel.detailInfo.get().complete ? View.VISIBLE : View.GONE
                        viewModelRepairOrderInfoCompleteViewModelGoneViewModelVisible = ((viewModelRepairOrderInfoComplete) ? (View.VISIBLE) : (View.GONE));
                    if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModelRepairOrderInfoRepairTimeJavaLangStringEmpty) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModelRepairOrderInfoReceiveOrderPhoneJavaLangStringEmpty) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModelRepairOrderInfoReceiveOrderNameJavaLangStringEmpty) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModelRepairOrderInfoRepairDurationJavaLangStringEmpty) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModelRepairOrderInfoReceiveOrderTimeJavaLangStringEmpty) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                    // read viewModel.detailInfo.get().repairTime.empty ? View.GONE : View.VISIBLE
                    viewModelRepairOrderInfoRepairTimeJavaLangStringEmptyViewModelGoneViewModelVisible = ((viewModelRepairOrderInfoRepairTimeJavaLangStringEmpty) ? (View.GONE) : (View.VISIBLE));
                    // read viewModel.detailInfo.get().receiveOrderPhone.empty ? View.GONE : View.VISIBLE
                    viewModelRepairOrderInfoReceiveOrderPhoneJavaLangStringEmptyViewModelGoneViewModelVisible1 = ((viewModelRepairOrderInfoReceiveOrderPhoneJavaLangStringEmpty) ? (View.GONE) : (View.VISIBLE));
                    // read viewModel.detailInfo.get().receiveOrderName.empty ? View.GONE : View.VISIBLE
                    viewModelRepairOrderInfoReceiveOrderNameJavaLangStringEmptyViewModelGoneViewModelVisible = ((viewModelRepairOrderInfoReceiveOrderNameJavaLangStringEmpty) ? (View.GONE) : (View.VISIBLE));
                    // read viewModel.detailInfo.get().repairDuration.empty ? View.GONE : View.VISIBLE
                    viewModelRepairOrderInfoRepairDurationJavaLangStringEmptyViewModelGoneViewModelVisible1 = ((viewModelRepairOrderInfoRepairDurationJavaLangStringEmpty) ? (View.GONE) : (View.VISIBLE));
                    // read viewModel.detailInfo.get().receiveOrderTime.empty ? View.GONE : View.VISIBLE
                    viewModelRepairOrderInfoReceiveOrderTimeJavaLangStringEmptyViewModelGoneViewModelVisible1 = ((viewModelRepairOrderInfoReceiveOrderTimeJavaLangStringEmpty) ? (View.GONE) : (View.VISIBLE));

                }

                // Read after the 0xd block but still under 0xf, so the cost summary is fetched on
                // every pass, including one caused by bit 0x2 alone.
                if (viewModelRepairOrderInfo1 != null) {
                    // read viewModel.detailInfo.get().repairOrderPartCost
                    viewModelPartCost = viewModelRepairOrderInfo1.getRepairOrderPartCost();
                }
                // Observes the current summary as local field 1, replacing any earlier one. A null
                // summary, as when no detail object exists, just drops the registration.
                updateRegistration(1, viewModelPartCost);
        }

        // The cost view is rebound whenever any bit is pending. It receives null when no detail
        // object is present, and DataBindingAdapters.bindRepairDetailCost decides how that is
        // shown.
        if ((dirtyFlags & 0xfL) != 0) {
                DataBindingAdapters.bindRepairDetailCost(this.partCostView, viewModelPartCost);
        }
        // All text, visibility and item list writes share the 0xd mask, so they run together or
        // not at all. The item list is handed null when there is no detail object. mboundView5 and
        // mboundView6 take the same phone visibility value.
        if ((dirtyFlags & 0xdL) != 0) {
            this.rootLayout.setVisibility(viewModelRepairOrderInfoCompleteViewModelGoneViewModelVisible);
            DataBindingAdapters.bindRepairDetailItems(this.repairItemList, viewModelRepairOrderInfoRepairDetailItemInfo);
            TextViewBindingAdapter.setText(this.mboundView10, viewModelRepairOrderInfoRepairTimeViewModelString);
            this.mboundView11.setVisibility(viewModelRepairOrderInfoRepairDurationJavaLangStringEmptyViewModelGoneViewModelVisible1);
            TextViewBindingAdapter.setText(this.mboundView12, viewModelRepairOrderInfoRepairDurationViewModel);
            this.mboundView3.setVisibility(viewModelRepairOrderInfoReceiveOrderNameJavaLangStringEmptyViewModelGoneViewModelVisible);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelRepairOrderInfoReceiveOrderNameViewModelName);
            this.mboundView5.setVisibility(viewModelRepairOrderInfoReceiveOrderPhoneJavaLangStringEmptyViewModelGoneViewModelVisible1);
            this.mboundView6.setVisibility(viewModelRepairOrderInfoReceiveOrderPhoneJavaLangStringEmptyViewModelGoneViewModelVisible1);
            this.mboundView7.setVisibility(viewModelRepairOrderInfoReceiveOrderTimeJavaLangStringEmptyViewModelGoneViewModelVisible1);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelRepairOrderInfoReceiveOrderTimeViewModelTime);
            this.mboundView9.setVisibility(viewModelRepairOrderInfoRepairTimeJavaLangStringEmptyViewModelGoneViewModelVisible);
        }
        // Listeners are attached only on a full invalidation. They read viewModel at click time,
        // so a new view model needs no re-attach.
        if ((dirtyFlags & 0x8L) != 0) {
            // The name text and both phone views each get a distinct listener, yet all three
            // source ids lead to the same phone dialog in onItemClick.
            this.mboundView4.setOnClickListener(mCallback10);
            this.mboundView5.setOnClickListener(mCallback11);
            this.mboundView6.setOnClickListener(mCallback12);
        }
        AppMethodBeat.o(131106);
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        AppMethodBeat.i(131107);
        // Each source id walks viewModel, detailInfo and detailInfo.get(), checking each step for
        // null. When all three are present it calls showMessageDialog with the receive-order
        // phone, which is passed without a check and may be null or empty. A null link makes the
        // click do nothing, and an id outside 1 to 3 reaches default and is ignored.
        switch(sourceId) {
            case 1:
            {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                EvehicleRepairOrderDetailViewModel viewModel = this.viewModel;
                // viewModel.detailInfo.get().receiveOrderPhone
                String viewModelRepairOrderInfoReceiveOrderPhone = null;
                // viewModel.detailInfo != null
                boolean viewModelRepairOrderInfoJavaLangObjectNull = false;
                // viewModel.detailInfo
                ObservableField<IRepairOrderDetailInfo> viewModelRepairOrderInfo = null;
                // viewModel.detailInfo.get() != null
                boolean viewModelRepairOrderInfoJavaLangObjectNull1 = false;
                // viewModel.detailInfo.get()
                IRepairOrderDetailInfo viewModelRepairOrderInfo1 = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // read viewModel.detailInfo
                    viewModelRepairOrderInfo = viewModel.getDetailInfo();

                    viewModelRepairOrderInfoJavaLangObjectNull = (viewModelRepairOrderInfo) != (null);
                    if (viewModelRepairOrderInfoJavaLangObjectNull) {

                        // read viewModel.detailInfo.get()
                        viewModelRepairOrderInfo1 = viewModelRepairOrderInfo.get();

                        viewModelRepairOrderInfoJavaLangObjectNull1 = (viewModelRepairOrderInfo1) != (null);
                        if (viewModelRepairOrderInfoJavaLangObjectNull1) {

                            // read viewModel.detailInfo.get().receiveOrderPhone
                            viewModelRepairOrderInfoReceiveOrderPhone = viewModelRepairOrderInfo1.getReceiveOrderPhone();

                                // The dialog receives the context of this binding's root view.
                                viewModel.showMessageDialog(getRoot().getContext(),viewModelRepairOrderInfoReceiveOrderPhone);
                        }
                    }
                }
                break;
            }
            // Source id 2, attached to mboundView5, repeats case 1 step for step.
            case 2:
            {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                EvehicleRepairOrderDetailViewModel viewModel = this.viewModel;
                // viewModel.detailInfo.get().receiveOrderPhone
                String viewModelRepairOrderInfoReceiveOrderPhone = null;
                // viewModel.detailInfo != null
                boolean viewModelRepairOrderInfoJavaLangObjectNull = false;
                // viewModel.detailInfo
                ObservableField<IRepairOrderDetailInfo> viewModelRepairOrderInfo = null;
                // viewModel.detailInfo.get() != null
                boolean viewModelRepairOrderInfoJavaLangObjectNull1 = false;
                // viewModel.detailInfo.get()
                IRepairOrderDetailInfo viewModelRepairOrderInfo1 = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // read viewModel.detailInfo
                    viewModelRepairOrderInfo = viewModel.getDetailInfo();

                    viewModelRepairOrderInfoJavaLangObjectNull = (viewModelRepairOrderInfo) != (null);
                    if (viewModelRepairOrderInfoJavaLangObjectNull) {

                        // read viewModel.detailInfo.get()
                        viewModelRepairOrderInfo1 = viewModelRepairOrderInfo.get();

                        viewModelRepairOrderInfoJavaLangObjectNull1 = (viewModelRepairOrderInfo1) != (null);
                        if (viewModelRepairOrderInfoJavaLangObjectNull1) {

                            // read viewModel.detailInfo.get().receiveOrderPhone
                            viewModelRepairOrderInfoReceiveOrderPhone = viewModelRepairOrderInfo1.getReceiveOrderPhone();

                                viewModel.showMessageDialog(getRoot().getContext(),viewModelRepairOrderInfoReceiveOrderPhone);
                        }
                    }
                }
                break;
            }
            // Source id 3, attached to the mboundView6 image, repeats case 1 too. The three cases
            // differ only in which view was clicked.
            case 3:
            {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                EvehicleRepairOrderDetailViewModel viewModel = this.viewModel;
                // viewModel.detailInfo.get().receiveOrderPhone
                String viewModelRepairOrderInfoReceiveOrderPhone = null;
                // viewModel.detailInfo != null
                boolean viewModelRepairOrderInfoJavaLangObjectNull = false;
                // viewModel.detailInfo
                ObservableField<IRepairOrderDetailInfo> viewModelRepairOrderInfo = null;
                // viewModel.detailInfo.get() != null
                boolean viewModelRepairOrderInfoJavaLangObjectNull1 = false;
                // viewModel.detailInfo.get()
                IRepairOrderDetailInfo viewModelRepairOrderInfo1 = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // read viewModel.detailInfo
                    viewModelRepairOrderInfo = viewModel.getDetailInfo();

                    viewModelRepairOrderInfoJavaLangObjectNull = (viewModelRepairOrderInfo) != (null);
                    if (viewModelRepairOrderInfoJavaLangObjectNull) {

                        // read viewModel.detailInfo.get()
                        viewModelRepairOrderInfo1 = viewModelRepairOrderInfo.get();

                        viewModelRepairOrderInfoJavaLangObjectNull1 = (viewModelRepairOrderInfo1) != (null);
                        if (viewModelRepairOrderInfoJavaLangObjectNull1) {

                            // read viewModel.detailInfo.get().receiveOrderPhone
                            viewModelRepairOrderInfoReceiveOrderPhone = viewModelRepairOrderInfo1.getReceiveOrderPhone();

                                viewModel.showMessageDialog(getRoot().getContext(),viewModelRepairOrderInfoReceiveOrderPhone);
                        }
                    }
                }
                break;
            }
            default:
                break;
        }
        AppMethodBeat.o(131107);
    }
}
