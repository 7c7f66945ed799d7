/*
 * Connects SearchBikeActivity to its layout and undoes the connection on teardown. The constructor
 * finds each required view by id in source, casts it into the activity's fields, and attaches
 * listeners that forward the editor action, the two list item clicks and the two button clicks to
 * the activity's handler methods. It keeps a reference to each view that carries a listener so
 * unbind can detach them. unbind nulls both the activity's fields and its own fields, and a second
 * call throws IllegalStateException.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.monitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SearchBikeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private SearchBikeActivity target;
    /**
     * These five references exist only so unbind can remove their listeners; hisLltView and
     * bikeNoEmptyMsg carry no listener and need no field here.
     */
    private View searchEdtViewBinding;
    private View historyListView;
    private View searchResultView;
    private View cancelView;
    private View clearHistoryView;

    @UiThread
    public SearchBikeActivity_ViewBinding(final SearchBikeActivity target, View source) {
        AppMethodBeat.i(93230);
        this.target = target;
        // findRequiredView fails if the id is absent from source, and the description string names
        // the field and method in that error.
        View view = Utils.findRequiredView(source, R.id.search_edt, "field 'searchEdtView' and method 'onSearch'");
        target.searchEdtView = Utils.castView(view, R.id.search_edt, "field 'searchEdtView'", EditText.class);
        searchEdtViewBinding = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                AppMethodBeat.i(93225);
                // The activity's return value is passed through, so the editor action is consumed
                // only when onSearch returns true.
                boolean bool = target.onSearch(actionId);
                AppMethodBeat.o(93225);
                return bool;
            }
        });
        target.hisLltView = Utils.findRequiredViewAsType(source, R.id.search_his_ll, "field 'hisLltView'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.search_his_lv, "field 'historyLv' and method 'onHistoryItemClick'");
        target.historyLv = Utils.castView(view, R.id.search_his_lv, "field 'historyLv'", ListView.class);
        historyListView = view;
        ((AdapterView) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                AppMethodBeat.i(93226);
                // ClickTracker records the item click before the activity's handler runs, so the
                // click is logged even if the handler finishes the screen.
                ClickTracker.trackItemClick(parent, itemView, position);
                target.onHistoryItemClick(parent, itemView, position, id);
                AppMethodBeat.o(93226);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_result_lv, "field 'searchResultLv' and method 'onSearchItemClick'");
        target.searchResultLv = Utils.castView(view, R.id.search_result_lv, "field 'searchResultLv'", ListView.class);
        searchResultView = view;
        ((AdapterView) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                AppMethodBeat.i(93227);
                ClickTracker.trackItemClick(parent, itemView, position);
                target.onSearchItemClick(parent, itemView, position, id);
                AppMethodBeat.o(93227);
            }
        });
        target.bikeNoEmptyMsg = Utils.findRequiredViewAsType(source, R.id.bike_no_empty_msg, "field 'bikeNoEmptyMsg'", TextView.class);
        // search_cancel_tv is bound only to a method and not to a field, so it is found but never
        // cast.
        view = Utils.findRequiredView(source, R.id.search_cancel_tv, "method 'onCancel'");
        cancelView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so onCancel is not run twice for
        // one burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(93228);
                target.onCancel();
                AppMethodBeat.o(93228);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_his_clear_tv, "method 'onClearHistory'");
        clearHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(93229);
                target.onClearHistory();
                AppMethodBeat.o(93229);
            }
        });
        AppMethodBeat.o(93230);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(93231);
        // A local copy is needed because this.target is cleared before the activity's fields are
        // nulled.
        SearchBikeActivity target = this.target;
        IllegalStateException exception;
        // A second unbind throws; AppMethodBeat.o is called before the throw to keep the trace
        // pair balanced.
        if (target == null) {
            exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(93231);
            throw exception;
        }
        this.target = null;
        // Nulling the fields stops the activity from holding views after teardown.
        target.searchEdtView = null;
        target.hisLltView = null;
        target.historyLv = null;
        target.searchResultLv = null;
        target.bikeNoEmptyMsg = null;
        ((TextView) searchEdtViewBinding).setOnEditorActionListener(null);
        searchEdtViewBinding = null;
        ((AdapterView) historyListView).setOnItemClickListener(null);
        historyListView = null;
        ((AdapterView) searchResultView).setOnItemClickListener(null);
        searchResultView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        clearHistoryView.setOnClickListener(null);
        clearHistoryView = null;
        AppMethodBeat.o(93231);
    }
}
