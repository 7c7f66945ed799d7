/*
 * Form, reached through its router path, where the user attaches pictures and a note of at most 60
 * characters for one bike and returns the filled bean to the caller. onCreate reads the bean from
 * the launching intent and seeds the view model's bike info. initViews then wires the picture
 * adder, note input and submit button, and bindObservers links view model state to the views.
 * Picture results go from onActivityResult to the picture handler, which has this activity as its
 * callback. Upload results are added to the image adder, whose url list is copied back to the view
 * model after each add or remove. Back and toolbar navigation both ask for confirmation before
 * finishing.
 */
package com.cytavel.android.bos.evehicle.ui.recipient;

import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.view.View;

import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageItem;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseDataBindingActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.DefaultPictureHandler;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.lib.rtui.PictureHandler;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.EditTextWithNum;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.commondia.CommonDialog;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.imageAdd.ImgAdderView;
import com.cytavel.android.bos.evehicle.ui.common.ResourceObserver;
import com.cytavel.android.bos.evehicle.ui.recipient.model.RecipientCarScarpBikeFormBean;
import com.cytavel.android.bos.evehicle.ui.recipient.viewmodel.EvehicleRecipientCarScarpBikeFormViewModel;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.CarScrapBikeFormBinding;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

@RouterUri(path = "/rent/recipient/damage")
public class EVehicleRecipientCarScarpBikeFormActivity extends
    BaseDataBindingActivity<EvehicleRecipientCarScarpBikeFormViewModel, CarScrapBikeFormBinding> implements
    PictureHandler.PictureCallback {

  /**
   * Read from the launching intent in onCreate, and handed to viewModel.fillBean on submit so the
   * same bean goes back to the caller.
   */
  RecipientCarScarpBikeFormBean formBean;

  /**
   * Created in initViews. It is shared by the image adder delegate and onActivityResult, so it
   * must exist before any picture result arrives.
   */
  PictureHandler pictureHandler;

  /**
   * Finishes only when the dialog is confirmed. No result is set, so the caller gets
   * Activity.RESULT_CANCELED.
   */
  private void showCancelDialog() {
    AppMethodBeat.i(127208);
    CommonDialog.showConfirmDialog(this, R.string.business_evehicle_pick_up_scarp_confirm_cancel_dialog_title,
        new CommonDialog.SimpleCallback() {
          @Override
          public void onCallback(Object obj) {
            AppMethodBeat.i(127200);
            finish();
            AppMethodBeat.o(127200);
          }
        });
    AppMethodBeat.o(127208);
  }

  private void bindObservers() {
    AppMethodBeat.i(127210);
    // The callback fires only on later changes, which is why initViews disables the button first;
    // from then on the button mirrors submittable.
    viewModel.getSubmittable().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
      @Override
      public void onPropertyChanged(Observable observable, int propertyId) {
        AppMethodBeat.i(127201);
        binding.includeHeader.bottomButton.setEnabled(viewModel.getSubmittable().get());
        AppMethodBeat.o(127201);
      }
    });
    viewModel.getImageUploadResult().observe(this, new ResourceObserver<Resource<ImageItem>>(this) {
      @Override
      protected void onSuccess(Resource<ImageItem> resource) {
        AppMethodBeat.i(127202);
        ImageItem imageItem = resource.getData();
        // The new url is appended to the adder, and then the adder's whole url list replaces the
        // view model's images, so the two stay equal.
        binding.includeButton.imgAdder.addItem(imageItem.getUrl(), imageItem.getThumbnail());
        viewModel.setImages(binding.includeButton.imgAdder.getImageUrls());
        AppMethodBeat.o(127202);
      }
    });
    AppMethodBeat.o(127210);
  }

  private void initViews() {
    AppMethodBeat.i(127211);
    // This activity is both the context and the PictureCallback, so picked pictures come back
    // through onPicture.
    pictureHandler = new DefaultPictureHandler(this, this);
    binding.includeButton.imgAdder
        .setImgAdderViewDelegate(new ImgAdderView.DefaultImgAdderDelegate(this, pictureHandler,
            binding.includeButton.imgAdder) {
          @Override
          public void confirmRemove(int position) {
            AppMethodBeat.i(127203);
            super.confirmRemove(position);
            // After the adder removes the item, its remaining urls are pushed to the view model,
            // as after an add.
            viewModel.setImages(binding.includeButton.imgAdder.getImageUrls());
            AppMethodBeat.o(127203);
          }
        });
    binding.includeHeader.bottomButton.setText(R.string.ok);
    // Starts disabled until the submittable callback reports a change.
    binding.includeHeader.bottomButton.setEnabled(false);

    binding.includeSearch.repairOrderNote.setInputMaxLength(60);
    binding.includeSearch.repairOrderNote.setCallback(new EditTextWithNum.InputCallback() {
      @Override
      public void onInputChanged(Editable text) {
        AppMethodBeat.i(127204);
        // The note is trimmed before it is stored, so text made only of spaces is stored as an
        // empty string.
        viewModel.setNote(text.toString().trim());
        AppMethodBeat.o(127204);
      }
    });
    binding.includeHeader.bottomButton.setOnClickListener(new View.OnClickListener() {
      @Override
      @Instrumented
      public void onClick(View v) {
        AppMethodBeat.i(127205);
        ClickTracker.trackClick(v);
        // The filled bean goes back under the same key it was read from in onCreate, on the
        // launching intent, with RESULT_OK.
        getIntent().putExtra("recipient_capture_info",
            viewModel.fillBean(formBean));
        setResult(RESULT_OK, getIntent());
        finish();
        AppMethodBeat.o(127205);
      }
    });

    AppMethodBeat.o(127211);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.business_evehicle_recipient_car_scan_scarp_form;
  }

  @Override
  protected int getVariableId() {
    return BR.viewModel;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    AppMethodBeat.i(127212);
    super.onActivityResult(requestCode, resultCode, data);
    // Lets the picture handler pick out its own request codes from any activity result.
    pictureHandler.onActivityResult(requestCode, resultCode, data);
    AppMethodBeat.o(127212);
  }

  @Override
  public void onBackPressed() {
    AppMethodBeat.i(127209);
    // super is not called, so back never closes the form directly; only the confirm dialog
    // finishes it.
    showCancelDialog();
    AppMethodBeat.o(127209);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    AppMethodBeat.i(127206);
    super.onCreate(savedInstanceState);
    setupActionBar(true, R.string.business_evehicle_receive_car_scarp_form_title);

    // The caller must pass the bean under this key, because formBean is dereferenced on the next
    // line.
    formBean = (RecipientCarScarpBikeFormBean) getIntent()
        .getParcelableExtra("recipient_capture_info");
    viewModel.getBikeScanInfo().set(formBean.getEvehicleCaptureBikeInfo());
    // initViews must run after the bean is read and before any picture result, since it creates
    // pictureHandler.
    initViews();
    bindObservers();
    AppMethodBeat.o(127206);
  }

  @Override
  protected boolean onNavigationClick() {
    AppMethodBeat.i(127207);
    // Sends toolbar navigation through the same confirmation as the back key.
    showCancelDialog();
    AppMethodBeat.o(127207);
    return true;
  }

  @Override
  public void onPicture(@Nullable String url) {
    AppMethodBeat.i(127213);
    // Passes the url on unchecked, even when it is null.
    viewModel.postBikeNo(url);
    AppMethodBeat.o(127213);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }

}
