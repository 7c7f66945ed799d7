/*
 * Binds the eight view fields of UserFaultAdapter.ViewHolder to the views of an inflated fault
 * row, and clears them again on unbind. ButterKnife.bind in UserFaultAdapter.createHolder
 * constructs it, and the binding can be unbound at most once, since a second unbind throws.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.adapter;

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

public class UserFaultAdapter$ViewHolder_ViewBinding
  implements Unbinder
{
  private UserFaultAdapter.ViewHolder holder;

  @UiThread
  public UserFaultAdapter$ViewHolder_ViewBinding(UserFaultAdapter.ViewHolder holder, View source)
  {
    AppMethodBeat.i(104828);
    this.holder = holder;
    // Each lookup finds the id under source and casts it to the given class. It fails with an
    // error naming the field if the view is absent or of another type; the field text is used only
    // in that message.
    holder.titleTxtView = Utils.findRequiredViewAsType(source, R.id.item_title_tv, "field 'titleTxtView'", TextView.class);
    holder.timeTxtView = Utils.findRequiredViewAsType(source, R.id.item_time_tv, "field 'timeTxtView'", TextView.class);
    holder.messageTxtView = Utils.findRequiredViewAsType(source, R.id.item_message_tv, "field 'messageTxtView'", TextView.class);
    holder.photoImgView = Utils.findRequiredViewAsType(source, R.id.item_photo_img, "field 'photoImgView'", ImageView.class);
    holder.userPhoneLayout = Utils.findRequiredViewAsType(source, R.id.ll_user_phone, "field 'userPhoneLayout'", LinearLayout.class);
    holder.phoneTxtView = Utils.findRequiredViewAsType(source, R.id.item_phone_tv, "field 'phoneTxtView'", TextView.class);
    holder.verificationIcon = Utils.findRequiredViewAsType(source, R.id.iv_verification, "field 'verificationIcon'", ImageView.class);
    holder.makeCallView = Utils.findRequiredViewAsType(source, R.id.item_make_call, "field 'makeCallView'", TextView.class);
    AppMethodBeat.o(104828);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(104829);
    UserFaultAdapter.ViewHolder holder = this.holder;
    if (holder == null)
    {
      // A second unbind finds holder already null. The trace exit is recorded before throwing, so
      // it still pairs with the entry.
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(104829);
      throw exception;
    }
    // Dropping the holder reference first marks the binding as cleared before its fields are
    // nulled.
    this.holder = null;
    holder.titleTxtView = null;
    holder.timeTxtView = null;
    holder.messageTxtView = null;
    holder.photoImgView = null;
    holder.userPhoneLayout = null;
    holder.phoneTxtView = null;
    holder.verificationIcon = null;
    holder.makeCallView = null;
    AppMethodBeat.o(104829);
  }
}
