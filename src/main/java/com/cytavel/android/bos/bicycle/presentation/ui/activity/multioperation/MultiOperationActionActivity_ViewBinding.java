/*
 * Connects MultiOperationActionActivity to its inflated layout, following the ButterKnife Unbinder
 * pattern. The constructor looks up each required view by id, casts it, stores it in the
 * activity's field and attaches the item-click and submit listeners. unbind undoes this by nulling
 * the fields and detaching the listeners. The views that carry listeners are kept here so unbind
 * can reach them after the activity's own fields are cleared.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.multioperation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.slideview.SlideListView;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MultiOperationActionActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target marks the bindings as released.
     */
    private MultiOperationActionActivity target;

    private View bikeListView;
    private View submitView;

    @UiThread
    public MultiOperationActionActivity_ViewBinding(final MultiOperationActionActivity target, View source) {
        AppMethodBeat.i(93259);
        this.target = target;

        // findRequiredView throws if the id is absent, and the message text names the field that
        // needed it.
        target.listTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_list_title, "field 'listTitleLayout'", LinearLayout.class);
        target.titleSplitLine = Utils.findRequiredView(source, R.id.title_split_line, "field 'titleSplitLine'");
        target.bikeNoTV = Utils.findRequiredViewAsType(source, R.id.bike_no, "field 'bikeNoTV'", TextView.class);
        target.subTextTV = Utils.findRequiredViewAsType(source, R.id.sub_text, "field 'subTextTV'", TextView.class);
        // One lookup serves both the listView field and the item-click method, so the view is
        // found once and then cast.
        View view = Utils.findRequiredView(source, R.id.bike_list, "field 'listView' and method 'onBikeListItemClick'");
        target.listView = Utils.castView(view, R.id.bike_list, "field 'listView'", SlideListView.class);
        bikeListView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                AppMethodBeat.i(93257);
                // ClickTracker records the click before the position reaches onBikeListItemClick.
                ClickTracker.trackItemClick(parent, itemView, position);
                target.onBikeListItemClick(position);
                AppMethodBeat.o(93257);
            }

        });
        view = Utils.findRequiredView(source, R.id.submit, "field 'submitTV' and method 'submit'");
        target.submitTV = Utils.castView(view, R.id.submit, "field 'submitTV'", TextView.class);
        submitView = view;
        // DebouncingOnClickListener ignores rapid repeated taps, so submit is not triggered twice
        // by one burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(93258);
                target.submit();
                AppMethodBeat.o(93258);
            }
        });
        AppMethodBeat.o(93259);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(93260);
        MultiOperationActionActivity target = this.target;
        // A second unbind finds target already null and throws instead of nulling fields again.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(93260);
            throw illegalStateException;
        }
        this.target = null;

        target.listTitleLayout = null;
        target.titleSplitLine = null;
        target.bikeNoTV = null;
        target.subTextTV = null;
        target.listView = null;
        target.submitTV = null;

        ((AdapterView<?>) bikeListView).setOnItemClickListener(null);
        bikeListView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        AppMethodBeat.o(93260);
    }
}
