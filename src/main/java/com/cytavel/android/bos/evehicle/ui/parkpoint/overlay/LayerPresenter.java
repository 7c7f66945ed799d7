/*
 * Base presenter that pairs a filter item, whose title is the given id, with a view that receives
 * FilterCallback calls. setVisible notifies the view only when the flag actually changes, and
 * isEnabled reports that flag.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.overlay;

import com.cytavel.android.bos.evehicle.ui.parkpoint.item.BaseFilterView;
import com.cytavel.android.bos.evehicle.ui.parkpoint.item.FilterCallback;

public abstract class LayerPresenter<V extends FilterCallback> implements BaseFilterView {
  private boolean visible;
  private V view;
  private final String id;
  private boolean selected;

  public LayerPresenter(String id, V view) {
    this.id = id;
    this.view = view;
  }

  @Override
  public void setVisible(boolean visible) {
    if (visible != this.visible) {
      this.visible = visible;
      V currentView = getView();
      if (currentView != null) {
        currentView.onVisibilityChanged(visible);
      }
    }
  }

  public V getView() {
    return view;
  }

  @Override
  public String getTitle() {
    return id;
  }

  @Override
  public boolean isShowing() {
    return selected;
  }

  @Override
  public boolean isEnabled() {
    return visible;
  }

  @Override
  public void show2() {
    // Calls onReset once and drops the view, so later getView calls return null and subclasses
    // must allow for that.
    if (view != null) {
      view.onReset();
      view = null;
    }
  }
}
