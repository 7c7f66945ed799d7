/*
 * Binds an IEvehicleBikeInfoBean to the bike-info row views. The public constructor finds the
 * views through mapBindings, and the private one stores them, tags the root and calls
 * invalidateAll. After that, setBikeInfo or setVariable set a dirty bit and request a rebind, and
 * executeBindings reads the bean's number, model spec and picture into the views. One long of
 * dirty flags is shared by these methods and guarded by synchronizing on the binding: bit 1 means
 * the bean changed and bit 2 means everything must be redrawn.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.IEvehicleBikeInfoBean;
import com.cytavel.android.bos.evehicle.ui.utils.DataBindingAdapters;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EvehicleBikeInfoBindingImpl extends EvehicleBikeInfoBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Views listed here are found by resource id, and the id maps to the slot it fills in the
     * bindings array; the other slots are filled from the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public EvehicleBikeInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root layout, 1 image, 2 bike-number text, 3 model-spec text and 4 title
        // text, which is the one located through VIEW_ID_MAP.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_ID_MAP));
        AppMethodBeat.i(130800);
        AppMethodBeat.o(130800);
    }

    private EvehicleBikeInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this layout observes no observable fields, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        AppMethodBeat.i(130801);
        // -1 sets every bit so the binding starts out pending; invalidateAll just below narrows
        // the flags to bit 2.
        dirtyFlags = -1L;
        // Clears the tags that mapBindings read to find these views.
        bikeImage.setTag(null);
        bikeNoView.setTag(null);
        modelSpecView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(130801);
    }

    static {
        AppMethodBeat.i(130806);
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.business_evehicle_repair_order_create_detail, 4);
        AppMethodBeat.o(130806);
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(130805);
        long flags;
        // Snapshot and clear under the lock, so a setBikeInfo that runs during this pass sets its
        // bit in the fresh flags and causes another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;

            this.dirtyFlags = 0L;
        }
        String bikeNoText = null;
        String modelSpec;
        String bikeNo;
        String picture;
        IEvehicleBikeInfoBean bikeInfo = this.bikeInfo;
        boolean bikeNoMissing;
        boolean modelSpecMissing;
        // Mask 3 covers bit 1 (setBikeInfo) and bit 2 (invalidateAll); with neither set, the bean
        // is not read and no view is touched.
        long infoChanged = flags & 3L;
        if (infoChanged == 0L) {
            picture = null;
            bikeNo = null;
            modelSpec = null;
            bikeNoMissing = false;
            modelSpecMissing = false;
        } else {
            // A null bean leaves all three values null, so both texts below are formatted with
            // empty arguments and the image adapter gets a null picture.
            if (bikeInfo != null) {
                bikeNo = bikeInfo.getBikeNo();
                modelSpec = bikeInfo.getModelSpec();
                picture = bikeInfo.getPicture();
            } else {
                picture = null;
                bikeNo = null;
                modelSpec = null;
            }
            bikeNoMissing = bikeNo == null;
            modelSpecMissing = modelSpec == null;
            if (infoChanged != 0L) {
                flags |= bikeNoMissing ? 8L : 4L;
            }
            if ((flags & 3L) != 0L) {
                flags |= modelSpecMissing ? 32L : 16L;
            }
        }
        long textChanged = flags & 3L;
        String modelSpecText;
        if (textChanged == 0L) {
            modelSpecText = null;
        } else {
            // Missing values are replaced so the format call never gets null. For example, a bean
            // whose number is B1024 passes B1024 as the format argument, while a bean with no
            // number passes an empty argument.
            String bikeNoValue = bikeNoMissing ? "" : bikeNo;
            String modelSpecValue = modelSpecMissing ? "" : modelSpec;
            // Each text comes from a string resource with one format argument, read through the
            // target view's own Resources.
            bikeNoText = this.bikeNoView.getResources().getString(R.string.business_evehicle_repair_order_bike_no, bikeNoValue);
            modelSpecText = this.modelSpecView.getResources().getString(R.string.business_evehicle_repair_order_create_bike_model, modelSpecValue);
        }
        if (textChanged != 0L) {
            // The picture is passed even when null; how an absent picture is shown is left to
            // DataBindingAdapters.bindBikeImage.
            DataBindingAdapters.bindBikeImage(this.bikeImage, picture);
            TextViewBindingAdapter.setText(this.bikeNoView, bikeNoText);
            TextViewBindingAdapter.setText(this.modelSpecView, modelSpecText);
        }
        AppMethodBeat.o(130805);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means some dirty bit is still set, for example right after construction, or
        // after setBikeInfo before executeBindings has run.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130802);
        synchronized (this) {
            // Assigns rather than ORs, so bit 2 replaces any earlier bits; mask 3 in
            // executeBindings still covers a pending bike-info change.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
        AppMethodBeat.o(130802);
    }

    public void setBikeInfo(@Nullable IEvehicleBikeInfoBean bikeInfo) {
        AppMethodBeat.i(130804);
        // The bean is stored before bit 1 is set, so the pass that requestRebind schedules reads
        // the new value.
        this.bikeInfo = bikeInfo;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.bikeInfo);
        super.requestRebind();
        AppMethodBeat.o(130804);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(130803);
        // Only BR.bikeInfo is accepted; any other id returns false with no side effect, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (BR.bikeInfo != variableId) {
            AppMethodBeat.o(130803);
            return false;
        } else {
            this.setBikeInfo((IEvehicleBikeInfoBean) variable);
            AppMethodBeat.o(130803);
            return true;
        }
    }
}
