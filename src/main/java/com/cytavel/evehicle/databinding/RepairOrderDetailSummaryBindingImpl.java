/*
 * Binds the receive-order details of an IRepairOrderDetailInfo, read from the view model's
 * detailInfo observable, onto seven views. The root is visible only while isUnDeal returns true,
 * and the name, phone and receive-time rows are each hidden when their string is null or empty.
 * setViewModel, invalidateAll and the detailInfo observer only set bits in mDirtyFlags and request
 * a rebind. executeBindings later copies and clears the bits and writes the views. Clicks on the
 * name text and on both phone views open a message dialog with the receive-order phone.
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

import com.cytavel.android.bos.evehicle.model.entity.taskorder.repairorder.IRepairOrderDetailInfo;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.viewmodel.EvehicleRepairOrderDetailViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Implements the callback that the three PositionClickListener fields report to, so onItemClick
 * picks the action by source id.
 */
public class RepairOrderDetailSummaryBindingImpl extends LayoutRepairDetailPartUndealBinding
        implements PositionClickListener.ItemClickCallback {

    /**
     * Both lookup tables are null, so every entry of the seven-slot bindings array comes from a
     * bound view, none from an included layout or an id-only view.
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
    private final LinearLayout mboundView0;
    /**
     * mboundView0 is the root and follows isUnDeal. mboundView1 is the name row, hidden together
     * with its mboundView2 text when the name is empty.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * mboundView3 and mboundView4 both take the visibility derived from the phone string, and each
     * opens the phone dialog on click.
     */
    @NonNull
    private final View mboundView3;
    @NonNull
    private final ImageView mboundView4;
    /**
     * Receive-time row. Its text is mboundView6.
     */
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback10;
    /**
     * In field-name order the callbacks carry source ids 3, 1 and 2. They are attached to
     * mboundView4, mboundView2 and mboundView3, so id 1 is the name text, id 2 the plain View and
     * id 3 the image.
     */
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback12;

    /**
     * Pending-update bits, always used under synchronized(this). 0x1 means the detailInfo field
     * changed, 0x2 the view model was replaced, and 0x4 a full invalidation; the mask 0x7 covers
     * all three.
     */
    private long mDirtyFlags;

    /**
     * mapBindings fills a 7-slot array, one view per binding index 0 to 6, which the private
     * constructor then casts.
     */
    public RepairOrderDetailSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        // AppMethodBeat.i and AppMethodBeat.o take the same number, pairing this method's entry
        // and exit trace marks. They do not change binding state.
        AppMethodBeat.i(131108);
        AppMethodBeat.o(131108);
    }

    private RepairOrderDetailSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observed local field, matching the detailInfo registration made at index 0
        // in executeBindings. No views are handed to the parent, so all seven are held in fields
        // here.
        super(bindingComponent, root, 1
        );
        AppMethodBeat.i(131109);
        // Sets every bit while views are wired, so a pending binding is reported at once.
        // invalidateAll below overwrites this with 0x4.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears each bound view's tag once mapBindings has found it, leaving the tag free for
        // other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view, so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback10 = new PositionClickListener(this, 3);
        mCallback11 = new PositionClickListener(this, 1);
        mCallback12 = new PositionClickListener(this, 2);
        // Requests the first binding pass. Nothing is written to the views, and no listener is
        // attached, until it runs.
        invalidateAll();
        AppMethodBeat.o(131109);
    }

    /**
     * Overwrites the pending bits with 0x4, the only bit that also attaches the click listeners.
     * 0x4 lies within 0x7, so every view is recomputed as well.
     */
    @Override
    public void invalidateAll() {
        AppMethodBeat.i(131110);
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
        AppMethodBeat.o(131110);
    }

    /**
     * True while any of the three bits is set, for example 0x1 right after the detailInfo field
     * was set.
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
        AppMethodBeat.i(131111);
        boolean variableSet;
        if (BR.viewModel == variableId) {
            setViewModel((EvehicleRepairOrderDetailViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(131111);
        return variableSet;
    }

    /**
     * Stores the value in the bindable mViewModel field of the parent and sets bit 0x2. It then
     * notifies listeners of that property and requests a rebind. A null view model leaves isUnDeal
     * false in the next pass, so the root becomes GONE.
     */
    @Override
    public void setViewModel(@Nullable EvehicleRepairOrderDetailViewModel viewModel) {
        AppMethodBeat.i(131112);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(131112);
    }

    /**
     * Only local field 0, the detailInfo ObservableField, is observed. Any other index returns
     * false without touching the bits.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(131113);
        boolean changed = localFieldId != 0 ? false : onChangeViewModelDetailInfo((ObservableField<IRepairOrderDetailInfo>) object, fieldId);
        AppMethodBeat.o(131113);
        return changed;
    }

    /**
     * Sets bit 0x1 only on a whole-object change (fieldId BR._all), which is what a set on an
     * ObservableField sends. Any other field id returns false.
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
     * Copies and zeroes the bits under the lock first, so a notification during binding schedules
     * another pass instead of being lost. Every bit within 0x7 leads to the same full recompute;
     * only 0x4 adds listener attachment. Example: a detailInfo set gives 0x1; 0x1 & 0x7 is
     * nonzero, so all views are rewritten, but 0x1 & 0x4 is zero, so the listeners are left as
     * they were.
     */
    @Override
    protected void executeBindings() {
        AppMethodBeat.i(131114);
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final EvehicleRepairOrderDetailViewModel viewModel = mViewModel;
        String viewModelRepairOrderInfoReceiveOrderNameViewModelName = null;
        String viewModelRepairOrderInfoReceiveOrderPhoneViewModelPhone = null;
        int viewModelRepairOrderInfoReceiveOrderNameJavaLangStringEmptyViewModelGoneViewModelVisible = 0;
        boolean viewModelRepairOrderInfoUnDeal = false;
        String viewModelRepairOrderInfoReceiveOrderTimeViewModelTime = null;
        int viewModelRepairOrderInfoReceiveOrderPhoneJavaLangStringEmptyViewModelGoneViewModelVisible = 0;
        boolean viewModelRepairOrderInfoReceiveOrderPhoneJavaLangStringEmpty = false;
        boolean viewModelRepairOrderInfoReceiveOrderTimeJavaLangStringEmpty = false;
        int viewModelRepairOrderInfoUnDealViewModelVisibleViewModelGone = 0;
        boolean viewModelRepairOrderInfoReceiveOrderNameJavaLangStringEmpty = false;
        ObservableField<IRepairOrderDetailInfo> viewModelRepairOrderInfo = null;
        IRepairOrderDetailInfo viewModelRepairOrderInfo1 = null;
        int viewModelRepairOrderInfoReceiveOrderTimeJavaLangStringEmptyViewModelGoneViewModelVisible = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                // Each link of viewModel, detailInfo and detailInfo.get() may be null. A null link
                // leaves the strings null and isUnDeal false, which hides the root and every row.
                if (viewModel != null) {
                    // read viewModel.detailInfo
                    viewModelRepairOrderInfo = viewModel.getDetailInfo();
                }
                // Registering again on every pass tracks the current detailInfo field and drops
                // any earlier one. A null value removes the registration entirely.
                updateRegistration(0, viewModelRepairOrderInfo);

                if (viewModelRepairOrderInfo != null) {
                    // read viewModel.detailInfo.get()
                    viewModelRepairOrderInfo1 = viewModelRepairOrderInfo.get();
                }

                        // Each string is then tested with TextUtils.isEmpty, where null and ""
                        // both count as empty. For example, a blank receive time sets mboundView5
                        // to GONE, while any non-empty one sets it VISIBLE.
                        if (viewModelRepairOrderInfo1 != null) {
                            // read viewModel.detailInfo.get().receiveOrderPhone
                            viewModelRepairOrderInfoReceiveOrderPhoneViewModelPhone = viewModelRepairOrderInfo1.getReceiveOrderPhone();
                            // read viewModel.detailInfo.get().receiveOrderName
                            viewModelRepairOrderInfoReceiveOrderNameViewModelName = viewModelRepairOrderInfo1.getReceiveOrderName();
                            // read viewModel.detailInfo.get().receiveOrderTime
                            viewModelRepairOrderInfoReceiveOrderTimeViewModelTime = viewModelRepairOrderInfo1.getReceiveOrderTime();
                            // read viewModel.detailInfo.get().unDeal
                            viewModelRepairOrderInfoUnDeal = viewModelRepairOrderInfo1.isUnDeal();
                        }
                    if ((dirtyFlags & 0x7L) != 0) {
                        if (viewModelRepairOrderInfoUnDeal) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                        // read viewModel.detailInfo.get().receiveOrderPhone.empty
                        viewModelRepairOrderInfoReceiveOrderPhoneJavaLangStringEmpty = TextUtils.isEmpty(viewModelRepairOrderInfoReceiveOrderPhoneViewModelPhone);
                        // read viewModel.detailInfo.get().receiveOrderName.empty
                        viewModelRepairOrderInfoReceiveOrderNameJavaLangStringEmpty = TextUtils.isEmpty(viewModelRepairOrderInfoReceiveOrderNameViewModelName);
                        // read viewModel.detailInfo.get().receiveOrderTime.empty
                        viewModelRepairOrderInfoReceiveOrderTimeJavaLangStringEmpty = TextUtils.isEmpty(viewModelRepairOrderInfoReceiveOrderTimeViewModelTime);
                        // read viewModel.detailInfo.get().unDeal ? View.VISIBLE : View.GONE
                        viewModelRepairOrderInfoUnDealViewModelVisibleViewModelGone = ((viewModelRepairOrderInfoUnDeal) ? (View.VISIBLE) : (View.GONE));
                    if ((dirtyFlags & 0x7L) != 0) {
                        if (viewModelRepairOrderInfoReceiveOrderPhoneJavaLangStringEmpty) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    if ((dirtyFlags & 0x7L) != 0) {
                        if (viewModelRepairOrderInfoReceiveOrderNameJavaLangStringEmpty) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if ((dirtyFlags & 0x7L) != 0) {
                        if (viewModelRepairOrderInfoReceiveOrderTimeJavaLangStringEmpty) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }

                    // read viewModel.detailInfo.get().receiveOrderPhone.empty ? View.GONE : View.VISIBLE
                    viewModelRepairOrderInfoReceiveOrderPhoneJavaLangStringEmptyViewModelGoneViewModelVisible = ((viewModelRepairOrderInfoReceiveOrderPhoneJavaLangStringEmpty) ? (View.GONE) : (View.VISIBLE));
                    // read viewModel.detailInfo.get().receiveOrderName.empty ? View.GONE : View.VISIBLE
                    viewModelRepairOrderInfoReceiveOrderNameJavaLangStringEmptyViewModelGoneViewModelVisible = ((viewModelRepairOrderInfoReceiveOrderNameJavaLangStringEmpty) ? (View.GONE) : (View.VISIBLE));
                    // read viewModel.detailInfo.get().receiveOrderTime.empty ? View.GONE : View.VISIBLE
                    viewModelRepairOrderInfoReceiveOrderTimeJavaLangStringEmptyViewModelGoneViewModelVisible = ((viewModelRepairOrderInfoReceiveOrderTimeJavaLangStringEmpty) ? (View.GONE) : (View.VISIBLE));

        }
        // Writes all visibilities and texts in one block under the same 0x7 mask. The rows are
        // still updated while mboundView0 is GONE, so they are already correct if isUnDeal later
        // turns true.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView0.setVisibility(viewModelRepairOrderInfoUnDealViewModelVisibleViewModelGone);
            this.mboundView1.setVisibility(viewModelRepairOrderInfoReceiveOrderNameJavaLangStringEmptyViewModelGoneViewModelVisible);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelRepairOrderInfoReceiveOrderNameViewModelName);
            this.mboundView3.setVisibility(viewModelRepairOrderInfoReceiveOrderPhoneJavaLangStringEmptyViewModelGoneViewModelVisible);
            this.mboundView4.setVisibility(viewModelRepairOrderInfoReceiveOrderPhoneJavaLangStringEmptyViewModelGoneViewModelVisible);
            this.mboundView5.setVisibility(viewModelRepairOrderInfoReceiveOrderTimeJavaLangStringEmptyViewModelGoneViewModelVisible);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelRepairOrderInfoReceiveOrderTimeViewModelTime);
        }
        // Only 0x4 attaches listeners, and that bit is set by invalidateAll. Because each click
        // reads mViewModel afresh, replacing the view model does not require attaching them again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback11);
            this.mboundView3.setOnClickListener(mCallback12);
            this.mboundView4.setOnClickListener(mCallback10);
        }
        AppMethodBeat.o(131114);
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        AppMethodBeat.i(131115);
        // All three ids do the same null-checked walk from mViewModel to detailInfo.get(), then
        // call showMessageDialog with the root view's context and the receive-order phone, which
        // is passed without a check. A null link makes the click do nothing, and an id outside 1
        // to 3 reaches default and is ignored.
        switch(sourceId) {
            case 1:
            {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                EvehicleRepairOrderDetailViewModel viewModel = mViewModel;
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

                // mViewModel is read when the click happens, so the dialog uses whichever view
                // model was set most recently.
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
            // Id 2, attached to the mboundView3 view, repeats case 1 step for step.
            case 2:
            {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                EvehicleRepairOrderDetailViewModel viewModel = mViewModel;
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
            // Id 3, attached to the mboundView4 image, repeats case 1 as well. The cases differ
            // only in which view was clicked.
            case 3:
            {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                EvehicleRepairOrderDetailViewModel viewModel = mViewModel;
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
        AppMethodBeat.o(131115);
    }
}
