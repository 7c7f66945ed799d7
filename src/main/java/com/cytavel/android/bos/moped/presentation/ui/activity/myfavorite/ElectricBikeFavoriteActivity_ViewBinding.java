/*
 * ButterKnife unbinder for the favorites activity. The constructor looks up the tab indicator and
 * pager by id in the source view and assigns them to the activity's fields, and unbind sets them
 * back to null. Each binding can be cleared only once.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity.myfavorite;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.component.common.widget.indicator.TabPageIndicator;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ElectricBikeFavoriteActivity_ViewBinding implements Unbinder {
    private ElectricBikeFavoriteActivity target;

    @UiThread
    public ElectricBikeFavoriteActivity_ViewBinding(ElectricBikeFavoriteActivity target, View source) {
        AppMethodBeat.i(53442);
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the layout lacks the id
        // or the view has a different type.
        target.titleTabPageIndicator = Utils.findRequiredViewAsType(source, R.id.tpi_title, "field 'titleTabPageIndicator'", TabPageIndicator.class);
        target.contentViewPager = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'contentViewPager'", ViewPager.class);
        AppMethodBeat.o(53442);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(53443);
        ElectricBikeFavoriteActivity target = this.target;
        // A second unbind finds target already null and throws; the AppMethodBeat.o before the
        // throw keeps the tracing pair closed on that path too.
        if (target == null) {
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(53443);
            throw localIllegalStateException;
        } else {
            this.target = null;

            target.titleTabPageIndicator = null;
            target.contentViewPager = null;
            AppMethodBeat.o(53443);
            return;
        }
    }
}
