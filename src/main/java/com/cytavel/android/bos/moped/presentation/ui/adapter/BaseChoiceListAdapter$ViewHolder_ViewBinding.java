/*
 * Binds and releases the two views of a BaseChoiceListAdapter.ViewHolder. The constructor finds a
 * CheckBox and a TextView in the item view by id and stores them in the holder, and unbind clears
 * them again. The constructor must run before unbind, and unbind works only once per instance.
 */
package com.cytavel.android.bos.moped.presentation.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BaseChoiceListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private BaseChoiceListAdapter.ViewHolder target;

    @UiThread
    public BaseChoiceListAdapter$ViewHolder_ViewBinding(BaseChoiceListAdapter.ViewHolder target, View view) {
        AppMethodBeat.i(53652);
        this.target = target;
        // findRequiredViewAsType throws at once if the id is absent or the view has another type,
        // and the quoted field name goes into that error message.
        target.checkBox = Utils.findRequiredViewAsType(view, R.id.child_issue_cbx, "field 'checkBox'", CheckBox.class);
        target.title = Utils.findRequiredViewAsType(view, R.id.issue_item_title, "field 'title'", TextView.class);
        AppMethodBeat.o(53652);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(53653);
        BaseChoiceListAdapter.ViewHolder target = this.target;
        // A null target means unbind already ran. The trace exit call comes before the throw so
        // that each AppMethodBeat.i still has a matching o.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(53653);
            throw illegalStateException;
        }
        this.target = null;
        target.checkBox = null;
        target.title = null;
        AppMethodBeat.o(53653);
    }
}
