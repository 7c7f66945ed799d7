/*
 * Connects KeyValueListActivity's annotated view fields and its row-click handler to the views in
 * its layout, and undoes this again. The constructor looks up each view by id, assigns it to the
 * activity's package-visible fields and routes list item clicks to onItemClick. A missing view, or
 * one of the wrong type, fails with a message that names the field. unbind clears those fields and
 * the listener, and works only once per binding.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class KeyValueListActivity_ViewBinding implements Unbinder {
    private KeyValueListActivity target;
    /**
     * Kept only so that unbind can detach the click listener from the same view instance.
     */
    private View viewListView;

    @UiThread
    public KeyValueListActivity_ViewBinding(KeyValueListActivity activity) {
        // Looks views up from the window's decor view, so the activity's content view must already
        // be set.
        this(activity, activity.getWindow().getDecorView());
        AppMethodBeat.i(106060);
        AppMethodBeat.o(106060);
    }

    @UiThread
    public KeyValueListActivity_ViewBinding(final KeyValueListActivity target, View source) {
        AppMethodBeat.i(106061);
        this.target = target;
        target.keyValueTitleLayout = ((LinearLayout) Utils.findRequiredViewAsType(source, R.id.ll_key_value_title, "field 'keyValueTitleLayout'", LinearLayout.class));
        target.titleSplitLine = Utils.findRequiredView(source, R.id.title_split_line, "field 'titleSplitLine'");
        target.itmeTitleTV = ((TextView) Utils.findRequiredViewAsType(source, R.id.first_text, "field 'itmeTitleTV'", TextView.class));
        target.itemSubTextTV = ((TextView) Utils.findRequiredViewAsType(source, R.id.sub_text, "field 'itemSubTextTV'", TextView.class));
        target.itemTvCenter = ((TextView) Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'itemTvCenter'", TextView.class));
        // A single lookup serves both the field and the click handler, and the description string
        // names both for the error message.
        View view = Utils.findRequiredView(source, R.id.list_view, "field 'listView' and method 'onItemClick'");
        target.listView = ((ListView) Utils.castView(view, R.id.list_view, "field 'listView'", ListView.class));
        viewListView = view;
        ((AdapterView) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                AppMethodBeat.i(106059);
                // The click is passed to the tracker before the activity handles it.
                ClickTracker.trackItemClick(parent, itemView, position);
                target.onItemClick(position);
                AppMethodBeat.o(106059);
            }
        });
        target.listEmptyMsgTV = ((TextView) Utils.findRequiredViewAsType(source, R.id.list_empty_msg, "field 'listEmptyMsgTV'", TextView.class));
        AppMethodBeat.o(106061);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(106062);
        KeyValueListActivity target = this.target;
        // A second unbind throws; the trace exit is recorded before the throw so the entry and
        // exit calls stay paired.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(106062);
            throw exception;
        }
        // target is cleared first, so any later call sees null and throws above.
        this.target = null;
        target.keyValueTitleLayout = null;
        target.titleSplitLine = null;
        target.itmeTitleTV = null;
        target.itemSubTextTV = null;
        target.itemTvCenter = null;
        target.listView = null;
        target.listEmptyMsgTV = null;
        ((AdapterView) this.viewListView).setOnItemClickListener(null);
        this.viewListView = null;
        AppMethodBeat.o(106062);
    }
}
