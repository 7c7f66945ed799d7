/*
 * Connects a SearchUserView to its layout. The constructor finds the two input fields and the
 * three clickable views, assigns the fields into the target, and sets a click listener on each
 * view that calls clear, confirm or clickSpace on the target. unbind undoes every step and may run
 * only once.
 */
package com.cytavel.android.bos.scenicspot.business.searchuser.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.resources.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SearchUserView_ViewBinding implements Unbinder {

    private SearchUserView target;
    /**
     * The clickable views are kept so that unbind can remove their listeners.
     */
    private View clearView;
    private View confirmView;
    private View containerView;

    @UiThread
    public SearchUserView_ViewBinding(SearchUserView target) {
        // The view itself serves as the root that child views are searched under.
        this(target, target);
    }

    @UiThread
    public SearchUserView_ViewBinding(final SearchUserView target, View source) {
        AppMethodBeat.i(3345);
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is missing or the view is not an EditText; the
        // string names the member in that error.
        target.inputNameEt = Utils.findRequiredViewAsType(source, AppResources.id2.et_input_name, "field 'inputNameEt'", EditText.class);
        target.inputPhoneEt = Utils.findRequiredViewAsType(source, AppResources.id2.et_input_phone, "field 'inputPhoneEt'", EditText.class);
        view = Utils.findRequiredView(source, AppResources.id2.tv_clear, "method 'clear'");
        clearView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap runs the
        // handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(3342);
                target.clear();
                AppMethodBeat.o(3342);
            }
        });
        view = Utils.findRequiredView(source, AppResources.id2.tv_confirm, "method 'confirm'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(3343);
                target.confirm();
                AppMethodBeat.o(3343);
            }
        });
        view = Utils.findRequiredView(source, AppResources.id2.ll_container, "method 'clickSpace'");
        containerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(3344);
                target.clickSpace();
                AppMethodBeat.o(3344);
            }
        });
        AppMethodBeat.o(3345);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(3346);
        SearchUserView target = this.target;
        // A second unbind finds target already null and throws IllegalStateException instead of
        // clearing again.
        if (target == null) {
            IllegalStateException e = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(3346);
            throw e;
        }
        this.target = null;

        target.inputNameEt = null;
        target.inputPhoneEt = null;

        // Removing the listeners stops the views from calling back into a target this binding has
        // let go of.
        clearView.setOnClickListener(null);
        clearView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        containerView.setOnClickListener(null);
        containerView = null;

        AppMethodBeat.o(3346);
    }
}
