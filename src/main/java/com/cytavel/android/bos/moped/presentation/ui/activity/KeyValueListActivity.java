/*
 * Shows a generic key-value list whose content and behaviour come from a presenter chosen by the
 * action code the screen was started with. start packs that code and paired string extras into the
 * intent. init binds the views, attaches the adapter and then hands the intent to the presenter.
 * The presenter pushes header text, rows and visibility changes back through the view methods, and
 * footer taps and row clicks flow back to it as loadMore and selectItem calls. Each method is
 * wrapped in paired AppMethodBeat enter and exit calls for method tracing.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity;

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

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.model.uimodel.KeyValueItem;
import com.cytavel.android.bos.moped.presentation.presenter.contract.operation.KeyValuePresenter;
import com.cytavel.android.bos.moped.presentation.factory.ActionPresenterFactory;
import com.cytavel.android.bos.moped.presentation.ui.adapter.KeyValueAdapter;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class KeyValueListActivity extends BaseBackActivity implements KeyValuePresenter.KeyValueListView
{
    /**
     * Created in init from the actionCode extra; the footer and row click handlers both call it.
     */
    private KeyValuePresenter presenter;

    private KeyValueAdapter adapter;

    /**
     * The load-more footer, inflated the first time it is needed and reused for every later add
     * and remove.
     */
    private View footerView;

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
     * Launches this screen. A null extras array, or one of odd length, adds no extras at all:
     * ("a","1","b") stores nothing, while ("a","1","b","2") stores a=1 and b=2, each as a String
     * extra next to actionCode.
     */
    public static void start(Context context, int actionCode, String... extras)
    {
        AppMethodBeat.i(53025);
        Intent intent = new Intent(context, KeyValueListActivity.class);

        intent.putExtra("actionCode", actionCode);

        // extras come as alternating keys and values
        if (extras != null && extras.length > 0 && extras.length % 2 == 0)
        {
            int size = extras.length;
            for (int i = 0; i < size; i += 2)
            {
                intent.putExtra(extras[i], extras[i + 1]);
            }
        }

        context.startActivity(intent);
        AppMethodBeat.o(53025);
    }

    @Override
    public void showTitle(String text)
    {
        AppMethodBeat.i(53032);
        setTitle(text);
        AppMethodBeat.o(53032);
    }

    @Override
    public void showTitleAndSubtitle(String title, String subtitle)
    {
        AppMethodBeat.i(53033);
        itmeTitleTV.setText(title);
        // TextUtils.isEmpty treats null and "" alike. An empty subtitle is made INVISIBLE, so it
        // keeps its space, and its old text is left in place.
        if (TextUtils.isEmpty(subtitle))
        {
            itemSubTextTV.setVisibility(View.INVISIBLE);
        } else
        {
            itemSubTextTV.setVisibility(View.VISIBLE);
            itemSubTextTV.setText(subtitle);
        }
        AppMethodBeat.o(53033);
    }

    @Override
    public void showThreeLines(String first, String center, String subText)
    {
        AppMethodBeat.i(53034);
        itmeTitleTV.setText(first);
        // Unlike the subtitle, an empty center line is set to GONE and gives up its space.
        if (TextUtils.isEmpty(center))
        {
            itemTvCenter.setVisibility(View.GONE);
        } else
        {
            itemTvCenter.setVisibility(View.VISIBLE);
            itemTvCenter.setText(center);
        }
        if (TextUtils.isEmpty(subText))
        {
            itemSubTextTV.setVisibility(View.INVISIBLE);
        } else
        {
            itemSubTextTV.setVisibility(View.VISIBLE);
            itemSubTextTV.setText(subText);
        }
        AppMethodBeat.o(53034);
    }

    @Override
    public void replaceItems(List<KeyValueItem> list)
    {
        AppMethodBeat.i(53028);
        adapter.updateSource(list);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(53028);
    }

    @Override
    public void setLoadMoreVisible(boolean visible)
    {
        AppMethodBeat.i(53030);
        if (visible)
        {
            if (footerView == null)
            {
                footerView = LayoutInflater.from(this).inflate(R.layout.business_moped_layout_footer_load_more, null);
                // Tapping the footer asks the presenter for the next page.
                footerView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    @Instrumented
                    public void onClick(View v)
                    {
                        AppMethodBeat.i(53024);
                        ClickTracker.trackViewClick(v);
                        presenter.loadMore();
                        AppMethodBeat.o(53024);
                    }
                });
            }

            // Adds the footer only while the list has none, so repeated calls with true never add
            // a second copy.
            if (listView.getFooterViewsCount() == 0)
            {
                listView.addFooterView(footerView);
            }
        } else
        {
            // Hiding the footer before it was ever created does nothing.
            if (footerView != null)
            {
                listView.removeFooterView(footerView);
            }
        }
        AppMethodBeat.o(53030);
    }

    @Override
    public void appendItems(List<KeyValueItem> list)
    {
        AppMethodBeat.i(53029);
        adapter.addSource(list);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(53029);
    }

    @Override
    public void setEmptyVisible(boolean visible)
    {
        AppMethodBeat.i(53031);
        // The empty message and the list are shown one at a time: one is VISIBLE and the other
        // GONE.
        listEmptyMsgTV.setVisibility(visible ? View.VISIBLE : View.GONE);
        listView.setVisibility(visible ? View.GONE : View.VISIBLE);
        AppMethodBeat.o(53031);
    }

    @Override
    public void setTitleVisible(boolean visible)
    {
        AppMethodBeat.i(53035);
        // The header block and its split line always change together.
        keyValueTitleLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        titleSplitLine.setVisibility(visible ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(53035);
    }

    @Override
    protected int getContentView()
    {
        return R.layout.business_moped_activity_key_value_list;
    }

    @Override
    protected void init()
    {
        AppMethodBeat.i(53026);
        super.init();

        // Views must be bound before the adapter is set on listView.
        ButterKnife.bind(this);

        adapter = new KeyValueAdapter();
        listView.setAdapter(adapter);

        // A missing actionCode extra falls back to 0. The adapter is attached before this point
        // because the view methods the presenter drives use it. handleIntent receives the full
        // launch intent.
        presenter = ActionPresenterFactory.createPresenter(this, this, getIntent().getIntExtra("actionCode", 0));
        presenter.handleIntent(getIntent());
        AppMethodBeat.o(53026);
    }

    @OnItemClick(R.id.list_view)
    public void onItemClick(int position)
    {
        AppMethodBeat.i(53027);
        // Passes the row's data object, not the KeyValueItem, to the presenter together with the
        // clicked position.
        KeyValueItem item = (KeyValueItem) adapter.getDataSource().get(position);
        presenter.selectItem(position, item.getData());
        AppMethodBeat.o(53027);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        // Reports the focus change to the method tracer after the base handling.
        AppMethodBeat.at(this, hasFocus);
    }
}
