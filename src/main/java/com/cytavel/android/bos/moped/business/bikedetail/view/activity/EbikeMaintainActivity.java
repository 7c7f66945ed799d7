/*
 * Screen for recording maintenance of one e-bike: it shows the bike number, address, fault tags
 * and suggested maintenance items, collects photos in three image lists, and submits the chosen
 * items with the photos. init reads the bike parcel from the intent and, only if it is present,
 * builds a MaintainInfoPresenter and asks it to load faults; the presenter calls back into
 * setAddress and getBikeFaultSuccess. Photo picking also goes through the presenter: an image
 * list's callback records which list asked, the presenter receives the activity result, and
 * addImageShowUrl sends the returned URL to that list. Without the parcel there is no presenter,
 * so loading, photos and submit do nothing.
 */
package com.cytavel.android.bos.moped.business.bikedetail.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.bikedetail.config.BikeMaintainSuggest;
import com.cytavel.android.bos.moped.business.bikedetail.newdetail.ui.NewBikeDetailActivity;
import com.cytavel.android.bos.moped.business.bikedetail.presenter.contract.FaultReportPresenter;
import com.cytavel.android.bos.moped.business.bikedetail.presenter.impl.MaintainInfoPresenter;
import com.cytavel.android.bos.moped.business.bikefaulttag.BikeFaultTagView;
import com.cytavel.android.bos.moped.model.api.response.apiresult.GetBikeFaultsResult;
import com.cytavel.android.bos.moped.model.parcelable.MaintainRecordJumpParcel;
import com.cytavel.android.bos.moped.model.uimodel.BikeMarkType;
import com.cytavel.android.bos.moped.model.uimodel.SelectItemData;
import com.cytavel.android.bos.moped.presentation.ui.adapter.ScreeningTagAdapter;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListenerAdapter;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class EbikeMaintainActivity extends BaseBackActivity
        implements View.OnClickListener, FaultReportPresenter.FaultReportView {
    public static final String MAINTAIN_DETAIL = "maintain_detail";
    /**
     * Tags for imageType; they are only compared in addImageShowUrl and carry no other meaning
     * here.
     */
    public static final int IMAGE_TYPE_QR_CODE = 4;
    public static final int IMAGE_TYPE_BIKE_BODY = 5;
    public static final int IMAGE_TYPE_MAINTAIN_PART = 6;
    private TextView mTvBikeNo;
    private TextView mTvAddress;
    private BikeFaultTagView mTagLayout;
    private TagFlowLayout mMaintainTypeTagLayout;
    private TextView mTvSubmit;

    private ImageBatchView mRvBikeCode;
    private ImageBatchView mRvBikeBody;
    private ImageBatchView mRvMaintainPart;

    private MaintainRecordJumpParcel mMaintainBean;
    private LinearLayout mSuggestContainer;

    private FaultReportPresenter mPresenter;
    /**
     * Maintenance item codes from the last load, in the same order as the tags shown, so a
     * selected tag position is an index into this list.
     */
    private List<Integer> mMaintainTypeList;

    // Which image view receives the next picked photo
    private int imageType;

    /**
     * A null bean is simply not put in the intent; the started screen then gets null from
     * getParcelableExtra and never creates a presenter.
     */
    public static void launch(Context context, MaintainRecordJumpParcel bean) {
        AppMethodBeat.i(42428);
        Intent intent = new Intent(context, EbikeMaintainActivity.class);
        if (bean != null) {
            intent.putExtra(MAINTAIN_DETAIL, bean);
        }
        context.startActivity(intent);
        AppMethodBeat.o(42428);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_ebike_maintain;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(42429);
        super.init();

        mMaintainBean = getIntent().getParcelableExtra(MAINTAIN_DETAIL);
        setTitle(getString(R.string.business_moped_bike_maintain));
        mTvBikeNo = (TextView) findViewById(R.id.tv_bike_no);
        mTvAddress = (TextView) findViewById(R.id.tv_address);
        mTagLayout = (BikeFaultTagView) findViewById(R.id.tfl_maintain_bike_tag);
        mMaintainTypeTagLayout = (TagFlowLayout) findViewById(R.id.tfl_maintain_type);
        findViewById(R.id.tv_bike_detail).setOnClickListener(this);
        mTvSubmit = (TextView) findViewById(R.id.tv_finish_btn);
        mTvSubmit.setOnClickListener(this);
        mRvBikeCode = (ImageBatchView) findViewById(R.id.ibiv_image_qr_code);
        mRvBikeBody = (ImageBatchView) findViewById(R.id.ibiv_image_car);
        mRvMaintainPart = (ImageBatchView) findViewById(R.id.ibiv_maintain_part);

        mRvBikeCode.setNestedScrollingEnabled(false);
        mRvBikeBody.setNestedScrollingEnabled(false);
        mRvMaintainPart.setNestedScrollingEnabled(false);
        mRvBikeCode.setCallback(rvCodeCallBack);
        mRvBikeBody.setCallback(rvBikeBodyCallBack);
        mRvMaintainPart.setCallback(rvMaintainParyCallBack);

        mSuggestContainer = (LinearLayout) findViewById(R.id.suggest_container);

        // Everything that needs the bike id is skipped without the parcel, leaving mPresenter
        // null; each later presenter call checks for that.
        if (null != mMaintainBean) {
            mTvBikeNo.setText(ResourceUtils.getFormattedString(R.string.bike_detail_title, mMaintainBean.getBikeId()));
            mPresenter = new MaintainInfoPresenter(this,
                    mMaintainBean.getBikeId(), mMaintainBean.getMaintainEntryType(), this);
            mPresenter.loadFaults();
        }
        AppMethodBeat.o(42429);
    }

    @Override
    public void setAddress(String address) {
        AppMethodBeat.i(42430);
        mTvAddress.setText(address);
        AppMethodBeat.o(42430);
    }

    @Override
    public void getBikeFaultSuccess(GetBikeFaultsResult result) {
        AppMethodBeat.i(42431);
        // An empty or missing alert-type list leaves the fault tag view as it was.
        List<BikeMarkType> bikeMarkTypeList = result.getAlertTypes();
        if (!CollectionUtils.isEmpty(bikeMarkTypeList)) {
            mTagLayout.setConvertedData(bikeMarkTypeList, new BikeFaultTagView.FaultTagConverter<BikeMarkType>() {
                @Override
                public String getFaultTagName(BikeMarkType bikeMarkType) {
                    AppMethodBeat.i(42417);
                    String name = bikeMarkType.getName();
                    AppMethodBeat.o(42417);
                    return name;
                }

                @Override
                public int getFaultTagLevel(BikeMarkType bikeMarkType) {
                    AppMethodBeat.i(42418);
                    int level = bikeMarkType.getLevel();
                    AppMethodBeat.o(42418);
                    return level;
                }
            });

        }
        // Assigned before the empty check, so this field holds the latest result even when the
        // views below keep their previous tags.
        mMaintainTypeList = result.getMaintainItem();
        if (!CollectionUtils.isEmpty(mMaintainTypeList)) {
            // Both containers are emptied before rebuilding, so repeated results replace the items
            // instead of adding to them.
            mSuggestContainer.removeAllViews();
            mMaintainTypeTagLayout.removeAllViews();
            List<SelectItemData> source = new ArrayList<>();
            // One pass builds the tag entry and the numbered suggestion line together. The number
            // is i + 1, so codes [3, 7] produce lines numbered 1 and 2, each with the suggestion
            // text for its code.
            for (int i = 0; i < mMaintainTypeList.size(); i++) {
                int type = mMaintainTypeList.get(i);
                SelectItemData data = new SelectItemData();
                data.setText(BikeMaintainSuggest.getTypeByCode(type));
                source.add(data);
                TextView suggestTw = new TextView(this);
                suggestTw.setTextColor(ResourceUtils.getColor4(R.color.color_black));
                suggestTw.setText(ResourceUtils.getFormattedString(R.string.business_moped_maintian_count, String.valueOf(i + 1), BikeMaintainSuggest.getSuggestByCode(type)));
                mSuggestContainer.addView(suggestTw);
            }

            ScreeningTagAdapter tagBikeConverter = new ScreeningTagAdapter(source);
            mMaintainTypeTagLayout.setAdapter(tagBikeConverter);
        }
        AppMethodBeat.o(42431);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(42433);
        // Photo results are handed to the presenter, which reports back through addImageShowUrl;
        // without a presenter the result is dropped.
        if (null != mPresenter) {
            mPresenter.onActivityResult(data, requestCode, resultCode);
        }
        AppMethodBeat.o(42433);
    }

    /**
     * The three image-list callbacks differ only in the imageType they set. Setting it before
     * attachActivity matters because addImageShowUrl routes the eventual result by the value set
     * last, so whichever list started a pick most recently receives the next URL.
     */
    private ImageBatchListenerAdapter rvCodeCallBack = new ImageBatchListenerAdapter() {
        @Override
        public void startGetPhoto() {
            AppMethodBeat.i(42421);
            imageType = IMAGE_TYPE_QR_CODE;
            if (null != mPresenter) {
                mPresenter.attachActivity(EbikeMaintainActivity.this);
            }
            AppMethodBeat.o(42421);
        }

        @Override
        public void showPhotoDialog(List<String> list, String s, int i, List<String> list1) {
            AppMethodBeat.i(42422);
            PhotoViewDialog.create(EbikeMaintainActivity.this, list, i).show();
            AppMethodBeat.o(42422);
        }
    };

    private ImageBatchListenerAdapter rvBikeBodyCallBack = new ImageBatchListenerAdapter() {
        @Override
        public void startGetPhoto() {
            AppMethodBeat.i(42423);
            imageType = IMAGE_TYPE_BIKE_BODY;
            if (null != mPresenter) {
                mPresenter.attachActivity(EbikeMaintainActivity.this);
            }
            AppMethodBeat.o(42423);
        }

        @Override
        public void showPhotoDialog(List<String> list, String s, int i, List<String> list1) {
            AppMethodBeat.i(42424);
            PhotoViewDialog.create(EbikeMaintainActivity.this, list, i).show();
            AppMethodBeat.o(42424);
        }
    };

    private ImageBatchListenerAdapter rvMaintainParyCallBack = new ImageBatchListenerAdapter() {
        @Override
        public void startGetPhoto() {
            AppMethodBeat.i(42425);
            imageType = IMAGE_TYPE_MAINTAIN_PART;
            if (null != mPresenter) {
                mPresenter.attachActivity(EbikeMaintainActivity.this);
            }
            AppMethodBeat.o(42425);
        }

        @Override
        public void showPhotoDialog(List<String> list, String s, int i, List<String> list1) {
            AppMethodBeat.i(42426);
            PhotoViewDialog.create(EbikeMaintainActivity.this, list, i).show();
            AppMethodBeat.o(42426);
        }
    };


    @Override
    public void addImageShowUrl(String showUrl) {
        AppMethodBeat.i(42434);
        // imageType is 0 until a pick starts, so a URL arriving before any pick falls into default
        // and is discarded.
        switch (imageType) {
            case IMAGE_TYPE_QR_CODE:
                mRvBikeCode.addImage(showUrl);
                break;

            case IMAGE_TYPE_BIKE_BODY:
                mRvBikeBody.addImage(showUrl);
                break;
            case IMAGE_TYPE_MAINTAIN_PART:
                mRvMaintainPart.addImage(showUrl);
                break;
            default:
                break;
        }
        AppMethodBeat.o(42434);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(42432);
        ClickTracker.trackClick(v);
        if (v.getId() == R.id.tv_finish_btn) {
            // Selected tag positions are copied and mapped back to item codes. For items [3, 7, 9]
            // with tags 0 and 2 selected, submitData holds 3 and 9, in the order getSelectedList
            // yields them.
            ArrayList<Integer> selectList = new ArrayList<>(mMaintainTypeTagLayout.getSelectedList());
            ArrayList<Integer> submitData = new ArrayList<>();
            for (Integer select : selectList) {
                submitData.add(mMaintainTypeList.get(select));
            }
            if (null != mPresenter) {
                // Each image list supplies its current URLs, and the presenter gets them together
                // with the chosen codes.
                mPresenter.submitFault(mRvBikeCode.getImageShowUrls(), mRvBikeBody.getImageShowUrls(), mRvMaintainPart.getImageShowUrls(), submitData);
            }
        } else if (v.getId() == R.id.tv_bike_detail) {
            // The detail button does nothing when the screen was opened without a bike parcel.
            if (mMaintainBean != null) {
                NewBikeDetailActivity.start(this, mMaintainBean.getBikeId(), false);
            }
        }
        AppMethodBeat.o(42432);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports the focus change to the Matrix tracer after the normal handling.
        AppMethodBeat.at(this, hasFocus);
    }
}
