/*
 * Screen for adding a record to one order. It requires a non-empty "orderId" extra and finishes at
 * once without one. The user picks a type from a bottom sheet, types a remark, and adds photos
 * through a PictureHandler that can take or pick images. Photos can be previewed or removed after
 * confirmation. Submitting asks for confirmation, then passes the remark and image URLs to the
 * view model. A successful result sets RESULT_OK and closes the screen. selectedImageIndex links
 * the chooser to the URL callback.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.recover;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.view.View;

import com.talrelia.cknetworking.logger.Logger;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseDataBindingActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.DefaultPictureHandler;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.lib.rtui.PictureHandler;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.EditTextWithNum;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.TakePictureBottomSheetDialog;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.commondia.CommonDialog;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.imageAdd.ImgAdderView;
import com.cytavel.android.bos.evehicle.ui.common.ResourceObserver;
import com.cytavel.android.bos.evehicle.ui.taskorder.recover.viewmodel.EVehicleDunBikeAddRecordViewModel;
import com.cytavel.android.bos.evehicle.ui.taskorder.recover.widget.DunBikeTypeBottomSheetDialog;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.DunBikeAddRecordBinding;
import com.sankuai.waimai.router.annotation.RouterUri;

import java.util.List;

/**
 * 新增吞车记录页
 */
@RouterUri(path = "/rent/recover/record")
public class BusinessEVehicleDunBikeAddRecordActivity extends
    BaseDataBindingActivity<EVehicleDunBikeAddRecordViewModel, DunBikeAddRecordBinding>
    implements View.OnClickListener, ImgAdderView.ImgAdderDelegate {

  /**
   * Read from the intent in onCreate and given to the view model as the order number.
   */
  String orderId;
  private PictureHandler pictureHandler;
  /**
   * Set by showPictureChooser before the photo action starts. onPictureUrlReady later writes the
   * returned URL into this slot.
   */
  private int selectedImageIndex;
  /**
   * Created on first use and reused, so its listener is set only once.
   */
  private TakePictureBottomSheetDialog takePictureDialog;

  @Override
  protected int getLayoutId() {
    return R.layout.business_evehicle_activity_dun_bike_add_record;
  }

  @Override
  protected int getVariableId() {
    return 0;
  }

  /**
   * The same URL fills both arguments of setItemAt. The flag is then recomputed from whether any
   * image URLs remain.
   */
  private void onPictureUrlReady(String s) {
    binding.imageAdder.setItemAt(selectedImageIndex, s, s);
    viewModel.setHasDunPrincipal(binding.imageAdder.getImageUrls().size() > 0);
  }

  private void observeRecordResult() {
    // The handler is created and tied to the lifecycle here. This runs only after onCreate has
    // passed the orderId check.
    pictureHandler = new DefaultPictureHandler(this, this::onPictureUrlReady);
    getLifecycle().addObserver(pictureHandler);
    // Only success is handled here: it returns RESULT_OK to the caller and closes the page.
    viewModel.getResultLiveData().observe(this, new ResourceObserver<Resource<Object>>(this) {
      @Override
      protected void onSuccess(Resource<Object> resource) {
        setResult(Activity.RESULT_OK);
        finish();
      }
    });
  }

  @Override
  public void showPictureChooser(int index) {
    this.selectedImageIndex = index;
    if (takePictureDialog == null) {
      takePictureDialog = new TakePictureBottomSheetDialog(this);
      takePictureDialog.setListener(
          new TakePictureBottomSheetDialog.PictureActionListener() {
            @Override
            public void onTakePicture() {
              pictureHandler.takePhoto(BusinessEVehicleDunBikeAddRecordActivity.this);
            }

            @Override
            public void onUploadPicture() {
              pictureHandler.pickImage(BusinessEVehicleDunBikeAddRecordActivity.this);
            }
          });
    }
    takePictureDialog.show();
  }

  @Override
  public void showPreview(List<String> list, int index) {
    PhotoViewDialog.create(this, list, index).show();
  }

  /**
   * The slot is removed only in the confirm callback. The flag is then recomputed the same way as
   * after an add.
   */
  @Override
  public void confirmRemove(final int index) {
    CommonDialog.showDeleteConfirm(this,
        new CommonDialog.SimpleCallback() {
          @Override
          public void onCallback(Object result) {
            binding.imageAdder.removeAt(index);
            viewModel.setHasDunPrincipal(binding.imageAdder.getImageUrls().size() > 0);
          }
        });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Forwards camera and gallery results so the handler can produce the URL for the selected
    // slot.
    pictureHandler.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onClick(View view) {
    if (view.getId() == R.id.business_evehicle_dun_bike_type_tv) {
      DunBikeTypeBottomSheetDialog dialog = new DunBikeTypeBottomSheetDialog(this);
      dialog.setOnTypeSelectedListener(new DunBikeTypeBottomSheetDialog.OnTypeSelectedListener() {
        @Override
        public void onTypeSelected(String type) {
          // Choosing a different type after a reason is filled clears the remark and images. For
          // example, type A with a remark, then B, clears them; picking A again keeps them.
          if (viewModel.getReasonFilled().get() &&
              !type.equals(viewModel.getDunType())) {
            binding.remarkInput.clearInput();
            binding.imageAdder.clear();
          }
          binding.submitText.setText(type);
          viewModel.setDunType(type);
        }
      });
      dialog.show();
    } else if (view.getId() == R.id.business_evehicle_dun_bike_add_tv) {
      CommonDialog.showConfirmDialog(this,
          R.string.business_evehicle_dun_bike_add_confirm,
          new CommonDialog.SimpleCallback() {
            @Override
            public void onCallback(Object result) {
              // The record is built only after the user confirms, from the current remark text and
              // image URLs.
              viewModel.prepareRecord(binding.remarkInput.getInputText(),
                  binding.imageAdder.getImageUrls());
            }
          });
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    orderId = getIntent().getStringExtra("orderId");
    // A null or empty id finishes the screen. The return skips all binding and observer setup.
    if (orderId == null || orderId.isEmpty()) {
      Logger.d("chaseOrderId is null");
      finish();
      return;
    }

    setupActionBar(true, R.string.business_evehicle_dun_bike_add_record_title);
    binding.setViewModel(viewModel);
    binding.setRemark(getString(R.string.business_evehicle_dun_bike_please_select));
    binding.setClickListener(this);
    binding.imageAdder.setImgAdderViewDelegate(this);
    // Recomputes the flag on each edit from whether the remark text is non-empty.
    binding.remarkInput.setCallback(new EditTextWithNum.InputCallback() {
      @Override
      public void onInputChanged(Editable editable) {
        viewModel.setHasPhotos(editable.length() > 0);
      }
    });
    viewModel.setOrderNum(orderId);
    // Called last, after the view model has the order number.
    observeRecordResult();
  }

}
