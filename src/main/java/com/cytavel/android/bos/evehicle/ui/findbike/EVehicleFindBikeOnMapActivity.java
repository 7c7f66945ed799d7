/*
 * Shows a full-screen map for finding bikes, with a draggable bike detail sheet, a filter side
 * drawer and lock operation buttons. onCreate reads an optional bike number and city code from the
 * intent. A non-empty bike number adds flag 2 to the view model's flag state, which switches the
 * screen to single-bike mode: one map controller, a close icon, and a sheet that can no longer be
 * hidden once details show. A BottomSheetCallbackHelper relays sheet state changes to the lock bar
 * and button behaviors, the view model, the map controllers and the back icon updater. View model
 * live data drive loading dialogs, toasts, drawer closing and the detail sheet, and the activity
 * forwards its lifecycle calls to the map view.
 */
package com.cytavel.android.bos.evehicle.ui.findbike;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.InjectableActivity;
import com.cytavel.android.bos.evehicle.model.entity.EVehicleBikeDetail;
import com.cytavel.android.bos.evehicle.model.entity.findbike.EVehicleFindBikeFilterBikeContainer;
import com.cytavel.android.bos.evehicle.model.entity.findbike.EVehicleFindBikeParkPointV2;
import com.cytavel.android.bos.evehicle.repository.bike.impl.BikeCountRequest;
import com.cytavel.android.bos.evehicle.ui.common.Resource;
import com.cytavel.android.bos.evehicle.ui.findbike.map.AbstractFindBikeOnMapController;
import com.cytavel.android.bos.evehicle.ui.findbike.map.CameraPositionRecovery;
import com.cytavel.android.bos.evehicle.ui.findbike.map.FindBikeMapBikeController;
import com.cytavel.android.bos.evehicle.ui.findbike.map.SingleBikeMapController;
import com.cytavel.android.bos.evehicle.ui.findbike.viewmodel.EVehicleFindBikeOnMapViewModel;
import com.cytavel.android.bos.evehicle.ui.lock.LockOperateArgs;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.BusinessEvehicleBikeStatusSideFragment;
import com.cytavel.android.bos.evehicle.utils.AmapNavigationHelper;
import com.cytavel.android.bos.evehicle.utils.BottomSheetCallbackHelper;
import com.cytavel.android.bos.evehicle.widget.EVehicleBikeDetailView;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.BusinessEvehicleActivityFindBikeOnMapBinding;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Registered with the router under this path so other screens can open it by URI; callers may pass
 * the extras extra_bike_no and extra_tab_city_code, which onCreate reads.
 */
@RouterUri(path = {"/rent/find/home"})
public class EVehicleFindBikeOnMapActivity extends InjectableActivity
  implements View.OnClickListener
{
  // Drives bikeDetailView as a bottom sheet; it is set in onCreate, so listeners and callbacks
  // that use it must not run before then.
  private BottomSheetBehavior<EVehicleBikeDetailView> bottomSheetBehavior;
  // Created in the constructor so it exists before onCreate registers it as lifecycle observer and
  // sheet callback; it relays each sheet event to every listener added to it.
  private BottomSheetCallbackHelper bottomSheetCallbackHelper;
  private BusinessEvehicleActivityFindBikeOnMapBinding binding;
  // Built by createControllers in initMap; in single-bike mode index 0 holds the
  // SingleBikeMapController that showBikeDetail looks for.
  private List<AbstractFindBikeOnMapController> controllers;
  // Top edge the detail view has when it shows only the peek height, computed in updatePeekHeight;
  // updateBackIcon and onClick compare the view's current top against it to tell whether an
  // expanded sheet is really taller than its collapsed form.
  private int expandedTop;
  // Created in code in initMap rather than inflated, so each lifecycle override below assumes
  // initMap has run.
  private TextureMapView mapView;

  @Inject
  ViewModelProvider.Factory viewModelFactory;
  private EVehicleFindBikeOnMapViewModel viewModel;
  // Stays null when isFlagAvailable() is true, because no drawer content is created then.
  private BusinessEvehicleBikeStatusSideFragment sideFragment;
  // Null when the lock bar is not laid out in a CoordinatorLayout, so updatePeekHeight checks it
  // before use.
  private BottomLockBarBehavior bottomLockBarBehavior;

  public EVehicleFindBikeOnMapActivity()
  {
    AppMethodBeat.i(124905);
    this.bottomSheetCallbackHelper = new BottomSheetCallbackHelper();
    AppMethodBeat.o(124905);
  }

  // Wires the drawer button, lock buttons, sheet state listener, detail actions and map clicks to
  // the view model. It needs binding, viewModel and bottomSheetBehavior to be set, which is why
  // onCreate calls it after those setup steps.
  private void setupListeners()
  {
    AppMethodBeat.i(124910);
    findViewById(R.id.evehicle_park_point_creation_park_create_btn).setOnClickListener(new View.OnClickListener()
    {
      @Override
      @Instrumented
      public void onClick(View view)
      {
        AppMethodBeat.i(124873);
        ClickTracker.trackViewClick(view);
        // The create button in the layout opens the side drawer that holds the filter fragment.
        EVehicleFindBikeOnMapActivity.this.binding.drawerLayout.openDrawer(5);
        AppMethodBeat.o(124873);
      }
    });
    this.binding.drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener()
    {
      @Override
      public void onDrawerClosed(View view)
      {
        AppMethodBeat.i(124891);
        super.onDrawerClosed(view);
        // Each close of the drawer sends the side fragment back through navigateBack; the null
        // check covers the case where no fragment was created.
        if (EVehicleFindBikeOnMapActivity.this.sideFragment != null)
          EVehicleFindBikeOnMapActivity.this.sideFragment.navigateBack();
        AppMethodBeat.o(124891);
      }

      @Override
      public void onDrawerOpened(View view)
      {
        AppMethodBeat.i(124892);
        super.onDrawerOpened(view);
        AppMethodBeat.o(124892);
      }
    });
    this.binding.openLockView.setOnClickListener(new View.OnClickListener()
    {
      @Override
      @Instrumented
      public void onClick(View view)
      {
        AppMethodBeat.i(124893);
        ClickTracker.trackViewClick(view);
        // The three lock buttons share one path: startScanOperate with a different LockOperateArgs
        // operation, so a new operation needs only another listener like these.
        EVehicleFindBikeOnMapActivity.this.viewModel.startScanOperate(view.getContext(), LockOperateArgs.OPERATE_OPEN_LOCK);
        AppMethodBeat.o(124893);
      }
    });
    this.binding.lockStatusView.setOnClickListener(new View.OnClickListener()
    {
      @Override
      @Instrumented
      public void onClick(View view)
      {
        AppMethodBeat.i(124894);
        ClickTracker.trackViewClick(view);
        EVehicleFindBikeOnMapActivity.this.viewModel.startScanOperate(view.getContext(), LockOperateArgs.OPERATE_CLOSE_LOCK);
        AppMethodBeat.o(124894);
      }
    });
    this.binding.openCushionLockView.setOnClickListener(new View.OnClickListener()
    {
      @Override
      @Instrumented
      public void onClick(View view)
      {
        AppMethodBeat.i(124895);
        ClickTracker.trackViewClick(view);
        EVehicleFindBikeOnMapActivity.this.viewModel.startScanOperate(view.getContext(), LockOperateArgs.OPERATE_OPEN_CUSHION_LOCK);
        AppMethodBeat.o(124895);
      }
    });
    this.bottomSheetCallbackHelper.addListener(new BottomSheetCallbackHelper.BottomSheetListener()
    {
      @Override
      public void onSlide(@NonNull View view, float slideOffset)
      {
      }

      @Override
      public void onStateChanged(@NonNull View view, int state)
      {
        AppMethodBeat.i(124896);
        // Only the expanded, collapsed and hidden states are passed on; dragging and settling
        // leave the icon as it is.
        if ((state == 5) || (state == 4) || (state == 3))
          EVehicleFindBikeOnMapActivity.this.updateBackIcon(state);
        AppMethodBeat.o(124896);
      }
    });
    this.binding.bikeDetailView.setBikeDetailViewActionHandler(new EVehicleBikeDetailView.BikeDetailActionHandler()
    {
      @Override
      public void onPrimaryAction(Context context, EVehicleBikeDetail detail)
      {
        AppMethodBeat.i(124898);
        EVehicleFindBikeOnMapActivity.this.viewModel.showBikeDetail(detail);
        AppMethodBeat.o(124898);
      }

      @Override
      public void onSecondaryAction(Context context, EVehicleBikeDetail detail)
      {
        AppMethodBeat.i(124899);
        EVehicleFindBikeOnMapActivity.this.viewModel.navigateToBike(context, detail);
        AppMethodBeat.o(124899);
      }

      @Override
      public void onTertiaryAction(Context context, EVehicleBikeDetail detail)
      {
        AppMethodBeat.i(124900);
        EVehicleFindBikeOnMapActivity.this.viewModel.postContractBikeNo(detail);
        AppMethodBeat.o(124900);
      }

      @Override
      public void onQuaternaryAction(Context context, final EVehicleBikeDetail detail)
      {
        AppMethodBeat.i(124901);
        // The message asks to unlock when the bike is currently locked and to lock it otherwise;
        // nothing changes until the user confirms.
        String message = context.getString(detail.getBizInfo().isLocked()
            ? R.string.evehicle_bike_detail_message_unlock_bike
            : R.string.evehicle_bike_detail_message_lock_bike);
        new AlertDialog.Builder(context).setView(R.layout.business_evehicle_confimation_dialog).setMessage(message)
            .setPositiveButton(R.string.evehicle_confiramtion_ok, new DialogInterface.OnClickListener()
        {
          @Override
          @Instrumented
          public void onClick(DialogInterface dialog, int which)
          {
            AppMethodBeat.i(124897);
            ClickTracker.trackDialogClick(dialog, which);
            // Only the positive button posts the lock state change; the negative button has no
            // listener and just dismisses the dialog.
            EVehicleFindBikeOnMapActivity.this.viewModel.postLockStateBikeNo(detail);
            AppMethodBeat.o(124897);
          }
        }).setNegativeButton(R.string.evehicle_confiramtion_cancel, null).show();
        AppMethodBeat.o(124901);
      }
    });
    this.viewModel.getListenerHelper().addMapClickListener(new AMap.OnMapClickListener()
    {
      @Override
      public void onMapClick(LatLng latLng)
      {
        AppMethodBeat.i(124902);
        // Tapping the map hides the detail sheet only when isFlagAvailable() is false and the
        // behavior has been set.
        if ((EVehicleFindBikeOnMapActivity.this.bottomSheetBehavior != null) && (!EVehicleFindBikeOnMapActivity.this.viewModel.isFlagAvailable()))
          EVehicleFindBikeOnMapActivity.this.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        AppMethodBeat.o(124902);
      }
    });
    AppMethodBeat.o(124910);
  }

  // Picks the back button icon from the sheet state so that it matches what onClick will do.
  // Example: a layout height of 1920 and a peek height of 340 give expandedTop 1580. A collapsed
  // sheet, or an expanded sheet whose top is still 1580 because its content fits in the peek
  // height, shows the close icon, and onClick answers that with finish(). An expanded sheet with
  // top 900 shows the collapsed icon, and a tap collapses it. A hidden sheet shows the plain back
  // icon.
  private void updateBackIcon(int state)
  {
    AppMethodBeat.i(124914);
    ImageButton backButton;
    int iconRes;
    // Bottom sheet states: 3 = expanded, 4 = collapsed, 5 = hidden
    if (state == 5)
    {
      backButton = this.binding.mapBackButton;
      iconRes = R.mipmap.business_evehicle_icon_map_back;
    }
    else if ((state != 4) && ((state != 3) || (this.binding.bikeDetailView.getTop() != this.expandedTop)))
    {
      backButton = this.binding.mapBackButton;
      iconRes = R.mipmap.business_evehicle_icon_map_collapsed;
    }
    else
    {
      backButton = this.binding.mapBackButton;
      iconRes = R.mipmap.business_evehicle_icon_map_close;
    }
    backButton.setImageResource(iconRes);
    AppMethodBeat.o(124914);
  }

  // When isFlagAvailable() is true the drawer is locked and no side fragment is made. Otherwise it
  // reuses the fragment the fragment manager restored under the tag filter_args after recreation,
  // and adds a new one only when none is found, so recreation does not put a second copy in the
  // container.
  private void setupSideFragment(Bundle savedInstanceState)
  {
    AppMethodBeat.i(124907);
    if (this.viewModel.isFlagAvailable())
    {
      this.binding.drawerLayout.setDrawerLockMode(1);
    }
    else
    {
      FragmentManager fragmentManager = getSupportFragmentManager();
      this.sideFragment = savedInstanceState != null
          ? (BusinessEvehicleBikeStatusSideFragment) fragmentManager.findFragmentByTag("filter_args")
          : null;
      if (this.sideFragment != null)
      {
        // An early return must still close the AppMethodBeat bracket opened at the top, as every
        // exit in this class does.
        AppMethodBeat.o(124907);
        return;
      }
      this.sideFragment = new BusinessEvehicleBikeStatusSideFragment();
      getSupportFragmentManager().beginTransaction().add(R.id.business_evehicle_fragment_container, this.sideFragment, "filter_args").commit();
    }
    AppMethodBeat.o(124907);
  }

  // Binds a loaded detail into the sheet, or hides the sheet when the detail is null.
  private void showBikeDetail(EVehicleBikeDetail detail)
  {
    AppMethodBeat.i(124912);
    if (detail != null)
    {
      this.binding.setBikeDetail(detail);
      this.binding.bikeDetailView.updateDetail(detail);
      this.viewModel.getFlagState();
      // Posted so that updatePeekHeight reads the detail view's heights after the new detail has
      // gone through layout rather than right after updateDetail.
      this.binding.bikeDetailView.post(new Runnable()
      {
        @Override
        public void run()
        {
          AppMethodBeat.i(124890);
          EVehicleFindBikeOnMapActivity.this.updatePeekHeight();
          // In single-bike mode the camera is fitted to the bike and its track, and the peek
          // height is passed so the map area under the sheet is taken into account; index 0 is the
          // controller that createControllers adds first.
          if (EVehicleFindBikeOnMapActivity.this.viewModel.getFlagState().hasFlag(2) && EVehicleFindBikeOnMapActivity.this.controllers != null)
          {
            AbstractFindBikeOnMapController controller = EVehicleFindBikeOnMapActivity.this.controllers.get(0);
            if (controller instanceof SingleBikeMapController)
              ((SingleBikeMapController) controller).fitBikeAndTrack(EVehicleFindBikeOnMapActivity.this.bottomSheetBehavior.getPeekHeight());
          }
          AppMethodBeat.o(124890);
        }
      });
    }
    else
    {
      this.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }
    AppMethodBeat.o(124912);
  }

  // Registers one lifecycle-bound observer per view model stream, and each raw onChanged casts the
  // value and hands it to a typed onResult. Five streams share one pattern: status 4 shows a
  // loading dialog, 1 dismisses it and toasts a success string, 2 dismisses it and toasts the
  // result's message, and any other status is ignored.
  private void observeViewModel()
  {
    AppMethodBeat.i(124911);
    this.viewModel.operationResultLiveData().observe(this, new Observer()
    {
      public void onResult(@Nullable Resource<EVehicleFindBikeOnMapViewModel.BikeOpResult> result)
      {
        AppMethodBeat.i(124903);
        int status = result.getStatus();
        if (status != 4)
        {
          switch (status)
          {
          case 1:
            // Here the success toast is the restart message, matching the restarting text shown in
            // the dialog for status 4.
            EVehicleFindBikeOnMapActivity.this.dismissLoadingDialog();
            EVehicleFindBikeOnMapActivity.this.toastShort(R.string.evehicle_find_bike_radio_restart_success);
            break;
          case 2:
            EVehicleFindBikeOnMapActivity.this.toastShort(result.getMessage());
            EVehicleFindBikeOnMapActivity.this.dismissLoadingDialog();
            break;
          default:
            break;
          }
        }
        else
        {
          EVehicleFindBikeOnMapActivity.this.showLoadingDialog(R.string.evehicle_restarting, true, null);
        }
        AppMethodBeat.o(124903);
      }

      @Override
      public void onChanged(@Nullable Object value)
      {
        AppMethodBeat.i(124904);
        onResult((Resource) value);
        AppMethodBeat.o(124904);
      }
    });
    this.viewModel.lockedBikeInfoLiveData().observe(this, new Observer()
    {
      public void onResult(@Nullable Resource<BikeCountRequest> result)
      {
        AppMethodBeat.i(124874);
        int status = result.getStatus();
        if (status != 4)
        {
          switch (status)
          {
          case 1:
            EVehicleFindBikeOnMapActivity.this.dismissLoadingDialog();
            EVehicleFindBikeOnMapActivity.this.toastShort(R.string.evehicle_find_bike_on_map_request_success);
            break;
          case 2:
            EVehicleFindBikeOnMapActivity.this.toastShort(result.getMessage());
            EVehicleFindBikeOnMapActivity.this.dismissLoadingDialog();
            break;
          default:
            break;
          }
        }
        else
        {
          EVehicleFindBikeOnMapActivity.this.showLoadingDialog(R.string.evehicle_loading, true, null);
        }
        AppMethodBeat.o(124874);
      }

      @Override
      public void onChanged(@Nullable Object value)
      {
        AppMethodBeat.i(124875);
        onResult((Resource) value);
        AppMethodBeat.o(124875);
      }
    });
    this.viewModel.bikeHasContractLiveData().observe(this, new Observer()
    {
      // This stream uses the Resource class from the common library, where status 0 rather than 4
      // shows the loading dialog.
      public void onResult(@Nullable com.cytavel.android.bos.evehicle.lib.common.util.Resource<Boolean> result)
      {
        AppMethodBeat.i(124876);
        switch (result.getStatus())
        {
        case 0:
          EVehicleFindBikeOnMapActivity.this.showLoadingDialog(R.string.evehicle_loading, true, null);
          break;
        case 1:
          EVehicleFindBikeOnMapActivity.this.dismissLoadingDialog();
          EVehicleFindBikeOnMapActivity.this.toastShort(R.string.evehicle_find_bike_on_map_request_success);
          break;
        case 2:
          EVehicleFindBikeOnMapActivity.this.toastShort(result.getMessage());
          EVehicleFindBikeOnMapActivity.this.dismissLoadingDialog();
          break;
        default:
          break;
        }
        AppMethodBeat.o(124876);
      }

      @Override
      public void onChanged(@Nullable Object value)
      {
        AppMethodBeat.i(124877);
        onResult((com.cytavel.android.bos.evehicle.lib.common.util.Resource) value);
        AppMethodBeat.o(124877);
      }
    });
    this.viewModel.unlockedBikeInfoLiveData().observe(this, new Observer()
    {
      public void onResult(@Nullable Resource<BikeCountRequest> result)
      {
        AppMethodBeat.i(124878);
        int status = result.getStatus();
        if (status != 4)
        {
          switch (status)
          {
          case 1:
            EVehicleFindBikeOnMapActivity.this.dismissLoadingDialog();
            EVehicleFindBikeOnMapActivity.this.toastShort(R.string.evehicle_find_bike_on_map_request_success);
            break;
          case 2:
            EVehicleFindBikeOnMapActivity.this.toastShort(result.getMessage());
            EVehicleFindBikeOnMapActivity.this.dismissLoadingDialog();
            break;
          default:
            break;
          }
        }
        else
        {
          EVehicleFindBikeOnMapActivity.this.showLoadingDialog(R.string.evehicle_loading, true, null);
        }
        AppMethodBeat.o(124878);
      }

      @Override
      public void onChanged(@Nullable Object value)
      {
        AppMethodBeat.i(124879);
        onResult((Resource) value);
        AppMethodBeat.o(124879);
      }
    });
    this.viewModel.filterBikeResultLiveData().observe(this, new Observer()
    {
      public void onResult(@Nullable Resource<EVehicleFindBikeFilterBikeContainer> result)
      {
        AppMethodBeat.i(124880);
        int status = result.getStatus();
        if (status != 4)
        {
          switch (status)
          {
          case 1:
            EVehicleFindBikeOnMapActivity.this.dismissLoadingDialog();
            break;
          case 2:
            EVehicleFindBikeOnMapActivity.this.dismissLoadingDialog();
            EVehicleFindBikeOnMapActivity.this.toastShort(result.getMessage());
            break;
          default:
            break;
          }
        }
        else
        {
          // For filter results, status 4 closes the side drawer instead of showing a dialog, so
          // the map is uncovered; success only dismisses the dialog, with no toast.
          EVehicleFindBikeOnMapActivity.this.binding.drawerLayout.closeDrawers();
        }
        AppMethodBeat.o(124880);
      }

      @Override
      public void onChanged(@Nullable Object value)
      {
        AppMethodBeat.i(124881);
        onResult((Resource) value);
        AppMethodBeat.o(124881);
      }
    });
    this.viewModel.parkPointLiveData().observe(this, new Observer()
    {
      public void onResult(@Nullable Resource<List<EVehicleFindBikeParkPointV2>> result)
      {
        AppMethodBeat.i(124882);
        // Park point results only close the drawer on status 4; other statuses change nothing
        // here.
        if (result.getStatus() == 4)
          EVehicleFindBikeOnMapActivity.this.binding.drawerLayout.closeDrawers();
        AppMethodBeat.o(124882);
      }

      @Override
      public void onChanged(@Nullable Object value)
      {
        AppMethodBeat.i(124883);
        onResult((Resource) value);
        AppMethodBeat.o(124883);
      }
    });
    this.viewModel.bikeDetailLiveData().observe(this, new Observer()
    {
      public void onResult(@Nullable Resource<EVehicleBikeDetail> result)
      {
        AppMethodBeat.i(124884);
        int status = result.getStatus();
        if (status != 4)
        {
          switch (status)
          {
          case 1:
          {
            EVehicleFindBikeOnMapActivity.this.dismissLoadingDialog();
            EVehicleBikeDetail detail = result.getData();
            // Success hands the data to showBikeDetail, which hides the sheet if the data is null.
            EVehicleFindBikeOnMapActivity.this.showBikeDetail(detail);
            break;
          }
          case 2:
            EVehicleFindBikeOnMapActivity.this.dismissLoadingDialog();
            EVehicleFindBikeOnMapActivity.this.toastShort(result.getMessage());
            break;
          default:
            break;
          }
        }
        else
        {
          EVehicleFindBikeOnMapActivity.this.binding.drawerLayout.closeDrawers();
        }
        AppMethodBeat.o(124884);
      }

      @Override
      public void onChanged(@Nullable Object value)
      {
        AppMethodBeat.i(124885);
        onResult((Resource) value);
        AppMethodBeat.o(124885);
      }
    });
    this.viewModel.bikeStatusLiveData().observe(this, new Observer()
    {
      public void onResult(@Nullable Resource<Boolean> result)
      {
        AppMethodBeat.i(124886);
        int status = result.getStatus();
        if (status != 4)
        {
          switch (status)
          {
          case 1:
            EVehicleFindBikeOnMapActivity.this.dismissLoadingDialog();
            EVehicleFindBikeOnMapActivity.this.toastShort(R.string.evehicle_park_point_bike_info_toast_bell_success);
            break;
          case 2:
            EVehicleFindBikeOnMapActivity.this.dismissLoadingDialog();
            EVehicleFindBikeOnMapActivity.this.toastShort(result.getMessage());
            break;
          default:
            break;
          }
        }
        else
        {
          EVehicleFindBikeOnMapActivity.this.showLoadingDialog(R.string.evehicle_loading, true, null);
        }
        AppMethodBeat.o(124886);
      }

      @Override
      public void onChanged(@Nullable Object value)
      {
        AppMethodBeat.i(124887);
        onResult((Resource) value);
        AppMethodBeat.o(124887);
      }
    });
    this.viewModel.cityCheckLiveData().observe(this, new Observer()
    {
      public void onResult(@Nullable Resource<Boolean> result)
      {
        AppMethodBeat.i(124888);
        int status = result.getStatus();
        if (status != 4)
        {
          switch (status)
          {
          case 1:
            EVehicleFindBikeOnMapActivity.this.dismissLoadingDialog();
            EVehicleFindBikeOnMapActivity.this.toastShort(R.string.evehicle_park_point_bike_info_toast_refresh_success);
            break;
          case 2:
            EVehicleFindBikeOnMapActivity.this.dismissLoadingDialog();
            EVehicleFindBikeOnMapActivity.this.toastShort(result.getMessage());
            break;
          default:
            break;
          }
        }
        else
        {
          EVehicleFindBikeOnMapActivity.this.showLoadingDialog(R.string.evehicle_loading, true, null);
        }
        AppMethodBeat.o(124888);
      }

      @Override
      public void onChanged(@Nullable Object value)
      {
        AppMethodBeat.i(124889);
        onResult((Resource) value);
        AppMethodBeat.o(124889);
      }
    });
    AppMethodBeat.o(124911);
  }

  // The map view is inserted at index 0 of bottomSheetLayout with match-parent size, so the other
  // children are drawn over it. onCreate receives the saved state so the map can restore itself.
  // The view model gets the AMap before createControllers, whose controllers are built from both.
  // Each controller is then added to the sheet callback helper so it follows sheet state changes.
  private void initMap(Bundle savedInstanceState)
  {
    AppMethodBeat.i(124908);
    this.mapView = AmapNavigationHelper.createDefaultMapView(this);
    this.binding.bottomSheetLayout.addView(this.mapView, 0, new ConstraintLayout.LayoutParams(-1, -1));
    AMap map = this.mapView.getMap();
    this.mapView.onCreate(savedInstanceState);
    this.viewModel.setAMap(map);
    this.controllers = createControllers(this.viewModel, this.mapView);
    for (AbstractFindBikeOnMapController controller : this.controllers)
    {
      this.bottomSheetCallbackHelper.addListener(controller);
    }
    AppMethodBeat.o(124908);
  }

  // Peek height is the bike info part plus the detail view's bottom padding, for example 300 + 40
  // = 340. With a 1920-high bottomSheetLayout, expandedTop becomes 1580; Math.max keeps it at 0 if
  // the layout is shorter than the peek height, as when it has no height yet. A hidden sheet is
  // brought up to collapsed, and the lock bar gets the same peek height. In single-bike mode the
  // sheet stops being hideable, so it cannot be dragged or set to hidden again.
  private void updatePeekHeight()
  {
    AppMethodBeat.i(124913);
    int peekHeight = this.binding.bikeDetailView.getBikeInfoViewHeight() + this.binding.bikeDetailView.getPaddingBottom();
    this.expandedTop = Math.max(0, this.binding.bottomSheetLayout.getHeight() - peekHeight);
    this.bottomSheetBehavior.setPeekHeight(peekHeight);
    if (this.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN)
      this.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    BottomLockBarBehavior lockBarBehavior = this.bottomLockBarBehavior;
    if (lockBarBehavior != null)
      lockBarBehavior.setPeekHeight(peekHeight);
    if (this.viewModel.getFlagState().hasFlag(2))
      this.bottomSheetBehavior.setHideable(false);
    AppMethodBeat.o(124913);
  }

  // Single-bike mode gets only a SingleBikeMapController. Otherwise a FindBikeMapBikeController
  // and a CameraPositionRecovery with recovery suppressed are added, in that order. The list order
  // is the order in which initMap registers them as sheet listeners, and showBikeDetail relies on
  // index 0.
  public List<AbstractFindBikeOnMapController> createControllers(EVehicleFindBikeOnMapViewModel model, TextureMapView view)
  {
    AppMethodBeat.i(124909);
    List<AbstractFindBikeOnMapController> list = new ArrayList<>();
    if (model.getFlagState().hasFlag(2))
    {
      list.add(new SingleBikeMapController(this, model, view));
    }
    else
    {
      FindBikeMapBikeController controller = new FindBikeMapBikeController(this, model, view);
      CameraPositionRecovery recovery = new CameraPositionRecovery(this, model, view);
      recovery.setSuppressRecovery(true);
      list.add(controller);
      list.add(recovery);
    }
    AppMethodBeat.o(124909);
    return list;
  }

  // Handles only the back button, which onCreate registers. An expanded sheet whose top is still
  // expandedTop looks the same as a collapsed one, so back finishes at once instead of collapsing
  // to an identical position. A taller expanded sheet, or a dragging or settling one, is collapsed
  // first, and a collapsed or hidden sheet finishes the activity.
  @Override
  @Instrumented
  public void onClick(View view)
  {
    AppMethodBeat.i(124920);
    ClickTracker.trackViewClick(view);
    if (view.getId() == R.id.business_evehicle_map_detail_back)
    {
      switch (this.bottomSheetBehavior.getState())
      {
      case BottomSheetBehavior.STATE_EXPANDED:
        if (this.binding.bikeDetailView.getTop() == this.expandedTop)
        {
          finish();
          break;
        }
        this.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        break;
      case BottomSheetBehavior.STATE_COLLAPSED:
      case BottomSheetBehavior.STATE_HIDDEN:
        finish();
        break;
      default:
        this.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        break;
      }
    }
    AppMethodBeat.o(124920);
  }

  // The order of steps matters: flag 2 must be added before initMap, because createControllers
  // reads it to choose the controllers. The sheet behavior and callback helper must exist before
  // the side fragment, map, observers and listeners are set up. postOperateBikeNo runs last, after
  // observeViewModel, so the streams it may update already have observers.
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState)
  {
    AppMethodBeat.i(124906);
    super.onCreate(savedInstanceState);
    this.viewModel = ViewModelProviders.of(this, this.viewModelFactory).get(EVehicleFindBikeOnMapViewModel.class);
    Intent intent = getIntent();
    String bikeNo = intent.getStringExtra("extra_bike_no");
    String cityCode = intent.getStringExtra("extra_tab_city_code");
    // An empty bike number and a missing one both count as absent, which leaves the screen in its
    // normal multi-bike mode.
    boolean hasBikeNo = !TextUtils.isEmpty(bikeNo);
    if (hasBikeNo)
      this.viewModel.getFlagState().addFlag(2);
    this.viewModel.setCityCode(cityCode);
    this.binding = ((BusinessEvehicleActivityFindBikeOnMapBinding) DataBindingUtil.setContentView(this, R.layout.business_evehicle_activity_find_bike_on_map));
    // The helper observes the activity lifecycle as well as the sheet.
    getLifecycle().addObserver(this.bottomSheetCallbackHelper);
    this.binding.setViewModel(this.viewModel);
    this.binding.mapBackButton.setOnClickListener(this);
    if (hasBikeNo)
    {
      // Single-bike mode starts with the close icon and sets a bottom margin of 80 on the map
      // control panel; a failed cast of the panel's layout params is caught and logged, so the
      // screen still opens.
      this.binding.mapBackButton.setImageResource(R.mipmap.business_evehicle_icon_map_close);
      try
      {
        ((ConstraintLayout.LayoutParams) this.binding.mapControl.bottomPanel.getLayoutParams()).bottomMargin = 80;
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
    // The sheet starts hideable and hidden; updatePeekHeight later shows it collapsed when a
    // detail arrives.
    this.bottomSheetBehavior = BottomSheetBehavior.from(this.binding.bikeDetailView);
    this.bottomSheetBehavior.setHideable(true);
    this.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    this.bottomSheetBehavior.setBottomSheetCallback(this.bottomSheetCallbackHelper);
    ViewGroup.LayoutParams lockBarParams = this.binding.lockBarLayout.getLayoutParams();
    // Each companion behavior is read from its view's CoordinatorLayout params and, when present,
    // added to the helper so it follows the sheet; a view that is not in a CoordinatorLayout is
    // skipped.
    if ((lockBarParams instanceof CoordinatorLayout.LayoutParams))
    {
      this.bottomLockBarBehavior = ((BottomLockBarBehavior) ((CoordinatorLayout.LayoutParams) lockBarParams).getBehavior());
      this.bottomSheetCallbackHelper.addListener(this.bottomLockBarBehavior);
    }
    this.binding.trackDurationView.getLayoutParams();
    ViewGroup.LayoutParams refreshParams = this.binding.closeLockButton.getLayoutParams();
    if ((refreshParams instanceof CoordinatorLayout.LayoutParams))
    {
      BikeRefreshBehavior bikeRefreshBehavior = (BikeRefreshBehavior) ((CoordinatorLayout.LayoutParams) refreshParams).getBehavior();
      this.bottomSheetCallbackHelper.addListener(bikeRefreshBehavior);
    }
    ViewGroup.LayoutParams alertParams = this.binding.openLockButton.getLayoutParams();
    if ((alertParams instanceof CoordinatorLayout.LayoutParams))
    {
      AlertButtonBehavior alertButtonBehavior = (AlertButtonBehavior) ((CoordinatorLayout.LayoutParams) alertParams).getBehavior();
      this.bottomSheetCallbackHelper.addListener(alertButtonBehavior);
    }
    // The view model also listens to sheet state changes.
    this.bottomSheetCallbackHelper.addListener(this.viewModel);
    setupSideFragment(savedInstanceState);
    initMap(savedInstanceState);
    observeViewModel();
    setupListeners();
    this.viewModel.showHintIfNeeded(this);
    if (hasBikeNo)
      this.viewModel.postOperateBikeNo(bikeNo);
    AppMethodBeat.o(124906);
  }

  // Forwarded to the map view so it can release its resources; mapView is set in initMap, so this
  // assumes onCreate completed.
  @Override
  protected void onDestroy()
  {
    AppMethodBeat.i(124919);
    super.onDestroy();
    this.mapView.onDestroy();
    AppMethodBeat.o(124919);
  }

  @Override
  public void onLowMemory()
  {
    AppMethodBeat.i(124917);
    super.onLowMemory();
    this.mapView.onLowMemory();
    AppMethodBeat.o(124917);
  }

  @Override
  protected void onPause()
  {
    AppMethodBeat.i(124916);
    super.onPause();
    // The view model is told about the pause before the map view pauses, and onResume notifies it
    // through onMapLoaded2 before the map view resumes.
    this.viewModel.onMapPaused();
    this.mapView.onPause();
    AppMethodBeat.o(124916);
  }

  @Override
  protected void onResume()
  {
    AppMethodBeat.i(124915);
    super.onResume();
    this.viewModel.onMapLoaded2();
    this.mapView.onResume();
    AppMethodBeat.o(124915);
  }

  // Both save overloads pass the bundle to the map view so its state comes back through the
  // onCreate call in initMap.
  @Override
  protected void onSaveInstanceState(Bundle outState)
  {
    super.onSaveInstanceState(outState);
    this.mapView.onSaveInstanceState(outState);
  }

  @Override
  public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState)
  {
    AppMethodBeat.i(124918);
    super.onSaveInstanceState(outState, outPersistentState);
    this.mapView.onSaveInstanceState(outState);
    AppMethodBeat.o(124918);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus)
  {
    // Reports the focus change to AppMethodBeat together with the activity, after the superclass
    // handles it.
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }
}
