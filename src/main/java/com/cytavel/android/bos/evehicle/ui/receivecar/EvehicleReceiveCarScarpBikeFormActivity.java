/*
 * Form for marking a received bike as scrapped. It reads a ReceiveCarScarpBikeFormBean from the
 * "extra_receive_car_capture_info" extra, shows its bike info and collects photos and a note of at
 * most 60 characters. Pictures arrive through PictureHandler, go to the view model for upload, and
 * each upload result is added to the image view, whose full URL list is then copied back into the
 * view model. The view model's canSubmit flag turns the confirm button on and off. Confirm returns
 * the filled bean with RESULT_OK; Back and toolbar navigation both ask for confirmation and then
 * finish with no result set.
 */
package com.cytavel.android.bos.evehicle.ui.receivecar;

import android.app.Activity;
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
import com.cytavel.android.bos.evehicle.ui.receivecar.model.ReceiveCarScarpBikeFormBean;
import com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel.EvehicleReceiveCarScarpBikeFormViewModel;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.ReceiveCarScarpBikeFormBaseBinding;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

@RouterUri(
        path = {"/rent/accept/damage"}
)
public class EvehicleReceiveCarScarpBikeFormActivity extends BaseDataBindingActivity<EvehicleReceiveCarScarpBikeFormViewModel, ReceiveCarScarpBikeFormBaseBinding> implements PictureHandler.PictureCallback {
    // Parcelable from the launching intent; onCreate reads it before anything else, and the
    // confirm click hands it to fillForm.
    ReceiveCarScarpBikeFormBean captureBean;
    // Created in initViews; onActivityResult uses it, so initViews must have run before any
    // picture result arrives.
    PictureHandler pictureHandler;

    // On confirmation the activity finishes without calling setResult, so the caller gets the
    // default RESULT_CANCELED.
    private void showCancelDialog() {
        AppMethodBeat.i(127008);
        CommonDialog.showConfirmDialog(this, R.string.business_evehicle_pick_up_scarp_confirm_cancel_dialog_title, new CommonDialog.SimpleCallback() {
            @Override
            public void onCallback(Object result) {
                AppMethodBeat.i(127000);
                EvehicleReceiveCarScarpBikeFormActivity.this.finish();
                AppMethodBeat.o(127000);
            }
        });
        AppMethodBeat.o(127008);
    }

    // Registered after initViews, which has already disabled the button, so until canSubmit
    // changes the button stays disabled.
    private void bindViewModel() {
        AppMethodBeat.i(127010);
        ((EvehicleReceiveCarScarpBikeFormViewModel)this.viewModel).getCanSubmit().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Reads the current canSubmit value on each change instead of caching it, so the
                // button always matches the latest state.
                AppMethodBeat.i(127001);
                ((ReceiveCarScarpBikeFormBaseBinding)EvehicleReceiveCarScarpBikeFormActivity.this.binding).bottomButton.bottomButton.setEnabled(((EvehicleReceiveCarScarpBikeFormViewModel)EvehicleReceiveCarScarpBikeFormActivity.this.viewModel).getCanSubmit().get());
                AppMethodBeat.o(127001);
            }
        });
        ((EvehicleReceiveCarScarpBikeFormViewModel)this.viewModel).getUploadResult().observe(this, new ResourceObserver<Resource<ImageItem>>(this) {
            @Override
            protected void onSuccess(Resource<ImageItem> resource) {
                AppMethodBeat.i(127002);
                // Appends the URL and thumbnail to the image view and then pushes the view's whole
                // URL list, so the view model's images always mirror what is displayed.
                ImageItem item = (ImageItem)resource.getData();
                ((ReceiveCarScarpBikeFormBaseBinding)EvehicleReceiveCarScarpBikeFormActivity.this.binding).uploadingImgPane.imgAdder.addItem(item.getUrl(), item.getThumbnail());
                ((EvehicleReceiveCarScarpBikeFormViewModel)EvehicleReceiveCarScarpBikeFormActivity.this.viewModel).setImages(((ReceiveCarScarpBikeFormBaseBinding)EvehicleReceiveCarScarpBikeFormActivity.this.binding).uploadingImgPane.imgAdder.getImageUrls());
                AppMethodBeat.o(127002);
            }
        });
        AppMethodBeat.o(127010);
    }

    // Sets up the image picker, the note field capped at 60 characters, and the confirm button
    // with its initial disabled state and click handling.
    private void initViews() {
        AppMethodBeat.i(127011);
        // Built with this activity as both host and PictureCallback, so picked pictures come back
        // through onPicture.
        this.pictureHandler = new DefaultPictureHandler(this, this);
        ((ReceiveCarScarpBikeFormBaseBinding)this.binding).uploadingImgPane.imgAdder.setImgAdderViewDelegate(new ImgAdderView.DefaultImgAdderDelegate(this, this.pictureHandler, ((ReceiveCarScarpBikeFormBaseBinding)this.binding).uploadingImgPane.imgAdder) {
            @Override
            public void confirmRemove(int position) {
                AppMethodBeat.i(127003);
                // The removal runs in the parent delegate first, so the URL list read next no
                // longer contains the removed image.
                super.confirmRemove(position);
                ((EvehicleReceiveCarScarpBikeFormViewModel)EvehicleReceiveCarScarpBikeFormActivity.this.viewModel).setImages(((ReceiveCarScarpBikeFormBaseBinding)EvehicleReceiveCarScarpBikeFormActivity.this.binding).uploadingImgPane.imgAdder.getImageUrls());
                AppMethodBeat.o(127003);
            }
        });
        ((ReceiveCarScarpBikeFormBaseBinding)this.binding).bottomButton.bottomButton.setText(R.string.ok);
        ((ReceiveCarScarpBikeFormBaseBinding)this.binding).bottomButton.bottomButton.setEnabled(false);
        ((ReceiveCarScarpBikeFormBaseBinding)this.binding).noteWithTitlePane.repairOrderNote.setInputMaxLength(60);
        ((ReceiveCarScarpBikeFormBaseBinding)this.binding).noteWithTitlePane.repairOrderNote.setCallback(new EditTextWithNum.InputCallback() {
            // Each edit sends the trimmed text to the view model, so leading and trailing spaces
            // never reach the form.
            @Override
            public void onInputChanged(Editable editable) {
                AppMethodBeat.i(127004);
                ((EvehicleReceiveCarScarpBikeFormViewModel)EvehicleReceiveCarScarpBikeFormActivity.this.viewModel).setNote(editable.toString().trim());
                AppMethodBeat.o(127004);
            }
        });
        ((ReceiveCarScarpBikeFormBaseBinding)this.binding).bottomButton.bottomButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                AppMethodBeat.i(127005);
                ClickTracker.trackClick(view);
                // fillForm's result replaces the extra under the same key on the launching intent.
                // That intent is then returned with RESULT_OK.
                EvehicleReceiveCarScarpBikeFormActivity.this.getIntent().putExtra("extra_receive_car_capture_info", ((EvehicleReceiveCarScarpBikeFormViewModel)EvehicleReceiveCarScarpBikeFormActivity.this.viewModel).fillForm(EvehicleReceiveCarScarpBikeFormActivity.this.captureBean));
                EvehicleReceiveCarScarpBikeFormActivity.this.setResult(Activity.RESULT_OK, EvehicleReceiveCarScarpBikeFormActivity.this.getIntent());
                // Finishing right after setResult delivers the updated intent to the caller.
                EvehicleReceiveCarScarpBikeFormActivity.this.finish();
                AppMethodBeat.o(127005);
            }
        });
        AppMethodBeat.o(127011);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.business_evehicle_receive_car_scan_scarp_form;
    }

    @Override
    protected int getVariableId() {
        return BR.viewModel;
    }

    // Every result is forwarded so the picture handler can finish any camera or gallery request it
    // started.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(127012);
        super.onActivityResult(requestCode, resultCode, data);
        this.pictureHandler.onActivityResult(requestCode, resultCode, data);
        AppMethodBeat.o(127012);
    }

    // Back does not finish directly; it goes through the same confirmation as toolbar navigation.
    @Override
    public void onBackPressed() {
        AppMethodBeat.i(127009);
        this.showCancelDialog();
        AppMethodBeat.o(127009);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(127006);
        super.onCreate(savedInstanceState);
        this.setupActionBar(true, R.string.business_evehicle_receive_car_scarp_form_title);
        // Read before the view model and views are set up, because getBikeInfo is filled from it
        // right after.
        this.captureBean = (ReceiveCarScarpBikeFormBean)this.getIntent().getParcelableExtra("extra_receive_car_capture_info");
        ((EvehicleReceiveCarScarpBikeFormViewModel)this.viewModel).getBikeInfo().set(this.captureBean.getEvehicleCaptureBikeInfo());
        // initViews must precede bindViewModel: it creates pictureHandler and sets the button's
        // initial disabled state, which the canSubmit callback later changes.
        this.initViews();
        this.bindViewModel();
        AppMethodBeat.o(127006);
    }

    // Shows the cancel confirmation and returns true instead of closing the screen at once.
    @Override
    protected boolean onNavigationClick() {
        AppMethodBeat.i(127007);
        this.showCancelDialog();
        AppMethodBeat.o(127007);
        return true;
    }

    // The path, which may be null, goes straight to the view model's upload; its result comes back
    // through the upload observer in bindViewModel.
    @Override
    public void onPicture(@Nullable String path) {
        AppMethodBeat.i(127013);
        this.viewModel.startUpload(path);
        AppMethodBeat.o(127013);
    }

    // Reports window focus changes to AppMethodBeat after the framework call.
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
