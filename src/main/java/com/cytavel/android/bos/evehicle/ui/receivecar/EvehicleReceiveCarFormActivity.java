/*
 * Shows a pickup order loaded by the "guid" intent extra, lets the user enter a plate number and a
 * remark, attach two groups of photos, and then forwards the filled order to the
 * "/rent/accept/scan" route. onCreate wires the views, subscribes to the view model, and only then
 * requests the order detail; the detail observer fills the binding and the model spec list. Both
 * photo adders share selectedImageIndex and currentImgAdder: a chooser delegate sets them before a
 * picture is taken, and the upload observer reads them when the uploaded image comes back.
 * selectedPosition plays the same role for deletions. Back and toolbar navigation ask for
 * confirmation while hasUnsavedChanges reports edits.
 */
package com.cytavel.android.bos.evehicle.ui.receivecar;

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
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.cytavel.android.bos.evehicle.model.entity.pickup.EVehiclePickUpOrderDetail;
import com.cytavel.android.bos.evehicle.ui.common.ResourceObserver;
import com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel.ReceiveCarOrderFormViewModel;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.ReceiveCarOrderFormBinding;
import com.cytavel.router.HelloRouter;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

@RouterUri(path = {"/rent/accept/detail_unaccepted"})
public class EvehicleReceiveCarFormActivity extends BaseDataBindingActivity<ReceiveCarOrderFormViewModel, ReceiveCarOrderFormBinding> implements View.OnClickListener {

    // Read from the "guid" extra in onCreate and passed to requestOrderDetail; getStringExtra
    // gives null when the extra is absent.
    String orderGuid;

    private BaseListAdapter<EVehiclePickUpOrderDetail.ModelSpec> modelSpecAdapter;
    // Backing list handed to the adapter at creation; the detail observer adds specs through
    // modelSpecAdapter rather than touching this list directly.
    private List<EVehiclePickUpOrderDetail.ModelSpec> modelSpecList = new ArrayList<>();

    private ImgAdderView logisticsPicsAdder;
    private ImgAdderView additionLogisticsPicsAdder;

    // Null until the detail observer receives data; while null, onClick returns at once and
    // hasUnsavedChanges reports false.
    private EVehiclePickUpOrderDetail orderDetail;

    private PictureHandler pictureHandler;
    private PhotoViewDialog pickerDialog;
    // Slot index set by either chooser delegate and read by the upload observer to place the
    // result; only one pending slot is tracked, so a second chooser call before an upload finishes
    // redirects that upload.
    private int selectedImageIndex;
    private TakePictureBottomSheetDialog takePictureDialog;
    // Set by confirmRemove and read when the delete dialog is confirmed, not when it opens.
    private int selectedPosition;
    // Adder that receives the next uploaded picture; null until a chooser delegate has run.
    private ImgAdderView currentImgAdder;

    // Delegate for the logistics adder, whose slots come from createPictureTips; its chooser goes
    // straight to the camera, while the additional adder's delegate offers a take-or-pick sheet.
    ImgAdderView.ImgAdderDelegate imgAdderListener = new ImgAdderView.ImgAdderDelegate() {
        @Override
        public void showPictureChooser(int position) {
            AppMethodBeat.i(126951);
            selectedImageIndex = position;
            // Set before takePhoto so the upload observer writes into this adder and not the
            // additional one.
            currentImgAdder = logisticsPicsAdder;
            pictureHandler.takePhoto(EvehicleReceiveCarFormActivity.this);
            AppMethodBeat.o(126951);
        }

        @Override
        public void showPreview(List<String> imageUrlList, int position) {
            AppMethodBeat.i(126953);
            // Overwrites any earlier preview in the shared field, so onDestroy dismisses only the
            // latest preview from either adder.
            pickerDialog = PhotoViewDialog.create(EvehicleReceiveCarFormActivity.this, imageUrlList, position);
            pickerDialog.show();
            AppMethodBeat.o(126953);
        }

        @Override
        public void confirmRemove(int position) {
            AppMethodBeat.i(126952);
            selectedPosition = position;
            confirmDeleteImage(logisticsPicsAdder);
            AppMethodBeat.o(126952);
        }
    };

    // Keeps the plate input free of what removeSpecialChars strips and mirrors the text into the
    // view model on every change.
    TextWatcher plateNoWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            AppMethodBeat.i(126954);
            String body = binding.bikeNoInput.getText().toString();
            String newBody = EvehicleUtils.removeSpecialChars(body);
            // setText re-enters this watcher; the equality check lets the nested call skip another
            // setText once the text stops changing, and setSelection puts the cursor at the end.
            // If removeSpecialChars turns "AB#1" into "AB1", the field shows "AB1" with the cursor
            // at 3.
            if (!body.equals(newBody)) {
                binding.bikeNoInput.setText(newBody);
                binding.bikeNoInput.setSelection(newBody.length());
            }
            // Reads the field again instead of using s, so the view model gets the text as it
            // stands after any rewrite.
            viewModel.setBikeNo(binding.bikeNoInput.getText());
            AppMethodBeat.o(126954);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public EvehicleReceiveCarFormActivity() {
        AppMethodBeat.i(126966);
        AppMethodBeat.o(126966);
    }

    // Removal happens only in the dialog callback, at whatever selectedPosition holds then, and
    // submit state is recomputed for whichever adder was passed.
    private void confirmDeleteImage(final ImgAdderView adder) {
        AppMethodBeat.i(126971);
        CommonDialog.showDeleteConfirm(EvehicleReceiveCarFormActivity.this, new CommonDialog.SimpleCallback() {
            @Override
            public void onCallback(Object data) {
                AppMethodBeat.i(126960);
                adder.removeAt(selectedPosition);
                updateSubmitState();
                AppMethodBeat.o(126960);
            }
        });
        AppMethodBeat.o(126971);
    }

    // The argument is the picture path from the handler callback set in setupViews; null or empty
    // paths start nothing, others go to requestImageUpload, whose result arrives in the upload
    // observer.
    private void loadOrder(String orderId) {
        AppMethodBeat.i(126982);
        if (!TextUtils.isEmpty(orderId)) {
            viewModel.requestImageUpload(orderId);
        }
        AppMethodBeat.o(126982);
    }

    // Must run after both adder fields are assigned in onCreate, since it configures them; it also
    // creates pictureHandler, which both chooser delegates and onActivityResult call.
    private void setupViews() {
        AppMethodBeat.i(126968);
        List<ObservableImageItem> tips = createPictureTips();
        pictureHandler = new DefaultPictureHandler(this, path -> EvehicleReceiveCarFormActivity.this.loadOrder(path));
        // Registered as a lifecycle observer so the handler follows this activity's lifecycle.
        getLifecycle().addObserver(pictureHandler);
        // The three tip items become the initial slots of the logistics adder, in front, side,
        // back order.
        logisticsPicsAdder.setDataSource(tips);
        setupModelSpecList();
        binding.bikeNoInput.addTextChangedListener(plateNoWatcher);
        logisticsPicsAdder.setNestedScrollEnabled(false);
        additionLogisticsPicsAdder.setNestedScrollEnabled(false);
        binding.submitButton.setOnClickListener(this);
        logisticsPicsAdder.setImgAdderViewDelegate(imgAdderListener);
        additionLogisticsPicsAdder.setImgAdderViewDelegate(additionImgAdderListener);
        AppMethodBeat.o(126968);
    }

    private void setupModelSpecList() {
        AppMethodBeat.i(126969);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.photoList.setHasFixedSize(true);
        // View.setNestedScrollingEnabled exists only from API 21, so older devices skip this call.
        if (Build.VERSION.SDK_INT >= 21) {
            binding.remarkLayout.setNestedScrollingEnabled(false);
        }
        binding.photoList.setLayoutManager(layoutManager);
        // Spaces list rows by the padding_10 dimension drawn in the translucent color.
        binding.photoList.addItemDecoration(new DividerItemDecoration(this,
                getResources().getDimensionPixelOffset(R.dimen.padding_10),
                R.color.color_translucent, true, false));
        binding.photoList.setAdapter(createModelSpecAdapter());
        AppMethodBeat.o(126969);
    }

    @NonNull
    private List<ObservableImageItem> createPictureTips() {
        AppMethodBeat.i(126970);
        List<ObservableImageItem> tips = new ArrayList<>();
        ObservableImageItem frontTips = new ObservableImageItem();
        frontTips.setLocalPath(getString(R.string.business_evehicle_logistics_font_tips));
        tips.add(frontTips);
        ObservableImageItem sideTips = new ObservableImageItem();
        sideTips.setLocalPath(getString(R.string.business_evehicle_logistics_side_tips));
        tips.add(sideTips);
        ObservableImageItem backTips = new ObservableImageItem();
        backTips.setLocalPath(getString(R.string.business_evehicle_logistics_back_tips));
        tips.add(backTips);
        AppMethodBeat.o(126970);
        return tips;
    }

    // Passes true to setBikeNoVerified only when the logistics adder returns exactly three URLs;
    // with two uploaded photos the size is 2 and the result false.
    private void updateSubmitState() {
        AppMethodBeat.i(126972);
        // all three logistics photos must be present
        viewModel.setBikeNoVerified(logisticsPicsAdder.getImageUrls().size() == 3);
        AppMethodBeat.o(126972);
    }

    // Stored in the field as well as returned because the detail observer adds items through the
    // field, so this must run before observeViewModel subscribes.
    private BaseListAdapter<EVehiclePickUpOrderDetail.ModelSpec> createModelSpecAdapter() {
        AppMethodBeat.i(126973);
        modelSpecAdapter = BaseListAdapter.create(this, modelSpecList, R.layout.business_evehicle_receive_car_form_model_spec, BR.modelSpec);
        BaseListAdapter<EVehiclePickUpOrderDetail.ModelSpec> baseListAdapter = modelSpecAdapter;
        AppMethodBeat.o(126973);
        return baseListAdapter;
    }

    // Both streams are observed with this activity as owner, so callbacks stop once it is
    // destroyed.
    private void observeViewModel() {
        AppMethodBeat.i(126974);
        viewModel.getOrderDetailResult().observe(this, new Observer<Resource<EVehiclePickUpOrderDetail>>() {
            @Override
            public void onChanged(@Nullable Resource<EVehiclePickUpOrderDetail> eVehiclePickUpOrderDetailResource) {
                AppMethodBeat.i(126962);
                updateOrderDetail(eVehiclePickUpOrderDetailResource);
                AppMethodBeat.o(126962);
            }

            public void updateOrderDetail(@Nullable Resource<EVehiclePickUpOrderDetail> eVehiclePickUpOrderDetailResource) {
                AppMethodBeat.i(126961);
                // Status 0 shows the loading dialog, 1 delivers the order, 2 shows the resource
                // message as a toast; any other value does nothing.
                switch (eVehiclePickUpOrderDetailResource.getStatus()) {
                    case 0:
                        showLoadingDialog(R.string.loading_msg, false, null);
                        break;

                    case 1:
                        dismissLoadingDialog();
                        // With no data, orderDetail keeps its previous value and may stay null.
                        if (eVehiclePickUpOrderDetailResource.getData() == null) {
                            AppMethodBeat.o(126961);
                            return;
                        }
                        orderDetail = eVehiclePickUpOrderDetailResource.getData();
                        // Null or empty phone and plate are stored as "" because hasUnsavedChanges
                        // compares them with "" for empty inputs; "".equals(null) is false and
                        // would report an edit that never happened.
                        if (TextUtils.isEmpty(orderDetail.getDriverPhone())) {
                            orderDetail.setDriverPhone("");
                        }
                        if (TextUtils.isEmpty(orderDetail.getDriverPlateNo())) {
                            orderDetail.setDriverPlateNo("");
                        }
                        binding.setOrderDetail(orderDetail);
                        // Specs are added only when the list is non-empty.
                        if (!EvehicleUtils.isEmpty(eVehiclePickUpOrderDetailResource.getData().getModelSpecList())) {
                            modelSpecAdapter.addItems(eVehiclePickUpOrderDetailResource.getData().getModelSpecList(), true);
                        }
                        break;
                    case 2:
                        dismissLoadingDialog();
                        toastShort(eVehiclePickUpOrderDetailResource.getMessage());
                        // Redraws the list with its current items after a failed load.
                        modelSpecAdapter.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
                AppMethodBeat.o(126961);
            }
        });
        // ResourceObserver routes results to onSuccess; only the success case is handled here.
        viewModel.getImageUploadResult().observe(this, new ResourceObserver<Resource<ImageItem>>(this) {
            @Override
            protected void onSuccess(Resource<ImageItem> response) {
                AppMethodBeat.i(126963);
                if (response.getData() == null) {
                    AppMethodBeat.o(126963);
                    return;
                }
                // Writes URL and thumbnail into the slot and adder recorded by the chooser
                // delegate before the picture was taken.
                currentImgAdder.setItemAt(selectedImageIndex, response.getData().getUrl(), response.getData().getThumbnail());
                // Runs after uploads to either adder; submit state is left untouched while the
                // logistics adder has no URLs.
                if (EvehicleUtils.isEmpty(logisticsPicsAdder.getImageUrls())) {
                    AppMethodBeat.o(126963);
                    return;
                }
                updateSubmitState();
                AppMethodBeat.o(126963);
            }
        });
        AppMethodBeat.o(126974);
    }

    // Once an order is loaded, counts as unsaved: any photo in either adder, a remark differing
    // from the stored driver phone, or a plate differing from the stored driver plate. Loaded with
    // plate "" and the user types "AB1": "AB1" vs "" gives true.
    private boolean hasUnsavedChanges() {
        AppMethodBeat.i(126976);
        if (orderDetail == null) {
            AppMethodBeat.o(126976);
            return false;
        }
        boolean hasUnsavedImage = !(EvehicleUtils.isEmpty(additionLogisticsPicsAdder.getImageUrls()));
        boolean hasUnsavedLogisticsImage = !(EvehicleUtils.isEmpty(logisticsPicsAdder.getImageUrls()));
        // Empty inputs become "" to match the "" the detail observer stores for missing values.
        String newRemark = TextUtils.isEmpty(binding.remarkInput.getText().toString()) ? "" : binding.remarkInput.getText().toString();
        String newBikeNo = TextUtils.isEmpty(binding.bikeNoInput.getText().toString()) ? "" : binding.bikeNoInput.getText().toString();
        boolean hasUnsavedRemark = !(newRemark.equals(orderDetail.getDriverPhone()));
        boolean hasUnsavedBikeNo = !(newBikeNo.equals(orderDetail.getDriverPlateNo()));
        if (hasUnsavedImage || hasUnsavedLogisticsImage || hasUnsavedRemark || hasUnsavedBikeNo) {
            AppMethodBeat.o(126976);
            return true;
        }
        AppMethodBeat.o(126976);
        return false;
    }

    @Override
    public void onBackPressed() {
        AppMethodBeat.i(126977);
        // With nothing unsaved, falls back to the default back handling and leaves the screen.
        if (hasUnsavedChanges()) {
            showExitConfirmDialog();
        } else {
            super.onBackPressed();
        }
        AppMethodBeat.o(126977);
    }

    // Returns true only when the exit dialog was shown, false when nothing is unsaved.
    @Override
    protected boolean onNavigationClick() {
        AppMethodBeat.i(126975);
        boolean retVal = false;
        if (hasUnsavedChanges()) {
            showExitConfirmDialog();
            retVal = true;
        }
        AppMethodBeat.o(126975);
        return retVal;
    }

    private void showExitConfirmDialog() {
        AppMethodBeat.i(126978);
        // Inflated title view replaces the builder's own title; the window background is made
        // transparent before show so only the inflated layout and dialog content draw.
        View titileView = LayoutInflater.from(this).inflate(R.layout.business_evehicle_confimation_dialog_with_title, null);
        TextView titileTxt = (TextView) titileView.findViewById(R.id.title);
        titileTxt.setText(R.string.business_evehicle_dialog_title_tip);
        Dialog dialog = new AlertDialog
                .Builder(this)
                .setView(titileView)
                .setMessage(getResources().getString(R.string.business_evehicle_receive_bike_car_msg))
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        AppMethodBeat.i(126965);
                        ClickTracker.trackDialogClick(dialog, which);
                        dialog.dismiss();
                        // Confirm dismisses and finishes the activity, dropping all edits; cancel
                        // only dismisses and keeps the form.
                        finish();
                        AppMethodBeat.o(126965);
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        AppMethodBeat.i(126964);
                        ClickTracker.trackDialogClick(dialog, which);
                        dialog.dismiss();
                        AppMethodBeat.o(126964);
                    }
                })
                .create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        AppMethodBeat.o(126978);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.business_evehicle_receive_car_form;
    }

    @Override
    protected int getVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(126980);
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to pictureHandler; a produced path reaches loadOrder through the
        // callback set in setupViews, starting the upload.
        pictureHandler.onActivityResult(requestCode, resultCode, data);
        AppMethodBeat.o(126980);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(126981);
        ClickTracker.trackViewClick(v);
        if (orderDetail == null) {
            AppMethodBeat.o(126981);
            return;
        }
        String remark = binding.remarkInput.getText().toString();
        // An empty remark passes; a non-empty one must satisfy isMobileNumber.
        if (!TextUtils.isEmpty(remark) && !EvehicleUtils.isMobileNumber(remark)) {
            toastShort(R.string.business_evehicle_receive_car_mobile_not_correct);
            viewModel.refreshSubmitEnabled();
            AppMethodBeat.o(126981);
            return;
        }
        String cardNo = binding.bikeNoInput.getText().toString();
        // The plate is required and must satisfy isPlateNumber; an empty field fails here.
        if (TextUtils.isEmpty(cardNo) || !EvehicleUtils.isPlateNumber(cardNo)) {
            toastShort(R.string.business_evehicle_card_num_not_correct);
            viewModel.refreshSubmitEnabled();
            AppMethodBeat.o(126981);
            return;
        }
        // Copies plate and note from the view model and both adders' URL lists into orderDetail,
        // then sends it as "extra_pick_up_order"; this activity is not finished, so back returns
        // to the form.
        orderDetail.setDriverPlateNo(viewModel.getBikeNo());
        orderDetail.setDriverPhone(viewModel.getNote());
        orderDetail.setAdditionLogisticsPics(additionLogisticsPicsAdder.getImageUrls());
        orderDetail.setLogisticsPicsList(logisticsPicsAdder.getImageUrls());
        HelloRouter.buildRequest(this, "/rent/accept/scan")
                .putExtra("extra_pick_up_order", orderDetail)
                .start();
        AppMethodBeat.o(126981);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters: views are set up first, then observers, then the request, so the adapter
        // and pictureHandler exist before any callback uses them.
        AppMethodBeat.i(126967);
        super.onCreate(savedInstanceState);
        orderGuid = getIntent().getStringExtra("guid");
        setupActionBar(true, getString(R.string.business_evehicle_receive_car_form_title));
        // The logistics adder is found by id, while the additional adder comes from the binding's
        // toolbar include.
        logisticsPicsAdder = findViewById(R.id.business_evehicle_receive_car_form_imgadderview);
        additionLogisticsPicsAdder = binding.toolbar.imageAdder;
        setupViews();
        observeViewModel();
        // Sent after subscribing so the observer sees the loading status and the result.
        viewModel.requestOrderDetail(orderGuid);
        AppMethodBeat.o(126967);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(126979);
        super.onDestroy();
        // Dismisses only dialogs that were actually created; either field stays null if its dialog
        // never opened.
        if (pickerDialog != null) {
            pickerDialog.dismiss();
        }
        if (takePictureDialog != null) {
            takePictureDialog.dismiss();
        }
        AppMethodBeat.o(126979);
    }

    // Delegate for the additional adder; its chooser opens a bottom sheet offering camera or
    // gallery, both of which end in the same upload path as the logistics adder.
    ImgAdderView.ImgAdderDelegate additionImgAdderListener = new ImgAdderView.ImgAdderDelegate() {
        @Override
        public void showPictureChooser(int position) {
            AppMethodBeat.i(126957);
            selectedImageIndex = position;
            currentImgAdder = additionLogisticsPicsAdder;
            // The sheet and its listener are created once on first use and reused on later calls.
            if (takePictureDialog == null) {
                takePictureDialog = new TakePictureBottomSheetDialog(EvehicleReceiveCarFormActivity.this);
                takePictureDialog.setListener(new TakePictureBottomSheetDialog.PictureActionListener() {
                    @Override
                    public void onTakePicture() {
                        AppMethodBeat.i(126955);
                        if (pictureHandler != null && EvehicleReceiveCarFormActivity.this != null) {
                            pictureHandler.takePhoto(EvehicleReceiveCarFormActivity.this);
                        }
                        AppMethodBeat.o(126955);
                    }

                    @Override
                    public void onUploadPicture() {
                        AppMethodBeat.i(126956);
                        if (pictureHandler != null && EvehicleReceiveCarFormActivity.this != null) {
                            pictureHandler.pickImage(EvehicleReceiveCarFormActivity.this);
                        }
                        AppMethodBeat.o(126956);
                    }
                });
            }
            takePictureDialog.show();
            AppMethodBeat.o(126957);
        }

        @Override
        public void showPreview(List<String> imageUrlList, int position) {
            AppMethodBeat.i(126959);
            pickerDialog = PhotoViewDialog.create(EvehicleReceiveCarFormActivity.this, imageUrlList, position);
            pickerDialog.show();
            AppMethodBeat.o(126959);
        }

        @Override
        public void confirmRemove(int position) {
            AppMethodBeat.i(126958);
            // Shares selectedPosition and the delete dialog with the logistics delegate; only the
            // adder passed differs.
            selectedPosition = position;
            confirmDeleteImage(additionLogisticsPicsAdder);
            AppMethodBeat.o(126958);
        }
    };

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports the focus change to AppMethodBeat after the default handling.
        AppMethodBeat.at(this, hasFocus);
    }
}
