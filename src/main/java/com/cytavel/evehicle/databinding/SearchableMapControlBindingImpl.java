/*
 * Binds a searchable map control layout to its SearchableMapManagerViewModel: a search text view
 * with a hint, a clear button, two action buttons, a further button and a container whose
 * visibility follows the model. Only the keyword is observed, through local slot 0; the searchable
 * flag and the hint are plain getters read when the model is set or everything is invalidated.
 * Setters and the keyword callback raise bits in dirtyFlags and request a rebind, executeBindings
 * applies only the matching parts, and onItemClick routes each tap to a model method by source id.
 * EVehicleParkPointSelectionBindingImpl holds it as a child binding.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.SearchableMapManagerViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SearchableMapControlBindingImpl extends SearchableMapManagerBinding implements PositionClickListener.ItemClickCallback {
    /**
     * Null because this layout includes no other layout, and no view is found by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final ConstraintLayout constraintLayout;
    @NonNull
    private final TextView hintView;
    @NonNull
    private final ImageButton clearButton;
    @NonNull
    private final ImageButton actionButtonB;
    @NonNull
    private final ImageButton actionButtonC;
    @Nullable
    private final View.OnClickListener listenerW;
    @Nullable
    private final View.OnClickListener listenerC;
    @Nullable
    private final View.OnClickListener listenerB;
    @Nullable
    private final View.OnClickListener listenerA;
    @Nullable
    private final View.OnClickListener listenerContext;
    // 1: search text field, 2: view model, 4: full rebind
    private long dirtyFlags;

    public SearchableMapControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 7-slot array: 0 root, 1 container, 2 search text, 3 clear, 4 and 5
        // action buttons, 6 button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
        AppMethodBeat.i(130436);
        AppMethodBeat.o(130436);
    }

    private SearchableMapControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6 and 1 fill the inherited button and container fields; the 1 is the single
        // observable slot used by the keyword.
        super(bindingComponent, root, 1, (ImageButton) bindings[6], (LinearLayout) bindings[1]);
        AppMethodBeat.i(130437);
        // All bits set until invalidateAll below replaces them with the full-rebind bit.
        this.dirtyFlags = -1L;
        this.button.setTag(null);
        this.container.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.hintView = (TextView) bindings[2];
        this.hintView.setTag(null);
        this.clearButton = (ImageButton) bindings[3];
        this.clearButton.setTag(null);
        this.actionButtonB = (ImageButton) bindings[4];
        this.actionButtonB.setTag(null);
        this.actionButtonC = (ImageButton) bindings[5];
        this.actionButtonC.setTag(null);
        setRootTag(root);
        // Source ids sent to onItemClick: 2 clear, 4 actionButtonC, 3 actionButtonB, 5 button, 1
        // the search text view.
        this.listenerW = new PositionClickListener(this, 2);
        this.listenerC = new PositionClickListener(this, 4);
        this.listenerB = new PositionClickListener(this, 3);
        this.listenerA = new PositionClickListener(this, 5);
        this.listenerContext = new PositionClickListener(this, 1);
        invalidateAll();
        AppMethodBeat.o(130437);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130438);
        synchronized (this) {
            // Bit 4 falls in every mask executeBindings checks (7, 6 and 4), so one full pass
            // rewrites every view and listener.
            this.dirtyFlags = 4L;
        }
        requestRebind();
        AppMethodBeat.o(130438);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Has no child binding, so only its own flags count.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(130439);
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((SearchableMapManagerViewModel) variable);
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(130439);
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchableMapManagerViewModel viewModel) {
        AppMethodBeat.i(130440);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 makes the next pass re-read the keyword, the searchable flag and the hint.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(130440);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(130441);
        boolean retVal;
        // Slot 0, the keyword field, is the only registered observable; any other slot returns
        // false.
        if (localFieldId != 0) {
            retVal = false;
        } else {
            retVal = onChangeHint((ObservableField) object, fieldId);
        }
        AppMethodBeat.o(130441);
        return retVal;
    }

    private boolean onChangeHint(ObservableField<String> ObservableField, int fieldId) {
        // Only BR._all notifications mark the keyword dirty; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(130442);
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock, so bits raised during the update start a later pass
            // instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SearchableMapManagerViewModel viewModel = this.viewModel;
        String searchHint = null;
        int containerVisibility = 0;
        String searchText;
        int clearButtonVisibility;
        // 7 covers all three bits, so every pass with any flag set re-reads the keyword and
        // refreshes its registration.
        if ((dirtyFlags & 7L) != 0L) {
            ObservableField<String> searchTextField;
            if (viewModel != null) {
                searchTextField = viewModel.getKeyword();
            } else {
                searchTextField = null;
            }
            // Moves slot 0's listener to the current keyword field; a null model leaves the slot
            // with nothing registered.
            updateRegistration(0, searchTextField);
            if (searchTextField != null) {
                searchText = searchTextField.get();
            } else {
                searchText = null;
            }
            boolean hasSearchText = searchText != null;
            if ((dirtyFlags & 7L) != 0L) {
                if (hasSearchText) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            // Only a null keyword hides the clear button (8 is View.GONE); any other value shows
            // it (0 is View.VISIBLE).
            clearButtonVisibility = hasSearchText ? 0 : 8;
            // The searchable flag and the hint are not observable, so later changes to them show
            // only after setViewModel or invalidateAll; for example, dirtyFlags 1 from a keyword
            // change skips this block.
            if ((dirtyFlags & 6L) != 0L) {
                boolean containerVisible;
                if (viewModel != null) {
                    containerVisible = viewModel.isSearchable();
                    searchHint = viewModel.getSearchHint();
                } else {
                    searchHint = null;
                    containerVisible = false;
                }
                if ((dirtyFlags & 6L) != 0L) {
                    if (containerVisible) {
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }
                // A null model counts as not searchable, so the container is hidden.
                if (!containerVisible) {
                    containerVisibility = 8;
                }
            }
        } else {
            searchText = null;
            clearButtonVisibility = 0;
        }
        // Listeners are final and attached only on a full rebind.
        if ((4L & dirtyFlags) != 0L) {
            this.button.setOnClickListener(this.listenerA);
            this.hintView.setOnClickListener(this.listenerContext);
            this.clearButton.setOnClickListener(this.listenerW);
            this.actionButtonB.setOnClickListener(this.listenerB);
            this.actionButtonC.setOnClickListener(this.listenerC);
        }
        // Container visibility and the hint are written only when bit 2 or 4 is set, matching when
        // they were read above.
        if ((6L & dirtyFlags) != 0L) {
            this.container.setVisibility(containerVisibility);
            this.hintView.setHint(searchHint);
        }
        if ((dirtyFlags & 7L) != 0L) {
            // The same view gets both the keyword as its text and the model's hint, which TextView
            // shows only when the text is empty.
            TextViewBindingAdapter.setText(this.hintView, searchText);
            this.clearButton.setVisibility(clearButtonVisibility);
        }
        AppMethodBeat.o(130442);
    }

    @Override
    public final void onItemClick(int mSourceId, View callbackArg_0) {
        AppMethodBeat.i(130443);
        boolean viewModelNotNull = true;
        // Each case checks the model for null and does nothing without it: 1 starts search with
        // the root view's context, 2 clears the keyword, 3 and 4 fire the first and second
        // actions, 5 fires the button action.
        switch (mSourceId) {
            case 1:
                SearchableMapManagerViewModel viewModel = this.viewModel;
                if (viewModel == null) {
                    viewModelNotNull = false;
                }
                if (viewModelNotNull) {
                    viewModel.onSearchClick(getRoot().getContext());
                    break;
                }
                break;
            case 2:
                SearchableMapManagerViewModel viewModel2 = this.viewModel;
                if (viewModel2 == null) {
                    viewModelNotNull = false;
                }
                if (viewModelNotNull) {
                    viewModel2.clearKeyword();
                    break;
                }
                break;
            case 3:
                SearchableMapManagerViewModel viewModel3 = this.viewModel;
                if (viewModel3 == null) {
                    viewModelNotNull = false;
                }
                if (viewModelNotNull) {
                    viewModel3.onFirstActionClick();
                    break;
                }
                break;
            case 4:
                SearchableMapManagerViewModel viewModel4 = this.viewModel;
                if (viewModel4 == null) {
                    viewModelNotNull = false;
                }
                if (viewModelNotNull) {
                    viewModel4.onSecondActionClick();
                    break;
                }
                break;
            case 5:
                SearchableMapManagerViewModel viewModel5 = this.viewModel;
                if (viewModel5 == null) {
                    viewModelNotNull = false;
                }
                if (viewModelNotNull) {
                    viewModel5.onButtonClick();
                    break;
                }
                break;
            default:
                break;
        }
        AppMethodBeat.o(130443);
    }
}
