/*
 * Screen where a user reports the result of a search for a bike. start puts the BikeInfo into the
 * intent as JSON, and onCreate parses it back and hands it to FindBikeFeedbackPresenterImpl, which
 * then drives the screen through the TextListView.TextListCallback methods this activity
 * implements. The presenter fills three tag groups through showItems, setSelected and showOptions,
 * and marks their chosen tags through showGroup, showHistory and showRecent. Tag taps, photo
 * deletions and edits to the environment note call back into the presenter, which reads the photos
 * and both notes through getItems, getSelected and getValue. The presenter also turns the top-bar
 * commit action on or off through setChecked.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.model.entity.BikeInfo;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.bikedetail.FindBikeFeedbackPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikedetail.TextListView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.FeedbackFlowAdapter;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.CompatibleScrollEditText;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListenerAdapter;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * 功能描述:车辆找回反馈
 **/
public class FindBikeFeedbackActivity extends BaseBackActivity implements TextWatcher, View.OnTouchListener, TextListView.TextListCallback, TopBar.OnRightActionClickListener {
    @BindView(R.id.tv_found)
    TextView tvFound;
    @BindView(R.id.tv_unfound)
    TextView tvUnfound;
    @BindView(R.id.tagFlowLayout_daylighting_status)
    TagFlowLayout tagFlowLayoutDaylightingStatus;
    @BindView(R.id.tagFlowLayout_whether_destroyed)
    TagFlowLayout tagFlowLayoutWhetherDestroyed;
    @BindView(R.id.tagFlowLayout_bike_around_environment)
    TagFlowLayout tagFlowLayoutBikeAroundEnvironment;
    @BindView(R.id.ibiv_image)
    ImageBatchView ibivImage;
    @BindView(R.id.et_note_description)
    CompatibleScrollEditText etNoteDescription;
    @BindView(R.id.tv_note_description_num)
    TextView tvNoteDescriptionNum;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.cl_found)
    ConstraintLayout clFound;
    @BindView(R.id.cl_note_description)
    ConstraintLayout clNoteDescription;

    @BindView(R.id.et_bike_around_environment_note_description)
    CompatibleScrollEditText etBikeAroundEnvironmentNoteDescription;

    /**
     * Typed as the interface, and set in onCreate before the init methods register the listeners
     * that call it.
     */
    private TextListView presenter;
    /**
     * One adapter per tag group, each created only when the presenter sends that group's options.
     * showGroup, showHistory and showRecent use these adapters, so the option lists must arrive
     * before the selections or those calls throw NullPointerException.
     */
    private FeedbackFlowAdapter daylightingStatusAdapter;
    private FeedbackFlowAdapter whetherDestroyedAdapter;
    private FeedbackFlowAdapter bikeAroundEnvironmentAdapter;

    /**
     * The bike travels as a JSON string under the "bikeInfo" extra, and onCreate reads the same
     * key and parses it with the same helper, so both sides must keep the key and the JSON form in
     * step.
     */
    public static void start(Context context, BikeInfo bikeInfo) {
        // Each AppMethodBeat.i is paired with an AppMethodBeat.o carrying the same number on every
        // exit path, bracketing the method for Matrix tracing.
        AppMethodBeat.i(92182);
        Intent intent = new Intent(context, FindBikeFeedbackActivity.class);
        intent.putExtra("bikeInfo", JacksonUtils.toJson(bikeInfo));
        context.startActivity(intent);
        AppMethodBeat.o(92182);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_find_bike_feed_back;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(92183);
        // Order matters here: ButterKnife.bind must fill the view fields before the init methods
        // use tvNoteDescriptionNum, etNoteDescription, etBikeAroundEnvironmentNoteDescription and
        // ibivImage.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        presenter = new FindBikeFeedbackPresenterImpl(this, JacksonUtils.fromJson(getIntent().getStringExtra("bikeInfo"), BikeInfo.class),this);
        setTitle(getString(R.string.find_feedback_btn_txt));
        // The commit action starts grey, and in this class the activity becomes its click listener
        // only through setChecked(true).
        topBar.setRightAction(R.string.commit);
        topBar.setRightActionColor(R.color.color_CCCCCC);
        initNoteDescriptionView();
        initBikeAroundEnvironmentWatcher();
        initImageCallback();
        AppMethodBeat.o(92183);
    }

    private void initNoteDescriptionView() {
        AppMethodBeat.i(92184);
        // The counter starts at 0 against 100, and afterTextChanged rewrites it with the same
        // format string on every edit.
        tvNoteDescriptionNum.setText(ResourceUtils.getFormattedString(R.string.stock_in_take_item_com_model_num, 0, 100));
        etNoteDescription.setOnTouchListener(this);
        etNoteDescription.addTextChangedListener(this);
        AppMethodBeat.o(92184);

    }

    /**
     * Every change to the environment note, including clearing it, calls presenter.confirm. Only
     * afterTextChanged acts, and the other two callbacks are empty.
     */
    private void initBikeAroundEnvironmentWatcher(){
        AppMethodBeat.i(92185);
        etBikeAroundEnvironmentNoteDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                AppMethodBeat.i(92174);
                FindBikeFeedbackActivity.this.presenter.confirm();
                AppMethodBeat.o(92174);
            }
        });
        AppMethodBeat.o(92185);
    }

    private void initImageCallback() {
        AppMethodBeat.i(92186);
        // Getting a photo goes through the presenter's picker, whose result comes back through
        // onActivityResult. addItem is how a chosen image reaches ibivImage. A deletion calls
        // confirm, the same call made on environment-note edits.
        ibivImage.setCallback(new ImageBatchListenerAdapter() {
            @Override
            public void startGetPhoto() {
                AppMethodBeat.i(92175);
                FindBikeFeedbackActivity.this.presenter.startPicker(FindBikeFeedbackActivity.this);
                AppMethodBeat.o(92175);
            }

            @Override
            public void showPhotoDialog(List<String> list, String str, int index, List<String> urls) {
                AppMethodBeat.i(92176);
                // The preview opens on the given list at the tapped index.
                PhotoViewDialog.create(FindBikeFeedbackActivity.this, list, index).show();
                AppMethodBeat.o(92176);
            }

            @Override
            public void onDeletePhoto(int i) {
                AppMethodBeat.i(92177);
                FindBikeFeedbackActivity.this.presenter.confirm();
                AppMethodBeat.o(92177);
            }


        });

        AppMethodBeat.o(92186);
    }

    @Override
    public void onAction() {
        AppMethodBeat.i(92187);
        presenter.cancel();
        AppMethodBeat.o(92187);
    }

    @OnClick(R.id.tv_found)
    public void onTvFoundClicked() {
        AppMethodBeat.i(92188);
        tvFound.setBackgroundResource(R.drawable.business_bicycle_selector_common_btn_bg_radius_5);
        tvFound.setTextColor(ResourceUtils.getColor4(R.color.color_white_bg));

        tvUnfound.setBackgroundResource(R.drawable.business_bicycle_shape_btn_bg_grey_rad5);
        tvUnfound.setTextColor(ResourceUtils.getColor4(R.color.color_666666));

        clFound.setVisibility(View.VISIBLE);
        clNoteDescription.setVisibility(View.VISIBLE);
        presenter.setVisible(true);

        AppMethodBeat.o(92188);
    }

    @OnClick(R.id.tv_unfound)
    public void onTvUnfoundClicked() {
        AppMethodBeat.i(92189);
        tvFound.setBackgroundResource(R.drawable.business_bicycle_shape_btn_bg_grey_rad5);
        tvFound.setTextColor(ResourceUtils.getColor4(R.color.color_666666));

        tvUnfound.setBackgroundResource(R.drawable.business_bicycle_selector_common_btn_bg_radius_5);
        tvUnfound.setTextColor(ResourceUtils.getColor4(R.color.color_white_bg));

        clFound.setVisibility(View.GONE);
        clNoteDescription.setVisibility(View.VISIBLE);//note说明没有消失
        presenter.setVisible(false);
        AppMethodBeat.o(92189);
    }


    @Override
    public void addItem(String item) {
        AppMethodBeat.i(92190);
        ibivImage.addImage(item);
        AppMethodBeat.o(92190);
    }

    @Override
    public void showItems(List<String> items) {
        AppMethodBeat.i(92191);
        daylightingStatusAdapter = new FeedbackFlowAdapter(items);
        daylightingStatusAdapter.setFeedbackListener(new FeedbackFlowAdapter.FeedbackListener() {
            @Override
            public void onFeedbackSelected(String selected) {
                AppMethodBeat.i(92178);
                FindBikeFeedbackActivity.this.presenter.showText(selected);
                AppMethodBeat.o(92178);
            }
        });
        tagFlowLayoutDaylightingStatus.setAdapter(daylightingStatusAdapter);
        AppMethodBeat.o(92191);
    }

    @Override
    public void setSelected(List<String> items) {
        AppMethodBeat.i(92192);
        whetherDestroyedAdapter = new FeedbackFlowAdapter(items);
        whetherDestroyedAdapter.setFeedbackListener(new FeedbackFlowAdapter.FeedbackListener() {
            @Override
            public void onFeedbackSelected(String selected) {
                AppMethodBeat.i(92179);
                FindBikeFeedbackActivity.this.presenter.setTitle(selected);
                AppMethodBeat.o(92179);
            }
        });
        tagFlowLayoutWhetherDestroyed.setAdapter(whetherDestroyedAdapter);
        AppMethodBeat.o(92192);
    }

    @Override
    public void showOptions(List<String> items) {
        AppMethodBeat.i(92193);
        bikeAroundEnvironmentAdapter = new FeedbackFlowAdapter(items);
        bikeAroundEnvironmentAdapter.setFeedbackListener(new FeedbackFlowAdapter.FeedbackListener() {
            @Override
            public void onFeedbackSelected(String selected) {
                AppMethodBeat.i(92180);
                FindBikeFeedbackActivity.this.presenter.setHint(selected);
                AppMethodBeat.o(92180);
            }
        });
        tagFlowLayoutBikeAroundEnvironment.setAdapter(bikeAroundEnvironmentAdapter);
        AppMethodBeat.o(92193);
    }

    @Override
    public void showGroup(List<String> group) {
        AppMethodBeat.i(92194);
        daylightingStatusAdapter.setSelectedFeedbacks(group);
        daylightingStatusAdapter.notifyDataChanged();
        AppMethodBeat.o(92194);
    }

    @Override
    public void showHistory(List<String> history) {
        AppMethodBeat.i(92195);
        whetherDestroyedAdapter.setSelectedFeedbacks(history);
        whetherDestroyedAdapter.notifyDataChanged();
        AppMethodBeat.o(92195);
    }

    @Override
    public void showRecent(List<String> lostModes) {
        AppMethodBeat.i(92196);
        bikeAroundEnvironmentAdapter.setSelectedFeedbacks(lostModes);
        bikeAroundEnvironmentAdapter.notifyDataChanged();
        AppMethodBeat.o(92196);
    }

    @Override
    public void setEnabled(boolean visible) {
        AppMethodBeat.i(92197);
        etBikeAroundEnvironmentNoteDescription.setVisibility(visible ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(92197);
    }

    @Override
    public void setChecked(boolean enable) {
        AppMethodBeat.i(92198);
        if(enable){
            topBar.setRightActionColor(R.color.color_0084FF);
            topBar.setOnRightActionClickListener(this);
        }else{
            topBar.setRightActionColor(R.color.color_CCCCCC);
            topBar.setOnRightActionClickListener(null);
        }
        AppMethodBeat.o(92198);
    }

    @Override
    public List getItems() {
        AppMethodBeat.i(92199);
        List<String> lst = ibivImage.getImageShowUrls();
        AppMethodBeat.o(92199);
        return lst;
    }

    @Override
    public String getSelected() {
        AppMethodBeat.i(92200);
        String str = etBikeAroundEnvironmentNoteDescription.getText().toString();
        AppMethodBeat.o(92200);
        return str;
    }

    @Override
    public String getValue() {
        AppMethodBeat.i(92201);
        String str = etNoteDescription.getText().toString();
        AppMethodBeat.o(92201);
        return str;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        AppMethodBeat.i(92202);
        super.onActivityResult(requestCode, resultCode, intent);
        presenter.onActivityResult(intent, requestCode, resultCode);
        AppMethodBeat.o(92202);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        AppMethodBeat.i(92203);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppMethodBeat.i(92181);
                    scrollView.fullScroll(View.FOCUS_DOWN);
                    etNoteDescription.setFocusable(true);
                    etNoteDescription.requestFocus();
                    etNoteDescription.setFocusableInTouchMode(true);
                    etNoteDescription.requestFocusFromTouch();

                    AppMethodBeat.o(92181);
                }
            }, 300);
        }

        AppMethodBeat.o(92203);
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        AppMethodBeat.i(92204);
        // Counts characters of the whole text, so typing "abc" formats the counter with 3 and 100.
        int length = s.toString().length();
        tvNoteDescriptionNum.setText(ResourceUtils.getFormattedString(R.string.stock_in_take_item_com_model_num, length, 100));
        AppMethodBeat.o(92204);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
