/*
 * Binds the views of a KeyValueListActivity layout to the activity's fields and routes list item
 * clicks to the activity, then undoes both on unbind. The constructor looks up each required view
 * by id under the given root view and keeps the list view in its own field so its click listener
 * can be removed later. unbind clears the fields and the listener, and a second call throws
 * IllegalStateException.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class KeyValueListActivity_ViewBinding implements Unbinder {
    private KeyValueListActivity target;
    /**
     * Kept apart from target.listView because unbind nulls that field before it removes the click
     * listener through this reference.
     */
    private View listViewSource;

    @UiThread
    public KeyValueListActivity_ViewBinding(KeyValueListActivity keyValueListActivity, View view) {
        AppMethodBeat.i(91959);
        this.target = keyValueListActivity;
        // findRequiredViewAsType fails when the id is absent or the view has another type; the
        // quoted text names the field in that error.
        keyValueListActivity.keyValueTitleLayout = Utils.findRequiredViewAsType(view, R.id.ll_key_value_title, "field 'keyValueTitleLayout'", LinearLayout.class);
        keyValueListActivity.titleSplitLine = Utils.findRequiredView(view, R.id.title_split_line, "field 'titleSplitLine'");
        keyValueListActivity.itmeTitleTV = Utils.findRequiredViewAsType(view, R.id.first_text, "field 'itmeTitleTV'", TextView.class);
        keyValueListActivity.itemSubTextTV = Utils.findRequiredViewAsType(view, R.id.sub_text, "field 'itemSubTextTV'", TextView.class);
        // One lookup serves both the listView field and the click listener, which is why the
        // description names both.
        View listView = Utils.findRequiredView(view, R.id.list_view, "field 'listView' and method 'onItemClick'");
        keyValueListActivity.listView = Utils.castView(listView, R.id.list_view, "field 'listView'", ListView.class);
        this.listViewSource = listView;
        ((AdapterView) listView).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                AppMethodBeat.i(91958);
                // Tracking runs before the activity handler, so a click is already recorded if
                // onItemClick throws.
                ClickTracker.trackItemClick(parent, itemView, position);
                // Only the position reaches the activity; the parent, item view and row id are not
                // passed on.
                keyValueListActivity.onItemClick(position);
                AppMethodBeat.o(91958);
            }
        });
        keyValueListActivity.listEmptyMsgTV = Utils.findRequiredViewAsType(view, R.id.list_empty_msg, "field 'listEmptyMsgTV'", TextView.class);
        AppMethodBeat.o(91959);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(91960);
        KeyValueListActivity keyValueListActivity = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if(keyValueListActivity == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(91960);
            throw exception;
        }

        this.target = null;
        keyValueListActivity.keyValueTitleLayout = null;
        keyValueListActivity.titleSplitLine = null;
        keyValueListActivity.itmeTitleTV = null;
        keyValueListActivity.itemSubTextTV = null;
        keyValueListActivity.listView = null;
        keyValueListActivity.listEmptyMsgTV = null;
        ((AdapterView) this.listViewSource).setOnItemClickListener(null);
        this.listViewSource = null;
        AppMethodBeat.o(91960);
    }
}
