/*
 * Drives the screen for creating or editing a no-dispensing site, with a presenter doing the work.
 * The two static starters pack Intent extras, and init reads the "isCreateModel" flag to pick a
 * branch. In create mode the area geometry (lat, lng, drawType, radius, points) goes to
 * presenter.showArea. In edit mode a SiteItem is rebuilt from JSON and given to
 * presenter.showSite. The presenter fills the views back through showAddress, setVisible and
 * showDetail, and clicks and activity results are passed to it.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.sitemanage.ForbidDispensesSitePresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.sitemanage.SiteSelectPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;

//禁止投放点详情
public class ForbidDispensesSiteActivity extends BaseBackActivity implements SiteSelectPresenter.SiteSelectView {

    @BindView(R.id.address)
    TextView mAddress;
    @BindView(R.id.change_status)
    TextView mChangeStatus;
    @BindView(R.id.submit)
    TextView mSubmit;
    @BindView(R.id.remark)
    EditText etRemark;

    private SiteSelectPresenter presenter;
    /**
     * The last value the presenter passed to setVisible, false until then; the status button sends
     * its negation back to the presenter.
     */
    private boolean deleteMode;

    /**
     * 用户新增
     */
    public static void startForCreate(Activity context, double lat, double lng, ArrayList<LatLng> points, int radius, int drawType, int requestCode) {
        // Starts the screen with startActivityForResult so the caller's onActivityResult gets
        // requestCode; the extra keys must match the ones init reads, and "isCreateModel" true
        // selects the create branch.
        AppMethodBeat.i(93931);
        Intent intent = new Intent(context, ForbidDispensesSiteActivity.class);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        intent.putExtra("isCreateModel", true);
        intent.putExtra("drawType", drawType);
        intent.putExtra("radius", radius);
        intent.putParcelableArrayListExtra("points", points);

        context.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(93931);
    }

    /**
     * Sends the item as a JSON string and uses plain startActivity, so the caller gets no result;
     * "isCreateModel" false selects the edit branch in init.
     */
    public static void startForEdit(Context context, SiteItem item) {
        AppMethodBeat.i(93930);
        Intent intent = new Intent(context, ForbidDispensesSiteActivity.class);
        intent.putExtra("siteItem", JacksonUtils.toJson(item));
        intent.putExtra("isCreateModel", false);
        context.startActivity(intent);
        AppMethodBeat.o(93930);
    }

    @Override
    public void showAddress(String message) {
        AppMethodBeat.i(93933);
        mAddress.setText(message);
        AppMethodBeat.o(93933);
    }

    /**
     * Called by the presenter; true shows the delete label on color_R, false shows the enable
     * label on color_green, and the flag is stored for the next status click.
     */
    @Override
    public void setVisible(boolean delete) {
        AppMethodBeat.i(93934);
        deleteMode = delete;
        mChangeStatus.setText(getString(delete ? R.string.btn_scenic_delete : R.string.btn_scenic_enable));
        mChangeStatus.setBackgroundColor(delete ? getResources().getColor(R.color.color_R) : getResources().getColor(R.color.color_green));
        AppMethodBeat.o(93934);
    }

    @Override
    public void showDetail(String detail) {
        AppMethodBeat.i(93935);
        etRemark.setText(detail);
        AppMethodBeat.o(93935);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_forbid_dispenses_site;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(93932);
        super.init();
        // Binding has to happen before the presenter is built and used, because its callbacks
        // write to these view fields.
        ButterKnife.bind(this);
        presenter = new ForbidDispensesSitePresenterImpl(this, this);
        // A missing flag defaults to false, so an Intent without it opens the edit branch.
        if (getIntent().getBooleanExtra("isCreateModel", false)) { // 创建
            setTitle(getString(R.string.title_add_forbid_dispenses_spots));
            mChangeStatus.setVisibility(View.GONE);
            mSubmit.setText(getString(R.string.btn_create_scenic_point));
            // Missing extras fall back to drawType 1 and radius 0; points is null if it was never
            // put.
            int drawType = getIntent().getIntExtra("drawType", 1);
            int radius = getIntent().getIntExtra("radius", 0);
            ArrayList<LatLng> points = getIntent().getParcelableArrayListExtra("points");

            // lat and lng become 0 if the extras are absent.
            presenter.showArea(getIntent().getDoubleExtra("lat", 0),
                    getIntent().getDoubleExtra("lng", 0), drawType, radius, points);

        } else { // 编辑
            setTitle(getString(R.string.title_edit_forbid_dispenses_spots));
            mSubmit.setText(getString(R.string.btn_edit_scenic_point));
            // Sets the delete label as a default; a later setVisible call from the presenter can
            // replace it.
            mChangeStatus.setText(R.string.btn_scenic_delete);
            SiteItem siteItem = JacksonUtils.fromJson(getIntent().getStringExtra("siteItem"), SiteItem.class);
            presenter.showSite(siteItem);
            mChangeStatus.setVisibility(View.VISIBLE);
        }
        AppMethodBeat.o(93932);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(93939);
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result on whatever the requestCode, with the arguments reordered to (data,
        // requestCode, resultCode); data may be null.
        presenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(93939);
    }

    @OnClick(R.id.change_address)
    public void onChangeAddressClick() {
        AppMethodBeat.i(93937);
        presenter.refresh();
        AppMethodBeat.o(93937);
    }

    @OnClick(R.id.change_status)
    public void onChangeStatusClick() {
        AppMethodBeat.i(93938);
        // Sends the inverse of the current mode, e.g. false while the button shows delete.
        presenter.setLoading(!deleteMode);
        AppMethodBeat.o(93938);
    }

    @OnClick(R.id.submit)
    public void onSubmitClick() {
        AppMethodBeat.i(93936);
        // The remark is trimmed before it goes to the presenter, so "  note " becomes "note" and
        // blank input becomes "".
        presenter.showTitle(etRemark.getText().toString().trim());

        AppMethodBeat.o(93936);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports the focus change to the Matrix tracer after the platform handling has run.
        AppMethodBeat.at(this, hasFocus);
    }
}
