/*
 * Binds a recover task detail view model to a ConstraintLayout of labels, texts, dividers, buttons
 * and a call image, showing or hiding each row according to whether its value is empty and
 * according to the task status code. setViewModel, invalidateAll and change notifications from the
 * model's orderId and detailInfo observable fields each set bits in dirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock and pushes only the
 * groups of views whose bits were set. Two PositionClickListener instances route button taps back
 * through onItemClick to whichever view model is current. AppMethodBeat.i and AppMethodBeat.o
 * bracket the body of most methods for tracing.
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
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.taskorder.recover.viewmodel.RecoverTaskDetailViewModel;
import com.cytavel.android.bos.evehicle.ui.utils.DataBindingAdapters;
import com.cytavel.android.bos.evehicle.ui.utils.VirtualPhoneAdapter;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Implements ItemClickCallback so the two PositionClickListener fields can call onItemClick with
 * their fixed position.
 */
public class RecoverTaskDetailInfoBinding
        extends RecoverTaskDetailBindingBase
        implements PositionClickListener.ItemClickCallback {

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps layout ids of views that have an id but no binding expression to their slot in the
     * mapBindings array; slots 27 to 33 hold the status and info containers and their guidelines.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Pending-change bits: 1 for the orderId field, 2 for detailInfo, 4 for a new view model, 8
     * for invalidateAll. executeBindings tests combinations such as 0xd (1|4|8) for the order id
     * views and 0xe (2|4|8) for the detail views, so bit 8 alone refreshes everything.
     */
    private long dirtyFlags;

    /**
     * Root view, taken from slot 0 of the mapped array.
     */
    @NonNull
    private final ConstraintLayout mRootLayout;

    /**
     * Built once with position 1 and attached to the bike detail button only on a full binding.
     */
    @Nullable
    private final View.OnClickListener bikeDetailClickListener;

    /**
     * Built once with position 2 and attached to the order detail button only on a full binding.
     */
    @Nullable
    private final View.OnClickListener orderDetailClickListener;

    static {
        // Fills the id table once per class load, before any instance calls mapBindings.
        AppMethodBeat.i(131052);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recover_task_detail_layout_status, 27);
        sViewsWithIds.put(R.id.recover_task_detail_status_guide_left, 28);
        sViewsWithIds.put(R.id.recover_task_detail_layout_info, 29);
        sViewsWithIds.put(R.id.recover_task_detail_info_guide_top, 30);
        sViewsWithIds.put(R.id.recover_task_detail_info_guide_bottom, 31);
        sViewsWithIds.put(R.id.recover_task_detail_info_guide_left, 32);
        sViewsWithIds.put(R.id.recover_task_detail_info_guide_right, 33);
        AppMethodBeat.o(131052);
    }

    public RecoverTaskDetailInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 34 views: slots 0 to 26 are the views found through binding tags, and 27 to 33
        // come from sViewsWithIds. The array is then handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
        AppMethodBeat.i(131044);
        AppMethodBeat.o(131044);
    }

    private RecoverTaskDetailInfoBinding(DataBindingComponent bindingComponent, View root, Object[] os) {
        // The 2 is the count of observable fields this binding can watch, matching registration
        // indexes 0 and 1 in executeBindings. The remaining arguments cast each slot to the view
        // type the base class field expects.
        super(bindingComponent, root, 2, (ImageView) os[12], (TextView) os[24], (TextView) os[18], (Guideline) os[31], (Guideline) os[32], (Guideline) os[33], (Guideline) os[30], (View) os[11], (View) os[23], (View) os[17], (TextView) os[9], (TextView) os[13], (TextView) os[21], (TextView) os[25], (TextView) os[15], (TextView) os[19], (TextView) os[10], (TextView) os[14], (TextView) os[22], (TextView) os[26], (TextView) os[16], (TextView) os[20], (ConstraintLayout) os[29], (ConstraintLayout) os[27], (Guideline) os[28], (TextView) os[8], (TextView) os[6], (TextView) os[7], (TextView) os[5], (TextView) os[3], (TextView) os[2], (TextView) os[4], (TextView) os[1]);
        AppMethodBeat.i(131045);
        // Starts fully dirty; invalidateAll below replaces this with the single bit 8.
        dirtyFlags = -1L;
        mRootLayout = (ConstraintLayout) os[0];
        // Clearing the tags on the root and on each bound view removes the markers mapBindings
        // used to find them.
        mRootLayout.setTag(null);
        renterCallImage.setTag(null);
        orderDetailButton.setTag(null);
        bikeDetailButton.setTag(null);
        renterDivider.setTag(null);
        orderDivider.setTag(null);
        bikeDivider.setTag(null);
        renterNameLabel.setTag(null);
        expireTimeLabel.setTag(null);
        orderNoLabel.setTag(null);
        orderIdLabel.setTag(null);
        bikeNoLabel.setTag(null);
        bikeSpecLabel.setTag(null);
        renterNameText.setTag(null);
        expireTimeText.setTag(null);
        orderNoText.setTag(null);
        orderIdText.setTag(null);
        bikeNoText.setTag(null);
        bikeSpecText.setTag(null);
        finishDateText.setTag(null);
        status261NameText.setTag(null);
        status261DescText.setTag(null);
        status260DescText.setTag(null);
        statusNameText.setTag(null);
        status258NameText.setTag(null);
        status259DescText.setTag(null);
        status257NameText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Positions 1 and 2 must match the cases in onItemClick.
        bikeDetailClickListener = new PositionClickListener(this, 1);
        orderDetailClickListener = new PositionClickListener(this, 2);
        // Schedules the first binding with bit 8 set, which is also the pass that attaches the two
        // click listeners.
        invalidateAll();
        AppMethodBeat.o(131045);
    }

    /**
     * Reached through onFieldChange for registration index 0. Only a whole-field notification,
     * BR._all, sets bit 1 and returns true; any other field id returns false and leaves dirtyFlags
     * untouched.
     */
    private boolean onChangeViewModelOrderId(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for registration index 1, the detailInfo field, which marks bit 2.
     */
    private boolean onChangeViewModelDetailInfo(ObservableField<RecoverTaskDetailViewModel.RecoverTaskDetailInfo> field, int bindingIndex) {
        if (bindingIndex == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        AppMethodBeat.i(131051);
        // This is a constant 1, so the null view model test is the only thing that can skip a
        // call.
        int callbackEnabled = 1;
        switch (position) {
            case 1: {
                // mViewModel is read at tap time, so the model set most recently is the one that
                // opens the screen; with no model the tap does nothing.
                RecoverTaskDetailViewModel model = mViewModel;
                if ((model == null ? 0 : callbackEnabled) != 0) {
                    // The root view's context is passed to open the bike detail screen.
                    model.openBikeDetail(getRoot().getContext());
                }
            }
            break;
            case 2: {
                RecoverTaskDetailViewModel model = mViewModel;
                if ((model == null ? 0 : callbackEnabled) != 0) {
                    model.openOrderDetail(getRoot().getContext());
                }
            }
            break;
            // Any position other than 1 or 2 is ignored.
            default:
                break;
        }
        AppMethodBeat.o(131051);
    }

    @Override
    public void setViewModel(@Nullable RecoverTaskDetailViewModel model) {
        try {
            AppMethodBeat.i(131048);
            // The field is assigned before the lock is taken; only the dirty bit update is
            // synchronized.
            mViewModel = model;
            Throwable e;
            body: {
                synchronized (this) {
                    try {
                        // Bit 4 matches every mask in executeBindings, so both observable fields
                        // are read again and registered against the new model.
                        this.dirtyFlags |= 4;
                    } catch (Throwable e1) {
                        // If the locked update throws, control leaves the labeled block so the
                        // trace exit still runs before the throwable is rethrown.
                        e = e1;
                        break body;
                    }
                }
                // Notifies observers of this binding's viewModel property, then asks the base
                // class to schedule executeBindings.
                notifyPropertyChanged(BR.viewModel);
                super.requestRebind();
                AppMethodBeat.o(131048);
                return;
            }
            AppMethodBeat.o(131048);
            throw e;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        AppMethodBeat.i(131047);
        boolean handled;
        // Only the viewModel variable is accepted; returning false for any other id tells the
        // caller that this binding does not know the variable.
        if (BR.viewModel == variableId) {
            // A value of any other type fails this cast with a ClassCastException.
            setViewModel((RecoverTaskDetailViewModel) value);
            handled = true;
        } else {
            handled = false;
        }
        AppMethodBeat.o(131047);
        return handled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(131049);
        boolean changed;
        // localFieldId is the index passed to updateRegistration: 0 for orderId and 1 for
        // detailInfo. An unknown index reports no change.
        switch (localFieldId) {
            case 0:
                changed = onChangeViewModelOrderId((ObservableField<String>) object, fieldId);
                break;
            case 1:
                changed = onChangeViewModelDetailInfo((ObservableField<RecoverTaskDetailViewModel.RecoverTaskDetailInfo>) object, fieldId);
                break;
            default:
                changed = false;
                break;
        }
        AppMethodBeat.o(131049);
        return changed;
    }

    @Override
    protected void executeBindings() {
        try {
            AppMethodBeat.i(131050);
            Throwable e;
            body: {
                long flag;
                synchronized (this) {
                    try {
                        // Takes the pending bits and clears them in one locked step, so a change
                        // that arrives during binding sets fresh bits for the next pass instead of
                        // being lost.
                        flag = dirtyFlags;
                        dirtyFlags = 0L;
                    } catch (Throwable e1) {
                        e = e1;
                        break body;
                    }
                }
                // Local copy: a model set while this pass runs is picked up by the next pass,
                // which its bit 4 triggers.
                RecoverTaskDetailViewModel viewModel = mViewModel;
                String finishDate = null;
                int status = 0;
                ObservableField<RecoverTaskDetailViewModel.RecoverTaskDetailInfo> detailInfo;
                String statusDesc;
                RecoverTaskDetailViewModel.RecoverTaskDetailInfo info;
                String renterPhone;
                String bikeNo;
                String renterName;
                String bikeSpec;
                String expireTime;
                String orderNo;
                int status261Visibility;
                boolean hasStatusDesc;
                int finishDateStatus;
                int isStatus260;
                int status258Visibility;
                int status257Visibility;
                int isStatus259;
                String orderId;
                int orderIdVisibility;
                int renterNameVisibility;
                int orderNoVisibility;
                int bikeNoVisibility;
                int expireTimeVisibility;
                int bikeSpecVisibility;
                String statusName;
                // Any of the four low bits means at least one field may need to be read from the
                // model again.
                if ((flag & 0xfL) != 0L) {
                    ObservableField<String> orderIdField;
                    if (viewModel != null) {
                        orderIdField = viewModel.orderId;
                        detailInfo = viewModel.detailInfo;
                    } else {
                        orderIdField = null;
                        detailInfo = null;
                    }
                    // Registers the current model's fields at indexes 0 and 1, replacing whatever
                    // was registered there before; with a null model both indexes are given null.
                    updateRegistration(0, orderIdField);
                    updateRegistration(1, detailInfo);
                    if (orderIdField != null) {
                        orderId = orderIdField.get();
                    } else {
                        orderId = null;
                    }
                    if (detailInfo != null) {
                        info = detailInfo.get();
                    } else {
                        info = null;
                    }
                    // Bits 1, 4 or 8 mean the order id views must be recomputed.
                    long orderIdDirty = flag & 0xdL;
                    if (orderIdDirty != 0L) {
                        boolean hasOrderId = !TextUtils.isEmpty(orderId);
                        if (orderIdDirty != 0L) {
                            // Bits above the low four are only written into the local flag to
                            // record which branch was taken; they are never stored back into
                            // dirtyFlags.
                            flag |= hasOrderId ? 131072L : 65536L;
                        }
                        // 8 is View.GONE and 0 is View.VISIBLE. An empty or null order id hides
                        // its row; for example, orderId "" gives 8.
                        if (!hasOrderId) {
                            orderIdVisibility = 8;
                        } else {
                            orderIdVisibility = 0;
                        }
                    } else {
                        orderIdVisibility = 0;
                    }
                    // The detail views depend on bits 2, 4 or 8.
                    if ((flag & 0xeL) != 0L) {
                        if (info != null) {
                            statusDesc = info.getStatusDesc();
                            bikeNo = info.getBikeNo();
                            renterName = info.getRenterName();
                            bikeSpec = info.getBikeSpec();
                            expireTime = info.getExpireTime();
                            finishDate = info.getFinishDate();
                            orderNo = info.getOrderNo();
                            status = info.getStatus();
                            statusName = info.getStatusName();
                        } else {
                            // With no detail info every text is null and status stays 0, so each
                            // row and every status view below ends up hidden.
                            statusDesc = null;
                            bikeNo = null;
                            renterName = null;
                            bikeSpec = null;
                            expireTime = null;
                            orderNo = null;
                            finishDate = null;
                            statusName = null;
                        }
                        boolean statusDescEmpty = TextUtils.isEmpty(statusDesc);
                        boolean bikeNoEmpty = TextUtils.isEmpty(bikeNo);
                        boolean renterNameEmpty = TextUtils.isEmpty(renterName);
                        boolean bikeSpecEmpty = TextUtils.isEmpty(bikeSpec);
                        boolean expireTimeEmpty = TextUtils.isEmpty(expireTime);
                        boolean orderNoEmpty = TextUtils.isEmpty(orderNo);
                        // Status codes 257-261 decide which of the status views are shown.
                        if (status == 261) {
                            // finishDateStatus starts as the test for 261 and is widened later to
                            // cover 259 and 260.
                            finishDateStatus = 1;
                        } else {
                            finishDateStatus = 0;
                        }
                        if (status == 260) {
                            isStatus260 = 1;
                        } else {
                            isStatus260 = 0;
                        }
                        int isStatus257;
                        if (status == 257) {
                            isStatus257 = 1;
                        } else {
                            isStatus257 = 0;
                        }
                        int isStatus258;
                        if (status == 258) {
                            isStatus258 = 1;
                        } else {
                            isStatus258 = 0;
                        }
                        if (status == 259) {
                            isStatus259 = 1;
                        } else {
                            isStatus259 = 0;
                        }
                        // Inside this block the flag already has a bit from 0xe, so each of these
                        // tests is true and only records a branch in a high bit.
                        if ((flag & 0x800eL) != 0L) {
                            flag |= finishDateStatus != 0 ? 549755813888L : 274877906944L;
                        }
                        if ((flag & 0xeL) != 0L) {
                            flag |= isStatus260 != 0 ? 512L : 256L;
                        }
                        if ((flag & 0x80080eL) != 0L) {
                            if (isStatus260 != 0) {
                                // 0x1000000 marks the not-260 case and later causes isStatus259 to
                                // be computed again.
                                flag |= 0x2000000L;
                            } else {
                                flag |= 0x1000000L;
                            }
                        }
                        if ((flag & 0xeL) != 0L) {
                            flag |= isStatus257 != 0 ? 2199023255552L : 1099511627776L;
                        }
                        if ((flag & 0xeL) != 0L) {
                            flag |= isStatus258 != 0 ? 8589934592L : 4294967296L;
                        }
                        if ((flag & 0xeL) != 0L) {
                            if (isStatus259 != 0) {
                                flag |= 0x2000L;
                            } else {
                                flag |= 0x1000L;
                            }
                        }
                        hasStatusDesc = !statusDescEmpty;
                        boolean hasBikeNo = !bikeNoEmpty;
                        boolean hasRenterName = !renterNameEmpty;
                        boolean hasBikeSpec = !bikeSpecEmpty;
                        boolean hasExpireTime = !expireTimeEmpty;
                        boolean hasOrderNo = !orderNoEmpty;
                        // Status 261 shows status261NameText, and 257 and 258 show their own name
                        // views; any other status gives 8 and hides them.
                        status261Visibility = finishDateStatus != 0 ? 0 : 8;
                        status257Visibility = isStatus257 != 0 ? 0 : 8;
                        status258Visibility = isStatus258 != 0 ? 0 : 8;
                        if ((flag & 0xeL) != 0L) {
                            flag |= hasStatusDesc ? 32768L : 16384L;
                        }
                        if ((flag & 0xeL) != 0L) {
                            flag |= hasBikeNo ? 2097152L : 1048576L;
                        }
                        if ((flag & 0xeL) != 0L) {
                            flag |= hasRenterName ? 137438953472L : 68719476736L;
                        }
                        if ((flag & 0xeL) != 0L) {
                            flag |= hasBikeSpec ? 524288L : 262144L;
                        }
                        if ((flag & 0xeL) != 0L) {
                            flag |= hasExpireTime ? 134217728L : 67108864L;
                        }
                        if ((flag & 0xeL) != 0L) {
                            flag |= hasOrderNo ? 536870912L : 268435456L;
                        }
                        // Each row (its label, text, divider and, for the bike and order rows, the
                        // detail button) is shown only when its value is non-empty. The renter
                        // name also controls the call image.
                        bikeNoVisibility = hasBikeNo ? 0 : 8;
                        renterNameVisibility = hasRenterName ? 0 : 8;
                        bikeSpecVisibility = hasBikeSpec ? 0 : 8;
                        expireTimeVisibility = hasExpireTime ? 0 : 8;
                        orderNoVisibility = hasOrderNo ? 0 : 8;
                    } else {
                        // Detail bits are clean here, so these values are never applied; the view
                        // updates below are guarded by the same 0xe mask.
                        statusDesc = null;
                        bikeNo = null;
                        renterName = null;
                        bikeSpec = null;
                        expireTime = null;
                        orderNo = null;
                        finishDate = null;
                        statusName = null;
                        status = 0;
                        hasStatusDesc = false;
                        finishDateStatus = 0;
                        isStatus259 = 0;
                        isStatus260 = 0;
                        status258Visibility = 0;
                        status257Visibility = 0;
                        bikeNoVisibility = 0;
                        renterNameVisibility = 0;
                        bikeSpecVisibility = 0;
                        expireTimeVisibility = 0;
                        orderNoVisibility = 0;
                        status261Visibility = 0;
                    }
                    // The renter phone is read whenever any low bit is set, because the call image
                    // click at the end depends on both orderId and the detail info.
                    renterPhone = null;
                    if (info != null) {
                        renterPhone = info.getRenterPhone();
                    }
                } else {
                    // Nothing is dirty, so these are only defaults. Every view update below is
                    // skipped because each is guarded by a mask that the flag does not match.
                    detailInfo = null;
                    statusDesc = null;
                    info = null;
                    orderId = null;
                    renterPhone = null;
                    bikeNo = null;
                    renterName = null;
                    bikeSpec = null;
                    expireTime = null;
                    orderNo = null;
                    statusName = null;
                    status261Visibility = 0;
                    hasStatusDesc = false;
                    status = 0;
                    finishDateStatus = 0;
                    isStatus259 = 0;
                    isStatus260 = 0;
                    orderIdVisibility = 0;
                    bikeSpecVisibility = 0;
                    bikeNoVisibility = 0;
                    expireTimeVisibility = 0;
                    orderNoVisibility = 0;
                    status258Visibility = 0;
                    renterNameVisibility = 0;
                    status257Visibility = 0;
                }
                long detailDirty = flag & 0xeL;
                boolean showStatus260Desc;
                int status261DescVisibility;
                if (detailDirty != 0L) {
                    // The status 260 description needs both status 260 and a non-empty
                    // description.
                    if (isStatus260 != 0) {
                        showStatus260Desc = hasStatusDesc;
                    } else {
                        showStatus260Desc = false;
                    }
                    // status261Visibility is 0 only for status 261, so status261DescText is shown
                    // only for 261 with a description. For example, status 261 with desc "x" gives
                    // 0, and status 261 with desc "" gives 8.
                    status261DescVisibility = hasStatusDesc ? status261Visibility : 8;
                    if (detailDirty != 0L) {
                        flag |= showStatus260Desc ? 8388608L : 4194304L;
                    }
                } else {
                    showStatus260Desc = false;
                    status261DescVisibility = 0;
                }
                // This bit was set above whenever the detail bits are dirty and the status is not
                // 260. isStatus259 is computed again from the current info, falling back to the
                // status read earlier when info is null, and index 1 is registered again.
                if ((flag & 0x1000000L) != 0L) {
                    if (viewModel != null) {
                        detailInfo = viewModel.detailInfo;
                    }
                    updateRegistration(1, detailInfo);
                    if (detailInfo != null) {
                        info = detailInfo.get();
                    }
                    if ((info != null ? info.getStatus() : status) == 259) {
                        isStatus259 = 1;
                    } else {
                        isStatus259 = 0;
                    }
                    if ((flag & 0xeL) != 0L) {
                        flag |= isStatus259 != 0 ? 8192L : 4096L;
                    }
                }
                long statusNameDirty = flag & 0xeL;
                int statusNameVisibility;
                int isStatus259Or260;
                // statusNameText is visible only for status 259 or 260; isStatus259Or260 carries
                // that test into the steps below.
                if (statusNameDirty != 0L) {
                    if (isStatus260 != 0) {
                        isStatus259Or260 = 1;
                    } else {
                        isStatus259Or260 = isStatus259;
                    }
                    if (statusNameDirty != 0L) {
                        flag |= isStatus259Or260 != 0 ? 128L : 64L;
                    }
                    if ((flag & 0x80080eL) != 0L) {
                        flag |= isStatus259Or260 != 0 ? 2147483648L : 1073741824L;
                    }
                    if (isStatus259Or260 != 0) {
                        statusNameVisibility = 0;
                    } else {
                        statusNameVisibility = 8;
                    }
                } else {
                    statusNameVisibility = 0;
                    isStatus259Or260 = 0;
                }
                long statusDescDirty = flag & 0xeL;
                int status260DescVisibility;
                if (statusDescDirty != 0L) {
                    // finishDateStatus now covers 259, 260 and 261, the statuses for which the
                    // finish date can appear.
                    if (isStatus259Or260 != 0) {
                        finishDateStatus = 1;
                    }
                    // hasStatusDesc is narrowed to mean status 259 with a non-empty description,
                    // which is the condition status259DescText needs.
                    if (isStatus259 == 0) {
                        hasStatusDesc = false;
                    }
                    // For status 260, statusNameVisibility is 0, so status260DescText is shown
                    // when showStatus260Desc is true and gets 8 otherwise.
                    status260DescVisibility = showStatus260Desc ? statusNameVisibility : 8;
                    if (statusDescDirty != 0L) {
                        if (finishDateStatus != 0) {
                            flag |= 0x20L;
                        } else {
                            flag |= 0x10L;
                        }
                    }
                    if ((flag & 0xeL) != 0L) {
                        flag |= hasStatusDesc ? 2048L : 1024L;
                    }
                } else {
                    status260DescVisibility = 0;
                    hasStatusDesc = false;
                    finishDateStatus = 0;
                }
                long finishDateDirty = flag & 0xeL;
                // Example: status 259 with desc "x" gives hasStatusDesc true and
                // statusNameVisibility 0, so the result is 0; status 258 gives 8.
                int status259DescVisibility = finishDateDirty != 0L ? hasStatusDesc ? statusNameVisibility : 8 : 0;
                boolean showFinishDate;
                // Bit 0x20 is set only when finishDateStatus was true in this pass, so the finish
                // date string is tested only then.
                if ((flag & 0x20L) != 0L) {
                    showFinishDate = !TextUtils.isEmpty(finishDate);
                } else {
                    showFinishDate = false;
                }
                int finishDateVisibility;
                if (finishDateDirty != 0L) {
                    // The finish date row is visible only for status 259, 260 or 261 with a
                    // non-empty finish date; for example, status 257 gives 8 whatever the date
                    // holds.
                    if (finishDateStatus == 0) {
                        showFinishDate = false;
                    }
                    if (finishDateDirty != 0L) {
                        flag |= showFinishDate ? 34359738368L : 17179869184L;
                    }
                    finishDateVisibility = showFinishDate ? 0 : 8;
                } else {
                    finishDateVisibility = 0;
                }
                // All texts and visibilities driven by the detail info are applied together
                // whenever bits 2, 4 or 8 are set, even if only one value changed.
                if ((flag & 0xeL) != 0L) {
                    renterCallImage.setVisibility(renterNameVisibility);
                    orderDetailButton.setVisibility(orderNoVisibility);
                    bikeDetailButton.setVisibility(bikeNoVisibility);
                    renterDivider.setVisibility(renterNameVisibility);
                    orderDivider.setVisibility(orderNoVisibility);
                    bikeDivider.setVisibility(bikeNoVisibility);
                    renterNameLabel.setVisibility(renterNameVisibility);
                    expireTimeLabel.setVisibility(expireTimeVisibility);
                    orderNoLabel.setVisibility(orderNoVisibility);
                    bikeNoLabel.setVisibility(bikeNoVisibility);
                    bikeSpecLabel.setVisibility(bikeSpecVisibility);
                    TextViewBindingAdapter.setText(renterNameText, renterName);
                    renterNameText.setVisibility(renterNameVisibility);
                    expireTimeText.setVisibility(expireTimeVisibility);
                    // The expire and finish dates both go through bindDateText with the same first
                    // pattern and a different second pattern.
                    DataBindingAdapters.bindDateText(expireTimeText, expireTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
                    TextViewBindingAdapter.setText(orderNoText, orderNo);
                    orderNoText.setVisibility(orderNoVisibility);
                    TextViewBindingAdapter.setText(bikeNoText, bikeNo);
                    bikeNoText.setVisibility(bikeNoVisibility);
                    TextViewBindingAdapter.setText(bikeSpecText, bikeSpec);
                    bikeSpecText.setVisibility(bikeSpecVisibility);
                    finishDateText.setVisibility(finishDateVisibility);
                    DataBindingAdapters.bindDateText(finishDateText, finishDate, "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm");
                    // The status name and description are written to several views; which of them
                    // is visible is decided by the visibilities computed above.
                    TextViewBindingAdapter.setText(status261NameText, statusName);
                    status261NameText.setVisibility(status261Visibility);
                    TextViewBindingAdapter.setText(status261DescText, statusDesc);
                    status261DescText.setVisibility(status261DescVisibility);
                    TextViewBindingAdapter.setText(status260DescText, statusDesc);
                    status260DescText.setVisibility(status260DescVisibility);
                    TextViewBindingAdapter.setText(statusNameText, statusName);
                    statusNameText.setVisibility(statusNameVisibility);
                    TextViewBindingAdapter.setText(status258NameText, statusName);
                    status258NameText.setVisibility(status258Visibility);
                    TextViewBindingAdapter.setText(status259DescText, statusDesc);
                    status259DescText.setVisibility(status259DescVisibility);
                    TextViewBindingAdapter.setText(status257NameText, statusName);
                    status257NameText.setVisibility(status257Visibility);
                }
                if ((0xfL & flag) != 0L) {
                    // Applied again on any low bit, since it uses both the order id and the renter
                    // phone; the 2 and false are passed to the adapter unchanged.
                    VirtualPhoneAdapter.setVirtualPhoneClick(renterCallImage, orderId, 2, renterPhone, false);
                }
                // Listeners are attached only on bit 8 from invalidateAll. They need no rebinding
                // when the model changes, because onItemClick reads mViewModel at tap time.
                if ((8L & flag) != 0L) {
                    orderDetailButton.setOnClickListener(orderDetailClickListener);
                    bikeDetailButton.setOnClickListener(bikeDetailClickListener);
                }
                // The order id views update on bits 1, 4 or 8 and ignore changes to the detail
                // info.
                if ((flag & 0xdL) != 0L) {
                    orderIdLabel.setVisibility(orderIdVisibility);
                    TextViewBindingAdapter.setText(orderIdText, orderId);
                    orderIdText.setVisibility(orderIdVisibility);
                }
                AppMethodBeat.o(131050);
                return;
            }
            AppMethodBeat.o(131050);
            throw e;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(131046);
            Throwable e;
            body:
            {
                synchronized (this) {

                    try {
                        // Assigns rather than ORs: bit 8 alone matches every mask in
                        // executeBindings, so any pending bits it overwrites are still covered.
                        dirtyFlags = 8;
                    } catch (Throwable e1) {
                        e = e1;
                        break body;
                    }
                }
                // Asks the base class to schedule executeBindings, which then sees bit 8.
                requestRebind();
                AppMethodBeat.o(131046);
                return;
            }
            AppMethodBeat.o(131046);
            throw e;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still waiting for executeBindings, which clears all bits at
            // its start.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Throws any Throwable without declaring it. The cast to T is unchecked and T is inferred as
     * an unchecked type at the call site, so checked exceptions pass through unwrapped. The
     * RuntimeException return type only lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
