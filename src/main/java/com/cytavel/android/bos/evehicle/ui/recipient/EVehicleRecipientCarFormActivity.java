/*
 * Shows a not-yet-accepted recipient order for a batch and collects photos before the user moves
 * on to the scan step. The batch id from the launching intent goes to the view model, and the
 * loaded order detail is bound to the layout and fills the model-spec list. Two image-adder views
 * share one picture handler: a chooser callback first records the target view and slot in
 * currentImageView and pendingImageIndex, and the upload result observer later writes the returned
 * URL into that slot. Submit state is recomputed after each logistics upload and each removal, and
 * leaving with any picture present asks for confirmation first. Every method brackets its body
 * with AppMethodBeat.i and AppMethodBeat.o, so each early return calls o first.
 */
package com.cytavel.android.bos.evehicle.ui.recipient;

import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageItem;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseDataBindingActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.DefaultPictureHandler;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.lib.rtui.PictureHandler;
import com.cytavel.android.bos.evehicle.lib.rtui.adapter.BaseListAdapter;
import com.cytavel.android.bos.evehicle.lib.rtui.decoration.DividerItemDecoration;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.TakePictureBottomSheetDialog;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.commondia.CommonDialog;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.imageAdd.ObservableImageItem;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.imageAdd.ImgAdderView;
import com.cytavel.android.bos.evehicle.model.entity.storage.EVehicleRecipientOrderDetail;
import com.cytavel.android.bos.evehicle.ui.common.ResourceObserver;
import com.cytavel.android.bos.evehicle.ui.recipient.viewmodel.RecipientCarOrderFormViewModel;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.BusinessEvehicleRecipientCarFormBinding;
import com.cytavel.router.HelloRouter;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RouterUri(path = "/rent/store/recipient/detail_unaccepted")
public class EVehicleRecipientCarFormActivity extends BaseDataBindingActivity<RecipientCarOrderFormViewModel, BusinessEvehicleRecipientCarFormBinding>
    implements View.OnClickListener {

    /**
     * Read from the "batchId" intent extra in onCreate and passed to the view model as the order
     * id.
     */
    private String batchId;
    /**
     * Backing list handed to the model-spec adapter. The adapter fills it through addItems rather
     * than by direct writes here.
     */
    private List<EVehicleRecipientOrderDetail.ModelSpec> modelSpecList = new ArrayList<>();
    private BaseListAdapter<EVehicleRecipientOrderDetail.ModelSpec> modelSpecAdapter;
    private ImgAdderView logisticsPicsView;
    private ImgAdderView additionalPicsView;
    /**
     * The adapter view whose chooser was opened most recently. The upload observer writes into
     * this view, so it must be set before the picture handler starts.
     */
    private ImgAdderView currentImageView;
    private PhotoViewDialog previewDialog;
    private EVehicleRecipientOrderDetail orderDetail;
    private TakePictureBottomSheetDialog takePictureDialog;
    /**
     * Slot index inside currentImageView that the next upload result fills. It is overwritten on
     * each chooser open, so only the latest pending slot is remembered.
     */
    private int pendingImageIndex;
    /**
     * Index captured when a removal is requested. The delete-confirm callback reads it later,
     * after the dialog is answered.
     */
    private int clickedImageIndex;
    /**
     * Created in initViews and registered as a lifecycle observer. It receives activity results
     * forwarded from onActivityResult, and it reports an image key back through loadOrderDetail.
     */
    private PictureHandler pictureHandler;

    @Override
    protected int getLayoutId() {
        return R.layout.business_evehicle_recipient_car_form;
    }

    @Override
    protected int getVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(127181);
        super.onCreate(savedInstanceState);
        batchId = getIntent().getStringExtra("batchId");
        setupActionBar(true, getString(R.string.business_evehicle_recipient_form_title));
        logisticsPicsView = findViewById(R.id.business_evehicle_receive_car_form_imgadderview);
        // The logistics section's title tip is always hidden on this screen.
        findViewById(R.id.business_evehicle_receive_car_logistics_title_tip).setVisibility(View.GONE);

        // The second adder view comes from the data-binding include, while the logistics one is
        // looked up by id.
        additionalPicsView = binding.additionalPicsLayout.imageAdder;
        initViews();
        // Observers are registered before setOrderId so the load this call triggers is handled by
        // them.
        observeViewModel();

        viewModel.setOrderId(batchId);
        AppMethodBeat.o(127181);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        AppMethodBeat.i(127182);
        super.onNewIntent(intent);
        //处理回退场景
        if (intent.getBooleanExtra("from_close", false)) {
            String action = "/rent/store/recipient/detail_unaccepted";
            HashMap<String, String> actionParam = new HashMap<>();
            intent.putExtra("_page_key_", action);
            intent.putExtra("_page_result_", actionParam);
            setIntent(intent);
            finish();
        }
        AppMethodBeat.o(127182);
    }

    private void initViews() {
        AppMethodBeat.i(127183);
        List<ObservableImageItem> imageItemList = buildTipList();
        // The handler calls back with a uuid string. loadOrderDetail forwards a non-empty one to
        // the view model as the image key.
        pictureHandler = new DefaultPictureHandler(this, this::loadOrderDetail);

        getLifecycle().addObserver(pictureHandler);
        // The logistics adder starts with the three tip items from buildTipList, one per required
        // photo.
        logisticsPicsView.setDataSource(imageItemList);
        initRecyclerView();
        // Nested scrolling is turned off in the adders and, on Lollipop and later, in the scroll
        // container, so the outer layout does the scrolling.
        logisticsPicsView.setNestedScrollEnabled(false);
        additionalPicsView.setNestedScrollEnabled(false);
        binding.nextStepButton.setOnClickListener(this);
        binding.commentUrlPreview.setOnClickListener(this);
        logisticsPicsView.setImgAdderViewDelegate(logisticsPicsListener);
        additionalPicsView.setImgAdderViewDelegate(additionalPicsListener);
        AppMethodBeat.o(127183);
    }

    private void initRecyclerView() {
        AppMethodBeat.i(127184);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.modelSpecRecyclerView.setHasFixedSize(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.scrollContainer.setNestedScrollingEnabled(false);
        }

        binding.modelSpecRecyclerView.setLayoutManager(layoutManager);
        binding.modelSpecRecyclerView.addItemDecoration(
            new DividerItemDecoration(this, getResources().getDimensionPixelOffset(R.dimen.split_h), R.color.color_eeeeee, false, false));
        binding.modelSpecRecyclerView.setAdapter(createModelSpecAdapter());
        AppMethodBeat.o(127184);
    }

    @NonNull
    private List<ObservableImageItem> buildTipList() {
        AppMethodBeat.i(127185);
        List<ObservableImageItem> result = new ArrayList<>();
        ObservableImageItem imageItem2 = new ObservableImageItem();
        imageItem2.setLocalPath(getString(R.string.business_evehicle_logistics_font_tips));
        result.add(imageItem2);
        ObservableImageItem imageItem21 = new ObservableImageItem();
        imageItem21.setLocalPath(getString(R.string.business_evehicle_logistics_side_tips));
        result.add(imageItem21);
        ObservableImageItem imageItem22 = new ObservableImageItem();
        imageItem22.setLocalPath(getString(R.string.business_evehicle_logistics_back_tips));
        result.add(imageItem22);
        AppMethodBeat.o(127185);
        return result;
    }

    /**
     * Enables edit mode only when the logistics adder holds exactly three image URLs. For example,
     * after the second upload the size is 2, so the mode is false. After the third upload it
     * becomes true, and removing one photo sets it back to false. The additional pictures never
     * affect this.
     */
    private void updateSubmitState() {
        AppMethodBeat.i(127187);
        viewModel.setEditMode(logisticsPicsView.getImageUrls().size() == 3);
        AppMethodBeat.o(127187);
    }

    /**
     * Creates the adapter over modelSpecList with the model-spec row layout, binds each row under
     * the modelSpec variable, and keeps it in the modelSpecAdapter field for later updates.
     */
    private BaseListAdapter<EVehicleRecipientOrderDetail.ModelSpec> createModelSpecAdapter() {
        AppMethodBeat.i(127188);
        modelSpecAdapter = BaseListAdapter.create(this, modelSpecList, R.layout.business_evehicle_recipient_car_form_model_spec, BR.modelSpec);
        BaseListAdapter<EVehicleRecipientOrderDetail.ModelSpec> booAdapter = modelSpecAdapter;
        AppMethodBeat.o(127188);
        return booAdapter;
    }

    private void observeViewModel() {
        AppMethodBeat.i(127189);
        // The observer is raw-typed, so onChanged casts the value and delegates to handleResource.
        viewModel.getOrderDetailResult().observe(this, new Observer() {
            public void handleResource(@Nullable Resource<EVehicleRecipientOrderDetail> resource) {
                AppMethodBeat.i(127175);
                // Status 0 shows a non-cancelable loading dialog. Status 1 closes it and binds the
                // data. Status 2 closes it and shows the resource message as a toast. Any other
                // status does nothing.
                switch (resource.getStatus()) {
                    case 0:
                        showLoadingDialog(R.string.loading_msg, false, null);
                        break;
                    case 1:
                        dismissLoadingDialog();
                        // A success without data closes the loader but leaves orderDetail
                        // unchanged, so the click and back handling keep treating the screen as
                        // not loaded.
                        if (resource.getData() == null) {
                            AppMethodBeat.o(127175);
                            return;
                        }
                        orderDetail = resource.getData();
                        // TextUtils.isEmpty is true for null as well as "", so a null phone or
                        // plate number becomes "" before binding.
                        if (TextUtils.isEmpty(orderDetail.getDriverPhone())) {
                            orderDetail.setDriverPhone("");
                        }

                        if (TextUtils.isEmpty(orderDetail.getDriverPlateNo())) {
                            orderDetail.setDriverPlateNo("");
                        }

                        binding.setOrderDetail(orderDetail);

                        // Spec rows are added only when the list is non-empty. An empty or missing
                        // list leaves the adapter as it was.
                        if (!EvehicleUtils.isEmpty(resource.getData().getModelSpecList())) {
                            modelSpecAdapter.addItems(resource.getData().getModelSpecList(), true);
                        }
                        break;
                    case 2:
                        dismissLoadingDialog();
                        toastShort(resource.getMessage());
                        // On failure only a refresh of the existing rows is requested; no data
                        // changes.
                        modelSpecAdapter.notifyDataSetChanged();
                        break;
                }
                AppMethodBeat.o(127175);
            }

            @Override
            public void onChanged(@Nullable Object o) {
                AppMethodBeat.i(127176);
                handleResource((Resource<EVehicleRecipientOrderDetail>) o);
                AppMethodBeat.o(127176);
            }
        });

        // ResourceObserver is given this activity, and only onSuccess is overridden here.
        viewModel.getImageUploadResult().observe(this, new ResourceObserver<Resource<ImageItem>>(this) {
            @Override protected void onSuccess(Resource<ImageItem> imageItemResource) {
                AppMethodBeat.i(127177);
                if (imageItemResource.getData() == null) {
                    AppMethodBeat.o(127177);
                    return;
                }
                // Writes the uploaded URL and thumbnail into whichever adder and slot were
                // recorded when the chooser opened. Uploads for either adder land here.
                currentImageView.setItemAt(pendingImageIndex, imageItemResource.getData().getUrl(),
                    imageItemResource.getData().getThumbnail());
                List<String> logisticsPictures = logisticsPicsView.getImageUrls();
                // When the logistics adder has no URLs, the method returns and edit mode is left
                // as it was. Otherwise the three-photo check runs, even if the upload was an
                // additional picture.
                if (EvehicleUtils.isEmpty(logisticsPictures)) {
                    AppMethodBeat.o(127177);
                    return;
                }
                updateSubmitState();
                AppMethodBeat.o(127177);
            }
        });
        AppMethodBeat.o(127189);
    }

    /**
     * Returns false before any order detail has loaded. After that, it returns true if either
     * adder has at least one image URL. For example, zero logistics photos and one additional
     * photo gives true.
     */
    private boolean hasUnsavedPictures() {
        AppMethodBeat.i(127191);
        if (orderDetail == null) {
            AppMethodBeat.o(127191);
            return false;
        }
        boolean hasAdd = false;
        boolean hasLogistics = false;

        if (!EvehicleUtils.isEmpty(additionalPicsView.getImageUrls())) {
            hasAdd = true;
        }

        if (!EvehicleUtils.isEmpty(logisticsPicsView.getImageUrls())) {
            hasLogistics = true;
        }
        if (!hasAdd && !hasLogistics) {
            AppMethodBeat.o(127191);
            return false;
        }
        AppMethodBeat.o(127191);
        return true;
    }

    private void showExitConfirmDialog() {
        AppMethodBeat.i(127193);
        LayoutInflater inflater = LayoutInflater.from(this);
        // A custom title view is inflated with a null parent and set as the dialog view, while the
        // message comes from setMessage.
        View titleView = inflater.inflate(R.layout.business_evehicle_confimation_dialog_with_title, null);
        TextView titleText = titleView.findViewById(R.id.title);
        titleText.setText(R.string.business_evehicle_dialog_title_tip);

        Dialog confirmDialog = new AlertDialog.Builder(this).setView(titleView)
            .setMessage(getResources().getString(R.string.business_evehicle_recipient_bike_car_msg))
            .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(DialogInterface dialog, int which) {
                    AppMethodBeat.i(127179);
                    ClickTracker.trackClick(dialog, which);
                    dialog.dismiss();
                    // Confirming dismisses the dialog and finishes the activity, discarding the
                    // pictures. Cancel only dismisses it.
                    finish();
                    AppMethodBeat.o(127179);
                }
            })
            .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(DialogInterface dialog, int which) {
                    AppMethodBeat.i(127178);
                    ClickTracker.trackClick(dialog, which);
                    dialog.dismiss();
                    AppMethodBeat.o(127178);
                }
            })
            .create();
        // The transparent window background lets the custom layout's own background show instead
        // of the default frame.
        confirmDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        confirmDialog.show();
        AppMethodBeat.o(127193);
    }

    @Override
    public void onBackPressed() {
        AppMethodBeat.i(127192);
        // With pictures present, back shows the exit confirmation instead of leaving, and the
        // confirm button does the finishing.
        if (hasUnsavedPictures()) {
            showExitConfirmDialog();
        } else {
            super.onBackPressed();
        }
        AppMethodBeat.o(127192);
    }

    @Override
    protected boolean onNavigationClick() {
        AppMethodBeat.i(127190);
        if (hasUnsavedPictures()) {
            showExitConfirmDialog();
            AppMethodBeat.o(127190);
            return true;
        }
        AppMethodBeat.o(127190);
        return false;
    }

    /**
     * Logistics slots go straight to the camera through takePhoto, with no gallery option.
     */
    ImgAdderView.ImgAdderDelegate logisticsPicsListener = new ImgAdderView.ImgAdderDelegate() {
        @Override
        public void showPictureChooser(int index) {
            AppMethodBeat.i(127166);
            pendingImageIndex = index;
            currentImageView = logisticsPicsView;
            pictureHandler.takePhoto(EVehicleRecipientCarFormActivity.this);
            AppMethodBeat.o(127166);
        }

        @Override
        public void showPreview(List<String> urls, int index) {
            AppMethodBeat.i(127168);
            // The dialog is kept in previewDialog so onDestroy can dismiss it. Each preview
            // replaces the reference to the previous one.
            previewDialog = PhotoViewDialog.create(EVehicleRecipientCarFormActivity.this, urls, index);
            previewDialog.show();
            AppMethodBeat.o(127168);
        }

        @Override
        public void confirmRemove(int index) {
            AppMethodBeat.i(127167);
            clickedImageIndex = index;
            confirmDeleteImage(logisticsPicsView);
            AppMethodBeat.o(127167);
        }
    };

    /**
     * Additional-picture slots open a bottom sheet that offers the camera or the gallery.
     */
    ImgAdderView.ImgAdderDelegate additionalPicsListener = new ImgAdderView.ImgAdderDelegate() {
        @Override
        public void showPictureChooser(int index) {
            AppMethodBeat.i(127171);
            pendingImageIndex = index;
            currentImageView = additionalPicsView;
            // The sheet and its listener are built once on first use and reused on every later
            // open. The target view and slot are still refreshed on each open.
            if (takePictureDialog == null) {
                takePictureDialog = new TakePictureBottomSheetDialog(EVehicleRecipientCarFormActivity.this);
                takePictureDialog.setListener(new TakePictureBottomSheetDialog.PictureActionListener() {
                    @Override
                    public void onTakePicture() {
                        AppMethodBeat.i(127169);
                        // The activity reference is never null here, so the guard effectively
                        // checks only pictureHandler.
                        if (pictureHandler != null && EVehicleRecipientCarFormActivity.this != null) {
                            pictureHandler.takePhoto(EVehicleRecipientCarFormActivity.this);
                        }
                        AppMethodBeat.o(127169);
                    }

                    @Override
                    public void onUploadPicture() {
                        AppMethodBeat.i(127170);
                        if (pictureHandler != null && EVehicleRecipientCarFormActivity.this != null) {
                            pictureHandler.pickImage(EVehicleRecipientCarFormActivity.this);
                        }
                        AppMethodBeat.o(127170);
                    }
                });
            }
            takePictureDialog.show();
            AppMethodBeat.o(127171);
        }

        @Override
        public void showPreview(List<String> urls, int index) {
            AppMethodBeat.i(127173);
            previewDialog = PhotoViewDialog.create(EVehicleRecipientCarFormActivity.this, urls, index);
            previewDialog.show();
            AppMethodBeat.o(127173);
        }

        @Override
        public void confirmRemove(int index) {
            AppMethodBeat.i(127172);
            clickedImageIndex = index;
            confirmDeleteImage(additionalPicsView);
            AppMethodBeat.o(127172);
        }
    };

    /**
     * Despite its name, this only hands a non-empty uuid from the picture handler to the view
     * model as the image key. Null or "" is ignored.
     */
    private void loadOrderDetail(String uuid) {
        AppMethodBeat.i(127197);
        if (TextUtils.isEmpty(uuid)) {
            AppMethodBeat.o(127197);
            return;
        }
        viewModel.setImageKey(uuid);
        AppMethodBeat.o(127197);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Shows a delete confirmation. On confirm it removes the slot at clickedImageIndex from the
     * given adder and recomputes submit state, so removing a logistics photo can turn edit mode
     * off.
     */
    private void confirmDeleteImage(final ImgAdderView imgAdderView) {
        AppMethodBeat.i(127186);
        CommonDialog.showDeleteConfirm(this, new CommonDialog.SimpleCallback() {
            @Override
            public void onCallback(Object result) {
                AppMethodBeat.i(127174);
                imgAdderView.removeAt(clickedImageIndex);
                updateSubmitState();
                AppMethodBeat.o(127174);
            }
        });
        AppMethodBeat.o(127186);
    }

    /**
     * Dismisses the preview and picture-choice dialogs that are still referenced, after the base
     * class has run its own teardown.
     */
    @Override protected void onDestroy() {
        AppMethodBeat.i(127194);
        super.onDestroy();
        if (previewDialog != null) {
            previewDialog.dismiss();
        }

        if (takePictureDialog != null) {
            takePictureDialog.dismiss();
        }
        AppMethodBeat.o(127194);
    }

    /**
     * Camera and gallery results reach the picture handler only through this forward. Without it,
     * picked or captured images would never trigger an upload.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        AppMethodBeat.i(127195);
        super.onActivityResult(requestCode, resultCode, data);
        pictureHandler.onActivityResult(requestCode, resultCode, data);
        AppMethodBeat.o(127195);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(127196);
        ClickTracker.trackClick(v);
        if (orderDetail == null) {
            AppMethodBeat.o(127196);
            return;
        }

        if (v.getId() == R.id.business_evehicle_comment_url_preview) {
            // With no comment URL there is nothing to preview, so the click does nothing.
            if (orderDetail.getCommentUrl() == null) {
                AppMethodBeat.o(127196);
                return;
            }
            List<String> urls = new ArrayList<>();
            urls.add(orderDetail.getCommentUrl());
            PhotoViewDialog.create(this, urls, 0).show();
        } else {
            // Copies the current URLs from both adders into the order detail before it is passed
            // as the "recipient_order_detail" extra to the scan route. This snapshot is what the
            // next screen receives.
            orderDetail.setAdditionLogisticsPics(additionalPicsView.getImageUrls());
            orderDetail.setLogisticsPicsList(logisticsPicsView.getImageUrls());
            HelloRouter.buildRequest(EVehicleRecipientCarFormActivity.this, "/rent/recipient/scan")
                .putExtra("recipient_order_detail", orderDetail)
                .start();
        }
        AppMethodBeat.o(127196);
    }
}
