/*
 * Shows a list of key/value items whose content, titles and paging come from a presenter chosen by
 * the launch action code. openActivity puts the action code and any string extras into the Intent.
 * init binds the views, installs a KeyValueAdapter, gets the presenter from BikeMarkCommandFactory
 * for that code and hands it the Intent. The presenter then drives the screen through the
 * callbacks, which replace or append adapter data, toggle the load-more footer, empty message and
 * header row, and set the title. Row clicks and footer taps go back to the presenter.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.view;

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

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.adapter.KeyValueAdapter;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.factory.BikeMarkCommandFactory;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.KeyValueItem;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.contract.KeyValueListView;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class KeyValueListActivity extends BusinessChangeBatteryBaseBackActivity implements KeyValueListView.KeyValueListCallback {

    /**
     * Action codes sent as the actionCode extra; init passes the received value, together with
     * this activity, to BikeMarkCommandFactory.createCommand.
     */
    public static final int TYPE_STOCK_IN_LIST = 1;
    public static final int TYPE_STOCK_OUT_LIST = 2;
    public static final int TYPE_STOCK_IN_DETAIL = 3;
    public static final int TYPE_STOCK_OUT_DETAIL = 4;

    @BindView(R.id.ll_key_value_title)
    LinearLayout keyValueTitleLayout;
    @BindView(R.id.title_split_line)
    View titleSplitLine;
    @BindView(R.id.first_text)
    TextView itmeTitleTV;
    @BindView(R.id.sub_text)
    TextView itemSubTextTV;
    @BindView(R.id.tv_center)
    TextView itemTvCenter;
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.list_empty_msg)
    TextView listEmptyMsgTV;

    /**
     * Load-more footer, inflated the first time it is needed and then reused, so later show and
     * hide calls add and remove the same view instance.
     */
    private View footerView;
    private KeyValueAdapter adapter;
    /**
     * Assigned in init; the click handlers use it without a null check, so they rely on init
     * having run first.
     */
    private KeyValueListView presenter;

    /**
     * Sends only the action code; init reads it back with a default of 0 when it is absent.
     */
    public static void openActivity(Context context, int actionCode) {
        AppMethodBeat.i(106047);
        Intent intent = new Intent(context, KeyValueListActivity.class);
        intent.putExtra("actionCode", actionCode);
        context.startActivity(intent);
        AppMethodBeat.o(106047);
    }

    /**
     * Extras are passed as key/value pairs; they are only applied when their count is even.
     */
    public static void openActivity(Context context, int actionCode, String... extra) {
        AppMethodBeat.i(106048);
        Intent intent = new Intent(context, KeyValueListActivity.class);
        intent.putExtra("actionCode", actionCode);
        // The step of two with i + 1 stays in bounds only because the length is even; for example
        // {"a","1","b","2"} adds extra a=1 and extra b=2.
        if (extra != null && extra.length > 0 && extra.length % 2 == 0) {
            for (int i = 0, count = extra.length; i < count; i = i + 2) {
                intent.putExtra(extra[i], extra[i + 1]);
            }
        }
        context.startActivity(intent);
        AppMethodBeat.o(106048);
    }


    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_key_value_list;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(106049);
        super.init();
        ButterKnife.bind(this);
        // The adapter is attached before the presenter exists, so any callback the presenter makes
        // from handleIntent finds listView and adapter ready.
        adapter = new KeyValueAdapter();
        listView.setAdapter(adapter);
        // A missing actionCode falls back to 0, which matches none of the TYPE_ constants above;
        // what the factory returns for that value is decided there.
        presenter = BikeMarkCommandFactory.createCommand(this, this, getIntent().getIntExtra("actionCode", 0));
        presenter.handleIntent(getIntent());
        AppMethodBeat.o(106049);
    }

    @OnItemClick(R.id.list_view)
    public void onItemClick(int position) {
        AppMethodBeat.i(106050);
        // Sends the row position together with the data object of the clicked item, read from the
        // adapter's current source list at that same position.
        presenter.updateItem(position, ((KeyValueItem) adapter.getDataSource().get(position)).getData());
        AppMethodBeat.o(106050);
    }

    @Override
    public void onListRefresh(final List<? extends KeyValueItem> keyValueList) {
        AppMethodBeat.i(106051);
        // Replaces the whole data set, whereas onListAdd below appends to it; both notify the
        // adapter so the ListView redraws.
        adapter.updateSource(keyValueList);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(106051);
    }

    public void onListAdd(final List<KeyValueItem> keyValueList) {
        AppMethodBeat.i(106052);
        adapter.addSource(keyValueList);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(106052);
    }

    @Override
    public void onLoadMoreVisibleChange(boolean isVisible) {
        AppMethodBeat.i(106053);
        // When showing, the footer is inflated once and added only if the list has no footer yet,
        // so repeated true calls don't stack duplicate footers.
        if (isVisible) {
            if (footerView == null) {
                footerView = LayoutInflater.from(this).inflate(R.layout.business_changebattery_layout_footer_load_more, null);
                // Tapping the footer asks the presenter to run initList again.
                footerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        AppMethodBeat.i(106046);
                        ClickTracker.trackViewClick(v);
                        presenter.initList();
                        AppMethodBeat.o(106046);
                    }
                });
            }
            // getFooterViewsCount counts any footer on the list, not only this one, so it guards
            // against adding a second copy.
            if (listView.getFooterViewsCount() == 0) {
                listView.addFooterView(footerView);
            }
        } else {
            // Hiding before the footer was ever created does nothing.
            if (footerView != null) {
                listView.removeFooterView(footerView);
            }
        }
        AppMethodBeat.o(106053);
    }

    @Override
    public void onListEmptyStateChange(boolean isEmpty) {
        AppMethodBeat.i(106054);
        // The empty message and the list are always shown one at a time, never both.
        listEmptyMsgTV.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        listView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        AppMethodBeat.o(106054);
    }

    @Override
    public void onTitleRefresh(String title) {
        AppMethodBeat.i(106055);
        setTitle(title);
        AppMethodBeat.o(106055);
    }

    @Override
    public void onListTitle(String listTitle, String itemSubText) {
        AppMethodBeat.i(106056);
        itmeTitleTV.setText(listTitle);
        // A null or empty sub text hides the view with INVISIBLE, so it keeps its space and the
        // header row does not shift.
        if (TextUtils.isEmpty(itemSubText)) {
            itemSubTextTV.setVisibility(View.INVISIBLE);
        } else {
            itemSubTextTV.setVisibility(View.VISIBLE);
            itemSubTextTV.setText(itemSubText);
        }
        AppMethodBeat.o(106056);
    }

    /**
     * Three-text variant: an empty center text uses GONE and gives up its space, while the sub
     * text uses INVISIBLE as in the two-argument form.
     */
    public void onListTitle(String listTitle, String itemText, String itemSubText) {
        AppMethodBeat.i(106057);
        itmeTitleTV.setText(listTitle);
        if (TextUtils.isEmpty(itemText)) {
            itemTvCenter.setVisibility(View.GONE);
        } else {
            itemTvCenter.setVisibility(View.VISIBLE);
            itemTvCenter.setText(itemText);
        }
        if (TextUtils.isEmpty(itemSubText)) {
            itemSubTextTV.setVisibility(View.INVISIBLE);
        } else {
            itemSubTextTV.setVisibility(View.VISIBLE);
            itemSubTextTV.setText(itemSubText);
        }
        AppMethodBeat.o(106057);
    }

    public void onListTitleVisibleChange(boolean isVisible) {
        AppMethodBeat.i(106058);
        // The header row and its split line are shown or hidden together.
        keyValueTitleLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        titleSplitLine.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(106058);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
