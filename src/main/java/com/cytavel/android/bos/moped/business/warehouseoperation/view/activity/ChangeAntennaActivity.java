/*
 * Shows the screen for changing a bike's antenna and hands all work to a BikeOperatePresenter. The
 * bike number and guid arrive as intent extras from openActivity, are shown in the title area and
 * are passed to the presenter, which then loads the bike's state. The open and close buttons, the
 * qualified and unqualified buttons, the back action and activity results are all forwarded to the
 * presenter. The presenter reports back through the ChangeAntennaView callbacks, and this screen
 * reacts only to onSubmitFinish by closing.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.warehouseoperation.presenter.BikeOperatePresenter;
import com.cytavel.android.bos.moped.business.warehouseoperation.presenter.inter.BikeSubmitContract;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ChangeAntennaActivity extends BaseBackActivity implements BikeSubmitContract.ChangeAntennaView {

    /**
     * These extra keys are shared by openActivity and init and must match in both.
     */
    public static final String BIKE_NUMBER = "bike_number";
    public static final String GUID = "guid";

    @BindView(R.id.tv_bike_number)
    TextView mTvBikeNumber;

    /**
     * Never changed here; it is passed unchanged to the presenter.
     */
    private int mBikeType = 1;

    private String mBikeNumber;
    private String mGuid;

    private BikeSubmitContract mChangeAntennaPresenter;

    /**
     * Starts the screen through the given context, so it works from a non-activity context only if
     * that context can start activities.
     */
    public static void openActivity(Context context, String bikeNumber, String guid) {
        AppMethodBeat.i(50035);
        Intent intent = new Intent(context, ChangeAntennaActivity.class);
        intent.putExtra(BIKE_NUMBER, bikeNumber);
        intent.putExtra(GUID, guid);
        context.startActivity(intent);
        AppMethodBeat.o(50035);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_change_antenna;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(50036);
        super.init();

        // Bound before the extras are read so mTvBikeNumber exists when the number is shown.
        ButterKnife.bind(this);

        mBikeNumber = getIntent().getStringExtra(BIKE_NUMBER);
        mGuid = getIntent().getStringExtra(GUID);

        setTitle(getResources().getString(R.string.electric_bike_store_change_antenna));
        // With no number the label keeps its layout text, but the presenter still receives the
        // null value.
        if (mBikeNumber != null) {
            mTvBikeNumber.setText(ResourceUtils.getFormattedString(R.string.electric_bike_store_bike_number,
                    mBikeNumber));
        }

        // Made after the extras are read because the presenter takes them as arguments; the later
        // handlers all depend on this field being set.
        mChangeAntennaPresenter = new BikeOperatePresenter(this, this, mBikeType, mBikeNumber, mGuid);
        mChangeAntennaPresenter.loadBikeState();
        AppMethodBeat.o(50036);
    }

    @Override
    protected void onLeftAction() {
        AppMethodBeat.i(50043);
        clickUnQualified();
        AppMethodBeat.o(50043);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(50041);
        super.onActivityResult(requestCode, resultCode, data);
        // The base handling runs first, then the presenter gets the result with its arguments
        // reordered to (data, requestCode, resultCode).
        mChangeAntennaPresenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(50041);
    }

    @OnClick(R.id.tv_open)
    public void scanOpen() {
        AppMethodBeat.i(50037);
        mChangeAntennaPresenter.submitBikeCheck();
        AppMethodBeat.o(50037);
    }

    @OnClick(R.id.tv_back)
    public void scanClose() {
        AppMethodBeat.i(50038);
        mChangeAntennaPresenter.cancelSubmit();
        AppMethodBeat.o(50038);
    }

    @OnClick(R.id.btn_qualified)
    public void clickQualified() {
        AppMethodBeat.i(50039);
        showDialog();
        AppMethodBeat.o(50039);
    }

    @OnClick(R.id.btn_unqualified)
    public void clickUnQualified() {
        AppMethodBeat.i(50040);
        mChangeAntennaPresenter.confirmSubmit();
        AppMethodBeat.o(50040);
    }

    /**
     * The visibility and version callbacks here are left empty, so the presenter's changes to them
     * leave this screen as it is.
     */
    @Override
    public void onOpenLockVisibleChanged(boolean isVisible) {

    }

    @Override
    public void onCloseLockVisibleChanged(boolean isVisible) {

    }

    @Override
    public void onCloseRideVisibleChanged(boolean isVisible) {

    }

    @Override
    public void onSubmitQualifiedVisibleChanged(boolean isVisible) {

    }

    @Override
    public void onSubmitFinish() {
        // Closing on submit finish is the only presenter callback that changes this screen.
        AppMethodBeat.i(50042);
        finish();
        AppMethodBeat.o(50042);
    }

    @Override
    public void onBomVersionChanged(boolean isEVBos, String bomVersion) {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Passes focus changes to the trace library along with the activity.
        AppMethodBeat.at(this, hasFocus);
    }

    public void showDialog() {
        AppMethodBeat.i(50044);
        // Both header strings are empty, so only the confirm question shows. The null last
        // argument gives cancel no handler of its own, so it submits nothing.
        showAlert("",
                "",
                getString(R.string.electric_bike_store_change_antenna_confirm),
                getString(R.string.confirm),
                getString(R.string.cancel),
                new AlertView.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        AppMethodBeat.i(50034);
                        mChangeAntennaPresenter.confirmSubmit();
                        AppMethodBeat.o(50034);
                    }
                },
                null);
        AppMethodBeat.o(50044);
    }
}
