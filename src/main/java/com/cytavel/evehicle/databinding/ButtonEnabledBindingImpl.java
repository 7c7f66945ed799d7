/*
 * Keeps the button's enabled flag in step with an ObservableBoolean. setEnabledState stores the
 * observable, listens to it and marks bit 0x1. A later set() on that observable reaches
 * onFieldChange and marks the same bit, while invalidateAll marks 0x2. Each path requests a
 * rebind. executeBindings then takes and clears the flags under the lock and writes the value to
 * buttonView when either bit is set.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.evehicle.BR;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ButtonEnabledBindingImpl extends ButtonEnabledBinding {

  /**
   * The pre-initialized constant values.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Pending-work bits: 0x1 means the observable or its value changed, and 0x2 means a full rebind
   * was asked for. After construction, every read and write happens under synchronized(this).
   */
  private long mDirtyFlags;

  public ButtonEnabledBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree and fills a two-slot array with the views it finds: slot
    // 0 is the root LinearLayout and slot 1 is the button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    AppMethodBeat.i(129886);
    AppMethodBeat.o(129886);
  }

  private ButtonEnabledBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, index 0, is reserved for the ObservableBoolean listener used by
    // updateRegistration and onFieldChange.
    super(bindingComponent, root, 1, (TextView) bindings[1]);
    AppMethodBeat.i(129887);
    mDirtyFlags = -1L;
    // Clears the tags that mapBindings used to locate these views.
    this.buttonView.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The -1 set above is replaced here by the full-rebind bit 0x2, so the first executeBindings
    // applies the initial state: with no observable yet, the button is set disabled.
    invalidateAll();
    AppMethodBeat.o(129887);
  }

  @Override
  public void invalidateAll() {
    try {
      AppMethodBeat.i(129888);
      synchronized (this) {
        mDirtyFlags = 0x2L;
      }
      requestRebind();
      AppMethodBeat.o(129888);
    } catch (Throwable e) {
      // Any throwable from the body is rethrown unchanged through rethrowUnchecked.
      rethrowUnchecked(e);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Work is pending while any dirty bit remains; executeBindings clears them all.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    AppMethodBeat.i(129889);
    boolean variableSet = true;
    // Only the enabled variable id is accepted. Any other id returns false so the caller can tell
    // the value was not applied, and a value of another type fails the cast.
    if (BR.enabled == variableId) {
      setEnabledState((ObservableBoolean) variable);
    } else {
      variableSet = false;
    }
    AppMethodBeat.o(129889);
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    AppMethodBeat.i(129891);
    boolean changed;
    switch (localFieldId) {
      case 0: {
        // Local field 0 is the observable registered in setEnabledState; any other field id is
        // ignored.
        changed = onChangeEnabled((ObservableBoolean) object, fieldId);
        break;
      }
      default: {
        changed = false;
      }
    }
    AppMethodBeat.o(129891);
    return changed;
  }

  private boolean onChangeEnabled(ObservableBoolean Enabled, int fieldId) {
    // Only a whole-object change counts, and that is the kind ObservableBoolean.set reports.
    // Returning true makes the base class schedule a rebind.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setEnabledState(@Nullable ObservableBoolean EnabledState) {
    try {
      AppMethodBeat.i(129890);
      // Moves the listener from the previous observable to this one, or to none for null, so later
      // set() calls arrive at onFieldChange under local field 0.
      updateRegistration(0, EnabledState);
      this.enabled = EnabledState;
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.enabled);
      super.requestRebind();
      AppMethodBeat.o(129890);
    } catch (Throwable e) {
      rethrowUnchecked(e);
    }
  }

  @Override
  protected void executeBindings() {
    try {
      AppMethodBeat.i(129892);
      long dirtyFlags = 0;
      synchronized (this) {
        // Copies and clears the flags in one locked step, so a change that arrives while the views
        // are updating is kept for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
      }
      boolean jComponentsUtilsGetActivityInfoBooleanEnabledAndroidAppActivityChecked = false;
      ObservableBoolean enabled = this.enabled;

      // Either bit (mask 0x3) recomputes the value, and a null observable gives false. For
      // example, after invalidateAll alone the flags are 0x2, and 0x2 & 0x3 = 0x2, so the button
      // is written as disabled.
      if ((dirtyFlags & 0x3L) != 0) {
        // read enabled.get()
        jComponentsUtilsGetActivityInfoBooleanEnabledAndroidAppActivityChecked = (enabled != null)
            ? enabled.get() : false;
        jComponentsUtilsGetActivityInfoBooleanEnabledAndroidAppActivityChecked = ViewDataBinding
            .safeUnbox(Boolean.valueOf(jComponentsUtilsGetActivityInfoBooleanEnabledAndroidAppActivityChecked));
      }
      // Uses the same mask as above, so the view is written only in passes where the value was
      // recomputed.
      if ((dirtyFlags & 0x3L) != 0) {

        this.buttonView.setEnabled(jComponentsUtilsGetActivityInfoBooleanEnabledAndroidAppActivityChecked);
      }
      AppMethodBeat.o(129892);
    } catch (Throwable e) {
      rethrowUnchecked(e);
    }
  }

  /**
   * Throws the given throwable, checked ones included, without wrapping it. The cast to T is
   * unchecked after erasure, so callers need no throws clause. The RuntimeException return type
   * only lets callers write throw rethrowUnchecked(e).
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable)
      throws T {
    throw (T) throwable;
  }
}
