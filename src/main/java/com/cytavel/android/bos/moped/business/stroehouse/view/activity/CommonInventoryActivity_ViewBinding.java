/*
 * Links CommonInventoryActivity's annotated fields to views found under a source view, attaches
 * the cancel button's click to cancelSearch, and loads the tab-title string array. The
 * one-argument constructor uses the activity window's decor view as that source. unbind reverses
 * the work: it nulls each view field and detaches the click listener, and it may run only once.
 */
package com.cytavel.android.bos.moped.business.stroehouse.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.moped.business.stroehouse.widget.SlidingTabLayout;
import com.cytavel.android.bos.moped.business.taskcenter.widget.popview.PopViewGroup;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CommonInventoryActivity_ViewBinding implements Unbinder {
    private CommonInventoryActivity target;
    /**
     * Kept so unbind can remove the click listener it set.
     */
    private View viewSearchCancelTv;

    @UiThread
    public CommonInventoryActivity_ViewBinding(CommonInventoryActivity target) {
        // The decor view is the root of the whole window, so every id lookup searches the full
        // layout.
        this(target, target.getWindow().getDecorView());
        // Each method body is bracketed by a matching AppMethodBeat i and o call with the same
        // number.
        AppMethodBeat.i(47082);
        AppMethodBeat.o(47082);
    }

    @UiThread
    public CommonInventoryActivity_ViewBinding(final CommonInventoryActivity target, View source) {
        AppMethodBeat.i(47083);
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.et_search_input, "field 'mEditText'", EditText.class);
        target.mFragmentLayout = Utils.findRequiredViewAsType(source, R.id.fragment_layout, "field 'mFragmentLayout'", LinearLayout.class);
        target.mSearchRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_list, "field 'mSearchRecyclerView'", RecyclerView.class);
        target.mSearchLayout = Utils.findRequiredViewAsType(source, R.id.ll_search_panel, "field 'mSearchLayout'", LinearLayout.class);
        target.pvgMaterials = Utils.findRequiredViewAsType(source, R.id.pvg_materials, "field 'pvgMaterials'", PopViewGroup.class);
        viewSearchCancelTv = Utils.findRequiredView(source, R.id.search_cancel_tv, "method 'cancelSearch'");
        // Uses ButterKnife's debouncing listener, which suppresses rapid repeated clicks so
        // cancelSearch is not triggered twice in a burst.
        viewSearchCancelTv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(47081);
                target.cancelSearch();
                AppMethodBeat.o(47081);
            }
        });
        // The array is read through the source view's context, so it follows that context's
        // resources.
        target.mTitles = source.getContext().getResources().getStringArray(R.array.common_inventor_first_category);
        AppMethodBeat.o(47083);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(47084);
        CommonInventoryActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            // The closing o call runs before the throw so the trace pair still matches on this
            // path.
            AppMethodBeat.o(47084);
            throw illegalStateException;
        }
        // Cleared before the fields, so any later unbind call is rejected even if clearing fails
        // partway.
        this.target = null;

        target.mViewPager = null;
        target.mTabLayout = null;
        target.mEditText = null;
        target.mFragmentLayout = null;
        target.mSearchRecyclerView = null;
        target.mSearchLayout = null;
        target.pvgMaterials = null;

        // Detaching the listener stops the view from keeping a reference to the activity through
        // the anonymous class.
        viewSearchCancelTv.setOnClickListener(null);
        viewSearchCancelTv = null;
        AppMethodBeat.o(47084);
    }
}
