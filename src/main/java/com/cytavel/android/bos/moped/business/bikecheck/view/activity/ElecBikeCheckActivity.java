/*
 * Screen for an electric bike check built from a before photo, an after photo, a chosen parking
 * station and a remark. It runs in one of two modes, picked by whether the "orderGuid" intent
 * extra is empty. With no extra the screen is editable: the camera requests go to the presenter,
 * photos come back through addImageShowUrl, and station lists arrive through
 * refreshStationResultList. With an orderGuid the inputs are disabled and submit is hidden; the
 * presenter is asked to load the detail, and showStaticPage renders a DetailResult. Photo state
 * lives in the presenter and is read back through getFrontPhoto and getBackPhoto, and the
 * lifecycle callbacks are forwarded to the presenter.
 */
package com.cytavel.android.bos.moped.business.bikecheck.view.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.bikecheck.constants.BikeCheckFlags;
import com.cytavel.android.bos.moped.business.bikecheck.model.bean.DataBean;
import com.cytavel.android.bos.moped.business.bikecheck.model.bean.DetailResult;
import com.cytavel.android.bos.moped.business.bikecheck.model.bean.ParkListResult;
import com.cytavel.android.bos.moped.business.bikecheck.model.bean.PhotoBean;
import com.cytavel.android.bos.moped.business.bikecheck.presenter.ElectricBikeCheckPresenter;
import com.cytavel.android.bos.moped.business.bikecheck.view.BikeCheckContract;
import com.cytavel.android.bos.moped.business.bikecheck.widget.FaultDialog;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class ElecBikeCheckActivity extends BaseBackActivity implements BikeCheckContract.BikeCheckView {

    /**
     * Used as the fragment tag when FaultDialog is shown.
     */
    private static final String TAG = "ElecBikeCheckActivity";

    @BindView(R.id.choose_station_spinner)
    TextView stationChooseSpinner;

    @BindView(R.id.result_rv)
    RecyclerView resultRv;

    @BindView(R.id.choose_station_iv)
    ImageView chooseStationIv;

    @BindView(R.id.sign_time_tv)
    TextView signTimeTv;
    @BindView(R.id.sign_address_tv)
    TextView signAddressTv;
    @BindView(R.id.delete_photo_tv)
    TextView deletePhotoTv;
    @BindView(R.id.took_photo_tv)
    TextView tookPhotoTv;
    @BindView(R.id.took_photo_time_tv)
    TextView tookPhotoTimeTv;
    @BindView(R.id.took_photo_address_tv)
    TextView tookPhotoAddressTv;
    @BindView(R.id.before_ibv)
    ImageBatchView beforeIbv;

    @BindView(R.id.sign_after_time_tv)
    TextView signAfterTimeTv;
    @BindView(R.id.sign_after_address_tv)
    TextView signAfterAddressTv;
    @BindView(R.id.after_delete_photo_tv)
    TextView afterDeletePhotoTv;
    @BindView(R.id.take_photo_tv)
    TextView takePhotoTv;
    @BindView(R.id.take_photo_time_tv)
    TextView takePhotoTimeTv;
    @BindView(R.id.take_photo_address_tv)
    TextView takePhotoAddressTv;
    @BindView(R.id.after_ibv)
    ImageBatchView afterIbv;

    @BindView(R.id.tips_edit)
    EditText tipsEdit;
    @BindView(R.id.tips_tv)
    TextView tipsTv;

    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.over_view)
    View overView;

    @BindView(R.id.tv_validity)
    TextView tvValidity;
    @BindView(R.id.tv_invalidity_reason)
    TextView tvInvalidityReason;

    /**
     * Created in init before any view logic runs. It holds the front and back photo state that
     * this view reads back, and it is only reached through the contract's methods.
     */
    private BikeCheckContract checkPresenter;

    /**
     * Minimum age in seconds of the before photo before an after photo may be taken. The age is
     * computed as (currentTimeMillis - getDate()) / 1000, so getDate is in milliseconds. For
     * example, a before photo taken 45 s ago gives 45 < 60, so the camera is not opened.
     */
    public static final float DT_TIME = 60;

    /**
     * Built lazily on the first non-empty station list and reused for every later list.
     */
    private SingleTypeRecycleAdapter<ParkListResult> adapter;

    /**
     * Stays false until the first non-empty station list has been handled. While it is false, the
     * first station is auto-selected, and later lists leave the user's selection alone.
     * rvController's parameter of the same name shadows this field.
     */
    private boolean isShown = false;

    /**
     * Opens the editable mode, because no orderGuid extra is set.
     */
    public static void openActivity(Context context) {
        AppMethodBeat.i(41785);
        Intent intent = new Intent(context, ElecBikeCheckActivity.class);
        context.startActivity(intent);
        AppMethodBeat.o(41785);
    }

    /**
     * Opens the read-only mode for an existing order. A null or empty orderGuid still gives the
     * editable mode, because initPageState tests it with TextUtils.isEmpty.
     */
    public static void openActivity(Context context,String orderGuid){
        AppMethodBeat.i(41786);
        Intent intent=new Intent(context,ElecBikeCheckActivity.class);
        intent.putExtra("orderGuid",orderGuid);
        context.startActivity(intent);
        AppMethodBeat.o(41786);
    }

    /**
     * Order matters here: ButterKnife must bind the views and the presenter must exist before
     * initPageState touches either of them.
     */
    @Override
    protected void init() {
        AppMethodBeat.i(41787);
        super.init();
        ButterKnife.bind(this);
        checkPresenter = new ElectricBikeCheckPresenter(this, this);
        initPageState(getIntent().getStringExtra("orderGuid"));
        AppMethodBeat.o(41787);
    }

    /**
     * Sets up the page for the mode decided by orderGuid. A non-empty value locks the station
     * spinner and the remark, hides submit and shows the validity fields; an empty value enables
     * them.
     */
    private void initPageState(String orderGuid) {
        AppMethodBeat.i(41788);
        boolean hasOrderGuid = !TextUtils.isEmpty(orderGuid);
        stationChooseSpinner.setEnabled(!hasOrderGuid);
        tipsEdit.setEnabled(!hasOrderGuid);

        submitBtn.setVisibility(hasOrderGuid ? View.GONE : View.VISIBLE);
        tvValidity.setVisibility(hasOrderGuid ? View.VISIBLE : View.GONE);
        tvInvalidityReason.setVisibility(hasOrderGuid ? View.VISIBLE : View.GONE);

        if (hasOrderGuid) {
            // A null photo shows the label rows without filling them, and the delete buttons are
            // hidden straight after. The images themselves come later from showStaticPage.
            checkBeforeController(true, null);
            checkAfterController(true, null);
            afterDeletePhotoTv.setVisibility(View.GONE);
            deletePhotoTv.setVisibility(View.GONE);

            checkPresenter.loadFaultDetail(orderGuid);
        } else {
            // Shows whatever front and back photos the presenter already reports at start-up,
            // before the station list and fault selector are set up.
            intImage();
            initRv();

            checkPresenter.showFaultSelector();

            // Caps the typed remark at 100 characters.
            InputFilter[] filters = {new InputFilter.LengthFilter(100)};
            tipsEdit.setFilters(filters);
            tipsEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    AppMethodBeat.i(41774);
                    if (tipsEdit.getText().toString().length() > 100) {
                        ToastMaster.showToastRes(R.string.check_photo_edit_warning);
                    }
                    AppMethodBeat.o(41774);
                }
            });
        }
        // Turns off nested scrolling on both image views so that they scroll with the page.
        beforeIbv.setNestedScrollingEnabled(false);
        afterIbv.setNestedScrollingEnabled(false);

        beforeIbv.setCallback(new ImageBatchListener() {
            @Override
            public void startGetPhoto() {
                AppMethodBeat.i(41775);
                // Code 0 marks the before photo. addImageShowUrl routes results back using the
                // same 0 and 1 codes.
                checkPresenter.takePhoto(ElecBikeCheckActivity.this, 0);
                AppMethodBeat.o(41775);
            }

            @Override
            public void showPhotoDialog(List<String> showUrls, String deleteText, int dialogType, List<String> imageInfos) {
                AppMethodBeat.i(41776);
                PhotoViewDialog.create(ElecBikeCheckActivity.this, showUrls, dialogType).show();
                AppMethodBeat.o(41776);
            }
        });

        afterIbv.setCallback(new ImageBatchListener() {
            @Override
            public void startGetPhoto() {
                AppMethodBeat.i(41777);
                // the after photo needs a before photo taken at least DT_TIME seconds ago
                if (checkPresenter.getFrontPhoto() == null || CollectionUtils.isEmpty(beforeIbv.getImageShowUrls())
                        || ((System.currentTimeMillis() - checkPresenter.getFrontPhoto().getDate()) / 1000.0f) < DT_TIME) {
                    // The null check on getFrontPhoto runs first and short-circuits, which keeps
                    // the getDate call from running on null. In the rejected case the camera is
                    // never opened; submitCheck is called instead, and o runs before the early
                    // return so the trace pair stays matched.
                    checkPresenter.submitCheck();
                    AppMethodBeat.o(41777);
                    return;
                }
                // Code 1 marks the after photo.
                checkPresenter.takePhoto(ElecBikeCheckActivity.this, 1);
                AppMethodBeat.o(41777);
            }

            @Override
            public void showPhotoDialog(List<String> showUrls, String deleteText, int dialogType, List<String> imageInfos) {
                AppMethodBeat.i(41778);
                PhotoViewDialog.create(ElecBikeCheckActivity.this, showUrls, dialogType).show();
                AppMethodBeat.o(41778);
            }
        });
        AppMethodBeat.o(41788);
    }

    /**
     * Vertical station list with a divider in color_split. The adapter is attached later, in
     * refreshStationResultList, and this is only called in editable mode.
     */
    private void initRv() {
        AppMethodBeat.i(41789);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerDecoration divider = new DividerDecoration(1, new ColorDrawable(ResourceUtils.getColor4(R.color.color_split)), 1);
        resultRv.addItemDecoration(divider);
        resultRv.setLayoutManager(manager);
        AppMethodBeat.o(41789);
    }

    /**
     * A front photo alone only fills the before panel. Submit is enabled only when both the front
     * and the back photo are present.
     */
    private void intImage() {
        AppMethodBeat.i(41790);
        final boolean hasFront = checkPresenter.getFrontPhoto() != null;
        if (hasFront) {
            checkBeforeController(true, checkPresenter.getFrontPhoto());
        }

        if (checkPresenter.getBackPhoto() != null) {
            checkAfterController(true, checkPresenter.getBackPhoto());
            if (hasFront) {
                submitBtn.setEnabled(true);
            }
        }
        AppMethodBeat.o(41790);
    }

    /**
     * Shows or hides the list and its overlay together, so a tap on the overlay can close the
     * list. The arrow rotates 0 to 180 degrees when the list opens and back when it closes.
     */
    private void rvController(boolean isShown) {
        AppMethodBeat.i(41791);
        resultRv.setVisibility(isShown ? View.VISIBLE : View.GONE);
        overView.setVisibility(isShown ? View.VISIBLE : View.GONE);
        if (isShown) {
            rotationAnimation(chooseStationIv, 0, 180);
        } else {
            rotationAnimation(chooseStationIv, 180, 0);
        }
        AppMethodBeat.o(41791);
    }

    /**
     * isTook false makes the labels INVISIBLE, which keeps their layout space. Each call first
     * resets the title to the prompt string in color_a34_black. The time, the address and the
     * image are only filled when isTook is true and photoBean is non-null; with true and null, the
     * labels show but keep their previous text. The time is formatted as "yyyy.MM.dd HH:mm".
     */
    private void checkBeforeController(boolean isTook, PhotoBean photoBean) {
        AppMethodBeat.i(41792);
        signTimeTv.setVisibility(isTook ? View.VISIBLE : View.INVISIBLE);
        tookPhotoTimeTv.setVisibility(isTook ? View.VISIBLE : View.INVISIBLE);
        tookPhotoAddressTv.setVisibility(isTook ? View.VISIBLE : View.INVISIBLE);
        signAddressTv.setVisibility(isTook ? View.VISIBLE : View.INVISIBLE);
        deletePhotoTv.setVisibility(isTook ? View.VISIBLE : View.INVISIBLE);

        tookPhotoTv.setText(getString(R.string.electric_bike_photo_before_please));
        tookPhotoTv.setTextColor(this.getResources().getColor(R.color.color_a34_black));
        if (isTook && photoBean != null) {
            tookPhotoTimeTv.setText(DateTimeUtils.formatTime(photoBean.getDate(), "yyyy.MM.dd HH:mm"));
            beforeIbv.addImage(photoBean.getPhotoPath());
            tookPhotoAddressTv.setText(photoBean.getAddress());

            tookPhotoTv.setText(getString(R.string.electric_bike_photo_before));
            tookPhotoTv.setTextColor(this.getResources().getColor(R.color.color_88000000));
        }
        AppMethodBeat.o(41792);
    }

    /**
     * Mirror of checkBeforeController for the after panel, working on afterIbv and the take_*
     * views.
     */
    private void checkAfterController(boolean isTook, PhotoBean photoBean) {
        AppMethodBeat.i(41793);
        afterDeletePhotoTv.setVisibility(isTook ? View.VISIBLE : View.INVISIBLE);
        signAfterTimeTv.setVisibility(isTook ? View.VISIBLE : View.INVISIBLE);
        takePhotoTimeTv.setVisibility(isTook ? View.VISIBLE : View.INVISIBLE);
        takePhotoAddressTv.setVisibility(isTook ? View.VISIBLE : View.INVISIBLE);
        signAfterAddressTv.setVisibility(isTook ? View.VISIBLE : View.INVISIBLE);

        takePhotoTv.setText(R.string.electric_bike_photo_after_please);
        takePhotoTv.setTextColor(this.getResources().getColor(R.color.color_a34_black));
        if (isTook && photoBean != null) {
            takePhotoTimeTv.setText(DateTimeUtils.formatTime(photoBean.getDate(), "yyyy.MM.dd HH:mm"));
            afterIbv.addImage(photoBean.getPhotoPath());
            takePhotoAddressTv.setText(photoBean.getAddress());

            takePhotoTv.setText(R.string.electric_bike_photo_after);
            takePhotoTv.setTextColor(this.getResources().getColor(R.color.color_88000000));
        }
        AppMethodBeat.o(41793);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_check_electric_bike;
    }

    /**
     * Routes a new photo by its code: 0 fills the before panel and 1 fills the after panel, and
     * any other code is ignored. Submit is enabled only if the presenter already holds the other
     * photo; this method never disables it.
     */
    @Override
    public void addImageShowUrl(PhotoBean photoBean, int imgType) {
        AppMethodBeat.i(41794);
        switch (imgType) {
            case 0:
                checkBeforeController(true, photoBean);
                if (checkPresenter.getBackPhoto() != null) {
                    submitBtn.setEnabled(true);
                }
                break;
            case 1:
                checkAfterController(true, photoBean);
                if (checkPresenter.getFrontPhoto() != null) {
                    submitBtn.setEnabled(true);
                }
                break;
            default:
                break;
        }
        AppMethodBeat.o(41794);
    }

    /**
     * Example: the first call with [A, B] shows "A.name A.address", selects A in the presenter and
     * sets isShown. A later call with [C] lists C but keeps A selected. The list is collapsed on
     * every non-empty call.
     */
    @Override
    public void refreshStationResultList(List<ParkListResult> parkList) {
        AppMethodBeat.i(41795);
        if (CollectionUtils.isEmpty(parkList)) {
            // AppMethodBeat.i/o bracket each method for Matrix tracing, so early returns call o
            // first to keep the pair balanced.
            AppMethodBeat.o(41795);
            return;
        }
        rvController(false);
        if (!isShown) {
            stationChooseSpinner.setText(String.format("%s %s", parkList.get(0).getParkingName(), parkList.get(0).getAddress()));
            checkPresenter.selectParkStation(parkList.get(0));
        }

        if (adapter == null) {
            // Created only once. Its callbacks write to this Activity's spinner and presenter.
            adapter = new SingleTypeRecycleAdapter<ParkListResult>(ElecBikeCheckActivity.this,
                    R.layout.business_moped_recycler_item_moped_search) {
                @Override
                public void onBind(CommonViewHolder holder, ParkListResult data, int position) {
                    AppMethodBeat.i(41780);
                    holder.getConvertView().setBackgroundColor(ElecBikeCheckActivity.this.getResources().getColor(R.color.color_white_bg));
                    holder.setText(R.id.title_tv, data.getParkingName());
                    holder.setText(R.id.message_tv, data.getAddress());
                    AppMethodBeat.o(41780);
                }

                @Override
                public boolean onItemClick(View v, ParkListResult data, int position) {
                    AppMethodBeat.i(41779);
                    stationChooseSpinner.setText(String.format("%s %s", data.getParkingName(), data.getAddress()));
                    checkPresenter.selectParkStation(data);
                    rvController(false);
                    AppMethodBeat.o(41779);
                    return false;
                }
            };
            resultRv.setAdapter(adapter);
        }
        adapter.updateData(parkList);
        adapter.notifyDataSetChanged();
        // Set after the first non-empty list so that later lists no longer override the selection.
        isShown = true;
        AppMethodBeat.o(41795);
    }

    /**
     * The two delete buttons call different presenter methods: the before photo uses clearPhotos
     * and the after photo uses refreshPhotos. Both reset their image view and disable submit.
     */
    @OnClick({R.id.delete_photo_tv, R.id.after_delete_photo_tv, R.id.submit_btn, R.id.over_view, R.id.choose_station_spinner})
    public void clickFunction(View v) {
        AppMethodBeat.i(41801);
        switch (v.getId()) {
            case R.id.delete_photo_tv:
                checkBeforeController(false, null);
                checkPresenter.clearPhotos();
                beforeIbv.reset();
                submitBtn.setEnabled(false);
                break;
            case R.id.after_delete_photo_tv:
                checkAfterController(false, null);
                checkPresenter.refreshPhotos();
                afterIbv.reset();
                submitBtn.setEnabled(false);
                break;
            case R.id.submit_btn:
                // The first submit uses defaultFlag, and showConfirmDialog resends with
                // enabledFlag when the user confirms. Both photo dates are dereferenced without a
                // null check, so the button must only be enabled while both photos exist.
                checkPresenter.setPhotoUrl(tipsEdit.getText().toString(), BikeCheckFlags.defaultFlag);
                BosTrackingPoints.inspectionReportSubmit(checkPresenter.getFrontPhoto().getDate(), checkPresenter.getBackPhoto().getDate());
                break;
            case R.id.over_view:
                rvController(false);
                break;
            case R.id.choose_station_spinner:
                // Toggles the station list based on its current visibility.
                if (resultRv.getVisibility() == View.GONE) {
                    rvController(true);
                } else {
                    rvController(false);
                }
                break;
            default:
                break;
        }
        AppMethodBeat.o(41801);
    }

    /**
     * Confirming sends the current remark again with enabledFlag; the second listener is null.
     */
    @Override
    public void showConfirmDialog(String msg) {
        AppMethodBeat.i(41805);
        showAlert("", getString(R.string.confirm_report), msg, getString(R.string.confirm), getString(R.string.cancel), new AlertView.ConfirmListener() {
            @Override
            public void onConfirm() {
                AppMethodBeat.i(41784);
                checkPresenter.setPhotoUrl(tipsEdit.getText().toString(), BikeCheckFlags.enabledFlag);
                AppMethodBeat.o(41784);
            }
        }, null);
        AppMethodBeat.o(41805);
    }

    /**
     * Its confirm listener finishes the Activity, so acknowledging this alert closes the screen.
     */
    @Override
    public void showAlert(String title, String message, String confirmText, boolean shouldFinish) {
        AppMethodBeat.i(41802);
        showAlert("", message, confirmText, getString(R.string.confirm), "", new AlertView.ConfirmListener() {
            @Override
            public void onConfirm() {
                AppMethodBeat.i(41783);
                finish();
                AppMethodBeat.o(41783);
            }
        }, null);
        AppMethodBeat.o(41802);
    }

    /**
     * The presenter is resumed only in editable mode. The read-only page has no live photo flow to
     * resume.
     */
    @Override
    protected void onResume() {
        AppMethodBeat.i(41799);
        super.onResume();
        if (TextUtils.isEmpty(getIntent().getStringExtra("orderGuid"))) {
            checkPresenter.onResume();
        }
        AppMethodBeat.o(41799);
    }

    /**
     * Forwards every result, including the camera results, to the presenter. Note that the
     * argument order changes to data, requestCode, resultCode.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        AppMethodBeat.i(41798);
        checkPresenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(41798);
    }

    /**
     * Lets the presenter release its resources once the Activity is torn down.
     */
    @Override
    protected void onDestroy() {
        AppMethodBeat.i(41800);
        super.onDestroy();
        checkPresenter.onDestroy();
        AppMethodBeat.o(41800);
    }

    @Override
    public void showToast(String msg) {
        AppMethodBeat.i(41797);
        ToastMaster.showToast(msg);
        AppMethodBeat.o(41797);
    }

    /**
     * Passes the five texts straight to the base showAlert with no listeners.
     */
    @Override
    public void showPhotoJudgeDialog(String content, String finishStep, String reallyStep, String cancel, String confirm) {
        AppMethodBeat.i(41803);
        showAlert(content, finishStep, reallyStep, cancel, confirm, null, null);
        AppMethodBeat.o(41803);
    }

    /**
     * Reports the window focus change to Matrix tracing.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Animates the View "rotation" property, in degrees, over 350 ms. It plays once, since the
     * repeat count is 0.
     */
    private static void rotationAnimation(View v, int startAngle, int endAngle) {
        AppMethodBeat.i(41804);
        ObjectAnimator animator = ObjectAnimator.ofFloat(v, "rotation", startAngle, endAngle);
        animator.setDuration(350);
        animator.setRepeatCount(0);
        animator.start();
        AppMethodBeat.o(41804);
    }

    /**
     * Each call builds and shows a new FaultDialog, tagged with TAG.
     */
    @Override
    public void showFaultDialog(ArrayList<DataBean> data) {
        AppMethodBeat.i(41806);
        FaultDialog faultDialog = new FaultDialog();
        faultDialog.setFaultList(data);
        faultDialog.show(getSupportFragmentManager(), TAG);
        AppMethodBeat.o(41806);
    }

    @Override
    public void setSubmitBtnEnable(boolean enable) {
        AppMethodBeat.i(41807);
        submitBtn.setEnabled(enable);
        AppMethodBeat.o(41807);
    }

    /**
     * Renders a read-only record. Only the first image of each list is shown, and get(0) throws if
     * agoImages or laterImages is empty. A non-empty remark fills the disabled edit box and shows
     * its label; otherwise both are hidden.
     */
    @Override
    public void showStaticPage(DetailResult detailResult) {
        AppMethodBeat.i(41796);
        stationChooseSpinner.setText(String.format("%s %s", detailResult.getParkingName(), detailResult.getParkingAddress()));

        tookPhotoTimeTv.setText(DateTimeUtils.formatTime(detailResult.getAgoTime(), "yyyy.MM.dd HH:mm"));
        beforeIbv.addImage(detailResult.getAgoImages().get(0).getUrl());
        tookPhotoAddressTv.setText(detailResult.getAgoAddress());

        tookPhotoTv.setText(getString(R.string.electric_bike_photo_before));
        tookPhotoTv.setTextColor(this.getResources().getColor(R.color.color_88000000));

        takePhotoTimeTv.setText(DateTimeUtils.formatTime(detailResult.getLaterTime(), "yyyy.MM.dd HH:mm"));
        afterIbv.addImage(detailResult.getLaterImages().get(0).getUrl());
        takePhotoAddressTv.setText(detailResult.getLaterAddress());

        takePhotoTv.setText(R.string.electric_bike_photo_after);
        takePhotoTv.setTextColor(this.getResources().getColor(R.color.color_88000000));

        if (!TextUtils.isEmpty(detailResult.getRemark())) {
            tipsEdit.setText(detailResult.getRemark());
            tipsTv.setVisibility(View.VISIBLE);
        } else {
            tipsEdit.setVisibility(View.GONE);
            tipsTv.setVisibility(View.GONE);
        }
        // The validity text and the invalidity reason are formatted into their string templates.
        tvValidity.setText(getString(R.string.item_work_valid_tag,detailResult.getValidityString()));
        tvInvalidityReason.setText(getString(R.string.item_work_not_valid_tag,detailResult.getUnValidityResult()));
        AppMethodBeat.o(41796);
    }
}
