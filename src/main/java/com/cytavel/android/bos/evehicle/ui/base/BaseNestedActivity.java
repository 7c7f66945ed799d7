/*
 * Activity that hosts a single fragment from the subclass in a container layout. Before adding it,
 * onCreate records the "type" intent extra and applies any arguments from getFragmentArguments.
 */
package com.cytavel.android.bos.evehicle.ui.base;

import android.arch.lifecycle.ViewModel;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseInjectableActivity;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public abstract class BaseNestedActivity<V extends ViewModel> extends
    BaseInjectableActivity<V> {

  /**
   * Null when the launching intent has no "type" extra; navigateToOption in
   * BaseCityMangerOptionActivity2 sets this key.
   */
  public String type;

  @NonNull
  protected abstract Fragment createFragment();

  protected Bundle getFragmentArguments() {
    return null;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.business_evehicle_activity_fragment_container);

    type = getIntent().getStringExtra("type");

    Fragment fragment = createFragment();

    // getFragmentArguments is called twice, so an override should return equivalent bundles on
    // each call; the default null skips setArguments.
    if (getFragmentArguments() != null) {
      fragment.setArguments(getFragmentArguments());
    }

    getSupportFragmentManager().beginTransaction()
        .add(R.id.business_evehicle_fragment_container, fragment)
        .commit();
  }
  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }
}
