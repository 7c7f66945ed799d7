/*
 * Binds MineMessageActivity's message list and empty-text view from the given root view and clears
 * them again on unbind. The constructor fails if either id is missing or has the wrong type.
 * unbind may run only once: a null target marks it as done, and a second call throws
 * IllegalStateException.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.pullview.XListView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MineMessageActivity_ViewBinding implements Unbinder {
    private MineMessageActivity target;

    @UiThread
    public MineMessageActivity_ViewBinding(MineMessageActivity mineMessageActivity, View view) {
        AppMethodBeat.i(91971);
        this.target = mineMessageActivity;
        mineMessageActivity.messageListView = Utils.findRequiredViewAsType(view, R.id.xlv_message, "field 'messageListView'", XListView.class);
        mineMessageActivity.emptyTxtView = Utils.findRequiredViewAsType(view, R.id.message_empty_tv, "field 'emptyTxtView'", TextView.class);
        AppMethodBeat.o(91971);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(91972);
        MineMessageActivity mineMessageActivity = this.target;
        // A null target means unbind already ran.
        if(mineMessageActivity == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(91972);
            throw exception;
        }

        this.target = null;
        mineMessageActivity.messageListView = null;
        mineMessageActivity.emptyTxtView = null;
        AppMethodBeat.o(91972);
    }
}
