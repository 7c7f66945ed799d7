/*
 * Connects MultiOperationActionActivity's annotated fields and handlers to the views of its
 * layout, and later undoes that link. The constructor looks up each required view and casts it
 * into the activity field. It puts an item-click listener on the bike list and a debounced click
 * listener on the submit view, keeping both views so unbind can detach them. unbind clears the
 * fields and listeners once; a second call throws.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity.multioperation;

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
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MultiOperationActionActivity_ViewBinding implements Unbinder {
    private MultiOperationActionActivity target;

    /**
     * Kept only so unbind can remove the listeners; the activity's own fields are nulled
     * separately.
     */
    private View bikeListItemView;
    private View submitClickView;

    @UiThread
    public MultiOperationActionActivity_ViewBinding(MultiOperationActionActivity target, View source) {
        AppMethodBeat.i(53407);
        this.target = target;

        // Each lookup throws if the id is absent from the layout, and the quoted text names the
        // field in that error.
        target.listTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_list_title, "field 'listTitleLayout'", LinearLayout.class);
        target.titleSplitLine = Utils.findRequiredView(source, R.id.title_split_line, "field 'titleSplitLine'");
        target.bikeNoTV = Utils.findRequiredViewAsType(source, R.id.bike_no, "field 'bikeNoTV'", TextView.class);
        target.subTextTV = Utils.findRequiredViewAsType(source, R.id.sub_text, "field 'subTextTV'", TextView.class);
        // The bike list is looked up once and used both as the field and as the item-click source,
        // so its description names both.
        View bikeList = Utils.findRequiredView(source, R.id.bike_list, "field 'listView' and method 'onBikeListItemClick'");
        target.listView = Utils.castView(bikeList, R.id.bike_list, "field 'listView'", SlideListView.class);
        bikeListItemView = bikeList;
        ((AdapterView<?>) bikeList).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AppMethodBeat.i(53405);
                // ClickTracker receives the item click before the activity handles it.
                ClickTracker.trackItemClick(parent, view, position);
                target.onBikeListItemClick(position);
                AppMethodBeat.o(53405);
            }
        });
        View submit = Utils.findRequiredView(source, R.id.submit, "field 'submitTV' and method 'submit'");
        target.submitTV = Utils.castView(submit, R.id.submit, "field 'submitTV'", TextView.class);
        submitClickView = submit;
        // The debouncing listener drops rapid repeat taps, so one press gives one submit call.
        submit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(53406);
                target.submit();
                AppMethodBeat.o(53406);
            }
        });
        AppMethodBeat.o(53407);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(53408);
        MultiOperationActionActivity target = this.target;
        // target is cleared on the first call, so a repeat call fails here; the exit mark is
        // recorded before throwing to keep the tracer paired.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(53408);
            throw exception;
        }
        this.target = null;

        target.listTitleLayout = null;
        target.titleSplitLine = null;
        target.bikeNoTV = null;
        target.subTextTV = null;
        target.listView = null;
        target.submitTV = null;

        ((AdapterView<?>) bikeListItemView).setOnItemClickListener(null);
        bikeListItemView = null;
        submitClickView.setOnClickListener(null);
        submitClickView = null;
        AppMethodBeat.o(53408);
    }
}
