/*
 * Binds the seven views of a fault-handling row's holder, including the operator layout with its
 * verify and false-positive buttons, and releases them on unbind. The constructor finds each view
 * by resource ID in the inflated row and assigns it to the holder. unbind() clears the stored
 * target first and then nulls every field, so calling it again throws.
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

public class DealFaultAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DealFaultAdapter.ViewHolder target;

    @UiThread
    public DealFaultAdapter$ViewHolder_ViewBinding(DealFaultAdapter.ViewHolder target, View source) {
        AppMethodBeat.i(104812);
        this.target = target;
        // Every lookup throws when the ID is missing from the row or the view has another class,
        // and the error names the field from the quoted text. A layout change that drops any of
        // these IDs makes binding fail as soon as the holder is created.
        target.timeTxtView = Utils.findRequiredViewAsType(source, R.id.item_time_tv, "field 'timeTxtView'", TextView.class);
        target.messageTxtView = Utils.findRequiredViewAsType(source, R.id.item_message_tv, "field 'messageTxtView'", TextView.class);
        target.photoImgView = Utils.findRequiredViewAsType(source, R.id.item_photo_img, "field 'photoImgView'", ImageView.class);
        target.phoneTxtView = Utils.findRequiredViewAsType(source, R.id.item_phone_tv, "field 'phoneTxtView'", TextView.class);
        target.operatorsLayout = Utils.findRequiredViewAsType(source, R.id.ll_operators, "field 'operatorsLayout'", LinearLayout.class);
        target.verificationTv = Utils.findRequiredViewAsType(source, R.id.tv_verification, "field 'verificationTv'", TextView.class);
        target.falsePositives = Utils.findRequiredViewAsType(source, R.id.tv_false_positives, "field 'falsePositives'", TextView.class);
        AppMethodBeat.o(104812);
    }

    @CallSuper
    @Override
    public void unbind() {
        AppMethodBeat.i(104813);
        DealFaultAdapter.ViewHolder target = this.target;
        if (target == null) {
            AppMethodBeat.o(104813);
            // Ends the trace mark before the exception so the entry and exit marks stay paired.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.timeTxtView = null;
        target.messageTxtView = null;
        target.photoImgView = null;
        target.phoneTxtView = null;
        target.operatorsLayout = null;
        target.verificationTv = null;
        target.falsePositives = null;
        AppMethodBeat.o(104813);
    }
}
