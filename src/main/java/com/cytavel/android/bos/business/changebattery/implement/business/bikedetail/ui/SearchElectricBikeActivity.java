/*
 * Search screen for electric bikes. `start` writes the map filter and the two corner positions as
 * JSON extras, and the radius and map mode as int extras. `init` reads them back and hands them to
 * a `BikeSearchPresenter`. User input flows to the presenter: each text change, the IME search key
 * and a type picked in the popup call into it, with different flag pairs passed to `search`. The
 * presenter answers through the `ElectricBikeSearchUi` methods, which fill one shared RecyclerView
 * adapter and toggle the clear-history row. The presenter field is created in `init` and released
 * in `onDestroy`.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.ui;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.R2;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.ElectricBikeSearchOptionEntity;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract.ElectricBikeSearchContract;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.presenter.BikeSearchPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeMonitorMapFilter;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.PosLatLng;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.android.bos.component.datamanagement.model.SearchHisInfo;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.list.BaseListAdapter;
import com.cytavel.android.component.common.adapter.list.ViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class SearchElectricBikeActivity extends BusinessChangeBatteryBaseBackActivity implements TextWatcher, ElectricBikeSearchContract.ElectricBikeSearchUi {

    /**
     * Set once in init and released and nulled in onDestroy.
     */
    private ElectricBikeSearchContract presenter;

    @BindView(R2.id.tv_search_option)
    TextView searchOptionTv;

    @BindView(R2.id.iv_option_icon)
    ImageView optionIconIv;

    @BindView(R2.id.et_search_input)
    EditText searchEdtView;

    @BindView(R2.id.rv_list)
    RecyclerView resultRv;

    @BindView(R2.id.clear_history_split_line)
    View clearHistorySplitLine;

    @BindView(R2.id.tv_clear_history)
    TextView clearHistoryTv;

    @BindView(R2.id.tv_empty_msg)
    TextView emptyMsgTv;

    /**
     * Null until updateHistory first gets a non-empty list; from then on the same adapter is
     * reused for both history and result lists.
     */
    private SingleTypeRecycleAdapter<SearchHisInfo> searchHistoryAdapter;

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_search_electric_bike;
    }

    @Override
    protected void init() {
        super.init();

        // Must run before the view fields below are touched, because binding is what fills the
        // @BindView fields. The generated SearchElectricBikeActivity_ViewBinding also attaches the
        // click and editor-action handlers.
        ButterKnife.bind(this);
        // The activity is its own TextWatcher, so every edit of the input reaches onTextChanged.
        searchEdtView.addTextChangedListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerDecoration dividerItemDecoration = new DividerDecoration(1, new ColorDrawable(ResourceUtils.getColor(R.color.color_split)), 1);
        resultRv.addItemDecoration(dividerItemDecoration);
        resultRv.setLayoutManager(layoutManager);

        // Defaults used when an extra is absent: no filter, no corners, radius 0 and map mode 1.
        ElectricBikeMonitorMapFilter screeningFilter = null;
        PosLatLng leftBottom = null, rightTop = null;
        int radius = 0, monitorMapMode = 1;
        Intent intent = getIntent();

        if (null != intent) {
            String filterJson;
            // A JSON extra is parsed only when it is present and non-empty, using the same
            // JacksonUtils that start used to write it.
            if (intent.hasExtra("screeningFilter")
                    && !TextUtils.isEmpty(filterJson = intent.getStringExtra("screeningFilter"))) {
                screeningFilter = JacksonUtils.fromJson(filterJson, ElectricBikeMonitorMapFilter.class);
            }
            String leftBottomJson;
            if (intent.hasExtra("leftBottom")
                    && !TextUtils.isEmpty(leftBottomJson = intent.getStringExtra("leftBottom"))) {
                leftBottom = JacksonUtils.fromJson(leftBottomJson, PosLatLng.class);
            }
            String rightTopJson;
            if (intent.hasExtra("rightTop")
                    && !TextUtils.isEmpty(rightTopJson = intent.getStringExtra("rightTop"))) {
                rightTop = JacksonUtils.fromJson(rightTopJson, PosLatLng.class);
            }
            // The hasExtra checks plus matching defaults mean a missing int extra keeps the values
            // set above.
            if (intent.hasExtra("radius")) {
                radius = intent.getIntExtra("radius", 0);
            }
            if (intent.hasExtra("monitorMapMode")) {
                monitorMapMode = intent.getIntExtra("monitorMapMode", 1);
            }
        }

        // The activity is passed as both the first and the last constructor argument.
        presenter = new BikeSearchPresenter(this, monitorMapMode, screeningFilter, leftBottom, rightTop, radius, this);
        presenter.clearHistory();
    }

    /**
     * Starts the screen for a result under requestCode. A null object, or one that serializes to
     * an empty string, is left out, so init reads it back as null; radius and mode are always
     * written.
     */
    public static void start(Activity activity, int monitorMapMode,
                             ElectricBikeMonitorMapFilter screeningFilter,
                             PosLatLng leftBottom, PosLatLng rightTop, int radius, int requestCode) {
        Intent intent = new Intent(activity, SearchElectricBikeActivity.class);
        if (null != screeningFilter) {
            String json = JacksonUtils.toJson(screeningFilter);
            if (!TextUtils.isEmpty(json)) {
                intent.putExtra("screeningFilter", json);
            }
        }
        if (null != leftBottom) {
            String json = JacksonUtils.toJson(leftBottom);
            if (!TextUtils.isEmpty(json)) {
                intent.putExtra("leftBottom", json);
            }
        }
        if (null != rightTop) {
            String json = JacksonUtils.toJson(rightTop);
            if (!TextUtils.isEmpty(json)) {
                intent.putExtra("rightTop", json);
            }
        }
        intent.putExtra("radius", radius);
        intent.putExtra("monitorMapMode", monitorMapMode);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Shows the drop-down list of search types below the option label.
     */
    private void showSearchTypePopup() {
        List<ElectricBikeSearchOptionEntity> searchOptions = presenter.getSearchOptions();
        // Returns without showing a popup when the option list is null or empty.
        if (CollectionUtils.isEmpty(searchOptions)) {
            return;
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.business_changebattery_pop_search_type_layout, null);
        // The inflated root is cast directly, so this layout's root element has to be a ListView.
        ListView listView = (ListView) contentView;
        int width = ScreenUtils.getScreenWidth();
        // The popup is a quarter of the screen wide, for example 270 px on a 1080 px screen, and
        // its height wraps the list.
        final PopupWindow popupWindow = new PopupWindow(listView, width / 4, WindowManager.LayoutParams.WRAP_CONTENT);
        // The background drawable together with outside-touchable and focusable lets a tap outside
        // the popup or a back press dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(searchOptionTv);
        listView.setAdapter(new BaseListAdapter<ElectricBikeSearchOptionEntity>(this, R.layout.business_changebattery_item_search_lv_text, searchOptions) {
            @Override
            public void convert(final ViewHolder viewHolder, final ElectricBikeSearchOptionEntity item, int position) {
                viewHolder.setText(R.id.tv_content, item.getOptionText());
            }

            @Override
            public void onItemClick(ElectricBikeSearchOptionEntity data, int position) {
                // Dismissing fires the dismiss listener below, which restores the window alpha and
                // turns the arrow back, before the choice is passed on.
                popupWindow.dismiss();
                presenter.setSelectedOption(data);
            }
        });

        // Dims the activity while the popup is open; the dismiss listener sets it back to 1.
        setWindowAlpha(0.4f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
                animateRotation(optionIconIv, 180, 0);
            }
        });
    }

    /**
     * Sets the alpha of the activity window, used to dim it while the popup is shown.
     */
    private void setWindowAlpha(float alpha) {
        // Changes the attributes of the whole activity window. FLAG_DIM_BEHIND is added on every
        // call, including the call that restores alpha to 1.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    @OnEditorAction(R2.id.et_search_input)
    public boolean onSearch(int actionId){
        // Only the IME search action is consumed; other actions return false and keep their
        // default handling. The submitted text is trimmed, unlike the text from onTextChanged.
        if(actionId == EditorInfo.IME_ACTION_SEARCH){
            presenter.search(searchEdtView.getText().toString().trim(), false, true);
            return true;
        }else{
            return false;
        }
    }

    @OnClick(R2.id.search_cancel_tv)
    public void cancelSearch(){
        // Only hides the keyboard; the typed text and the list stay as they are.
        presenter.hideKeyboard();
    }

    @OnClick(R2.id.ll_search_select)
    public void chooseSearchType(){
        showSearchTypePopup();
        // This 0 to 180 degree turn pairs with the 180 to 0 degree turn in the popup's dismiss
        // listener.
        animateRotation(optionIconIv, 0, 180);
    }

    @OnClick(R2.id.tv_clear_history)
    public void clearHistory(){
        presenter.showHistory();
    }

    //TextWatcher start
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit, including each typed character. The untrimmed text is read from the
        // view rather than from s.
        presenter.search(searchEdtView.getText().toString(), true, false);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
    //TextWatcher end

    //SearchElectricBikePresenter.ViewCallback start
    @Override
    public void setSearchLoading(boolean isShow) {
        // emptyMsgTv is used as the loading indicator: it is visible while isShow is true and gone
        // otherwise.
        emptyMsgTv.setVisibility(isShow? View.VISIBLE : View.GONE);
    }

    @Override
    public void showOption(ElectricBikeSearchOptionEntity option) {
        // option must not be null; its text labels the selector and its hint becomes the input's
        // hint.
        searchOptionTv.setText(option.getOptionText());
        searchEdtView.setHint(option.getInputHint());
    }

    @Override
    public void showSearchHistory(List<? extends SearchHisInfo> data) {
        // In this state the clear-history line and label are always hidden. Visibility is set only
        // when it actually differs.
        if(clearHistorySplitLine.getVisibility() != View.GONE){
            clearHistorySplitLine.setVisibility(View.GONE);
        }
        if(clearHistoryTv.getVisibility() != View.GONE){
            clearHistoryTv.setVisibility(View.GONE);
        }
        updateHistory(data);
    }

    @Override
    public void showSearchResults(List<? extends SearchHisInfo> data) {
        updateHistory(data);
        // The clear-history line and label appear only when the list has at least one entry.
        clearHistorySplitLine.setVisibility(CollectionUtils.isEmpty(data) ? View.GONE : View.VISIBLE);
        clearHistoryTv.setVisibility(CollectionUtils.isEmpty(data) ? View.GONE : View.VISIBLE);

    }
    //SearchElectricBikePresenter.ViewCallback end

    /**
     * Shows the given entries in the list, or clears it when there are none.
     */
    private void updateHistory(List<? extends SearchHisInfo> data) {
        // A null or empty list clears an existing adapter but never creates one.
        if(CollectionUtils.isEmpty(data)){
            if (searchHistoryAdapter != null) {
                searchHistoryAdapter.clearDataSource();
                searchHistoryAdapter.notifyDataSetChanged();
            }
            return;
        }

        if (searchHistoryAdapter == null) {
            searchHistoryAdapter = new SingleTypeRecycleAdapter<SearchHisInfo>(this, R.layout.business_changebattery_recycler_item_moped_search) {
                @Override
                public void onBind(CommonViewHolder viewHolder, SearchHisInfo item, int position) {
                    // Null names and addresses show as blank text.
                    viewHolder.setText(R.id.title_tv, item.getName() != null ? item.getName() : "");
                    viewHolder.setText(R.id.message_tv, item.getAddress() != null ? item.getAddress() : "");
                }

                @Override
                public boolean onItemClick(View view, SearchHisInfo data, int position) {
                    // Tapping an entry hands it to presenter.saveHistory.
                    presenter.saveHistory(data);
                    return false;
                }
            };

            // The adapter is attached only once, when it is created.
            resultRv.setAdapter(searchHistoryAdapter);
        }
        // The raw List cast lets a List of any SearchHisInfo subtype be passed to the adapter's
        // SearchHisInfo data source.
        searchHistoryAdapter.updateData((List) data);
        searchHistoryAdapter.notifyDataSetChanged();
    }

    /**
     * Rotates the view from one angle to another.
     * @param target the view to rotate
     * @param start start angle in degrees
     * @param end end angle in degrees
     */
    private static void animateRotation(View target, int start, int end) {
        // Animates the view's rotation property between the two angles over 350 ms, playing once
        // with no repeat.
        ObjectAnimator animatorAsc = ObjectAnimator.ofFloat(target, "rotation", start, end);
        animatorAsc.setDuration(350);
        animatorAsc.setRepeatCount(0);
        animatorAsc.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where init never created the presenter; the presenter is
        // told to release its resources and then dropped.
        if(null != presenter){
            presenter.onDestroy();
            presenter = null;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports the focus change to AppMethodBeat from the trace library.
        AppMethodBeat.at(this, hasFocus);
    }
}
