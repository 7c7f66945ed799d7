/*
 * Shows a list of key and value items under a header line, handing setup and item clicks to a
 * presenter chosen by the action code the screen was started with. The callback methods let the
 * presenter fill the screen: title, header texts, a full or added list, a load-more footer and an
 * empty-list message. A click on the footer asks the presenter to load its initial data.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.cytavel.android.bos.bicycle.model.uimodel.KeyValueItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.factory.StockHistoryFactory;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.batch.KeyValueInputView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.KeyValueAdapter;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class KeyValueListActivity extends BaseBackActivity implements KeyValueInputView.KeyValueInputCallback {


     @BindView(R.id.itme_title_tv)
    TextView itmeTitleTV;
     @BindView(R.id.item_sub_text_tv)
    TextView itemSubTextTV;
     @BindView(R.id.key_value_title_layout)
    LinearLayout keyValueTitleLayout;
     @BindView(R.id.list_empty_msg_tv)
    TextView listEmptyMsgTV;
     @BindView(R.id.list_view)
    ListView listView;
     @BindView(R.id.title_split_line)
    View titleSplitLine;

    /**
     * Built once on first use and then reused, so repeated showProgress calls add and remove the
     * same view.
     */
    private View footerView;
    private KeyValueInputView presenter;
    private KeyValueAdapter adapter;

    /**
     * Extra strings are key and value pairs: ("id", "7") adds id=7, while null, empty or
     * odd-length params add none. Starts the screen without expecting a result.
     */
    public static void start(Context context, int actionCode, String... params){
        AppMethodBeat.i(91949);
        Intent intent = new Intent(context, KeyValueListActivity.class);
        intent.putExtra("actionCode", actionCode);
        if (params != null && params.length > 0 && params.length%2 == 0){
            for (int i = 0, count = params.length; i < count; i+= 2){
                intent.putExtra(params[i], params[i+1]);
            }
        }
        context.startActivity(intent);
        AppMethodBeat.o(91949);
    }

    @Override
    public void showTitle(String message) {
        AppMethodBeat.i(91956);
        setTitle(message);
        AppMethodBeat.o(91956);
    }

    @Override
    public void showKeyValue(String title, String extraText) {
        AppMethodBeat.i(91957);
        itmeTitleTV.setText(title);
        // An empty or null extra text makes the subtitle INVISIBLE rather than GONE, so the title
        // keeps its place in the header.
        if (TextUtils.isEmpty(extraText)){
            itemSubTextTV.setVisibility(View.INVISIBLE);
        }else {
            itemSubTextTV.setVisibility(View.VISIBLE);
            itemSubTextTV.setText(extraText);
        }
        AppMethodBeat.o(91957);
    }

    @Override
    public void showItemList(List<KeyValueItem> items) {
        AppMethodBeat.i(91952);
        adapter.updateSource(items);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(91952);
    }

    /**
     * Passes the items through addSource rather than the updateSource used by showItemList, then
     * redraws the list.
     */
    @Override
    public void showFilteredItems(List<KeyValueItem> items) {
        AppMethodBeat.i(91953);
        adapter.addSource(items);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(91953);
    }

    @Override
    protected void init() {
        AppMethodBeat.i(91950);
        super.init();
        ButterKnife.bind(this);
        adapter = new KeyValueAdapter();
        listView.setAdapter(adapter);
        // The adapter is attached before the presenter is made, so list callbacks raised while
        // handleIntent runs find it in place. A missing actionCode reads as 0 here.
        presenter = StockHistoryFactory.createPresenter(this,this, getIntent().getIntExtra("actionCode", 0));
        presenter.handleIntent(getIntent());
        AppMethodBeat.o(91950);
    }


    /**
     * When shown, the footer is added only if the list has no footer yet, which stops duplicates;
     * hiding removes it only once it has been built.
     */
    @Override
    public void showProgress(boolean show) {
        AppMethodBeat.i(91954);
        if (show){
            if (footerView == null){
                footerView = LayoutInflater.from(this).inflate(R.layout.business_bicycle_layout_footer_load_more, null);
                footerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        AppMethodBeat.i(91948);
                        // Reports the click to the tracking library before acting on it.
                        ClickTracker.trackViewClick(v);
                        presenter.loadInitialData();
                        AppMethodBeat.o(91948);
                    }
                });
            }
            if (listView.getFooterViewsCount() == 0){
                listView.addFooterView(footerView);
            }
        }else {
            if (footerView != null)
                listView.removeFooterView(footerView);
        }
        AppMethodBeat.o(91954);
    }

    /**
     * The flag picks between the empty message and the list: true shows the message and hides the
     * list, false does the reverse.
     */
    @Override
    public void setSubmitEnabled(boolean isEmpty) {
        AppMethodBeat.i(91955);
        listEmptyMsgTV.setVisibility(isEmpty?View.VISIBLE:View.GONE);
        listView.setVisibility(isEmpty?View.GONE:View.VISIBLE);
        AppMethodBeat.o(91955);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_key_value_list;
    }

    /**
     * The position indexes the adapter's data source, and that item's data is passed with it to
     * the presenter.
     */
    @OnItemClick(R.id.list_view)
    public void onItemClick(int position){
        AppMethodBeat.i(91951);
        presenter.handleResult(position, adapter.getDataSource().get(position).getData());
        AppMethodBeat.o(91951);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
