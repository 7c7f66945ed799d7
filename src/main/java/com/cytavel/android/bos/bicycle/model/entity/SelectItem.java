/*
 * Base for selectable list entries that wrap a data object; subclasses read that object to supply
 * the title and guid. The right-arrow and space-view flags start false until set.
 */
package com.cytavel.android.bos.bicycle.model.entity;

public abstract class SelectItem<T> {

  /**
   * Protected so that subclasses read it directly when building the title and guid.
   */
  protected T data;

  private boolean showRightArrow;

  private boolean showSpaceView;

  public SelectItem(T t) {
    data = t;
  }

  public T getData() {
    return data;
  }

  public abstract String getTitle();

  public abstract String getGuid();

  public void setShowRightArrow(boolean showRightArrow) {
    this.showRightArrow = showRightArrow;
  }

  public boolean isShowRightArrow() {
    return showRightArrow;
  }

  public void setShowSpaceView(boolean showSpaceView) {
    this.showSpaceView = showSpaceView;
  }

  public boolean isShowSpaceView() {
    return showSpaceView;
  }
}
