/*
 * Screen for creating or editing an active parking site, chosen by a mode integer in the launching
 * intent. startCreate passes mode 1 with coordinates, and startEdit passes mode 2 with the site
 * serialized as JSON. init reads these extras, adapts the title, confirm text and status button to
 * the mode, and builds a SiteInfoPresenter from them. The presenter then fills the address, images
 * and three text fields through the SiteInfoView callbacks. User actions and activity results are
 * forwarded back to it. The enabled flag holds the last status the presenter set and decides which
 * way the status button toggles.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.sitemanage.ActiveParkingSiteEditPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.sitemanage.SiteInfoPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.bicyclemaintain.R2;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * 创建编辑活动车停车点界面
 * <p>根据传入的MODE确定初始化UI</p>
 *
 */
public class ActiveParkingSiteEditActivity extends BaseBackActivity implements SiteInfoPresenter.SiteInfoView,
        ImageBatchListener {


    @BindView(R2.id.tv_address)
    TextView addressTv;
    @BindView(R2.id.tv_change_address)
    TextView changeAddressTv;
    @BindView(R2.id.ibv_images)
    ImageBatchView imageBatchView;
    @BindView(R2.id.et_parking_site_name)
    EditText parkingSiteNameEt;
    @BindView(R2.id.et_parking_site_radius)
    EditText parkingSiteRadiusEt;
    @BindView(R2.id.et_explain)
    EditText explainEt;
    @BindView(R2.id.tv_confirm_btn)
    TextView confirmBtn;
    @BindView(R2.id.change_status)
    TextView changeStatus;

    private SiteInfoPresenter presenter;
    /**
     * Holds the last value passed to setSaving. It starts false, so a toggle before any setSaving
     * call asks for true.
     */
    private boolean enabled;

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_active_parking_site_edit;
    }

    /**
     * Launches in create mode; init reads the coordinates back and passes them to the presenter.
     */
    public static void startCreate(Context context, double lat, double lng) {
        AppMethodBeat.i(93833);
        Intent intent = new Intent(context, ActiveParkingSiteEditActivity.class);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        // The mode goes under the same extra key that init checks, and value 1 selects the create
        // branch of the switch.
        intent.putExtra("", 1);
        context.startActivity(intent);
        AppMethodBeat.o(93833);
    }

    public static void startEdit(Context context, SiteItem siteItem) {
        AppMethodBeat.i(93834);
        Intent intent = new Intent(context, ActiveParkingSiteEditActivity.class);
        // A null item or an empty JSON result leaves the extra out. init then passes a null
        // SiteItem to the presenter while still in edit mode.
        if (siteItem != null) {
            String json = JacksonUtils.toJson(siteItem);
            if (!TextUtils.isEmpty(json)) {
                intent.putExtra("siteItemJson", json);
            }
        }
        intent.putExtra("", 2);
        context.startActivity(intent);
        AppMethodBeat.o(93834);
    }

    @Override
    protected void init() {
        AppMethodBeat.i(93835);
        super.init();
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // These defaults stand when the intent lacks the matching extra. For example, an intent
        // from startEdit has no lat or lng, so both stay 0.
        int mode = -1;
        SiteItem siteItem = null;
        double lat = 0;
        double lng = 0;
        if (intent != null) {
            if (intent.hasExtra("")) {
                mode = intent.getIntExtra("", -1);
            }
            if (intent.hasExtra("siteItemJson")) {
                String json = intent.getStringExtra("siteItemJson");
                if (!TextUtils.isEmpty(json)) {
                    siteItem = JacksonUtils.fromJson(json, SiteItem.class);
                }
            }
            if (intent.hasExtra("lat")) {
                lat = intent.getDoubleExtra("lat", 0);
            }
            if (intent.hasExtra("lng")) {
                lng = intent.getDoubleExtra("lng", 0);
            }
        }

        // Any mode other than 1 or 2 hides the confirm button, so submit cannot be reached. In
        // that case the status button keeps its layout visibility.
        switch (mode) {
            case 1:
                topBar.setTitle(R.string.create_active_parking_site);
                confirmBtn.setText(R.string.create_finish);
                // Hidden in create mode and shown in edit mode, so onChangeStatusClick is
                // reachable only while editing.
                changeStatus.setVisibility(View.GONE);
                UbtReporter.recordEvent(this, BosUbtEvents.spotCreateDetailCreateVisit);
                break;
            case 2:
                topBar.setTitle(R.string.edit_active_parking_site);
                confirmBtn.setText(R.string.confirm_modify);
                changeStatus.setVisibility(View.VISIBLE);
                UbtReporter.recordEvent(this, BosUbtEvents.spotCreateDetailEditVisit);
                break;
            default:
                confirmBtn.setVisibility(View.GONE);
                break;
        }
        // Registers this activity for ImageBatchListener callbacks such as startGetPhoto before
        // the presenter exists.
        imageBatchView.setCallback(this);
        // Built last, after the views are bound and the callback is set. It receives every value
        // read above, along with this activity as its view.
        presenter = new ActiveParkingSiteEditPresenterImpl(this, mode, siteItem, lat, lng, this);
        AppMethodBeat.o(93835);
    }

    @OnClick(R2.id.tv_change_address)
    public void changeAddress() {
        AppMethodBeat.i(93836);
        presenter.loadSite();
        AppMethodBeat.o(93836);
    }

    @Override
    public void showName(String name) {
        AppMethodBeat.i(93839);
        addressTv.setText(name);
        AppMethodBeat.o(93839);
    }

    @Override
    public void showImages(List<String> images, List<String> bigImages) {
        AppMethodBeat.i(93842);
        imageBatchView.setImageShowUrls(images);
        imageBatchView.setBigImageShowUrls(bigImages);
        AppMethodBeat.o(93842);
    }

    /**
     * Stores the status and restyles the toggle: when enabled it shows the delete text on color_R,
     * otherwise the enable text on green. onChangeStatusClick then requests the opposite value.
     */
    @Override
    public void setSaving(boolean enabled) {
        AppMethodBeat.i(93845);
        this.enabled = enabled;
        changeStatus.setText(getString(enabled ? R.string.btn_scenic_delete : R.string.btn_scenic_enable));
        changeStatus.setBackgroundColor(getResources().getColor(enabled ? R.color.color_R : R.color.color_green));
        AppMethodBeat.o(93845);
    }

    /**
     * Called by the image batch view. The presenter opens the picker from this activity, and
     * results that arrive in onActivityResult are forwarded back to it.
     */
    @Override
    public void startGetPhoto() {
        AppMethodBeat.i(93837);
        presenter.openPicker(this);
        AppMethodBeat.o(93837);
    }

    /**
     * Appends one image string to the batch view.
     */
    @Override
    public void showAddress(String address) {
        AppMethodBeat.i(93840);
        imageBatchView.addImage(address);
        AppMethodBeat.o(93840);
    }

    /**
     * Fills the site name field.
     */
    @Override
    public void showPhone(String phone) {
        AppMethodBeat.i(93841);
        parkingSiteNameEt.setText(phone);
        AppMethodBeat.o(93841);
    }

    /**
     * The dialog is built only from urls and the selected index; imageUrls and title are not read
     * here.
     */
    @Override
    public void showPhotoDialog(List<String> imageUrls, String title, int selectImage, List<String> urls) {
        AppMethodBeat.i(93838);
        PhotoViewDialog.create(this, urls, selectImage).show();
        AppMethodBeat.o(93838);
    }

    /**
     * Fills the radius field.
     */
    @Override
    public void showRemark(String remark) {
        AppMethodBeat.i(93843);
        parkingSiteRadiusEt.setText(remark);
        AppMethodBeat.o(93843);
    }

    /**
     * Fills the explanation field.
     */
    @Override
    public void showTitle(String title) {
        AppMethodBeat.i(93844);
        explainEt.setText(title);
        AppMethodBeat.o(93844);
    }

    /**
     * The super call runs first. The presenter then gets the raw data, request code and result
     * code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(93848);
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(93848);
    }

    /**
     * Reads the current image list and the three text fields at click time, and leaves any
     * checking to the presenter.
     */
    @OnClick(R2.id.tv_confirm_btn)
    public void submit() {
        AppMethodBeat.i(93846);
        presenter.submitSite(imageBatchView.getImageShowUrls(), parkingSiteNameEt.getText().toString(), parkingSiteRadiusEt.getText().toString(),
                explainEt.getText().toString());
        AppMethodBeat.o(93846);
    }

    /**
     * Asks for the opposite of the stored status. enabled changes only when the presenter calls
     * setSaving, so the button text updates after that callback.
     */
    @OnClick(R2.id.change_status)
    public void onChangeStatusClick() {
        AppMethodBeat.i(93847);
        presenter.setEnabled(!enabled);
        AppMethodBeat.o(93847);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus){
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
