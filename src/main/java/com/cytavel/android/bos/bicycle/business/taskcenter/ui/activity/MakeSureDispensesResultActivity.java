/*
 * Shows a dispense task's result for confirmation: the spots that received bikes, a total put
 * count, a batch of images, and an optional checklist of feedback reasons with a free-text "other"
 * field. init binds the views and builds a MakeSureDispensesResultPresenterImpl for the task GUID
 * taken from the intent. The presenter then drives the screen through the showTaskDetail,
 * showTaskCount and showStatus callbacks. The image widget calls back through ImageBatchListener,
 * and activity results are forwarded to the presenter. Pressing confirm sends the image URLs, the
 * feedback checkbox state, the selected reason keys and the other-text to presenter.queryTasks.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.business.taskcenter.config.PutTaskConfirmInfoConfig;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.DispensesPointInfo;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.DispensesTaskMapDetailResult;
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl.MakeSureDispensesResultPresenterImpl;
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.DispensesTaskMapPresenter;
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.adapter.DeliveryBikeSectionAdapter;
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.adapter.DispensesPointAdapter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.android.component.common.adapter.list.BaseListAdapter;
import com.cytavel.android.component.common.adapter.list.ViewHolder;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MakeSureDispensesResultActivity extends BaseBackActivity implements
        DispensesTaskMapPresenter.DispensesTaskMapView, ImageBatchListener {

    @BindView(R.id.recycle_bike_count)
    TextView mRecycleBikeCount;
    @BindView(R.id.ibiv_image)
    ImageBatchView mIbivImage;
    @BindView(R.id.confirm)
    TextView mConfirm;
    @BindView(R.id.elv_spot_bike_list)
    ListView mSpotBikeList;
    @BindView(R.id.elv_feedback_info_list)
    ListView mFeedBackInfoList;
    @BindView(R.id.cb_feedback_info)
    CheckBox mFeedbackInfoCB;
    @BindView(R.id.et_feedback_other_info)
    EditText mOtherInfo;

    /**
     * Null until showTaskDetail first runs, which is why confirmClick and feedbackChecked check
     * it. Each showTaskDetail call replaces it with a fresh adapter, and earlier selections are
     * dropped.
     */
    FeedbackAdapter feedbackAdapter;
    private DispensesTaskMapPresenter presenter;

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_make_sure_dispenses_result;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(84922);
        super.init();
        // Binding has to come before setCallback, because mIbivImage stays null until ButterKnife
        // fills it.
        ButterKnife.bind(this);
        mIbivImage.setCallback(this);
        // getStringExtra returns null when the intent lacks "extraTaskGuid". The activity is
        // passed twice: once as the context and once as the view the presenter calls back.
        presenter = new MakeSureDispensesResultPresenterImpl(this,
                getIntent().getStringExtra("extraTaskGuid"),
                this);

        AppMethodBeat.o(84922);
    }

    @Override
    public void showTaskDetail(DispensesTaskMapDetailResult result) {
        AppMethodBeat.i(84923);
        // A new point adapter is built on every call. Clicking any point, whatever its data, only
        // asks the presenter to refresh.
        final DispensesPointAdapter dispensesPointAdapter = new DispensesPointAdapter(this);
        dispensesPointAdapter.setListener(new DispensesPointAdapter.OnPointClickListener() {
            @Override
            public void onPointClick(DispensesPointInfo dispensesPointInfo) {
                AppMethodBeat.i(84915);
                presenter.onRefresh();
                AppMethodBeat.o(84915);
            }
        });
        mSpotBikeList.setAdapter(dispensesPointAdapter);
        // Rows are one out-of-spot entry when bikes were delivered outside spots, followed by each
        // recommended spot that received at least one bike. For example, outDeliveryCount 3 with
        // spots of counts 2, 0 and 5 gives three rows: out-of-spot, the 2-bike spot and the 5-bike
        // spot.
        List<DispensesPointInfo> dispensesPointInfos = new ArrayList<>();
        if (result.getOutDeliveryCount() > 0) {
            dispensesPointInfos
                    .add(DeliveryBikeSectionAdapter.createOutOfSpotInfo(this,
                            result.getOutDeliveryCount()));
        }
        if (!CollectionUtils.isEmpty(result.getRecommendSpots())) {
            for (DispensesPointInfo dispensesPointInfo : result.getRecommendSpots()) {
                if (dispensesPointInfo.getDeliveryBikeCount() > 0) {
                    dispensesPointInfos.add(dispensesPointInfo);
                }
            }
        }
        // With no rows, the spot list is hidden rather than shown empty.
        if (dispensesPointInfos.isEmpty()) {
            mSpotBikeList.setVisibility(View.GONE);
        }
        dispensesPointAdapter.updateSource(dispensesPointInfos);
        feedbackAdapter =
                new FeedbackAdapter(this, R.layout.business_bicycle_item_put_task_feedback);
        mFeedBackInfoList.setAdapter(feedbackAdapter);
        // Each value returned by PutTaskConfirmInfoConfig.values() becomes one checkbox row, in
        // that order.
        feedbackAdapter.updateSource(Arrays.asList(PutTaskConfirmInfoConfig.values()));
        AppMethodBeat.o(84923);
    }

    @Override
    public void showTaskCount(int taskCount) {
        AppMethodBeat.i(84924);
        // taskCount fills the format argument of label_total_put_count.
        mRecycleBikeCount
                .setText(getString(R.string.label_total_put_count, taskCount));
        AppMethodBeat.o(84924);
    }

    @Override
    public void showStatus(String status) {
        AppMethodBeat.i(84925);
        // Each status string is appended to the image batch view as an image entry.
        mIbivImage.addImage(status);
        AppMethodBeat.o(84925);
    }

    @OnClick(R.id.confirm)
    public void confirmClick() {
        AppMethodBeat.i(84926);
        // A confirm tap before the task detail arrives does nothing, since there is no selection
        // to read yet.
        if (feedbackAdapter == null) {
            AppMethodBeat.o(84926);
            return;
        }
        List<Integer> selectedKeys = feedbackAdapter.getSelectedKeys();
        // The free text is sent only while the "others" reason is selected. Otherwise null goes to
        // the presenter, even if the field still holds text.
        String otherFeedbackInfo = null;
        if (selectedKeys
                .contains(PutTaskConfirmInfoConfig.PUB_BIKE_FEEDBACK_INFO_OTHERS.getKey())) {
            otherFeedbackInfo = mOtherInfo.getText().toString();
        }
        // selectedKeys is the adapter's own list, in the order the reasons were ticked.
        presenter
                .queryTasks(mIbivImage.getImageShowUrls(), mFeedbackInfoCB.isChecked(), selectedKeys,
                        otherFeedbackInfo);
        AppMethodBeat.o(84926);
    }


    @OnClick(R.id.rl_feedback_info_layout)
    void feedbackChecked() {
        AppMethodBeat.i(84927);
        // The checkbox is toggled here from the row's click. Unchecking also hides the list and
        // clears the ticked reasons, so a hidden list contributes no keys to confirm.
        if (mFeedbackInfoCB.isChecked()) {
            mFeedbackInfoCB.setChecked(false);
            mFeedBackInfoList.setVisibility(View.GONE);
            if (feedbackAdapter != null) {
                feedbackAdapter.clearSelection();
            }
        } else {
            mFeedbackInfoCB.setChecked(true);
            mFeedBackInfoList.setVisibility(View.VISIBLE);
        }
        AppMethodBeat.o(84927);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Passes the focus change to the Matrix tracer after the framework has handled it.
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void startGetPhoto() {
        AppMethodBeat.i(84928);
        // When the image widget asks for a photo, this only calls the presenter's loadMapData.
        presenter.loadMapData();
        AppMethodBeat.o(84928);
    }

    @Override
    public void showPhotoDialog(List<String> imgs, String title, int prePosition,
            List<String> tags) {
        AppMethodBeat.i(84929);
        // Opens a photo viewer over imgs, starting at prePosition.
        PhotoViewDialog.create(this, imgs, prePosition).show();
        AppMethodBeat.o(84929);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(84930);
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after the framework call, with data moved to the presenter's first argument.
        presenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(84930);
    }

    /**
     * An inner (non-static) adapter, so toggleSelection can show or hide the activity's
     * mOtherInfo. Selection is tracked by config key, not by row position.
     */
    class FeedbackAdapter extends BaseListAdapter<PutTaskConfirmInfoConfig> {


        private List<Integer> selectedKeys;

        FeedbackAdapter(
                Context context,
                int layoutId) {
            super(context, layoutId);
            AppMethodBeat.i(84916);
            selectedKeys = new ArrayList<>();
            AppMethodBeat.o(84916);
        }

        List<Integer> getSelectedKeys() {
            return selectedKeys;
        }

        public void toggleSelection(PutTaskConfirmInfoConfig payLevelKey, int position) {
            AppMethodBeat.i(84917);
            final Integer key = payLevelKey.getKey();
            if (selectedKeys.contains(key)) {
                // key is an Integer, so List.remove(Object) runs and removes that value. An int
                // here would remove by index instead.
                selectedKeys.remove(key);
            } else {
                selectedKeys.add(key);
            }
            // Only the "others" reason controls the free-text field: it is visible while selected
            // and gone once deselected.
            if (key == PutTaskConfirmInfoConfig.PUB_BIKE_FEEDBACK_INFO_OTHERS.getKey()) {
                mOtherInfo.setVisibility((selectedKeys.contains(key)) ? View.VISIBLE : View.GONE);
            }
            // Rebinds every row so that each checkbox matches selectedKeys.
            notifyDataSetChanged();
            AppMethodBeat.o(84917);
        }


        public void bindItem(ViewHolder holder,
                PutTaskConfirmInfoConfig feedbackInfo, int position) {
            AppMethodBeat.i(84918);
            CheckBox checkBox = (CheckBox) holder.findView(R.id.cb_item_feedback);
            TextView tv = (TextView) holder.findView(R.id.tv_item_feedback_text);
            tv.setText(feedbackInfo.getValueRes());
            // The checked state is set on every bind, so a reused row view never keeps the
            // previous row's tick.
            checkBox.setChecked(selectedKeys.contains(feedbackInfo.getKey()));
            AppMethodBeat.o(84918);
        }

        void clearSelection() {
            AppMethodBeat.i(84919);
            // Emptying the list unticks every row on the next bind after notifyDataSetChanged.
            selectedKeys.clear();
            notifyDataSetChanged();
            AppMethodBeat.o(84919);
        }

        @Override
        public void convert(ViewHolder holder, PutTaskConfirmInfoConfig feedbackInfo, int position) {
            AppMethodBeat.i(84920);
            bindItem(holder, feedbackInfo, position);
            AppMethodBeat.o(84920);
        }

        @Override
        public void onItemClick(PutTaskConfirmInfoConfig feedbackInfo, int position) {
            AppMethodBeat.i(84921);
            toggleSelection(feedbackInfo, position);
            AppMethodBeat.o(84921);
        }

    }


}
