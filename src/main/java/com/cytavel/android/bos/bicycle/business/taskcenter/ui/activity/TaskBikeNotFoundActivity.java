/*
 * Feedback form for a task. It shows the device's current address, collects images in an
 * ImageBatchView and a free-text note, and has a commit button. start passes the task guid and an
 * optional bike number. init requires the guid, builds TaskBikeNotFoundPresenterImpl with both
 * values, connects the image callbacks and the text watcher to it, and starts a reverse-geocode
 * lookup. The presenter answers through showKeyword, which appends an image, and showSearchCount,
 * which recolours the commit button. Image-picking results reach the presenter through
 * onActivityResult.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl.TaskBikeNotFoundPresenterImpl;
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskSearchPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListenerAdapter;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.RegeocodeListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class TaskBikeNotFoundActivity extends BaseBackActivity implements TaskSearchPresenter.TaskSearchView {

    @BindView(R.id.tv_user_address)
    TextView mUserAddress;

    @BindView(R.id.ibiv_task_feedback_image)
    ImageBatchView mFeedbackImageBatchView;

    @BindView(R.id.et_feedback_info)
    EditText mFeedbackText;

    @BindView(R.id.tv_commit)
    TextView mSubmitBtn;

    /**
     * Created in init after the guid check. Every callback below calls into it, so it must exist
     * before any of them can fire.
     */
    private TaskSearchPresenter presenter;

    /**
     * Reverse-geocodes the last known position. The listener writes the formatted address only
     * when the result, its address and its text are all non-empty, so a failed lookup leaves the
     * label unchanged.
     */
    private void locateCurrentAddress() {
        AppMethodBeat.i(84965);
        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        // A coordinate of exactly 0 on either axis is treated as having no fix. For example,
        // (31.2, 0.0) skips the lookup, and nothing retries it later.
        if (latLng.latitude == 0d || latLng.longitude == 0d) {
            AppMethodBeat.o(84965);
            return;
        }
        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        LocationManagerImpl.getInstance().reverseGeocode(this, latLonPoint, new RegeocodeListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result) {
                AppMethodBeat.i(84962);
                if (result != null && result.getRegeocodeAddress() != null
                        && !TextUtils.isEmpty(result.getRegeocodeAddress().getFormatAddress())) {
                    String formatAddress = result.getRegeocodeAddress().getFormatAddress();
                    mUserAddress.setText(formatAddress);
                }
                AppMethodBeat.o(84962);
            }
        });
        AppMethodBeat.o(84965);
    }

    /**
     * bikeNo is added only when it is non-empty, so init reads null both for a missing number and
     * for an empty one.
     */
    public static void start(Context content, String taskGuid, String bikeNo) {
        AppMethodBeat.i(84963);
        Intent intent = new Intent(content, TaskBikeNotFoundActivity.class);
        intent.putExtra("extra_key_task_guid", taskGuid);
        if (!TextUtils.isEmpty(bikeNo)) {
            intent.putExtra("extra_key_bike_no", bikeNo);
        }
        content.startActivity(intent);
        AppMethodBeat.o(84963);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_task_bike_not_found;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(84964);
        super.init();
        ButterKnife.bind(this);
        // Only a null guid closes the screen; an empty guid string passes this check.
        String taskGuid = null;
        Intent intent = getIntent();
        String bikeNo = null;
        if (intent != null) {
            taskGuid = intent.getStringExtra("extra_key_task_guid");
            bikeNo = intent.getStringExtra("extra_key_bike_no");
        }
        if (taskGuid == null) {
            finish();
            AppMethodBeat.o(84964);
            return;
        }
        // Created before the callbacks below, which read this field whenever they fire.
        presenter = new TaskBikeNotFoundPresenterImpl(this, this, taskGuid, bikeNo);

        mFeedbackImageBatchView.setCallback(new ImageBatchListenerAdapter() {
            @Override
            public void startGetPhoto() {
                AppMethodBeat.i(84958);
                presenter.openSearch(TaskBikeNotFoundActivity.this);
                AppMethodBeat.o(84958);
            }

            @Override
            public void onDeletePhoto(int position) {
                AppMethodBeat.i(84960);
                super.onDeletePhoto(position);
                presenter.selectFilters(mFeedbackImageBatchView.getImageShowUrls());
                AppMethodBeat.o(84960);
            }

            @Override
            public void showPhotoDialog(List<String> photoUrls, String deleteUrl, int current, List<String> deleteUrls) {
                AppMethodBeat.i(84959);
                PhotoViewDialog.create(TaskBikeNotFoundActivity.this, photoUrls, current).show();
                AppMethodBeat.o(84959);
            }
        });

        // The address arrives through the listener, so the label may fill only after init has
        // returned.
        locateCurrentAddress();

        mFeedbackText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                AppMethodBeat.i(84961);
                presenter.searchKeyword(s.toString());
                AppMethodBeat.o(84961);
            }
        });
        AppMethodBeat.o(84964);
    }

    /**
     * Forwards every result, whatever its request code, to the presenter. Note that the
     * presenter's argument order is data, requestCode, resultCode, which differs from this
     * method's.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(84966);
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(84966);
    }

    /**
     * Commit only calls presenter.clearSearch; the text and images are not read here.
     */
    @OnClick(R.id.tv_commit)
    void onCommitClick() {
        AppMethodBeat.i(84967);
        presenter.clearSearch();
        AppMethodBeat.o(84967);
    }

    @Override
    public void showKeyword(String text) {
        AppMethodBeat.i(84968);
        mFeedbackImageBatchView.addImage(text);
        presenter.selectFilters(mFeedbackImageBatchView.getImageShowUrls());
        AppMethodBeat.o(84968);
    }

    @Override
    public void showSearchCount(int colorResource) {
        AppMethodBeat.i(84969);
        mSubmitBtn.setBackgroundColor(getResources().getColor(colorResource));
        AppMethodBeat.o(84969);
    }

    /**
     * Reports each window focus change to the AppMethodBeat tracer.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
