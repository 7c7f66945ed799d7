/*
 * Connects a DealFaultAdapter.ViewHolder to its row view by looking up seven views by id and
 * storing them in the holder's fields: time, message, photo, phone, the operator layout and its
 * two action text views. unbind clears the same fields and the target. A second unbind throws
 * IllegalStateException, so each binding can be released only once.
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

public class DealFaultAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DealFaultAdapter.ViewHolder target;

    @UiThread
    public DealFaultAdapter$ViewHolder_ViewBinding(DealFaultAdapter.ViewHolder viewHolder, View view) {
        AppMethodBeat.i(94686);
        this.target = viewHolder;
        // Each lookup throws if its id is absent or the view is not of the given class, naming the
        // quoted field in the message. The layout inflated for this holder must therefore contain
        // all seven ids.
        viewHolder.timeTxtView = Utils.findRequiredViewAsType(view, R.id.item_time_tv, "field 'timeTxtView'", TextView.class);
        viewHolder.messageTxtView = Utils.findRequiredViewAsType(view, R.id.item_message_tv, "field 'messageTxtView'", TextView.class);
        viewHolder.photoImgView = Utils.findRequiredViewAsType(view, R.id.item_photo_img, "field 'photoImgView'", ImageView.class);
        viewHolder.phoneTxtView = Utils.findRequiredViewAsType(view, R.id.item_phone_tv, "field 'phoneTxtView'", TextView.class);
        viewHolder.operatorsLayout = Utils.findRequiredViewAsType(view, R.id.ll_operators, "field 'operatorsLayout'", LinearLayout.class);
        viewHolder.verificationTv = Utils.findRequiredViewAsType(view, R.id.tv_verification, "field 'verificationTv'", TextView.class);
        viewHolder.falsePositives = Utils.findRequiredViewAsType(view, R.id.tv_false_positives, "field 'falsePositives'", TextView.class);
        AppMethodBeat.o(94686);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(94687);
        DealFaultAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            // target is cleared first, which is what sends any later call down the throwing path.
            this.target = null;
            viewHolder.timeTxtView = null;
            viewHolder.messageTxtView = null;
            viewHolder.photoImgView = null;
            viewHolder.phoneTxtView = null;
            viewHolder.operatorsLayout = null;
            viewHolder.verificationTv = null;
            viewHolder.falsePositives = null;
            AppMethodBeat.o(94687);
            return;
        }
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        AppMethodBeat.o(94687);
        throw illegalStateException;
    }
}
