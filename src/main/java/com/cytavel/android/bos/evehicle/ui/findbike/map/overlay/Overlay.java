/*
 * A map object tracked by group, which can be removed, shown or hidden.
 */
package com.cytavel.android.bos.evehicle.ui.findbike.map.overlay;

public interface Overlay<T> {

  void remove2();

  void setVisible2(boolean visible);

  int getGroup();
}
