/*
 * Runs the screen where a bike is confirmed as returned at a park point. onCreate reads the bike,
 * order and park-point extras, wires the view container and image adder back to this activity,
 * registers the ViewModel observers and requests the order's overdue fee. Pictures go from the
 * bottom-sheet dialog through the PictureHandler into onPicture, which starts an upload; the
 * upload observer sends the returned URL to a broken part or to an image-adder slot, as
 * pendingImageIndex says. The bottom button builds a ReturnBikeConfirmRequest, and when it
 * succeeds the next screen opens and this one finishes.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.returnbike;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageItem;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseDataBindingActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.DefaultPictureHandler;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.lib.rtui.PictureHandler;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.TakePictureBottomSheetDialog;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.commondia.CommonDialog;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.imageAdd.ImgAdderView;
import com.cytavel.android.bos.evehicle.model.api.request.parkpoint.returnbike.ReturnBikeConfirmRequest;
import com.cytavel.android.bos.evehicle.model.entity.receivecar.OrderOverDueBean;
import com.cytavel.android.bos.evehicle.ui.common.ResourceObserver;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.BikePartInfoItem;
import com.cytavel.android.bos.evehicle.ui.parkpoint.returnbike.viewmodel.EVehicleParkPointReturnBikeViewModel;
import com.cytavel.android.bos.evehicle.ui.parkpoint.returnbike.widget.EVehicleParkPointReturnBikeViewContainer;
import com.cytavel.android.bos.evehicle.ui.utils.NumberFormatUtils;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.EVehicleParkPointReturnBikeBinding;
import com.cytavel.router.HelloRouter;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

@RouterUri(path = {"/rent/park_return/return"})
public class EVehicleParkPointReturnBikeActivity extends BaseDataBindingActivity<EVehicleParkPointReturnBikeViewModel, EVehicleParkPointReturnBikeBinding>
        implements View.OnClickListener,
        PictureHandler.PictureCallback, TakePictureBottomSheetDialog.PictureActionListener,
        ImgAdderView.ImgAdderDelegate,
        EVehicleParkPointReturnBikeViewContainer.BrokenPartEventListener {
    // Sent as the order id of the confirm request; orderId below is used only for the overdue-fee
    // lookup.
    String returnBikeOrderId;
    String orderId;
    // Passed to the part query screen and the result screen; when it is empty, onImageAdd opens
    // nothing.
    String bikeNo;
    String parkPointId;
    String parkPointName;

    // -1 means the picture belongs to the chosen broken part rather than the image adder
    private int pendingImageIndex;
    // Created in bindViewModel, which onCreate calls, so it exists before any picture is
    // requested; onActivityResult still checks it for null.
    private PictureHandler pictureHandler;
    // Built on the first showPictureChooser call and reused after that, with this activity as its
    // listener.
    private TakePictureBottomSheetDialog takePictureDialog;
    // Set to true only when the overdue lookup reports a fee above zero, and never reset; the
    // footer divider callback reads it.
    private boolean hasOverdueFee;

    // Registers every ViewModel observer this screen needs. It must run after the binding exists,
    // and before requestOrderOverDue, so the fee result has an observer waiting for it.
    private void bindViewModel() {
        AppMethodBeat.i(126329);
        // The handler is added as a lifecycle observer, so it follows this activity's lifecycle.
        // It reports picked or captured files back through onPicture.
        getLifecycle().addObserver(this.pictureHandler = new DefaultPictureHandler(this, this));
        ((EVehicleParkPointReturnBikeViewModel)this.viewModel).loading.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Each change to loading recomputes whether the form can be submitted and sets the
                // footer divider. It is GONE only when loading is true and no fee was found; with
                // a fee, or with loading false, it stays visible.
                AppMethodBeat.i(126314);
                ((EVehicleParkPointReturnBikeViewModel)EVehicleParkPointReturnBikeActivity.this.viewModel).refreshSubmittable();
                ((EVehicleParkPointReturnBikeBinding)EVehicleParkPointReturnBikeActivity.this.binding).footerDivider.setVisibility(((EVehicleParkPointReturnBikeViewModel)EVehicleParkPointReturnBikeActivity.this.viewModel).loading.get() && !hasOverdueFee ? View.GONE : View.VISIBLE);
                AppMethodBeat.o(126314);
            }
        });
        ((EVehicleParkPointReturnBikeViewModel)this.viewModel).getAddedPartTrigger().observe(this, new Observer<ParkPointReturnBikeState>() {
            // Each state from the added-part trigger goes unchanged to the view container, which
            // adds the matching broken-part view.
            public void addBrokenPart(@Nullable ParkPointReturnBikeState res) {
                AppMethodBeat.i(126316);
                ((EVehicleParkPointReturnBikeBinding)EVehicleParkPointReturnBikeActivity.this.binding).viewContainer.addBrokenPart(res);
                AppMethodBeat.o(126316);
            }

            @Override
            public void onChanged(@Nullable ParkPointReturnBikeState res) {
                AppMethodBeat.i(126317);
                addBrokenPart(res);
                AppMethodBeat.o(126317);
            }
        });
        ((EVehicleParkPointReturnBikeViewModel)this.viewModel).getRemovedPartTrigger().observe(this, new Observer<ParkPointReturnBikeState>() {
            // Mirrors the added-part observer: each state from the removed-part trigger is handed
            // to the view container to take its view away.
            public void removeBrokenPart(@Nullable ParkPointReturnBikeState res) {
                AppMethodBeat.i(126318);
                ((EVehicleParkPointReturnBikeBinding)EVehicleParkPointReturnBikeActivity.this.binding).viewContainer.removeBrokenPart(res);
                AppMethodBeat.o(126318);
            }

            @Override
            public void onChanged(@Nullable ParkPointReturnBikeState res) {
                AppMethodBeat.i(126319);
                removeBrokenPart(res);
                AppMethodBeat.o(126319);
            }
        });
        ((EVehicleParkPointReturnBikeViewModel)this.viewModel).getOrderOverDueResult().observe(this, new ResourceObserver<Resource<OrderOverDueBean>>(this) {
            @Override
            protected void onSuccess(Resource<OrderOverDueBean> resource) {
                AppMethodBeat.i(126320);
                // A fee above 0.0 shows the fee label, the hint, both dividers and the formatted
                // amount. onClick later reads that amount back from hintLabel. A fee of exactly
                // 0.0 leaves these views untouched.
                OrderOverDueBean overDueBean = (OrderOverDueBean)resource.getData();
                if (((OrderOverDueBean)resource.getData()).getOverdueFee() > 0.0D) {
                    hasOverdueFee = true;
                    ((EVehicleParkPointReturnBikeBinding)EVehicleParkPointReturnBikeActivity.this.binding).labelText.setVisibility(View.VISIBLE);
                    ((EVehicleParkPointReturnBikeBinding)EVehicleParkPointReturnBikeActivity.this.binding).hintLabel.setVisibility(View.VISIBLE);
                    ((EVehicleParkPointReturnBikeBinding)EVehicleParkPointReturnBikeActivity.this.binding).footerDivider.setVisibility(View.VISIBLE);
                    ((EVehicleParkPointReturnBikeBinding)EVehicleParkPointReturnBikeActivity.this.binding).divider.setVisibility(View.VISIBLE);
                    ((EVehicleParkPointReturnBikeBinding)EVehicleParkPointReturnBikeActivity.this.binding).hintLabel.setText(NumberFormatUtils.formatNumber(overDueBean.getOverdueFee()));
                    ((EVehicleParkPointReturnBikeViewModel)EVehicleParkPointReturnBikeActivity.this.viewModel).setMultiPart(hasOverdueFee);
                } else {
                    ((EVehicleParkPointReturnBikeViewModel)EVehicleParkPointReturnBikeActivity.this.viewModel).setMultiPart(true);
                }
                AppMethodBeat.o(126320);
            }

            @Override
            protected void onError(Resource<OrderOverDueBean> resource) {
                AppMethodBeat.i(126321);
                // The base observer handles the error first; after that the screen closes, so a
                // failed fee lookup never leaves the form open.
                super.onError(resource);
                ((EVehicleParkPointReturnBikeViewModel)EVehicleParkPointReturnBikeActivity.this.viewModel).setMultiPart(true);
                EVehicleParkPointReturnBikeActivity.this.finish();
                AppMethodBeat.o(126321);
            }
        });
        ((EVehicleParkPointReturnBikeViewModel)this.viewModel).getConfirmResult().observe(this, new ResourceObserver<Resource<Object>>(this) {
            @Override
            protected void onSuccess(Resource<Object> resource) {
                // Picks the next screen from loading. When it is false, the result screen gets the
                // bike number and park point id and name. When it is true, the scan screen is
                // opened with close set to true.
                AppMethodBeat.i(126322);
                (!((EVehicleParkPointReturnBikeViewModel)EVehicleParkPointReturnBikeActivity.this.viewModel).loading.get()
                        ? HelloRouter.buildRequest(EVehicleParkPointReturnBikeActivity.this, "/rent/park_return/result").putExtra("extra_bike_no", EVehicleParkPointReturnBikeActivity.this.bikeNo).putExtra("extra_park_point_id", EVehicleParkPointReturnBikeActivity.this.parkPointId).putExtra("extra_park_point_name", EVehicleParkPointReturnBikeActivity.this.parkPointName)
                        : HelloRouter.buildRequest(EVehicleParkPointReturnBikeActivity.this, "/rent/park_return/scan").putExtra("close", true)).start();
                // Finishes after either route, so going back does not return to a form that was
                // already confirmed.
                EVehicleParkPointReturnBikeActivity.this.finish();
                AppMethodBeat.o(126322);
            }
        });
        ((EVehicleParkPointReturnBikeViewModel)this.viewModel).getUploadImageResult().observe(this, new Observer<Resource<ImageItem>>() {
            public void handleImageResult(@Nullable Resource<ImageItem> res) {
                AppMethodBeat.i(126323);
                // Status 0 shows the upload progress dialog, 1 takes the uploaded URL and 2 shows
                // the error message. Any other status changes nothing.
                switch (res.getStatus()) {
                    case 0:
                        showLoadingDialog(R.string.business_evehicle_upload, false, null);
                        break;
                    case 1:
                        EVehicleParkPointReturnBikeActivity.this.dismissLoadingDialog();
                        String imageUrl = ((ImageItem) res.getData()).getUrl();
                        // -1 comes from onReadyToSubmit, so the URL goes to the part chooser and
                        // the form's submittable state is refreshed. The break skips the
                        // image-adder update.
                        if (EVehicleParkPointReturnBikeActivity.this.pendingImageIndex == -1) {
                            ((EVehicleParkPointReturnBikeBinding) EVehicleParkPointReturnBikeActivity.this.binding).viewContainer.getOnPartChooserHandler().onImagePicked(imageUrl);
                            ((EVehicleParkPointReturnBikeViewModel) EVehicleParkPointReturnBikeActivity.this.viewModel).refreshSubmittable();
                            break;
                        }
                        ((EVehicleParkPointReturnBikeBinding) EVehicleParkPointReturnBikeActivity.this.binding).imageAdder.setItemAt(EVehicleParkPointReturnBikeActivity.this.pendingImageIndex, imageUrl, imageUrl);
                        ((EVehicleParkPointReturnBikeViewModel) EVehicleParkPointReturnBikeActivity.this.viewModel).setManualInput(((EVehicleParkPointReturnBikeBinding) EVehicleParkPointReturnBikeActivity.this.binding).imageAdder.getImageUrls().size() > 0);
                        break;
                    case 2:
                        // Dismisses the progress dialog that status 0 opened before showing the
                        // failure text.
                        EVehicleParkPointReturnBikeActivity.this.dismissLoadingDialog();
                        EVehicleParkPointReturnBikeActivity.this.toastShort(res.getMessage());
                        break;
                }
                AppMethodBeat.o(126323);
            }

            @Override
            public void onChanged(@Nullable Resource<ImageItem> res) {
                AppMethodBeat.i(126324);
                handleImageResult(res);
                AppMethodBeat.o(126324);
            }
        });
        AppMethodBeat.o(126329);
    }

    // Returns true when nothing is entered yet (isInputEmpty), letting the caller go on with the normal
    // exit. Otherwise it asks to give up the return, finishes only if the user confirms, and
    // returns false so the caller stops.
    private boolean shouldBlockExit() {
        AppMethodBeat.i(126344);
        if (isRemarkValid()) {
            AppMethodBeat.o(126344);
            return true;
        }
        // Only the confirm callback finishes the activity; otherwise the screen stays open with
        // its input intact.
        CommonDialog.showConfirmDialog(this, R.string.evehicle_part_point_give_up_return_bike, new CommonDialog.SimpleCallback() {
            @Override
            public void onCallback(Object data) {
                AppMethodBeat.i(126315);
                finish();
                AppMethodBeat.o(126315);
            }
        });
        AppMethodBeat.o(126344);
        return false;
    }

    // Returns the ViewModel's isInputEmpty answer for the current remark text; shouldBlockExit
    // tests only this result.
    private boolean isRemarkValid() {
        AppMethodBeat.i(126345);
        boolean canSubmit = ((EVehicleParkPointReturnBikeViewModel)this.viewModel).isInputEmpty(((EVehicleParkPointReturnBikeBinding)this.binding).remarkInput.getInputText());
        AppMethodBeat.o(126345);
        return canSubmit;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.business_evehicle_activity_park_point_return_bike;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    public void showPictureChooser(int pictureIndex) {
        AppMethodBeat.i(126337);
        this.pendingImageIndex = pictureIndex;
        if (this.takePictureDialog == null) {
            this.takePictureDialog = new TakePictureBottomSheetDialog(this);
            this.takePictureDialog.setListener(this);
        }
        this.takePictureDialog.show();
        AppMethodBeat.o(126337);
    }

    @Override
    public void onBrokenPartChanged(final ParkPointReturnBikeState part) {
        AppMethodBeat.i(126332);
        if (part == null) {
            AppMethodBeat.o(126332);
            return;
        }
        if (((EVehicleParkPointReturnBikeViewModel)this.viewModel).isPartFilled(part)) {
            CommonDialog.showConfirmDialog(this, R.string.evehicle_park_point_confirm_delete_part, new CommonDialog.SimpleCallback() {
                @Override
                public void onCallback(Object data) {
                    AppMethodBeat.i(126326);
                    ((EVehicleParkPointReturnBikeViewModel)EVehicleParkPointReturnBikeActivity.this.viewModel).removePart(part);
                    AppMethodBeat.o(126326);
                }
            });
        } else {
            ((EVehicleParkPointReturnBikeViewModel)this.viewModel).removePart(part);
        }
        AppMethodBeat.o(126332);
    }

    @Override
    public void showPreview(List<String> images, int index) {
        AppMethodBeat.i(126340);
        PhotoViewDialog.create(this, images, index).show();
        AppMethodBeat.o(126340);
    }

    @Override
    public void confirmRemove(final int index) {
        AppMethodBeat.i(126339);
        CommonDialog.showDeleteConfirm(this, new CommonDialog.SimpleCallback() {
            @Override
            public void onCallback(Object data) {
                AppMethodBeat.i(126327);
                ((EVehicleParkPointReturnBikeBinding)EVehicleParkPointReturnBikeActivity.this.binding).imageAdder.removeAt(index);
                ((EVehicleParkPointReturnBikeViewModel)EVehicleParkPointReturnBikeActivity.this.viewModel).setManualInput(((EVehicleParkPointReturnBikeBinding)EVehicleParkPointReturnBikeActivity.this.binding).imageAdder.getImageUrls().size() > 0);
                AppMethodBeat.o(126327);
            }
        });
        AppMethodBeat.o(126339);
    }

    @Override
    public void onTakePicture() {
        AppMethodBeat.i(126335);
        this.pictureHandler.takePhoto(this);
        AppMethodBeat.o(126335);
    }

    @Override
    public void onUploadPicture() {
        AppMethodBeat.i(126336);
        this.pictureHandler.pickImage(this);
        AppMethodBeat.o(126336);
    }

    @Override
    public void onAddPartClicked() {
        AppMethodBeat.i(126331);
        ((EVehicleParkPointReturnBikeViewModel)this.viewModel).addPart();
        AppMethodBeat.o(126331);
    }

    @Override
    public void onImageAdd() {
        AppMethodBeat.i(126333);
        if (!TextUtils.isEmpty(this.bikeNo)) {
            HelloRouter.buildRequest(this, "/eb/park/query/bikepart").putExtra("extra_bike_no", this.bikeNo).requestCode(1000).start();
        }
        AppMethodBeat.o(126333);
    }

    @Override
    public void onReadyToSubmit() {
        AppMethodBeat.i(126334);
        showPictureChooser(-1);
        AppMethodBeat.o(126334);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(126330);
        ClickTracker.trackClick(v);
        if (v.getId() == R.id.business_evehicle_bottom_btn) {
            CommonDialog.showConfirmDialog(this, R.string.evehicle_part_point_return_bike_confirm_dialog_message, new CommonDialog.SimpleCallback() {
                @Override
                public void onCallback(Object data) {
                    AppMethodBeat.i(126325);
                    // The overdue amount is read from hintLabel, where the fee observer put the
                    // formatted fee.
                    String overFeeAmount = ((EVehicleParkPointReturnBikeBinding) EVehicleParkPointReturnBikeActivity.this.binding).hintLabel.getText().toString();
                    ReturnBikeConfirmRequest.Query query = ReturnBikeConfirmRequest.Query.create();
                    query.setOrderId(EVehicleParkPointReturnBikeActivity.this.returnBikeOrderId);
                    // intact is 0 when loading is true and 1 when it is false. The same flag
                    // decides below which details go into the request.
                    query.setIntact(((EVehicleParkPointReturnBikeViewModel) EVehicleParkPointReturnBikeActivity.this.viewModel).loading.get() ? 0 : 1);
                    // An empty label sends null instead of an empty amount.
                    query.setOverdueFee(TextUtils.isEmpty(overFeeAmount) ? null : overFeeAmount);
                    // Only one kind of detail is sent: the part list when loading is true, or the
                    // image URLs and remark text when it is false.
                    if (((EVehicleParkPointReturnBikeViewModel) EVehicleParkPointReturnBikeActivity.this.viewModel).loading.get()) {
                        query.setDamagedInfo(((EVehicleParkPointReturnBikeViewModel) EVehicleParkPointReturnBikeActivity.this.viewModel).getParts());
                    } else {
                        query.setIntactInfo(((EVehicleParkPointReturnBikeBinding) EVehicleParkPointReturnBikeActivity.this.binding).imageAdder.getImageUrls(), ((EVehicleParkPointReturnBikeBinding) EVehicleParkPointReturnBikeActivity.this.binding).remarkInput.getInputText());
                    }
                    ((EVehicleParkPointReturnBikeViewModel) EVehicleParkPointReturnBikeActivity.this.viewModel).requestConfirm(query);
                    AppMethodBeat.o(126325);
                }
            });
        }
        AppMethodBeat.o(126330);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(126341);
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 1000) {
            if (this.pictureHandler != null) {
                this.pictureHandler.onActivityResult(requestCode, resultCode, data);
            }
        } else if (resultCode == Activity.RESULT_OK) {
            // The part is read only when the result is RESULT_OK; a cancelled part query changes
            // nothing.
            BikePartInfoItem part = (BikePartInfoItem) data.getParcelableExtra("result_bike_part");
            // A part whose component id the ViewModel already holds shows a toast and is not
            // added, so each component appears once.
            if (((EVehicleParkPointReturnBikeViewModel) this.viewModel).hasBikeId(part.getComponentId())) {
                toastShort("不允许选择重复部件");
            } else {
                ((EVehicleParkPointReturnBikeBinding) this.binding).viewContainer.getOnPartChooserHandler().onPartChosen(part);
                ((EVehicleParkPointReturnBikeViewModel) this.viewModel).refreshSubmittable();
            }
        }
        AppMethodBeat.o(126341);
    }

    @Override
    public void onBackPressed() {
        AppMethodBeat.i(126343);
        if (!shouldBlockExit()) {
            AppMethodBeat.o(126343);
            return;
        }
        super.onBackPressed();
        AppMethodBeat.o(126343);
    }

    @Override
    protected boolean onNavigationClick() {
        boolean onNavigationClick;
        AppMethodBeat.i(126342);
        if (!shouldBlockExit()) {
            onNavigationClick = true;
        } else {
            onNavigationClick = super.onNavigationClick();
        }
        AppMethodBeat.o(126342);
        return onNavigationClick;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(126328);
        super.onCreate(savedInstanceState);
        this.bikeNo = getIntent().getStringExtra("extra_bike_no");
        this.orderId = getIntent().getStringExtra("extra_order_id");
        this.returnBikeOrderId = getIntent().getStringExtra("extra_return_bike_order_id");
        this.parkPointId = getIntent().getStringExtra("extra_park_point_id");
        this.parkPointName = getIntent().getStringExtra("extra_park_point_name");
        // The action bar title and cancelText both use the confirm-return string.
        setupActionBar(true, getString(R.string.evehicle_park_point_confirm_return_bike));
        this.binding.setViewModel((EVehicleParkPointReturnBikeViewModel) this.viewModel);
        this.binding.setClickHandler(this);
        ((EVehicleParkPointReturnBikeBinding) this.binding).viewContainer.setOnBikeParkViewEventListener(this);
        ((EVehicleParkPointReturnBikeBinding) this.binding).imageAdder.setImgAdderViewDelegate(this);
        ((EVehicleParkPointReturnBikeBinding) this.binding).cancelText.setText(getString(R.string.evehicle_park_point_confirm_return_bike));
        bindViewModel();
        ((EVehicleParkPointReturnBikeViewModel) this.viewModel).requestOrderOverDue(this.orderId);
        AppMethodBeat.o(126328);
    }

    @Override
    public void onPicture(@Nullable String path) {
        AppMethodBeat.i(126338);
        if (TextUtils.isEmpty(path)) {
            toastShort("图片不存在");
        } else {
            ((EVehicleParkPointReturnBikeViewModel) this.viewModel).requestImageUpload(path);
        }
        AppMethodBeat.o(126338);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Passes each focus change to the Matrix AppMethodBeat tracer after the base handling.
        AppMethodBeat.at(this, hasFocus);
    }
}
