/*
 * Runs the whole flow inside one dispatch(): onInit prepares, onPrepared starts and onStarted
 * finishes.
 */
package com.cytavel.android.bos.evehicle.ui.lock.operation_old;

public abstract class ChainedAction extends Action<Boolean> {
  @Override protected void onInit() {
    super.onInit();
    prepare();
  }

  @Override protected void onPrepared() {
    super.onPrepared();
    start();
  }

  @Override protected void onStarted() {
    super.onStarted();
    finish();
  }
}
