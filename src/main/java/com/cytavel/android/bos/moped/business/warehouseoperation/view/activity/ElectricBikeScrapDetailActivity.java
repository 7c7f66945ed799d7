/*
 * Shows a read-only detail page for one bike scrap application. A caller starts it through
 * openActivity with an id and an apply timestamp. init binds the views, reads both extras and asks
 * a ScrapDetailPresenter to load the record for that id. When the record arrives through
 * showScrapDetail, setData fills the text views, picks a colour and icon for the approval state,
 * and loads both photo groups into their image grids. The apply time shown is the one passed in
 * the intent, not a field of the loaded record.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.warehouseoperation.common.ApplyScrapStatus;
import com.cytavel.android.bos.moped.business.warehouseoperation.common.BikeVersion;
import com.cytavel.android.bos.moped.business.warehouseoperation.common.ScarpReason;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.entity.BikeScrapDetailBean;
import com.cytavel.android.bos.moped.business.warehouseoperation.presenter.ScrapDetailPresenter;
import com.cytavel.android.bos.moped.business.warehouseoperation.presenter.inter.ScrapDetailContract;
import com.cytavel.android.bos.moped.model.entity.ImageItem;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ElectricBikeScrapDetailActivity extends BaseBackActivity implements ScrapDetailContract.ScrapDetailView {
    /**
     * Intent extra keys shared by openActivity, which writes them, and init, which reads them
     * back.
     */
    public static final String GUID = "guid";
    public static final String TIME = "time";
    private ScrapDetailContract mPresenter;
    /**
     * Starts empty and is replaced in init by the intent extra, which is null if the caller did
     * not set it.
     */
    private String mGuid = "";

    @BindView(R.id.tv_bike_no)
    TextView mBikeNo;
    @BindView(R.id.et_bike_body_no)
    TextView mBikeBodyNo;
    @BindView(R.id.tv_refuse_reason)
    TextView mTvRefuseReason;
    @BindView(R.id.refuse_layout)
    LinearLayout mRefuseLayout;
    @BindView(R.id.et_bike_version)
    TextView mTvBikeVersion;
    @BindView(R.id.tv_scrap_reason)
    TextView mTvScrapReason;
    @BindView(R.id.photo_whole_rv)
    ImageBatchView mRvWholePhoto;
    @BindView(R.id.tv_whole_photo_desc)
    TextView mTvWholeRemark;
    @BindView(R.id.photo_part_rv)
    ImageBatchView mRvPartPhoto;
    @BindView(R.id.et_part_photo_desc)
    TextView mTvPartRemark;

    @BindView(R.id.process_layout)
    LinearLayout mProcessLayout;

    @BindView(R.id.iv_examine_process)
    ImageView mIvExamineProcess;
    @BindView(R.id.tv_examine_desc)
    TextView mTvExamineDesc;
    @BindView(R.id.tv_examine_time)
    TextView mTvExamineTime;

    /**
     * Apply timestamp taken from the intent in init; it is 0 when the extra is absent, and setData
     * formats it as is.
     */
    private long mApplyTime;

    /**
     * The id and time are put under GUID and TIME, the same keys init reads, and the time is
     * stored as a long to match getLongExtra.
     */
    public static void openActivity(Context context, String guid, long time) {
        AppMethodBeat.i(50083);
        Intent intent = new Intent(context, ElectricBikeScrapDetailActivity.class);
        intent.putExtra(GUID, guid);
        intent.putExtra(TIME, time);
        context.startActivity(intent);
        AppMethodBeat.o(50083);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_electric_bike_scrap_detail;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(50084);
        super.init();
        // Binding happens before the presenter is created and asked to load, so the bound fields
        // are set by the time setData runs.
        ButterKnife.bind(this);
        setTitle(getResources().getString(R.string.item_bike_scrap_detail));

        //获得guid
        mGuid = getIntent().getStringExtra(GUID);
        mApplyTime = getIntent().getLongExtra(TIME, 0);

        // The activity is passed as both the context and the view the presenter works with.
        mPresenter = new ScrapDetailPresenter(this,this);
        // Only the request is made here; the views stay unfilled until showScrapDetail delivers
        // the record.
        mPresenter.loadScrapDetail(mGuid);
        AppMethodBeat.o(50084);
    }

    public void setData(BikeScrapDetailBean data) {
        AppMethodBeat.i(50086);
        mBikeNo.setText(data.getBikeNo());
        mBikeBodyNo.setText(data.getBikeFrameNo());
        mTvBikeVersion.setText(BikeVersion.getInfoById(data.getBikeKind()));
        mTvScrapReason.setText(ScarpReason.getInfoById(data.getScrapCause()));

        // A null or zero-length remark is replaced by a fixed placeholder, and either value is
        // then wrapped in the note format string; the part remark below follows the same rule.
        String overallReamrk = data.getOverallRemark() != null && data.getOverallRemark().length() != 0 ? data.getOverallRemark() : "无";
        mTvWholeRemark.setText(ResourceUtils.getFormattedString(R.string.note_format, overallReamrk));

        String partRemark = data.getPartRemark() != null && data.getPartRemark().length() != 0 ? data.getPartRemark() : "无";
        mTvPartRemark.setText(ResourceUtils.getFormattedString(R.string.note_format, partRemark));

        // The time comes from mApplyTime, set from the intent, rather than from the detail record.
        mTvExamineTime.setText(DateTimeUtils.formatTime(mApplyTime, ResourceUtils.getString(R.string.scrap_apply_item_date_time_format_yymmdd)));

        String statusDesc = ApplyScrapStatus.getInfoById(data.getApproveStatus());
        mTvExamineDesc.setText(statusDesc);

        // Any of the three refuse states shows the refuse row with the reject cause, a red
        // background and the refuse icon. The three pass states get the pass colour and icon.
        // Every other status falls to the in-progress look. The refuse row is only ever made
        // visible here, so in the other cases it keeps the visibility set in the layout.
        if (data.getApproveStatus() == ApplyScrapStatus.CITY_REFUSE.id || data.getApproveStatus() == ApplyScrapStatus.REGION_REFUSE.id
                || data.getApproveStatus() == ApplyScrapStatus.HEAD_REFUSE.id) {
            mRefuseLayout.setVisibility(View.VISIBLE);
            mTvRefuseReason.setText(data.getRejectCause());
            mProcessLayout.setBackgroundColor(ResourceUtils.getColor(R.color.color_C0362E));
            mIvExamineProcess.setImageDrawable(ResourceUtils.getDrawable(R.drawable.business_moped_examine_refuse));
        } else if (data.getApproveStatus() == ApplyScrapStatus.CITY_PASS.id || data.getApproveStatus() == ApplyScrapStatus.REGION_PASS.id
                || data.getApproveStatus() == ApplyScrapStatus.HEAD_PASS.id) {
            mProcessLayout.setBackgroundColor(ResourceUtils.getColor(R.color.color_2ed1b7));
            mIvExamineProcess.setImageDrawable(ResourceUtils.getDrawable(R.drawable.business_moped_examine_pass));
        } else {
            mProcessLayout.setBackgroundColor(ResourceUtils.getColor(R.color.color_4384f7));
            mIvExamineProcess.setImageDrawable(ResourceUtils.getDrawable(R.drawable.business_moped_examine_ing));
        }
        List<ImageItem> wholeImages = data.getOverallImages();
        List<ImageItem> partImages = data.getPartImages();
        // Only each image's thumbnail URL is added, in list order, first for the overall photos
        // and then for the part photos.
        for (ImageItem imageItem:wholeImages) {
            mRvWholePhoto.addImage(imageItem.getThumbnail());
        }
        for (ImageItem imageItem:partImages) {
            mRvPartPhoto.addImage(imageItem.getThumbnail());
        }

        // startGetPhoto is left empty because this page only displays photos. Tapping one opens a
        // full viewer over urlList, starting at the tapped position.
        mRvWholePhoto.setCallback(new ImageBatchListener() {
            @Override
            public void startGetPhoto() {
            }
            @Override
            public void showPhotoDialog(List<String> urlList, String nowUrl, int position, List<String> thumbUrlList) {
                AppMethodBeat.i(50081);
                PhotoViewDialog.create(ElectricBikeScrapDetailActivity.this, urlList, position).show();
                AppMethodBeat.o(50081);
            }
        });
        mRvPartPhoto.setCallback(new ImageBatchListener() {
            @Override
            public void startGetPhoto() {
            }
            @Override
            public void showPhotoDialog(List<String> urlList, String nowUrl, int position, List<String> thumbUrlList) {
                AppMethodBeat.i(50082);
                PhotoViewDialog.create(ElectricBikeScrapDetailActivity.this, urlList, position).show();
                AppMethodBeat.o(50082);
            }
        });
        AppMethodBeat.o(50086);
    }

    /**
     * Entry point of the view contract; it passes the loaded record straight to setData.
     */
    @Override
    public void showScrapDetail(BikeScrapDetailBean data) {
        AppMethodBeat.i(50085);
        setData(data);
        AppMethodBeat.o(50085);
    }

    /**
     * Forwards each focus change to AppMethodBeat together with this activity.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
