/*
 * Fills the three view fields of a RebootBikeMessageView from its inflated layout by id
 * (iv_status, tv_content, ll_container) and clears them again in unbind(). Each lookup fails with
 * an exception naming the field if the view is missing or has another type.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RebootBikeMessageView_ViewBinding implements Unbinder {
  private RebootBikeMessageView target;

  @UiThread
  public RebootBikeMessageView_ViewBinding(RebootBikeMessageView target, View source) {
    AppMethodBeat.i(107421);
    this.target = target;

    target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mLLContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLLContainer'", LinearLayout.class);
    AppMethodBeat.o(107421);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(107422);
    RebootBikeMessageView target = this.target;
    // unbind is single-use: target is set to null before the fields are cleared, so a second call
    // throws.
    if (target == null) {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(107422);
      throw exception;
    }
    this.target = null;

    // After this, updateMessage must not be called on the view, since it uses all three fields.
    target.mIvStatus = null;
    target.mTvContent = null;
    target.mLLContainer = null;
    AppMethodBeat.o(107422);
  }
}
