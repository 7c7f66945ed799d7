/*
 * Connects CommonInventoryActivity to its layout. It finds each required view by id and assigns it
 * to the matching field, attaches click listeners for the kind label and the cancel button, and
 * loads the tab title array from resources. Utils.findRequiredView throws with the quoted
 * description when an id is missing, so layout ids and fields must stay in step. unbind clears
 * every field and listener, and it may run only once.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.ui;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.moped.business.stroehouse.widget.SlidingTabLayout;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CommonInventoryActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which is how a second unbind is detected.
     */
    private CommonInventoryActivity target;
    /**
     * The two stored click views let unbind detach the listeners it attached.
     */
    private View partKindView;
    private View searchCancelView;

    @UiThread
    public CommonInventoryActivity_ViewBinding(final CommonInventoryActivity target, View source) {
        AppMethodBeat.i(105172);
        this.target = target;

        View view;
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.et_search_input, "field 'mEditText'", EditText.class);
        target.mFragmentLayout = Utils.findRequiredViewAsType(source, R.id.fragment_layout, "field 'mFragmentLayout'", LinearLayout.class);
        target.mSearchRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_list, "field 'mSearchRecyclerView'", RecyclerView.class);
        // tv_part_kind is both a field and a click target, so one lookup serves the cast and the
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_part_kind, "field 'mTvBikeKind' and method 'showBikeKind'");
        target.mTvBikeKind = Utils.castView(view, R.id.tv_part_kind, "field 'mTvBikeKind'", TextView.class);
        partKindView = view;
        // The debouncing listener ignores a repeat tap delivered in the same frame, so one quick
        // double tap opens the kind popup at most once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(105170);
                target.showBikeKind();
                AppMethodBeat.o(105170);
            }
        });
        target.mSearchLayout = Utils.findRequiredViewAsType(source, R.id.ll_search_panel, "field 'mSearchLayout'", LinearLayout.class);
        // The cancel view is not stored on the activity; only its click is bound, and it calls
        // cancelSearch.
        view = Utils.findRequiredView(source, R.id.search_cancel_tv, "method 'cancelSearch'");
        searchCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(105171);
                target.cancelSearch();
                AppMethodBeat.o(105171);
            }
        });

        // The titles are read through the source view's context, using the same array id the
        // activity declares for mTitles.
        Context context = source.getContext();
        target.mTitles = context.getResources().getStringArray(R.array.common_inventor_first_category);
        AppMethodBeat.o(105172);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(105173);
        CommonInventoryActivity target = this.target;
        // A second unbind reaches this check after the first has cleared target, so it throws
        // instead of nulling fields twice.
        if (target == null) {
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(105173);
            throw localIllegalStateException;
        }
        this.target = null;

        // Every bound view field is cleared so the activity no longer points at views from the
        // inflated layout.
        target.mViewPager = null;
        target.mTabLayout = null;
        target.mEditText = null;
        target.mFragmentLayout = null;
        target.mSearchRecyclerView = null;
        target.mTvBikeKind = null;
        target.mSearchLayout = null;

        // The anonymous listeners capture the activity, so detaching them releases that reference
        // along with the views.
        partKindView.setOnClickListener(null);
        partKindView = null;
        searchCancelView.setOnClickListener(null);
        searchCancelView = null;

        AppMethodBeat.o(105173);
    }
}
