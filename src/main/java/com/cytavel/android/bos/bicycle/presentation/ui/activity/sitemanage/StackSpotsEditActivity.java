/*
 * Form screen for creating or editing a stack spot: its name, address, maximum bike count, remark
 * and photos, plus an enable or disable state when editing. startForCreate and startForEdit pack
 * different extras, and init reads isCreateModel to choose the mode. It then passes either the
 * drawn location or the deserialized SiteItem to StackSpotsEditPresenterImpl. The presenter fills
 * the form back through the SitePhotoView callbacks, and the buttons, the photo widget and
 * onActivityResult all forward to it. onSubmitClick gathers the trimmed field texts and the shown
 * image URLs for submission.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.sitemanage.StackSpotsEditPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.sitemanage.SitePhotoPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class StackSpotsEditActivity
        extends BaseBackActivity
        implements SitePhotoPresenter.SitePhotoView {
    /**
     * Holds the last state pushed by the presenter through setLoading, and onChangeStatusClick
     * requests the opposite of it.
     */
    private boolean enabled;
    @BindView(2131427367)
    EditText mAddress;
    @BindView(2131427499)
    TextView mChangeAddress;
    @BindView(2131427501)
    TextView mChangeStatus;
    @BindView(2131427816)
    ImageBatchView mIbivImage;
    @BindView(2131428336)
    EditText mMaxHoldBikeNum;
    @BindView(2131428826)
    EditText mStackName;
    @BindView(2131428846)
    TextView mSubmit;
    /**
     * Created in the constructor, before init runs, so it already exists when init hands it to
     * mIbivImage.
     */
    private ImageBatchListener imageCallback;
    @BindView(2131428518)
    EditText etRemark;
    /**
     * Created in init, so the callbacks and click handlers rely on init having run first.
     */
    private StackSpotsEditPresenterImpl presenter;

    public StackSpotsEditActivity() {
        AppMethodBeat.i(94104);
        this.imageCallback = new ImageBatchListener() {
            @Override
            public void showPhotoDialog(List<String> urls, String url, int position, List<String> extraUrls) {
                AppMethodBeat.i(94103);
                // Opens the preview on extraUrls at position; the urls and url arguments are not
                // used here.
                PhotoViewDialog.create(StackSpotsEditActivity.this, extraUrls, position).show();
                AppMethodBeat.o(94103);
            }

            @Override
            public void startGetPhoto() {
                AppMethodBeat.i(94102);
                // Asks the presenter to start getting a photo, with this activity as the host.
                StackSpotsEditActivity.this.presenter.takePhoto(StackSpotsEditActivity.this);
                AppMethodBeat.o(94102);
            }
        };
        AppMethodBeat.o(94104);
    }

    /**
     * Create mode: passes the picked point, the drawn shape (drawType, radius and points) and
     * isCreateModel set to true, and starts the screen for a result under requestCode.
     */
    public static void startForCreate(Activity activity, double lat, double lng, ArrayList<LatLng> points, int radius, int drawType, int requestCode) {
        AppMethodBeat.i(94106);
        Intent intent = new Intent(activity, StackSpotsEditActivity.class);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        intent.putExtra("isCreateModel", true);
        intent.putExtra("drawType", drawType);
        intent.putExtra("radius", radius);
        intent.putParcelableArrayListExtra("points", points);
        activity.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(94106);
    }

    /**
     * Edit mode: the SiteItem travels as a JSON string that init rebuilds with JacksonUtils, and
     * the screen is started without asking for a result.
     */
    public static void startForEdit(Context context, SiteItem siteItem) {
        AppMethodBeat.i(94105);
        Intent intent = new Intent(context, StackSpotsEditActivity.class);
        intent.putExtra("siteItem", JacksonUtils.toJson(siteItem));
        intent.putExtra("isCreateModel", false);
        context.startActivity(intent);
        AppMethodBeat.o(94105);
    }

    @Override
    public void setIndex(int maxHoldBikeNum) {
        AppMethodBeat.i(94113);
        // Shows the count as text, so for example 20 is written as "20".
        this.mMaxHoldBikeNum.setText(String.valueOf(maxHoldBikeNum));
        AppMethodBeat.o(94113);
    }

    @Override
    public void showPhotoUrl(String address) {
        AppMethodBeat.i(94108);
        // Fills the address field with the given text.
        this.mAddress.setText(address);
        AppMethodBeat.o(94108);
    }

    @Override
    public void showPhotos(List<ImageItem> images) {
        AppMethodBeat.i(94112);
        // Sets thumbnail and original URLs as a pair from the same list. An empty list leaves the
        // images already shown.
        if (!CollectionUtils.isEmpty(images)) {
            this.mIbivImage.setImageShowUrls(ImageItem.getThumbnailUrls(images));
            this.mIbivImage.setBigImageShowUrls(ImageItem.getOriginalImageUrls(images));
        }
        AppMethodBeat.o(94112);
    }

    @Override
    public void setLoading(boolean isEnabled) {
        AppMethodBeat.i(94111);
        // Stores the state and restyles the status button: enabled shows btn_scenic_delete on
        // color_R, while disabled shows btn_scenic_enable on color_green.
        this.enabled = isEnabled;
        this.mChangeStatus.setText(getString(isEnabled ? R.string.btn_scenic_delete : R.string.btn_scenic_enable));
        TextView changeStatus = this.mChangeStatus;
        Resources resources;
        int colorRes;
        if (isEnabled) {
            resources = getResources();
            colorRes = R.color.color_R;
        } else {
            resources = getResources();
            colorRes = R.color.color_green;
        }
        changeStatus.setBackgroundColor(resources.getColor(colorRes));
        AppMethodBeat.o(94111);
    }

    @Override
    public void showName(String url) {
        AppMethodBeat.i(94109);
        // Appends one image URL to the photo widget.
        this.mIbivImage.addImage(url);
        AppMethodBeat.o(94109);
    }

    @Override
    public void showTip(String name) {
        AppMethodBeat.i(94110);
        // Fills the name field.
        this.mStackName.setText(name);
        AppMethodBeat.o(94110);
    }

    @Override
    public void showRemark(String remark) {
        AppMethodBeat.i(94114);
        this.etRemark.setText(remark);
        AppMethodBeat.o(94114);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_stack_spots;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(94107);
        super.init();
        ButterKnife.bind(this);
        this.presenter = new StackSpotsEditPresenterImpl(this, this);
        // A missing extra counts as edit mode, which then reads the siteItem extra.
        boolean isCreateModel = getIntent().getBooleanExtra("isCreateModel", false);
        this.mIbivImage.setCallback(this.imageCallback);
        // Create mode hides the status button and returns early, so none of the edit-mode setup
        // below runs.
        if (isCreateModel) {
            setTitle(getString(R.string.title_add_stack_spots));
            // The status button is hidden in create mode.
            this.mChangeStatus.setVisibility(View.GONE);
            this.mSubmit.setText(getString(R.string.btn_create_scenic_point));
            // Fallbacks when an extra is absent: drawType 1, radius 0, and lat and lng 0.0.
            int drawType = getIntent().getIntExtra("drawType", 1);
            int radius = getIntent().getIntExtra("radius", 0);
            ArrayList points = getIntent().getParcelableArrayListExtra("points");
            this.presenter.updateLocation(getIntent().getDoubleExtra("lat", 0.0D), getIntent().getDoubleExtra("lng", 0.0D), drawType, radius, points);
            AppMethodBeat.o(94107);
            return;
        }
        // Edit mode shows the status button with the delete label until setLoading changes its
        // text and color.
        setTitle(getString(R.string.title_edit_stack_spots));
        this.mSubmit.setText(getString(R.string.btn_edit_scenic_point));
        this.mChangeStatus.setText(R.string.btn_scenic_delete);
        this.presenter.loadSite(JacksonUtils.fromJson(getIntent().getStringExtra("siteItem"), SiteItem.class));
        this.mChangeStatus.setVisibility(View.VISIBLE);
        AppMethodBeat.o(94107);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(94118);
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the presenter whatever its requestCode, with data passed
        // through as received.
        this.presenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(94118);
    }

    @OnClick({2131427499})
    public void onChangeAddressClick() {
        AppMethodBeat.i(94116);
        this.presenter.openSiteMap();
        AppMethodBeat.o(94116);
    }

    @OnClick({2131427501})
    public void onChangeStatusClick() {
        AppMethodBeat.i(94117);
        // Example: after setLoading(true), a tap calls setUseStatus(false).
        this.presenter.setUseStatus(!this.enabled);
        AppMethodBeat.o(94117);
    }

    @OnClick({2131428846})
    public void onSubmitClick() {
        AppMethodBeat.i(94115);
        // The address, name, maximum count and remark are sent as trimmed strings, so an empty or
        // non-numeric count reaches the presenter unchanged, together with the image URLs
        // currently shown.
        this.presenter.submit(this.mAddress.getText().toString().trim(), this.mIbivImage.getImageShowUrls(), this.mStackName.getText().toString().trim(), this.mMaxHoldBikeNum.getText().toString().trim(), this.etRemark.getText().toString().trim());
        AppMethodBeat.o(94115);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
