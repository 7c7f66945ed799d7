/*
 * Connects StoreLeftSearchActivity's view fields to its layout and routes cancel taps to
 * cancelSearch. The one-argument constructor uses the activity's window decor view as the root.
 * The two-argument constructor looks up each required view, stores it in the activity's fields and
 * attaches a debouncing click listener to the cancel view. unbind reverses this once; a second
 * call throws. Each method's AppMethodBeat.i call is paired with an AppMethodBeat.o call for
 * tracing.
 */
package com.cytavel.android.bos.moped.business.stroehouse.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class StoreLeftSearchActivity_ViewBinding implements Unbinder {
    private StoreLeftSearchActivity target;

    /**
     * Kept so that unbind can detach the click listener.
     */
    private View searchCancelView;

    @UiThread
    public StoreLeftSearchActivity_ViewBinding(StoreLeftSearchActivity target) {
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(47220);
        AppMethodBeat.o(47220);
    }

    @UiThread
    public StoreLeftSearchActivity_ViewBinding(final StoreLeftSearchActivity target, View source) {
        AppMethodBeat.i(47221);
        this.target = target;

        target.etSearchInput = Utils.findRequiredViewAsType(source, R.id.et_search_input, "field 'etSearchInput'", EditText.class);
        // One lookup serves both the field and the click binding. The description string appears
        // in the error raised if the view is absent.
        View view = Utils.findRequiredView(source, R.id.search_cancel_tv, "field 'searchCancelTv' and method 'cancelSearch'");
        target.searchCancelTv = Utils.castView(view, R.id.search_cancel_tv, "field 'searchCancelTv'", TextView.class);
        searchCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(47219);
                target.cancelSearch();
                AppMethodBeat.o(47219);
            }
        });
        target.llSearchPanel = Utils.findRequiredViewAsType(source, R.id.ll_search_panel, "field 'llSearchPanel'", LinearLayout.class);
        target.rvStoreSearch = Utils.findRequiredViewAsType(source, R.id.rv_store_search, "field 'rvStoreSearch'", RecyclerView.class);
        AppMethodBeat.o(47221);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(47222);
        StoreLeftSearchActivity target = this.target;
        if (target == null) {
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
            // The trace exit is recorded before throwing so the entry still has its matching exit.
            AppMethodBeat.o(47222);
            throw localIllegalStateException;
        }
        // Clearing target first makes any later unbind take the exception path above.
        this.target = null;

        target.etSearchInput = null;
        target.searchCancelTv = null;
        target.llSearchPanel = null;
        target.rvStoreSearch = null;

        // The listener captures target, so it is removed as well as the reference to the view.
        searchCancelView.setOnClickListener(null);
        searchCancelView = null;
        AppMethodBeat.o(47222);
    }
}
