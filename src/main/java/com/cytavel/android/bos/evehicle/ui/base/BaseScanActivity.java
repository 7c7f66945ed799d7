/*
 * Nested activity whose hosted fragment comes from createScanFragment; onCreate adds nothing
 * beyond the container setup in BaseNestedActivity.
 */
package com.cytavel.android.bos.evehicle.ui.base;

import android.arch.lifecycle.ViewModel;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.tencent.matrix.trace.core.AppMethodBeat;

public abstract class BaseScanActivity<V extends ViewModel>
    extends BaseNestedActivity<V> {

  @NonNull
  @Override
  protected Fragment createFragment() {
    // Delegates to createScanFragment, so its result must be non-null to satisfy the @NonNull
    // contract.
    return createScanFragment();
  }

  protected abstract Fragment createScanFragment();

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }

}
