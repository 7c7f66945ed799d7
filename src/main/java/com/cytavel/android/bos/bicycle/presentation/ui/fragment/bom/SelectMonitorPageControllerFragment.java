/*
 * Hosts the factory list and the monitor page as child fragments in R.id.fl_content and tells a
 * PageListener which of them is current. onViewCreated asks the factory presenter to search with
 * an empty string, and showFactories then either shows SelectFactoryFragment for several factories
 * or opens the monitor directly for one. Picking a factory calls onFactorySelected, which creates
 * SelectMonitorFragment the first time and later reuses it with the new factory. Back presses move
 * from the monitor page to the factory list, and hidden-state changes and resumes are forwarded to
 * visible children.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.fragment.bom;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.model.entity.bom.FactoryItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.bom.SelectFactoryPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bom.BomFactoryPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.base.BicycleFragmentBase;
import com.cytavel.android.bos.bicycle.util.FragmentSwitcher;
import com.cytavel.android.bos.publicbundle.fragment.base.FragmentTransactions;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SelectMonitorPageControllerFragment extends BicycleFragmentBase
        implements BomFactoryPresenter.Callback, SelectFactoryFragment.FactoryListener, SelectMonitorFragment.MonitorListener {
    private SelectFactoryFragment factoryFragment;
    private SelectMonitorFragment selectMonitorFragment;
    /**
     * Child fragments added through switchFragment; the whole set is passed to
     * FragmentSwitcher.showOnlyFragment together with the one to show.
     */
    private Set<BicycleFragmentBase> fragments;
    private PageListener listener;
    private BomFactoryPresenter presenter;

    public SelectMonitorPageControllerFragment() {
        AppMethodBeat.i(95148);
        fragments = new HashSet<>();
        AppMethodBeat.o(95148);
    }

    public static SelectMonitorPageControllerFragment newInstance(PageListener listener) {
        AppMethodBeat.i(95149);
        SelectMonitorPageControllerFragment selectMonitorPageControllerFragment = new SelectMonitorPageControllerFragment();
        if (listener != null) {
            selectMonitorPageControllerFragment.setListener(listener);
        }
        AppMethodBeat.o(95149);
        return selectMonitorPageControllerFragment;
    }

    /**
     * When isNew is true, the fragment is added to the child manager under its tag and recorded in
     * the set. When it is false, the already added fragment is shown through FragmentSwitcher.
     * Callers pass true only right after creating the fragment.
     */
    private void switchFragment(BicycleFragmentBase bicycleFragmentBase, boolean isNew) {
        AppMethodBeat.i(95155);
        if (isNew) {
            FragmentTransactions.add(getChildFragmentManager(), bicycleFragmentBase, bicycleFragmentBase.tag, R.id.fl_content);
            fragments.add(bicycleFragmentBase);
        } else {
            FragmentSwitcher.showOnlyFragment(getChildFragmentManager(), fragments, bicycleFragmentBase, R.id.fl_content);
        }
        AppMethodBeat.o(95155);
    }

    /**
     * Reports page 1 to the listener, if any.
     */
    @Override
    public void onPageShown() {
        AppMethodBeat.i(95158);
        if (listener != null) {
            listener.onPageChanged(1);
        }
        AppMethodBeat.o(95158);
    }

    /**
     * On the first call, the monitor fragment is built with the factory and this controller as its
     * listener and then added, and its own onViewCreated runs reset. On later calls, the factory
     * is replaced and reset runs at once, then the existing fragment is shown alone.
     */
    @Override
    public void onFactorySelected(FactoryItem factoryItem) {
        AppMethodBeat.i(95157);
        boolean isNew;
        SelectMonitorFragment monitorFragment;
        if (selectMonitorFragment != null) {
            selectMonitorFragment.setFactory(factoryItem);
            selectMonitorFragment.reset();
            isNew = false;
            monitorFragment = selectMonitorFragment;
        } else {
            selectMonitorFragment = SelectMonitorFragment.newInstance(factoryItem, this);
            isNew = true;
            monitorFragment = selectMonitorFragment;
        }
        switchFragment(monitorFragment, isNew);
        AppMethodBeat.o(95157);
    }

    /**
     * Example: an empty list does nothing; one factory opens the monitor page directly and creates
     * no factory fragment; three factories build a SelectFactoryFragment and add it. Each call
     * with more than one factory builds and adds a new list fragment.
     */
    @Override
    public void showFactories(List<FactoryItem> list) {
        AppMethodBeat.i(95154);
        if (!CollectionUtils.isEmpty(list)) {
            // A single factory is opened directly without the selection page
            if (list.size() > 1) {
                factoryFragment = SelectFactoryFragment.newInstance(this, list);
                switchFragment(factoryFragment, true);
            } else {
                onFactorySelected(list.get(0));
            }
        }
        AppMethodBeat.o(95154);
    }

    /**
     * Called by SelectMonitorFragment when it is shown or resumes; reports page 2.
     */
    @Override
    public void onMonitorRefresh() {
        AppMethodBeat.i(95159);
        if (listener != null) {
            listener.onPageChanged(2);
        }
        AppMethodBeat.o(95159);
    }

    public void setListener(PageListener pageListener) {
        listener = pageListener;
    }

    /**
     * Only toggles the list's search view. It does nothing while factoryFragment is null, such as
     * when a single factory opened the monitor directly.
     */
    public void refreshFactories() {
        AppMethodBeat.i(95156);
        if (factoryFragment != null) {
            factoryFragment.toggleSearchView();
        }
        AppMethodBeat.o(95156);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_fragment_bom_select_monitor_page_controller;
    }

    @Override
    protected void init(View view) {
        AppMethodBeat.i(95150);
        super.init(view);
        unbinder = ButterKnife.bind(this, view);
        // This controller is the presenter's callback, so search results arrive through
        // showFactories.
        presenter = new SelectFactoryPresenterImpl(getActivity(), this);
        AppMethodBeat.o(95150);
    }

    /**
     * Passes the new hidden state to each child that reports itself visible. onHiddenChanged is
     * delivered only to the fragment that was hidden or shown, not to its children.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        AppMethodBeat.i(95153);
        super.onHiddenChanged(hidden);
        FragmentManager childFragmentManager = getChildFragmentManager();
        if (childFragmentManager != null) {
            List<Fragment> fragments = childFragmentManager.getFragments();
            if (!CollectionUtils.isEmpty(fragments)) {
                for (Fragment fragment : fragments) {
                    if (fragment.isVisible()) {
                        fragment.onHiddenChanged(hidden);
                    }
                }
            }
        }
        AppMethodBeat.o(95153);
    }

    /**
     * Handled here only when this page is visible, a factory list exists and the monitor page is
     * showing; otherwise the base class decides. With a single factory there is no list fragment,
     * so back falls through to super.
     */
    @Override
    public boolean onKeyBack() {
        AppMethodBeat.i(95160);
        boolean onKeyBack;
        // Go back from the monitor page to the factory list
        if (isVisible() && factoryFragment != null && selectMonitorFragment != null && selectMonitorFragment.isVisible()) {
            FragmentTransactions.hide(selectMonitorFragment);
            FragmentTransactions.show(factoryFragment);
            onKeyBack = true;
        } else {
            onKeyBack = super.onKeyBack();
        }
        AppMethodBeat.o(95160);
        return onKeyBack;
    }

    /**
     * When this controller is visible, onResume is called directly on each visible child, so the
     * children's refresh logic runs again on top of their own lifecycle calls.
     */
    @Override
    public void onResume() {
        AppMethodBeat.i(95152);
        super.onResume();
        FragmentManager childFragmentManager = getChildFragmentManager();
        if (isVisible()) {
            if (childFragmentManager != null) {
                List<Fragment> fragments = childFragmentManager.getFragments();
                if (!CollectionUtils.isEmpty(fragments)) {
                    for (Fragment fragment : fragments) {
                        if (fragment.isVisible()) {
                            fragment.onResume();
                        }
                    }
                }
            }
        }
        AppMethodBeat.o(95152);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        AppMethodBeat.i(95151);
        super.onViewCreated(view, bundle);
        presenter.search("");
        AppMethodBeat.o(95151);
    }

    /**
     * Implemented by the host; page is 1 from onPageShown and 2 from onMonitorRefresh.
     */
    public interface PageListener {
        void onPageChanged(int page);
    }
}
