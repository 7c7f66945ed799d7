/*
 * Interface with a boolean check for an int type and a notification carrying an int state.
 */
package com.cytavel.android.bos.evehicle.lib.scanview.widget;

public interface ViewfinderCallback {

  boolean isInterested(int type);

  void onStateChanged(int state);
}
