/*
 * Attaches the activity's top bar and menu list fields to the views with matching ids in the given
 * source, failing at once if either view is missing or has the wrong type. unbind clears those
 * fields and the stored target, so calling it a second time throws an IllegalStateException.
 */
package com.syvoro.ebikemaintain.presentation.ui.activity.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.syvoro.ebikemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EditCustomMenuActivity_ViewBinding implements Unbinder {
    private EditCustomMenuActivity target;

    @UiThread
    public EditCustomMenuActivity_ViewBinding(EditCustomMenuActivity target, View source) {
        AppMethodBeat.i(135150);
        this.target = target;

        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
        target.mRvMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'mRvMenu'", RecyclerView.class);
        AppMethodBeat.o(135150);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(135151);
        EditCustomMenuActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(135151);
            throw illegalStateException;
        }
        // The target is cleared before its fields so any later unbind call hits the check above.
        this.target = null;

        target.mTopBar = null;
        target.mRvMenu = null;
        AppMethodBeat.o(135151);
    }
}
