/*
 * Collects photos and a remark for the bike in a battery-replacement order, then opens its cushion
 * lock before moving on to battery scanning. A BatteryOrderChangeArgs taken from the intent is the
 * shared state: the remark, the picture list and the scan flag are written into it, and it is
 * forwarded to the scan screen. Pictures come through a PictureHandler and are uploaded by the
 * view model. Their urls are kept in the view model's observable image list, and every change to
 * that list re-evaluates the submit button, which is enabled only while the list is non-empty.
 * Submitting asks for confirmation, then builds a lock request from the bike number. A renting
 * result shows a warning whose confirm button sends a second request with the cushion flag false;
 * any other result moves on to scanning.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.battery;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.equipment.lock.key.LockKey;
import com.cytavel.android.bos.evehicle.equipment.lock.key.source.LockKeyFactory;
import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageItem;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseInjectableActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.DefaultPictureHandler;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.lib.rtui.PictureHandler;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.EditTextWithNum;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.commondia.CommonDialog;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.imageAdd.ImgAdderView;
import com.cytavel.android.bos.evehicle.model.api.response.taskorder.battery.EVehicleBatteryOrderBikeInfo;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.battery.EVehicleBatterOrderLockArgs;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.battery.EVehicleBatterOrderLockResult;
import com.cytavel.android.bos.evehicle.ui.taskorder.battery.model.BatteryOrderChangeArgs;
import com.cytavel.android.bos.evehicle.ui.taskorder.battery.viewmodel.BatteryOrderBikeInfoViewModel;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.BatteryOrderBikeInfoBaseBinding;
import com.cytavel.router.HelloRouter;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

@RouterUri(path = {"/rent/battery_replace/bike/info"})
public class EVehicleBatteryOrderBikeInfoActivity extends BaseInjectableActivity<BatteryOrderBikeInfoViewModel>
    implements com.cytavel.android.bos.evehicle.lib.rtui.PictureHandler.PictureCallback {

  private final int maxPictures = 6;
  // Non-null once onCreate continues past its check. It is mutated in place by the remark
  // callback, updateSubmitButton and navigateToScanBattery, then passed to the scan screen.
  BatteryOrderChangeArgs changeArgs;
  private BatteryOrderBikeInfoBaseBinding binding;
  private PictureHandler pictureHandler;
  private TextView submitButton;


  private void initViews() {
    AppMethodBeat.i(128210);
    // This activity is passed as both the host and the callback, so a picked picture comes back
    // through onPicture once onActivityResult forwards the result to the handler.
    pictureHandler = new DefaultPictureHandler(this, this);
    binding.remarkInput.setCallback(new EditTextWithNum.InputCallback() {
      @Override
      public void onInputChanged(Editable editable) {
        AppMethodBeat.i(128199);
        // Each edit overwrites the remark with the full current text, so changeArgs always holds
        // the latest input.
        EVehicleBatteryOrderBikeInfoActivity.this.changeArgs.setRemark(editable.toString());
        AppMethodBeat.o(128199);
      }
    });
    submitButton = ((TextView) findViewById(R.id.business_evehicle_bottom_btn));
    // The button starts disabled and is enabled only by updateSubmitButton, once the image list
    // holds at least one url.
    submitButton.setEnabled(false);
    submitButton.setText(R.string.business_evehicle_task_order_replace_battery_open_cushion_lock);
    submitButton.setOnClickListener(new View.OnClickListener() {
      @Override
      @Instrumented
      public void onClick(View view) {
        AppMethodBeat.i(128200);
        ClickTracker.trackViewClick(view);
        // The first lock request after confirmation asks to open the cushion lock.
        EVehicleBatteryOrderBikeInfoActivity.this.showOpenLockConfirm(true);
        AppMethodBeat.o(128200);
      }
    });
    AppMethodBeat.o(128210);
  }

  @Instrumented
  private void onOpenLockConfirmed(DialogInterface dialog, int which) {
    AppMethodBeat.i(128220);
    ClickTracker.trackDialogClick(dialog, which);
    requestLock(false);
    AppMethodBeat.o(128220);
  }

  private void addPicture(ImageItem imageItem) {
    AppMethodBeat.i(128213);
    ((BatteryOrderBikeInfoViewModel) viewModel).getImageList().add(imageItem.getUrl());
    binding.imageAdder.addItem(imageItem.getOriginUrl(), imageItem.getThumbnail());
    AppMethodBeat.o(128213);
  }

  private void handlePictureResult(Resource resource) {
	  AppMethodBeat.i(128221);
	  // Status 0 shows a loading dialog during the upload. Status 1 closes it and adds the
	  // uploaded picture, and status 2 toasts the error message and closes the dialog.
	  switch (resource.getStatus()) {
	  case 0:
		  showLoadingDialog(R.string.evehicle_loading, true, null);
		  break;
	  case 1:
		  dismissLoadingDialog();
		  addPicture((ImageItem) resource.getData());
		  break;
	  case 2:
		  toastShort(resource.getMessage());
		  dismissLoadingDialog();
	  default:
		  break;
	  }
	  AppMethodBeat.o(128221);
  }

  private void handleLockResult(EVehicleBatterOrderLockResult locResult) {
    AppMethodBeat.i(128214);
    // A renting bike gets a warning dialog instead of going on to scanning; the flow continues
    // only through its positive button.
    if (locResult.isRenting()) {
		int evehicle_qr_lock_open_cushion_lock_in_rent = R.string.evehicle_qr_lock_open_cushion_lock_in_rent;
		  new AlertDialog.Builder(this).setView(R.layout.business_evehicle_confimation_dialog)
          .setMessage(evehicle_qr_lock_open_cushion_lock_in_rent)
          .setPositiveButton(R.string.evehicle_confiramtion_ok, (dialog, which) -> onOpenLockConfirmed(dialog, which))
          .show();
    } else {
      // The server message is toasted only when it is non-empty; the flow then goes on to scanning
      // in either case.
      if (!TextUtils.isEmpty(locResult.getMsg())) {
        toastShort(locResult.getMsg());
      }
      navigateToScanBattery();
    }
    AppMethodBeat.o(128214);
  }

  private void showOpenLockConfirm(boolean isOpenCushionLock) {
    AppMethodBeat.i(128216);
    CommonDialog.showConfirmDialog(this, R.string.business_evehicle_task_order_replace_battery_message_open_cushion_lock,
        new CommonDialog.DialogCallback() {
          @Override
          public void onCallback(Object contents) {
            AppMethodBeat.i(128208);
            // The flag passed to showOpenLockConfirm is captured here, so confirming sends a lock
            // request with that same value.
            EVehicleBatteryOrderBikeInfoActivity.this.requestLock(isOpenCushionLock);
            AppMethodBeat.o(128208);
          }

          @Override
          public void onCancel() {
          }
        });
    AppMethodBeat.o(128216);
  }

  private void bindPictureListeners() {
    AppMethodBeat.i(128211);
    binding.imageAdder.setImgAdderViewDelegate(new ImgAdderView.DefaultImgAdderDelegate(this, pictureHandler, binding.imageAdder) {
	      @Override
	      public void confirmRemove(final int index) {
	        AppMethodBeat.i(128202);
	        CommonDialog.showDeleteConfirm(EVehicleBatteryOrderBikeInfoActivity.this,
	            new CommonDialog.SimpleCallback() {
	              @Override
	              public void onCallback(Object contents) {
	                AppMethodBeat.i(128201);
	                // The adder view and the image list are trimmed at the same index to keep them
	                // aligned. Removing from the list fires onItemRangeRemoved, which re-checks
	                // the submit button.
	                EVehicleBatteryOrderBikeInfoActivity.this.binding.imageAdder.removeAt(index);
	                ((BatteryOrderBikeInfoViewModel) EVehicleBatteryOrderBikeInfoActivity.this
	                    .viewModel)
	                    .getImageList().remove(index);
	                AppMethodBeat.o(128201);
	              }
	            });
	        AppMethodBeat.o(128202);
	      }
	    });
    ((BatteryOrderBikeInfoViewModel) viewModel).getImageList().addOnListChangedCallback(
        new ObservableList.OnListChangedCallback<ObservableList<String>>() {
	      @Override
	      public void onChanged(ObservableList<String> sender) {
	        AppMethodBeat.i(128203);
	        EVehicleBatteryOrderBikeInfoActivity.this.updateSubmitButton();
	        AppMethodBeat.o(128203);
	      }

	      @Override
	      public void onItemRangeChanged(ObservableList<String> sender, int positionStart, int itemCount) {
	        AppMethodBeat.i(128204);
	        EVehicleBatteryOrderBikeInfoActivity.this.updateSubmitButton();
	        AppMethodBeat.o(128204);
	      }

	      @Override
	      public void onItemRangeMoved(ObservableList<String> sender, int fromPosition, int toPosition, int itemCount) {
	        AppMethodBeat.i(128206);
	        EVehicleBatteryOrderBikeInfoActivity.this.updateSubmitButton();
	        AppMethodBeat.o(128206);
	      }

	      @Override
	      public void onItemRangeInserted(ObservableList<String> sender, int positionStart, int itemCount) {
	        AppMethodBeat.i(128205);
	        EVehicleBatteryOrderBikeInfoActivity.this.updateSubmitButton();
	        AppMethodBeat.o(128205);
	      }

	      @Override
	      public void onItemRangeRemoved(ObservableList<String> sender, int positionStart, int itemCount) {
	        AppMethodBeat.i(128207);
	        EVehicleBatteryOrderBikeInfoActivity.this.updateSubmitButton();
	        AppMethodBeat.o(128207);
	      }
	    });
    ((BatteryOrderBikeInfoViewModel) viewModel).getLockResult().observe(this, resource -> handleLockState(resource));
    ((BatteryOrderBikeInfoViewModel) viewModel).getUploadResult2().observe(this, resource -> handlePictureResult(resource));
    AppMethodBeat.o(128211);
  }

  private void handleLockState(Resource resource) {
	  AppMethodBeat.i(128222);
	  switch (resource.getStatus()) {
	  case 0:
		  showLoadingDialog(R.string.evehicle_loading, true, null);
		  break;
	  case 1:
		  dismissLoadingDialog();
		  // A successful response without data ends handling here; AppMethodBeat.o is called first
		  // so the trace stays balanced.
		  final EVehicleBatterOrderLockResult _locResult = (EVehicleBatterOrderLockResult) resource.getData();
		  if (_locResult == null) {
			  AppMethodBeat.o(128222);
			  return;
		  }
		  handleLockResult(_locResult);
		  break;
	  case 2:
		  dismissLoadingDialog();
		  toastShort(resource.getMessage());
	  default:
		  break;
	  }
	  AppMethodBeat.o(128222);
  }

  private void requestLock(boolean isOpenCushionLock) {
    AppMethodBeat.i(128217);
    EVehicleBatteryOrderBikeInfo bikeInfo = changeArgs.getBikeInfo();
    // Without bike info there is no bike number to build a key from, so no request is sent.
    if (bikeInfo == null) {
      AppMethodBeat.o(128217);
      return;
    }
    LockKey _lockKey = LockKeyFactory.create(bikeInfo.getBikeNo(), 1);
    EVehicleBatterOrderLockArgs _bikeArgs = new EVehicleBatterOrderLockArgs(_lockKey, "", isOpenCushionLock);
    viewModel.startLock(_bikeArgs);
    AppMethodBeat.o(128217);
  }

  private void updateSubmitButton() {
    AppMethodBeat.i(128212);
    ObservableList<String> _imageList = ((BatteryOrderBikeInfoViewModel) viewModel).getImageList();
    // Runs on every list change, so changeArgs holds the current picture urls when it is forwarded
    // to the scan screen.
    changeArgs.setPics(_imageList);
    if (_imageList != null) {
      // at least one picture is required before the lock can be opened
      submitButton.setEnabled(!_imageList.isEmpty());
    }
    AppMethodBeat.o(128212);
  }

  private void navigateToScanBattery() {
    AppMethodBeat.i(128215);
    // The scan flag is set on the shared args before they are put into the request, so the scan
    // screen receives it.
    changeArgs.setScanBatteryNo(true);
    HelloRouter.buildRequest(this, "/eb/orders/battery/scan")
        .putExtra("extra_battery_order_change_args", changeArgs).start();
    AppMethodBeat.o(128215);
  }


  @Override
protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    AppMethodBeat.i(128219);
    super.onActivityResult(requestCode, resultCode, data);
    // pictureHandler is created in initViews, which never runs when onCreate finishes early, so it
    // can still be null here.
    if (pictureHandler != null) {
        pictureHandler.onActivityResult(requestCode, resultCode, data);
    }
    AppMethodBeat.o(128219);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    AppMethodBeat.i(128209);
    super.onCreate(savedInstanceState);
    changeArgs = (BatteryOrderChangeArgs) getIntent()
        .getParcelableExtra("extra_battery_order_change_args");
    // The whole screen depends on these args, so without them the activity closes before any view
    // is set up.
    if (changeArgs == null) {
      finish();
      AppMethodBeat.o(128209);
      return;
    }
    binding = ((BatteryOrderBikeInfoBaseBinding) DataBindingUtil.setContentView(this,
        R.layout.business_evehicle_task_order_battery_bike_info));
    // The layout displays the bike info carried in the args; requestLock later reads the bike
    // number from the same object.
    binding.setBikeInfo(changeArgs.getBikeInfo());
    setupActionBar(true, R.string.business_evehicle_task_order_replace_battery_bike_info_title);
    initViews();
    bindPictureListeners();
    AppMethodBeat.o(128209);
  }

  @Override
  public void onPicture(@Nullable String path) {
    AppMethodBeat.i(128218);
    // The path may be null and is passed to the view model as is; the upload result returns
    // through getUploadResult2 to handlePictureResult.
    viewModel.requestUpload(path);
    AppMethodBeat.o(128218);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }
}
