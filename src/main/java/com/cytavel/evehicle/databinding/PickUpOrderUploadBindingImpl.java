/*
 * Binds one picture slot of a pick-up order upload form: a rounded image, a delete button over it
 * and an included bottom button layout. setPicPath and setCallback store their values, set bits
 * 0x1 and 0x2 in a synchronized dirty mask and request a rebind; invalidateAll sets 0x4.
 * executeBindings then binds the image from picPath and hides the delete button when the path is
 * empty. On a full pass it also attaches two PositionClickListener instances. Taps come back
 * through onItemClick, which picks a callback method from the listener id and the current path.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v4.widget.Space;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.receivecar.EVehiclePickUpOrderUploadActivity;
import com.cytavel.android.bos.evehicle.utils.ImageBindingAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PickUpOrderUploadBindingImpl extends PickUpOrderUploadBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(129664);
        // Twelve slots: 0 to 3 are tagged views, 4 is the bottom button included inside slot 1's
        // ConstraintLayout, and 5 to 11 come from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"business_evehicle_bottom_button"},
                new int[] {4},
                new int[] {R.layout.business_evehicle_bottom_button});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the private constructor casts: 5 to 8 are the guidelines, 9 and
        // 10 the two texts, 11 the anchor space.
        sViewsWithIds.put(R.id.business_evehicle_guide_start, 5);
        sViewsWithIds.put(R.id.business_evehicle_guide_top, 6);
        sViewsWithIds.put(R.id.business_evehicle_guide_end, 7);
        sViewsWithIds.put(R.id.business_evehicle_guide_bottom, 8);
        sViewsWithIds.put(R.id.business_evehicle_pick_up_order_pic_desc, 9);
        sViewsWithIds.put(R.id.business_evehicle_pick_up_order_pic_hint, 10);
        sViewsWithIds.put(R.id.business_evehicle_pick_up_order_del_pic_anchor, 11);
        AppMethodBeat.o(129664);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    // include
    @Nullable
    private final BottomButtonBaseBinding bottomButtonBinding;
    // listeners
    @Nullable
    private final View.OnClickListener delPicClickListener;
    @Nullable
    private final View.OnClickListener takePicClickListener;

    private long mDirtyFlags;
    public PickUpOrderUploadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Java requires this(...) to come first, so the trace entry is recorded after view lookup
        // and construction.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
        AppMethodBeat.i(129655);
        AppMethodBeat.o(129655);
    }
    private PickUpOrderUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange returns false; the guideline arguments
        // follow the id table, with 8 bottom, 7 end, 5 start and 6 top.
        super(bindingComponent, root, 0
            , (Guideline) bindings[8]
            , (Guideline) bindings[7]
            , (Guideline) bindings[5]
            , (Guideline) bindings[6]
            , (ImageButton) bindings[3]
            , (Space) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (RoundedImageView) bindings[2]
            );
        AppMethodBeat.i(129656);
        this.mDirtyFlags = -1L;
        this.delPicButton.setTag(null);
        this.picImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];;
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];;
        this.mboundView1.setTag(null);
        this.bottomButtonBinding = (BottomButtonBaseBinding) bindings[4];
        setContainedBinding(this.bottomButtonBinding);
        setRootTag(root);
        // listener ids are dispatched in onItemClick
        this.delPicClickListener = new PositionClickListener(this, 2);
        this.takePicClickListener = new PositionClickListener(this, 1);
        // Runs after both listeners exist, so the first pass, carrying bit 0x4, can attach them.
        invalidateAll();
        AppMethodBeat.o(129656);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(129658);
        synchronized (this) {
            if (mDirtyFlags != 0) {
                AppMethodBeat.o(129658);
                return true;
            }
        }
        // An included bottom button that still has to rebind also counts as pending.
        if (this.bottomButtonBinding.hasPendingBindings()) {
            AppMethodBeat.o(129658);
            return true;
        }
        AppMethodBeat.o(129658);
        return false;
    }
    @Override
    public void invalidateAll() {
        AppMethodBeat.i(129657);
        synchronized (this) {
            // 0x4 marks a full pass; it falls inside both the path branch (0x5) and the listener
            // setup test.
            mDirtyFlags = 0x4L;
        }
        this.bottomButtonBinding.invalidateAll();
        requestRebind();
        AppMethodBeat.o(129657);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(129659);
        boolean variableSet = true;
        // Any other id leaves the binding unchanged and returns false.
        if (BR.picPath == variableId) {
            setPicPath((String) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((EVehiclePickUpOrderUploadActivity.PictureItemListener) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(129659);
        return variableSet;
    }

    @Override
    public void setPicPath(@Nullable String PicPath) {
        AppMethodBeat.i(129660);
        this.picPath = PicPath;
        synchronized (this) {
            // Bit 0x1 re-runs the image and delete-visibility step on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.picPath);
        super.requestRebind();
        AppMethodBeat.o(129660);
    }

    @Override
    public void setCallback(@Nullable EVehiclePickUpOrderUploadActivity.PictureItemListener Callback) {
        AppMethodBeat.i(129661);
        this.callback = Callback;
        synchronized (this) {
            // Bit 0x2 updates no view by itself, because onItemClick reads callback only when a
            // tap arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
        AppMethodBeat.o(129661);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so no field change can mark this binding
        // dirty.
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        AppMethodBeat.i(129663);
        // position is the id given to the PositionClickListener; any other value does nothing.
        switch (position) {
            case 2: {
                EVehiclePickUpOrderUploadActivity.PictureItemListener Callback = callback;
                // With a null callback the tap is dropped.
                boolean CallbackJavaNullCheck = (Callback != null);
                if (CallbackJavaNullCheck) {
                    Callback.onDeletePicture();
                }
                break;
            }
            case 1: {
                EVehiclePickUpOrderUploadActivity.PictureItemListener Callback = callback;
                String viewModel = picPath;
                boolean CallbackJavaNullCheck = (Callback != null);
                // TextUtils.isEmpty treats null and "" alike: picPath "" leads to onAddPicture,
                // while "/a.jpg" leads to onViewPicture("/a.jpg").
                if (!TextUtils.isEmpty(viewModel)) {
                    if (CallbackJavaNullCheck) {
                        Callback.onViewPicture(viewModel);
                    }
                } else {
                    if (CallbackJavaNullCheck) {
                        Callback.onAddPicture();
                    }
                }
                break;
            }
            default:
                break;
        }
        AppMethodBeat.o(129663);
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(129662);
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and the clear happen under the lock, so bits set while this pass runs
            // are left for the next one.
            mDirtyFlags = 0;
        }
        String viewModel = picPath;
        EVehiclePickUpOrderUploadActivity.PictureItemListener Callback = callback;
        // 0 is View.VISIBLE; the 8 set below is View.GONE.
        int viewModelViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & 0x5L) != 0) {
            // True for a non-empty path; null and "" both give false.
            boolean viewModelJavaNullCheck = !TextUtils.isEmpty(viewModel);
            if ((dirtyFlags & 0x5L) != 0) {
                if (viewModelJavaNullCheck) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // the delete button is hidden while there is no picture
            if (!viewModelJavaNullCheck) {
                viewModelViewVISIBLEViewGONE = 8;
            }
        }
        // Only a full pass (0x4) sets the listeners; they are final fields, so attaching them once
        // is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            this.delPicButton.setOnClickListener(delPicClickListener);
            this.picImage.setOnClickListener(takePicClickListener);
        }
        // For example, setPicPath("") leaves mask 0x1, so the delete button gets GONE and
        // bindImage receives the empty path along with the business_evehicle_pick_up_take_pic
        // drawable.
        if ((dirtyFlags & 0x5L) != 0) {
            this.delPicButton.setVisibility(viewModelViewVISIBLEViewGONE);
            ImageBindingAdapter.bindImage(this.picImage, viewModel, getDrawableFromResource(this.picImage, R.drawable.business_evehicle_pick_up_take_pic));
        }
        // The included bottom button is rebound on every pass.
        executeBindingsOn(bottomButtonBinding);
        AppMethodBeat.o(129662);
    }
}
