/*
 * A screen for processing a repair order. onCreate reads the order arguments from the Intent and
 * finishes at once if they are missing. Otherwise it asks the ViewModel to delete the order's
 * images, passes the arguments on, builds the views and subscribes to the ViewModel's LiveData.
 * The part list in BikePartViewContainer is changed only by the added-part and removed-part
 * observers. The container's events come back here and are turned into ViewModel calls, a picture
 * dialog, or a part-query screen opened for a result. A photo goes from PictureHandler to
 * onPicture, to the ViewModel upload, and then to the upload-result observer, which hands the
 * uploaded URL to the container's chooser handler. Submitting needs every part complete plus a
 * confirmation. Leaving by back or by the toolbar asks for confirmation while any part is edited.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageItem;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseInjectableActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.DefaultPictureHandler;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.lib.rtui.PictureHandler;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.TakePictureBottomSheetDialog;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.commondia.CommonDialog;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.repairorder.HandleRepairOrderPart;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle.widget.BikePartCostView;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle.widget.BikePartViewContainer;
import com.cytavel.android.bos.evehicle.ui.utils.RentNavigator;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 检修单处理界面
 *
 */
@RouterUri(path = {"/rent/repair/handle"})
public class EVehicleRepairOrderHandleActivity extends BaseInjectableActivity<EVehicleRepairOrderHandleViewModel>
        implements View.OnClickListener, PictureHandler.PictureCallback, TakePictureBottomSheetDialog.PictureActionListener,
        BikePartViewContainer.ContainerEventListener {

    private static final String TAG = EVehicleRepairOrderHandleActivity.class.getSimpleName();

    // Set in onCreate from the Intent and read again in onPartCleared to fill the part-query
    // request.
    HandleRepairOrderArgs args;

    private BikePartViewContainer partContainer;

    private BikePartCostView costView;

    private PictureHandler pictureHandler;

    private TakePictureBottomSheetDialog takePictureDialog;

    // Request code for the part-query screen. onActivityResult uses it to keep that result away
    // from the picture handler.
    private final int partRequestCode = 1000;

    private void initViews() {
        AppMethodBeat.i(128884);
        TextView bottomBtn = (TextView) findViewById(R.id.business_evehicle_bottom_btn);
        bottomBtn.setText(R.string.business_evehicle_repair_order_process_finish);
        // Only the bottom button gets this activity as its click listener here. onClick routes by
        // view id.
        bottomBtn.setOnClickListener(this);


        costView = (BikePartCostView) findViewById(R.id.business_evehicle_repair_order_part_cost_view);
        // The cost view is given the ViewModel's summary once, during setup.
        costView.setRepairOrderCost(viewModel.getSummary());

        partContainer = (BikePartViewContainer) findViewById(R.id.business_evehicle_repair_order_part_container);
        partContainer.setOnBikeParkViewEventListener(this);

        // This activity is both the host and the callback, so a finished photo is delivered to
        // onPicture. It must exist before onActivityResult forwards picture results to it.
        pictureHandler = new DefaultPictureHandler(this, this);

        AppMethodBeat.o(128884);
    }

    private void observeViewModel() {
        AppMethodBeat.i(128885);
        // Observers are tied to this activity's lifecycle, so they stop when it is destroyed. The
        // container is changed only by these two streams, never directly by the event callbacks.
        viewModel.getAddedPart().observe(this, new Observer<RepairOrderPartItem>() {
            public void addPart(@Nullable RepairOrderPartItem part) {
                AppMethodBeat.i(128868);
                partContainer.addPart(part);
                AppMethodBeat.o(128868);
            }

            @Override
            public void onChanged(@Nullable RepairOrderPartItem o) {
                AppMethodBeat.i(128869);
                addPart(o);
                AppMethodBeat.o(128869);
            }
        });

        viewModel.getRemovedPart().observe(this, new Observer<RepairOrderPartItem>() {
            public void removePart(@Nullable RepairOrderPartItem part) {
                AppMethodBeat.i(128870);
                partContainer.removePart(part);
                AppMethodBeat.o(128870);
            }

            @Override
            public void onChanged(@Nullable RepairOrderPartItem o) {
                AppMethodBeat.i(128871);
                removePart(o);
                AppMethodBeat.o(128871);
            }
        });

        viewModel.getMessageLiveData().observe(this, new Observer<CharSequence>() {
            public void showToast(@Nullable CharSequence message) {
                AppMethodBeat.i(128872);
                toastShort(message);
                AppMethodBeat.o(128872);
            }

            @Override
            public void onChanged(@Nullable CharSequence o) {
                AppMethodBeat.i(128873);
                showToast(o);
                AppMethodBeat.o(128873);
            }
        });

        viewModel.getImageUploadResult().observe(this, new Observer<Resource<ImageItem>>() {
            public void onImageUploadResult(@Nullable Resource<ImageItem> imageItemResource) {
                AppMethodBeat.i(128874);
                // Status 0 means loading, 1 success and 2 error, as the case comments mark. The
                // same codes are used by the submit and delete-image observers.
                switch (imageItemResource.getStatus()) {
                    case 0: // loading
                        showLoadingDialog(R.string.business_evehicle_upload, false, null);

                        break;
                    case 2: // error
                        dismissLoadingDialog();
                        toastShort(imageItemResource.getMessage());
                        break;
                    case 1: // success
                        dismissLoadingDialog();
                        if (partContainer != null) {
                            // The uploaded image's URL is passed to the container's chooser
                            // handler through onRemarkChanged.
                            partContainer.getOnPartChooserHandler().onRemarkChanged(imageItemResource.getData().getUrl());
                        }
                        break;
                }
                AppMethodBeat.o(128874);
            }

            @Override
            public void onChanged(@Nullable Resource<ImageItem> o) {
                AppMethodBeat.i(128875);
                onImageUploadResult(o);
                AppMethodBeat.o(128875);
            }
        });

        viewModel.getSubmitResult().observe(this, new Observer<Resource<Boolean>>() {
            public void onSubmitResult(@Nullable Resource<Boolean> resource) {
                AppMethodBeat.i(128876);
                switch (resource.getStatus()) {
                    case 0: // loading
                        showLoadingDialog(R.string.evehicle_loading, true, null);
                        break;
                    case 2: // error
                        dismissLoadingDialog();
                        toastShort(resource.getMessage());
                        break;
                    case 1: // success
                        dismissLoadingDialog();
                        // On success, the repair list screen is opened with argument 1 and
                        // RESULT_OK is set for the caller.
                        RentNavigator.openRepairList(EVehicleRepairOrderHandleActivity.this, 1);
                        setResult(Activity.RESULT_OK);
                        break;
                }
                AppMethodBeat.o(128876);
            }

            @Override
            public void onChanged(@Nullable Resource<Boolean> o) {
                AppMethodBeat.i(128877);
                onSubmitResult(o);
                AppMethodBeat.o(128877);
            }
        });

        // Results of the image deletion started in onCreate are only logged and never shown to the
        // user. Loading is ignored, and an error is logged only when it carries a message.
        viewModel.getDeleteImageResult().observe(this, new Observer<Resource<Object>>() {
            public void onDeleteImageResult(@Nullable Resource<Object> objectResource) {
                AppMethodBeat.i(128878);
                switch (objectResource.getStatus()) {
                    case 0: // loading
                        break;
                    case 2: // error
                        if (!TextUtils.isEmpty(objectResource.getMessage())) {
                            Logger.logVerboseWithTag(TAG, objectResource.getMessage().toString());
                        }
                        break;
                    case 1: // success
                        Logger.logWarningWithTag(TAG, "计时成功");
                        break;
                }
                AppMethodBeat.o(128878);
            }

            @Override
            public void onChanged(@Nullable Resource<Object> o) {
                AppMethodBeat.i(128879);
                onDeleteImageResult(o);
                AppMethodBeat.o(128879);
            }
        });
        AppMethodBeat.o(128885);
    }

    private void showExitConfirmDialog() {
        AppMethodBeat.i(128895);
        // Confirming closes the screen with finish(), without going through super.onBackPressed.
        CommonDialog.showConfirmDialog(this, R.string.business_evehicle_repair_order_check_message_confirm_to_exit, new CommonDialog.SimpleCallback() {
            @Override
            public void onCallback(Object response) {
                AppMethodBeat.i(128882);
                finish();
                AppMethodBeat.o(128882);
            }
        });
        AppMethodBeat.o(128895);
    }

    @Override
    public void onAddPart() {
        AppMethodBeat.i(128889);
        // This ViewModel call is the only step taken here. The new part reaches the container
        // through the added-part observer.
        viewModel.addPart();
        AppMethodBeat.o(128889);
    }

    // A null part is ignored. An edited part is removed only after the user confirms, while an
    // unedited one is removed at once. The container learns of the removal through the
    // removed-part observer.
    @Override
    public void onPartUpdated(final RepairOrderPartItem part) {
        AppMethodBeat.i(128890);
        if (part == null) {
            // AppMethodBeat.o is called before the early return so every i call stays paired with
            // an o.
            AppMethodBeat.o(128890);
            return;
        }
        if (viewModel.isPartEdited(part)) {
            CommonDialog.showConfirmDialog(this, R.string.business_evehicle_repair_order_check_message_confirm_to_delete_part, new CommonDialog.SimpleCallback() {
                @Override
                public void onCallback(Object response) {
                    AppMethodBeat.i(128881);
                    viewModel.removePart(part);
                    AppMethodBeat.o(128881);
                }
            });
        } else {
            viewModel.removePart(part);
        }
        AppMethodBeat.o(128890);
    }

    @Override
    public void onPartDeleted() {
        AppMethodBeat.i(128891);
        // The bottom-sheet dialog is created on first use and reused afterward. Its take and pick
        // actions come back through onTakePicture and onUploadPicture.
        if (takePictureDialog == null) {
            takePictureDialog = new TakePictureBottomSheetDialog(this);
            takePictureDialog.setListener(this);
        }
        takePictureDialog.show();
        AppMethodBeat.o(128891);
    }

    @Override
    public void onTakePicture() {
        AppMethodBeat.i(128887);
        // 拍照
        pictureHandler.takePhoto(this);
        AppMethodBeat.o(128887);
    }

    @Override
    public void onUploadPicture() {
        AppMethodBeat.i(128888);
        // 选照片
        pictureHandler.pickImage(this);
        AppMethodBeat.o(128888);
    }

    @Override
    public void onPartCleared() {
        AppMethodBeat.i(128892);
        // The chosen part comes back in onActivityResult under partRequestCode as the
        // "result_bike_part" extra.
        HelloRouter.buildRequest(this, "/eb/park/query/bikepart")
                .putExtra("extra_part_model_guid", args.getBikeGuid())
                .putExtra("extra_spec_guid", args.getBikeNo())
                .putExtra("extra_bike_no", args.getBikeNo())
                .activityRequestCode(partRequestCode)
                .start();
        AppMethodBeat.o(128892);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(128894);
        super.onActivityResult(requestCode, resultCode, data);
        // This branch returns early, so a part-query result never reaches the picture handler.
        // Only RESULT_OK results are applied, through the chooser handler's onPartChanged.
        if (requestCode == partRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                HandleRepairOrderPart part = data.getParcelableExtra("result_bike_part");
                partContainer.getOnPartChooserHandler().onPartChanged(part);
            }
            AppMethodBeat.o(128894);
            return;
        }

        // All other request codes go to the picture handler, which may then call onPicture with a
        // local file path.
        if (pictureHandler != null) {
            pictureHandler.onActivityResult(requestCode, resultCode, data);
        }
        AppMethodBeat.o(128894);
    }

    @Override
    public void onBackPressed() {
        AppMethodBeat.i(128896);
        // While any part is edited, back asks for confirmation instead of leaving.
        if (viewModel.hasAnyPartEdited()) {
            showExitConfirmDialog();
        } else {
            super.onBackPressed();
        }
        AppMethodBeat.o(128896);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(128886);
        ClickTracker.trackClick(v);
        int id = v.getId();
        if (id == R.id.business_evehicle_repair_order_add_part) {
            viewModel.addPart();
        } else if (id == R.id.business_evehicle_bottom_btn) {
            // Submission needs every part complete and an explicit confirmation. The outcome
            // arrives through the submit-result observer. Otherwise a toast asks the user to fill
            // in all part fields.
            if (viewModel.isAllPartsComplete()) {
                CommonDialog.showConfirmDialog(this, R.string.business_evehicle_repair_order_check_dialog_message, new CommonDialog.DialogCallback() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onCallback(Object response) {
                        AppMethodBeat.i(128880);
                        viewModel.submit();
                        AppMethodBeat.o(128880);
                    }
                });
            } else {
                toastShort(getString(R.string.business_evehicle_repair_order_check_toast_full_part_fields));
            }
        }
        AppMethodBeat.o(128886);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(128883);
        super.onCreate(savedInstanceState);
        // Without these arguments the screen cannot work, so it finishes before any view or
        // observer is set up.
        args = getIntent().getParcelableExtra("extra_handle_repair_order_args");
        if (args == null) {
            finish();
        } else {
            // Deleting the order's images is requested before the arguments are handed over, and
            // its result is only logged. setContentView must come before initViews, which looks up
            // views, and initViews before observeViewModel, whose observers use partContainer and
            // the loading dialogs.
            viewModel.deleteImage(args.getOrderGuid());
            viewModel.setArgs(args);
            setContentView(R.layout.business_evehicle_activity_repair_order_handle);
            setupActionBar(true, R.string.business_evehicle_repair_order_process_title);
            initViews();
            observeViewModel();
        }
        AppMethodBeat.o(128883);
    }

    @Override
    protected boolean onNavigationClick() {
        AppMethodBeat.i(128897);
        // Returns true to consume the click when the exit dialog is shown. Otherwise the base
        // class decides.
        boolean ret = false;
        if (viewModel.hasAnyPartEdited()) {
            showExitConfirmDialog();
            ret = true;
        } else {
            ret = super.onNavigationClick();
        }
        AppMethodBeat.o(128897);
        return ret;
    }

    @Override
    public void onPicture(String localPath) {
        AppMethodBeat.i(128893);
        // The local path returned by the picture handler is uploaded. Progress and the resulting
        // URL arrive through the image-upload observer.
        viewModel.uploadImage(localPath);
        AppMethodBeat.o(128893);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports window focus changes to the AppMethodBeat tracer along with this activity.
        AppMethodBeat.at(this, hasFocus);
    }
}
