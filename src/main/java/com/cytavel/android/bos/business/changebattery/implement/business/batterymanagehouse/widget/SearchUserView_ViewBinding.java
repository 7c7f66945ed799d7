/*
 * Links a SearchUserView to its inflated layout. The constructor looks up two EditTexts and three
 * clickable views and routes their clicks to clear, confirm and clickSpace. unbind undoes each of
 * these steps. The clicked views are kept in fields so that their listeners can be removed later.
 * A binding can be unbound only once.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SearchUserView_ViewBinding implements Unbinder {
    private SearchUserView target;

    private View clearView;
    private View confirmView;
    private View containerView;

    @UiThread
    public SearchUserView_ViewBinding(SearchUserView target, View view) {
        AppMethodBeat.i(104433);
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, quoting the description string, if
        // the id is missing or has the wrong type, so a layout mismatch fails at bind time.
        target.inputNameEt = Utils.findRequiredViewAsType(view, R.id.et_input_name, "field 'inputNameEt'", EditText.class);
        target.inputPhoneEt = Utils.findRequiredViewAsType(view, R.id.et_input_phone, "field 'inputPhoneEt'", EditText.class);
        clearView = Utils.findRequiredView(view, R.id.tv_clear, "method 'clear'");
        // Debouncing makes a quick double tap call the target method only once.
        clearView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(104430);
                target.clear();
                AppMethodBeat.o(104430);
            }
        });
        confirmView = Utils.findRequiredView(view, R.id.tv_confirm, "method 'confirm'");
        confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(104431);
                target.confirm();
                AppMethodBeat.o(104431);
            }
        });
        containerView = Utils.findRequiredView(view, R.id.ll_container, "method 'clickSpace'");
        containerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(104432);
                target.clickSpace();
                AppMethodBeat.o(104432);
            }
        });

        AppMethodBeat.o(104433);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(104434);
        SearchUserView target = this.target;
        // A null target means unbind already ran. AppMethodBeat.o is called before the throw so
        // that the trace pair still closes.
        if (target == null) {
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(104434);
            throw localIllegalStateException;
        }
        // Clearing target first makes any later call fail the check above.
        this.target = null;

        // After this, SearchUserView getters and actions that touch the inputs throw
        // NullPointerException.
        target.inputNameEt = null;
        target.inputPhoneEt = null;

        // Removing the listeners stops these views from holding the target through the anonymous
        // listeners.
        clearView.setOnClickListener(null);
        clearView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        containerView.setOnClickListener(null);
        containerView = null;

        AppMethodBeat.o(104434);
    }
}
