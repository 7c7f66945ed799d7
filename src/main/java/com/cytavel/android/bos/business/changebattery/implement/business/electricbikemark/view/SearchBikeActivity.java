/*
 * Lets the user search for a bike by typing, shows saved search history and returns the chosen
 * entry to the caller as an activity result. openActivity starts this screen for a result with the
 * onlySearchAddress, readOnly and biz extras. init passes those extras to BikeNoSearchPresenter
 * and uses onlySearchAddress to pick the hint. Each keystroke sends the trimmed text to the
 * presenter's search, and the search key saves the text as history. The presenter replies through
 * onHistoryList, onSearchResultList and onBikeNoEmptyChanged. Picking a result, or a history entry
 * of type 0, closes the screen with RESULT_OK and the SearchHisInfo stored under searchResult.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.view;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnItemClick;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.adapter.SearchHisAdapter;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.command.BikeNoSearchPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.contract.SearchHistoryView;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.android.bos.component.datamanagement.model.SearchHisInfo;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;

public class SearchBikeActivity extends BusinessChangeBatteryBaseBackActivity implements TextWatcher, SearchHistoryView.SearchHistoryCallback {

    @BindView(R.id.search_edt)
    EditText searchEdtView;
    @BindView(R.id.search_his_ll)
    LinearLayout hisLltView;
    @BindView(R.id.search_his_lv)
    ListView historyLv;
    @BindView(R.id.search_result_lv)
    ListView searchResultLv;
    @BindView(R.id.bike_no_empty_msg)
    TextView bikeNoEmptyMsg;

    /**
     * Assigned in init; every handler below calls it without a null check.
     */
    private SearchHistoryView searchPresenter;
    /**
     * Each list update replaces its adapter with a new instance, so item clicks read from the list
     * that was delivered last.
     */
    private SearchHisAdapter hisAdapter;
    private SearchHisAdapter resultAdapter;

    /**
     * Shortcut that starts the screen with onlySearchAddress set to false.
     */
    public static void openActivity(Activity activity, boolean readOnly, int requestCode, int biz) {
        AppMethodBeat.i(106063);

        openActivity(activity, false, readOnly, requestCode, biz);

        AppMethodBeat.o(106063);
    }

    public static void openActivity(Activity activity, boolean onlySearchAddress, boolean readOnly, int requestCode, int biz) {
        AppMethodBeat.i(106064);

        Intent intent = new Intent(activity, SearchBikeActivity.class);
        intent.putExtra("onlySearchAddress", onlySearchAddress);
        intent.putExtra("readOnly", readOnly);
        intent.putExtra("biz", biz);
        // The caller receives the result with this requestCode; initItem builds the returned
        // Intent.
        activity.startActivityForResult(intent, requestCode);

        AppMethodBeat.o(106064);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_search;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(106065);
        super.init();


        ButterKnife.bind(this);
        searchEdtView.addTextChangedListener(this);
        // When the activity is started without openActivity, the extras default to false, false
        // and 0.
        boolean bool = getIntent().getBooleanExtra("readOnly", false);
        boolean searchAddress = getIntent().getBooleanExtra("onlySearchAddress", false);
        int biz = getIntent().getIntExtra("biz", 0);
        searchPresenter = new BikeNoSearchPresenter(this, searchAddress, bool, biz, this);
        if (searchAddress) {
            searchEdtView.setHint(R.string.change_battery_hint_search_bike_address);
        } else {
            searchEdtView.setHint(R.string.change_battery_hint_search_bike);
        }

        // History is requested once at startup, and the presenter delivers it to onHistoryList.
        searchPresenter.loadHistory();
        AppMethodBeat.o(106065);
    }

    @OnClick(R.id.search_cancel_tv)
    public void onCancel() {
        AppMethodBeat.i(106066);
        searchPresenter.cancelSearch();
        AppMethodBeat.o(106066);
    }

    @OnClick(R.id.search_his_clear_tv)
    public void onClearHistory() {
        AppMethodBeat.i(106067);
        searchPresenter.clearHistory();
        AppMethodBeat.o(106067);
    }

    @OnItemClick(R.id.search_his_lv)
    public void onHistoryItemClick(AdapterView<?> parent, View view, int position, long id) {
        AppMethodBeat.i(106068);

        SearchHisInfo searchHisInfo = (SearchHisInfo) hisAdapter.getItem(position);
        // A type 0 entry is returned at once as the result. A type 1 entry is given to the
        // presenter as the new keyword, and the screen stays open. Any other type is ignored.
        if (searchHisInfo.getType() == 0) {
            initItem(searchHisInfo);
        } else if (searchHisInfo.getType() == 1) {
            searchPresenter.setKeyword(searchHisInfo.getName());
        }

        AppMethodBeat.o(106068);
    }

    @OnItemClick({R.id.search_result_lv})
    public void onSearchItemClick(AdapterView<?> parent, View view, int position, long id) {
        AppMethodBeat.i(106069);

        SearchHisInfo searchHisInfo = (SearchHisInfo) resultAdapter.getItem(position);
        // The chosen result is passed to removeHistory before it is returned to the caller.
        searchPresenter.removeHistory(searchHisInfo);
        initItem(searchHisInfo);
        AppMethodBeat.o(106069);
    }
    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onBikeNoEmptyChanged(boolean isEmpty) {
        AppMethodBeat.i(106075);

        // The empty message and the result list swap visibility, so only one of them shows.
        if (isEmpty) {
            bikeNoEmptyMsg.setVisibility(View.VISIBLE);
            searchResultLv.setVisibility(View.GONE);
        } else {
            bikeNoEmptyMsg.setVisibility(View.GONE);
            searchResultLv.setVisibility(View.VISIBLE);
        }

        AppMethodBeat.o(106075);
    }

    @Override
    public void onHistoryList(ArrayList<SearchHisInfo> historyList) {
        AppMethodBeat.i(106071);


        // In address-only mode only type 0 entries are kept, and a null list becomes an empty one
        // here.
        boolean bool = getIntent().getBooleanExtra("onlySearchAddress", false);
        if (bool) {
            ArrayList<SearchHisInfo> addressList = new ArrayList<>();
            if (historyList != null){
                for (SearchHisInfo searchHisInfo : historyList) {
                    if (searchHisInfo.getType() == 0){
                        addressList.add(searchHisInfo);
                    }
                }
            }
            historyList = addressList;
        }

        // Example: in address-only mode, history with types {1, 1} filters down to an empty list
        // and hides the panel, while {0, 1} shows one entry.
        if ((historyList == null) || (historyList.size() == 0)) {
            hisLltView.setVisibility(View.GONE);
        } else {
            hisLltView.setVisibility(View.VISIBLE);
            // A fresh adapter is made for each call; onHistoryItemClick then reads items from it.
            hisAdapter = new SearchHisAdapter(this, historyList);
            historyLv.setAdapter(hisAdapter);
        }

        AppMethodBeat.o(106071);

    }

    @OnEditorAction({R.id.search_edt})
    public boolean onSearch(int actionId) {
        AppMethodBeat.i(106074);
        boolean bool = false;

        // 3 is EditorInfo.IME_ACTION_SEARCH
        if (actionId == 3) {
            // The trimmed text goes to addHistory even when it is empty; the presenter handles
            // that case.
            searchPresenter.addHistory(searchEdtView.getText().toString().trim());
            // Returning true consumes the search action; every other action returns false and
            // keeps the editor's default handling.
            bool = true;
        }

        AppMethodBeat.o(106074);
        return bool;
    }

    @Override
    public void onSearchResultList(ArrayList<SearchHisInfo> resultList) {
        AppMethodBeat.i(106072);

        // A null or empty result only hides the list; the empty message is controlled separately
        // by onBikeNoEmptyChanged.
        if ((resultList != null) && (resultList.size() > 0)) {
            resultAdapter = new SearchHisAdapter(this, resultList);
            searchResultLv.setAdapter(resultAdapter);
            searchResultLv.setVisibility(View.VISIBLE);
        } else {
            searchResultLv.setVisibility(View.GONE);
        }

        AppMethodBeat.o(106072);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        AppMethodBeat.i(106073);
        // Runs on every edit, including deletions, so the presenter gets a search on each
        // keystroke; trimming gives "ab " and "ab" the same query.
        searchPresenter.search(text.toString().trim());
        AppMethodBeat.o(106073);
    }
    @Override
    public void afterTextChanged(Editable editable) {
    }

    private void initItem(SearchHisInfo searchHisInfo) {
        AppMethodBeat.i(106070);

        Intent intent = new Intent();
        // putExtra accepts the SearchHisInfo only as a Parcelable or Serializable, so the type
        // must remain one of these.
        intent.putExtra("searchResult", searchHisInfo);
        // setResult is called before finish so the caller receives RESULT_OK together with the
        // item.
        setResult(Activity.RESULT_OK, intent);
        finish();

        AppMethodBeat.o(106070);
    }

    @Override
    public void finish() {
        AppMethodBeat.i(106076);
        super.finish();
        // The soft keyboard is hidden once finishing has started, so it is not left open over the
        // caller.
        SystemUtils.hideSoftInput(this);
        AppMethodBeat.o(106076);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
