/*
 * Binding helper that fills RebootBikeMessageView's three view fields by looking up ids under a
 * given root, and later clears them. The constructor records the target and resolves each field.
 * unbind nulls the fields and works only once, because a second call finds the target already null
 * and throws.
 */
package com.cytavel.android.bos.moped.business.scanqrcode.presenter.view.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RebootBikeMessageView_ViewBinding
  implements Unbinder
{
  private RebootBikeMessageView target;
  
  @UiThread
  public RebootBikeMessageView_ViewBinding(RebootBikeMessageView paramRebootBikeMessageView)
  {
    // The view itself is the search root, because its children were inflated directly into it.
    this(paramRebootBikeMessageView, paramRebootBikeMessageView);
  }
  
  @UiThread
  public RebootBikeMessageView_ViewBinding(RebootBikeMessageView paramRebootBikeMessageView, View paramView)
  {
    AppMethodBeat.i(46320);
    this.target = paramRebootBikeMessageView;
    // findRequiredViewAsType fails if an id is absent or holds a view of another type; the quoted
    // field name appears in that failure message.
    paramRebootBikeMessageView.mIvStatus = Utils.findRequiredViewAsType(paramView, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
    paramRebootBikeMessageView.mTvContent = Utils.findRequiredViewAsType(paramView, R.id.tv_content, "field 'mTvContent'", TextView.class);
    paramRebootBikeMessageView.mLLContainer = Utils.findRequiredViewAsType(paramView, R.id.ll_container, "field 'mLLContainer'", LinearLayout.class);
    AppMethodBeat.o(46320);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(46321);
    RebootBikeMessageView localRebootBikeMessageView = this.target;
    if (localRebootBikeMessageView == null)
    {
      // AppMethodBeat.o is called before the throw so the i/o trace pair stays matched on this
      // exit path too.
      IllegalStateException localObject = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(46321);
      throw localObject;
    }
    // Clearing target before the fields makes any later unbind call reach the exception above.
    this.target = null;
    localRebootBikeMessageView.mIvStatus = null;
    localRebootBikeMessageView.mTvContent = null;
    localRebootBikeMessageView.mLLContainer = null;
    AppMethodBeat.o(46321);
  }
}
