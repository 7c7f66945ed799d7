/*
 * Shows the scheduling items for one bike form and passes user actions to a presenter. start puts
 * the form into the intent, and init reads it back with a default of 0. init then builds
 * SchedulingListPresenter with that form, attaches the adapter and asks the presenter to load. The
 * presenter answers through the view methods: showItems replaces the list, appendItems adds to it,
 * setEmptyVisible swaps list and message, and setLoadingVisible adds or removes a tappable footer.
 * Item taps hand the tapped adapter item to the presenter, which can answer with showChoiceView to
 * open a choice dialog.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity.scheduling;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.model.entity.SchedulingItem;
import com.cytavel.android.bos.moped.model.uimodel.SelectItemData;
import com.cytavel.android.bos.moped.presentation.scheduling.map.SchedulingListPresenter;
import com.cytavel.android.bos.moped.presentation.presenter.contract.scheduling.SchedulingItemPresenter;
import com.cytavel.android.bos.moped.presentation.ui.adapter.BikeSchedulingListAdapter;
import com.cytavel.android.bos.moped.presentation.ui.callback.SelectListCallback;
import com.cytavel.android.bos.moped.presentation.ui.dialog.ChoiceDialog;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class BikeSchedulingListActivity extends BaseBackActivity
        implements SchedulingItemPresenter.SchedulingItemView {
    @BindView(R.id.scheduling_list)
    ListView listView;
    @BindView(R.id.list_empty_msg)
    TextView listEmptyMsgTV;
    @BindView(R.id.scheduling_type)
    TextView schedulingTypeTV;

    private View footerView;

    private BikeSchedulingListAdapter adapter;

    private SchedulingItemPresenter presenter;

    /**
     * The "bikeForm" key must match the one read in init, where a missing extra becomes 0.
     */
    public static void start(Context context, int bikeForm) {
        AppMethodBeat.i(53544);
        Intent starter = new Intent(context, BikeSchedulingListActivity.class);
        starter.putExtra("bikeForm", bikeForm);
        context.startActivity(starter);
        AppMethodBeat.o(53544);
    }

    @Override
    public void showItems(List<SchedulingItem> items) {
        AppMethodBeat.i(53548);
        // updateSource swaps in the new list, and notifyDataSetChanged makes the ListView redraw
        // with it.
        adapter.updateSource(items);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(53548);
    }

    @Override
    public void appendItems(List<SchedulingItem> items) {
        AppMethodBeat.i(53549);
        // Unlike showItems, the new items go after the ones already held, so earlier rows stay on
        // screen.
        adapter.addSource(items);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(53549);
    }

    @Override
    public void setEmptyVisible(boolean visible) {
        AppMethodBeat.i(53551);
        // The message and the list are never shown together: true hides the list, false hides the
        // message.
        listEmptyMsgTV.setVisibility(visible ? View.VISIBLE : View.GONE);
        listView.setVisibility(visible ? View.GONE : View.VISIBLE);
        AppMethodBeat.o(53551);
    }

    @Override
    public void setLoadingVisible(boolean visible) {
        AppMethodBeat.i(53550);
        if (visible) {
            // The footer is inflated once and reused, so its click listener is attached only on
            // the first visible call.
            if (footerView == null) {
                footerView = LayoutInflater.from(this)
                        .inflate(R.layout.business_moped_layout_footer_load_more, null);
                footerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View view) {
                        AppMethodBeat.i(53543);
                        ClickTracker.trackClick(view);
                        presenter.refreshItems();
                        AppMethodBeat.o(53543);
                    }
                });
            }
            // This is the only place the activity adds a footer, so a count of zero means it is
            // not attached yet, and repeated true calls don't stack copies.
            if (listView.getFooterViewsCount() == 0) {
                listView.addFooterView(footerView);
            }
        } else {
            // If the footer was never inflated there is nothing to remove, so false before any
            // true call does nothing.
            if (footerView != null) {
                listView.removeFooterView(footerView);
            }
        }
        AppMethodBeat.o(53550);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_bike_scheduling_list;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(53545);
        super.init();
        // The bound view fields stay null until this call, so it has to run before the adapter is
        // set on listView.
        ButterKnife.bind(this);

        int bikeForm = this.getIntent().getIntExtra("bikeForm", 0);

        presenter = new SchedulingListPresenter(BikeSchedulingListActivity.this, bikeForm, this);
        adapter = new BikeSchedulingListAdapter();
        listView.setAdapter(adapter);

        // This screen hides the scheduling type both in each adapter row and in the header text
        // view.
        adapter.setShowSchedulingType(false);
        schedulingTypeTV.setVisibility(View.GONE);

        setRightAction(null);

        // Loading starts only after the adapter is attached, because the presenter's showItems and
        // appendItems callbacks write into it.
        presenter.loadItems();
        UbtUtil.trackClickButton(this, BosTrackingPoints.mapRefresh);
        AppMethodBeat.o(53545);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(53546);
        super.onResume();
        // The presenter is told on every return to the foreground, not only on first start.
        presenter.onResume();
        AppMethodBeat.o(53546);
    }

    @OnItemClick(R.id.scheduling_list)
    public void onSchedulingItemClick(int position) {
        AppMethodBeat.i(53547);
        presenter.onItemSelected((SchedulingItem) adapter.getItem(position));
        AppMethodBeat.o(53547);
    }

    @Override
    public void showChoiceView(List<SelectItemData> itemData, boolean multiSelect, SelectListCallback confirmListener) {
        AppMethodBeat.i(53552);
        // The presenter's confirmListener is handed to the dialog, so the presenter gets its
        // callback when the user confirms.
        ChoiceDialog dialog = new ChoiceDialog(this, itemData);
        dialog.setConfirmListener(confirmListener);
        dialog.show();
        AppMethodBeat.o(53552);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
