/*
 * Binds a SearchUserView's two input fields and three click targets, then undoes it on unbind. For
 * the clear button, the confirm button and the container, the constructor finds the required view
 * and keeps it in a field. It then installs a debouncing listener that calls clear, confirm or
 * clickSpace on the view. unbind nulls the inputs, removes each listener and drops the stored
 * views. A second call throws because the target is already null.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SearchUserView_ViewBinding implements Unbinder {
    private SearchUserView target;
    /**
     * These three views are stored only so unbind can detach the listeners set on them.
     */
    private View clearView;
    private View confirmView;
    private View containerView;

    @UiThread
    public SearchUserView_ViewBinding(SearchUserView searchUserView) {
        this(searchUserView, searchUserView);
    }

    @UiThread
    public SearchUserView_ViewBinding(final SearchUserView searchUserView, View view) {
        AppMethodBeat.i(95850);
        this.target = searchUserView;
        searchUserView.inputNameEt = Utils.findRequiredViewAsType(view, R.id.et_input_name, "field 'inputNameEt'", EditText.class);
        searchUserView.inputPhoneEt = Utils.findRequiredViewAsType(view, R.id.et_input_phone, "field 'inputPhoneEt'", EditText.class);
        // The message names the method that needs this view, so a missing id points at the clear
        // handler.
        View clear = Utils.findRequiredView(view, R.id.tv_clear, "method 'clear'");
        this.clearView = clear;
        clear.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(95847);
                searchUserView.clear();
                AppMethodBeat.o(95847);
            }
        });
        View confirm = Utils.findRequiredView(view, R.id.tv_confirm, "method 'confirm'");
        this.confirmView = confirm;
        confirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(95848);
                searchUserView.confirm();
                AppMethodBeat.o(95848);
            }
        });
        View container = Utils.findRequiredView(view, R.id.ll_container, "method 'clickSpace'");
        this.containerView = container;
        container.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(95849);
                searchUserView.clickSpace();
                AppMethodBeat.o(95849);
            }
        });
        AppMethodBeat.o(95850);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(95851);
        SearchUserView searchUserView = this.target;
        if (searchUserView != null) {
            // The target is nulled first so that a repeat call falls through to the exception
            // below.
            this.target = null;
            searchUserView.inputNameEt = null;
            searchUserView.inputPhoneEt = null;
            // Each listener is removed before its view field is nulled, since that field is the
            // only reference this class keeps to the view.
            this.clearView.setOnClickListener(null);
            this.clearView = null;
            this.confirmView.setOnClickListener(null);
            this.confirmView = null;
            this.containerView.setOnClickListener(null);
            this.containerView = null;
            AppMethodBeat.o(95851);
            return;
        }
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        AppMethodBeat.o(95851);
        throw illegalStateException;
    }
}
