/*
 * Lets the user report a lock problem for one bike through two image views, a remark field with a
 * live character count, and a submit button. start packs the detail guid, bike number,
 * coordinates, address and schedule type as extras; init shows the bike number and schedule type
 * and wires both image views to the presenter. Adding a photo goes through loadFilters for the
 * QR-code view and resetFilter for the lock view. Activity results are forwarded to the presenter,
 * and setFilterKeyword and setFilterTag append a given URL to the QR-code or lock view. Submit
 * passes both URL lists and the remark text to applyFilter.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.scheduling;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.presentation.presenter.impl.scheduling.LockAbnormalReportPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.scheduling.SchedulingFilterContract;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.CompatibleScrollEditText;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class LockAbnormalReportActivity extends BaseBackActivity implements SchedulingFilterContract.SchedulingFilterView {

    /**
     * Created in init after the remark input is set up; the image callbacks, activity results and
     * submit all go through it.
     */
    private SchedulingFilterContract presenter;
    @BindView(R.id.tv_btn_submit)
    TextView tvBtnSubmit;
    @BindView(R.id.et_remark)
    CompatibleScrollEditText etRemark;
    @BindView(R.id.tv_remark_num)
    TextView tvRemarkNum;
    @BindView(R.id.tv_bike_no)
    TextView tvBikeNo;
    @BindView(R.id.tv_schedule_type)
    TextView tvScheduleType;
    /**
     * The two image views are independent: each has its own callback, add method and URL list at
     * submit.
     */
    @BindView(R.id.ibiv_qrcode_img)
    ImageBatchView ibivQrcodeImg;
    @BindView(R.id.ibiv_bike_lock_img)
    ImageBatchView ibivBikeLockImg;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * Each argument is written even when null, and lat and lng go in as doubles; the schedule type
     * uses the key "schedelu_type", which init reads back with that exact key.
     */
    public static void start(Context context, String scheduleDetailGuid, String bikeNo, double lat, double lng, String address, String scheduleType) {
        AppMethodBeat.i(93743);
        Intent intent = new Intent(context, LockAbnormalReportActivity.class);
        intent.putExtra("schedule_detail_guid", scheduleDetailGuid);
        intent.putExtra("bike_no", bikeNo);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        intent.putExtra("address", address);
        intent.putExtra("schedelu_type", scheduleType);
        context.startActivity(intent);
        AppMethodBeat.o(93743);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_lock_abnormal_report;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(93744);
        super.init();
        ButterKnife.bind(this);

        // Remark setup runs before the presenter exists; its listeners never touch the presenter.
        initRemarkInput();

        presenter = new LockAbnormalReportPresenterImpl(this, this);
        // Tapping a QR-code image opens a PhotoViewDialog at the tapped index over the shown URLs;
        // adding one calls the presenter's loadFilters.
        ibivQrcodeImg.setCallback(new ImageBatchListener() {
            @Override
            public void showPhotoDialog(List<String> imageShowUrls, String imageChoosePaths, int index, List<String> imagePhotoUrls) {
                AppMethodBeat.i(93737);
                final PhotoViewDialog photoViewDialog = PhotoViewDialog.create(LockAbnormalReportActivity.this, imageShowUrls, index);
                photoViewDialog.show();
                AppMethodBeat.o(93737);
            }

            @Override
            public void startGetPhoto() {
                AppMethodBeat.i(93736);
                presenter.loadFilters();
                AppMethodBeat.o(93736);
            }
        });

        // The lock view starts photo picking with resetFilter, a different presenter method from
        // the QR-code view's loadFilters.
        ibivBikeLockImg.setCallback(new ImageBatchListener() {
            @Override
            public void startGetPhoto() {
                AppMethodBeat.i(93738);
                presenter.resetFilter();
                AppMethodBeat.o(93738);
            }

            @Override
            public void showPhotoDialog(List<String> imageShowUrls, String imageChoosePaths, int index, List<String> imagePhotoUrls) {
                AppMethodBeat.i(93739);
                final PhotoViewDialog photoViewDialog = PhotoViewDialog.create(LockAbnormalReportActivity.this, imageShowUrls, index);
                photoViewDialog.show();
                AppMethodBeat.o(93739);
            }
        });

        // A missing extra gives null, which TextView shows as empty text.
        tvBikeNo.setText(getIntent().getStringExtra("bike_no"));
        tvScheduleType.setText(getIntent().getStringExtra("schedelu_type"));
        AppMethodBeat.o(93744);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initRemarkInput() {
        AppMethodBeat.i(93746);
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                AppMethodBeat.i(93740);
                // The counter shows the current length against a fixed 100; typing 37 characters
                // formats the string with 37 and 100, and the 100 is only displayed, not enforced
                // here.
                final int textLen = editable.toString().length();
                tvRemarkNum.setText(ResourceUtils.getFormattedString(R.string.stock_in_take_item_com_model_num
                        , textLen, 100));
                AppMethodBeat.o(93740);
            }
        });

        etRemark.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                AppMethodBeat.i(93742);
                // Only finger-up schedules the delayed scroll; down and move events pass through
                // untouched.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // Scroll to the bottom and focus the remark after a short delay
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AppMethodBeat.i(93741);
                            // The Handler is created on the main thread in a touch callback, so
                            // this runs there; each finger-up posts a new runnable, so quick taps
                            // each trigger a scroll.
                            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                            // Focusability is turned on in both modes before each focus request,
                            // so the requests take effect even if the field was made
                            // non-focusable.
                            etRemark.setFocusable(true);
                            etRemark.requestFocus();
                            etRemark.setFocusableInTouchMode(true);
                            etRemark.requestFocusFromTouch();
                            AppMethodBeat.o(93741);
                        }
                    }, 300);
                }
                AppMethodBeat.o(93742);
                // Returning false leaves the touch to the EditText's own handling, so cursor
                // placement and the keyboard still work.
                return false;
            }
        });

        // Sets the initial reading of 0 out of 100 before any text change fires.
        tvRemarkNum.setText(ResourceUtils.getFormattedString(R.string.stock_in_take_item_com_model_num,
                0, 100));
        AppMethodBeat.o(93746);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(93747);
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on after the base handling, with the intent first and the two codes
        // after.
        presenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(93747);
    }

    @Override
    public void setFilterKeyword(String url) {
        AppMethodBeat.i(93748);
        // Appends the given URL as one more image in the QR-code view.
        ibivQrcodeImg.addImage(url);
        AppMethodBeat.o(93748);
    }

    @Override
    public void setFilterTag(String url) {
        AppMethodBeat.i(93749);
        // Appends the given URL as one more image in the bike-lock view.
        ibivBikeLockImg.addImage(url);
        AppMethodBeat.o(93749);
    }

    @OnClick(R.id.tv_btn_submit)
    public void onViewClicked() {
        AppMethodBeat.i(93745);
        // Nothing is checked here, so empty URL lists or an empty remark reach the presenter as
        // they are.
        presenter.applyFilter(ibivQrcodeImg.getImageShowUrls(), ibivBikeLockImg.getImageShowUrls(), etRemark.getText().toString());
        AppMethodBeat.o(93745);
    }
}
