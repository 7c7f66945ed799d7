/*
 * Binds an export-bill email dialog layout to an ObservableBoolean and to one click listener. The
 * boolean sets whether the confirm view is enabled, and the listener is shared by five views.
 * Setters and changes of the observed boolean set dirty bits and request a rebind. executeBindings
 * takes and clears the bits and reapplies only the affected part. Every click on those views
 * passes through a ClickListenerDelegate, which records it with ClickTracker before calling the
 * supplied listener.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ExportBillEmailBindingImpl extends ExportBillEmailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Created on the first non-null listener and then reused, so later listener changes only swap
     * the delegate inside it.
     */
    private ClickListenerDelegate clickHandler;

    /**
     * Bits are read and written only under synchronized(this); see the legend in executeBindings.
     */
    private long mDirtyFlags;

    static {
        AppMethodBeat.i(131091);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.evehicle_revenue_input_email, 6);
        sViewsWithIds.put(R.id.evehicle_revenue_export_bill_email_title, 7);
        sViewsWithIds.put(R.id.evehicle_revenue_export_bill_input_email_et, 8);
        sViewsWithIds.put(R.id.evehicle_revenue_confirm_email, 9);
        sViewsWithIds.put(R.id.evehicle_export_bill_confirm_close_iv, 10);
        sViewsWithIds.put(R.id.export_bill_email_tv, 11);
        sViewsWithIds.put(R.id.export_bill_email_tip_tv, 12);
        AppMethodBeat.o(131091);
    }

    public ExportBillEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover the root, indices 1 to 5 and the seven id-only views at 6 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
        AppMethodBeat.i(131083);
        AppMethodBeat.o(131083);
    }
    private ExportBillEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves observation slot 0, which setEnabled uses for the
        // boolean.
        super(bindingComponent, root, 1
            , (View) bindings[3]
            , (ImageView) bindings[10]
            , (ConstraintLayout) bindings[9]
            , (ImageView) bindings[1]
            , (TextView) bindings[7]
            , (EditText) bindings[8]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            );
        AppMethodBeat.i(131084);
        // All bits are set first; invalidateAll then replaces them with the full-rebind bit 0x4
        // alone.
        this.mDirtyFlags = -1;
        this.backgroundView.setTag(null);
        this.closeImageView.setTag(null);
        this.confirmTextView.setTag(null);
        this.cancelTextView.setTag(null);
        this.sendTextView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(131084);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(131086);
        boolean variableSet = true;
        // Any id other than enabled or clickListener returns false, meaning the variable was not
        // applied.
        if (BR.enabled == variableId) {
            setEnabled((ObservableBoolean) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(131086);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(131089);
        boolean localize = false;
        // Only slot 0 is registered, so only the enabled boolean can cause a rebind through this
        // path.
        switch (localFieldId) {
            case 0 :
                localize = onChangeEnabled((ObservableBoolean) object, fieldId);
        }
        AppMethodBeat.o(131089);
        return localize;
    }
    private boolean onChangeEnabled(ObservableBoolean Enabled, int fieldId) {
        // ObservableBoolean.set notifies a change of all properties, so BR._all is the only id
        // acted on; it marks bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(131090);
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean enabled = this.enabled;
        boolean enabledValue = false;
        ClickListenerDelegate wrappedClickListener = null;
        View.OnClickListener clickListener = this.clickListener;

        // 0x1 enabled, 0x2 click listener, 0x4 full rebind
        if ((dirtyFlags & 0x5L) != 0) {
            if (enabled != null) {
                enabledValue = enabled.get();
            }
        }
        // 0x6 covers the listener and full-rebind bits; a null listener leaves
        // wrappedClickListener null, which detaches the click listener from all five views below.
        if ((dirtyFlags & 0x6L) != 0) {
            if (clickListener != null) {
                ClickListenerDelegate handler = this.clickHandler;
                if (handler == null) {
                    handler = new ClickListenerDelegate();
                    this.clickHandler = handler;
                }
                // For a non-null listener wrap returns the shared delegate itself, so the five
                // views hold one instance whose target is always the latest listener.
                wrappedClickListener = handler.wrap(clickListener);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.backgroundView.setOnClickListener(wrappedClickListener);
            this.closeImageView.setOnClickListener(wrappedClickListener);
            this.confirmTextView.setOnClickListener(wrappedClickListener);
            this.cancelTextView.setOnClickListener(wrappedClickListener);
            this.sendTextView.setOnClickListener(wrappedClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // E.g. calling set(true) on the bound boolean marks only 0x1, so only this call runs
            // and the click listeners are left unchanged.
            this.confirmTextView.setEnabled(enabledValue);
        }
        AppMethodBeat.o(131090);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(131085);
        synchronized(this) {
            // 0x4 is included in both masks, so a full rebind reapplies the enabled state and the
            // listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
        AppMethodBeat.o(131085);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setEnabled(@Nullable ObservableBoolean Enabled) {
        AppMethodBeat.i(131087);
        // Moves observation in slot 0 to the new boolean, so its later set calls mark bit 0x1
        // through onChangeEnabled.
        updateRegistration(0, Enabled);
        this.enabled = Enabled;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
        AppMethodBeat.o(131087);
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        AppMethodBeat.i(131088);
        this.clickListener = ClickListener;
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
        AppMethodBeat.o(131088);
    }

    public static class ClickListenerDelegate implements View.OnClickListener{
        private View.OnClickListener delegate;

        /**
         * The listener is stored even when null, but null is then returned, so no view gets this
         * delegate and onClick is not reached with a null target through executeBindings.
         */
        public ClickListenerDelegate wrap(View.OnClickListener listener) {
            this.delegate = listener;
            return (listener == null) ? null : this;
        }

        @Override
        @Instrumented
        public void onClick(View view) {
            AppMethodBeat.i(131082);
            // The click is recorded before the listener runs, so it is tracked even if the
            // listener throws.
            ClickTracker.trackClick(view);
            this.delegate.onClick(view);
            AppMethodBeat.o(131082);
        }
    }
}
