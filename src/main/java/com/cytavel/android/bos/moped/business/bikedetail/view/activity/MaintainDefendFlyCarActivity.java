/*
 * Screen where a maintainer attaches photos to two image views, imageBatchViewQRCode and
 * imageBatchViewCar, sees a bike number, address and fault tags, and submits. init binds the
 * views, attaches the debounced finish listener and the two photo callbacks, reads an optional
 * MaintainRecordJumpParcel from the intent and creates a MaintainInfoPresenterImpl. The screen
 * receives data through the BikeMarkPresenter.View methods it implements. The imageType field
 * records which image view last asked for a photo, so that a URL passed to addImageShowUrl is
 * added to that view. After each add or delete, both URL lists go back to the presenter through
 * setTagsAndAddresses, car list first; onResume, onActivityResult and onDestroy are forwarded to
 * the presenter.
 */
package com.cytavel.android.bos.moped.business.bikedetail.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.bikedetail.presenter.contract.BikeMarkPresenter;
import com.cytavel.android.bos.moped.business.bikedetail.presenter.impl.MaintainInfoPresenterImpl;
import com.cytavel.android.bos.moped.business.bikefaulttag.BikeFaultTagView;
import com.cytavel.android.bos.moped.model.parcelable.MaintainRecordJumpParcel;
import com.cytavel.android.bos.moped.model.uimodel.BikeMarkType;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DebouncedClickListener;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListenerAdapter;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class MaintainDefendFlyCarActivity extends BaseBackActivity implements BikeMarkPresenter.View {
    /**
     * Intent extra key; launch writes it and init reads it back.
     */
    public static final String EXTRA_MAINTAIN_RECORD_JUMP_PARCEL = "maintainRecordJumpParcel";
    /**
     * The photo callbacks and addImageShowUrl compare against the literals 5 and 4, not these
     * constants, so a change here must be made there too.
     */
    public static final int IMAGE_TYPE_CAR = 5;
    public static final int IMAGE_TYPE_QR_CODE = 4;
    @BindView(2131428921)
    BikeFaultTagView bikeTagTfl;
    @BindView(2131429325)
    TextView finishBtn;
    @BindView(2131427899)
    ImageBatchView imageBatchViewCar;
    @BindView(2131427900)
    ImageBatchView imageBatchViewQRCode;
    /**
     * Set to 4 or 5 by the photo callback that opened the mark page and read by addImageShowUrl.
     * It starts at 0, so a URL arriving before either view asked is added to neither view, though
     * both lists are still sent to the presenter.
     */
    private int imageType;
    /**
     * Reused on every submit attempt: it is cleared first, then filled with the QR-code URLs
     * followed by the car URLs.
     */
    private List<String> mImageFileList;
    private DebouncedClickListener onViewClick;
    private BikeMarkPresenter presenter;
    private ImageBatchListenerAdapter imageBatchIncreaseViewQRCallback;
    private ImageBatchListenerAdapter imageBatchIncreaseViewCarCallback;
    @BindView(2131429096)
    TextView tvAddress;
    @BindView(2131429159)
    TextView tvBikeNo;

    /**
     * The listeners are built before any view or presenter exists; they reach both through the
     * outer instance only when invoked, which happens after init has bound the views and created
     * the presenter.
     */
    public MaintainDefendFlyCarActivity() {
        AppMethodBeat.i(42555);
        mImageFileList = new ArrayList<>();
        onViewClick = new DebouncedClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                AppMethodBeat.i(42544);
                // Only finishBtn is given this listener, and the id check limits the submit path
                // to that view.
                if (view.getId() == R.id.tv_finish_btn) {
                    MaintainDefendFlyCarActivity.this.onNextButtonClick();
                }
                AppMethodBeat.o(42544);
            }
        };
        imageBatchIncreaseViewQRCallback = new ImageBatchListenerAdapter() {
            @Override
            public void onDeletePhoto(int i) {
                AppMethodBeat.i(42545);
                // After the adapter's own handling, both lists are read again and sent car first,
                // QR second, the same order addImageShowUrl uses.
                super.onDeletePhoto(i);
                MaintainDefendFlyCarActivity.this.presenter.setTagsAndAddresses(MaintainDefendFlyCarActivity.this.imageBatchViewCar.getImageShowUrls(), MaintainDefendFlyCarActivity.this.imageBatchViewQRCode.getImageShowUrls());
                AppMethodBeat.o(42545);
            }

            @Override
            public void showPhotoDialog(List<String> list, String str, int i, List<String> list2) {
                AppMethodBeat.i(42547);
                // Opens a photo dialog on list at index i; the string and the second list are not
                // used.
                PhotoViewDialog.create(MaintainDefendFlyCarActivity.this, list, i).show();
                AppMethodBeat.o(42547);
            }

            @Override
            public void startGetPhoto() {
                AppMethodBeat.i(42546);
                // Marks the QR-code view as the requester before the mark page opens, so the
                // returned URL is added to imageBatchViewQRCode.
                MaintainDefendFlyCarActivity.this.imageType = 4;
                MaintainDefendFlyCarActivity.this.presenter.openMarkPage(MaintainDefendFlyCarActivity.this);
                AppMethodBeat.o(42546);
            }
        };
        imageBatchIncreaseViewCarCallback = new ImageBatchListenerAdapter() {
            @Override
            public void onDeletePhoto(int i) {
                AppMethodBeat.i(42548);
                super.onDeletePhoto(i);
                MaintainDefendFlyCarActivity.this.presenter.setTagsAndAddresses(MaintainDefendFlyCarActivity.this.imageBatchViewCar.getImageShowUrls(), MaintainDefendFlyCarActivity.this.imageBatchViewQRCode.getImageShowUrls());
                AppMethodBeat.o(42548);
            }

            @Override
            public void showPhotoDialog(List<String> list, String str, int i, List<String> list2) {
                AppMethodBeat.i(42550);
                PhotoViewDialog.create(MaintainDefendFlyCarActivity.this, list, i).show();
                AppMethodBeat.o(42550);
            }

            @Override
            public void startGetPhoto() {
                AppMethodBeat.i(42549);
                // Marks the car view as the requester, so the returned URL is added to
                // imageBatchViewCar.
                MaintainDefendFlyCarActivity.this.imageType = 5;
                MaintainDefendFlyCarActivity.this.presenter.openMarkPage(MaintainDefendFlyCarActivity.this);
                AppMethodBeat.o(42549);
            }
        };
        AppMethodBeat.o(42555);
    }

    /**
     * The parcel is optional; without it the extra is absent, init sets an empty title and the
     * presenter is created with null.
     */
    public static void launch(Context context, MaintainRecordJumpParcel maintainRecordJumpParcel) {
        AppMethodBeat.i(42561);
        Intent intent = new Intent(context, MaintainDefendFlyCarActivity.class);
        if (maintainRecordJumpParcel != null) {
            intent.putExtra(EXTRA_MAINTAIN_RECORD_JUMP_PARCEL, maintainRecordJumpParcel);
        }
        context.startActivity(intent);
        AppMethodBeat.o(42561);
    }

    /**
     * Submits only when both views hold at least one image. For example, with 1 QR photo and 0 car
     * photos the tip is shown and nothing is sent; with 2 QR photos and 1 car photo three URLs go
     * to setSelectedTags, the two QR URLs first.
     */
    private void onNextButtonClick() {
        AppMethodBeat.i(42556);
        this.mImageFileList.clear();
        List<String> imageShowUrls = this.imageBatchViewQRCode.getImageShowUrls();
        List<String> imageShowUrls2 = this.imageBatchViewCar.getImageShowUrls();
        if (CollectionUtils.isEmpty(imageShowUrls) || CollectionUtils.isEmpty(imageShowUrls2)) {
            showMessage(ResourceUtils.getString(R.string.moped_need_judgement_pic_tips));
        } else {
            // The lists are read again here, so the URLs sent are those present when the button is
            // handled.
            this.mImageFileList.addAll(this.imageBatchViewQRCode.getImageShowUrls());
            this.mImageFileList.addAll(this.imageBatchViewCar.getImageShowUrls());
            this.presenter.setSelectedTags(this.mImageFileList);
        }
        AppMethodBeat.o(42556);
    }

    @Override
    public void addImageShowUrl(String str) {
        AppMethodBeat.i(42564);
        // 5 sends the URL to the car view, 4 to the QR-code view, and any other value adds it to
        // neither.
        int i = this.imageType;
        if (i == 5) {
            this.imageBatchViewCar.addImage(str);
        } else if (i == 4) {
            this.imageBatchViewQRCode.addImage(str);
        }
        // Runs even when the URL was added to neither view, so the presenter always gets the
        // current pair of lists.
        this.presenter.setTagsAndAddresses(this.imageBatchViewCar.getImageShowUrls(), this.imageBatchViewQRCode.getImageShowUrls());
        AppMethodBeat.o(42564);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_maintain_add_fly_car_detail;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(42562);
        super.init();
        // ButterKnife.bind creates MaintainDefendFlyCarActivity_ViewBinding, which fills the
        // @BindView fields and wires tv_bike_detail to startBikeDetail; this must happen before
        // any field below is used.
        ButterKnife.bind(this);
        this.imageBatchViewCar.setNestedScrollingEnabled(false);
        this.imageBatchViewQRCode.setNestedScrollingEnabled(false);
        this.finishBtn.setOnClickListener(this.onViewClick);
        this.imageBatchViewCar.setCallback(this.imageBatchIncreaseViewCarCallback);
        this.imageBatchViewQRCode.setCallback(this.imageBatchIncreaseViewQRCallback);
        Intent intent = getIntent();
        MaintainRecordJumpParcel maintainRecordJumpParcel = null;
        // Without the extra, the parcel stays null and the title is empty.
        if (intent != null && intent.hasExtra(EXTRA_MAINTAIN_RECORD_JUMP_PARCEL)) {
            maintainRecordJumpParcel = (MaintainRecordJumpParcel) intent.getParcelableExtra(EXTRA_MAINTAIN_RECORD_JUMP_PARCEL);
        }
        setTitle(maintainRecordJumpParcel != null ? getString(R.string.need_fly_car_maintain) : "");
        // Created after the views and callbacks are set up; the photo callbacks, onResume and
        // onActivityResult all dereference presenter without a null check.
        this.presenter = new MaintainInfoPresenterImpl(this, this, maintainRecordJumpParcel);
        this.presenter.loadMarkTags();
        AppMethodBeat.o(42562);
    }

    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        AppMethodBeat.i(42563);
        // The presenter takes the intent first, then the request code and the result code.
        this.presenter.onActivityResult(intent, i, i2);
        AppMethodBeat.o(42563);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(42565);
        super.onDestroy();
        BikeMarkPresenter bikeMarkPresenter = this.presenter;
        // Guards against onDestroy running before init created the presenter.
        if (bikeMarkPresenter != null) {
            bikeMarkPresenter.onDestroy();
        }
        AppMethodBeat.o(42565);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(42567);
        super.onResume();
        this.presenter.onResume();
        AppMethodBeat.o(42567);
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // Reports the window focus change to Matrix tracing, in place of an entry and exit pair.
        AppMethodBeat.at(this, z);
    }

    @Override
    public void refreshBikeTagList(List<BikeMarkType> list) {
        AppMethodBeat.i(42566);
        // With no tags the view becomes INVISIBLE, not GONE, so the layout keeps its space.
        if (CollectionUtils.isEmpty(list)) {
            // View.INVISIBLE hides the tags but keeps their space.
            this.bikeTagTfl.setVisibility(View.INVISIBLE);
        } else {
            // The converter tells the tag view how to read a level and a name from each
            // BikeMarkType.
            this.bikeTagTfl.setConvertedData(list, new BikeFaultTagView.FaultTagConverter<BikeMarkType>() {
                @Override
                public int getFaultTagLevel(BikeMarkType bikeMarkType) {
                    AppMethodBeat.i(42552);
                    int level = bikeMarkType.getLevel();
                    AppMethodBeat.o(42552);
                    return level;
                }

                @Override
                public String getFaultTagName(BikeMarkType bikeMarkType) {
                    AppMethodBeat.i(42551);
                    String name = bikeMarkType.getName();
                    AppMethodBeat.o(42551);
                    return name;
                }
            });
            this.bikeTagTfl.setVisibility(View.VISIBLE);
        }
        AppMethodBeat.o(42566);
    }

    @Override
    public void setAddress(String str) {
        AppMethodBeat.i(42558);
        this.tvAddress.setText(str);
        AppMethodBeat.o(42558);
    }

    @Override
    public void setBikeNumber(String str) {
        AppMethodBeat.i(42557);
        this.tvBikeNo.setText(str);
        AppMethodBeat.o(42557);
    }

    @Override
    public void setFinishButtonEnable(boolean z) {
        AppMethodBeat.i(42559);
        this.finishBtn.setEnabled(z);
        AppMethodBeat.o(42559);
    }

    /**
     * The binding class attaches a debounced listener on tv_bike_detail that calls this method,
     * which asks the presenter to confirmMark.
     */
    @OnClick({2131429155})
    public void startBikeDetail() {
        AppMethodBeat.i(42560);
        this.presenter.confirmMark();
        AppMethodBeat.o(42560);
    }
}
