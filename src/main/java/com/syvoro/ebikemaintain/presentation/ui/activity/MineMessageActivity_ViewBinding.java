/*
 * Butter Knife binding for MineMessageActivity: the constructor finds the message list and the
 * empty text view in the given root view and stores them in the activity's fields, and unbind
 * clears both fields and the target reference. Both lookups are for required views, so a missing
 * id or a view of another type makes the bind fail.
 */
package com.syvoro.ebikemaintain.presentation.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.pullview.XListView;
import com.syvoro.ebikemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MineMessageActivity_ViewBinding implements Unbinder {
    private MineMessageActivity target;

    @UiThread
    public MineMessageActivity_ViewBinding(MineMessageActivity mineMessageActivity, View view) {
        AppMethodBeat.i(135066);
        this.target = mineMessageActivity;
        mineMessageActivity.messageListView = Utils.findRequiredViewAsType(view, R.id.xlv_message, "field 'messageListView'", XListView.class);
        mineMessageActivity.emptyTxtView = Utils.findRequiredViewAsType(view, R.id.message_empty_tv, "field 'emptyTxtView'", TextView.class);
        AppMethodBeat.o(135066);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(135067);
        MineMessageActivity mineMessageActivity = this.target;
        // A second unbind finds the target already null and throws, after closing the trace
        // section so it stays paired.
        if (mineMessageActivity == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(135067);
            throw illegalStateException;
        }
        this.target = null;
        mineMessageActivity.messageListView = null;
        mineMessageActivity.emptyTxtView = null;
        AppMethodBeat.o(135067);
    }
}
