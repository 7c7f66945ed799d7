/*
 * Wires AllBikePartsFragment to its layout. It assigns the search text view and the parts list to
 * the fragment and sends search taps through a debouncing listener to onSearchClick. unbind clears
 * those fields and the listener, and a second call throws IllegalStateException.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AllBikePartsFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. It is nulled on the first unbind so that a repeat call can be
     * detected.
     */
    private AllBikePartsFragment target;
    private View tvSearchView;

    @UiThread
    public AllBikePartsFragment_ViewBinding(final AllBikePartsFragment allBikePartsFragment, View view) {
        AppMethodBeat.i(86881);
        this.target = allBikePartsFragment;
        // The same view serves as both the mTvSearch field and the click target. The lookup throws
        // if the id is missing from the root view.
        View findRequiredView = Utils.findRequiredView(view, R.id.tv_search, "field 'mTvSearch' and method 'onSearchClick'");
        allBikePartsFragment.mTvSearch = Utils.castView(findRequiredView, R.id.tv_search, "field 'mTvSearch'", TextView.class);
        this.tvSearchView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(86880);
                allBikePartsFragment.onSearchClick();
                AppMethodBeat.o(86880);
            }
        });
        // The list has no click binding, so only the fragment field is set and no View copy is
        // kept here.
        allBikePartsFragment.mRvAllParts = Utils.findRequiredViewAsType(view, R.id.rv_all_parts, "field 'mRvAllParts'", RecyclerView.class);
        AppMethodBeat.o(86881);
    }

    /**
     * After this runs, the fragment's bound fields are null, and the search view no longer holds a
     * listener that captures the fragment.
     */
    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(86882);
        AllBikePartsFragment allBikePartsFragment = this.target;
        if (allBikePartsFragment != null) {
            this.target = null;
            allBikePartsFragment.mTvSearch = null;
            allBikePartsFragment.mRvAllParts = null;
            this.tvSearchView.setOnClickListener(null);
            this.tvSearchView = null;
            AppMethodBeat.o(86882);
            return;
        }
        // Reached only when unbind is called a second time. The trace exit call runs before the
        // throw so the pair stays balanced.
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        AppMethodBeat.o(86882);
        throw illegalStateException;
    }
}
