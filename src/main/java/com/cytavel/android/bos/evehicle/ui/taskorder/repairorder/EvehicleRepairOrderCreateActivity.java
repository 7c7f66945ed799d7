/*
 * Collects a repair order for one bike and submits it through the view model once the user
 * confirms. The order holds a fault description, fault tags picked in a flow layout, photos in an
 * image adder, and a note. The bike info and city code arrive as intent extras in onCreate, which
 * then wires the views, the picture handler and the view model observer, in that order. The two
 * text fields write into problemDesc and remark as the user types, while photo URLs and tag ids
 * are read from the widgets only in isFormEmpty and in the submit confirmation. The view model's
 * message stream drives a loading dialog, then either a toast or opening the repair list and
 * finishing, and both back and toolbar navigation go through canExit.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.repairorder;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseDataBindingActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.DefaultPictureHandler;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.lib.rtui.PictureHandler;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.EditTextWithNum;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.TakePictureBottomSheetDialog;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.commondia.CommonDialog;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.imageAdd.ImgAdderView;
import com.cytavel.android.bos.evehicle.model.entity.EvehicleCaptureBikeRentInfo;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.viewmodel.EvehicleRepairOrderCreateViewModel;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.android.bos.evehicle.ui.utils.RentNavigator;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.RepairOrderCreateBinding;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * Registered under the router path /rent/repair/create; callers pass the bike info under
 * extra_repair_order_bike_info and may pass the city code under extra_tab_city_code.
 */
@RouterUri(path = {"/rent/repair/create"})
public class EvehicleRepairOrderCreateActivity extends BaseDataBindingActivity<EvehicleRepairOrderCreateViewModel, RepairOrderCreateBinding> implements ImgAdderView.ImgAdderDelegate, TagFlowLayout.OnTagClickListener {
    // Read from the intent in onCreate and bound into the layout; it must be non-null by the time
    // the user confirms submission, since the confirm callback calls getBikeNum on it.
    EvehicleCaptureBikeRentInfo bikeInfo;
    // Falls back to the last stored city code when the extra is missing or empty, and is then
    // handed to the view model through setOrderId.
    String cityCode;
    // Snapshot of the selected tag ids, refreshed from the tag layout in isFormEmpty and in the
    // submit confirmation, so between those reads it can lag behind the widget.
    private List<Integer> filterIds;
    // Snapshot of the image adder's URLs, refreshed at the same two points as filterIds.
    private List<String> imageUrls;
    // Slot chosen in showPictureChooser; addPicture fills this slot when the picture handler
    // reports a result, so opening the chooser again first redirects the pending picture.
    private int pictureIndex;
    private TakePictureBottomSheetDialog pictureDialog;
    private PictureHandler pictureHandler;
    // Kept in sync by the fault-text callback in initViews; null until the user first types, which
    // TextUtils.isEmpty treats as empty, as it does for remark below.
    private String problemDesc;
    private String remark;

    // Asks for confirmation before leaving when the form already holds input.
    private boolean canExit() {
        // Each AppMethodBeat.i call is paired with an AppMethodBeat.o call carrying the same
        // number on every return path.
        AppMethodBeat.i(128811);
        boolean z;
        if (isFormEmpty()) {
            z = true;
        } else {
            // The dialog does not block: canExit returns false at once, and finish runs later only
            // if the user confirms, so callers must not close the screen themselves.
            CommonDialog.showConfirmDialog(this, R.string.business_evehicle_repair_order_confirm_exist, new CommonDialog.SimpleCallback() {
                @Override
                public void onCallback(Object object) {
                    AppMethodBeat.i(128801);
                    EvehicleRepairOrderCreateActivity.this.finish();
                    AppMethodBeat.o(128801);
                }
            });
            z = false;
        }
        AppMethodBeat.o(128811);
        return z;
    }

    private boolean isFormEmpty() {
        AppMethodBeat.i(128812);
        // Photos and tags are read fresh from the widgets so the check reflects removals as well
        // as additions.
        this.imageUrls = ((RepairOrderCreateBinding) this.binding).imageAdder.getImageUrls();
        this.filterIds = ((RepairOrderCreateBinding) this.binding).tagFlowLayout.getFilterIdList();
        // The form counts as empty only when all four inputs are empty; for example one photo with
        // no text or tags gives false and brings up the exit prompt.
        boolean z = TextUtils.isEmpty(this.problemDesc) && TextUtils.isEmpty(this.remark) && EvehicleUtils.isEmpty(this.imageUrls) && EvehicleUtils.isEmpty(this.filterIds);
        AppMethodBeat.o(128812);
        return z;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.business_evehicle_repair_order_create_order;
    }

    @Override
    protected int getVariableId() {
        return BR.viewModel;
    }

    private void initPictureHandler() {
        AppMethodBeat.i(128806);
        // The handler calls back with the picture string it produces, and is added as a lifecycle
        // observer so it follows this activity's lifecycle.
        this.pictureHandler = new DefaultPictureHandler(this, str -> addPicture(str));
        getLifecycle().addObserver(this.pictureHandler);
        AppMethodBeat.o(128806);
    }

    // Puts the picture into the slot remembered by showPictureChooser, passing the same string as
    // both item values.
    private void addPicture(String str) {
        AppMethodBeat.i(128816);
        ((RepairOrderCreateBinding) this.binding).imageAdder.setItemAt(this.pictureIndex, str, str);
        AppMethodBeat.o(128816);
    }

    private void observeViewModel() {
        AppMethodBeat.i(128803);
        ((EvehicleRepairOrderCreateViewModel) this.viewModel).getMessages().observe(this, new Observer() {
            // Status 0 shows the loading dialog; 1 dismisses it, reports RESULT_OK, opens the
            // repair list with argument 0 and closes this screen; 2 dismisses it and toasts the
            // message; any other status is ignored.
            public void handleStatus(@Nullable Resource<String> resource) {
                AppMethodBeat.i(128792);
                int status = resource.getStatus();
                if (status != 0) {
                    if (status == 1) {
                        EvehicleRepairOrderCreateActivity.this.dismissLoadingDialog();
                        EvehicleRepairOrderCreateActivity.this.setResult(Activity.RESULT_OK);
                        RentNavigator.openRepairList(EvehicleRepairOrderCreateActivity.this, 0);
                        EvehicleRepairOrderCreateActivity.this.finish();
                    } else if (status == 2) {
                        EvehicleRepairOrderCreateActivity.this.dismissLoadingDialog();
                        EvehicleRepairOrderCreateActivity.this.toastShort(resource.getMessage());
                    }
                } else {
                    EvehicleRepairOrderCreateActivity.this.showLoadingDialog(R.string.loading_msg, false, null);
                }
                AppMethodBeat.o(128792);
            }

            @Override
            public void onChanged(@Nullable Object obj) {
                AppMethodBeat.i(128793);
                // The stream must deliver non-null Resource values, since handleStatus reads
                // getStatus without a check.
                handleStatus((Resource) obj);
                AppMethodBeat.o(128793);
            }
        });
        AppMethodBeat.o(128803);
    }

    private void initViews() {
        AppMethodBeat.i(128804);
        ((RepairOrderCreateBinding) this.binding).imageAdder.setNestedScrollEnabled(false);
        ((RepairOrderCreateBinding) this.binding).headerBinding.buttonView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                AppMethodBeat.i(128794);
                // The click is recorded for tracking before the confirm-then-submit flow starts.
                ClickTracker.trackViewClick(view);
                EvehicleRepairOrderCreateActivity.this.submitOrder();
                AppMethodBeat.o(128794);
            }
        });
        ((RepairOrderCreateBinding) this.binding).faultBinding.faultEditText.setCallback(new EditTextWithNum.InputCallback() {
            @Override
            public void onInputChanged(Editable editable) {
                AppMethodBeat.i(128795);
                // Keeps the description for isFormEmpty and submitOrder, and also forwards the
                // text to the view model's onRemarkChanged.
                EvehicleRepairOrderCreateActivity.this.problemDesc = editable.toString();
                ((EvehicleRepairOrderCreateViewModel) EvehicleRepairOrderCreateActivity.this.viewModel).onRemarkChanged(editable);
                AppMethodBeat.o(128795);
            }
        });
        ((RepairOrderCreateBinding) this.binding).footerBinding.noteInput.setCallback(new EditTextWithNum.InputCallback() {
            @Override
            public void onInputChanged(Editable editable) {
                AppMethodBeat.i(128796);
                // The note only updates the field; unlike the description it is not passed to the
                // view model while typing.
                EvehicleRepairOrderCreateActivity.this.remark = editable.toString();
                AppMethodBeat.o(128796);
            }
        });
        ((RepairOrderCreateBinding) this.binding).headerBinding.buttonView.setText(R.string.business_evehicle_repair_order_create);
        AppMethodBeat.o(128804);
    }

    private void submitOrder() {
        AppMethodBeat.i(128805);
        // Nothing is sent until the user confirms; the callback then rereads photos and tags so
        // the draft carries the widgets' latest state.
        CommonDialog.showConfirmDialog(this, R.string.business_evehicle_repair_order_create_dialog_confirm, new CommonDialog.SimpleCallback() {
            @Override
            public void onCallback(Object obj) {
                AppMethodBeat.i(128797);
                EvehicleRepairOrderCreateActivity evehicleRepairOrderCreateActivity = EvehicleRepairOrderCreateActivity.this;
                evehicleRepairOrderCreateActivity.imageUrls = ((RepairOrderCreateBinding) evehicleRepairOrderCreateActivity.binding).imageAdder.getImageUrls();
                // prepareDraft gets bike number, description, tag ids, photo URLs and note; its
                // outcome comes back through getMessages and is handled in observeViewModel.
                EvehicleRepairOrderCreateActivity evehicleRepairOrderCreateActivity2 = EvehicleRepairOrderCreateActivity.this;
                evehicleRepairOrderCreateActivity2.filterIds = ((RepairOrderCreateBinding) evehicleRepairOrderCreateActivity2.binding).tagFlowLayout.getFilterIdList();
                ((EvehicleRepairOrderCreateViewModel) EvehicleRepairOrderCreateActivity.this.viewModel).prepareDraft(EvehicleRepairOrderCreateActivity.this.bikeInfo.getBikeNum(), EvehicleRepairOrderCreateActivity.this.problemDesc, EvehicleRepairOrderCreateActivity.this.filterIds, EvehicleRepairOrderCreateActivity.this.imageUrls, EvehicleRepairOrderCreateActivity.this.remark);
                AppMethodBeat.o(128797);
            }
        });
        AppMethodBeat.o(128805);
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        AppMethodBeat.i(128802);
        super.onCreate(bundle);
        setupActionBar(false, R.string.business_evehicle_repair_order_create_title);
        this.bikeInfo = (EvehicleCaptureBikeRentInfo) getIntent().getParcelableExtra("extra_repair_order_bike_info");
        this.cityCode = getIntent().getStringExtra("extra_tab_city_code");
        // A missing or empty city code extra is replaced by the last city code stored for this
        // context.
        if (TextUtils.isEmpty(this.cityCode)) {
            this.cityCode = EvehicleUtils.getLastCityCode(this);
        }
        this.binding.setRepairOrderHandle(this.bikeInfo);
        ((RepairOrderCreateBinding) this.binding).imageAdder.setImgAdderViewDelegate(this);
        ((RepairOrderCreateBinding) this.binding).tagFlowLayout.setOnTagClickListener(this);
        this.viewModel.setOrderId(this.cityCode);
        initViews();
        // The picture handler is created here, before any onActivityResult can be delivered,
        // because onActivityResult uses it without a null check.
        initPictureHandler();
        observeViewModel();
        AppMethodBeat.o(128802);
    }

    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        AppMethodBeat.i(128807);
        super.onActivityResult(i, i2, intent);
        // Every result is forwarded regardless of request code; the handler turns camera or
        // gallery results into a call to addPicture.
        this.pictureHandler.onActivityResult(i, i2, intent);
        AppMethodBeat.o(128807);
    }

    @Override
    public void showPreview(List<String> list, int i) {
        AppMethodBeat.i(128814);
        // Opens a photo viewer dialog on the given list, starting at index i.
        PhotoViewDialog.create(this, list, i).show();
        AppMethodBeat.o(128814);
    }

    @Override
    public boolean onTagClick(View view, int i, FlowLayout flowLayout) {
        AppMethodBeat.i(128815);
        // A chosen fault counts toward the submit button, as the filled description does.
        this.viewModel.setAgreed(((RepairOrderCreateBinding) this.binding).tagFlowLayout.clearAdapterSelection());
        AppMethodBeat.o(128815);
        return false;
    }

    @Override
    public void showPictureChooser(int i) {
        AppMethodBeat.i(128808);
        // The target slot is stored before the dialog opens so the later addPicture call knows
        // where the picture goes; a new bottom sheet is built on every call.
        this.pictureIndex = i;
        this.pictureDialog = new TakePictureBottomSheetDialog(this);
        this.pictureDialog.setListener(new TakePictureBottomSheetDialog.PictureActionListener() {
            @Override
            public void onTakePicture() {
                AppMethodBeat.i(128798);
                EvehicleRepairOrderCreateActivity.this.pictureHandler.takePhoto(EvehicleRepairOrderCreateActivity.this);
                AppMethodBeat.o(128798);
            }

            @Override
            public void onUploadPicture() {
                AppMethodBeat.i(128799);
                EvehicleRepairOrderCreateActivity.this.pictureHandler.pickImage(EvehicleRepairOrderCreateActivity.this);
                AppMethodBeat.o(128799);
            }
        });
        this.pictureDialog.show();
        AppMethodBeat.o(128808);
    }

    @Override
    public void confirmRemove(final int i) {
        AppMethodBeat.i(128809);
        // The photo is removed only after the delete confirmation; i is final so the callback can
        // capture it.
        CommonDialog.showDeleteConfirm(this, new CommonDialog.SimpleCallback() {
            @Override
            public void onCallback(Object obj) {
                AppMethodBeat.i(128800);
                ((RepairOrderCreateBinding) EvehicleRepairOrderCreateActivity.this.binding).imageAdder.removeAt(i);
                AppMethodBeat.o(128800);
            }
        });
        AppMethodBeat.o(128809);
    }

    @Override
    protected boolean onNavigationClick() {
        AppMethodBeat.i(128810);
        // While the exit prompt is showing, this returns true without calling the base class, so
        // the screen stays until the prompt's confirm calls finish.
        if (!canExit()) {
            AppMethodBeat.o(128810);
            return true;
        }
        boolean onNavigationClick = super.onNavigationClick();
        AppMethodBeat.o(128810);
        return onNavigationClick;
    }

    @Override
    public void onBackPressed() {
        AppMethodBeat.i(128813);
        // Skipping super.onBackPressed keeps the activity open while the exit prompt is showing.
        if (!canExit()) {
            AppMethodBeat.o(128813);
            return;
        }
        super.onBackPressed();
        AppMethodBeat.o(128813);
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        AppMethodBeat.at(this, z);
    }
}
