/*
 * Holds one overlay's map object, its group number and an attached data object, and unregisters
 * itself from its OverlayManager on removal; subclasses remove the map object itself.
 */
package com.cytavel.android.bos.evehicle.ui.findbike.map.overlay;

import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;

public abstract class BaseOverlay<T> implements Overlay<T> {

  private final int group;
  private final OverlayManager manager;
  private final T overlay;
  private Object data;

  public BaseOverlay(int group, T overlay, OverlayManager manager) {
    this.group = group;
    this.manager = manager;
    this.overlay = overlay;
    // A null map object is rejected with NullPointerException, so getOverlay never returns null.
    if (overlay == null) {
      throw new NullPointerException("Overlay must not be null.");
    }
  }

  @Override
  @CallSuper
  public void remove2() {
    manager.overlays.remove(this);
  }

  @Override
  public void setVisible2(boolean visible) {

  }

  public void setData(Object data) {
    this.data = data;
  }

  public Object getData() {
    return data;
  }

  @Override
  public int getGroup() {
    return group;
  }

  @NonNull
  public T getOverlay() {
    return overlay;
  }
}
