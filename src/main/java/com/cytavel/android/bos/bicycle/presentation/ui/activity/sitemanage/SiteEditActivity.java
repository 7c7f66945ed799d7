package com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.sitemanage.SiteEditPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.sitemanage.SiteAddPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.PictureUtils;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.bicyclemaintain.R;

import java.util.List;

/**
 * Creates or edits an ordinary parking site (site type 1): its address (picked on the site map),
 * name, photos, description and whether it is in use. SiteEditActivity_ViewBinding binds its views.
 */
public class SiteEditActivity extends BaseBackActivity implements SiteAddPresenter.SiteAddView {
    private static final int REQUEST_PHOTO = 100;

    TextView addressTV;
    ImageBatchView imageBatchView;
    EditText siteNameET;
    EditText inputDescTV;
    TextView submitTV;
    CheckBox siteStatusEnable;
    CheckBox siteStatusDisable;
    TextView siteStatusInfoTV;
    LinearLayout siteStatusLayout;

    private SiteAddPresenter presenter;
    private String photoPath;

    public static void start(Context context, SiteItem siteItem) {
        startEdit(context, siteItem);
    }

    public static void startEdit(Context context, SiteItem siteItem) {
        Intent intent = new Intent(context, SiteEditActivity.class);
        intent.putExtra("siteItem", JacksonUtils.toJson(siteItem));
        context.startActivity(intent);
    }

    public static void startCreate(Context context, double lat, double lng) {
        Intent intent = new Intent(context, SiteEditActivity.class);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        context.startActivity(intent);
    }

    private final ImageBatchListener imageCallback = new ImageBatchListener() {
        @Override
        public void startGetPhoto() {
            photoPath = PictureUtils.capturePhoto(SiteEditActivity.this, REQUEST_PHOTO, 1);
        }

        @Override
        public void showPhotoDialog(List<String> images, String featureId, int position, List<String> tag) {
            PhotoViewDialog.create(SiteEditActivity.this, tag, position).show();
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_site_edit;
    }

    @Override
    protected void init() {
        super.init();
        ButterKnife.bind(this);
        imageBatchView.setCallback(imageCallback);
        presenter = new SiteEditPresenterImpl(this, this);
        String siteJson = getIntent().getStringExtra("siteItem");
        if (!TextUtils.isEmpty(siteJson)) {
            topBar.setTitle(R.string.business_bicycle_site_edit_title);
            submitTV.setText(R.string.confirm_modify);
            siteStatusLayout.setVisibility(View.VISIBLE);
            presenter.showSite(JacksonUtils.fromJson(siteJson, SiteItem.class));
        } else {
            topBar.setTitle(R.string.business_bicycle_site_create_title);
            submitTV.setText(R.string.create_finish);
            siteStatusLayout.setVisibility(View.GONE);
            presenter.setLocation(getIntent().getDoubleExtra("lat", 0), getIntent().getDoubleExtra("lng", 0));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResultData(requestCode, resultCode, data);
        if (requestCode == REQUEST_PHOTO && resultCode == RESULT_OK && !TextUtils.isEmpty(photoPath)) {
            imageBatchView.addImage(photoPath);
        }
    }

    public void onSubmitClick() {
        presenter.submitSite(siteNameET.getText().toString().trim(), imageBatchView.getImageShowUrls(),
                inputDescTV.getText().toString().trim());
    }

    public void onChangeAddressClick() {
        presenter.loadSite();
    }

    public void siteStatusEnableClick() {
        presenter.refresh();
    }

    public void siteStatusDisableClick() {
        presenter.cancel();
    }

    public void siteStatusEnableTVClick() {
        presenter.refresh();
    }

    public void siteStatusDisableTVClick() {
        presenter.cancel();
    }

    /**
     * The presenter hands the site's use status here.
     */
    @Override
    public void setLoading(boolean useStatus) {
        siteStatusEnable.setChecked(useStatus);
        siteStatusDisable.setChecked(!useStatus);
        siteStatusInfoTV.setText(useStatus ? R.string.business_bicycle_site_status_enable : R.string.business_bicycle_site_status_disable);
    }

    /**
     * The presenter shows the site's address here.
     */
    @Override
    public void showName(String address) {
        addressTV.setText(address);
    }

    /**
     * The presenter shows the site's name here.
     */
    @Override
    public void showAddress(String name) {
        siteNameET.setText(name);
    }

    /**
     * The presenter shows the site's description here.
     */
    @Override
    public void showPhone(String description) {
        inputDescTV.setText(description);
    }

    @Override
    public void showImages(List<ImageItem> imageItems) {
        List<String> thumbnails = ImageItem.getThumbnailUrls(imageItems);
        List<String> images = ImageItem.getOriginalImageUrls(imageItems);
        imageBatchView.setImageShowUrls(thumbnails);
        imageBatchView.setBigImageShowUrls(images);
    }
}
