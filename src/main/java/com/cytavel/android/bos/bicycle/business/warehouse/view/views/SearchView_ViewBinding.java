/*
 * Connects a SearchView to the seven views in its layout and sends clicks on the back icon and the
 * cancel text to the view's onViewClicked. Each lookup by id must succeed and match the expected
 * type, or construction fails with the quoted field name. The binding also keeps the back and
 * cancel views itself, so that unbind can remove their click listeners after nulling every target
 * field. A second unbind throws.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SearchView_ViewBinding implements Unbinder {
    private SearchView target;
    private View goBackView;
    private View tvCancelView;

    @UiThread
    public SearchView_ViewBinding(SearchView target) {
        // Uses the SearchView as its own search root, so the ids must be among its inflated
        // children.
        this(target, target);
    }

    @UiThread
    public SearchView_ViewBinding(final SearchView target, View source) {
        AppMethodBeat.i(87019);
        this.target = target;
        // The view is fetched untyped first and cast separately, because the same View also gets
        // the click listener and is stored for unbind.
        View backView = Utils.findRequiredView(source, R.id.go_back, "field 'mGoBack' and method 'onViewClicked'");
        target.mGoBack = Utils.castView(backView, R.id.go_back, "field 'mGoBack'", ImageView.class);
        this.goBackView = backView;
        // The listener passes the clicked view on, and onViewClicked compares its id with go_back
        // to decide whether to call goBack.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                AppMethodBeat.i(87017);
                target.onViewClicked(clickedView);
                AppMethodBeat.o(87017);
            }
        });
        target.icludeSearch = Utils.findRequiredViewAsType(source, R.id.iclude_search, "field 'icludeSearch'", EditText.class);
        // The field mTvSearch is bound to the tv_cancel id, so clicks on it reach the cancelSearch
        // branch of onViewClicked.
        View cancelView = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvSearch' and method 'onViewClicked'");
        target.mTvSearch = Utils.castView(cancelView, R.id.tv_cancel, "field 'mTvSearch'", TextView.class);
        this.tvCancelView = cancelView;
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                AppMethodBeat.i(87018);
                target.onViewClicked(clickedView);
                AppMethodBeat.o(87018);
            }
        });
        target.mRecyclerHis = Utils.findRequiredViewAsType(source, R.id.recycler_his, "field 'mRecyclerHis'", RecyclerView.class);
        target.mTvHisTips = Utils.findRequiredViewAsType(source, R.id.tv_his_tips, "field 'mTvHisTips'", TextView.class);
        // The two lines are plain Views, so they need no typed lookup.
        target.mViewLineT = Utils.findRequiredView(source, R.id.view_line_t, "field 'mViewLineT'");
        target.mViewLineB = Utils.findRequiredView(source, R.id.view_line_b, "field 'mViewLineB'");
        AppMethodBeat.o(87019);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(87020);
        SearchView target = this.target;
        // target is nulled below, so a null here means this binding was already cleared.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(87020);
            throw exception;
        }
        this.target = null;
        target.mGoBack = null;
        target.icludeSearch = null;
        target.mTvSearch = null;
        target.mRecyclerHis = null;
        target.mTvHisTips = null;
        target.mViewLineT = null;
        target.mViewLineB = null;
        // The listeners are cleared after the target fields so the views stop referencing the
        // listeners, which capture the target.
        this.goBackView.setOnClickListener(null);
        this.goBackView = null;
        this.tvCancelView.setOnClickListener(null);
        this.tvCancelView = null;
        AppMethodBeat.o(87020);
    }
}
