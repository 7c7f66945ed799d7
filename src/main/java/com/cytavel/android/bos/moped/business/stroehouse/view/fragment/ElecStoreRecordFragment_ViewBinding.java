/*
 * Connects ElecStoreRecordFragment to its inflated layout. The constructor looks up each required
 * view, casts it into the matching fragment field, routes clicks on three views to clickFunction
 * and loads the tab title array from resources. unbind undoes all of this once by nulling the
 * fields and detaching the listeners, and a second call throws.
 */
package com.cytavel.android.bos.moped.business.stroehouse.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.moped.business.stroehouse.widget.CommonTabLayout;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ElecStoreRecordFragment_ViewBinding implements Unbinder {
    /**
     * Held so that unbind can clear the fragment's fields. unbind sets it to null, and that is how
     * a repeated unbind is detected.
     */
    private ElecStoreRecordFragment target;
    /**
     * The clickable views are kept only so that unbind can remove their listeners; the load-more
     * view has no matching fragment field.
     */
    private View layoutBackView;
    private View layoutChooseView;
    private View loadMoreView;

    @UiThread
    public ElecStoreRecordFragment_ViewBinding(final ElecStoreRecordFragment target, View source) {
        AppMethodBeat.i(47398);
        this.target = target;

        // Each required lookup fails with an exception naming the field or method when the layout
        // lacks that id, so a layout change that drops a view breaks binding immediately rather
        // than later.
        target.rvRecode = Utils.findRequiredViewAsType(source, R.id.rv_recode, "field 'rvRecode'", PullLoadRecyclerView.class);
        target.tabRecord = Utils.findRequiredViewAsType(source, R.id.tab_record, "field 'tabRecord'", CommonTabLayout.class);
        View view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'clickFunction'");
        target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", FrameLayout.class);
        layoutBackView = view;
        // The DebouncingOnClickListener suppresses rapid repeated taps, so clickFunction does not
        // run twice for one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(47395);
                target.clickFunction(p0);
                AppMethodBeat.o(47395);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_choose, "field 'layoutChoose' and method 'clickFunction'");
        target.layoutChoose = Utils.castView(view, R.id.layout_choose, "field 'layoutChoose'", LinearLayout.class);
        layoutChooseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(47396);
                target.clickFunction(p0);
                AppMethodBeat.o(47396);
            }
        });
        target.layoutFragment = Utils.findRequiredViewAsType(source, R.id.layout_fragment, "field 'layoutFragment'", LinearLayout.class);
        target.outOrInName = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'outOrInName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_load_more, "method 'clickFunction'");
        loadMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(47397);
                target.clickFunction(p0);
                AppMethodBeat.o(47397);
            }
        });
        // The string array is read from the resources of the root view's context, not through a
        // view lookup.
        target.recordArray = source.getContext().getResources().getStringArray(R.array.elec_store_house_record);
        AppMethodBeat.o(47398);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(47399);
        ElecStoreRecordFragment target = this.target;
        if (target == null) {
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
            // The trace exit marker is recorded before throwing, so the enter and exit tracing
            // calls stay paired on this path too.
            AppMethodBeat.o(47399);
            throw localIllegalStateException;
        }
        this.target = null;

        // Only the view fields are cleared; recordArray stays on the fragment.
        target.rvRecode = null;
        target.tabRecord = null;
        target.layoutBack = null;
        target.layoutChoose = null;
        target.layoutFragment = null;
        target.outOrInName = null;

        // The listeners capture the fragment, so removing them stops these views from keeping it
        // reachable.
        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
        layoutChooseView.setOnClickListener(null);
        layoutChooseView = null;
        loadMoreView.setOnClickListener(null);
        loadMoreView = null;

        AppMethodBeat.o(47399);
    }
}
