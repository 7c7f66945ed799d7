/*
 * Connects KeyValueListActivity's fields to the views in the inflated layout and routes list row
 * clicks to its onItemClick; unbind undoes both. The constructor fills each field by id, and the
 * required lookups fail at once if a view is absent or of the wrong type. It also keeps the list
 * view so that unbind can later detach the click listener.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * KV型列表
 */
public class KeyValueListActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private KeyValueListActivity target;

    /**
     * The same list view as target.listView, kept here so the listener can still be removed after
     * the activity's field has been nulled.
     */
    private View listViewContainer;

    @UiThread
    public KeyValueListActivity_ViewBinding(KeyValueListActivity target, View source) {
        AppMethodBeat.i(53037);
        this.target = target;

        target.keyValueTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_key_value_title, "field 'keyValueTitleLayout'", LinearLayout.class);
        target.titleSplitLine = Utils.findRequiredView(source, R.id.title_split_line, "field 'titleSplitLine'");
        target.itmeTitleTV = Utils.findRequiredViewAsType(source, R.id.first_text, "field 'itmeTitleTV'", TextView.class);
        target.itemSubTextTV = Utils.findRequiredViewAsType(source, R.id.sub_text, "field 'itemSubTextTV'", TextView.class);
        target.itemTvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'itemTvCenter'", TextView.class);
        // One lookup serves both the field and the click method, so its error label names both.
        View listView = Utils.findRequiredView(source, R.id.list_view, "field 'listView' and method 'onItemClick'");
        target.listView = Utils.castView(listView, R.id.list_view, "field 'listView'", ListView.class);
        listViewContainer = listView;
        ((AdapterView<?>)listView).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AppMethodBeat.i(53036);
                ClickTracker.trackItemClick(parent, view, position);
                target.onItemClick(position);
                AppMethodBeat.o(53036);
            }
        });
        target.listEmptyMsgTV = Utils.findRequiredViewAsType(source, R.id.list_empty_msg, "field 'listEmptyMsgTV'", TextView.class);
        AppMethodBeat.o(53037);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(53038);
        KeyValueListActivity target = this.target;
        // A second unbind throws. The trace exit call runs first so that enter and exit stay
        // paired.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(53038);
            throw exception;
        } else {
            this.target = null;
            target.keyValueTitleLayout = null;
            target.titleSplitLine = null;
            target.itmeTitleTV = null;
            target.itemSubTextTV = null;
            target.itemTvCenter = null;
            target.listView = null;
            target.listEmptyMsgTV = null;
            ((AdapterView<?>)this.listViewContainer).setOnItemClickListener(null);
            this.listViewContainer = null;
            AppMethodBeat.o(53038);
        }
    }
}
