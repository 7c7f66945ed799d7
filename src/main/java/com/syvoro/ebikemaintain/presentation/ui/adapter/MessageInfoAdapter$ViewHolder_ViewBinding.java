/*
 * Binds and unbinds the eight views of a message list row holder. The constructor finds each view
 * in the inflated row by id and writes it into the matching holder field. Every lookup is
 * required, so a row layout that lacks any of these ids fails when the holder is bound. unbind
 * clears all eight fields and drops the holder reference, so the binding can be used once.
 */
package com.syvoro.ebikemaintain.presentation.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.syvoro.ebikemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MessageInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessageInfoAdapter.ViewHolder target;

  @UiThread
  public MessageInfoAdapter$ViewHolder_ViewBinding(MessageInfoAdapter.ViewHolder target,
      View source) {
    AppMethodBeat.i(135204);
    this.target = target;

    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'contentLayout'", LinearLayout.class);
    target.messageImgView = Utils.findRequiredViewAsType(source, R.id.item_message_img, "field 'messageImgView'", RoundedImageView.class);
    target.titleTxtView = Utils.findRequiredViewAsType(source, R.id.item_message_title, "field 'titleTxtView'", TextView.class);
    target.messageTxtView = Utils.findRequiredViewAsType(source, R.id.item_message_message, "field 'messageTxtView'", TextView.class);
    target.readStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_read_status, "field 'readStatusTv'", TextView.class);
    target.messageTime = Utils.findRequiredViewAsType(source, R.id.item_message_time, "field 'messageTime'", TextView.class);
    target.llDetailInfo = Utils.findRequiredViewAsType(source, R.id.ll_detail_info, "field 'llDetailInfo'", LinearLayout.class);
    // The spacer is stored as a plain View, so it is found without a type cast, unlike the other
    // fields.
    target.spaceView = Utils.findRequiredView(source, R.id.space_view, "field 'spaceView'");
    AppMethodBeat.o(135204);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(135205);
    MessageInfoAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws. The trace exit call runs first so the
    // enter/exit pair stays balanced.
    if (target == null) {
      final IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(135205);
      throw illegalStateException;
    }
    this.target = null;

    target.contentLayout = null;
    target.messageImgView = null;
    target.titleTxtView = null;
    target.messageTxtView = null;
    target.readStatusTv = null;
    target.messageTime = null;
    target.llDetailInfo = null;
    target.spaceView = null;
    AppMethodBeat.o(135205);
  }
}
