/*
 * A form for adding a manual label record to one bike. init reads the bike number, label name,
 * label code, match flag and operation count from the start Intent, fills the header texts with
 * them and passes them to an AddManualLabelRecordPresenterImpl. Confirm sends the trimmed
 * explanation and the image URLs shown in the ImageBatchView to presenter.setSelected, and tapping
 * change-address calls presenter.confirmSelection. The presenter replies through
 * SelectLabelListener, while the image view's ImageBatchListener callbacks ask for a picker or a
 * photo dialog. Activity results go straight to the presenter.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.manuallabel;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.presentation.presenter.impl.manuallabel.AddManualLabelRecordPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.label.SelectLabelView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class AddManualLabelRecordActivity extends BaseBackActivity implements SelectLabelView.SelectLabelListener, ImageBatchListener {
    private SelectLabelView presenter;
    @BindView(R.id.top_bar)
    TopBar mTopBar;
    @BindView(R.id.bike_no)
    TextView mBikeNo;
    @BindView(R.id.label_name)
    TextView mLabelName;
    @BindView(R.id.label_status)
    TextView mLabelStatus;
    @BindView(R.id.label_operate_num)
    TextView mLabelOperateNum;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_change_address)
    TextView mTvChangeAddress;
    @BindView(R.id.ibv_images)
    ImageBatchView mIbvImages;
    @BindView(R.id.et_explain)
    EditText mEtExplain;
    @BindView(R.id.tv_confirm_btn)
    TextView mTvConfirmBtn;

    /**
     * The extra keys here must match the ones read in init, where a missing int falls back to 0
     * and a missing labelMatched falls back to false.
     */
    public static void start(Context context, String bikeNo, String labelName,
                             int labelCode, boolean labelMatched, int operateCount) {
        AppMethodBeat.i(93049);
        Intent intent = new Intent();
        intent.setClass(context, AddManualLabelRecordActivity.class);
        intent.putExtra("bikeNo", bikeNo);
        intent.putExtra("labelName", labelName);
        intent.putExtra("labelCode", labelCode);
        intent.putExtra("labelMatched", labelMatched);
        intent.putExtra("operateCount", operateCount);
        context.startActivity(intent);
        AppMethodBeat.o(93049);
    }

    @Override
    public void addLabel(String imageUrl) {
        AppMethodBeat.i(93052);
        mTvAddress.setText(imageUrl);
        AppMethodBeat.o(93052);
    }

    @OnClick(R.id.tv_confirm_btn)
    public void addRecordClick() {
        AppMethodBeat.i(93053);
        presenter.setSelected(mEtExplain.getText().toString().trim(), mIbvImages.getImageShowUrls());
        AppMethodBeat.o(93053);
    }

    @Override
    public void removeLabel(String imagePath) {
        AppMethodBeat.i(93054);
        mIbvImages.addImage(imagePath);
        AppMethodBeat.o(93054);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_add_manual_label_record;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(93050);
        super.init();
        ButterKnife.bind(this);

        String bikeNo = getIntent().getStringExtra("bikeNo");
        String labelName = getIntent().getStringExtra("labelName");
        boolean labelMatched = getIntent().getBooleanExtra("labelMatched", false);
        int operateCount = getIntent().getIntExtra("operateCount", 0);
        int labelCode = getIntent().getIntExtra("labelCode", 0);

        mBikeNo.setText(getString(R.string.label_bike_no, bikeNo));
        mLabelName.setText(getString(R.string.label_name, labelName));
        // Both the status word and its color follow labelMatched: true gives label_match in
        // color_green, false gives label_unmatch in color_R.
        mLabelStatus.setText(getString(R.string.label_status, getString(labelMatched ? R.string.label_match : R.string.label_unmatch)));
        mLabelStatus.setTextColor(labelMatched ? getResources().getColor(R.color.color_green) : getResources().getColor(R.color.color_R));
        mLabelOperateNum.setText(getString(R.string.label_operate_num, operateCount));
        // When the label matched, the confirm button reads label_add_record_and_remove_label
        // instead of label_add_record.
        mTvConfirmBtn.setText(getString(labelMatched ? R.string.label_add_record_and_remove_label : R.string.label_add_record));

        // Registers this activity for the image view's startGetPhoto and showPhotoDialog requests.
        mIbvImages.setCallback(this);

        // The presenter gets the same Intent values, with this activity as both context and
        // listener. It is created last, so every handler that uses it depends on init having
        // finished.
        presenter = new AddManualLabelRecordPresenterImpl(this, bikeNo, labelCode, labelMatched, operateCount, this);
        AppMethodBeat.o(93050);
    }

    @OnClick(R.id.tv_change_address)
    public void onChangeAddressClick() {
        AppMethodBeat.i(93051);
        presenter.confirmSelection();
        AppMethodBeat.o(93051);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(93057);
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded, whatever its request or result code, and the presenter
        // decides what to handle. Note that the argument order changes here, with data going
        // first.
        presenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(93057);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void showPhotoDialog(List<String> list, String imageUrl, int mode, List<String> paintSelectedUrls) {
        AppMethodBeat.i(93056);
        // Opens a PhotoViewDialog over the given image list in the given mode.
        PhotoViewDialog.create(this, list, mode).show();
        AppMethodBeat.o(93056);
    }

    @Override
    public void startGetPhoto() {
        AppMethodBeat.i(93055);
        // Starting the picker is left to the presenter, which receives this activity to start it
        // from.
        presenter.openPicker(this);
        AppMethodBeat.o(93055);
    }
}
