/*
 * Hosts a two-step flow in one content container: pick a factory, then view its monitor page. When
 * the view is created it asks the factory presenter for factories using an empty query.
 * showFactories then adds a picker fragment when there are several, or jumps straight to the
 * monitor when there is just one. Choosing a factory creates the monitor once and afterwards
 * reuses it with the new factory and a cleared date. The host's step listener hears 1 when the
 * picker page shows and 2 when the monitor becomes visible. Back press returns from the monitor to
 * the picker when both exist, and hidden and resume events are passed on to visible children.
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

public class SubmitQualifiedMonitorPageControllerFragment extends BicycleFragmentBase implements BomFactoryPresenter.FactoryView, SelectFactoryFragment.FactoryListener, SubmitQualifiedMonitorFragment.OnVisibleListener {

    /**
     * step is 1 for the factory picker page and 2 for the monitor page.
     */
    public interface OnStepChangeListener {
        void onStepChanged(int step);
    }

    private BomFactoryPresenter selectFactoryPresenter;

    private OnStepChangeListener listener;

    private SelectFactoryFragment selectFactoryFragment;
    private SubmitQualifiedMonitorFragment monitorFragment;

    /**
     * Every child added through switchFragment; used to hide the others when one is shown.
     */
    private Set<BicycleFragmentBase> childFragments;

    public static SubmitQualifiedMonitorPageControllerFragment newInstance(OnStepChangeListener listener) {
        AppMethodBeat.i(95191);
        SubmitQualifiedMonitorPageControllerFragment fragment = new SubmitQualifiedMonitorPageControllerFragment();
        if (listener != null) {
            fragment.setListener(listener);
        }
        AppMethodBeat.o(95191);
        return fragment;
    }

    /**
     * isAdd true adds the fragment to the container and records it in childFragments. false shows
     * the given fragment and hides the other recorded ones, so a fragment must be added once
     * before it can be switched to.
     */
    private void switchFragment(BicycleFragmentBase fragment, boolean isAdd) {
        AppMethodBeat.i(95197);
        if (isAdd) {
            FragmentTransactions.add(getChildFragmentManager(), fragment, fragment.tag, R.id.fl_content);
            childFragments.add(fragment);
        } else {
            FragmentSwitcher.showOnlyFragment(getChildFragmentManager(), childFragments, fragment, R.id.fl_content);
        }
        AppMethodBeat.o(95197);
    }

    @Override
    public void onPageShown() {
        AppMethodBeat.i(95202);
        if (listener != null) {
            listener.onStepChanged(1);
        }
        AppMethodBeat.o(95202);
    }

    @Override
    public void onFactorySelected(FactoryItem factory) {
        AppMethodBeat.i(95201);
        // The first selection creates and adds the monitor; later ones update it in place.
        // Example: picking A then B adds a monitor for A. For B the same monitor is given factory
        // B and a null date, its views are refreshed, and it is shown again without a second add.
        boolean isOperation = false;
        if (monitorFragment == null) {
            monitorFragment = SubmitQualifiedMonitorFragment.newInstance(factory, null, this);
            isOperation = true;
        } else {
            monitorFragment.setFactoryAndDate(factory, null);
            monitorFragment.refreshViews();
        }
        switchFragment(monitorFragment, isOperation);
        AppMethodBeat.o(95201);
    }

    @Override
    public void showFactories(List<FactoryItem> factories) {
        AppMethodBeat.i(95193);
        // A null or empty list does nothing. With exactly one factory no picker is made, so
        // selectFactoryFragment stays null and back press falls through to the default handling.
        if (!CollectionUtils.isEmpty(factories)) {
            if (factories.size() > 1) {
                selectFactoryFragment = SelectFactoryFragment.newInstance(this, factories);
                switchFragment(selectFactoryFragment, true);
            } else {
                onFactorySelected(factories.get(0));
            }
        }
        AppMethodBeat.o(95193);
    }

    @Override
    public void onVisible() {
        AppMethodBeat.i(95203);
        if (listener != null) {
            listener.onStepChanged(2);
        }
        AppMethodBeat.o(95203);
    }

    /**
     * The set is created here so that switchFragment can record children from the very first add.
     */
    public SubmitQualifiedMonitorPageControllerFragment() {
        AppMethodBeat.i(95190);
        childFragments = new HashSet<>();
        AppMethodBeat.o(95190);
    }

    public void setListener(OnStepChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing until the picker exists, which only happens when several factories were
     * returned.
     */
    public void refreshFactoryList() {
        AppMethodBeat.i(95198);
        if (selectFactoryFragment != null) {
            selectFactoryFragment.refresh();
        }
        AppMethodBeat.o(95198);
    }

    /**
     * Does nothing until a factory has been chosen and the monitor created.
     */
    public void refreshMonitor() {
        AppMethodBeat.i(95199);
        if (monitorFragment != null) {
            monitorFragment.refresh();
        }
        AppMethodBeat.o(95199);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_fragment_bom_submit_qualified_page_controller;
    }

    @Override
    protected void init(View view) {
        AppMethodBeat.i(95192);
        super.init(view);
        unbinder = ButterKnife.bind(this, view);
        selectFactoryPresenter = new SelectFactoryPresenterImpl(getActivity(), this);
        AppMethodBeat.o(95192);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        AppMethodBeat.i(95196);
        super.onHiddenChanged(hidden);
        // Each child that is currently visible gets the same hidden flag, so the monitor can
        // report step 2 when this page is shown again.
        FragmentManager manager = getChildFragmentManager();
        if (manager != null) {
            List<Fragment> fragments = manager.getFragments();
            if (!CollectionUtils.isEmpty(fragments)) {
                for (Fragment f : fragments) {
                    if (f.isVisible()) {
                        f.onHiddenChanged(hidden);
                    }
                }
            }
        }
        AppMethodBeat.o(95196);
    }

    @Override
    public boolean onKeyBack() {
        AppMethodBeat.i(95200);
        boolean backStatus;
        // Back is consumed only when this page is shown, a picker exists and the monitor is on
        // screen. It then hides the monitor, shows the picker and returns true.
        if (isVisible() && selectFactoryFragment != null && monitorFragment != null && monitorFragment.isVisible()) {
            FragmentTransactions.hide(monitorFragment);
            FragmentTransactions.show(selectFactoryFragment);
            backStatus = true;
        } else {
            backStatus = super.onKeyBack();
        }
        AppMethodBeat.o(95200);
        return backStatus;
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(95195);
        super.onResume();
        FragmentManager manager = getChildFragmentManager();
        // Resumes only visible children, and only while this page is itself visible.
        if (isVisible() && manager != null) {
            List<Fragment> fragments = manager.getFragments();
            if (!CollectionUtils.isEmpty(fragments)) {
                for (Fragment f : fragments) {
                    if (f.isVisible()) {
                        f.onResume();
                    }
                }
            }
        }
        AppMethodBeat.o(95195);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(95194);
        super.onViewCreated(view, savedInstanceState);
        // The empty query asks for the factory list; the presenter replies through showFactories.
        selectFactoryPresenter.search("");
        AppMethodBeat.o(95194);
    }

}
