/*
 * Runs the Bluetooth lock recognition flow. It reads whether to open or close and which lock type
 * from the launching intent, and stores both flags in the flow view model. Each BleDevice that
 * model emits on bleState is routed to the matching LockViewModel open or close call. The activity
 * then watches the three LockViewModel result streams. It shows a loading dialog while a result is
 * pending, and on completion toasts either the server message or a fixed fallback string. onCreate
 * must assign both view models and the flags before observeViewModels attaches any observer.
 */
package com.cytavel.android.bos.evehicle.ui.bluetooth;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.equipment.lock.key.LockKey;
import com.cytavel.android.bos.evehicle.equipment.lock.type.LockType;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.InjectableActivity;
import com.cytavel.android.bos.evehicle.ui.common.Resource;
import com.cytavel.android.bos.evehicle.ui.lock.LockViewModel;
import com.cytavel.evehicle.R;
import com.syvoro.blelibrary.packet.BleDevice;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

/**
 * Registered with the router under this path. Callers may pass the is_open_lock and lock_type
 * extras read in onCreate.
 */
@RouterUri(path={"/eb/bluetooth/flow"})
public class BluetoothRecognitionFlowActivity
  extends InjectableActivity
{
  // Used to build both view models in onCreate, so it must already be injected when that line
  // runs.
  @Inject
  ViewModelProvider.Factory viewModelFactory;
  // Both view model fields are assigned in onCreate before observeViewModels, which dereferences
  // them.
  LockViewModel lockViewModel;
  BluetoothRecognitionFlowViewModel viewModel;
  
  // Subscribes with this activity as lifecycle owner. Callbacks therefore arrive only while it is
  // at least started, and the observers are removed when it is destroyed.
  private void observeViewModels()
  {
    AppMethodBeat.i(124680);
    // Each device emitted by the flow view model goes to handleBleState, which picks the lock
    // command from the stored flags.
    this.viewModel.getBleState().observe(this, new Observer()
    {
      public void dispatchBleState(@Nullable BleDevice paramAnonymousBleDevice)
      {
        AppMethodBeat.i(124670);
        BluetoothRecognitionFlowActivity.this.handleBleState(paramAnonymousBleDevice);
        AppMethodBeat.o(124670);
      }
      
      // The raw Observer receives Object; the cast hands it to the typed handler above. The three
      // observers below use the same pattern.
      @Override
      public void onChanged(@Nullable Object paramAnonymousObject)
      {
        AppMethodBeat.i(124671);
        dispatchBleState((BleDevice)paramAnonymousObject);
        AppMethodBeat.o(124671);
      }
    });
    this.lockViewModel.getBikeLockResult().observe(this, new Observer()
    {
      public void onCloseLockResult(@Nullable Resource<LockKey> paramAnonymousResource)
      {
        AppMethodBeat.i(124672);
        // Status 1 and status 2 each toast the resource's message when it is non-empty, otherwise
        // a fixed close-lock success or failure string, and dismiss the loading dialog. Status 4
        // shows the loading dialog. Any other status changes nothing on screen.
        switch (paramAnonymousResource.getStatus())
        {
        case 1: 
          if (!TextUtils.isEmpty(paramAnonymousResource.getMessage()))
          {
            BluetoothRecognitionFlowActivity.this.toastShort(paramAnonymousResource.getMessage());
            BluetoothRecognitionFlowActivity.this.dismissLoadingDialog();
          }
          else
          {
            BluetoothRecognitionFlowActivity.this.toastShort(R.string.evehicle_qr_lock_and_unlock_toast_close_lock_success);
            BluetoothRecognitionFlowActivity.this.dismissLoadingDialog();
          }
          break;
        case 2: 
          if (!TextUtils.isEmpty(paramAnonymousResource.getMessage()))
          {
            BluetoothRecognitionFlowActivity.this.toastShort(paramAnonymousResource.getMessage());
            BluetoothRecognitionFlowActivity.this.dismissLoadingDialog();
          }
          else
          {
            BluetoothRecognitionFlowActivity.this.toastShort(R.string.evehicle_qr_lock_and_unlock_toast_close_lock_failure);
            BluetoothRecognitionFlowActivity.this.dismissLoadingDialog();
          }
          break;
        case 4: 
          // The dialog stays up until a status 1 or 2 arrives on one of the lock streams and
          // dismisses it.
          BluetoothRecognitionFlowActivity.this.showLoadingDialog(R.string.evehicle_loading, true, null);
          break;
        default: 
          break;
        }
        AppMethodBeat.o(124672);
      }
      
      @Override
      public void onChanged(@Nullable Object paramAnonymousObject)
      {
        AppMethodBeat.i(124673);
        onCloseLockResult((Resource)paramAnonymousObject);
        AppMethodBeat.o(124673);
      }
    });
    this.lockViewModel.getCushionLockResult().observe(this, new Observer()
    {
      public void onCushionLockResult(@Nullable Resource<LockKey> paramAnonymousResource)
      {
        AppMethodBeat.i(124674);
        // Same status handling as the close-lock observer, with the cushion-open success and
        // failure strings as fallbacks.
        switch (paramAnonymousResource.getStatus())
        {
        case 1: 
          if (!TextUtils.isEmpty(paramAnonymousResource.getMessage()))
          {
            BluetoothRecognitionFlowActivity.this.toastShort(paramAnonymousResource.getMessage());
            BluetoothRecognitionFlowActivity.this.dismissLoadingDialog();
          }
          else
          {
            BluetoothRecognitionFlowActivity.this.toastShort(R.string.evehicle_qr_lock_and_unlock_toast_open_cushion_lock_success);
            BluetoothRecognitionFlowActivity.this.dismissLoadingDialog();
          }
          break;
        case 2: 
          if (!TextUtils.isEmpty(paramAnonymousResource.getMessage()))
          {
            BluetoothRecognitionFlowActivity.this.toastShort(paramAnonymousResource.getMessage());
            BluetoothRecognitionFlowActivity.this.dismissLoadingDialog();
          }
          else
          {
            BluetoothRecognitionFlowActivity.this.toastShort(R.string.evehicle_qr_lock_and_unlock_toast_open_cushion_lock_failure);
            BluetoothRecognitionFlowActivity.this.dismissLoadingDialog();
          }
          break;
        case 4: 
          BluetoothRecognitionFlowActivity.this.showLoadingDialog(R.string.evehicle_loading, true, null);
          break;
        default: 
          break;
        }
        AppMethodBeat.o(124674);
      }
      
      @Override
      public void onChanged(@Nullable Object paramAnonymousObject)
      {
        AppMethodBeat.i(124675);
        onCushionLockResult((Resource)paramAnonymousObject);
        AppMethodBeat.o(124675);
      }
    });
    this.lockViewModel.getOrdinaryLockResult().observe(this, new Observer()
    {
      public void onOpenLockResult(@Nullable Resource<LockKey> paramAnonymousResource)
      {
        AppMethodBeat.i(124676);
        // Same status handling again for the ordinary open result. Status 2 without a message
        // falls back to the no-reason failure string.
        switch (paramAnonymousResource.getStatus())
        {
        case 1: 
          if (!TextUtils.isEmpty(paramAnonymousResource.getMessage()))
          {
            BluetoothRecognitionFlowActivity.this.toastShort(paramAnonymousResource.getMessage());
            BluetoothRecognitionFlowActivity.this.dismissLoadingDialog();
          }
          else
          {
            BluetoothRecognitionFlowActivity.this.toastShort(R.string.evehicle_qr_lock_and_unlock_toast_open_lock_success);
            BluetoothRecognitionFlowActivity.this.dismissLoadingDialog();
          }
          break;
        case 2: 
          if (!TextUtils.isEmpty(paramAnonymousResource.getMessage()))
          {
            BluetoothRecognitionFlowActivity.this.toastShort(paramAnonymousResource.getMessage());
            BluetoothRecognitionFlowActivity.this.dismissLoadingDialog();
          }
          else
          {
            BluetoothRecognitionFlowActivity.this.toastShort(R.string.evehicle_qr_lock_and_unlock_toast_open_lock_failure_no_reason);
            BluetoothRecognitionFlowActivity.this.dismissLoadingDialog();
          }
          break;
        case 4: 
          BluetoothRecognitionFlowActivity.this.showLoadingDialog(R.string.evehicle_loading, true, null);
          break;
        default: 
          break;
        }
        AppMethodBeat.o(124676);
      }
      
      @Override
      public void onChanged(@Nullable Object paramAnonymousObject)
      {
        AppMethodBeat.i(124677);
        onOpenLockResult((Resource)paramAnonymousObject);
        AppMethodBeat.o(124677);
      }
    });
    AppMethodBeat.o(124680);
  }
  
  // Chooses the LockViewModel call from the two flags set in onCreate. Opening ORDINARY calls
  // openByBle, opening CUSHION calls openCushionByBle, and closing ORDINARY calls closeByBle.
  // Every other combination does nothing. Example: is_open_lock false with lock_type "CUSHION"
  // makes no call.
  private void handleBleState(BleDevice paramBleDevice)
  {
    AppMethodBeat.i(124681);
    if (this.viewModel.isOpenLock())
    {
      switch (this.viewModel.getLockType())
      {
      case ORDINARY: 
        this.lockViewModel.openByBle(paramBleDevice);
        break;
      case CUSHION: 
        this.lockViewModel.openCushionByBle(paramBleDevice);
        break;
      default: 
        break;
      }
    }
    else
    {
      switch (this.viewModel.getLockType())
      {
      case ORDINARY: 
        this.lockViewModel.closeByBle(paramBleDevice);
        break;
      default: 
        break;
      }
    }
    AppMethodBeat.o(124681);
  }
  
  @Override
  protected void onCreate(@Nullable Bundle paramBundle)
  {
    AppMethodBeat.i(124679);
    super.onCreate(paramBundle);
    Intent localIntent = getIntent();
    // A missing extra defaults to opening.
    boolean bool = localIntent.getBooleanExtra("is_open_lock", true);
    String localString = localIntent.getStringExtra("lock_type");
    // A null lock_type falls back to ORDINARY. A non-null string goes to LockType.valueOf, which
    // throws IllegalArgumentException unless it exactly matches a constant name, so lower-case
    // "ordinary" fails.
    LockType localLockType = localString != null ? LockType.valueOf(localString) : LockType.ORDINARY;
    // Scoped to this activity through ViewModelProviders, so the same instance is returned across
    // configuration changes.
    this.lockViewModel = ViewModelProviders.of(this, this.viewModelFactory).get(LockViewModel.class);
    this.viewModel = BluetoothRecognitionFlows.getViewModel(this, this.viewModelFactory);
    // The flags are stored before any observer is attached, so handleBleState reads the values
    // from this intent.
    this.viewModel.setLockType(localLockType);
    this.viewModel.setOpenLock(bool);
    BluetoothRecognitionFlows.observeViewModel(this.viewModel, this);
    setContentView(R.layout.business_evehicle_activity_bluetooth_recognition_flow);
    BluetoothRecognitionFlows.showHome(this);
    // Runs last, once both view models exist and the content view is set.
    observeViewModels();
    AppMethodBeat.o(124679);
  }
  
  @Override
  public void onWindowFocusChanged(boolean paramBoolean)
  {
    super.onWindowFocusChanged(paramBoolean);
    // AppMethodBeat.at receives the activity and the focus flag after the framework call has run.
    AppMethodBeat.at(this, paramBoolean);
  }
}
