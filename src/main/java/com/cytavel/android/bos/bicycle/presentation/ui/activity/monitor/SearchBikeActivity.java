/*
 * Runs a search screen where the user types a query, sees stored entries or live results, and
 * picks one to send back to the caller under the "searchResult" extra. Callers open it with start
 * or startWithOptions through startActivityForResult, so the pick arrives in their
 * onActivityResult. init reads the three launch extras and hands them to SearchBikePresenterImpl,
 * which calls back into showHistoryList, showResults and setHistoryLoading. Input flows the other
 * way: each text change calls presenter.search, the keyboard search action calls saveKeyword, and
 * list taps either finish with a result or call the presenter.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.monitor;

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

import com.cytavel.android.bos.bicycle.presentation.presenter.impl.monitor.SearchBikePresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.map.SearchHistoryView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.SearchHisAdapter;
import com.cytavel.android.bos.component.datamanagement.model.SearchHisInfo;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;

public class SearchBikeActivity extends BaseActivity implements TextWatcher, SearchHistoryView.SearchHistoryListener {

    /**
     * These view fields are filled by ButterKnife.bind in init and nulled by the binding's unbind,
     * so they must not be read before init.
     */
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
     * Created in init, so every click and text handler assumes init has already run.
     */
    private SearchHistoryView presenter;
    /**
     * Replaced with a new adapter each time showHistoryList gets a non-empty list; it stays null
     * until then.
     */
    private SearchHisAdapter historyAdapter;
    /**
     * Rebuilt on each non-empty showResults call; an empty result keeps the previous adapter but
     * hides its list.
     */
    private SearchHisAdapter searchResultAdapter;

    /**
     * Launches in full search mode, because onlySearchAddress is always false here.
     */
    public static void start(Activity activity, boolean readOnly, int requestCode, int biz) {
        AppMethodBeat.i(93212);
        startWithOptions(activity, false, readOnly, requestCode, biz);
        AppMethodBeat.o(93212);
    }

    /**
     * The extra keys must match the keys init and showHistoryList read back; requestCode comes
     * back to the caller's onActivityResult together with the result.
     */
    public static void startWithOptions(Activity activity,
                                        boolean onlySearchAddress,
                                        boolean readOnly,
                                        int requestCode,
                                        int biz) {
        AppMethodBeat.i(93213);
        Intent intent = new Intent(activity, SearchBikeActivity.class);
        intent.putExtra("onlySearchAddress", onlySearchAddress);
        intent.putExtra("readOnly", readOnly);
        intent.putExtra("biz", biz);
        activity.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(93213);
    }


    /**
     * The caller receives info in onActivityResult with RESULT_OK; finish closes this screen right
     * after the result is set.
     */
    private void finishWithResult(SearchHisInfo info) {
        AppMethodBeat.i(93219);
        Intent intent = new Intent();
        intent.putExtra("searchResult", info);
        setResult(RESULT_OK, intent);
        finish();
        AppMethodBeat.o(93219);
    }

    @Override
    protected void init() {
        AppMethodBeat.i(93214);
        super.init();
        // Binding must come before any view field is used, including the listener registration on
        // the next line.
        ButterKnife.bind(this);
        searchEdtView.addTextChangedListener(this);
        // When an extra is missing, the defaults are false, false and 0.
        boolean readOnly = getIntent().getBooleanExtra("readOnly", false);
        boolean onlySearchAddress = getIntent().getBooleanExtra("onlySearchAddress", false);
        int biz = getIntent().getIntExtra("biz", 0);
        // this is passed both as the first argument and as the SearchHistoryListener that receives
        // the presenter's callbacks.
        presenter = new SearchBikePresenterImpl(this, onlySearchAddress, readOnly, biz, this);
        searchEdtView.setHint(onlySearchAddress ? R.string.hint_search_bike_address : R.string.hint_search_bike);
        // Runs last, so any listener callback it triggers finds the presenter and the bound views
        // already set.
        presenter.clearSearchHistory();
        AppMethodBeat.o(93214);
    }

    @OnClick(R.id.search_cancel_tv)
    public void onCancel() {
        AppMethodBeat.i(93215);
        presenter.showHistory();
        AppMethodBeat.o(93215);
    }

    @OnClick(R.id.search_his_clear_tv)
    public void onClearHistory() {
        AppMethodBeat.i(93216);
        presenter.hideHistory();
        AppMethodBeat.o(93216);
    }

    @OnItemClick(R.id.search_his_lv)
    public void onHistoryItemClick(AdapterView<?> parent, View view, int position, long id) {
        AppMethodBeat.i(93217);
        SearchHisInfo info = ((SearchHisInfo) historyAdapter.getItem(position));
        // type 0 returns the entry as result, type 1 passes its name to the presenter
        if (info.getType() == 0) {
            finishWithResult(info);
        } else if (info.getType() == 1) {
            presenter.deleteKeyword(info.getName());
        }
        AppMethodBeat.o(93217);
    }

    @OnItemClick(R.id.search_result_lv)
    public void onSearchItemClick(AdapterView<?> parent, View view, int position, long id) {
        AppMethodBeat.i(93218);
        SearchHisInfo info = ((SearchHisInfo) searchResultAdapter.getItem(position));
        // The presenter gets the chosen item before finishWithResult closes the screen.
        presenter.showHistoryItem(info);
        //放回结果
        finishWithResult(info);
        AppMethodBeat.o(93218);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_search;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        AppMethodBeat.i(93222);
        presenter.search(s.toString().trim());
        AppMethodBeat.o(93222);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @OnEditorAction(R.id.search_edt)
    public boolean onSearch(int actionId) {
        AppMethodBeat.i(93223);
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            presenter.saveKeyword(searchEdtView.getText().toString().trim());
            AppMethodBeat.o(93223);
            return true;
        }
        AppMethodBeat.o(93223);
        return false;
    }

    @Override
    public void showHistoryList(ArrayList<SearchHisInfo> historyList) {
        AppMethodBeat.i(93220);
        if(getIntent().getBooleanExtra("onlySearchAddress", false)){
            ArrayList<SearchHisInfo> list = new ArrayList<>();
            if(historyList!=null){
                for(SearchHisInfo hisInfo:historyList){
                    if(hisInfo.getType() == 0)
                        list.add(hisInfo);
                }
            }
            historyList = list;
        }

        // A null or empty list hides the whole history container; otherwise a fresh adapter
        // replaces the old one.
        if (historyList != null && historyList.size() != 0) {
            hisLltView.setVisibility(View.VISIBLE);
            historyAdapter = new SearchHisAdapter(this, historyList);
            historyLv.setAdapter(historyAdapter);
        } else {
            hisLltView.setVisibility(View.GONE);
        }
        AppMethodBeat.o(93220);
    }

    @Override
    public void setHistoryLoading(boolean isLoading) {
        AppMethodBeat.i(93224);
        if (isLoading) {
            bikeNoEmptyMsg.setVisibility(View.VISIBLE);
            searchResultLv.setVisibility(View.GONE);
        } else {
            bikeNoEmptyMsg.setVisibility(View.GONE);
            searchResultLv.setVisibility(View.VISIBLE);
        }
        AppMethodBeat.o(93224);
    }

    @Override
    public void showResults(ArrayList<SearchHisInfo> searchHisInfos) {
        AppMethodBeat.i(93221);
        if (searchHisInfos != null && searchHisInfos.size() > 0) {
            searchResultAdapter = new SearchHisAdapter(this, searchHisInfos);
            searchResultLv.setAdapter(searchResultAdapter);
            searchResultLv.setVisibility(View.VISIBLE);
        } else {
            searchResultLv.setVisibility(View.GONE);
        }
        AppMethodBeat.o(93221);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
