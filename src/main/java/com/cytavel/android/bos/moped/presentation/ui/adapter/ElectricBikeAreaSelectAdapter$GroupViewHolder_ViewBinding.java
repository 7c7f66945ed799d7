package com.cytavel.android.bos.moped.presentation.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ElectricBikeAreaSelectAdapter$GroupViewHolder_ViewBinding
  implements Unbinder
{
  private ElectricBikeAreaSelectAdapter.GroupViewHolder target;
  
  @UiThread
  public ElectricBikeAreaSelectAdapter$GroupViewHolder_ViewBinding(ElectricBikeAreaSelectAdapter.GroupViewHolder target, View source)
  {
    AppMethodBeat.i(53714);
    this.target = target;
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTV'", TextView.class);
    target.rightArrow = Utils.findRequiredViewAsType(source, R.id.right_arrow, "field 'rightArrow'", ImageView.class);
    AppMethodBeat.o(53714);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(53715);
    ElectricBikeAreaSelectAdapter.GroupViewHolder target = this.target;
    if (target == null)
    {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(53715);
      throw exception;
    }
    // Clearing the target before the fields makes a repeated unbind fail at the null check above.
    // The o call before the throw keeps the trace markers paired on that path too.
    this.target = null;
    target.titleTV = null;
    target.rightArrow = null;
    AppMethodBeat.o(53715);
  }
}
