/*
 * Binds the scan-part dialog: the confirm button's enabled state follows an ObservableBoolean, and
 * the picture, name and scan number views follow an IScanPartInfo. Only the boolean is observed,
 * as local field 0, so toggling it sets bit 1 through onChangeCanConfirm. The part info is read
 * only when setPartInfo sets bit 2 or invalidateAll sets bit 4. executeBindings takes and clears
 * the flags under the lock, then updates the button under mask 5 and the part views under mask 6.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.storage.IScanPartInfo;
import com.cytavel.android.bos.evehicle.ui.utils.DataBindingAdapters;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScanPartDialogBindingImpl extends ScanPartDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final ImageView picImage;
    @NonNull
    private final TextView scanNumText;
    // 0x1: canConfirm, 0x2: part info, 0x4: full rebind
    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    public ScanPartDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130470);
        AppMethodBeat.o(130470);
    }

    static {
        AppMethodBeat.i(130478);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 9 are found by id. Slots 0 to 4 (root, picture, name, scan number text,
        // confirm button) come from binding tags.
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.business_evehicle_scan_num, 6);
        sViewsWithIds.put(R.id.buttonPanel, 7);
        sViewsWithIds.put(R.id.btn_cancel, 8);
        sViewsWithIds.put(R.id.evehicle_btn_divider, 9);
        AppMethodBeat.o(130478);
    }

    private ScanPartDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the canConfirm boolean; bindings[4] becomes confirmButton
        // and bindings[6] becomes the scan number input.
        super(bindingComponent, root, 1, (Button) bindings[8], (Button) bindings[4], (EditText) bindings[6], (LinearLayout) bindings[7], (View) bindings[9], (NestedScrollView) bindings[5]);
        AppMethodBeat.i(130471);
        // Every bit is set until invalidateAll narrows them to bit 4.
        this.dirtyFlags = -1;
        // Clears the binding tags that mapBindings used to locate the tagged views, the confirm
        // button included.
        this.confirmButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.picImage = (ImageView) bindings[1];
        this.picImage.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.scanNumText = (TextView) bindings[3];
        this.scanNumText.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(130471);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130472);
        synchronized (this) {
            try {
                // Bit 4 alone is enough, because both masks, 5 and 6, include it.
                this.dirtyFlags = 4;
            } catch (Throwable th) {
                // Closes the trace marker before the Throwable propagates.
                AppMethodBeat.o(130472);
                throw th;
            }
        }
        requestRebind();
        AppMethodBeat.o(130472);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(130473);
        // Accepts canConfirm and partInfo; any other id returns false.
        if (BR.canConfirm == variableId) {
            setCanConfirm((ObservableBoolean) variable);
        } else if (BR.partInfo != variableId) {
            AppMethodBeat.o(130473);
            return false;
        } else {
            setPartInfo((IScanPartInfo) variable);
        }
        AppMethodBeat.o(130473);
        return true;
    }

    @Override
    public void setCanConfirm(@Nullable ObservableBoolean canConfirm) {
        AppMethodBeat.i(130474);
        // Registers the boolean as local field 0, so a later set() on it reaches onFieldChange. A
        // replaced boolean is no longer followed.
        updateRegistration(0, canConfirm);
        this.canConfirm = canConfirm;
        synchronized (this) {
            try {
                this.dirtyFlags |= 1;
            } catch (Throwable th) {
                AppMethodBeat.o(130474);
                throw th;
            }
        }
        notifyPropertyChanged(BR.canConfirm);
        super.requestRebind();
        AppMethodBeat.o(130474);
    }

    @Override
    public void setPartInfo(@Nullable IScanPartInfo partInfo) {
        AppMethodBeat.i(130475);
        // The part info is not registered, so changes inside the same object appear only after
        // another setPartInfo or invalidateAll.
        this.partInfo = partInfo;
        synchronized (this) {
            try {
                this.dirtyFlags |= 2;
            } catch (Throwable th) {
                AppMethodBeat.o(130475);
                throw th;
            }
        }
        notifyPropertyChanged(BR.partInfo);
        super.requestRebind();
        AppMethodBeat.o(130475);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(130476);
        // Local field 0 is the canConfirm boolean; other ids mark nothing.
        if (localFieldId == 0) {
            boolean onChangeCanConfirm = onChangeCanConfirm((ObservableBoolean) object, fieldId);
            AppMethodBeat.o(130476);
            return onChangeCanConfirm;
        }
        AppMethodBeat.o(130476);
        return false;
    }

    private boolean onChangeCanConfirm(ObservableBoolean canConfirm, int fieldId) {
        // ObservableBoolean reports changes with BR._all, so only that id marks the button stale.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(130477);
        long dirtyFlags;
        synchronized (this) {
            try {
                // Copies and clears the flags together, so a toggle arriving mid-pass sets a fresh
                // bit for the next pass.
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
            } catch (Throwable th) {
                AppMethodBeat.o(130477);
                throw th;
            }
        }
        ObservableBoolean canConfirm = this.canConfirm;
        String partInfoName = null;
        boolean canConfirm1 = false;
        IScanPartInfo partInfo = this.partInfo;
        // Mask 5 is bits 1 and 4. A null boolean leaves canConfirm1 false, so the confirm button
        // is disabled.
        if ((5 & dirtyFlags) != 0 && canConfirm != null) {
            canConfirm1 = canConfirm.get();
        }
        String partInfoPicUrl = null;
        String scanNumTextString = null;
        // Mask 6 is bits 2 and 4, and the three part fields are read together.
        if ((6 & dirtyFlags) != 0) {
            if (partInfo != null) {
                partInfoPicUrl = partInfo.getCompPic();
                partInfoName = partInfo.getName();
                // The guid stays in scanNumTextString only until the next line wraps it in the
                // scan number resource.
                scanNumTextString = partInfo.getGuid();
            }
            // With a null part info the resource is formatted with a null argument, while the
            // picture URL and name stay null.
            scanNumTextString = this.scanNumText.getResources().getString(R.string.business_evehicle_scan_number, new Object[]{scanNumTextString});
        }
        if ((dirtyFlags & 5) != 0) {
            this.confirmButton.setEnabled(canConfirm1);
        }
        if ((dirtyFlags & 6) != 0) {
            // The picture goes through the bindBikeImage adapter with the part's picture URL, and
            // the two texts through setText.
            DataBindingAdapters.bindBikeImage(this.picImage, partInfoPicUrl);
            TextViewBindingAdapter.setText(this.nameText, partInfoName);
            TextViewBindingAdapter.setText(this.scanNumText, scanNumTextString);
        }
        AppMethodBeat.o(130477);
    }
}
