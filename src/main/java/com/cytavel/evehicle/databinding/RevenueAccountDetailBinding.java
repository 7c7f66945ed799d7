/*
 * Binds one RevenueAccountDetail row: its title and amount go into two TextViews, and a click on
 * the inner layout is passed to the presenter with the current detail. Setters store a variable,
 * set its bit in mDirtyFlags and request a rebind. executeBindings takes and clears the flags
 * under the lock and refreshes only what those bits touch. Bit 1 marks the presenter, bit 2 the
 * detail and bit 4 a full refresh. onItemClick reads both variables at click time, so a new
 * presenter needs no view update.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.revenuemanagement.RevenueAccountDetail;
import com.cytavel.android.bos.evehicle.ui.revenuemanagement.callback.RevenueDetailClickListener;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.generated.callback.OnClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RevenueAccountDetailBinding extends RevenueAccountDetailBaseBinding implements OnClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 4 before any
     * binding runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout clickableLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView amountView;
    @Nullable
    private final View.OnClickListener clickListener;

    public RevenueAccountDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped from binding tags with no id lookup table, filling indices 0 to 3
        // of the array passed on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130901);
        AppMethodBeat.o(130901);
    }

    private RevenueAccountDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        AppMethodBeat.i(130902);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickableLayout = (LinearLayout) bindings[1];
        this.clickableLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.amountView = (TextView) bindings[3];
        this.amountView.setTag(null);
        setRootTag(root);
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
        AppMethodBeat.o(130902);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130903);
        synchronized (this) {
            // Assigning rather than OR-ing drops any pending bits 1 or 2, but bit 4 alone still
            // makes executeBindings refresh the texts and the listener.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
        AppMethodBeat.o(130903);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(130904);
        boolean b = true;
        if (BR.presenter == variableId) {
            setPresenter((RevenueDetailClickListener) variable);
        } else if (BR.detail == variableId) {
            setDetail((RevenueAccountDetail) variable);
        } else {
            b = false;
        }
        AppMethodBeat.o(130904);
        return b;
    }

    public void setPresenter(@Nullable RevenueDetailClickListener presenter) {
        AppMethodBeat.i(130905);
        this.presenter = presenter;
        synchronized (this) {
            // Bit 1 alone triggers no view work in executeBindings, since the presenter is read
            // only when a click arrives.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
        AppMethodBeat.o(130905);
    }

    public void setDetail(@Nullable RevenueAccountDetail detail) {
        AppMethodBeat.i(130906);
        this.detail = detail;
        synchronized (this) {
            // Flags 2 passes the mask 6 check, so the texts refresh, but 2 & 4 = 0 leaves the
            // click listener alone.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
        AppMethodBeat.o(130906);
    }


    @Override
    protected void executeBindings() {
        AppMethodBeat.i(130907);
        long dirtyFlags;
        String amount = null;
        String title = null;

        synchronized (this) {
            // Reading and zeroing under the lock means a setter running during binding leaves its
            // bit for the next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RevenueDetailClickListener presenter = this.presenter;
        RevenueAccountDetail detail = this.detail;

        // With a null detail both strings stay null and are still passed to the text setters.
        if ((dirtyFlags & 6) != 0 && detail != null) {
            amount = detail.getAmount();
            title = detail.getTitle();
        }
        if ((dirtyFlags & 4) != 0) {
            this.clickableLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.amountView, amount);
        }
        AppMethodBeat.o(130907);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        AppMethodBeat.i(130908);
        RevenueAccountDetail item = this.detail;
        RevenueDetailClickListener listener = this.presenter;
        // A null presenter drops the click; the detail passed on may itself be null.
        boolean nonNull = listener != null ? true : false;
        if (nonNull) {
            listener.onDetailClick(item);
        }
        AppMethodBeat.o(130908);
    }


}
