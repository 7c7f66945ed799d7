/*
 * Keeps a store-creation screen in step with its view model. The store name fills labelView and
 * the store address fills titleView. A has-address flag enables the click container and hides the
 * description text. Setting the view model marks bit 3 and rebinds all of this. After that, each
 * of the three observables registered in local slots 0 to 2 reports its own changes through
 * onFieldChange, which sets just its own bit, so executeBindings refreshes only the matching
 * views. A click on the container goes through a PositionClickListener to onItemClick, which hands
 * the root view's context to the view model's returnToCaller.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.store.create.CreateStoreViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CreateStoreBindingImpl extends CreateStoreBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        AppMethodBeat.i(129532);
        viewsWithIds = new SparseIntArray();
        // This view is located by its id and lands in slot 5 of the six mapBindings slots; slots 0
        // to 4 are the other mapped views.
        viewsWithIds.put(R.id.business_evehicle_create_shop_loc, 5);
        AppMethodBeat.o(129532);
    }

    @NonNull
    private final LinearLayout clickContainer;
    @NonNull
    private final TextView descriptionText;
    /**
     * Created once in the constructor with position 1. onItemClick ignores the position because
     * only one view uses this listener.
     */
    @Nullable
    private final OnClickListener clickListener;
    // bits 0-2: observed fields, bit 3: view model changed, bit 4: full rebind requested
    private long dirtyFlags;

    public CreateStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
        AppMethodBeat.i(129524);
        AppMethodBeat.o(129524);
    }

    private CreateStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The three local fields match the observables that executeBindings registers in slots 0
        // to 2.
        super(bindingComponent, root, 3
                , (TextView) bindings[2]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
                , (ImageView) bindings[5]);
        AppMethodBeat.i(129525);
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);
        this.rootLayout.setTag(null);
        this.labelView.setTag(null);
        this.clickContainer = (LinearLayout) bindings[3];
        this.clickContainer.setTag(null);
        this.descriptionText = (TextView) bindings[4];
        this.descriptionText.setTag(null);
        setRootTag(root);
        // Built after the views are mapped and before invalidateAll, so the first binding pass has
        // a listener to attach.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
        AppMethodBeat.o(129525);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result;
        AppMethodBeat.i(129527);
        if (BR.viewModel != variableId) {
            result = false;
        } else {
            this.setViewModel((CreateStoreViewModel) variable);
            result = true;
        }
        AppMethodBeat.o(129527);
        return result;
    }

    @Override
    public void setViewModel(@Nullable CreateStoreViewModel viewModel) {
        AppMethodBeat.i(129528);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 3 lies inside the 25, 26 and 28 masks of executeBindings, so a new view model
            // re-reads and re-registers all three observables.
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(com.cytavel.evehicle.BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(129528);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        AppMethodBeat.i(129529);
        // The slot numbers follow the updateRegistration calls in executeBindings: 0 is the store
        // name, 1 the has-address flag and 2 the store address. Any other slot returns false.
        switch (localFieldId) {
            case 0:
                result = this.onChangeViewModelTitle((ObservableField) object, fieldId);
                break;
            case 1:
                result = this.onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
                break;
            case 2:
                result = this.onChangeViewModelSubtitle((ObservableField) object, fieldId);
        }
        AppMethodBeat.o(129529);
        return result;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        boolean result;
        // Only a change to the whole value (BR._all) marks the title bit; other field ids are
        // reported as unhandled.
        if (fieldId == com.cytavel.evehicle.BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            result = true;
        } else {
            result = false;
        }

        return result;
    }

    private boolean onChangeViewModelEnabled(ObservableBoolean ViewModelEnabled, int fieldId) {
        boolean result;
        // Same rule as slot 0, but it sets bit 1, so only the enable and visibility bindings
        // rerun.
        if (fieldId == com.cytavel.evehicle.BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            result = true;
        } else {
            result = false;
        }

        return result;
    }

    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        boolean result;
        // Same rule again, setting bit 2, so only titleView is refreshed.
        if (fieldId == com.cytavel.evehicle.BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        AppMethodBeat.i(129530);
        // Flags are taken and cleared under the lock. A change that arrives during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        CreateStoreViewModel ViewModel = this.viewModel;
        String ViewModelGetE = null;
        int ViewModelGValueJavaLangBooleanBooleanG = 0;
        String ViewModelGetDynamicDataNull = null;
        boolean viewModelEnabled = false;
        // 31 covers bits 0 to 4. Each inner mask combines one field bit with the view-model bit 8
        // and the full-rebind bit 16.
        if ((31 & dirtyFlags) != 0) {
            // Example: a store name change sets only bit value 1. 25 & 1 is nonzero, so this block
            // runs, while 26 & 1 and 28 & 1 are zero and those blocks are skipped.
            if ((25 & dirtyFlags) != 0) {
                android.databinding.ObservableField<String> ObservableField = null;
                if (ViewModel != null) {
                    ObservableField = ViewModel.getStoreName();
                }

                // Registering null when there is no view model drops the listener on any previous
                // store name observable.
                this.updateRegistration(0, ObservableField);
                if (ObservableField != null) {
                    ViewModelGetE = ObservableField.get();
                }
            }

            if ((26 & dirtyFlags) != 0) {
                android.databinding.ObservableBoolean ObservableBoolean = null;
                if (ViewModel != null) {
                    ObservableBoolean = ViewModel.getHasAddress();
                }

                this.updateRegistration(1, ObservableBoolean);
                if (ObservableBoolean != null) {
                    viewModelEnabled = ObservableBoolean.get();
                }

                if ((26 & dirtyFlags) != 0) {
                    if (viewModelEnabled) {
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }

                // 8 is View.GONE, so the description text hides once an address exists and
                // otherwise stays visible at 0.
                if (viewModelEnabled) {
                    ViewModelGValueJavaLangBooleanBooleanG = 8;
                }
            }

            if ((28 & dirtyFlags) != 0) {
                android.databinding.ObservableField<String> ObservableField1 = null;
                if (ViewModel != null) {
                    ObservableField1 = ViewModel.getStoreAddress();
                }

                this.updateRegistration(2, ObservableField1);
                if (ObservableField1 != null) {
                    ViewModelGetDynamicDataNull = ObservableField1.get();
                }
            }
        }

        // Example: a store address change sets 4. 28 & 4 is nonzero, so titleView gets the new
        // address, while labelView and the container are left untouched.
        if ((28 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleView, ViewModelGetDynamicDataNull);
        }

        if ((25 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.labelView, ViewModelGetE);
        }

        if ((26 & dirtyFlags) != 0) {
            // Without a view model the flag stays false, which leaves the container disabled and
            // the description visible.
            this.clickContainer.setEnabled(viewModelEnabled);
            this.descriptionText.setVisibility(ViewModelGValueJavaLangBooleanBooleanG);
        }

        // Only a full rebind attaches the listener, and the listener never changes after
        // construction.
        if ((16 & dirtyFlags) != 0) {
            this.clickContainer.setOnClickListener(this.clickListener);
        }
        AppMethodBeat.o(129530);
    }

    @Override
    public final void onItemClick(int id, View view) {
        AppMethodBeat.i(129531);
        CreateStoreViewModel ViewModel = this.viewModel;
        boolean ViewModelJavaLangObjectNull = false;
        if (ViewModel != null) {
            ViewModelJavaLangObjectNull = true;
        }

        // With no view model the click is ignored.
        if (ViewModelJavaLangObjectNull) {
            ViewModel.returnToCaller(this.getRoot().getContext());
        }
        AppMethodBeat.o(129531);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(129526);
        synchronized (this) {
            // Replaces every pending bit with 16. The masks 25, 26 and 28 all include 16, so every
            // view is rebound and the listener is reattached.
            this.dirtyFlags = 16;
        }

        this.requestRebind();
        AppMethodBeat.o(129526);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
