/*
 * Wires the five views of a message row into a MessageInfoAdapter.ViewHolder and clears them
 * again, following ButterKnife's Unbinder contract. ButterKnife.bind(holder, view) in
 * MessageInfoAdapter.inflateViewHolder reaches the constructor, which must finish before
 * inflateViewHolder resizes messageImgView and before any row is bound.
 */
package com.cytavel.android.bos.moped.presentation.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MessageInfoAdapter$ViewHolder_ViewBinding
        implements Unbinder {
    private MessageInfoAdapter.ViewHolder target;

    @UiThread
    public MessageInfoAdapter$ViewHolder_ViewBinding(MessageInfoAdapter.ViewHolder target, View source) {
        AppMethodBeat.i(53776);
        this.target = target;
        // Every view is required: each lookup finds the id in source and casts it, and a missing
        // view fails right here, naming the field from the quoted text.
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'contentLayout'", LinearLayout.class);
        target.messageImgView = Utils.findRequiredViewAsType(source, R.id.item_message_img, "field 'messageImgView'", RoundedImageView.class);
        target.titleTxtView = Utils.findRequiredViewAsType(source, R.id.item_message_title, "field 'titleTxtView'", TextView.class);
        target.messageTxtView = Utils.findRequiredViewAsType(source, R.id.item_message_message, "field 'messageTxtView'", TextView.class);
        target.readStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_read_status, "field 'readStatusTv'", TextView.class);
        AppMethodBeat.o(53776);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(53777);
        MessageInfoAdapter.ViewHolder target = this.target;
        // Unbinding twice throws; the trace exit call is made before the throw so entry and exit
        // calls stay paired.
        if (target == null) {
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(53777);
            throw localIllegalStateException;
        }
        // target is nulled before the fields so the check above catches any later call.
        this.target = null;
        target.contentLayout = null;
        target.messageImgView = null;
        target.titleTxtView = null;
        target.messageTxtView = null;
        target.readStatusTv = null;
        AppMethodBeat.o(53777);
    }
}
