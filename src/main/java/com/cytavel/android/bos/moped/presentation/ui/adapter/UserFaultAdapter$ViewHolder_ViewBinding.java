/*
 * Connects the eight views of a UserFaultAdapter.ViewHolder row and later releases them. The
 * constructor keeps the holder as its target and fills each field by id. unbind clears the target
 * first and then nulls every field, so a second unbind throws instead of running again.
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

public class UserFaultAdapter$ViewHolder_ViewBinding
  implements Unbinder
{
  private UserFaultAdapter.ViewHolder target;

  @UiThread
  public UserFaultAdapter$ViewHolder_ViewBinding(UserFaultAdapter.ViewHolder paramViewHolder, View paramView)
  {
    AppMethodBeat.i(53884);
    this.target = paramViewHolder;
    // Each lookup throws if the id is missing from the row layout or the view has a different
    // type, and the quoted field name appears in that error. The lookups are independent, so their
    // order does not matter.
    paramViewHolder.titleTxtView = Utils.findRequiredViewAsType(paramView, R.id.item_title_tv, "field 'titleTxtView'", TextView.class);
    paramViewHolder.timeTxtView = Utils.findRequiredViewAsType(paramView, R.id.item_time_tv, "field 'timeTxtView'", TextView.class);
    paramViewHolder.messageTxtView = Utils.findRequiredViewAsType(paramView, R.id.item_message_tv, "field 'messageTxtView'", TextView.class);
    paramViewHolder.photoImgView = Utils.findRequiredViewAsType(paramView, R.id.item_photo_img, "field 'photoImgView'", ImageView.class);
    paramViewHolder.userPhoneLayout = Utils.findRequiredViewAsType(paramView, R.id.ll_user_phone, "field 'userPhoneLayout'", LinearLayout.class);
    paramViewHolder.phoneTxtView = Utils.findRequiredViewAsType(paramView, R.id.item_phone_tv, "field 'phoneTxtView'", TextView.class);
    paramViewHolder.verificationIcon = Utils.findRequiredViewAsType(paramView, R.id.iv_verification, "field 'verificationIcon'", ImageView.class);
    paramViewHolder.makeCallView = Utils.findRequiredViewAsType(paramView, R.id.item_make_call, "field 'makeCallView'", TextView.class);
    AppMethodBeat.o(53884);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(53885);
    UserFaultAdapter.ViewHolder localViewHolder = this.target;
    if (localViewHolder == null)
    {
      // The trace exit call runs before the throw, so the enter and exit calls stay paired on this
      // path too.
      IllegalStateException localObject = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(53885);
      throw localObject;
    }
    this.target = null;
    // Nulling the fields lets the holder drop its view references once the row is no longer bound.
    localViewHolder.titleTxtView = null;
    localViewHolder.timeTxtView = null;
    localViewHolder.messageTxtView = null;
    localViewHolder.photoImgView = null;
    localViewHolder.userPhoneLayout = null;
    localViewHolder.phoneTxtView = null;
    localViewHolder.verificationIcon = null;
    localViewHolder.makeCallView = null;
    AppMethodBeat.o(53885);
  }
}
