/*
 * Lets the user confirm a new frame number and bind it. The number is prefilled from the bike info
 * held in the activity-scoped FrameViewModel. The replace result decides the path: an
 * already-bound frame needs confirmation in a dialog before submitBind, and otherwise the bind is
 * submitted at once. A successful bind shows a toast and sends the shared flow back to the scan
 * step. Both view models come from the injected factory, so viewModelFactory must be set before
 * onViewCreated runs.
 */
package com.cytavel.android.bos.evehicle.ui.frame.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.fragment.BaseFragment;
import com.cytavel.android.bos.evehicle.lib.common.util.FragmentRegistrar;
import com.cytavel.android.bos.evehicle.model.entity.EVehicleBikeInfo;
import com.cytavel.android.bos.evehicle.ui.common.Resource;
import com.cytavel.android.bos.evehicle.ui.frame.FrameReplacementViewModel;
import com.cytavel.android.bos.evehicle.ui.frame.FrameViewModel;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.FrameReplacementBinding;

import javax.inject.Inject;

/**
 * 填写新车架号的页面
 *
 */

public class GetFrameNoFragment extends BaseFragment {

    /**
     * Filled through the member injector. onViewCreated passes it to both ViewModelProviders
     * calls.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private FrameViewModel frameViewModel;

    /**
     * Scoped to this fragment, unlike frameViewModel, so its replace and bind state lives only as
     * long as this page.
     */
    private FrameReplacementViewModel replacementViewModel;

    private FrameReplacementBinding binding;

    @Override
    protected void initToolbar(Toolbar toolbar) {
        super.initToolbar(toolbar);

        toolbar.setTitle(R.string.evehicle_frame_title_input_frame_no);

        toolbar.inflateMenu(R.menu.business_evehicle_menu_replace_again);
        // Replace again returns the flow to scanning without submitting anything.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.evehicle_menu_replace_again) {
                    frameViewModel.goToScanStep();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        FragmentRegistrar.registerFragment(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.business_evehicle_fragment_frame_input_frame_no, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        frameViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(FrameViewModel.class);
        replacementViewModel = ViewModelProviders.of(this, viewModelFactory).get(FrameReplacementViewModel.class);

        // The bike info field holds an EVehicleBikeInfo. Its bike number becomes the frame number
        // shown at the start.
        replacementViewModel.setFrameNo(((EVehicleBikeInfo) frameViewModel.getBikeInfo().get()).getBikeNo());

        binding.setViewModel(replacementViewModel);

        // True means the frame is already bound, so the user must confirm before binding. False
        // submits the bind straight away.
        // A result already held when this view is built was handled by the earlier view.
        final Resource<Boolean> handledReplaceResult = replacementViewModel.getReplaceResult().getValue();
        // The check compares by reference, so only a new Resource instance passes through, not one
        // with equal content.
        replacementViewModel.getReplaceResult().observe(this, new Observer<Resource<Boolean>>() {
            @Override
            public void onChanged(@Nullable Resource<Boolean> data) {
                if (data == handledReplaceResult) {
                    return;
                }
                // Loading opens a dialog, and both the success and error branches dismiss it
                // before acting.
                switch (data.getStatus()) {
                    case 1: // success
                        dismissLoadingDialog();
                        if (data.getData()) {
                            showBoundAlreadyDialog();
                        } else {
                            replacementViewModel.submitBind();
                        }
                        break;
                    case 2: // error
                        showToast(data.getMessage());
                        dismissLoadingDialog();
                        break;
                    case 4: // loading
                        showLoadingDialogById(R.string.evehicle_loading, true, null);
                        break;
                }
            }
        });

        // LiveData hands a newly attached observer its current value. No earlier value is skipped
        // here, so a result held before this view was built is acted on when observing starts.
        replacementViewModel.getBindResult().observe(this, new Observer<Resource<Boolean>>() {
            @Override
            public void onChanged(@Nullable Resource<Boolean> data) {
                switch (data.getStatus()) {
                    case 1: // success
                        dismissLoadingDialog();
                        showToastById(R.string.evehicle_frame_toast_replace_finish);
                        // After a finished bind, the shared model moves back to scanning for the
                        // next bike.
                        frameViewModel.goToScanStep();
                        break;
                    case 2: // error
                        showToast(data.getMessage());
                        dismissLoadingDialog();
                        break;
                    case 4: // loading
                        showLoadingDialogById(R.string.evehicle_loading, true, null);
                        break;
                }
            }
        });
    }

    /**
     * Cancel only closes the dialog and leaves the frame unbound. Confirm records the click and
     * then submits the bind.
     */
    private void showBoundAlreadyDialog() {
        new AlertDialog.Builder(getContext())
            .setView(R.layout.business_evehicle_confimation_dialog)
            .setMessage(R.string.evehicle_frame_message_bound_already)
            .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(DialogInterface dialog, int which) {
                    ClickTracker.trackDialogClick(dialog, which);
                    replacementViewModel.submitBind();
                }
            })
            .setNegativeButton(R.string.cancel, null)
            .show();
    }
}
