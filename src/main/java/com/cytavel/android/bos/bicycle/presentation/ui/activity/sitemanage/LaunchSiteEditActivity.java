/*
 * Lets the user create a new launch site from a map location or edit an existing SiteItem,
 * collecting address, photos, name, type, a count field, a remark, a delivery area and
 * put-strategy attributes. The static start methods put either coordinates and area geometry or a
 * JSON-serialized SiteItem into the Intent. init reads the isCreateModel flag to choose which of
 * those two paths the presenter takes. The presenter pushes data back through the SiteDetailView
 * callbacks, which fill the views and the selector fields declared near the bottom of the class.
 * Submit, status and address clicks hand the current field values back to the presenter, and
 * camera results come back through onActivityResult.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.talrelia.ckubt.event.UBTEvent;
import com.cytavel.android.bos.bicycle.config.LaunchSiteType;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.DeliveryArea;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItem;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItemAttribute;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.sitemanage.LaunchSiteEditPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.sitemanage.SiteDetailPresenter;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.sitemanage.SiteDetailPresenter.SiteDetailView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.dialog.StringSingleSelectDialog;
import com.cytavel.android.bos.bicycle.presentation.ui.view.site.SitePutStrategyView;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.PictureUtils;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public class LaunchSiteEditActivity extends BaseBackActivity implements SiteDetailView {
    /**
     * Filled in by LaunchSiteEditActivity_ViewBinding when ButterKnife.bind runs in init; these
     * fields are null before that and again after unbind.
     */
    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.address)
    EditText addressEt;
    @BindView(R.id.ibiv_image)
    ImageBatchView ibivImage;
    @BindView(R.id.info_launch_spots_name)
    EditText spotsName;
    @BindView(R.id.info_launch_spots_type)
    TextView spotsType;
    @BindView(R.id.info_launch_spots_needs_num)
    EditText spotsNeedsNum;
    @BindView(R.id.change_status)
    TextView changeStatus;

    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.remark)
    EditText tvRemark;
    @BindView(R.id.info_launch_lot_type)
    TextView tvLotType;
    @BindView(R.id.sitePutStrategyView)
    SitePutStrategyView sitePutStrategyView;

    /**
     * Path returned by PictureUtils.capturePhoto when the camera is launched; onActivityResult
     * reads it to add the shot to ibivImage, because the result Intent is not used to find the
     * photo.
     */
    private String photoPath;
    /**
     * Created in init after the views are bound; the click handlers and initSelectors call it and
     * rely on it being non-null.
     */
    private SiteDetailPresenter presenter;

    /**
     * Opens the screen in create mode and delivers its result to requestCode; the extras match
     * startCreate, and init reads them back with defaults of 0 for lat, lng and radius and 1 for
     * drawType.
     */
    public static void startCreateForResult(Activity activity, double lat, double lon, ArrayList<LatLng> areaPoints,
            int radius, int drawType, final int requestCode) {
        Intent intent = new Intent(activity, LaunchSiteEditActivity.class);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lon);
        intent.putExtra("isCreateModel", true);
        intent.putParcelableArrayListExtra("areaPoints", areaPoints);
        intent.putExtra("drawType", drawType);
        intent.putExtra("radius", radius);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Same create-mode extras as startCreateForResult, but started without a result, so a Context
     * is enough instead of an Activity.
     */
    public static void startCreate(Context context, double lat, double lon, ArrayList<LatLng> areaPoints, int radius,
            int drawType) {
        Intent intent = new Intent(context, LaunchSiteEditActivity.class);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lon);
        intent.putExtra("isCreateModel", true);
        intent.putParcelableArrayListExtra("areaPoints", areaPoints);
        intent.putExtra("drawType", drawType);
        intent.putExtra("radius", radius);
        context.startActivity(intent);
    }

    /**
     * Edit mode passes the site as a JSON string, which init turns back into a SiteItem with
     * JacksonUtils.fromJson before handing it to presenter.showSite.
     */
    public static void startEdit(Context context, SiteItem siteItem) {
        Intent intent = new Intent(context, LaunchSiteEditActivity.class);
        intent.putExtra("launchSiteItem", JacksonUtils.toJson(siteItem));
        intent.putExtra("isCreateModel", false);
        context.startActivity(intent);
    }

    private ImageBatchListener imageCallback = new ImageBatchListener() {
        @Override
        public void startGetPhoto() {
            // Request code 100 is the one onActivityResult checks before adding photoPath to the
            // image list.
            photoPath = PictureUtils.capturePhoto(LaunchSiteEditActivity.this, 100, 1);
        }

        @Override
        public void showPhotoDialog(List<String> images, String featureId, int maxImageSize, List<String> tag) {
            // Opens PhotoViewDialog with the tag list and maxImageSize.
            PhotoViewDialog.create(LaunchSiteEditActivity.this, tag, maxImageSize).show();
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_launch_site_edit;
    }

    /**
     * Last value given to setLoading; true means the status button shows the delete label on red,
     * false the enable label on green.
     */
    private boolean enabled;

    @OnClick(R.id.change_address)
    public void onChangeAddressClick() {
        presenter.cancel();
    }

    /**
     * Sends the inverse of enabled along with the current image URLs, so a site currently shown as
     * enabled is passed as false.
     */
    @OnClick(R.id.change_status)
    public void onChangeStatusClick() {
        presenter.showAreaList(ibivImage.getImageShowUrls(), !enabled);
    }

    @OnClick(R.id.submit)
    public void onSubmitClick() {
        // Each text field is trimmed; spotsTypeValue stays 0 until a type is picked in the dialog
        // or set through setIndex.
        presenter.submitSite(addressEt.getText().toString().trim(), ibivImage.getImageShowUrls(),
                spotsName.getText().toString().trim(), spotsTypeValue,
                spotsNeedsNum.getText().toString().trim(), tvRemark.getText().toString().trim());
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports each window focus change to Matrix's AppMethodBeat tracer.
        com.tencent.matrix.trace.core.AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Builds the two single-choice pickers. spotsTypeNames is filled in the same order as
     * siteTypes, so the dialog's position indexes both lists: picking the second name sets
     * spotsTypeValue to siteTypes.get(1).value. The type picker gets a listener only when
     * loadLaunchTypes returned a non-empty list. The lot picker always gets one, but it opens only
     * after showAreas has filled lotTypeNames.
     */
    private void initSelectors() {
        siteTypes = presenter.loadLaunchTypes();
        if (siteTypes != null) {
            spotsTypeNames = new ArrayList<>();
            for (int i = 0; i < siteTypes.size(); i++) {
                spotsTypeNames.add(siteTypes.get(i).name);
            }
        }

        if (!CollectionUtils.isEmpty(siteTypes)) {
            spotsType.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    ClickTracker.trackClick(v);
                    if (spotsTypeNames == null) {
                        return;
                    }

                    StringSingleSelectDialog.Companion
                            .show(getSupportFragmentManager(), getString(R.string.info_launch_spots_type),
                                    spotsTypeNames, new Function3<DialogFragment, String, Integer, Unit>() {
                                        @Override
                                        public Unit invoke(DialogFragment fragment, String item, Integer position) {
                                            if (siteTypes != null) {
                                                spotsTypeValue = siteTypes.get(position).value;
                                                spotsType.setText(siteTypes.get(position).name);
                                            }
                                            fragment.dismiss();
                                            return null;
                                        }
                                    });
                }
            });
        }
        // The returned position indexes deliveryAreas because showAreas builds lotTypeNames from
        // that list in the same order.
        tvLotType.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                if (lotTypeNames != null) {
                    StringSingleSelectDialog.Companion
                            .show(getSupportFragmentManager(), getString(R.string.info_launch_lot_type),
                                    lotTypeNames, new Function3<DialogFragment, String, Integer, Unit>() {
                                        @Override
                                        public Unit invoke(DialogFragment fragment, String item, Integer position) {
                                            tvLotType.setText(item);
                                            if (deliveryAreas != null) {
                                                selectedDeliveryArea = deliveryAreas.get(position);
                                            }
                                            fragment.dismiss();
                                            return null;
                                        }
                                    });
                }
            }
        });
    }

    //-----------------  interface SiteDetailView Start -----------------
    @Override
    public List<SiteItemAttribute> getAttributes() {
        return sitePutStrategyView.getAttributeModelList();
    }

    @Override
    public void setIndex(int index) {
        // Only 1 and 2 are applied; any other index leaves the current type text and
        // spotsTypeValue as they were.
        if (index == 1 || index == 2) {
            spotsType.setText(LaunchSiteType.getTypeNameByValue(index));
            spotsTypeValue = index;
        }
    }

    @Override
    public void showArea(DeliveryArea area) {
        // Stored even when null, in which case getCount returns null and the lot text is cleared.
        selectedDeliveryArea = area;
        if (area != null) {
            tvLotType.setText(area.getName());
        } else {
            tvLotType.setText(null);
        }
    }

    @Override
    public void showName(String address) {
        addressEt.setText(address);
    }

    @Override
    public void showImages(List<ImageItem> list) {
        // A null list leaves the current images in place; otherwise thumbnails are shown and the
        // original URLs back the enlarged view.
        if (list == null) {
            return;
        }
        ibivImage.setImageShowUrls(ImageItem.getThumbnailUrls(list));
        ibivImage.setBigImageShowUrls(ImageItem.getOriginalImageUrls(list));
    }

    @Override
    public void setLoading(boolean isChange) {
        // Keeps the flag for onChangeStatusClick and restyles the status button to match it.
        this.enabled = isChange;
        changeStatus.setText(getString(isChange ? R.string.btn_scenic_delete : R.string.btn_scenic_enable));
        changeStatus.setBackgroundColor(getResources().getColor(isChange ? R.color.color_R : R.color.color_green));
    }

    @Override
    public Integer getCount() {
        // Returns the value of the delivery area chosen in the lot picker or set by showArea, or
        // null when none is selected.
        return selectedDeliveryArea == null ? null : selectedDeliveryArea.getValue();
    }

    @Override
    public void setCount(int count) {
    }

    @Override
    public void showText(String desc) {
        spotsName.setText(desc);
    }

    @Override
    public void showAttributes(List<SiteItemAttribute> attributes) {
        sitePutStrategyView.setAttributeModelList(attributes);
    }

    @Override
    public void setMode(int mode) {
        // String concatenation turns the int into text, so 5 becomes "5".
        spotsNeedsNum.setText("" + mode);
    }

    @Override
    public void showCode(String code) {
        tvRemark.setText(code);
    }

    @Override
    public void showAreas(List<DeliveryArea> areas) {
        // deliveryAreas is replaced even for a null or empty list, but lotTypeNames is rebuilt
        // only when there is at least one area.
        deliveryAreas = areas;
        if (deliveryAreas == null || deliveryAreas.isEmpty()) {
            return;
        }
        lotTypeNames = new ArrayList<>();
        for (DeliveryArea area : deliveryAreas) {
            lotTypeNames.add(area.getName());
        }
    }
    //-----------------  interface SiteDetailView end  -----------------

    private List<LaunchSiteType> siteTypes;
    /**
     * These are set by the pickers and SiteDetailView callbacks above; the lists stay null until
     * the presenter supplies data.
     */
    private int spotsTypeValue = 0;
    private List<String> spotsTypeNames = null;

    private List<DeliveryArea> deliveryAreas = null;
    private List<String> lotTypeNames = null;
    private DeliveryArea selectedDeliveryArea = null;

    @Override
    protected void init() {
        super.init();

        // Views must be bound before the filter, the presenter and any callback that writes to
        // them.
        ButterKnife.bind(this);
        InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                    Spanned dest, int dstart, int dend) {
                String str = source.toString()
                        .replaceAll("",
                        "");

                return str;
            }
        };
        spotsNeedsNum.setFilters(new InputFilter[]{inputFilter});

        // The activity is passed both as Context and as the SiteDetailView. refresh runs before
        // the mode-specific setup below.
        presenter = new LaunchSiteEditPresenterImpl(this, this);
        presenter.refresh();

        UBTEvent event;
        // A missing flag counts as edit mode.
        if (getIntent().getBooleanExtra("isCreateModel", false)) {
            setTitle(getString(R.string.title_create_launch_spots));
            changeStatus.setVisibility(View.GONE);
            submit.setText(getString(R.string.btn_create_scenic_point));
            ArrayList<LatLng> areaPoints = getIntent().getParcelableArrayListExtra("areaPoints");
            int drawType = getIntent().getIntExtra("drawType", 1);
            int radius = getIntent().getIntExtra("radius", 0);

            // Missing coordinates default to 0, so the presenter receives 0,0 if the extras were
            // not set.
            presenter.showArea(getIntent().getDoubleExtra("lat", 0), getIntent().getDoubleExtra("lng", 0), drawType, radius, areaPoints);
            event = BosUbtEvents.spotCreateDetailCreateVisit;
        } else {
            setTitle(getString(R.string.title_edit_launch_spots));
            submit.setText(getString(R.string.btn_edit_scenic_point));
            // Edit mode starts the status button on the delete label, and setLoading can relabel
            // it later.
            changeStatus.setText(R.string.btn_scenic_delete);
            presenter.showSite(JacksonUtils.fromJson(getIntent().getStringExtra("launchSiteItem"), SiteItem.class));
            changeStatus.setVisibility(View.VISIBLE);
            event = BosUbtEvents.spotCreateDetailEditVisit;

        }
        // Records the visit event chosen above with no extra parameters.
        UbtReporter.recordEvent(this, event, new String[]{});

        ibivImage.setCallback(imageCallback);
        // Runs after the presenter exists because it calls loadLaunchTypes; until showAreas
        // supplies names, tapping the lot field does nothing.
        initSelectors();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the presenter first, including the camera result handled below.
        presenter.onActivityResultData(requestCode, resultCode, data);

        // 100 matches the request code used in startGetPhoto; a photo is added only if a path was
        // recorded when the camera was launched.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (!TextUtils.isEmpty(photoPath)) {
                ibivImage.addImage(photoPath);
            }
        }
    }

}
