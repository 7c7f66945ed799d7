/*
 * Binds the picture-upload screen: a photo tile, a delete button over it and an included
 * bottom-button layout, driven by two variables, an image URL and a PictureActionListener. Setters
 * store a variable, set a bit in mDirtyFlags and request a rebind; executeBindings later copies
 * and clears those bits and updates only the views they cover. Clicks on the photo and the delete
 * button pass through PositionClickListener to onItemClick, which picks the listener call from the
 * position and the current URL. The included bottom-button binding is invalidated, checked for
 * pending work and executed along with this one.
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

import com.cytavel.android.bos.evehicle.ui.recipient.EVehicleRecipientOrderUploadActivity.PictureActionListener;
import com.cytavel.android.bos.evehicle.utils.ImageBindingAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EVehicleRecipientOrderUploadBindingImpl extends EVehicleRecipientOrderUploadBinding implements PositionClickListener.ItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mContainer;
    @NonNull
    private final ConstraintLayout mConstraintLayout;
    @Nullable
    private final BottomButtonBaseBinding mIncludedBottomButton;
    // Callback id 1: photo click
    @Nullable
    private final View.OnClickListener mCallback2;
    // Callback id 2: delete picture
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Pending-work bits: 1 means imageUrl changed, 2 means uploadStep changed, 4 means everything
     * must be rebound; every read and write of this field is done inside synchronized (this).
     */
    private long mDirtyFlags;

    static {
        AppMethodBeat.i(129716);
        // Twelve slots for the views found by mapBindings; slot 1, the constraint layout, includes
        // the bottom-button layout, whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"business_evehicle_bottom_button"}, new int[]{4}, new int[]{R.layout.business_evehicle_bottom_button});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no bound expressions take slots 5 to 11, after the tagged views
        // and the include.
        sViewsWithIds.put(R.id.business_evehicle_guide_start, 5);
        sViewsWithIds.put(R.id.business_evehicle_guide_top, 6);
        sViewsWithIds.put(R.id.business_evehicle_guide_end, 7);
        sViewsWithIds.put(R.id.business_evehicle_guide_bottom, 8);
        sViewsWithIds.put(R.id.business_evehicle_pick_up_order_pic_desc, 9);
        sViewsWithIds.put(R.id.business_evehicle_pick_up_order_pic_hint, 10);
        sViewsWithIds.put(R.id.business_evehicle_pick_up_order_del_pic_anchor, 11);
        AppMethodBeat.o(129716);
    }

    public EVehicleRecipientOrderUploadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 12-entry array using the indices
        // set up in the static block; the private constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
        AppMethodBeat.i(129707);
        AppMethodBeat.o(129707);
    }

    private EVehicleRecipientOrderUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to the super constructor means no observable fields are tracked, which is
        // why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0, (Guideline) bindings[6], (Guideline) bindings[8], (Guideline) bindings[5], (Guideline) bindings[7], (ImageButton) bindings[3], (Space) bindings[11], (TextView) bindings[9], (TextView) bindings[10], (RoundedImageView) bindings[2]);
        AppMethodBeat.i(129708);
        this.mDirtyFlags = -1;
        // Clearing the tags on the bound views removes the markers mapBindings used to find them.
        this.closeButton.setTag(null);
        this.photoImage.setTag(null);
        this.mContainer = (LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mConstraintLayout = (ConstraintLayout) bindings[1];
        this.mConstraintLayout.setTag(null);
        this.mIncludedBottomButton = (BottomButtonBaseBinding) bindings[4];
        // Registers the included binding as a child; its bindings are run from executeBindings
        // through executeBindingsOn.
        setContainedBinding(this.mIncludedBottomButton);
        setRootTag(root);
        // The position given here is what onItemClick switches on: 1 for the photo, 2 for the
        // delete button, matching the listeners attached in executeBindings.
        this.mCallback2 = new PositionClickListener(this, 1);
        this.mCallback1 = new PositionClickListener(this, 2);
        // Sets the full-rebind bit so the first pass attaches the listeners and draws the photo
        // even before any variable is set.
        invalidateAll();
        AppMethodBeat.o(129708);
    }

    @Override
    public final void onItemClick(int position, View view) {
        AppMethodBeat.i(129715);
        switch (position) {
            case 1:
                PictureActionListener uploadStep = this.uploadStep;
                String mImage = this.imageUrl;
                if (TextUtils.isEmpty(mImage)) {
                    if (uploadStep != null) {
                        uploadStep.onPictureClick();
                        break;
                    }
                } else if (uploadStep != null) {
                    uploadStep.showPicturePreview(mImage);
                    break;
                }
                break;
            case 2:
                PictureActionListener vehicleRecipientUploadFragment = this.uploadStep;
                if (vehicleRecipientUploadFragment != null) {
                    vehicleRecipientUploadFragment.onPictureDelete();
                    break;
                }
                break;
        }
        AppMethodBeat.o(129715);
    }

    /**
     * Sets bit 2, which executeBindings never tests: no view shows anything from the listener,
     * which is used only inside onItemClick when a click arrives.
     */
    @Override
    public void setUploadStep(@Nullable PictureActionListener uploadStep) {
        AppMethodBeat.i(129713);
        this.uploadStep = uploadStep;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.uploadStep);
        super.requestRebind();
        AppMethodBeat.o(129713);
    }

    /**
     * Sets bit 1, which executeBindings tests through mask 5 to redraw the photo and toggle the
     * delete button.
     */
    @Override
    public void setImageUrl(@Nullable String imageUrl) {
        AppMethodBeat.i(129712);
        this.imageUrl = imageUrl;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
        AppMethodBeat.o(129712);
    }

    /**
     * Returns false for any id other than imageUrl or uploadStep, so the caller can tell the
     * variable does not belong to this layout; a value of the wrong type for a known id fails at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(129711);
        boolean isVariableSet = true;
        if (BR.imageUrl == variableId) {
            setImageUrl((String) variable);
        } else if (BR.uploadStep == variableId) {
            setUploadStep((PictureActionListener) variable);
        } else {
            isVariableSet = false;
        }
        AppMethodBeat.o(129711);
        return isVariableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(129714);
        long dirtyFlags;
        // Copies and clears the flags under the lock before reading any variable, so a setter that
        // runs during this pass sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String mImageUrl = this.imageUrl;
        PictureActionListener mUploadStep = this.uploadStep;
        int closeButtonVisibility = 0;
        // Mask 5 covers an imageUrl change (1) or a full rebind (4); for example, after
        // setImageUrl alone the flags are 1, 1 & 5 is nonzero, and the photo and delete button are
        // updated.
        long imageUrlFlags = dirtyFlags & 5;
        if (imageUrlFlags != 0) {
            boolean hasImage = !TextUtils.isEmpty(mImageUrl);
            if (imageUrlFlags != 0) {
                if (hasImage) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // The delete button is only shown once a picture is set
            if (!hasImage) {
                // 8 is View.GONE; the default 0 is View.VISIBLE.
                closeButtonVisibility = 8;
            }
        }
        // Listeners are attached only on a full rebind, because they are fixed objects that read
        // the variables themselves when clicked.
        if ((dirtyFlags & 4) != 0) {
            this.closeButton.setOnClickListener(this.mCallback1);
            this.photoImage.setOnClickListener(this.mCallback2);
        }
        if ((dirtyFlags & 5) != 0) {
            this.closeButton.setVisibility(closeButtonVisibility);
            // Runs under the same mask as the visibility change, so the photo and the delete
            // button are always updated together.
            ImageBindingAdapter.bindImage(this.photoImage, mImageUrl, getDrawableFromResource(this.photoImage, R.drawable.business_evehicle_pick_up_take_pic));
        }
        // Runs the included bottom button's pending bindings on every pass, whatever this
        // binding's own flags are.
        executeBindingsOn(this.mIncludedBottomButton);
        AppMethodBeat.o(129714);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(129709);
        synchronized (this) {
            // Assigns rather than ORs, so any single-variable bits are replaced by bit 4, which
            // both masks in executeBindings include.
            this.mDirtyFlags = 4;
        }
        this.mIncludedBottomButton.invalidateAll();
        requestRebind();
        AppMethodBeat.o(129709);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(129710);
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                AppMethodBeat.o(129710);
                return true;
            }
        }
        if (this.mIncludedBottomButton.hasPendingBindings()) {
            AppMethodBeat.o(129710);
            return true;
        }
        AppMethodBeat.o(129710);
        return false;
    }
}
