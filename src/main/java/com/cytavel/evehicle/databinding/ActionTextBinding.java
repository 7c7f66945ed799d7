/*
 * Binds one click handler to three dialog text buttons inside a linear layout. Setting the
 * handler, directly or through setVariable, stores it in the inherited field, marks bit 0 dirty
 * and asks for a rebind. executeBindings later takes the flags and attaches one shared
 * ClickListenerWrapper to all three views, or null when no handler is set. The wrapper records
 * each click with ClickTracker before passing it on. The dirty flags are the state shared between
 * the setters and the binding pass, and every access to them synchronizes on the instance.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.BR;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ActionTextBinding extends DialogButtonsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final LinearLayout container;
    /**
     * Created lazily on the first pass that has a non-null handler and reused afterwards, so each
     * rebind only swaps its delegate.
     */
    private ClickListenerWrapper listenerWrapper;
    // bit 0: click handler changed, bit 1: full rebind requested
    private long dirtyFlags;

    public ActionTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: slot 0 is the root linear layout, and slots 1 to 3 hold
        // the three text views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
        AppMethodBeat.i(129903);
        AppMethodBeat.o(129903);
    }

    private ActionTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]);
        AppMethodBeat.i(129904);
        // invalidateAll below overwrites this and leaves only the full-rebind bit, so the first
        // pass still attaches the listeners.
        this.dirtyFlags = -1L;
        // Each mapped view's tag is cleared once mapBindings has located it.
        this.confirmView.setTag(null);
        this.cancelView.setTag(null);
        this.okView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(129904);
    }

    @Override
    public void setClickHandler(@Nullable OnClickListener ClickHandler) {
        AppMethodBeat.i(129907);
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
        AppMethodBeat.o(129907);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result;
        AppMethodBeat.i(129906);
        if (BR.clickHandler != variableId) {
            result = false;
        } else {
            this.setClickHandler((OnClickListener) variable);
            result = true;
        }
        AppMethodBeat.o(129906);
        return result;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        AppMethodBeat.i(129908);
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnClickListener ClickHandler = this.mClickHandler;
        ActionTextBinding.ClickListenerWrapper ClickHandlerCallback = null;
        // Either bit triggers the same work. With a null handler no wrapper is made, and the
        // callback stays null.
        if ((dirtyFlags & 3) != 0 && ClickHandler != null) {
            if (this.listenerWrapper == null) {
                this.listenerWrapper = new ActionTextBinding.ClickListenerWrapper();
            }

            ClickHandlerCallback = this.listenerWrapper.setListener(ClickHandler);
        }

        // A null callback here clears any listener left over from an earlier handler.
        if ((dirtyFlags & 3) != 0) {
            this.confirmView.setOnClickListener(ClickHandlerCallback);
            this.cancelView.setOnClickListener(ClickHandlerCallback);
            this.okView.setOnClickListener(ClickHandlerCallback);
        }
        AppMethodBeat.o(129908);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(129905);
        synchronized (this) {
            this.dirtyFlags = 2;
        }

        this.requestRebind();
        AppMethodBeat.o(129905);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, such as a handler that was set but not yet bound, means a pass is
            // still due.
            return this.dirtyFlags != 0;
        }
    }

    public static class ClickListenerWrapper implements OnClickListener {

        private OnClickListener delegate;

        public ActionTextBinding.ClickListenerWrapper setListener(@Nullable OnClickListener listener) {
            this.delegate = listener;
            // Returning null for a null listener lets the caller pass the result straight to
            // setOnClickListener to clear it.
            return listener == null ? null : this;
        }

        @Override
        @Instrumented
        public void onClick(View view) {
            AppMethodBeat.i(129902);
            // Tracking runs before the delegate, so the click is recorded even if the delegate
            // throws.
            ClickTracker.trackClick(view);
            delegate.onClick(view);
            AppMethodBeat.o(129902);
        }
    }
}
