/*
 * Binds a billing detail panel model to a frame of five text views: a time range plus left and
 * right title/content pairs. setPanelInfoModel or invalidateAll sets a dirty bit and requests a
 * rebind. The observable detail info inside the model is registered as local field 0, so replacing
 * its value routes through onFieldChange and sets bit 0. executeBindings then snapshots and clears
 * the flags, reads the current detail info, and writes all five texts and the time range
 * visibility, with the shared flags guarded by the instance lock.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.revenuemanagement.model.EVehicleBillingDetailPanelInfoModel;
import com.cytavel.android.bos.evehicle.ui.revenuemanagement.model.IBillingDetailDataInfo;
import com.cytavel.evehicle.BR;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BillingDetailPanelBinding extends BillingDetailPanelBaseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final TextView timeRangeView;
    @NonNull
    private final TextView leftTitleView;
    @NonNull
    private final TextView leftContentView;
    @NonNull
    private final TextView rightTitleView;
    @NonNull
    private final TextView rightContentView;
    // Bit 0: detail info field changed; bit 1: panel model changed; bit 2: full rebind requested.
    private long mDirtyFlags;

    public BillingDetailPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six views into slots 0 to 5: the root frame plus five text views.
        // With no id map, it locates them through the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(129857);
        AppMethodBeat.o(129857);
    }

    private BillingDetailPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot used for the detail info
        // registration.
        super(bindingComponent, root, 1);
        AppMethodBeat.i(129858);
        // Every bit is set until invalidateAll below replaces them with the full-rebind bit.
        this.mDirtyFlags = -1;
        this.rootLayout = (FrameLayout) bindings[0];
        // Each tag used to find a view is cleared once that view is captured.
        this.rootLayout.setTag(null);
        this.timeRangeView = (TextView) bindings[1];
        this.timeRangeView.setTag(null);
        this.leftTitleView = (TextView) bindings[2];
        this.leftTitleView.setTag(null);
        this.leftContentView = (TextView) bindings[3];
        this.leftContentView.setTag(null);
        this.rightTitleView = (TextView) bindings[4];
        this.rightTitleView.setTag(null);
        this.rightContentView = (TextView) bindings[5];
        this.rightContentView.setTag(null);
        // Stores this binding on the root view so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(129858);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(129859);
        // The lock keeps flag writes from setters and observer callbacks from racing the snapshot
        // taken in executeBindings.
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
        AppMethodBeat.o(129859);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means a change has not yet been applied by executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(129862);
        // Slot 0 is the only registered observable. case 0 has no break, so an unhandled field id
        // falls through to return false, which tells the framework no rebind is needed.
        switch (localFieldId) {
            case 0:
                if (onBillingDetailInfoChanged((ObservableField<IBillingDetailDataInfo>) object, fieldId)) {
                    AppMethodBeat.o(129862);
                    return true;
                }
        }
        AppMethodBeat.o(129862);
        return false;
    }

    private boolean onBillingDetailInfoChanged(ObservableField<IBillingDetailDataInfo> BillingDetailInfo, int fieldId) {
        // Only a whole-value change (BR._all) marks the info dirty. Other field ids are ignored.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public void setPanelInfoModel(@Nullable EVehicleBillingDetailPanelInfoModel panelInfoModel) {
        AppMethodBeat.i(129861);
        super.panelInfoModel = panelInfoModel;
        synchronized (this) {
            // Bit 1 makes the next pass re-read the model, including registering whatever detail
            // info observable it now holds.
            this.mDirtyFlags |= 2;
        }
        // Uses the same BR.info id that setVariable accepts for this model.
        notifyPropertyChanged(BR.info);
        super.requestRebind();
        AppMethodBeat.o(129861);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(129860);
        boolean variableSet = true;
        // Any other id returns false and leaves the model unchanged.
        if (BR.info == variableId) {
            setPanelInfoModel((EVehicleBillingDetailPanelInfoModel) variable);
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(129860);
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(129863);
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change arriving while views are updated sets a
        // new bit for the next pass instead of being erased.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String BillingDetailInfoLeftTitle = null;
        // The model is read once into a local, so one pass never mixes values from two models set
        // concurrently.
        EVehicleBillingDetailPanelInfoModel panelInfoModel = this.panelInfoModel;
        String BillingDetailInfoLeftContent = null;
        int BillingDetailInfoTimeRangeJavaLangStringIsEmptyViewVISIBLEViewGONE = 0;
        IBillingDetailDataInfo BillingDetailInfoGet = null;
        String BillingDetailInfoRightContent = null;
        String BillingDetailInfoTimeRange = null;
        String BillingDetailInfoRightTitle = null;
        // Mask 7 covers bits 0 to 2, so a detail info change, a model change or a full rebind each
        // recompute every value.
        if ((7 & dirtyFlags) != 0) {
            ObservableField<IBillingDetailDataInfo> BillingDetailInfo = null;
            if (panelInfoModel != null) {
                BillingDetailInfo = panelInfoModel.getBillingDetailDataInfo();
            }
            // Registers the current observable in slot 0, replacing any earlier one. With a null
            // model this passes null, so a previously watched field stops triggering rebinds.
            updateRegistration(0, BillingDetailInfo);
            if (BillingDetailInfo != null) {
                BillingDetailInfoGet = BillingDetailInfo.get();
            }
            // A null model, null observable or null value leaves all five strings null.
            if (BillingDetailInfoGet != null) {
                BillingDetailInfoLeftContent = BillingDetailInfoGet.getLeftContent();
                BillingDetailInfoLeftTitle = BillingDetailInfoGet.getLeftTitle();
                BillingDetailInfoTimeRange = BillingDetailInfoGet.getTimeRange();
                BillingDetailInfoRightTitle = BillingDetailInfoGet.getRightTitle();
                BillingDetailInfoRightContent = BillingDetailInfoGet.getRightContent();
            }
            // TextUtils.isEmpty treats null and "" alike, so a missing time range hides the view.
            boolean BillingDetailInfoTimeRangeJavaLangStringIsEmpty = TextUtils.isEmpty(BillingDetailInfoTimeRange);
            if ((7 & dirtyFlags) != 0) {
                if (BillingDetailInfoTimeRangeJavaLangStringIsEmpty) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // Example: a time range of null or "" gives View.GONE, while any non-empty text gives
            // 0, which is View.VISIBLE.
            BillingDetailInfoTimeRangeJavaLangStringIsEmptyViewVISIBLEViewGONE = BillingDetailInfoTimeRangeJavaLangStringIsEmpty ? View.GONE : 0;
        }
        if ((7 & dirtyFlags) != 0) {
            this.timeRangeView.setVisibility(BillingDetailInfoTimeRangeJavaLangStringIsEmptyViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.timeRangeView, BillingDetailInfoTimeRange);
            TextViewBindingAdapter.setText(this.leftTitleView, BillingDetailInfoLeftTitle);
            TextViewBindingAdapter.setText(this.leftContentView, BillingDetailInfoLeftContent);
            TextViewBindingAdapter.setText(this.rightTitleView, BillingDetailInfoRightTitle);
            TextViewBindingAdapter.setText(this.rightContentView, BillingDetailInfoRightContent);
        }
        AppMethodBeat.o(129863);
    }
}
