/*
 * Binds a layout that holds only a Space view and no variables. The constructor maps that one
 * view, reserves no observable slots and calls invalidateAll, which sets bit 0x1 and schedules a
 * pass. executeBindings only clears the bits, so after that first pass hasPendingBindings is false
 * and no view is ever written.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.Space;
import android.util.SparseIntArray;
import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class SpaceBinding extends SpaceBaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;
  @Nullable
  private static final SparseIntArray viewsWithIds;
 
  @NonNull
  private final Space space;
  private long dirtyFlags;

  static {
    includes = null;

    viewsWithIds = null;
  }

  public SpaceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings is asked for a single view, which becomes the Space at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    AppMethodBeat.i(130130);
    AppMethodBeat.o(130130);
  }

  private SpaceBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable slots: nothing is ever registered, so onFieldChange is never reached with a
    // live field.
    super(bindingComponent, root, 0
    );
    AppMethodBeat.i(130131);
    this.dirtyFlags = -1L;
    this.space = (Space) bindings[0];
    this.space.setTag(null);

    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(130131);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts every id and ignores the value, so setting any variable reports success but has no
    // effect.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Clearing the bits is the whole pass, since the layout has no expressions to evaluate.
      this.dirtyFlags = 0;
    }
  }
  @Override
  public void invalidateAll() {
    try {
      AppMethodBeat.i(130132);
      synchronized(this) {
        // 0x1 is the only bit this binding uses; it is set here and cleared by executeBindings.
        dirtyFlags = 0x1L;
      }
      requestRebind();
      AppMethodBeat.o(130132);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // Rethrows any throwable without having to declare it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
