/*
 * Binds ElectricBikeMapMarkSiteView's single text field to its layout child through ButterKnife
 * and clears it on unbind. unbind may run only once; a second call throws IllegalStateException.
 */
package com.cytavel.android.bos.moped.presentation.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ElectricBikeMapMarkSiteView_ViewBinding implements Unbinder {
  private ElectricBikeMapMarkSiteView target;

  @UiThread
  public ElectricBikeMapMarkSiteView_ViewBinding(ElectricBikeMapMarkSiteView target) {
    // The view itself is the root searched for the id.
    this(target, target);
  }

  @UiThread
  public ElectricBikeMapMarkSiteView_ViewBinding(ElectricBikeMapMarkSiteView target, View source) {
    AppMethodBeat.i(54101);
    this.target = target;

    // Throws IllegalStateException if the id is absent or the view is not a TextView.
    target.markSiteItemTv = Utils.findRequiredViewAsType(source, R.id.tv_mark_site_item, "field 'markSiteItemTv'", TextView.class);
    AppMethodBeat.o(54101);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(54102);
    ElectricBikeMapMarkSiteView target = this.target;
    if (target == null) {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      // Closes the trace section so the enter and exit calls stay balanced when throwing.
      AppMethodBeat.o(54102);
      throw exception;
    }
    this.target = null;

    target.markSiteItemTv = null;
    AppMethodBeat.o(54102);
  }
}
