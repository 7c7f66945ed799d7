/*
 * Connects the pop-window list's row holder to its inflated row view. The constructor finds the
 * title TextView in the source view and stores it on the holder. unbind drops that reference and
 * this object's link to the holder, so unbind can run only once; a second call throws.
 */
package com.cytavel.android.bos.moped.presentation.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PopWindowListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PopWindowListAdapter.ViewHolder target;

    @UiThread
    public PopWindowListAdapter$ViewHolder_ViewBinding(PopWindowListAdapter.ViewHolder target, View source) {
        AppMethodBeat.i(53836);
        this.target = target;

        target.textView = Utils.findRequiredViewAsType(source, R.id.title, "field 'textView'", TextView.class);
        AppMethodBeat.o(53836);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(53837);
        PopWindowListAdapter.ViewHolder target = this.target;
        if (target == null) {
            // AppMethodBeat.o is called before the throw, so the trace entry opened by i is closed
            // on this path as well.
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(53837);
            throw exception;
        }
        this.target = null;

        target.textView = null;
        AppMethodBeat.o(53837);
    }
}
