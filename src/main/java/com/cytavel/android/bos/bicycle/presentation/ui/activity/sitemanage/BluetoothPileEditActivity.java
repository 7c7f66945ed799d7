/*
 * Screen for adding or editing a Bluetooth pile. init reads a mode, an optional pile item as JSON
 * and coordinates from the intent. It sets the title and the finish and remove buttons according
 * to the mode, then hands everything to a FeedbackPresenter. startCreate is the launcher in this
 * class and passes mode 1 with coordinates. The presenter reports back through showFeedbackText,
 * which fills the address text, and the change-address tap calls the presenter's loadFeedback.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.model.entity.sitemanage.BluetoothPileItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.sitemanage.BluetoothPileEditPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.sitemanage.FeedbackPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.bicyclemaintain.R2;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 创建编辑车蓝牙桩界面
 * <p>根据传入的MODE确定初始化UI</p>
 *
 */
public class BluetoothPileEditActivity extends BaseBackActivity implements FeedbackPresenter.FeedbackView {

    @BindView(R2.id.tv_address)
    TextView addressTv;
    @BindView(R2.id.tv_change_address)
    TextView changeAddressTv;
    @BindView(R2.id.tv_connect_status)
    TextView connectStatusTv;
    @BindView(R2.id.tv_retry)
    TextView retryTv;
    @BindView(R2.id.tv_finish)
    TextView finishBtn;
    @BindView(R2.id.tv_remove)
    TextView removeBtn;
    @BindView(R2.id.tv_sn)
    TextView snTv;
    @BindView(R2.id.tv_current_pair_name)
    TextView bluetoothPairNameTv;
    @BindView(R2.id.tv_use_modify_pair_name)
    TextView useModifyPairNameTv;
    @BindView(R2.id.ll_operating)
    LinearLayout operatingLayout;
    @BindView(R2.id.tv_device_serial_number)
    TextView deviceSerialNumberTv;

    /**
     * Assigned at the end of init; changeAddress depends on it.
     */
    private FeedbackPresenter presenter;


    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_bluetooth_pile_edit;
    }


    /**
     * Puts mode 1 under the same extra key that init reads, together with the coordinates. No pile
     * JSON is sent, so init passes a null pile item.
     */
    public static void startCreate(Context context, double lat, double lng) {
        AppMethodBeat.i(93854);
        Intent intent = new Intent(context, BluetoothPileEditActivity.class);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        intent.putExtra("", 1);
        context.startActivity(intent);
        AppMethodBeat.o(93854);
    }

    @Override
    protected void init() {
        AppMethodBeat.i(93855);
        super.init();
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Defaults of -1 and 0.0 apply whenever the intent lacks an extra, and -1 falls into the
        // default branch below.
        int mode = -1;
        BluetoothPileItem pileItem = null;
        double lat = 0;
        double lng = 0;
        if (intent != null) {
            if (intent.hasExtra("")) {
                mode = intent.getIntExtra("", -1);
            }
            // The pile item comes only from a pileItemJson extra; an empty string leaves it null.
            if (intent.hasExtra("pileItemJson")) {
                String json = intent.getStringExtra("pileItemJson");
                if (!TextUtils.isEmpty(json)) {
                    pileItem = JacksonUtils.fromJson(json, BluetoothPileItem.class);
                }
            }
            if (intent.hasExtra("lat")) {
                lat = intent.getDoubleExtra("lat", 0);
            }
            if (intent.hasExtra("lng")) {
                lng = intent.getDoubleExtra("lng", 0);
            }
        }

        // Mode 1 shows finish only, mode 2 shows finish and remove, and any other value hides
        // both.
        switch (mode) {
            case 1:
                topBar.setTitle(R.string.add_bluetooth_pile);
                finishBtn.setVisibility(View.VISIBLE);
                removeBtn.setVisibility(View.GONE);
                break;
            case 2:
                topBar.setTitle(R.string.edit_blue_tooth_pile);
                finishBtn.setVisibility(View.VISIBLE);
                removeBtn.setVisibility(View.VISIBLE);
                break;
            default:
                finishBtn.setVisibility(View.GONE);
                removeBtn.setVisibility(View.GONE);
                break;
        }
        // Built after binding and after the buttons are set, with this activity passed as its
        // view.
        presenter = new BluetoothPileEditPresenterImpl(this, mode, pileItem, lat, lng, this);
        AppMethodBeat.o(93855);
    }

    /**
     * Shows the presenter's text in the address view.
     */
    @Override
    public void showFeedbackText(String feedbackText) {
        AppMethodBeat.i(93857);
        addressTv.setText(feedbackText);
        AppMethodBeat.o(93857);
    }

    @OnClick(R2.id.tv_change_address)
    public void changeAddress() {
        AppMethodBeat.i(93856);
        presenter.loadFeedback();
        AppMethodBeat.o(93856);
    }

    /**
     * Passes window focus changes to the tracing library after the framework has handled them.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus){
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
