/*
 * Finds the icon, text and container views of a RebootBikeMessageView in a source view and stores
 * them in its fields. Each lookup is required and throws when the id is missing or the view type
 * differs. unbind nulls the fields and may run only once; a second call throws
 * IllegalStateException.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RebootBikeMessageView_ViewBinding
  implements Unbinder
{
  private RebootBikeMessageView target;

  @UiThread
  public RebootBikeMessageView_ViewBinding(RebootBikeMessageView paramRebootBikeMessageView)
  {
    // The view acts as its own source, so the lookups search its inflated children.
    this(paramRebootBikeMessageView, paramRebootBikeMessageView);
  }

  @UiThread
  public RebootBikeMessageView_ViewBinding(RebootBikeMessageView paramRebootBikeMessageView, View paramView)
  {
    AppMethodBeat.i(95809);
    this.target = paramRebootBikeMessageView;
    paramRebootBikeMessageView.mIvStatus = Utils.findRequiredViewAsType(paramView, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
    paramRebootBikeMessageView.mTvContent = Utils.findRequiredViewAsType(paramView, R.id.tv_content, "field 'mTvContent'", TextView.class);
    paramRebootBikeMessageView.mLLContainer = Utils.findRequiredViewAsType(paramView, R.id.ll_container, "field 'mLLContainer'", LinearLayout.class);
    AppMethodBeat.o(95809);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(95810);
    RebootBikeMessageView localRebootBikeMessageView = this.target;
    if (localRebootBikeMessageView == null)
    {
      IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
      // The trace exit is recorded before throwing so the entry stays matched.
      AppMethodBeat.o(95810);
      throw localIllegalStateException;
    }
    // Clearing target first makes any later unbind take the exception branch.
    this.target = null;
    localRebootBikeMessageView.mIvStatus = null;
    localRebootBikeMessageView.mTvContent = null;
    localRebootBikeMessageView.mLLContainer = null;
    AppMethodBeat.o(95810);
  }
}
