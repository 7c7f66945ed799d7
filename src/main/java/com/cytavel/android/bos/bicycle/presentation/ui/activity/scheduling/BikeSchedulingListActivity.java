/*
 * Lists scheduling records for one bike form, loads them through a presenter, and opens a choice
 * dialog when the presenter asks for one. start passes the bike form as an extra; init reads it,
 * builds the presenter and adapter, and uses form 0 to decide whether the scheduling type is shown
 * and whether a filter title action appears. From then on the presenter drives the screen:
 * showSchedulingList replaces the rows, appendSchedulings adds to them, setSchedulingLoading adds
 * or removes a tappable load-more footer, and setMoreAvailable swaps the list and the empty
 * message.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.scheduling;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.cytavel.android.bos.bicycle.model.entity.schedule.SchedulingItem;
import com.cytavel.android.bos.bicycle.model.uimodel.SelectItemData;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.scheduling.BikeSchedulingListPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.scheduling.SchedulingContract;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.BikeSchedulingListAdapter;
import com.cytavel.android.bos.bicycle.presentation.ui.choice.SelectDataCallback;
import com.cytavel.android.bos.bicycle.presentation.ui.dialog.ChoiceDialog;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class BikeSchedulingListActivity extends BaseBackActivity implements SchedulingContract.SchedulingView {

    private BikeSchedulingListAdapter adapter;
    private SchedulingContract presenter;
    /**
     * Inflated the first time loading is shown and reused afterwards, so adding and removing
     * always deal with the same view.
     */
    private View footerView;


    @BindView(R.id.scheduling_list)
    ListView listView;
    @BindView(R.id.list_empty_msg)
    TextView listEmptyMsgTV;
    @BindView(R.id.scheduling_type)
    TextView schedulingTypeTV;

    /**
     * Only the bike form travels in the intent; init falls back to 0 if it is absent.
     */
    public static void start(Context context, int bikeForm) {
        AppMethodBeat.i(93724);
        final Intent intent = new Intent(context, BikeSchedulingListActivity.class);
        intent.putExtra("bikeForm", bikeForm);
        context.startActivity(intent);
        AppMethodBeat.o(93724);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_bike_scheduling_list;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(93725);
        super.init();
        ButterKnife.bind(this);

        final int bikeForm = getIntent().getIntExtra("bikeForm", 0);

        presenter = new BikeSchedulingListPresenterImpl(this, bikeForm, this);
        adapter = new BikeSchedulingListAdapter();
        listView.setAdapter(adapter);

        // Form 0 shows the scheduling type in the rows and in its own text view and gets a right
        // action titled from R.string.filter; any other form, say 2, hides both and passes a null
        // title.
        String rightTitle = null;
        if (bikeForm == 0) {
            adapter.setShowSchedulingType(true);
            schedulingTypeTV.setVisibility(View.VISIBLE);
            rightTitle = getString(R.string.filter);
        } else {
            adapter.setShowSchedulingType(false);
            schedulingTypeTV.setVisibility(View.GONE);
        }
        setRightAction(rightTitle);

        // Loading starts after the adapter is attached, so the first showSchedulingList call has a
        // list to fill.
        presenter.loadScheduling();
        AppMethodBeat.o(93725);
    }


    @Override
    protected void onRightAction() {
        // The base right-action behaviour runs first, then the presenter's cancelScheduling.
        AppMethodBeat.i(93726);
        super.onRightAction();
        presenter.cancelScheduling();
        AppMethodBeat.o(93726);
    }

    @OnItemClick(R.id.scheduling_list)
    public void onSchedulingItemClick(int position) {
        AppMethodBeat.i(93727);
        // The tapped position indexes the adapter directly, and the item there is cast to
        // SchedulingItem for the presenter.
        presenter.selectScheduling((SchedulingItem) adapter.getItem(position));
        AppMethodBeat.o(93727);
    }

    @Override
    public void showSchedulingList(List<SchedulingItem> schedulingList) {
        AppMethodBeat.i(93728);
        // Replaces the rows, unlike appendSchedulings, which adds to them; both redraw via
        // notifyDataSetChanged.
        adapter.updateSource(schedulingList);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(93728);
    }

    @Override
    public void appendSchedulings(List<SchedulingItem> schedulingList) {
        AppMethodBeat.i(93729);
        adapter.addSource(schedulingList);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(93729);
    }

    @Override
    public void setSchedulingLoading(boolean showLoading) {
        AppMethodBeat.i(93730);
        if (showLoading) {
            // The first true call inflates the footer and gives it a listener that asks the
            // presenter to refresh; later calls reuse that view.
            if (footerView == null) {
                footerView = LayoutInflater.from(this).inflate(R.layout.business_bicycle_layout_footer_load_more, null);
                footerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        AppMethodBeat.i(93723);
                        ClickTracker.trackClick(v);
                        presenter.refreshScheduling();
                        AppMethodBeat.o(93723);
                    }
                });
            }
            // The count check stops a second add when loading is shown twice, so true then true
            // leaves one footer; it also skips adding if any footer is already attached.
            if (listView.getFooterViewsCount() == 0) {
                listView.addFooterView(footerView);
            }
        } else {
            // If loading was never shown there is no footer to remove; ListView.removeFooterView
            // on an unattached footer returns false and leaves the list unchanged.
            if (footerView != null)
                listView.removeFooterView(footerView);
        }
        AppMethodBeat.o(93730);
    }

    @Override
    public void setMoreAvailable(boolean more) {
        AppMethodBeat.i(93731);
        // Opposite visibilities: more=true shows the empty message and hides the list, more=false
        // does the reverse.
        listEmptyMsgTV.setVisibility(more ? View.VISIBLE : View.GONE);
        listView.setVisibility(more ? View.GONE : View.VISIBLE);
        AppMethodBeat.o(93731);
    }

    @Override
    public void showItems(List<SelectItemData> itemList, boolean multiChoice, SelectDataCallback callback) {
        AppMethodBeat.i(93732);
        // The dialog is built from the given items alone and receives the presenter's callback for
        // the choice.
        final ChoiceDialog choiceDialog = new ChoiceDialog(this, itemList);
        choiceDialog.setCallback(callback);
        choiceDialog.show();
        AppMethodBeat.o(93732);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Reports focus changes to the Matrix tracer after the normal handling.
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
