/*
 * Connects a MessageInfoAdapter.ViewHolder to its inflated message row. The constructor stores the
 * holder and assigns five views by id: the content LinearLayout, the RoundedImageView for the
 * message picture, the title and body TextViews, and the read status TextView. unbind nulls all
 * five and the stored holder, so a second unbind finds no holder and throws IllegalStateException.
 * AppMethodBeat.o still runs before that throw, so the trace exit is recorded on every path.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MessageInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MessageInfoAdapter.ViewHolder target;

    @UiThread
    public MessageInfoAdapter$ViewHolder_ViewBinding(MessageInfoAdapter.ViewHolder viewHolder, View view) {
        AppMethodBeat.i(94727);
        this.target = viewHolder;
        viewHolder.contentLayout = Utils.findRequiredViewAsType(view, R.id.ll_content, "field 'contentLayout'", LinearLayout.class);
        // A required lookup throws if the id is missing or the found view is not of the named
        // type, here a RoundedImageView.
        viewHolder.messageImgView = Utils.findRequiredViewAsType(view, R.id.item_message_img, "field 'messageImgView'", RoundedImageView.class);
        viewHolder.titleTxtView = Utils.findRequiredViewAsType(view, R.id.item_message_title, "field 'titleTxtView'", TextView.class);
        viewHolder.messageTxtView = Utils.findRequiredViewAsType(view, R.id.item_message_message, "field 'messageTxtView'", TextView.class);
        viewHolder.readStatusTv = Utils.findRequiredViewAsType(view, R.id.tv_read_status, "field 'readStatusTv'", TextView.class);
        AppMethodBeat.o(94727);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(94728);
        MessageInfoAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            this.target = null;
            viewHolder.contentLayout = null;
            viewHolder.messageImgView = null;
            viewHolder.titleTxtView = null;
            viewHolder.messageTxtView = null;
            viewHolder.readStatusTv = null;
            AppMethodBeat.o(94728);
            return;
        }
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        AppMethodBeat.o(94728);
        throw illegalStateException;
    }
}
