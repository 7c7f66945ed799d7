/*
 * Binds the export view model to its layout. The constructor finds the views through mapBindings,
 * and from then on every change is recorded as a bit in dirtyFlags and applied later in
 * executeBindings. Three observable string fields of the model are watched through registration
 * slots 0 to 2 and copied into infoText1 to infoText3: exportTitle, exportTime and exportEmail.
 * One click listener on actionText calls export(). setViewModel, invalidateAll and the
 * field-change callbacks only set bits and request a rebind; executeBindings snapshots and clears
 * the bits under the lock and then updates only the views whose bits are set.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel.RevenueManagementExportViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RevenueManagementExportBindingImpl
        extends RevenueManagementExportBinding
        implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        AppMethodBeat.i(129794);
        // The layout has no included layouts, so mapBindings receives null for includes.
        includes = null;
        // Maps the layout ids of views that are only referenced, not bound, to slots 5 to 12 of
        // the bindings array. Slots 0 to 4 hold the root and the four bound views.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.cytavel.evehicle.R.id.toolbar, 5);
        viewsWithIds.put(com.cytavel.evehicle.R.id.export_ic_done, 6);
        viewsWithIds.put(com.cytavel.evehicle.R.id.export_tv_title, 7);
        viewsWithIds.put(com.cytavel.evehicle.R.id.export_tv_content, 8);
        viewsWithIds.put(com.cytavel.evehicle.R.id.export_status_split, 9);
        viewsWithIds.put(com.cytavel.evehicle.R.id.export_tv_info_key_date, 10);
        viewsWithIds.put(com.cytavel.evehicle.R.id.export_tv_info_key_content, 11);
        viewsWithIds.put(com.cytavel.evehicle.R.id.export_tv_info_key_mail, 12);
        AppMethodBeat.o(129794);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView actionText;
    // listeners
    @Nullable
    private final View.OnClickListener callback1;
    // runtime
    private long dirtyFlags;

    public RevenueManagementExportBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 13 slots (root at 0, bound views at 1 to 4, id-only views at 5 to 12) and
        // hands the filled array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
        AppMethodBeat.i(129786);
        AppMethodBeat.o(129786);
    }

    private RevenueManagementExportBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not name order: infoText1 comes from slot 2, infoText2 from slot 1 and
        // infoText3 from slot 3. localFieldCount 3 gives one slot to each observed string field.
        super(bindingComponent, root, 3, (ImageView) bindings[6], (View) bindings[9], (TextView) bindings[8],
                (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[12], (TextView) bindings[2],
                (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[7], (View) bindings[5]);
        AppMethodBeat.i(129787);
        // Bits are 0x1 exportTitle changed, 0x2 exportTime, 0x4 exportEmail, 0x8 view model
        // replaced and 0x10 full refresh. The -1 set here is replaced by invalidateAll below with
        // 0x10. That single bit still reaches every branch of executeBindings, because each mask
        // includes 0x10.
        this.dirtyFlags = -1L;
        // Tags on the bound views are cleared once mapBindings has used them to locate the views.
        this.infoText1.setTag(null);
        this.infoText2.setTag(null);
        this.infoText3.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionText = (TextView) bindings[4];
        this.actionText.setTag(null);
        setRootTag(root);
        // listeners
        this.callback1 = new PositionClickListener(this, 1);
        invalidateAll();
        AppMethodBeat.o(129787);
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int itemId, android.view.View callbackArg_0) {
        AppMethodBeat.i(129793);

        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel.RevenueManagementExportViewModel viewModel = this.viewModel;


        // The view model is read at click time. A click before setViewModel, or after it has been
        // set to null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.export();
        }
        AppMethodBeat.o(129793);
    }

    @Override
    public void setViewModel(@Nullable RevenueManagementExportViewModel ViewModel) {
        AppMethodBeat.i(129790);
        // Storing the reference before bit 0x8 is raised makes executeBindings re-read all three
        // fields from the new model. It also moves the registrations in slots 0 to 2 onto the new
        // model's fields.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.cytavel.evehicle.BR.exportViewModel);
        super.requestRebind();
        AppMethodBeat.o(129790);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.exportViewModel is accepted; any other id returns false and changes nothing. A
        // variable of another type makes the cast throw ClassCastException.
        boolean variableSet = true;
        AppMethodBeat.i(129789);
        if (com.cytavel.evehicle.BR.exportViewModel == variableId) {
            setViewModel((RevenueManagementExportViewModel) variable);
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(129789);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(129791);
        boolean result;
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is
        // exportTitle, 1 is exportTime, 2 is exportEmail. Any other slot is reported as unchanged.
        switch (localFieldId) {
            case 0:
                result = onChangeFirstField((ObservableField<java.lang.String>) object, fieldId);
                AppMethodBeat.o(129791);
                return result;
            case 1:
                result = onChangeSecondField((ObservableField<java.lang.String>) object, fieldId);
                AppMethodBeat.o(129791);
                return result;
            case 2:
                result = onChangeThirdField((ObservableField<java.lang.String>) object, fieldId);
                AppMethodBeat.o(129791);
                return result;
        }
        AppMethodBeat.o(129791);
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        AppMethodBeat.i(129792);
        // The flags are snapshotted and cleared under the lock. A field change that arrives while
        // views are being updated then sets a fresh bit and schedules another pass instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String primaryInfoMail = null;
        java.lang.String primaryInfoTime = null;
        java.lang.String primaryInfoName = null;
        // viewModel
        com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel.RevenueManagementExportViewModel viewModel = this.viewModel;

        // 0x1f covers every bit, so this outer test skips the block only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 means full refresh, new view model, or exportTitle changed. Example:
            // exportTime.set sets only 0x2, so this test fails, the 0x1a test passes, and only
            // infoText2 is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                android.databinding.ObservableField<java.lang.String> viewModelInfoName = null;
                if (viewModel != null) {
                    // read viewModel.exportTitle
                    viewModelInfoName = viewModel.exportTitle;
                }
                // Registering on every pass keeps slot 0 pointed at the current model's field.
                // With a null model the slot is registered with null and the text is set to null.
                updateRegistration(0, viewModelInfoName);
                if (viewModelInfoName != null) {
                    primaryInfoName = viewModelInfoName.get();
                }


            }
            // 0x1a means full refresh, new view model, or exportTime changed.
            if ((dirtyFlags & 0x1aL) != 0) {

                android.databinding.ObservableField<java.lang.String> viewModelInfoTime = null;
                if (viewModel != null) {
                    // read viewModel.exportTime
                    viewModelInfoTime = viewModel.exportTime;
                }
                updateRegistration(1, viewModelInfoTime);
                if (viewModelInfoTime != null) {
                    primaryInfoTime = viewModelInfoTime.get();
                }


            }
            // 0x1c means full refresh, new view model, or exportEmail changed.
            if ((dirtyFlags & 0x1cL) != 0) {

                android.databinding.ObservableField<java.lang.String> viewModelInfoMail = null;
                if (viewModel != null) {
                    // read viewModel.exportEmail
                    viewModelInfoMail = viewModel.exportEmail;
                }
                updateRegistration(2, viewModelInfoMail);
                if (viewModelInfoMail != null) {
                    primaryInfoMail = viewModelInfoMail.get();
                }


            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.infoText1, primaryInfoName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.infoText2, primaryInfoTime);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.infoText3, primaryInfoMail);
        }
        // callback1 never changes and reads the view model only when clicked, so it is attached
        // only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            this.actionText.setOnClickListener(callback1);
        }
        AppMethodBeat.o(129792);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(129788);
        synchronized (this) {
            // This assigns rather than ORs, dropping any pending field bits; 0x10 alone still runs
            // every branch of executeBindings.
            dirtyFlags = 0x10L;
        }
        requestRebind();
        AppMethodBeat.o(129788);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true between any change and the next executeBindings, while at least one bit
            // is set.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private boolean onChangeFirstField(ObservableField<String> firstField, int fieldId) {
        // Only a whole-object change (BR._all) marks the field. Other property ids are reported as
        // unhandled.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondField(ObservableField<String> secondField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeThirdField(ObservableField<String> thirdField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
