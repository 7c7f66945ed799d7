/*
 * Butter Knife binding for SearchElectricBikeActivity. The constructor finds each bound view in
 * the source hierarchy and stores it in the activity's package-private fields, and fails when a
 * required view is missing or has the wrong type. It also attaches listeners that forward the
 * editor action to onSearch and clicks to clearHistory, cancelSearch and chooseSearchType. The
 * views that carry listeners are kept in fields so unbind can detach them later. Unbind works
 * once: it clears the target, nulls the fields and removes the listeners, and a second call
 * throws. Every method body is bracketed by AppMethodBeat i and o calls with matching ids.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SearchElectricBikeActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null value marks the bindings as already cleared.
     */
    private SearchElectricBikeActivity target;

    private View viewSearchInput;
    private View viewClearHistory;
    private View viewSearchCancel;
    private View viewSearchSelect;

    @UiThread
    public SearchElectricBikeActivity_ViewBinding(final SearchElectricBikeActivity target, View source) {
        AppMethodBeat.i(105448);
        this.target = target;

        View view;
        target.searchOptionTv = Utils.findRequiredViewAsType(source, R.id.tv_search_option, "field 'searchOptionTv'", TextView.class);
        target.optionIconIv = Utils.findRequiredViewAsType(source, R.id.iv_option_icon, "field 'optionIconIv'", ImageView.class);
        // A single lookup serves both the field and the listener, and the description names both
        // for the error message.
        view = Utils.findRequiredView(source, R.id.et_search_input, "field 'searchEdtView' and method 'onSearch'");
        target.searchEdtView = Utils.castView(view, R.id.et_search_input, "field 'searchEdtView'", EditText.class);
        viewSearchInput = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                AppMethodBeat.i(105444);
                // The result of onSearch is returned, so only the actions it accepts are consumed.
                boolean result = target.onSearch(actionId);
                AppMethodBeat.o(105444);
                return result;
            }
        });
        target.resultRv = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'resultRv'", RecyclerView.class);
        target.clearHistorySplitLine = Utils.findRequiredView(source, R.id.clear_history_split_line, "field 'clearHistorySplitLine'");
        view = Utils.findRequiredView(source, R.id.tv_clear_history, "field 'clearHistoryTv' and method 'clearHistory'");
        target.clearHistoryTv = Utils.castView(view, R.id.tv_clear_history, "field 'clearHistoryTv'", TextView.class);
        viewClearHistory = view;
        // The debouncing listener keeps a rapid double tap from calling clearHistory twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                AppMethodBeat.i(105445);
                target.clearHistory();
                AppMethodBeat.o(105445);
            }
        });
        target.emptyMsgTv = Utils.findRequiredViewAsType(source, R.id.tv_empty_msg, "field 'emptyMsgTv'", TextView.class);
        // This view is bound only to a method, so no activity field receives it.
        view = Utils.findRequiredView(source, R.id.search_cancel_tv, "method 'cancelSearch'");
        viewSearchCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                AppMethodBeat.i(105446);
                target.cancelSearch();
                AppMethodBeat.o(105446);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_search_select, "method 'chooseSearchType'");
        viewSearchSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                AppMethodBeat.i(105447);
                target.chooseSearchType();
                AppMethodBeat.o(105447);
            }
        });
        AppMethodBeat.o(105448);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(105449);
        SearchElectricBikeActivity target = this.target;
        // Guards against a second unbind.
        if (target == null) {
            // The exit marker is recorded before throwing, so the AppMethodBeat entry and exit
            // calls stay paired.
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(105449);
            throw exception;
        }
        // The target is cleared first, so any later call fails the guard above.
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.searchOptionTv = null;
        target.optionIconIv = null;
        target.searchEdtView = null;
        target.resultRv = null;
        target.clearHistorySplitLine = null;
        target.clearHistoryTv = null;
        target.emptyMsgTv = null;

        ((TextView) viewSearchInput).setOnEditorActionListener(null);
        viewSearchInput = null;
        // Each listener is removed before its view reference is dropped, so the views no longer
        // call back into the activity.
        viewClearHistory.setOnClickListener(null);
        viewClearHistory = null;
        viewSearchCancel.setOnClickListener(null);
        viewSearchCancel = null;
        viewSearchSelect.setOnClickListener(null);
        viewSearchSelect = null;

        AppMethodBeat.o(105449);
    }
}
