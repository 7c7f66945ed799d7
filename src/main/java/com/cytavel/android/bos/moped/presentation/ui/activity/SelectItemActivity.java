/*
 * Shows a list of selectable items whose loading and selection handling come from a presenter
 * chosen by an action id. A caller launches it through start, which packs the title, hint,
 * preselected guid and action id into intent extras. init then binds the views, attaches an empty
 * adapter, builds the presenter and hands it the launch intent. The presenter pushes items back
 * through showSelectItems and the hint visibility through setSelectedIndex. Each row tap marks
 * that row in the adapter before the item is passed to the presenter.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.model.entity.SelectItem;
import com.cytavel.android.bos.moped.presentation.presenter.contract.SelectContract;
import com.cytavel.android.bos.moped.presentation.factory.FilterPresenterFactory;
import com.cytavel.android.bos.moped.presentation.ui.adapter.SelectItemListAdapter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class SelectItemActivity extends BaseBackActivity implements SelectContract.SelectView {

    @BindView(R.id.city_list)
    ListView listView;
    private SelectItemListAdapter adapter;
    @BindView(R.id.info_hint)
    TextView infoHintTV;

    /**
     * Built once in init from the actionId extra, and every later row tap is routed to it.
     */
    private SelectContract presenter;

    /**
     * @param activity  start activity
     * @param title     title text
     * @param hint      hint text if have
     * @param guid      selected guid if have
     * @param intentTag request code for startActivityForResult, or -1 to start without a result
     * @param actionId  action id used to pick the presenter
     */
    public static void start(final Activity activity,
                             final String title, final String hint, final String guid, final int intentTag, final int actionId) {

        AppMethodBeat.i(53052);
        Intent intent = new Intent(activity, SelectItemActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("hint", hint);
        intent.putExtra("selectItemId", guid);
        intent.putExtra("actionId", actionId);

        // -1 is the sentinel for "no result wanted": the activity is started plainly and the
        // caller gets no onActivityResult callback.
        if (intentTag != -1) {
            activity.startActivityForResult(intent, intentTag);
        } else {
            activity.startActivity(intent);
        }
        AppMethodBeat.o(53052);
    }

    @Override
    public void setSelectedIndex(int visibility) {
        AppMethodBeat.i(53055);
        this.infoHintTV.setVisibility(visibility);
        AppMethodBeat.o(53055);
    }

    @Override
    public <T extends SelectItem> void showSelectItems(List<T> selectItems) {
        AppMethodBeat.i(53054);
        // The adapter's contents are replaced, not appended to, so each call shows exactly the
        // given list.
        adapter.updateSource(selectItems);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(53054);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_select_city;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(53053);
        super.init();

        ButterKnife.bind(this);

        this.adapter = new SelectItemListAdapter<>();
        this.listView.setAdapter(adapter);

        // A missing actionId extra reaches the factory as -1. The presenter must exist before the
        // next line hands it the intent carrying the preselected guid.
        presenter = FilterPresenterFactory.createFilterPresenter(this, this, getIntent().getIntExtra("actionId", -1));

        presenter.handleSelectIntent(getIntent());

        setTitle(getIntent().getStringExtra("title"));

        this.infoHintTV.setText(getIntent().getStringExtra("hint"));
        AppMethodBeat.o(53053);
    }

    @OnItemClick(R.id.city_list)
    public void onCitySelected(int pos) {

        AppMethodBeat.i(53056);
        SelectItem item = (SelectItem) adapter.getItem(pos);

        // Storing the guid and then invalidating makes the list redraw every row, so the highlight
        // moves to the tapped row before the presenter reacts.
        adapter.setSelectedGuid(item.getGuid());
        adapter.notifyDataSetInvalidated();

        presenter.selectItem(item);
        AppMethodBeat.o(53056);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
