/*
 * Binds an ObservableImageItem to an image-add layout of eight views. The model's urlEmpty and
 * localPathEmpty flags switch the visibility of the icons, hint text and spacer, and its localPath
 * is shown as the hint text. Setters and observable callbacks only set bits in mDirtyFlags under
 * the instance lock and request a rebind. executeBindings then takes and clears those bits and
 * updates only the views whose inputs changed. Bit 0x1 tracks urlEmpty (slot 0), 0x2 the view
 * model (slot 1), 0x4 localPathEmpty (slot 2) and 0x8 a full invalidation.
 */
package com.cytavel.evehicle.rtui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.Space;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.imageAdd.ObservableImageItem;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cytavel.evehicle.rtui.BindingVariables;
import com.cytavel.evehicle.rtui.ResourceIds;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ImageAddPaneBinding extends ImageAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root ConstraintLayout and a second icon are held only here, because the base class does
     * not expose them.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView imageAddIcon;
    /**
     * Every bit is set at first, until the constructor's invalidateAll replaces the value with
     * 0x8.
     */
    private long mDirtyFlags = -1L;

    public ImageAddPaneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings resolves eight views into an array by index. The three views listed in
        // sViewsWithIds are found by id, and the rest are found by the tags the layout gives them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        AppMethodBeat.i(102823);
        AppMethodBeat.o(102823);
    }

    private ImageAddPaneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observable slots: 0 for urlEmpty, 1 for the view model and 2 for
        // localPathEmpty. The casts fix which array index feeds each base-class field.
        super(bindingComponent, root, 3
                , (ImageView) bindings[2]
                , (RoundedImageView) bindings[7]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[4]
                , (Space) bindings[3]
        );
        AppMethodBeat.i(102824);
        this.addIcon.setTag(null);
        this.hintText.setTag(null);
        this.spacer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageAddIcon = (ImageView) bindings[1];
        this.imageAddIcon.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies default states even before
        // a view model is set.
        invalidateAll();
        AppMethodBeat.o(102824);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(102825);
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone satisfies every mask checked in
            // executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
        AppMethodBeat.o(102825);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(102826);
        boolean variableSet = true;
        // Only the view-model variable is accepted. Any other id returns false, so the caller
        // knows it was not handled.
        if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((ObservableImageItem) variable);
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(102826);
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ObservableImageItem ViewModel) {
        AppMethodBeat.i(102827);
        // Points slot 1 at the new model, so its change notifications arrive through
        // onFieldChange. Passing null just stops listening.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 is part of all three masks (0xb, 0xe and 0xa), so a new model refreshes
            // every bound view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.VIEW_MODEL);
        super.requestRebind();
        AppMethodBeat.o(102827);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(102828);
        boolean changed = false;
        // Slot ids match the updateRegistration calls: 0 is the urlEmpty observable, 1 the model
        // and 2 the localPathEmpty observable. Any other slot reports no change.
        switch (localFieldId) {
            case 0:
                changed = onAddEnabledChanged((ObservableBoolean) object, fieldId);
                break;
            case 1:
                changed = onModelChanged((ObservableImageItem) object, fieldId);
                break;
            case 2:
                changed = onPictureVisibleChanged((ObservableBoolean) object, fieldId);
                break;
        }
        AppMethodBeat.o(102828);
        return changed;
    }

    private boolean onAddEnabledChanged(ObservableBoolean addEnabled, int fieldId) {
        // Only a whole-object change (BindingVariables.ALL) dirties the views. A notification for
        // a single property id is ignored and returns false, and the other two handlers below
        // follow the same rule.
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onModelChanged(ObservableImageItem model, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onPictureVisibleChanged(ObservableBoolean pictureVisible, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(102829);
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableImageItem viewModel = this.viewModel;
        ObservableBoolean viewModelLocalPathEmpty = null;
        java.lang.String viewModelLocalPath = null;
        int viewModelLocalPathEmptyBooleanViewGONEViewVISIBLE = 0;
        ObservableBoolean viewModelUrlEmpty = null;
        int viewModelUrlEmptyBooleanViewINVISIBLEViewVISIBLE = 0;
        boolean viewModelLocalPathEmptyGet = false;
        boolean viewModelUrlEmptyGet = false;
        int viewModelUrlEmptyBooleanViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.urlEmpty
                    viewModelUrlEmpty = viewModel.getUrlEmpty();
                }
                // Slot 0 is registered again on every such pass, so a replaced urlEmpty observable
                // is followed and a null model clears the listener.
                updateRegistration(0, viewModelUrlEmpty);

                if (viewModelUrlEmpty != null) {
                    viewModelUrlEmptyGet = viewModelUrlEmpty.get();
                }
                if ((dirtyFlags & 0xbL) != 0) {
                    if (viewModelUrlEmptyGet) {
                        dirtyFlags |= 0x20L | 0x80L;
                    } else {
                        dirtyFlags |= 0x10L | 0x40L;
                    }
                }

                // With urlEmpty true, addIcon turns INVISIBLE and imageAddIcon turns VISIBLE. With
                // urlEmpty false or no model, addIcon is VISIBLE and imageAddIcon is GONE.
                viewModelUrlEmptyBooleanViewVISIBLEViewGONE = viewModelUrlEmptyGet ? android.view.View.VISIBLE : android.view.View.GONE;
                viewModelUrlEmptyBooleanViewINVISIBLEViewVISIBLE = viewModelUrlEmptyGet ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.localPathEmpty
                    viewModelLocalPathEmpty = viewModel.getLocalPathEmpty();
                }
                // Slot 2 follows the current localPathEmpty observable the same way slot 0 follows
                // urlEmpty.
                updateRegistration(2, viewModelLocalPathEmpty);

                if (viewModelLocalPathEmpty != null) {
                    viewModelLocalPathEmptyGet = viewModelLocalPathEmpty.get();
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelLocalPathEmptyGet) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // An empty local path hides hintText and spacer (GONE), and otherwise both are
                // VISIBLE. A null model reads as false, so both stay visible.
                viewModelLocalPathEmptyBooleanViewGONEViewVISIBLE = viewModelLocalPathEmptyGet ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // The path string itself is not observed. It is read again only when the model changes
            // or everything is invalidated (mask 0xa).
            if ((dirtyFlags & 0xaL) != 0) {
                if (viewModel != null) {
                    // read viewModel.localPath
                    viewModelLocalPath = viewModel.getLocalPath();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Example: if only urlEmpty changed, dirtyFlags is 0x1, so only this block runs and
            // the hint text and spacer are left untouched.
            this.addIcon.setVisibility(viewModelUrlEmptyBooleanViewINVISIBLEViewVISIBLE);
            this.imageAddIcon.setVisibility(viewModelUrlEmptyBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The hint text shows localPath, and a null model sets null text.
            TextViewBindingAdapter.setText(this.hintText, viewModelLocalPath);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.hintText.setVisibility(viewModelLocalPathEmptyBooleanViewGONEViewVISIBLE);
            this.spacer.setVisibility(viewModelLocalPathEmptyBooleanViewGONEViewVISIBLE);
        }
        AppMethodBeat.o(102829);
    }

    static {
        AppMethodBeat.i(102830);
        sIncludes = null;
        // Only the two panes and the rounded image are looked up by id, at array indices 5, 6 and
        // 7. Indices 0 to 4 come from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.business_evehicle_image_add_pic_pane, 5);
        sViewsWithIds.put(ResourceIds.id.business_evehicle_image_add_img_pane, 6);
        sViewsWithIds.put(ResourceIds.id.business_evehicle_image_add_img, 7);
        AppMethodBeat.o(102830);
    }
}
