/*
 * Connects a UserFaultAdapter row holder to the text, image and layout views of a fault row. The
 * constructor finds each view by id in the row's root and casts it to its field's type. unbind
 * sets every field and the target to null, so the holder no longer references the row's views. A
 * second call throws instead.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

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

public class UserFaultAdapter$ViewHolder_ViewBinding implements Unbinder {
    private UserFaultAdapter.ViewHolder target;

    @UiThread
    public UserFaultAdapter$ViewHolder_ViewBinding(UserFaultAdapter.ViewHolder target, View source) {
        AppMethodBeat.i(94872);
        this.target = target;
        target.titleTxtView = Utils.findRequiredViewAsType(source, R.id.item_title_tv, "field 'titleTxtView'", TextView.class);
        target.timeTxtView = Utils.findRequiredViewAsType(source, R.id.item_time_tv, "field 'timeTxtView'", TextView.class);
        target.messageTxtView = Utils.findRequiredViewAsType(source, R.id.item_message_tv, "field 'messageTxtView'", TextView.class);
        target.photoImgView = Utils.findRequiredViewAsType(source, R.id.item_photo_img, "field 'photoImgView'", ImageView.class);
        // The phone area is expected to be a LinearLayout; if the layout declares a different
        // type, this lookup fails instead of binding the wrong view.
        target.userPhoneLayout = Utils.findRequiredViewAsType(source, R.id.ll_user_phone, "field 'userPhoneLayout'", LinearLayout.class);
        target.phoneTxtView = Utils.findRequiredViewAsType(source, R.id.item_phone_tv, "field 'phoneTxtView'", TextView.class);
        target.verificationIcon = Utils.findRequiredViewAsType(source, R.id.iv_verification, "field 'verificationIcon'", ImageView.class);
        target.makeCallView = Utils.findRequiredViewAsType(source, R.id.item_make_call, "field 'makeCallView'", TextView.class);
        AppMethodBeat.o(94872);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(94873);
        UserFaultAdapter.ViewHolder target = this.target;
        // The trace section is closed before the throw, so its entry and exit marks stay paired on
        // the error path too.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(94873);
            throw illegalStateException;
        } else {
            // Clearing the target first is what makes a repeated unbind fail.
            this.target = null;
            target.titleTxtView = null;
            target.timeTxtView = null;
            target.messageTxtView = null;
            target.photoImgView = null;
            target.userPhoneLayout = null;
            target.phoneTxtView = null;
            target.verificationIcon = null;
            target.makeCallView = null;
            AppMethodBeat.o(94873);
            return;
        }
    }
}
