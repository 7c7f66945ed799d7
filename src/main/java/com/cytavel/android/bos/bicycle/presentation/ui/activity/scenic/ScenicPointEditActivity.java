/*
 * Screen for creating or editing a scenic parking point, which sends user input to a presenter and
 * gets display updates back through the ScenicParkingView callbacks. startCreate and startEdit put
 * the mode flag, the scenicGuid and either coordinates or a JSON-encoded item into the intent.
 * init reads these to choose the title, the button text and the first presenter call. The radius
 * text field and the seek bar both report a value to presenter.selectParkingType, and
 * setPointCount writes a value back into both while their listeners are detached. A captured photo
 * returns through onActivityResult, where the path stored by startGetPhoto is added to the image
 * view.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.scenic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.AppCompatSpinner;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.config.ScenicParkingType;
import com.cytavel.android.bos.bicycle.model.entity.senic.ScenicPointItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.scenic.ScenicPointEditPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.scenic.ScenicParkingContract;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.ScenicParkingTypeAdapter;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.PictureUtils;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.xw.repo.BubbleSeekBar;

import java.util.List;

public class ScenicPointEditActivity extends BaseBackActivity
        implements ScenicParkingContract.ScenicParkingView {
    @BindView(R.id.address)
    TextView addressTV;
    @BindView(R.id.ibiv_image)
    ImageBatchView imageBatchView;
    @BindView(R.id.info_scenic_name_edt)
    EditText scenicNameET;
    @BindView(R.id.info_scenic_radius_edt)
    EditText scenicRadiusET;
    @BindView(R.id.submit)
    TextView submitTV;
    @BindView(R.id.change_status)
    TextView changeStatusTV;
    @BindView(R.id.seekbar)
    BubbleSeekBar seekBar;
    @BindView(R.id.info_scenic_parking_type)
    AppCompatSpinner spotsType;

    /**
     * Created in init; the listeners and click handlers all call it, so they rely on init having
     * run first.
     */
    private ScenicParkingContract presenter;
    /**
     * Set by startGetPhoto to the path returned for the capture and read in onActivityResult; it
     * holds only the latest capture's path.
     */
    private String photoPath;
    /**
     * Handler tied to the main thread that creates the activity; create mode uses it to defer the
     * initial setPointCount(1).
     */
    private Handler handler = new Handler();
    /**
     * Links the image batch view to this screen: tapping an image opens a photo dialog at that
     * index, and the add action starts a camera capture.
     */
    private ImageBatchListener imageBatchCallback = new ImageBatchListener() {
        @Override
        public void showPhotoDialog(List<String> list, String des, int position, List<String> tags) {
            AppMethodBeat.i(93689);
            PhotoViewDialog.create(ScenicPointEditActivity.this, list, position).show();
            AppMethodBeat.o(93689);
        }

        @Override
        public void startGetPhoto() {
            AppMethodBeat.i(93688);
            // The 100 here is the request code that onActivityResult checks; if the two differ,
            // the captured photo is never added.
            photoPath = PictureUtils.capturePhoto(ScenicPointEditActivity.this, 100, 1);
            AppMethodBeat.o(93688);
        }
    };

    public ScenicPointEditActivity() {
        AppMethodBeat.i(93692);
        AppMethodBeat.o(93692);
    }

    /**
     * Launches create mode; init reads the coordinates back with 0.00 defaults and passes them to
     * presenter.locateParking.
     */
    public static void startCreate(Context context, String scenicGuid, double lat, double lng) {
        AppMethodBeat.i(93694);
        Intent intent = new Intent(context, ScenicPointEditActivity.class);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        intent.putExtra("isCreateModel", true);
        intent.putExtra("scenicGuid", scenicGuid);
        context.startActivity(intent);
        AppMethodBeat.o(93694);
    }

    /**
     * Launches edit mode; the item travels as a JSON string and init parses it back to
     * ScenicPointItem for presenter.selectPoint.
     */
    public static void startEdit(Context context, String scenicGuid, ScenicPointItem item) {
        AppMethodBeat.i(93693);
        Intent intent = new Intent(context, ScenicPointEditActivity.class);
        intent.putExtra("scenicPointItem", JacksonUtils.toJson(item));
        intent.putExtra("scenicGuid", scenicGuid);
        intent.putExtra("isCreateModel", false);
        context.startActivity(intent);
        AppMethodBeat.o(93693);
    }

    /**
     * Only the finger-release callback acts, so dragging sends no intermediate values; the
     * released progress goes to presenter.selectParkingType.
     */
    private BubbleSeekBar.OnProgressChangedListener seekBarListener = new BubbleSeekBar.OnProgressChangedListener() {
        @Override
        public void onProgressChanged(int progress, float progressFloat) {
        }

        @Override
        public void getProgressOnFinally(int progress, float progressFloat) {
        }

        @Override
        public void getProgressOnActionUp(int progress, float progressFloat) {
            AppMethodBeat.i(93690);
            presenter.selectParkingType(progress);
            AppMethodBeat.o(93690);
        }
    };

    /**
     * Validates typed radius text: non-numeric text falls back to -1, and only values from 1 to
     * 200 reach presenter.selectParkingType. Anything else shows the invalid-radius message, so
     * "150" is forwarded while "0", "250" or "abc" show the error.
     */
    private TextWatcher radiusWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            AppMethodBeat.i(93691);
            // Empty text returns early, so deleting every digit while typing shows no error.
            if (TextUtils.isEmpty(s)) {
                AppMethodBeat.o(93691);
                return;
            }
            int radius = -1;
            try {
                radius = Integer.valueOf(s.toString());
            } catch (NumberFormatException e) {
            }
            if (radius > 0 && radius <= 200) {
                presenter.selectParkingType(radius);
            } else {
                showError(getString(R.string.msg_scenic_point_radius_invalid));
            }
            AppMethodBeat.o(93691);
        }
    };

    /**
     * Writes the value into both the radius field and the seek bar. The watcher and the seek bar
     * listener are detached first and reattached last, so this update does not trigger
     * selectParkingType from either control.
     */
    @Override
    public void setPointCount(int count) {
        AppMethodBeat.i(93698);
        scenicRadiusET.removeTextChangedListener(radiusWatcher);
        seekBar.setOnProgressChangedListener(null);
        // Clear then append replaces the content of the existing Editable instead of setting new
        // text.
        scenicRadiusET.getText().clear();
        scenicRadiusET.getText().append(String.valueOf(count));
        seekBar.setProgress(count);
        seekBar.setOnProgressChangedListener(seekBarListener);
        scenicRadiusET.addTextChangedListener(radiusWatcher);
        AppMethodBeat.o(93698);
    }

    @Override
    public void setPointName(String parkingName) {
        AppMethodBeat.i(93696);
        addressTV.setText(parkingName);
        AppMethodBeat.o(93696);
    }

    /**
     * A null list leaves the current thumbnails or full-size URLs unchanged, so either list can be
     * updated alone.
     */
    @Override
    public void showPoints(List<String> toShowBig, List<String> toShowSmall) {
        AppMethodBeat.i(93699);
        if (toShowSmall != null) {
            imageBatchView.setImageShowUrls(toShowSmall);
        }
        if (toShowBig != null) {
            imageBatchView.setBigImageShowUrls(toShowBig);
        }
        AppMethodBeat.o(93699);
    }

    /**
     * When disabled, the button stays shown with its enable text and green background, so the
     * point can be enabled again.
     */
    @Override
    public void setPointEnabled(boolean enabled) {
        AppMethodBeat.i(93703);
        if (enabled) {
            changeStatusTV.setText(getString(R.string.btn_scenic_delete));
            changeStatusTV.setBackgroundResource(R.color.color_R);
            changeStatusTV.setVisibility(View.VISIBLE);
        } else {
            changeStatusTV.setVisibility(View.VISIBLE);
            changeStatusTV.setText(getString(R.string.btn_scenic_enable));
            changeStatusTV.setBackgroundResource(R.color.color_green);
        }
        AppMethodBeat.o(93703);
    }

    /**
     * The presenter gives a 1-based position and the spinner is 0-based, so 1 selects item 0 and 2
     * selects item 1; any other value keeps the current selection. onSubmitClick adds the 1 back.
     */
    @Override
    public void setTypeIndex(int position) {
        AppMethodBeat.i(93704);
        if (position == 1 || position == 2) {
            spotsType.setSelection(position - 1);
        }
        AppMethodBeat.o(93704);
    }

    @Override
    public void setTypeName(String name) {
        AppMethodBeat.i(93697);
        scenicNameET.setText(name);
        AppMethodBeat.o(93697);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_scenic_point_edit;
    }

    /**
     * Binds the views, builds the presenter and fills the spinner before branching on
     * isCreateModel, which defaults to false, meaning edit mode.
     */
    @Override
    protected void init() {
        AppMethodBeat.i(93695);
        super.init();
        ButterKnife.bind(this);
        boolean isCreateModel = getIntent().getBooleanExtra("isCreateModel", false);
        presenter = new ScenicPointEditPresenterImpl(this, this);
        List<ScenicParkingType> parkingTypes = presenter.getParkingTypes();
        // With an empty or null type list no adapter is set, so the spinner stays empty.
        if (!CollectionUtils.isEmpty(parkingTypes)) {
            ScenicParkingTypeAdapter adapter = new ScenicParkingTypeAdapter(parkingTypes);
            spotsType.setPopupBackgroundResource(R.drawable.business_bicycle_shape_bottom_radius_bg_gray);
            spotsType.setAdapter(adapter);
        }
        if (isCreateModel) {
            setTitle(getString(R.string.title_create_scenic_point));
            submitTV.setText(getString(R.string.btn_create_scenic_point));
            presenter.locateParking(getIntent().getDoubleExtra("lat", 0.00),
                    getIntent().getDoubleExtra("lng", 0.00));
            changeStatusTV.setVisibility(View.GONE);
            // Posting runs the starting radius of 1 after init has returned, not during it.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    AppMethodBeat.i(93687);
                    setPointCount(1);
                    AppMethodBeat.o(93687);
                }
            });
        } else {
            setTitle(getString(R.string.title_edit_scenic_point));
            submitTV.setText(getString(R.string.btn_edit_scenic_point));
            // Edit mode shows the change-status button, while create mode hides it.
            presenter.selectPoint(JacksonUtils.fromJson(getIntent().getStringExtra("scenicPointItem"), ScenicPointItem.class));
            changeStatusTV.setVisibility(View.VISIBLE);
        }
        imageBatchView.setCallback(imageBatchCallback);
        AppMethodBeat.o(93695);
    }

    /**
     * Every result goes to the presenter first; the photo is added only for request code 100,
     * RESULT_OK and a non-empty stored path.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(93705);
        super.onActivityResult(requestCode, resultCode, data);
        presenter.handleParkingResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && !TextUtils.isEmpty(photoPath)) {
            imageBatchView.addImage(photoPath);
        }
        AppMethodBeat.o(93705);
    }

    /**
     * The change-address click delegates to presenter.loadParkingTypes.
     */
    @OnClick(R.id.change_address)
    public void onChangeAddressClick() {
        AppMethodBeat.i(93700);
        presenter.loadParkingTypes();
        AppMethodBeat.o(93700);
    }

    /**
     * Sends the name, the scenicGuid from the launching intent, the current image URLs and the
     * spinner position made 1-based to match setTypeIndex.
     */
    @OnClick(R.id.submit)
    public void onSubmitClick() {
        AppMethodBeat.i(93701);
        presenter.submitParking(scenicNameET.getText().toString(),
                getIntent().getStringExtra("scenicGuid"),
                imageBatchView.getImageShowUrls(),
                spotsType.getSelectedItemPosition() + 1);
        AppMethodBeat.o(93701);
    }

    /**
     * Delegates to presenter.refreshParking; setPointEnabled sets this button's text and colour.
     */
    @OnClick(R.id.change_status)
    public void onChangeStatusClick() {
        AppMethodBeat.i(93702);
        presenter.refreshParking();
        AppMethodBeat.o(93702);
    }

    /**
     * Forwards focus changes to the Matrix trace library after the standard handling.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
