/*
 * Connects the search screen's views to its fields and handlers, and later undoes that connection.
 * The constructor looks up the input box and the list by id and stores them into the activity. It
 * also attaches a text watcher and a click listener that call back into the activity. unbind may
 * run only once; it detaches both listeners and clears every reference.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SearchBikePartsActivity_ViewBinding implements Unbinder {
    private SearchBikePartsActivity target;

    /**
     * Kept so that unbind can detach the exact watcher and click listener that were attached.
     */
    private View etInputView;
    private TextWatcher etInputTextWatcher;
    private View tvCancelView;

    @UiThread
    public SearchBikePartsActivity_ViewBinding(SearchBikePartsActivity target) {
        // Uses the window's decor view as the root, so the ids are searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(86589);
        AppMethodBeat.o(86589);
    }

    @UiThread
    public SearchBikePartsActivity_ViewBinding(final SearchBikePartsActivity target, View source) {
        AppMethodBeat.i(86590);
        this.target = target;
        // findRequiredView fails at once with the given description if the id is absent, rather
        // than leaving a null field behind.
        View view = Utils.findRequiredView(source, R.id.et_input, "field 'mEtInput' and method 'onTextChanged'");
        target.mEtInput = ((EditText)Utils.castView(view, R.id.et_input, "field 'mEtInput'", EditText.class));
        this.etInputView = view;
        // Only afterTextChanged forwards to the activity, so its filter runs once per edit with
        // the final text.
        this.etInputTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                AppMethodBeat.i(86587);
                target.onTextChanged();
                AppMethodBeat.o(86587);
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        };
        ((TextView)view).addTextChangedListener(this.etInputTextWatcher);
        target.mRvSearchList = ((RecyclerView)Utils.findRequiredViewAsType(source, R.id.rv_search_list, "field 'mRvSearchList'", RecyclerView.class));
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancelClick'");
        this.tvCancelView = view;
        // The debouncing listener ignores further clicks that arrive before the current one has
        // been handled, so a quick double tap calls cancelClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                AppMethodBeat.i(86588);
                target.cancelClick();
                AppMethodBeat.o(86588);
            }
        });
        AppMethodBeat.o(86590);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(86591);
        SearchBikePartsActivity target = this.target;
        // A second unbind finds the target already null and throws instead of silently doing
        // nothing.
        if (target == null) {
            IllegalStateException e = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(86591);
            throw e;
        }
        this.target = null;
        target.mEtInput = null;
        target.mRvSearchList = null;
        ((TextView)this.etInputView).removeTextChangedListener(this.etInputTextWatcher);
        this.etInputTextWatcher = null;
        this.etInputView = null;
        // After the listeners are removed, the views no longer hold the activity through them once
        // unbind returns.
        this.tvCancelView.setOnClickListener(null);
        this.tvCancelView = null;
        AppMethodBeat.o(86591);
    }
}
