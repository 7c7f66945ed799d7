/*
 * Runs the screen for adding or editing a scrapped-bike record. The two static starters put the
 * add/edit flag in the Intent, along with either a bike number and scrap guid or a JSON-serialized
 * detail bean; init() reads these back and builds the presenter. The presenter then fills the
 * screen through the View methods, while the activity keeps the chosen bike kind and scrap cause
 * as ints. Clicks and both image-list callbacks forward to the presenter, and submitBike gathers
 * every input into one submitScrapApply call. Activity results are handed to the presenter, and
 * the 1/2 type passed to openScanner matches the type that showStatus uses to pick a list.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.bikescrap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrelia.ckubt.event.UBTEvent;
import com.cytavel.android.bos.bicycle.config.bikescrap.ScrapedBikeConfig;
import com.cytavel.android.bos.bicycle.helper.TextJoiner;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.model.entity.bikescrap.ScrapedBikeDetailBean;
import com.cytavel.android.bos.bicycle.model.uimodel.BottomSheetInfo;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.bikescrap.AddScrapedBikePresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikescrap.ScrapDetailPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.dialog.BottomSheetDialog;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class AddScrapedBikeActivity extends BaseBackActivity implements ScrapDetailPresenter.View {

    /**
     * Intent extra keys written by startAdd and startEditForResult and read back in init(); both
     * sides must use the same key strings.
     */
    private static String EXTRA_BIKE_NO = "bikeNo";
    private static String EXTRA_SCRAPED_BIKE = "scrapedBike";
    private static String EXTRA_IS_ADD = "isAdd";
    private static String EXTRA_SCRAP_GUID = "scrapGuid";

    @BindView(R.id.tv_bike_no)
    TextView tvBikeNo;
    @BindView(R.id.tv_saoma)
    ImageView mTvSaoma;
    @BindView(R.id.et_frame_no)
    EditText mEtFrameNo;
    @BindView(R.id.bike_name)
    TextView mBikeName;
    @BindView(R.id.scrap_lay)
    TextView mScrapLay;
    @BindView(R.id.scrap_reason)
    TextView mScrapReason;
    @BindView(R.id.ibiv_image_all)
    ImageBatchView mIbivImageAll;
    @BindView(R.id.et_desc_all)
    EditText mEtDescAll;
    @BindView(R.id.ibiv_image_part)
    ImageBatchView mIbivImagePart;
    @BindView(R.id.et_desc_part)
    EditText mEtDescPart;
    @BindView(R.id.save)
    TextView mSave;
    @BindView(R.id.save_and_add_next)
    TextView mSaveAndAddNext;

    /**
     * Created in init(); every click, image callback and activity result is forwarded to it.
     */
    private ScrapDetailPresenter presenter;

    /**
     * -1 until a kind is known; showDetail copies it from the model and the bike-type sheet sets
     * it to the chosen row position, so either way it is the int looked up in
     * ScrapedBikeConfig.BikeVersions.
     */
    private int bikeKind = -1;    // 车型
    private int scrapCause = -1;  // 报废原因
    /**
     * Read in init(), defaulting to true; it picks the title, the visit event and which save event
     * is recorded.
     */
    private boolean isAdd;

    public AddScrapedBikeActivity() {
        AppMethodBeat.i(92345);
        AppMethodBeat.o(92345);
    }

    /**
     * Opens edit mode with the bean serialized to JSON; no bike number or guid extra is put, so
     * init() reads null for both, and the caller gets the result under requestCode.
     */
    public static void startEditForResult(Activity activity, ScrapedBikeDetailBean scrapedBike, int requestCode) {
        AppMethodBeat.i(92347);
        Intent intent = new Intent(activity, AddScrapedBikeActivity.class);
        intent.putExtra(EXTRA_IS_ADD, false);
        intent.putExtra(EXTRA_SCRAPED_BIKE, JacksonUtils.toJson(scrapedBike));
        activity.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(92347);
    }

    /**
     * Opens add mode with the bike number and scrap guid; it uses plain startActivity, so no
     * result returns to the caller and no detail JSON is passed.
     */
    public static void startAdd(Context context, String bikeNo, String scrapGuid) {
        AppMethodBeat.i(92346);
        Intent intent = new Intent(context, AddScrapedBikeActivity.class);
        intent.putExtra(EXTRA_BIKE_NO, bikeNo);
        intent.putExtra(EXTRA_IS_ADD, true);
        intent.putExtra(EXTRA_SCRAP_GUID, scrapGuid);
        context.startActivity(intent);
        AppMethodBeat.o(92346);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_add_scraped_bike;
    }

    /**
     * ButterKnife.bind must run before the setCallback calls, because the ImageBatchView fields
     * stay null until bound.
     */
    @Override
    protected void init() {
        AppMethodBeat.i(92348);
        super.init();
        ButterKnife.bind(this);

        String bikeNo = getIntent().getStringExtra(EXTRA_BIKE_NO);
        // An Intent without the flag opens in add mode.
        isAdd = getIntent().getBooleanExtra(EXTRA_IS_ADD, true);
        String bikeDetailJson = getIntent().getStringExtra(EXTRA_SCRAPED_BIKE);
        String scrapGuid = getIntent().getStringExtra(EXTRA_SCRAP_GUID);
        presenter = new AddScrapedBikePresenterImpl(
                this, bikeNo, isAdd,scrapGuid,
                JacksonUtils.fromJson(bikeDetailJson,
                        ScrapedBikeDetailBean.class), this);

        // Each image view gets its own callback, and that callback's fixed type (1 or 2) decides
        // which list a returned image is added to.
        mIbivImageAll.setCallback(imageAllCallback);
        mIbivImagePart.setCallback(imagePartCallback);
        setTitle(getString(isAdd ? R.string.title_add_scraped_bike : R.string.title_edit_scraped_bike));
        UbtReporter.recordEvent(this, isAdd? BosUbtEvents.bikeAddScrapVisit: BosUbtEvents.bikeEditScrapVisit);
        AppMethodBeat.o(92348);
    }

    /**
     * Appends one URL to the matching list, so repeated calls build the list up one image at a
     * time.
     */
    @Override
    public void showStatus(String imageUrl, int type) {
        AppMethodBeat.i(92349);
        // type 1 is the overall image list, any other type the part image list
        if (type == 1) {
            mIbivImageAll.addImage(imageUrl);
        } else {
            mIbivImagePart.addImage(imageUrl);
        }
        AppMethodBeat.o(92349);
    }

    /**
     * Replaces the bike-number text with msg; a null or empty msg leaves the current text
     * unchanged.
     */
    @Override
    public void showMessage9(String msg) {
        AppMethodBeat.i(92350);
        if (!TextUtils.isEmpty(msg)) {
            tvBikeNo.setText(msg);
        }
        AppMethodBeat.o(92350);
    }

    /**
     * A null model leaves the screen unchanged; AppMethodBeat.o is called before that early return
     * so it still pairs with the opening AppMethodBeat.i.
     */
    @Override
    public void showDetail(ScrapedBikeDetailBean model) {
        AppMethodBeat.i(92351);
        if (model == null) {
            AppMethodBeat.o(92351);
            return;
        }
        // Shows the bike and alias numbers joined by TextJoiner with a slash, e.g. bike "123" and
        // alias "A9" give "123/A9"; an empty bike number keeps the existing text.
        if (!TextUtils.isEmpty(model.getBikeNo())) {
            tvBikeNo.setText(TextJoiner.joinWithSlash(model.getBikeNo(), model.getAliasNo()));
        }
        if (!TextUtils.isEmpty(model.getBikeFrameNo()))
            mEtFrameNo.setText(model.getBikeFrameNo());
        // Copying both codes into the fields means a save without reselecting resends the loaded
        // values; the labels come from the same codes through ScrapedBikeConfig.
        bikeKind = model.getBikeKind();
        scrapCause = model.getScrapCause();
        mBikeName.setText(ScrapedBikeConfig.BikeVersions.getValue(bikeKind));
        mScrapReason.setText(ScrapedBikeConfig.ScrapCauses.getValue(scrapCause));
        // An empty image list hides its batch view; otherwise thumbnails are shown and the
        // original URLs are used for the enlarged view.
        if (!CollectionUtils.isEmpty(model.getOverallImages())) {
            mIbivImageAll.setVisibility(View.VISIBLE);
            mIbivImageAll.setImageShowUrls(ImageItem.getThumbnailUrls(model.getOverallImages()));
            mIbivImageAll.setBigImageShowUrls(ImageItem.getOriginalImageUrls(model.getOverallImages()));
        } else {
            mIbivImageAll.setVisibility(View.GONE);
        }

        if (!CollectionUtils.isEmpty(model.getPartImages())) {
            mIbivImagePart.setVisibility(View.VISIBLE);
            mIbivImagePart.setImageShowUrls(ImageItem.getThumbnailUrls(model.getPartImages()));
            mIbivImagePart.setBigImageShowUrls(ImageItem.getOriginalImageUrls(model.getPartImages()));
        } else {
            mIbivImagePart.setVisibility(View.GONE);
        }
        // Unlike the frame number, both remarks are set even when empty.
        mEtDescAll.setText(model.getOverallRemark());
        mEtDescPart.setText(model.getPartRemark());
        AppMethodBeat.o(92351);
    }

    @Override
    public void setLoading(boolean loading) {
        AppMethodBeat.i(92352);
        mSaveAndAddNext.setVisibility(loading ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(92352);
    }

    /**
     * A null or empty list shows no sheet. The selected row position becomes bikeKind, so the
     * sheet's row order must match the BikeVersions codes. The listener's extra argument is
     * ignored.
     */
    @Override
    public void showBottomSheet(List<BottomSheetInfo> list) {
        AppMethodBeat.i(92353);
        if (!CollectionUtils.isEmpty(list)) {
            BottomSheetDialog bottomSheet = new BottomSheetDialog(AddScrapedBikeActivity.this, list);
            bottomSheet.setOnItemSelectListener(new BottomSheetDialog.OnItemSelectListener() {
                @Override
                public void onItemSelected(int position, String text, int extra) {
                    AppMethodBeat.i(92343);
                    mBikeName.setText(text);
                    bikeKind = position;
                    AppMethodBeat.o(92343);
                }
            });
            bottomSheet.show();
        }
        AppMethodBeat.o(92353);
    }

    /**
     * Same as the bike-type sheet, but the row position is stored as scrapCause, so row order must
     * match the ScrapCauses codes.
     */
    @Override
    public void showMoreOptions(List<BottomSheetInfo> list) {
        AppMethodBeat.i(92354);
        if (!CollectionUtils.isEmpty(list)) {
            BottomSheetDialog bottomSheet = new BottomSheetDialog(AddScrapedBikeActivity.this, list);
            bottomSheet.setOnItemSelectListener(new BottomSheetDialog.OnItemSelectListener() {
                @Override
                public void onItemSelected(int position, String text, int extra) {
                    AppMethodBeat.i(92344);
                    mScrapReason.setText(text);
                    scrapCause = position;
                    AppMethodBeat.o(92344);
                }
            });
            bottomSheet.show();
        }
        AppMethodBeat.o(92354);
    }

    /**
     * Reached through the debouncing listeners set up in the ViewBinding. Each case does its
     * action first and then records a UBT event.
     */
    @OnClick({R.id.bike_name_layout, R.id.scrap_reason_layout, R.id.tv_saoma, R.id.save, R.id.save_and_add_next})
    @Instrumented
    public void onClick(View view) {
        AppMethodBeat.i(92355);
        ClickTracker.trackClick(view);
        UBTEvent ubtEvent;
        switch (view.getId()) {
            case R.id.bike_name_layout:
                presenter.goBack();
                ubtEvent = BosUbtEvents.bikeEditNameClick;
                UbtReporter.recordEvent(this, ubtEvent);
                break;
            case R.id.scrap_reason_layout:
                presenter.refresh();
                ubtEvent = BosUbtEvents.bikeEditReasonClick;
                UbtReporter.recordEvent(this, ubtEvent);
                break;
            case R.id.tv_saoma:
                presenter.loadDetail();
                ubtEvent = BosUbtEvents.bikeEditScanClick;
                UbtReporter.recordEvent(this, ubtEvent);
                break;
            // The save event depends on isAdd, while save-and-next always records the add-next
            // event.
            case R.id.save:
                submitBike(false);
                ubtEvent = isAdd? BosUbtEvents.bikeAddSaveClick : BosUbtEvents.bikeEditSaveClick;
                UbtReporter.recordEvent(this, ubtEvent);
                break;
            case R.id.save_and_add_next:
                submitBike(true);
                ubtEvent = BosUbtEvents.bikeAddSaveNextClick;
                UbtReporter.recordEvent(this, ubtEvent);
                break;
            default:
                break;
        }
        AppMethodBeat.o(92355);
    }

    /**
     * Text fields are trimmed before sending. bikeKind and scrapCause are still -1 if never
     * chosen. isAddNext tells the presenter which of the two save buttons was pressed.
     */
    private void submitBike(boolean isAddNext) {
        AppMethodBeat.i(92356);
        presenter.submitScrapApply(mEtFrameNo.getText().toString().trim()
                , bikeKind
                , scrapCause
                , mIbivImageAll.getImageShowUrls()
                , mEtDescAll.getText().toString().trim()
                , mIbivImagePart.getImageShowUrls()
                , mEtDescPart.getText().toString().trim()
                , isAddNext);
        AppMethodBeat.o(92356);
    }

    /**
     * Callback for the overall list: adding a photo asks the presenter's openScanner with type 1,
     * and tapping an image opens a PhotoViewDialog at the tapped position, ignoring the title and
     * selected URLs.
     */
    private ImageBatchListener imageAllCallback = new ImageBatchListener() {
        @Override
        public void startGetPhoto() {
            AppMethodBeat.i(92339);
            presenter.openScanner(AddScrapedBikeActivity.this, 1);
            AppMethodBeat.o(92339);
        }

        @Override
        public void showPhotoDialog(List<String> imageUrls, String title, int currentPosition, List<String> selectPhotoUrls) {
            AppMethodBeat.i(92340);
            PhotoViewDialog.create(AddScrapedBikeActivity.this, imageUrls, currentPosition).show();
            AppMethodBeat.o(92340);
        }
    };

    /**
     * Callback for the part list; it works like the overall callback but passes type 2, so results
     * land in mIbivImagePart.
     */
    private ImageBatchListener imagePartCallback = new ImageBatchListener() {
        @Override
        public void startGetPhoto() {
            AppMethodBeat.i(92341);
            presenter.openScanner(AddScrapedBikeActivity.this, 2);
            AppMethodBeat.o(92341);
        }

        @Override
        public void showPhotoDialog(List<String> imageUrls, String title, int currentPosition, List<String> selectPhotoUrls) {
            AppMethodBeat.i(92342);
            PhotoViewDialog.create(AddScrapedBikeActivity.this, imageUrls, currentPosition).show();
            AppMethodBeat.o(92342);
        }
    };

    /**
     * The presenter takes the arguments in a different order (data, requestCode, resultCode) than
     * this override receives them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(92357);
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(92357);
    }

    /**
     * Reports window focus changes to AppMethodBeat.at; unlike the other methods, there is no i/o
     * pair here.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
