/*
 * Create-or-edit form for a site, holding an address, photos, a name and a remark, with
 * CityManagerStorageEditPresenterImpl doing the work. startCreateModel opens it with a drawn area
 * (centre, draw type, radius, points), which init passes to presenter.showArea. startEditWithSite
 * and startEditByGuid open it with a city guid and a site guid, and init calls
 * presenter.searchPlace. The presenter fills the form through the SiteSearchView callbacks and
 * picks, through showRange, whether the bottom buttons or a single status bar show. Clicks pass
 * field text and image URLs to the presenter, and photo results come back through
 * onActivityResult.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.sitemanage.CityManagerStorageEditPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.sitemanage.SiteSearchPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class CityManagerStorageEditActivity extends BaseBackActivity implements SiteSearchPresenter.SiteSearchView {

    @BindView(R.id.address)
    EditText mAddress;
    @BindView(R.id.ibiv_image)
    ImageBatchView mIbivImage;
    @BindView(R.id.info_city_manager_storage_name)
    EditText mInfoCityManagerStorageName;
    @BindView(R.id.change_status)
    TextView mChangeStatus;
    @BindView(R.id.submit)
    TextView mSubmit;
    @BindView(R.id.remark)
    EditText tvRemark;

    @BindView(R.id.tv_check_status)
    TextView tvCheckStatus;

    @BindView(R.id.lv_bottom_btn)
    LinearLayout lvBottomBtns;

    private SiteSearchPresenter presenter;
    /**
     * Holds the last flag passed to setProgress; onChangeStatusClick sends its negation to
     * presenter.setLoading.
     */
    private boolean enabled;

    /**
     * Filled only in create mode. In edit mode they stay 0, 0 and null.
     */
    private int drawType, radius;
    private ArrayList<LatLng> points;

    private ImageBatchListener photoCallback;

    /**
     * Builds photoCallback at construction. Its startGetPhoto reads presenter only when called, by
     * which point init has set it.
     */
    public CityManagerStorageEditActivity() {
        AppMethodBeat.i(93907);
        photoCallback = new ImageBatchListener() {
            @Override
            public void showPhotoDialog(List<String> thumbnailUrl, String addedImage, int position, List<String> imageUrl) {
                AppMethodBeat.i(93906);
                // This viewer shows the imageUrl list, not the thumbnails, starting at the tapped
                // position.
                PhotoViewDialog.create(
                        CityManagerStorageEditActivity.this,
                        imageUrl, position).show();
                AppMethodBeat.o(93906);
            }

            @Override
            public void startGetPhoto() {
                AppMethodBeat.i(93905);
                presenter.bindActivity(CityManagerStorageEditActivity.this);
                AppMethodBeat.o(93905);
            }
        };
        AppMethodBeat.o(93907);
    }

    /**
     * The extra keys written here must match the ones init reads in its create branch. The points
     * list travels as a Parcelable array list.
     */
    public static void startCreateModel(Context context, double latitude,
                                        double longtitude, ArrayList<LatLng> points, int radius, int drawType) {
        AppMethodBeat.i(93910);
        Intent intent = new Intent(context, CityManagerStorageEditActivity.class);
        intent.putExtra("lat", latitude);
        intent.putExtra("lng", longtitude);
        intent.putExtra("isCreateModel", true);
        intent.putExtra("drawType", drawType);
        intent.putExtra("radius", radius);
        intent.putParcelableArrayListExtra("points", points);
        context.startActivity(intent);
        AppMethodBeat.o(93910);
    }

    public static void startEditWithSite(Context context, SiteItem siteItem) {
        AppMethodBeat.i(93908);
        // siteItem must be non-null; the call always allows going on to the next step (isCanNext
        // true).
        startEditByGuid(context, siteItem.getCityGuid(), siteItem.getGuid(), true);
        AppMethodBeat.o(93908);
    }

    /**
     * The isCreateModel false extra sends init down the edit branch, which reads CANGONEXT with a
     * default of true.
     */
    public static void startEditByGuid(Context context, String cityGuid, String storageGuid, boolean isCanNext) {
        AppMethodBeat.i(93909);
        Intent intent = new Intent(context, CityManagerStorageEditActivity.class);
        intent.putExtra("cityguid", cityGuid);
        intent.putExtra("spotguid", storageGuid);
        intent.putExtra("isCreateModel", false);
        intent.putExtra("CANGONEXT", isCanNext);
        context.startActivity(intent);
        AppMethodBeat.o(93909);
    }

    @Override protected int getContentView() {
        return R.layout.business_bicycle_activity_city_manager_storage;
    }

    @Override protected void init() {
        AppMethodBeat.i(93911);
        super.init();
        ButterKnife.bind(this);
        // Created before the mode check because both branches call into the presenter.
        presenter = new CityManagerStorageEditPresenterImpl(this, this);
        boolean isCreateModel = getIntent().getBooleanExtra("isCreateModel", false);
        mIbivImage.setCallback(photoCallback);

        if (isCreateModel) {
            setTitle(getString(R.string.title_create_city_manager_storage));
            // The status button is hidden while creating; showRange makes it visible again in the
            // edit layout.
            mChangeStatus.setVisibility(View.GONE);
            mSubmit.setText(getString(R.string.btn_create_scenic_point));
            // If the extras are absent, drawType defaults to 1, radius to 0 and points to null,
            // and these values reach showArea as they are.
            drawType = getIntent().getIntExtra("drawType", 1);
            radius = getIntent().getIntExtra("radius", 0);
            points = getIntent().getParcelableArrayListExtra("points");
            presenter.showArea(
                    getIntent().getDoubleExtra("lat", 0),
                    getIntent().getDoubleExtra("lng", 0),
                    drawType,
                    radius,
                    points);
        } else {
            String cityguid = getIntent().getStringExtra("cityguid");
            String storageguid = getIntent().getStringExtra("spotguid");
            // Defaults to true when the extra is absent, which matches what startEditWithSite
            // passes.
            boolean isCanNext = getIntent().getBooleanExtra("CANGONEXT", true);
            presenter.searchPlace(cityguid, storageguid, isCanNext);
        }
        AppMethodBeat.o(93911);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(93923);
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(93923);
    }

    @OnClick(R.id.change_address)
    public void onChangeAddressClick() {
        AppMethodBeat.i(93920);
        presenter.clearResults();
        AppMethodBeat.o(93920);
    }

    @OnClick(R.id.change_status)
    public void onChangeStatusClick() {
        AppMethodBeat.i(93921);
        // Toggles based on the stored flag: if setProgress last stored true, this sends
        // setLoading(false).
        presenter.setLoading(!enabled);
        AppMethodBeat.o(93921);
    }

    @OnClick(R.id.tv_check_status)
    public void onCheckStatusClick() {
        AppMethodBeat.i(93922);
        presenter.refresh();
        AppMethodBeat.o(93922);
    }

    @OnClick(R.id.submit)
    public void onSubmitClick() {
        AppMethodBeat.i(93919);
        // All three text fields are trimmed before sending, so whitespace-only input arrives as
        // empty strings.
        presenter.submitSearch(mAddress.getText().toString().trim(), mIbivImage.getImageShowUrls(),
                mInfoCityManagerStorageName.getText().toString().trim(), tvRemark.getText().toString().trim());
        AppMethodBeat.o(93919);
    }

    @Override
    public void showKeyword(String keyword) {
        AppMethodBeat.i(93912);
        mAddress.setText(keyword);
        AppMethodBeat.o(93912);
    }

    @Override
    public void showCity(String imageUrl) {
        AppMethodBeat.i(93913);
        mIbivImage.addImage(imageUrl);
        AppMethodBeat.o(93913);
    }

    @Override
    public void showDistrict(String district) {
        AppMethodBeat.i(93915);
        mInfoCityManagerStorageName.setText(district);
        AppMethodBeat.o(93915);
    }

    @Override
    public void showStreet(String remark) {
        AppMethodBeat.i(93918);
        tvRemark.setText(remark);
        AppMethodBeat.o(93918);
    }

    @Override
    public void showRange(int checkStatus, int type, boolean hasMoreImages) {
        AppMethodBeat.i(93914);
        // There are three outcomes. type 1 with checkStatus 1 shows a disabled yellow tips bar.
        // checkStatus 1 with any other type shows an enabled bar whose clicks go to
        // presenter.refresh. Any other checkStatus shows the edit buttons.
        if (type == 1 && checkStatus == 1) {
            // checking status
            setTitle(presenter.getLabel(type));
            lvBottomBtns.setVisibility(View.GONE);
            tvCheckStatus.setVisibility(View.VISIBLE);
            tvCheckStatus.setEnabled(false);
            tvCheckStatus.setText(getString(R.string.business_bicycle_checking_status_tips));
            tvCheckStatus.setBackgroundColor(ResourceUtils.getColor4(R.color.bicycle_standard_yellow));
        } else {
            // Example: type 2 with checkStatus 1 and hasMoreImages true gives a clickable bar in
            // color_B with the more-info text. With hasMoreImages false, the bar is yellow with
            // the tips text.
            if (checkStatus == 1) {
                setTitle(presenter.getLabel(type));
                lvBottomBtns.setVisibility(View.GONE);
                tvCheckStatus.setVisibility(View.VISIBLE);
                tvCheckStatus.setEnabled(true);
                if (hasMoreImages) {
                    tvCheckStatus.setText(getString(R.string.business_bicycle_checking_status_goto_more_info));
                    tvCheckStatus.setBackgroundColor(ResourceUtils.getColor4(R.color.color_B));
                } else {
                    tvCheckStatus.setText(getString(R.string.business_bicycle_checking_status_tips));
                    tvCheckStatus.setBackgroundColor(ResourceUtils.getColor4(R.color.bicycle_standard_yellow));
                }
            } else {
                // Every checkStatus other than 1 lands here and restores the bottom buttons,
                // including the status button hidden in create mode.
                lvBottomBtns.setVisibility(View.VISIBLE);
                tvCheckStatus.setVisibility(View.GONE);
                setTitle(getString(R.string.title_edit_city_manager_storage));
                mSubmit.setText(getString(R.string.btn_edit_scenic_point));
                mChangeStatus.setText(R.string.btn_scenic_delete);
                mChangeStatus.setVisibility(View.VISIBLE);
            }
        }
        AppMethodBeat.o(93914);
    }

    @Override
    public void setProgress(boolean disabled) {
        AppMethodBeat.i(93916);
        // Stores the flag for the next status click. true shows the delete text on color_R, and
        // false shows the enable text on color_green.
        this.enabled = disabled;
        mChangeStatus.setText(getString(disabled ? R.string.btn_scenic_delete : R.string.btn_scenic_enable));
        mChangeStatus.setBackgroundColor(getResources().getColor(disabled ? R.color.color_R : R.color.color_green));
        AppMethodBeat.o(93916);
    }

    @Override
    public void showImages(List<ImageItem> imageItemList) {
        AppMethodBeat.i(93917);
        // A null or empty list leaves the image strip untouched. Otherwise the thumbnails are
        // displayed and the original URLs are set for large viewing.
        if (!CollectionUtils.isEmpty(imageItemList)) {
            mIbivImage.setImageShowUrls(ImageItem.getThumbnailUrls(imageItemList));
            mIbivImage.setBigImageShowUrls(ImageItem.getOriginalImageUrls(imageItemList));
        }
        AppMethodBeat.o(93917);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports the focus change to Matrix tracing after the normal handling.
        AppMethodBeat.at(this, hasFocus);
    }
}
