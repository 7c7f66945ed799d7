/*
 * A side panel that shows bike filter tags in four groups and sends the chosen filter to the map's
 * bike list. Its own filter view model loads the filter info. The observer stores that info's
 * version and hands the data back to the view model for display. On confirm, the fragment reads
 * the selected ids from each tag layout, remembers the resulting condition, and passes it to a
 * view model scoped to the hosting activity. navigateBack later reapplies that remembered
 * condition to the layouts.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.fragment.InjectableFragment;
import com.cytavel.android.bos.evehicle.model.entity.FindBikeMapFilterConditionResult;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BaseEvehicleFliterItemBean;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BikeFindMapFliterInfo;
import com.cytavel.android.bos.evehicle.ui.common.Resource;
import com.cytavel.android.bos.evehicle.ui.findbike.viewmodel.EVehicleFindBikeOnMapViewModel;
import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.FindBikeMapFilterViewModel;
import com.cytavel.android.bos.evehicle.ui.parkpoint.widget.NormalTagFlowLayout;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.FindBikeMapFilterBinding;

import javax.inject.Inject;

public class BusinessEvehicleBikeStatusSideFragment extends InjectableFragment implements NormalTagFlowLayout.OnTagStatusClickListener {
    private static final String TAG = BusinessEvehicleBikeStatusSideFragment.class.getSimpleName();
    private FindBikeMapFilterViewModel filterViewModel;
    private FindBikeMapFilterBinding binding;
    private EVehicleFindBikeOnMapViewModel findBikeOnMapViewModel;
    /**
     * Supplied by injection and needed when onViewCreated builds the filter view model, so
     * injection must happen before the view is created.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Stays null until the first confirm; navigateBack uses null to mean that nothing was
     * confirmed yet.
     */
    private FindBikeMapFilterConditionResult filterCondition;
    /**
     * Stays 0 until a filter result with status 1 arrives; each later successful load overwrites
     * it.
     */
    private int version;


    /**
     * Selections are read from the tag layouts when the user confirms, so per-click events don't
     * have to be tracked here.
     */
    @Override
    public void onTagStatusClick(int statusId, BaseEvehicleFliterItemBean baseFilterTagBean, boolean selected) {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.business_evehicle_fragment_bike_status_side, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setPresenter(new ClickHandler());
        // Scoped to the activity rather than this fragment, so the refresh on confirm reaches the
        // same instance the map screen holds.
        findBikeOnMapViewModel = ViewModelProviders.of(getActivity()).get(EVehicleFindBikeOnMapViewModel.class);

        filterViewModel = ViewModelProviders.of(this, viewModelFactory).get(FindBikeMapFilterViewModel.class);
        binding.setViewModel(filterViewModel);
        // The observer is registered before resetFilter so that the result that call produces is
        // delivered here.
        filterViewModel.getFilterResult().observe(this, new Observer<Resource<BikeFindMapFliterInfo>>() {
            @Override
            public void onChanged(@Nullable Resource<BikeFindMapFliterInfo> resourceBikeFilterBean) {
                applyFilterResult(filterViewModel, resourceBikeFilterBean);
            }
        });
        filterViewModel.resetFilter();

        bindTagListeners();
    }

    private void applyFilterResult(FindBikeMapFilterViewModel filterViewModel, Resource<BikeFindMapFliterInfo> resourceBikeFilterBean) {

        // status 1 means the filter info was loaded successfully
        if (resourceBikeFilterBean.getStatus() == 1) {
            // Results without status 1 leave both the version and the view model's filter info
            // unchanged.
            version = resourceBikeFilterBean.getData().getVersion();
            filterViewModel.setFilterInfo(resourceBikeFilterBean.getData());
        }
    }

    private void bindTagListeners() {
        binding.tagLayoutOne.setOnTagStatusClickListener(this);
        binding.tagLayoutTwo.setOnTagStatusClickListener(this);
        binding.tagLayoutFour.setOnTagStatusClickListener(this);
        binding.tagLayoutThree.setOnTagStatusClickListener(this);
    }

    public class ClickHandler {
        /**
         * Only the on-screen tags are cleared; filterCondition keeps the last confirmed filter, so
         * navigateBack can still restore it.
         */
        public void onResetClick(View resetView) {
            clearTagSelections();
        }

        public void onConfirmClick(View view) {
            // The condition is stored before the refresh so that navigateBack reflects what was
            // actually sent.
            filterCondition = buildFilterCondition();

            findBikeOnMapViewModel.refreshBikeList(filterCondition);
        }
    }

    private void clearTagSelections() {
        binding.tagLayoutOne.clearSelection();
        binding.tagLayoutTwo.clearSelection();
        binding.tagLayoutFour.clearSelection();
        binding.tagLayoutThree.clearSelection();
    }


    /**
     * Fixed group mapping: one is rent, two is issue, three is position, four is order. For
     * example, with no load yet, the version is 0.
     */
    public FindBikeMapFilterConditionResult buildFilterCondition() {
        FindBikeMapFilterConditionResult ruleFilterCondition = new FindBikeMapFilterConditionResult();
        ruleFilterCondition.setRentStateSet(binding.tagLayoutOne.getFilterIdList());
        ruleFilterCondition.setIssueStateSet(binding.tagLayoutTwo.getFilterIdList());
        ruleFilterCondition.setPosStateSet(binding.tagLayoutThree.getFilterIdList());
        ruleFilterCondition.setOrderStateSet(binding.tagLayoutFour.getFilterIdList());
        ruleFilterCondition.setVersion(version);
        return ruleFilterCondition;
    }


    // Restores the last confirmed selection, or clears all tags if none was confirmed
    public void navigateBack() {
        if (filterCondition == null) {
            clearTagSelections();
            return;
        }

        // The layout-to-set pairing must mirror buildFilterCondition, or restored tags would land
        // in the wrong group.
        binding.tagLayoutOne.setStatusSelectRecovery(filterCondition.getRentStateSet());
        binding.tagLayoutTwo.setStatusSelectRecovery(filterCondition.getIssueStateSet());
        binding.tagLayoutFour.setStatusSelectRecovery(filterCondition.getOrderStateSet());
        binding.tagLayoutThree.setStatusSelectRecovery(filterCondition.getPosStateSet());
    }
}
