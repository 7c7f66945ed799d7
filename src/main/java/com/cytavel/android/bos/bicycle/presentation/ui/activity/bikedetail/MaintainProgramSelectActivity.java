/*
 * Shows a list of maintenance programs for one bike and passes the chosen one to a presenter. The
 * static start method packs the bike's jump parcel into the intent and logs a page-visit event.
 * init reads that parcel back, titles the screen, builds the presenter and fills the list from the
 * presenter's programs. Each row's text view carries its item as a tag, and one shared debounced
 * listener reads the tag back to send the item's action code to the presenter. Activity results
 * are also forwarded to the presenter.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.helper.TextJoiner;
import com.cytavel.android.bos.bicycle.model.parcelable.MaintainRecordJumpParcel;
import com.cytavel.android.bos.bicycle.model.uimodel.MaintainProgramItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.bikedetail.MaintainProgramSelectPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikedetail.MaintainProgramView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.DebouncedClickListener;
import com.cytavel.android.component.common.adapter.list.BaseListAdapter;
import com.cytavel.android.component.common.adapter.list.ViewHolder;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MaintainProgramSelectActivity extends BaseBackActivity implements MaintainProgramView.MaintainProgramCallback {
    @BindView(R.id.lv_program_list)
    ListView programListView;
    private MaintainProgramView presenter;

    /**
     * The parcel must not be null, because its bike form is read here to choose the event. The
     * extra key must match the one init reads.
     */
    public static void start(Context context, MaintainRecordJumpParcel maintainRecordJumpParcel) {
        AppMethodBeat.i(92323);
        Intent intent = new Intent(context, MaintainProgramSelectActivity.class);
        intent.putExtra("maintainRecordJumpParcel", maintainRecordJumpParcel);
        context.startActivity(intent);
        // A bike form of exactly 1 logs the e-bike visit event; any other value, such as 0 or 2,
        // logs the bike event.
        UbtReporter.onEvent(context, maintainRecordJumpParcel.getBikeForm() != 1 ? BosUbtEvents.bikeAddRepairLogPageVisit : BosUbtEvents.ebikeAddRepairLogPageVisit);
        AppMethodBeat.o(92323);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_maintain_program_select;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(92321);
        super.init();
        ButterKnife.bind(this);
        // Requires the parcel that start stored under this key; it is dereferenced on the very
        // next line.
        MaintainRecordJumpParcel maintainRecordJumpParcel = (MaintainRecordJumpParcel) getIntent().getParcelableExtra("maintainRecordJumpParcel");
        setTitle(getString(R.string.bike_detail_title, new Object[]{TextJoiner.joinWithSlash(maintainRecordJumpParcel.getBikeId(), maintainRecordJumpParcel.getAliasNo())}));
        // The presenter is built before the adapter because the adapter takes its list from
        // presenter.getPrograms().
        this.presenter = new MaintainProgramSelectPresenterImpl(this, this, maintainRecordJumpParcel);
        BaseListAdapter<MaintainProgramItem> baseListAdapter = new BaseListAdapter<MaintainProgramItem>(this, R.layout.business_bicycle_item_maintain_program, this.presenter.getPrograms()) {
            @Override
            public void convert(ViewHolder viewHolder, MaintainProgramItem maintainProgramItem, int i) {
                AppMethodBeat.i(92317);
                TextView textView = (TextView) viewHolder.findView(R.id.tv_program);
                textView.setText(maintainProgramItem.getProgramText());
                // Rows are reused, so the tag is rewritten on every bind; the click listener reads
                // this tag to learn which item was tapped.
                textView.setTag(R.id.extra_adapter_item_data, maintainProgramItem);
                // Every row shares one listener, which the constructor assigns, so it exists by
                // the time rows are bound.
                textView.setOnClickListener(MaintainProgramSelectActivity.this.clickListener);
                // A hidden spacer takes no room in the row.
                viewHolder.findView(R.id.space_view).setVisibility(maintainProgramItem.isShowSpace() ? View.VISIBLE : View.GONE);
                AppMethodBeat.o(92317);
            }

            @Override
            public void onItemClick(MaintainProgramItem maintainProgramItem, int i) {
                // Clicks are handled by the listener set on the program text view.
            }
        };
        this.programListView.setAdapter(baseListAdapter);
        AppMethodBeat.o(92321);
    }

    private DebouncedClickListener clickListener;

    /**
     * The listener is created in the constructor rather than in init, so it is never null when
     * convert attaches it.
     */
    public MaintainProgramSelectActivity() {
        AppMethodBeat.i(92320);
        clickListener = new DebouncedClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                AppMethodBeat.i(92316);
                // Only the program text view is handled. Its tag holds the item set in convert,
                // and that item's action code goes to the presenter.
                if (view.getId() == R.id.tv_program) {
                    MaintainProgramItem maintainProgramItem = (MaintainProgramItem) view.getTag(R.id.extra_adapter_item_data);
                    MaintainProgramSelectActivity.this.presenter.selectProgram(maintainProgramItem.getProgramActionCode());
                }
                AppMethodBeat.o(92316);
            }
        };
        AppMethodBeat.o(92320);
    }

    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        AppMethodBeat.i(92322);
        // Passes the intent first, then the request code, then the result code, which differs from
        // the order of this method's own parameters.
        this.presenter.onActivityResult(intent, i, i2);
        AppMethodBeat.o(92322);
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // Reports the focus change, together with this activity, to the Matrix trace.
        AppMethodBeat.at(this, z);
    }
}
