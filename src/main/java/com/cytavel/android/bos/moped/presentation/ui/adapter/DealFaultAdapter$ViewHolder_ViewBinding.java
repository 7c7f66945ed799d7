/*
 * Attaches the seven views of a fault row, including the operator button bar, to a
 * DealFaultAdapter.ViewHolder, and unbind releases them. Every view is required. A missing id or a
 * view of another type makes the constructor throw, so the row layout must contain all seven.
 */
package com.cytavel.android.bos.moped.presentation.ui.adapter;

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

public class DealFaultAdapter$ViewHolder_ViewBinding
  implements Unbinder
{
  private DealFaultAdapter.ViewHolder target;
  
  @UiThread
  public DealFaultAdapter$ViewHolder_ViewBinding(DealFaultAdapter.ViewHolder target, View source)
  {
    AppMethodBeat.i(53696);
    this.target = target;
    target.timeTxtView = Utils.findRequiredViewAsType(source, R.id.item_time_tv, "field 'timeTxtView'", TextView.class);
    target.messageTxtView = Utils.findRequiredViewAsType(source, R.id.item_message_tv, "field 'messageTxtView'", TextView.class);
    target.photoImgView = Utils.findRequiredViewAsType(source, R.id.item_photo_img, "field 'photoImgView'", ImageView.class);
    target.phoneTxtView = Utils.findRequiredViewAsType(source, R.id.item_phone_tv, "field 'phoneTxtView'", TextView.class);
    // operatorsLayout is the container whose visibility bindHolder switches to show or hide both
    // operator buttons together.
    target.operatorsLayout = Utils.findRequiredViewAsType(source, R.id.ll_operators, "field 'operatorsLayout'", LinearLayout.class);
    target.verificationTv = Utils.findRequiredViewAsType(source, R.id.tv_verification, "field 'verificationTv'", TextView.class);
    target.falsePositives = Utils.findRequiredViewAsType(source, R.id.tv_false_positives, "field 'falsePositives'", TextView.class);
    AppMethodBeat.o(53696);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(53697);
    DealFaultAdapter.ViewHolder boundHolder = this.target;
    if (boundHolder == null)
    {
      // The matching exit mark is issued before the throw, so the entry mark with this number is
      // also closed on this path.
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(53697);
      throw exception;
    }
    // Clearing the target first marks the binding as released, so any later unbind throws instead
    // of clearing the fields again.
    this.target = null;
    boundHolder.timeTxtView = null;
    boundHolder.messageTxtView = null;
    boundHolder.photoImgView = null;
    boundHolder.phoneTxtView = null;
    boundHolder.operatorsLayout = null;
    boundHolder.verificationTv = null;
    boundHolder.falsePositives = null;
    AppMethodBeat.o(53697);
  }
}
