/*
 * Runs a filter screen for mark-site deals with a tag row of site types, a tag row of
 * vehicle-count thresholds and a seek bar for the exact count, and hands the chosen filter back to
 * the caller as JSON. start serializes any current filter into the launch intent, and init parses
 * it back and gives it to the presenter. The presenter owns all selection state. Each tag tap or
 * seek-bar release goes to the presenter, which redraws through showFilterOptions,
 * selectMarkSiteType and selectVehicleCount.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.marksitedealscreen;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.electricbikemark.marksitedealscreen.a.ElectricBikeMarkSiteDealScreeningContract;
import com.cytavel.android.bos.moped.business.electricbikemark.marksitedealscreen.a.ElectricBikeMarkSiteDealScreeningPresenter;
import com.cytavel.android.bos.moped.model.uimodel.ElectricBikeMarkSiteDealMapFilter;
import com.cytavel.android.bos.moped.model.uimodel.SelectItemData;
import com.cytavel.android.bos.moped.presentation.ui.adapter.ScreeningTagAdapter;
import com.cytavel.android.bos.moped.tracking.BosTrackingEvents;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.xw.repo.BubbleSeekBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class ElectricBikeMarkSiteDealScreeningActivity
        extends BaseBackActivity
        implements ElectricBikeMarkSiteDealScreeningContract.ScreeningView
{
    /**
     * Created near the end of init. The listeners registered before it only dereference it when a
     * tag is tapped or the seek bar is released, and by then it is set.
     */
    private ElectricBikeMarkSiteDealScreeningContract presenter;

    /**
     * These fields are package-private because the generated binder assigns them directly; they
     * are null until ButterKnife.bind runs in init.
     */
    @BindView(R.id.tfl_mark_site_type)
    TagFlowLayout markSiteTypeTagFlowLayout;
    @BindView(R.id.tfl_vehicle_count)
    TagFlowLayout vehicleCountTagFlowLayout;
    @BindView(R.id.bsb_vehicle_count)
    BubbleSeekBar vehicleCountBubbleSeekBar;
    @BindView(R.id.tv_vehicle_count_select_hint)
    TextView vehicleCountSelectHintTv;

    /**
     * Both adapters are replaced on every showFilterOptions call. The tag listeners and
     * updateVehicleCountHint read items back from them, so they must exist before any tap or hint
     * update.
     */
    private ScreeningTagAdapter markSiteTypeAdapter;
    private ScreeningTagAdapter vehicleCountAdapter;

    public static void start(Activity activity, int requestCode, ElectricBikeMarkSiteDealMapFilter filter)
    {
        AppMethodBeat.i(43723);
        Intent intent = new Intent(activity, ElectricBikeMarkSiteDealScreeningActivity.class);
        if (filter != null)
        {
            // The filter travels under "filterConditions", which init parses back. If the JSON is
            // empty the extra is left out, and the screen opens with default selections.
            String json = JacksonUtils.toJson(filter);
            if (!TextUtils.isEmpty(json))
            {
                intent.putExtra("filterConditions", json);
            }
        }
        activity.startActivityForResult(intent, requestCode);
        UbtUtil.trackEvent(activity, BosTrackingEvents.ebikeMarkRemoveFilterPv);
        AppMethodBeat.o(43723);
    }

    @Override
    protected int getContentView()
    {
        return R.layout.business_moped_activity_electric_bike_mark_site_deal_screening;
    }

    @Override
    protected void init()
    {
        AppMethodBeat.i(43724);
        super.init();
        ButterKnife.bind(this);
        // The adapter and presenter referenced inside these listeners are still null here. They
        // are filled by the loadOptions call at the end of init.
        markSiteTypeTagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener()
        {
            public boolean onTagClick(View view, int position, FlowLayout parent)
            {
                AppMethodBeat.i(43720);
                // The tag is the Integer code that the presenter stored in SelectItemData, not the
                // position. The presenter maps it back to a position.
                int type = (Integer) ((SelectItemData) markSiteTypeAdapter.getItem(position)).getTag();
                presenter.selectMarkType(type);

                // Only codes 1 and 3 log the type-choose event, each with its own label string;
                // any other code logs nothing.
                switch (type){
                    case 1:{
                        UbtUtil.trackEventWithParams(ElectricBikeMarkSiteDealScreeningActivity.this,
                                BosTrackingEvents.ebikeMarkRemoveFilterTypeChooseClick,
                                new String[]{"spot", ResourceUtils.getString9(R.string.business_moped_recycling_site)});
                    }break;
                    case 3:{
                        UbtUtil.trackEventWithParams(ElectricBikeMarkSiteDealScreeningActivity.this,
                                BosTrackingEvents.ebikeMarkRemoveFilterTypeChooseClick,
                                new String[]{"spot", ResourceUtils.getString9(R.string.zero_voltage_site)});
                    }break;
                    default:break;
                }

                AppMethodBeat.o(43720);
                return false;
            }
        });

        vehicleCountTagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener()
        {
            public boolean onTagClick(View view, int position, FlowLayout parent)
            {
                AppMethodBeat.i(43721);
                SelectItemData item = (SelectItemData) vehicleCountAdapter.getItem(position);
                // The tag holds the threshold value. The presenter turns it back into a position
                // and calls selectVehicleCount on this view, which also moves the seek bar.
                int count = (Integer) item.getTag();
                presenter.selectVehicleCount(count);
                updateVehicleCountHint(position);
                AppMethodBeat.o(43721);
                return false;


            }
        });

        vehicleCountBubbleSeekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener()
        {
            public void onProgressChanged(int progress, float progressFloat)
            {
            }

            public void getProgressOnFinally(int progress, float progressFloat)
            {
            }

            // Only the release of the thumb is forwarded, so dragging does not reselect tags at
            // each step. The presenter highlights the highest threshold that the progress reaches.
            public void getProgressOnActionUp(int progress, float progressFloat)
            {
                AppMethodBeat.i(43722);
                presenter.selectVehicleCount(progress);
                AppMethodBeat.o(43722);
            }
        });

        Intent intent = getIntent();
        ElectricBikeMarkSiteDealMapFilter filter = null;
        // A missing or empty extra leaves the filter null. The presenter then preselects the ALL
        // count and no mark type.
        if (intent != null && intent.hasExtra("filterConditions"))
        {
            String text = intent.getStringExtra("filterConditions");
            if (!TextUtils.isEmpty(text))
            {
                filter = JacksonUtils.fromJson(text, ElectricBikeMarkSiteDealMapFilter.class);
            }
        }

        presenter = new ElectricBikeMarkSiteDealScreeningPresenter(this, filter,this);
        // loadOptions calls showFilterOptions synchronously, so both adapters exist by the time
        // init returns.
        presenter.loadOptions();
        AppMethodBeat.o(43724);
    }

    protected void onRightAction()
    {
        AppMethodBeat.i(43725);
        super.onRightAction();
        // reset nulls the presenter's filter. After that, submit shows an error until the user
        // picks something again.
        presenter.reset();
        AppMethodBeat.o(43725);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @OnClick(R.id.submit)
    public void submit()
    {
        AppMethodBeat.i(43726);
        presenter.submit();
        AppMethodBeat.o(43726);
    }

    @Override
    public void showFilterOptions(List<SelectItemData> markTypeItems, List<SelectItemData> vehicleCountItems,
                                  int vehicleCount, int selectMarkTypeIndex, int selectVehicleCountIndex)
    {
        AppMethodBeat.i(43727);
        markSiteTypeAdapter = new ScreeningTagAdapter(markTypeItems);
        markSiteTypeTagFlowLayout.setAdapter(markSiteTypeAdapter);
        // The index is -1 when the incoming filter matched no offered mark type.
        markSiteTypeAdapter.selectItem(selectMarkTypeIndex);

        vehicleCountAdapter = new ScreeningTagAdapter(vehicleCountItems);
        vehicleCountTagFlowLayout.setAdapter(vehicleCountAdapter);
        vehicleCountAdapter.selectItem(selectVehicleCountIndex);
        // The seek bar gets the raw count and the tags get a position. The two disagree when the
        // count falls between thresholds.
        vehicleCountBubbleSeekBar.setProgress(vehicleCount);

        updateVehicleCountHint(selectVehicleCountIndex);
        AppMethodBeat.o(43727);
    }

    private void updateVehicleCountHint(int selectIndex)
    {
        AppMethodBeat.i(43728);
        // Returns an empty hint when the list is empty or the index is past its end.
        if (CollectionUtils.isEmpty(vehicleCountAdapter.getItems())
                || selectIndex >= vehicleCountAdapter.getItems().size())
        {
            vehicleCountSelectHintTv.setText("");
            AppMethodBeat.o(43728);
            return;
        }

        // Position 0 takes the text of the last item instead. For example, with four items,
        // selecting the first shows item 3's text in the hint.
        if (selectIndex == 0)
        {
            selectIndex = vehicleCountAdapter.getItems().size() - 1;
        }
        SelectItemData item = (SelectItemData) vehicleCountAdapter.getItems().get(selectIndex);
        if (item != null)
        {
            String text = item.getText();
            // A null item text is formatted as an empty string rather than the word null.
            vehicleCountSelectHintTv.setText(getString(R.string.mark_site_filter_moped_hint_format, text == null ? "" : text));
        }
        else
        {
            vehicleCountSelectHintTv.setText("");
        }
        AppMethodBeat.o(43728);
    }

    @Override
    public void selectMarkSiteType(int position)
    {
        AppMethodBeat.i(43729);
        markSiteTypeAdapter.selectItem(position);
        AppMethodBeat.o(43729);
    }

    @Override
    public void selectVehicleCount(int position, int count)
    {
        AppMethodBeat.i(43730);
        // The presenter calls this after a count tap, a seek-bar release and reset. The hint and
        // the seek bar are refreshed together with the tag.
        vehicleCountAdapter.selectItem(position);
        updateVehicleCountHint(position);
        vehicleCountBubbleSeekBar.setProgress(count);
        AppMethodBeat.o(43730);
    }
}
