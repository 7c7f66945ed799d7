/*
 * Shows the bike's basic frame information by binding the layout to the activity-scoped
 * FrameViewModel, so it displays whatever the scan step loaded into that shared model. The binding
 * is created in onCreateView and receives its view model in onViewCreated, which runs after it, so
 * the data appears only once both have run.
 */
package com.cytavel.android.bos.evehicle.ui.frame.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.fragment.BaseFragment;
import com.cytavel.android.bos.evehicle.ui.frame.FrameViewModel;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.FrameBinding;

/**
 * 基础车架信息展示
 *
 */

public class FrameInfoFragment extends BaseFragment {

    private FrameViewModel frameViewModel;

    private FrameBinding binding;

    @Override
    protected void initToolbar(Toolbar toolbar) {
        super.initToolbar(toolbar);
        toolbar.setTitle(R.string.evehicle_frame_title);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is not attached here. The fragment framework adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.business_evehicle_fragment_frame_info, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The activity scope gives this fragment the same instance that the capture step filled.
        frameViewModel = ViewModelProviders.of(getActivity()).get(FrameViewModel.class);

        binding.setViewModel(frameViewModel);
    }
}
