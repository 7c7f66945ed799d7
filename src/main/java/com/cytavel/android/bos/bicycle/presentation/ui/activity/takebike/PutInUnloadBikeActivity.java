/*
 * Shows one put-in unloading task and drives its unloading steps, with
 * PutInUnloadBikePresenterImpl doing the work and this activity acting as its view. init reads the
 * taskId and loadOffState extras and hands them to the presenter, which renders results through
 * showUnloadDetail. That method picks which sections, images and button label to show from the
 * detail's loadOffState. Taps are forwarded to the presenter, image pickers start its scan
 * activity with request code 1 or 2, and showBikeStatus routes a returned url by that same code.
 * The unload-all dialog is held in unloadAllDialog from setTaskId until it is dismissed.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.takebike;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.helper.BikeTagHelper;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.model.entity.putin.OperationTypeItem;
import com.cytavel.android.bos.bicycle.model.entity.putin.PutInUnloadDetail;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.takebike.PutInUnloadBikePresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikerefurbish.PutInUnloadPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail.MakeCallCommonActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.dialog.UnloadAllBikeOperatingDialog;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;
import java.util.List;

public class PutInUnloadBikeActivity extends MakeCallCommonActivity implements DialogInterface.OnDismissListener, PutInUnloadPresenter.PutInUnloadView, UnloadAllBikeOperatingDialog.UnloadConfirmListener, TopBar.OnRightActionClickListener {
    @BindView(2131429185)
    TextView cityDateBikeTypeTv;
    @BindView(2131429272)
    TextView factoryTv;
    @BindView(2131429731)
    TextView vehicleNoTv;
    @BindView(2131429248)
    TextView driverPhoneTv;
    @BindView(2131429366)
    TextView logisticsCompanyTv;
    @BindView(2131429262)
    TextView estimatedTimeTv;
    @BindView(2131429730)
    TextView vehicleCountTv;
    @BindView(2131429709)
    TextView unloadAddressTv;
    @BindView(2131429496)
    TextView receiveVehicleAddressTv;
    @BindView(2131429078)
    TextView actualArriveTimeTv;
    @BindView(2131429277)
    TextView faultVehicleCountTv;
    @BindView(2131429079)
    TextView actualUnloadCountTv;
    @BindView(2131429710)
    TextView unloadAllTimeTv;
    //更改下车地址view组
    @BindView(2131429181)
    TextView changeUnloadAddressTv;
    @BindView(2131428140)
    LinearLayout changeAddressLayout;
    @BindView(2131429558)
    TextView selectTimeTv;
    @BindView(2131428166)
    LinearLayout faultVehicleListLayout;
    @BindView(2131428160)
    LinearLayout eLockUnlockLay;
    @BindView(2131429253)
    TextView eLockUnlockCount;

    @BindView(2131427833)
    ImageBatchView rightSideImageBatchView;
    @BindView(2131429525)
    TextView rightSideImageHintTv;
    @BindView(2131428118)
    LinearLayout actualUnloadLayout;
    @BindView(2131427824)
    ImageBatchView actualUnloadImageBatchView;
    @BindView(2131429137)
    TextView tvBikeStatus;

    @BindView(2131429541)
    TextView mTvSchoolAddress;
    @BindView(2131429431)
    TextView operatingBtn;

    @BindView(2131428255)
    LinearLayout unloadDetailLayout;

    /**
     * Field initializers run before init, but presenter4 is read only when a callback fires, and
     * by then init has created it. Picks here use request code 1, the case in showBikeStatus that
     * adds the url to rightSideImageBatchView.
     */
    private ImageBatchListener rightSideImageListener = new ImageBatchListener() {
        @Override
        public void startGetPhoto() {
            AppMethodBeat.i(94160);
            presenter4.startScanActivity(PutInUnloadBikeActivity.this, 1);
            AppMethodBeat.o(94160);
        }

        @Override
        public void showPhotoDialog(List<String> list, String s, int i, List<String> bigList) {
            AppMethodBeat.i(94161);
            PhotoViewDialog.create(PutInUnloadBikeActivity.this, list, i).show();
            AppMethodBeat.o(94161);
        }

    };

    /**
     * View-only: startGetPhoto does nothing, and previews open the original-size url list rather
     * than the thumbnails, at the tapped position.
     */
    private ImageBatchListener actualUnloadImageListener = new ImageBatchListener() {
        @Override
        public void startGetPhoto() {
        }

        @Override
        public void showPhotoDialog(List<String> thumbList, String description, int position, List<String> originalList) {
            AppMethodBeat.i(94162);
            PhotoViewDialog.create(PutInUnloadBikeActivity.this, originalList, position).show();
            AppMethodBeat.o(94162);
        }
    };

    /**
     * Used by the unload-all dialog; request code 2 makes showBikeStatus add the url both to the
     * dialog and to actualUnloadImageBatchView.
     */
    private ImageBatchListener dialogImageListener = new ImageBatchListener() {
        @Override
        public void startGetPhoto() {
            AppMethodBeat.i(94163);
            presenter4.startScanActivity(PutInUnloadBikeActivity.this, 2);
            AppMethodBeat.o(94163);
        }

        @Override
        public void showPhotoDialog(List<String> list, String s, int i, List<String> bigList) {
            AppMethodBeat.i(94164);
            PhotoViewDialog.create(PutInUnloadBikeActivity.this, list, i).show();
            AppMethodBeat.o(94164);
        }
    };


    /**
     * Set in setTaskId and reset to null in onDismiss, so it is non-null only from creation until
     * the dialog closes.
     */
    private UnloadAllBikeOperatingDialog unloadAllDialog;

    /**
     * Created in init; the click handlers and the first and third image listeners call into it.
     */
    private PutInUnloadPresenter presenter4;


    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_put_in_unload_bike;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(94167);
        super.init();
        ButterKnife.bind(this);
        String taskId = "";
        int loadOffState = -1;

        // Without these extras, taskId stays empty and loadOffState stays -1 when they are passed
        // to the presenter.
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("taskId")) {
                taskId = intent.getStringExtra("taskId");
            }
            if (intent.hasExtra("loadOffState")) {
                loadOffState = intent.getIntExtra("loadOffState", -1);
            }
        }
        presenter4 = new PutInUnloadBikePresenterImpl(this, this);
        presenter4.onBikeNoInput(taskId, loadOffState);
        AppMethodBeat.o(94167);
    }

    /**
     * taskId is added only when non-empty, while loadOffState is always put, so init finds it
     * whenever this launcher was used.
     */
    public static void launch(Context context, String taskId, int loadOffState) {
        AppMethodBeat.i(94166);
        Intent intent = new Intent(context, PutInUnloadBikeActivity.class);
        if (!TextUtils.isEmpty(taskId)) {
            intent.putExtra("taskId", taskId);
        }
        intent.putExtra("loadOffState", loadOffState);
        context.startActivity(intent);
        AppMethodBeat.o(94166);
    }


    @Override
    public List<String> getSelectedBikes() {
        AppMethodBeat.i(94173);
        // Returns the urls currently held by the right-side image view, the same list that
        // operatingClick submits.
        List<String> list = rightSideImageBatchView.getImageShowUrls();
        AppMethodBeat.o(94173);
        return list;
    }

    @Override
    public void showUnloadDetail(PutInUnloadDetail putInUnloadDetail) {
        AppMethodBeat.i(94168);
        // A null detail leaves the screen as it was.
        if (putInUnloadDetail != null) {
            //城市+批次号+车型
            cityDateBikeTypeTv.setText(getString(R.string.city_date_bike_type_format, putInUnloadDetail.getCityName() == null ? "" : putInUnloadDetail.getCityName(), putInUnloadDetail.getOperationBatchId() == null ? "" : putInUnloadDetail.getOperationBatchId(), BikeTagHelper.getBikeTypeName(putInUnloadDetail.getBikeForm())));
            //组装厂

            factoryTv.setText(getString(R.string.assembly_factory_format, putInUnloadDetail.getFactoryName() == null ? "" : putInUnloadDetail.getFactoryName()));
            // The factory line is hidden when the name is null or empty, though its text is still
            // set.
            factoryTv.setVisibility(TextUtils.isEmpty(putInUnloadDetail.getFactoryName()) ? View.GONE : View.VISIBLE);

            //车牌号
            vehicleNoTv.setText(getString(R.string.plate_number_format, putInUnloadDetail.getLicensePlate() == null ? "" : putInUnloadDetail.getLicensePlate()));
            //司机电话
            driverPhoneTv.setText(putInUnloadDetail.getPhone() == null ? "" : putInUnloadDetail.getPhone());
            //物流公司
            logisticsCompanyTv.setText(getString(R.string.logistics_company_format, putInUnloadDetail.getLogisticsFactoryName() == null ? "" : putInUnloadDetail.getLogisticsFactoryName()));
            //预计到货时间
            estimatedTimeTv.setText(getString(R.string.estimated_arrive_time_format, putInUnloadDetail.getExceptDateTime() != null ? DateTimeUtils.formatDate(new Date(putInUnloadDetail.getExceptDateTime()), getString(R.string.time_format_MM_month_dd_day_space_HH_mm)) : ""));
            //车辆数量
            vehicleCountTv.setText(getString(R.string.vehicle_car_count_format, putInUnloadDetail.getCount()));
            // statusName comes from the batch type; when it is empty the status line is hidden but
            // still given text.
            String statusName = OperationTypeItem.getTypeName(putInUnloadDetail.getOperationBatchType());
            tvBikeStatus.setVisibility(TextUtils.isEmpty(statusName) ? View.GONE : View.VISIBLE);
            tvBikeStatus.setText(getString(R.string.bike_take_type_in, statusName));
            // The school address is shown only for the OperateByNewSchool batch type.
            mTvSchoolAddress.setVisibility(putInUnloadDetail.getOperationBatchType()== OperationTypeItem.OperateByNewSchool.getTypeId() ? View.VISIBLE : View.GONE);
            mTvSchoolAddress.setText(getString(R.string.business_bicycle_school_address, putInUnloadDetail.getCollegeAreaName() == null ? "" : putInUnloadDetail.getCollegeAreaName()));

            // State -1 hides the unload detail, the fault list, the actual-unload section and the
            // action button, and clears the top-bar action, leaving only the header fields above.
            if(putInUnloadDetail.getLoadOffState() == -1){
                topBar.setRightAction("");
                unloadDetailLayout.setVisibility(View.GONE);
                faultVehicleListLayout.setVisibility(View.GONE);
                actualUnloadLayout.setVisibility(View.GONE);
                operatingBtn.setVisibility(View.GONE);
            }else {
                // Only state 2 offers the red unload-all top-bar action; its taps arrive in
                // onAction.
                if (putInUnloadDetail.getLoadOffState() == 2) {
                    topBar.setRightAction(R.string.unload_all);
                    topBar.setRightActionColor(R.color.color_R);
                    topBar.setOnRightActionClickListener(this);
                }else{
                    topBar.setRightAction("");
                }
                unloadDetailLayout.setVisibility(View.VISIBLE);
                // States 0 and 1 are the editable case: address and time pickers are visible, the
                // arrival fields are blank, the right-side images can be picked, and the button is
                // left disabled for setSubmitEnabled to enable.
                if (putInUnloadDetail.getLoadOffState() == 0 || putInUnloadDetail.getLoadOffState() == 1) {
                    changeAddressLayout.setVisibility(View.VISIBLE);
                    selectTimeTv.setVisibility(View.VISIBLE);
                    //卸车点
                    receiveVehicleAddressTv.setText(getString(R.string.receive_vehicle_address_title_format, ""));
                    //实际到货时间
                    actualArriveTimeTv.setText(getString(R.string.actual_arrive_time_title_format, ""));
                    rightSideImageHintTv.setVisibility(View.VISIBLE);
                    faultVehicleListLayout.setVisibility(View.GONE);
                    actualUnloadLayout.setVisibility(View.GONE);
                    rightSideImageBatchView.setVisibility(View.VISIBLE);
                    rightSideImageBatchView.setCallback(rightSideImageListener);
                    operatingBtn.setVisibility(View.VISIBLE);
                    operatingBtn.setEnabled(false);
                    operatingBtn.setText(R.string.start_unload_bike);
                } else {
                    changeAddressLayout.setVisibility(View.GONE);
                    selectTimeTv.setVisibility(View.GONE);
                    //卸车点
                    receiveVehicleAddressTv.setText(getString(R.string.receive_vehicle_address_title_format, putInUnloadDetail.getLoadOffPosition() == null ? "" : putInUnloadDetail.getLoadOffPosition()));
                    //实际到货时间
                    actualArriveTimeTv.setText(getString(R.string.actual_arrive_time_title_format, putInUnloadDetail.getArriveDate() != null ? DateTimeUtils.formatDate(new Date(putInUnloadDetail.getArriveDate()), getString(R.string.date_time_format)) : ""));
                    // Without first-stage images the right-side view is hidden rather than shown
                    // empty.
                    if (!CollectionUtils.isEmpty(putInUnloadDetail.getImagesOne())) {
                        rightSideImageBatchView.setVisibility(View.VISIBLE);
                        rightSideImageBatchView.setCallback(rightSideImageListener);
                        rightSideImageBatchView.setMode(1);
                        rightSideImageBatchView.setImageShowUrls(ImageItem.getThumbnailUrls(putInUnloadDetail.getImagesOne()));
                        rightSideImageBatchView.setBigImageShowUrls(ImageItem.getOriginalImageUrls(putInUnloadDetail.getImagesOne()));
                    } else {
                        rightSideImageBatchView.setVisibility(View.GONE);
                    }
                    rightSideImageHintTv.setVisibility(View.GONE);
                    faultVehicleListLayout.setVisibility(View.VISIBLE);
                    faultVehicleCountTv.setText(String.valueOf(putInUnloadDetail.getFaultCount()));
                    // In state 2 the button is relabelled add_fault_vehicle and enabled, and the
                    // actual-unload section stays hidden. Every other state here hides the button
                    // and shows the actual count, finish time and empty-stage images.
                    if (putInUnloadDetail.getLoadOffState() == 2) {
                        operatingBtn.setVisibility(View.VISIBLE);
                        actualUnloadLayout.setVisibility(View.GONE);
                        operatingBtn.setEnabled(true);
                        operatingBtn.setText(R.string.add_fault_vehicle);
                    } else {
                        operatingBtn.setVisibility(View.GONE);
                        actualUnloadLayout.setVisibility(View.VISIBLE);
                        actualUnloadCountTv.setText(getString(R.string.actual_unload_bike_count_format, putInUnloadDetail.getReallyCount()));
                        unloadAllTimeTv.setText(getString(R.string.unload_all_time_format, putInUnloadDetail.getFinishDate() != null ? DateTimeUtils.formatDate(new Date(putInUnloadDetail.getFinishDate()), getString(R.string.date_time_format)) : ""));
                        // An empty image list hides the view; these images are view-only through
                        // actualUnloadImageListener.
                        if (!CollectionUtils.isEmpty(putInUnloadDetail.getImagesEmpty())) {
                            actualUnloadImageBatchView.setVisibility(View.VISIBLE);
                            actualUnloadImageBatchView.setCallback(actualUnloadImageListener);
                            actualUnloadImageBatchView.setImageShowUrls(ImageItem.getThumbnailUrls(putInUnloadDetail.getImagesEmpty()));
                            actualUnloadImageBatchView.setBigImageShowUrls(ImageItem.getOriginalImageUrls(putInUnloadDetail.getImagesEmpty()));
                        } else {
                            actualUnloadImageBatchView.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
        AppMethodBeat.o(94168);
    }

    @Override
    public void setTaskId(Long taskId) {
        AppMethodBeat.i(94188);
        // The dialog gets the task id, dialogImageListener for its photo picks, and this activity
        // as UnloadConfirmListener, whose onConfirm4 submits.
        unloadAllDialog = UnloadAllBikeOperatingDialog.show(this, taskId, dialogImageListener, this);
        // Outside taps cannot cancel it, and registering this activity as dismiss listener lets
        // onDismiss clear unloadAllDialog.
        unloadAllDialog.setCanceledOnTouchOutside(false);
        unloadAllDialog.setOnDismissListener(this);
        unloadAllDialog.show();
        AppMethodBeat.o(94188);
    }

    @Override
    public void showErrorToast(String error) {
        AppMethodBeat.i(94170);
        // The message goes into selectTimeTv, the same view that getRemark reads back.
        selectTimeTv.setText(error);
        AppMethodBeat.o(94170);
    }

    @Override
    public void showBikeStatus(String url, int requestCode) {
        AppMethodBeat.i(94169);
        // Request codes match the image listeners: 1 comes from rightSideImageListener and 2 from
        // dialogImageListener, and other codes are ignored.
        switch (requestCode) {
            case 1:
                rightSideImageBatchView.addImage(url);
                break;
            case 2:
                // The dialog may already be dismissed and nulled, so it is checked first; the url
                // still goes to actualUnloadImageBatchView either way.
                if (unloadAllDialog != null) {
                    unloadAllDialog.addImage(url);
                }
                actualUnloadImageBatchView.addImage(url);

                break;
        }
        AppMethodBeat.o(94169);
    }

    @Override
    public void onConfirm4(String bikeNo, List<String> urlList) {
        AppMethodBeat.i(94179);
        // Confirm callback of UnloadAllBikeOperatingDialog.UnloadConfirmListener; the values are
        // handed unchanged to submitLoad.
        presenter4.submitLoad(bikeNo, urlList);
        AppMethodBeat.o(94179);
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        AppMethodBeat.i(94172);
        // A later showUnloadDetail call overrides this for states 0, 1 and 2.
        operatingBtn.setEnabled(enabled);
        AppMethodBeat.o(94172);
    }

    @Override
    public String getBikeNo() {
        AppMethodBeat.i(94174);
        // The value is whatever unloadAddressTv shows, as written by setBikeNo, and operatingClick
        // submits the same text.
        String str = unloadAddressTv.getText().toString();
        AppMethodBeat.o(94174);
        return str;
    }

    @Override
    public void setBikeNo(String bikeNo) {
        AppMethodBeat.i(94171);
        unloadAddressTv.setText(bikeNo);
        AppMethodBeat.o(94171);
    }

    @Override
    public String getRemark() {
        AppMethodBeat.i(94175);
        // Returns the current text of selectTimeTv, which showErrorToast also writes.
        String str = selectTimeTv.getText().toString();
        AppMethodBeat.o(94175);
        return str;
    }

    @Override
    public void setRemark(String remark) {
        AppMethodBeat.i(94187);
        // Shown as a warning through the inherited showWarning rather than stored.
        showWarning(remark);
        AppMethodBeat.o(94187);
    }


    /**
     * Bound to the same view id as changeUnloadAddressTv, and the presenter receives this
     * activity.
     */
    @OnClick(2131429181)
    public void changeUnloadAddress() {
        AppMethodBeat.i(94180);
        presenter4.onScanClicked(this);
        AppMethodBeat.o(94180);
    }


    /**
     * Fires for the view that is also bound as driverPhoneTv.
     */
    @OnClick(2131429248)
    public void clickDriverPhone() {
        AppMethodBeat.i(94181);
        presenter4.onStopClicked();
        AppMethodBeat.o(94181);
    }

    /**
     * Fires for faultVehicleListLayout, which showUnloadDetail shows only outside states -1, 0 and
     * 1.
     */
    @OnClick(2131428166)
    public void clickFaultVehicleList() {
        AppMethodBeat.i(94182);
        presenter4.onStartClicked();
        AppMethodBeat.o(94182);
    }

    /**
     * Fires for the view that is also bound as selectTimeTv.
     */
    @OnClick(2131429558)
    public void clickSelectTime() {
        AppMethodBeat.i(94183);
        presenter4.onBackClicked();
        AppMethodBeat.o(94183);
    }

    @Override
    public void clearInput() {
        AppMethodBeat.i(94176);
        // Dismissing triggers onDismiss, which nulls the field.
        if (unloadAllDialog != null) {
            unloadAllDialog.dismiss();
        }
        AppMethodBeat.o(94176);
    }

    @Override
    public boolean isScanning() {
        AppMethodBeat.i(94177);
        // True only while the unload-all dialog exists and is showing.
        boolean bool = unloadAllDialog != null && unloadAllDialog.isShowing();
        AppMethodBeat.o(94177);
        return bool;
    }

    @Override
    public void onAction() {
        AppMethodBeat.i(94178);
        // Top-bar action taps are ignored until the presenter has an unload task id.
        if (presenter4.getUnloadTaskId() != null) {
            presenter4.onResumeLoad();
        }
        AppMethodBeat.o(94178);
    }

    /**
     * Fires for eLockUnlockLay, which setUnloadCount shows only for a positive count.
     */
    @OnClick(2131428160)
    public void eLockUnlockLayClick() {
        AppMethodBeat.i(94185);
        presenter4.onDestroyView();
        AppMethodBeat.o(94185);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(94186);
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter takes the intent first, then requestCode and resultCode.
        presenter4.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(94186);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The dialog argument is not checked; clearing the reference stops isScanning, clearInput
        // and showBikeStatus from using a closed dialog.
        unloadAllDialog = null;
    }

    @Override
    public void setUnloadCount(int unloadCount) {
        AppMethodBeat.i(94189);
        // A zero or negative count hides the whole unlock row instead of showing 0.
        if (unloadCount > 0) {
            eLockUnlockLay.setVisibility(View.VISIBLE);
            eLockUnlockCount.setText(String.valueOf(unloadCount));
        } else {
            eLockUnlockLay.setVisibility(View.GONE);
        }
        AppMethodBeat.o(94189);
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Forwards focus changes to the Matrix trace tool.
        AppMethodBeat.at(this, hasFocus);
    }

    @OnClick(2131429431)
    public void operatingClick() {
        AppMethodBeat.i(94184);
        // Submits the text in unloadAddressTv together with the right-side image urls; in states 0
        // and 1 the button starts disabled.
        presenter4.submitUnload(unloadAddressTv.getText().toString(), rightSideImageBatchView.getImageShowUrls());
        AppMethodBeat.o(94184);
    }
}
