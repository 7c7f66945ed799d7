/*
 * Attaches the check box and title of a choice-list row to a BaseChoiceListAdapter.ViewHolder, and
 * detaches them again in unbind. ButterKnife.bind in BaseChoiceListAdapter.createViewHolder runs
 * the constructor. Each instance serves one holder and can be cleared only once.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BaseChoiceListAdapter$ViewHolder_ViewBinding
        implements Unbinder
{
    /**
     * Set to null by unbind, and that null is what marks the bindings as already cleared.
     */
    private BaseChoiceListAdapter.ViewHolder target;

    @UiThread
    public BaseChoiceListAdapter$ViewHolder_ViewBinding(BaseChoiceListAdapter.ViewHolder target, View source)
    {
        AppMethodBeat.i(94603);
        this.target = target;

        // findRequiredViewAsType fails fast if the id is absent from source or the view has
        // another type; the quoted field name goes into that error.
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.child_issue_cbx, "field 'checkBox'", CheckBox.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.issue_item_title, "field 'title'", TextView.class);
        AppMethodBeat.o(94603);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        AppMethodBeat.i(94604);
        BaseChoiceListAdapter.ViewHolder target = this.target;
        // A second unbind lands here; AppMethodBeat.o runs before the throw so the i/o pair stays
        // balanced on this path too.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(94604);
            throw exception;
        }
        this.target = null;

        target.checkBox = null;
        target.title = null;
        AppMethodBeat.o(94604);
    }
}
