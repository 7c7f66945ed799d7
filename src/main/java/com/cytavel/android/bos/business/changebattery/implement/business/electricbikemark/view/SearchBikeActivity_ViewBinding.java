/*
 * Connects SearchBikeActivity's view fields and handlers to its layout, and removes them again.
 * The constructor looks up each view by id and assigns the five view fields. It sends the editor
 * action to onSearch, and the history and result list item clicks to onHistoryItemClick and
 * onSearchItemClick. It routes the cancel and clear-history views to onCancel and onClearHistory
 * through debouncing click listeners. Each view that gets a listener is also kept here so unbind
 * can detach it, and unbind throws if it is called a second time.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.view;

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

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SearchBikeActivity_ViewBinding implements Unbinder {
    private SearchBikeActivity target;
    /**
     * These views are kept only so unbind can detach their listeners; the cancel and clear views
     * have no field on the activity at all.
     */
    private View viewSearchCancelTv;
    private View viewSearchEdt;
    private View viewSearchHisClearTv;
    private View viewSearchHisLv;
    private View viewSearchResultLv;

    @UiThread
    public SearchBikeActivity_ViewBinding(SearchBikeActivity activity) {
        // Looks views up from the decor view, so the activity's content view must already be set.
        this(activity, activity.getWindow().getDecorView());
        AppMethodBeat.i(106082);
        AppMethodBeat.o(106082);
    }

    @UiThread
    public SearchBikeActivity_ViewBinding(final SearchBikeActivity target, View source) {
        AppMethodBeat.i(106083);
        this.target = target;
        // The local variable view is reused for each view that needs both a field assignment and a
        // listener.
        View view = Utils.findRequiredView(source, R.id.search_edt, "field 'searchEdtView' and method 'onSearch'");
        target.searchEdtView = Utils.castView(view, R.id.search_edt, "field 'searchEdtView'", EditText.class);
        viewSearchEdt = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                AppMethodBeat.i(106077);
                // The activity's return value is passed back, so the editor action is consumed
                // only when onSearch returns true.
                boolean bool = target.onSearch(actionId);
                AppMethodBeat.o(106077);
                return bool;
            }
        });
        target.hisLltView = ((LinearLayout) Utils.findRequiredViewAsType(source, R.id.search_his_ll, "field 'hisLltView'", LinearLayout.class));
        view = Utils.findRequiredView(source, R.id.search_his_lv, "field 'historyLv' and method 'onHistoryItemClick'");
        target.historyLv = ((ListView) Utils.castView(view, R.id.search_his_lv, "field 'historyLv'", ListView.class));
        viewSearchHisLv = view;
        ((AdapterView) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                AppMethodBeat.i(106078);
                // The tracker records the click before the activity callback runs, so the click is
                // logged even if the handler throws.
                ClickTracker.trackItemClick(parent, itemView, position);
                // The full set of listener arguments is forwarded, matching the handler's
                // four-parameter signature.
                target.onHistoryItemClick(parent, itemView, position, id);
                AppMethodBeat.o(106078);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_result_lv, "field 'searchResultLv' and method 'onSearchItemClick'");
        target.searchResultLv = ((ListView) Utils.castView(view, R.id.search_result_lv, "field 'searchResultLv'", ListView.class));
        viewSearchResultLv = view;
        ((AdapterView) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                AppMethodBeat.i(106079);
                ClickTracker.trackItemClick(parent, itemView, position);
                target.onSearchItemClick(parent, itemView, position, id);
                AppMethodBeat.o(106079);
            }
        });
        target.bikeNoEmptyMsg = ((TextView) Utils.findRequiredViewAsType(source, R.id.bike_no_empty_msg, "field 'bikeNoEmptyMsg'", TextView.class));
        // Looked up by id only to attach a click listener; no activity field refers to this view.
        viewSearchCancelTv = Utils.findRequiredView(source, R.id.search_cancel_tv, "method 'onCancel'");
        // DebouncingOnClickListener drops a click delivered before the previous one's re-enabling
        // post has run, so a quick double tap calls onCancel once.
        viewSearchCancelTv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                AppMethodBeat.i(106080);
                target.onCancel();
                AppMethodBeat.o(106080);
            }
        });
        viewSearchHisClearTv = Utils.findRequiredView(source, R.id.search_his_clear_tv, "method 'onClearHistory'");
        // Uses the same debouncing as the cancel view, so a quick double tap calls onClearHistory
        // once.
        viewSearchHisClearTv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                AppMethodBeat.i(106081);
                target.onClearHistory();
                AppMethodBeat.o(106081);
            }
        });
        AppMethodBeat.o(106083);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(106084);
        SearchBikeActivity target = this.target;
        // A second unbind throws; the trace exit is recorded before the throw so the entry and
        // exit calls stay paired.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(106084);
            throw exception;
        }
        // target is cleared first, so a repeat call fails the check above.
        this.target = null;
        target.searchEdtView = null;
        target.hisLltView = null;
        target.historyLv = null;
        target.searchResultLv = null;
        target.bikeNoEmptyMsg = null;
        ((TextView) this.viewSearchEdt).setOnEditorActionListener(null);
        this.viewSearchEdt = null;
        ((AdapterView) this.viewSearchHisLv).setOnItemClickListener(null);
        this.viewSearchHisLv = null;
        ((AdapterView) this.viewSearchResultLv).setOnItemClickListener(null);
        this.viewSearchResultLv = null;
        this.viewSearchCancelTv.setOnClickListener(null);
        this.viewSearchCancelTv = null;
        this.viewSearchHisClearTv.setOnClickListener(null);
        this.viewSearchHisClearTv = null;
        AppMethodBeat.o(106084);
    }
}
