/*
 * Search screen for bike numbers or addresses, showing a history list and a result list that a
 * presenter fills through the view callbacks. start passes three flags, and init reads them with
 * defaults false, false and 0 to build the presenter and choose the search hint. Each text change
 * and each keyboard search action passes the trimmed text to the presenter, which answers through
 * showHistory, appendHistory and setLoading. Choosing an address-type history item, or any search
 * result, ends the screen with RESULT_OK and the chosen item under searchResult.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity.monitor;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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

import com.cytavel.android.bos.component.datamanagement.model.SearchHisInfo;
import com.cytavel.android.bos.moped.base.BaseActivity;
import com.cytavel.android.bos.moped.presentation.monitor.search.PoiSearchPresenter;
import com.cytavel.android.bos.moped.presentation.locationtypeview.SearchHistoryContract;
import com.cytavel.android.bos.moped.presentation.ui.adapter.SearchHisAdapter;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;

public class SearchBikeActivity extends BaseActivity implements TextWatcher, SearchHistoryContract.SearchHistoryView {
    @BindView(R.id.edt_bike_search)
    EditText searchEdtView;
    @BindView(R.id.his_lv)
    ListView historyLv;
    @BindView(R.id.his_llt)
    LinearLayout hisLltView;
    @BindView(R.id.lv_search_result)
    ListView searchResultLv;
    @BindView(R.id.bike_no_empty_msg)
    TextView bikeNoEmptyMsg;
    /**
     * Created in init and used by every handler below.
     */
    private SearchHistoryContract presenter;
    /**
     * Both adapters are replaced with a new one on each non-empty list from the presenter and are
     * null until then, so item clicks happen only once a list has an adapter.
     */
    private SearchHisAdapter historyAdapter;
    private SearchHisAdapter searchResultAdapter;

    /**
     * readOnly, onlySearchAddress and biz are the only extras; the result returns to the caller's
     * onActivityResult with requestCode.
     */
    public static void start(Activity activity, boolean isOnlySearchAddress, boolean isReadModel, int requestCode, int biz) {
        AppMethodBeat.i(53303);
        Intent intent = new Intent(activity, SearchBikeActivity.class);
        intent.putExtra("onlySearchAddress", isOnlySearchAddress);
        intent.putExtra("readOnly", isReadModel);
        intent.putExtra("biz", biz);
        activity.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(53303);
    }

    @Override
    protected void init() {
        AppMethodBeat.i(53304);
        super.init();
        ButterKnife.bind(this);
        searchEdtView.addTextChangedListener(this);
        boolean isReadModel = getIntent().getBooleanExtra("readOnly", false);
        boolean isOnlySearchAddress = getIntent().getBooleanExtra("onlySearchAddress", false);
        int biz = getIntent().getIntExtra("biz", 0);
        presenter = new PoiSearchPresenter(this, isOnlySearchAddress, isReadModel, biz, this);
        // Address-only mode gets the address hint, and every other launch the bike hint.
        int placeResId = isOnlySearchAddress ? R.string.hint_search_bike_address : R.string.hint_search_bike;
        searchEdtView.setHint(placeResId);
        // This is the presenter's first call; the lists keep their layout state until the
        // presenter calls back.
        presenter.clearHistory();
        AppMethodBeat.o(53304);
    }

    @OnClick(R.id.cancel)
    public void onCancel() {
        AppMethodBeat.i(53305);
        // Cancel only calls the presenter's loadHistory; it does not close the screen.
        presenter.loadHistory();
        AppMethodBeat.o(53305);
    }

    @OnClick(R.id.clear_history)
    public void onClearHistory() {
        AppMethodBeat.i(53306);
        presenter.refreshHistory();
        AppMethodBeat.o(53306);
    }

    @OnItemClick(R.id.his_lv)
    public void onHistoryItemClick(AdapterView<?> parent, View view, int position, long id) {
        AppMethodBeat.i(53307);
        SearchHisInfo item = (SearchHisInfo) historyAdapter.getItem(position);
        // type 0 is an address, type 1 a bike number
        if (item.getType() == 0) {
            finishWithResult(item);
        } else if (item.getType() == 1) {
            // A type 1 item hands its name back to the presenter and keeps the screen open, and an
            // item of any other type is ignored.
            presenter.updateKeyword(item.getName());
        }
        AppMethodBeat.o(53307);
    }

    @OnItemClick(R.id.lv_search_result)
    public void onSearchItemClick(AdapterView<?> parent, View view, int position, long id) {
        AppMethodBeat.i(53308);
        SearchHisInfo item = (SearchHisInfo) searchResultAdapter.getItem(position);
        // The chosen result is saved to history before the screen closes.
        presenter.saveHistory(item);
        finishWithResult(item);
        AppMethodBeat.o(53308);
    }

    /**
     * The item is the whole result; the caller reads it from the searchResult extra when RESULT_OK
     * arrives.
     */
    private void finishWithResult(SearchHisInfo searchHisInfo) {
        AppMethodBeat.i(53309);
        Intent i = new Intent();
        i.putExtra("searchResult", searchHisInfo);
        setResult(RESULT_OK, i);
        finish();
        AppMethodBeat.o(53309);
    }

    @Override
    public void showHistory(ArrayList<SearchHisInfo> hisList) {
        AppMethodBeat.i(53310);
        // In address-only mode just type 0 entries are kept: a list of types 0, 1, 0 shows two
        // rows, and a null list becomes empty and so hides the history block.
        if (getIntent().getBooleanExtra("onlySearchAddress", false)) {
            ArrayList<SearchHisInfo> tmp = new ArrayList<>();
            if (hisList != null) {
                for (SearchHisInfo searchHisInfo : hisList) {
                    if (searchHisInfo.getType() == 0) {
                        tmp.add(searchHisInfo);
                    }
                }
            }
            hisList = tmp;
        }
        // An empty or null list hides the whole history block instead of showing an empty list.
        if (hisList == null || hisList.size() == 0) {
            hisLltView.setVisibility(View.GONE);
        } else {
            hisLltView.setVisibility(View.VISIBLE);
            historyAdapter = new SearchHisAdapter(this, hisList);
            historyLv.setAdapter(historyAdapter);
        }
        AppMethodBeat.o(53310);
    }

    @Override
    public void appendHistory(ArrayList<SearchHisInfo> searchHisInfos) {
        AppMethodBeat.i(53311);
        // A null or empty list hides the result list but leaves bikeNoEmptyMsg as it was.
        if (searchHisInfos != null && searchHisInfos.size() > 0) {
            searchResultAdapter = new SearchHisAdapter(this, searchHisInfos);
            searchResultLv.setAdapter(searchResultAdapter);
            searchResultLv.setVisibility(View.VISIBLE);
        } else {
            searchResultLv.setVisibility(View.GONE);
        }
        AppMethodBeat.o(53311);
    }

    @Override
    public void setLoading(boolean isEmpty) {
        AppMethodBeat.i(53314);
        // true shows the empty-result message in place of the result list, and false does the
        // reverse.
        if (isEmpty) {
            bikeNoEmptyMsg.setVisibility(View.VISIBLE);
            searchResultLv.setVisibility(View.GONE);
        } else {
            bikeNoEmptyMsg.setVisibility(View.GONE);
            searchResultLv.setVisibility(View.VISIBLE);
        }
        AppMethodBeat.o(53314);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_search;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        AppMethodBeat.i(53312);
        // This runs on every keystroke with the text trimmed, so "  A12 " reaches the presenter as
        // "A12".
        presenter.addKeyword(s.toString().trim());
        AppMethodBeat.o(53312);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @OnEditorAction(R.id.edt_bike_search)
    public boolean onSearch(int actionId) {
        AppMethodBeat.i(53313);
        boolean result = false;
        // Returning true only for the search action consumes it, while any other editor action is
        // left to default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            presenter.removeKeyword(searchEdtView.getText().toString().trim());
            result = true;
        }
        AppMethodBeat.o(53313);
        return result;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void finish() {
        AppMethodBeat.i(53315);
        super.finish();
        // The soft keyboard is hidden on every finish path, including finishWithResult.
        SystemUtils.hideSoftInput(this);
        AppMethodBeat.o(53315);
    }
}
