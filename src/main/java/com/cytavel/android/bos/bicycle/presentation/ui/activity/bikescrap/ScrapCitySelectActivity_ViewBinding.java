/*
 * Adds the two top-bar fields to the parent city-picker binding. The parent constructor binds its
 * own fields first. unbind clears these two fields and then calls the parent's unbind.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.bikescrap;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.Utils;

import com.cytavel.android.bos.bicycle.presentation.ui.activity.datacenter.CitySelectActivity_ViewBinding;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScrapCitySelectActivity_ViewBinding extends CitySelectActivity_ViewBinding {
    /**
     * Kept separate from the parent binding's target and set to null by unbind to detect a second
     * call.
     */
    private ScrapCitySelectActivity target;

    @UiThread
    public ScrapCitySelectActivity_ViewBinding(ScrapCitySelectActivity target, View source) {
        super(target, source);
        AppMethodBeat.i(92463);
        this.target = target;

        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
        target.mTopBarWithTab = Utils.findRequiredViewAsType(source, R.id.top_bar_with_tab, "field 'mTopBarWithTab'", ViewGroup.class);
        AppMethodBeat.o(92463);
    }

    @Override
    public void unbind() {
        AppMethodBeat.i(92464);
        ScrapCitySelectActivity target = this.target;
        if (target == null) {
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
            // The exit trace call comes before the throw so the entry above is matched.
            AppMethodBeat.o(92464);
            throw localIllegalStateException;
        }
        this.target = null;

        target.mTopBar = null;
        target.mTopBarWithTab = null;

        // The parent's fields are released last, by delegating after this class's own fields are
        // nulled.
        super.unbind();
        AppMethodBeat.o(92464);
    }
}
