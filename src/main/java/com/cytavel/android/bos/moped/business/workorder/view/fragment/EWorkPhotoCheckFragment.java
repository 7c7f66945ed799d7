/*
 * Lists work-order detail rows for photo checking, each showing the parking site, a validity text,
 * the report time and strips of photos from before and after maintenance. newInstance packs the
 * order item as JSON, the order type and the user guid into the arguments. init binds the views
 * through ButterKnife and sets up the list and its adapter. onViewCreated reads the arguments,
 * builds a WorkOrderDetailPresenter and starts the first refresh. The presenter field is set only
 * in onViewCreated, so row clicks, the filter icon and the pull gestures all rely on that having
 * run. The presenter sends results back through the JudgeErrorView callbacks, including the
 * validity-filter choices from the filter icon, which arrive as showChoiceView.
 */
package com.cytavel.android.bos.moped.business.workorder.view.fragment;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.moped.base.MopedFragmentBase;
import com.cytavel.android.bos.moped.business.workorder.model.bean.EWorkOrderItem;
import com.cytavel.android.bos.moped.business.workorder.model.bean.WorkOrderDetailItem;
import com.cytavel.android.bos.moped.business.workorder.presenter.contract.JudgeErrorContract;
import com.cytavel.android.bos.moped.business.workorder.presenter.impl.WorkOrderDetailPresenter;
import com.cytavel.android.bos.moped.model.entity.ImageItem;
import com.cytavel.android.bos.moped.model.uimodel.SelectItemData;
import com.cytavel.android.bos.moped.presentation.ui.callback.SelectListCallback;
import com.cytavel.android.bos.moped.presentation.ui.dialog.ChoiceDialog;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;
import java.util.List;

/**
 * Description  照片核对列表
 */
@Deprecated
public class EWorkPhotoCheckFragment extends MopedFragmentBase implements
        JudgeErrorContract.JudgeErrorView, ImageBatchListener, PullLoadRecyclerView.OnPullLoadMoreListener {

    /**
     * Argument keys written by newInstance and read in onViewCreated.
     */
    public static final String EXTRA_KEY_ORDER_ITEM = "orderItem";

    public static final String EXTRA_KEY_ORDER_TYPE = "orderType";

    public static final String EXTRA_KEY_USER_GUID = "userGuid";

    /**
     * Filled by ButterKnife.bind in init through the generated binding class, and set back to null
     * when that binding is unbound.
     */
    @BindView(R.id.prv_list)
    PullLoadRecyclerView pullLoadRecyclerView;

    /**
     * Assigned in onViewCreated; the adapter's click handler and doFilter use it.
     */
    private JudgeErrorContract presenter;

    private SingleTypeRecycleAdapter<WorkOrderDetailItem> adapter;


    /**
     * The order item is stored only if it is non-null and serializes to a non-empty string, and an
     * empty guid is left out; the order type is always stored.
     */
    public static EWorkPhotoCheckFragment newInstance(Context context, EWorkOrderItem orderItem, int orderType, String userGuid) {
        AppMethodBeat.i(50937);
        EWorkPhotoCheckFragment cm = new EWorkPhotoCheckFragment();
        Bundle arguments = new Bundle();
        if (orderItem != null) {
            String itemStr = JacksonUtils.toJson(orderItem);
            if (!TextUtils.isEmpty(itemStr)) {
                arguments.putString(EXTRA_KEY_ORDER_ITEM, itemStr);
            }
        }

        if (!TextUtils.isEmpty(userGuid)) {
            arguments.putString(EXTRA_KEY_USER_GUID, userGuid);
        }
        arguments.putInt(EXTRA_KEY_ORDER_TYPE, orderType);
        cm.setArguments(arguments);
        AppMethodBeat.o(50937);
        return cm;
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_fragment_ework_photo_check;
    }

    @Override
    protected void init(View rootView) {
        AppMethodBeat.i(50938);
        super.init(rootView);
        // Must run before the lines below, because it is what fills pullLoadRecyclerView.
        ButterKnife.bind(this, rootView);
        adapter = new SingleTypeRecycleAdapter<WorkOrderDetailItem>(getActivity(), R.layout.business_moped_item_e_work_order_photo_check) {

            @Override
            public void onBind(CommonViewHolder holder, WorkOrderDetailItem item, int position) {
                AppMethodBeat.i(50934);
                // A missing parking name is shown as empty text instead of passing null to the
                // view.
                holder.setText(R.id.tv_parking_site_name, item.getParkingName() == null ? "" : item.getParkingName());
                holder.setText(R.id.tv_validity, item.getValidityString());
                // An operation time of 0 leaves the field blank; any other value is read as epoch
                // milliseconds and formatted with the date-time pattern from resources.
                holder.setText(R.id.tv_report_time, item.getOperationTime() == 0 ? ""
                        : DateTimeUtils.formatDate(new Date(item.getOperationTime()), getString(R.string.order_detail_item_date_time_format)));

                // Row views are reused, so the else branch clears the strip to keep an earlier
                // row's photos from showing on a row that has none.
                ImageBatchView ibv_maintain_before = (ImageBatchView) holder.getView(R.id.ibv_maintain_before);
                if (!CollectionUtils.isEmpty(item.getAgoImages())) {
                    // Original-image URLs feed the enlarged view and thumbnail URLs the strip
                    // itself; the fragment is registered as the strip's ImageBatchListener.
                    ibv_maintain_before.setBigImageShowUrls(ImageItem.getOriginalImageUrls(item.getAgoImages()));
                    ibv_maintain_before.setImageShowUrls(ImageItem.getThumbnailUrls(item.getAgoImages()));
                    ibv_maintain_before.setCallback(EWorkPhotoCheckFragment.this);
                } else {
                    ibv_maintain_before.clear();
                }

                ImageBatchView maintainAfter = (ImageBatchView) holder.getView(R.id.ibv_maintain_after);
                if (!CollectionUtils.isEmpty(item.getLaterImages())) {
                    maintainAfter.setBigImageShowUrls(ImageItem.getOriginalImageUrls(item.getLaterImages()));
                    maintainAfter.setImageShowUrls(ImageItem.getThumbnailUrls(item.getLaterImages()));
                    maintainAfter.setCallback(EWorkPhotoCheckFragment.this);
                } else {
                    maintainAfter.clear();
                }
                AppMethodBeat.o(50934);
            }

            @Override
            public boolean onItemClick(View v, WorkOrderDetailItem item, int position) {
                AppMethodBeat.i(50933);
                // The whole item, not just its guid, is passed to the presenter to open the
                // detail.
                presenter.openDetail(item);
                AppMethodBeat.o(50933);
                return false;
            }
        };
        pullLoadRecyclerView.setLinearLayout();
        pullLoadRecyclerView.setAdapter(adapter);
        pullLoadRecyclerView.setLinearLayout();
        // The empty message is set once here; onListEmptyStateChange only toggles whether it is
        // visible.
        pullLoadRecyclerView.setEmptyMsg(R.string.msg_empty_data);
        pullLoadRecyclerView.setPullRefreshEnable(true);
        // Push loading starts off and is turned on only when onLoadMoreVisibleChange reports more
        // pages.
        pullLoadRecyclerView.setPushRefreshEnable(false);
        pullLoadRecyclerView.setOnPullLoadMoreListener(this);
        // Rows are separated by a divider drawn in the split color.
        DividerDecoration mDivider = new DividerDecoration(
                1,
                new ColorDrawable(ResourceUtils.getColor4(R.color.color_split)),
                1);
        pullLoadRecyclerView.addItemDecoration(mDivider);
        AppMethodBeat.o(50938);
    }

    @OnClick(R.id.iv_filter)
    public void doFilter() {
        AppMethodBeat.i(50940);
        // The presenter builds the validity options and hands them back through showChoiceView.
        presenter.showValidityFilter();
        AppMethodBeat.o(50940);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(50939);
        super.onViewCreated(view, savedInstanceState);
        EWorkOrderItem orderItem = null;
        // -1000 marks an unknown order type, both when there are no arguments and as the getInt
        // default when the key is missing.
        int type = -1000;
        String userGuid = null;
        Bundle arguments = getArguments();
        if (arguments != null) {
            String jsonStr = arguments.getString(EXTRA_KEY_ORDER_ITEM);
            if (!TextUtils.isEmpty(jsonStr)) {
                orderItem = JacksonUtils.fromJson(jsonStr, EWorkOrderItem.class);
            }
            type = arguments.getInt(EXTRA_KEY_ORDER_TYPE, -1000);
            userGuid = arguments.getString(EXTRA_KEY_USER_GUID);
        }

        presenter = new WorkOrderDetailPresenter(getActivity(), this);
        // Parameters have to be set before the first refresh, since refresh loads with them.
        presenter.initParams(type, orderItem, userGuid);
        // true marks the first load; onRefresh passes false for a user-triggered pull.
        presenter.refresh(true);
        AppMethodBeat.o(50939);
    }

    @Override
    public void onRefresh() {
        AppMethodBeat.i(50941);
        presenter.refresh(false);
        AppMethodBeat.o(50941);
    }

    @Override
    public void onLoadMore() {
        AppMethodBeat.i(50942);
        presenter.loadMore();
        AppMethodBeat.o(50942);
    }

    @Override
    public void startGetPhoto() {
    }

    @Override
    public void onListDataRefresh(List<WorkOrderDetailItem> datas) {
        AppMethodBeat.i(50944);
        // updateData replaces the whole list after a refresh; onListDataAdd appends a further
        // page.
        adapter.updateData(datas);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(50944);
    }

    @Override
    public void onListDataAdd(List<WorkOrderDetailItem> datas) {
        AppMethodBeat.i(50945);
        adapter.addData(datas);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(50945);
    }

    @Override
    public void onListEmptyStateChange(boolean empty) {
        AppMethodBeat.i(50947);
        pullLoadRecyclerView.showEmptyView(empty);
        AppMethodBeat.o(50947);
    }

    @Override
    public void onLoadMoreVisibleChange(boolean hasMore) {
        AppMethodBeat.i(50946);
        // The more-pages flag and the push gesture are updated together so they stay in step.
        pullLoadRecyclerView.setHasMore(hasMore);
        pullLoadRecyclerView.setPushRefreshEnable(hasMore);
        AppMethodBeat.o(50946);
    }


    @Override
    public void onLoadActionFinished() {
        AppMethodBeat.i(50943);
        // This single callback ends both refresh and load-more, so only the indicator that is
        // running gets stopped.
        if (pullLoadRecyclerView.isRefreshing()) {
            pullLoadRecyclerView.setRefreshing(false);
        }
        if (pullLoadRecyclerView.isLoadingMore()) {
            pullLoadRecyclerView.finishLoadMore();
        }
        AppMethodBeat.o(50943);
    }

    @Override
    public void showPhotoDialog(List<String> imageShowUrlList, String currentImageUrl, int currentItem, List<String> originUrlList) {
        AppMethodBeat.i(50948);
        // Opens the viewer on imageShowUrlList at the tapped position currentItem.
        PhotoViewDialog.create(getActivity(), imageShowUrlList, currentItem).show();
        AppMethodBeat.o(50948);
    }

    @Override
    public void showChoiceView(List<SelectItemData> datas, boolean mutiChoose, SelectListCallback selectListCallback) {
        AppMethodBeat.i(50949);
        // The dialog shows the options and reports the confirmed selection to selectListCallback.
        ChoiceDialog wayDialog = new ChoiceDialog(getActivity(), datas);
        wayDialog.setConfirmListener(selectListCallback);
        wayDialog.show();
        AppMethodBeat.o(50949);
    }
}
