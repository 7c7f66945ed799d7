/*
 * Shows a site's address and its feedback records, and lets the user mark the site as fit or not
 * fit. ButterKnife binds the layout's views and two click handlers, and a RecyclerView adapter
 * renders reason rows and feedback-person rows. User actions and activity results go to an
 * AbandonDispensesPointInfoPresenterImpl. That presenter calls back through the AbandonPointView
 * methods to refresh the address, the list and the reviewer block. A host can pass a
 * FeedbackCallback through to the presenter to hear about remove, unfit and fit outcomes.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view.site;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.business.newdetail.widget.BaseCustomView;
import com.cytavel.android.bos.bicycle.business.taskcenter.config.AbandonDispensesReasonConfig;
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.dialog.SpotNotFitDialog;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.DispensesFeedbackPersonalInfo;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.DispensesFeedbackReasonInfo;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.sitemanage.AbandonDispensesPointInfoPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.sitemanage.AbandonPointPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseActivity;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.inter.MultiViewType;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.MultiViewTypeRecycleAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;
import java.util.List;

public class AbandonDispensesPointInfoView extends BaseCustomView implements AbandonPointPresenter.AbandonPointView {

    @BindView(R.id.tv_address)
    TextView mTvAddress;

    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    @BindView(R.id.ll_feedback_lay)
    LinearLayout llFeedbackLay;

    @BindView(R.id.tv_feedback_person)
    TextView tvFeedbackPerson;

    @BindView(R.id.tv_feedback_time)
    TextView tvFeedbackTime;

    private AbandonPointPresenter mPresenter;

    private MultiViewTypeRecycleAdapter mAdapter;

    public AbandonDispensesPointInfoView(@NonNull Context context) {
        // Code-only construction passes null attributes, so the view is built purely from the
        // inflated layout.
        this(context, null);
    }

    public AbandonDispensesPointInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(96056);
        // init runs here with defStyleAttr 0, so any style attribute lookup uses no default style.
        init(context, attrs, 0);
        AppMethodBeat.o(96056);
    }

    @Override
    protected void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        AppMethodBeat.i(96057);
        // Passing this as root attaches the layout's children directly to this view. This must
        // happen before ButterKnife.bind, which fails if a required id is not found.
        LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_abandon_dispenses_point_info, this);
        ButterKnife.bind(this);

        // Without a layout manager the RecyclerView lays out nothing, even with data.
        mRvList.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new MultiViewTypeRecycleAdapter(context) {
            @Override
            public boolean onItemClick(View view, MultiViewType entity, int position, int itemId) {
                // Returning false leaves row clicks unhandled.
                return false;
            }

            @Override
            public void onBind(CommonViewHolder holder, MultiViewType entity, int position, int itemId) {
                AppMethodBeat.i(96053);
                // View type 1 is a reason row, view type 2 is a feedback person row
                if (itemId == 1 && entity instanceof DispensesFeedbackReasonInfo) {
                    DispensesFeedbackReasonInfo item = (DispensesFeedbackReasonInfo) entity;
                    holder.setText(R.id.tv_abandon_reason, ResourceUtils.getFormattedString(R.string.task_spot_feedback_reason_format, AbandonDispensesReasonConfig.getReason(item.getFeedbackReason())));
                } else if (itemId == 2 && entity instanceof DispensesFeedbackPersonalInfo) {
                    DispensesFeedbackPersonalInfo item = (DispensesFeedbackPersonalInfo) entity;
                    holder.setText(R.id.tv_feedback_person, ResourceUtils.getFormattedString(R.string.task_spot_feedback_person_format, item.getFeedbackName()));
                    // The remark row is shown only when the record's reason code equals the
                    // "other" reason. Its text is still set in every case.
                    holder.getView(R.id.tv_feedback_reason).setVisibility(item.getFeedbackReason() == AbandonDispensesReasonConfig.FEEDBACK_REASON_OTHER.getCode() ? View.VISIBLE : View.GONE);
                    holder.setText(R.id.tv_feedback_reason, ResourceUtils.getFormattedString(R.string.task_spot_feedback_reason_format, item.getRemark()));
                    // The feedback date is read as epoch milliseconds and formatted to minute
                    // precision, with no seconds.
                    holder.setText(R.id.tv_feedback_time, ResourceUtils.getFormattedString(R.string.task_spot_feedback_time_format, DateTimeUtils.formatDate(new Date(item.getFeedbackDate()), "yyyy-MM-dd HH:mm")));
                }
                AppMethodBeat.o(96053);
            }
        };
        // The ids 1 and 2 registered here must match the itemId checks in onBind, or rows bind
        // with empty text.
        mAdapter.addViewType(1, R.layout.business_bicycle_item_abandon_dispenses_reason);
        mAdapter.addViewType(2, R.layout.business_bicycle_item_abandon_dispenses_info);
        mRvList.setAdapter(mAdapter);

        // The presenter is created last, after views and adapter exist, so callbacks it makes into
        // this view find them ready.
        mPresenter = new AbandonDispensesPointInfoPresenterImpl(context, this);
        AppMethodBeat.o(96057);
    }

    public void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(96065);
        // The data intent moves to the first argument to match the presenter's signature.
        mPresenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(96065);
    }

    public void getAbandonPointInfo(String pointAddress) {
        AppMethodBeat.i(96058);
        mPresenter.showPointAddress(pointAddress);
        AppMethodBeat.o(96058);
    }

    @OnClick(R.id.tv_fit_spot)
    void onNotFitClick() {
        AppMethodBeat.i(96063);
        mPresenter.loadPersonalInfo();
        AppMethodBeat.o(96063);
    }

    @OnClick(R.id.tv_not_fit_spot)
    void onFitClick() {
        AppMethodBeat.i(96062);
        SpotNotFitDialog dialog = new SpotNotFitDialog(getContext());
        dialog.setListener(new SpotNotFitDialog.Listener() {
            @Override
            public void onCreateForbiddenListener() {
                AppMethodBeat.i(96054);
                mPresenter.loadFeedbackList();
                AppMethodBeat.o(96054);
            }

            @Override
            public void onCreateLaunchListener() {
                AppMethodBeat.i(96055);
                mPresenter.submitFeedback();
                AppMethodBeat.o(96055);
            }
        });
        dialog.show();
        AppMethodBeat.o(96062);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        AppMethodBeat.i(96064);
        Lifecycle lifecycle = null;
        // Any host that is not a BaseActivity yields no lifecycle.
        if (getContext() instanceof BaseActivity) {
            lifecycle = ((BaseActivity) getContext()).getLifecycle();
        }
        AppMethodBeat.o(96064);
        return lifecycle;
    }

    @Override
    public void onPointAddressRefresh(String pointAddress) {
        AppMethodBeat.i(96059);
        mTvAddress.setText(ResourceUtils.getFormattedString(R.string.item_site_address, pointAddress));
        AppMethodBeat.o(96059);
    }

    @Override
    public void onFeedbackListRefresh(List<MultiViewType> feedbackList) {
        AppMethodBeat.i(96060);
        // The list is replaced wholesale and fully redrawn, so an empty list clears all rows.
        mAdapter.updateData(feedbackList);
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(96060);
    }

    @Override
    public void onFeedbackPersonalInfoRefresh(boolean feedbackStatus, String feedbackName, String feedbackTime) {
        AppMethodBeat.i(96061);
        // When status is false the whole block is hidden and the old texts stay in place.
        if (feedbackStatus) {
            llFeedbackLay.setVisibility(VISIBLE);
            tvFeedbackPerson.setText(ResourceUtils.getFormattedString(R.string.task_spot_audit_person, feedbackName));
            tvFeedbackTime.setText(ResourceUtils.getFormattedString(R.string.task_spot_audit_time, feedbackTime));
        } else {
            llFeedbackLay.setVisibility(GONE);
        }
        AppMethodBeat.o(96061);
    }

    public void setFeedbackCallback(FeedbackCallback feedbackCallback) {
        AppMethodBeat.i(96066);
        // The callback is held by the presenter, so this works any time after construction.
        mPresenter.setFeedbackCallback(feedbackCallback);
        AppMethodBeat.o(96066);
    }

    /**
     * Implemented by the host to learn the three feedback outcomes, which are reported via the
     * presenter.
     */
    public interface FeedbackCallback {
        void onRemove();

        void onUnFit();

        void onFit();
    }
}
