/*
 * Runs the radio test for a scanned bike and confirms the replacement, using a RadioTestViewModel
 * scoped to this fragment and a RadioViewModel scoped to the activity. onViewCreated copies the
 * shared bike info's bike number as the lock code and the scan result as the bike number. It then
 * binds the test model and, through navigateBack, observes five results. For each lock result and
 * the request result, status 4 shows a loading dialog, 1 reports success and 2 shows the error
 * message. The refresh trigger opens a confirmation dialog whose confirm button sends the test
 * request. A successful request and the replace-again menu both return to scanning.
 */
package com.cytavel.android.bos.evehicle.ui.radio.fragment;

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

import com.cytavel.android.bos.evehicle.equipment.lock.key.LockKey;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.fragment.BaseFragment;
import com.cytavel.android.bos.evehicle.lib.common.util.FragmentRegistrar;
import com.cytavel.android.bos.evehicle.model.entity.EVehicleBikeInfo;
import com.cytavel.android.bos.evehicle.ui.common.Resource;
import com.cytavel.android.bos.evehicle.ui.radio.RadioTestViewModel;
import com.cytavel.android.bos.evehicle.ui.radio.RadioViewModel;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.RadioTestBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class RadioTestFragment
  extends BaseFragment
{
  private RadioTestBinding binding;
  @Inject
  ViewModelProvider.Factory viewModelFactory;
  private RadioTestViewModel testViewModel;
  private RadioViewModel viewModel;
  
  public RadioTestFragment() {}
  
  private void navigateBack()
  {
    AppMethodBeat.i(126855);
    // These observers use the fragment itself as lifecycle owner, so they stay registered until
    // the fragment is destroyed rather than its view.
    this.testViewModel.getOrdinaryLockResult().observe(this, new Observer<Resource<LockKey>>()
    {
      @Override
      public void onChanged(@Nullable Resource<LockKey> paramAnonymousResource)
      {
        AppMethodBeat.i(126840);
        // The resource is read without a null check, so a null value throws; statuses other than
        // 4, 1 and 2 change nothing.
        switch (paramAnonymousResource.getStatus())
        {
        case 4: 
          RadioTestFragment.this.showLoadingDialogById(R.string.evehicle_loading, true, null);
          break;
        case 1: 
          RadioTestFragment.this.showToastById(R.string.evehicle_qr_lock_and_unlock_toast_open_lock_success);
          RadioTestFragment.this.dismissLoadingDialog();
          // Success sets the show-content flag to true and failure sets it to false, so the flag
          // holds the outcome of the last finished open-lock call.
          RadioTestFragment.this.testViewModel.getShowContent().set(Boolean.valueOf(true));
          break;
        case 2: 
          RadioTestFragment.this.showToast(paramAnonymousResource.getMessage());
          RadioTestFragment.this.dismissLoadingDialog();
          RadioTestFragment.this.testViewModel.getShowContent().set(Boolean.valueOf(false));
          break;
        default: 
          break;
        }
        AppMethodBeat.o(126840);
      }
    });
    this.testViewModel.getBikeLockResult().observe(this, new Observer<Resource<LockKey>>()
    {
      @Override
      public void onChanged(@Nullable Resource<LockKey> paramAnonymousResource)
      {
        AppMethodBeat.i(126842);
        switch (paramAnonymousResource.getStatus())
        {
        case 4: 
          RadioTestFragment.this.showLoadingDialogById(R.string.evehicle_loading, true, null);
          break;
        case 1: 
          RadioTestFragment.this.showToastById(R.string.evehicle_qr_lock_and_unlock_toast_close_lock_success);
          // The bike lock result drives the show-progress flag the same way: true on success,
          // false on failure.
          RadioTestFragment.this.testViewModel.getShowProgress().set(Boolean.valueOf(true));
          RadioTestFragment.this.dismissLoadingDialog();
          break;
        case 2: 
          RadioTestFragment.this.showToast(paramAnonymousResource.getMessage());
          RadioTestFragment.this.dismissLoadingDialog();
          RadioTestFragment.this.testViewModel.getShowProgress().set(Boolean.valueOf(false));
          break;
        default: 
          break;
        }
        AppMethodBeat.o(126842);
      }
    });
    this.testViewModel.getCushionLockResult().observe(this, new Observer<Resource<LockKey>>()
    {
      @Override
      public void onChanged(@Nullable Resource<LockKey> paramAnonymousResource)
      {
        AppMethodBeat.i(126844);
        switch (paramAnonymousResource.getStatus())
        {
        case 4: 
          RadioTestFragment.this.showLoadingDialogById(R.string.evehicle_loading, true, null);
          break;
        case 1: 
          RadioTestFragment.this.showToastById(R.string.evehicle_qr_lock_and_unlock_toast_open_cushion_lock_success);
          // The cushion lock result drives the show-empty flag: true on success, false on failure.
          RadioTestFragment.this.testViewModel.getShowEmpty().set(Boolean.valueOf(true));
          RadioTestFragment.this.dismissLoadingDialog();
          break;
        case 2: 
          RadioTestFragment.this.showToast(paramAnonymousResource.getMessage());
          RadioTestFragment.this.dismissLoadingDialog();
          RadioTestFragment.this.testViewModel.getShowEmpty().set(Boolean.valueOf(false));
          break;
        default: 
          break;
        }
        AppMethodBeat.o(126844);
      }
    });
    this.testViewModel.getRequestResult().observe(this, new Observer<Resource<Boolean>>()
    {
      @Override
      public void onChanged(@Nullable Resource<Boolean> paramAnonymousResource)
      {
        AppMethodBeat.i(126846);
        switch (paramAnonymousResource.getStatus())
        {
        case 4: 
          RadioTestFragment.this.showLoadingDialogById(R.string.evehicle_loading, true, null);
          break;
        case 1: 
          RadioTestFragment.this.dismissLoadingDialog();
          RadioTestFragment.this.showToastById(R.string.evehicle_radio_replace_success);
          // Only after a successful request does the activity-scoped model go back to scanning; a
          // failure stays on this screen with the error shown.
          RadioTestFragment.this.viewModel.goToScan();
          break;
        case 2: 
          RadioTestFragment.this.showToast(paramAnonymousResource.getMessage());
          RadioTestFragment.this.dismissLoadingDialog();
          break;
        default: 
          break;
        }
        AppMethodBeat.o(126846);
      }
    });
    this.testViewModel.getRefreshTrigger().observe(this, new Observer<Boolean>()
    {
      @Override
      public void onChanged(@Nullable Boolean paramAnonymousBoolean)
      {
        AppMethodBeat.i(126848);
        // The emitted value is not read, so every emission, true or false, opens the confirmation
        // dialog.
        RadioTestFragment.this.showReplaceDialog();
        AppMethodBeat.o(126848);
      }
    });
    AppMethodBeat.o(126855);
  }
  
  private void showReplaceDialog()
  {
    AppMethodBeat.i(126856);
    // The negative button has no listener, so cancel only closes the dialog and no request is
    // sent.
    new AlertDialog.Builder(getContext()).setView(R.layout.business_evehicle_confimation_dialog).setMessage(R.string.evehicle_radio_message_replacement_alert).setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener()
    {
      @Override
      @Instrumented
      public void onClick(DialogInterface paramAnonymousDialogInterface, int paramAnonymousInt)
      {
        AppMethodBeat.i(126850);
        // The click is recorded for tracking before the test request starts.
        ClickTracker.trackDialogClick(paramAnonymousDialogInterface, paramAnonymousInt);
        RadioTestFragment.this.testViewModel.requestRadioTest();
        AppMethodBeat.o(126850);
      }
    }).setNegativeButton(R.string.cancel, null).show();
    AppMethodBeat.o(126856);
  }
  
  @Override
  protected void initToolbar(Toolbar paramToolbar)
  {
    AppMethodBeat.i(126854);
    super.initToolbar(paramToolbar);
    paramToolbar.setTitle(R.string.evehicle_radio_title);
    paramToolbar.inflateMenu(R.menu.business_evehicle_menu_replace_again);
    paramToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener()
    {
      @Override
      public boolean onMenuItemClick(MenuItem paramAnonymousMenuItem)
      {
        AppMethodBeat.i(126839);
        // Any other item is ignored, and the listener returns false for every item, this one
        // included.
        if (paramAnonymousMenuItem.getItemId() == R.id.evehicle_menu_replace_again) {
          RadioTestFragment.this.viewModel.goToScan();
        }
        AppMethodBeat.o(126839);
        return false;
      }
    });
    AppMethodBeat.o(126854);
  }
  
  @Override
  public void onAttach(Context paramContext)
  {
    AppMethodBeat.i(126851);
    super.onAttach(paramContext);
    // This runs in onAttach, before onCreateView and onViewCreated, where viewModelFactory is
    // first needed.
    FragmentRegistrar.registerFragment(this);
    AppMethodBeat.o(126851);
  }
  
  @Override
  @Nullable
  public View onCreateView(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, @Nullable Bundle paramBundle)
  {
    AppMethodBeat.i(126852);
    this.binding = DataBindingUtil.inflate(paramLayoutInflater, R.layout.business_evehicle_fragment_radio_test, paramViewGroup, false);
    View localView = this.binding.getRoot();
    AppMethodBeat.o(126852);
    return localView;
  }
  
  @Override
  public void onDestroyView()
  {
    AppMethodBeat.i(126857);
    super.onDestroyView();
    AppMethodBeat.o(126857);
  }
  
  @Override
  public void onViewCreated(@NonNull View paramView, @Nullable Bundle paramBundle)
  {
    AppMethodBeat.i(126853);
    super.onViewCreated(paramView, paramBundle);
    // Fragment scope gives this screen its own test model, while the activity scope reuses the
    // RadioViewModel the scan fragments filled.
    this.testViewModel = ViewModelProviders.of(this, this.viewModelFactory).get(RadioTestViewModel.class);
    this.viewModel = ViewModelProviders.of(getActivity(), this.viewModelFactory).get(RadioViewModel.class);
    // The bike info must already hold an EVehicleBikeInfo, or this line throws. Its bike number
    // becomes the lock code, while the scan result becomes the bike number.
    this.testViewModel.setLockCode(((EVehicleBikeInfo)this.viewModel.getBikeInfo().get()).getBikeNo());
    this.testViewModel.setBikeNo(this.viewModel.getScanResult());
    this.binding.setViewModel(this.testViewModel);
    // Registered last because the observers use testViewModel and viewModel, which are only set
    // above.
    navigateBack();
    AppMethodBeat.o(126853);
  }
}
