/*
 * Binds SearchView's fields to the child views found by id and routes clicks on the search and
 * delete views to the view's search and delete methods. unbind undoes all of this and may run only
 * once; a second call throws.
 */
package com.cytavel.android.bos.scenicspot.business.cityselecter.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.h.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SearchView_ViewBinding implements Unbinder {
    private SearchView target;
    private View view7f0b00d1;
    private View view7f0b02dd;

    @UiThread
    public SearchView_ViewBinding(SearchView view) {
        // The view itself serves both as the target and as the root searched for ids.
        this(view, view);
    }

    @UiThread
    public SearchView_ViewBinding(SearchView target, View source) {
        AppMethodBeat.i(2183);
        this.target = target;
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'searchLayout'", LinearLayout.class);
        target.contentEt = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'contentEt'", EditText.class);
        // findRequiredView fails if the id is missing, and the description string names the field
        // and method in that error.
        View view = Utils.findRequiredView(source, R.id.tv_search, "field 'searchTv' and method 'search'");
        target.searchTv = Utils.castView(view, R.id.tv_search, "field 'searchTv'", TextView.class);
        // The clicked views are kept so unbind can detach their listeners.
        this.view7f0b02dd = view;
        // The debouncing listener drops a click that comes while an earlier one is still being
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                AppMethodBeat.i(2181);
                target.search();
                AppMethodBeat.o(2181);
            }
        });
        // The delete view is looked up only to attach a click handler and is never stored on the
        // target.
        view = Utils.findRequiredView(source, R.id.ib_delete, "method 'delete'");
        this.view7f0b00d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                AppMethodBeat.i(2182);
                target.delete();
                AppMethodBeat.o(2182);
            }
        });
        AppMethodBeat.o(2183);
    }

    @CallSuper
    public void unbind() {
        AppMethodBeat.i(2184);
        SearchView target = this.target;
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(2184);
            throw illegalStateException;
        }
        // The target is cleared first, so a second unbind sees null and throws instead of
        // detaching again.
        this.target = null;
        target.searchLayout = null;
        target.contentEt = null;
        target.searchTv = null;
        this.view7f0b02dd.setOnClickListener(null);
        this.view7f0b02dd = null;
        this.view7f0b00d1.setOnClickListener(null);
        this.view7f0b00d1 = null;
        AppMethodBeat.o(2184);
    }
}
