/*
 * Shows one stock-count sheet: a header with the sheet's type, category and created and submitted
 * times, then a paged list of materials where each row shows current inventory, the counted value
 * and the resulting gain or loss. The presenter built in init gets the sheet guid and the edit
 * flag, and reports back through refreshHeaderView, refreshMaterialsList, onLoadMoreEnable and
 * onLoadFinish; scrolling to the end asks it for the next page. Values typed into a row are
 * written straight into that row's bean, so the adapter's data source is what gets handed to the
 * presenter on submit or when saving on exit. Whether rows are editable and the submit bar is
 * shown depends on the status passed in the intent and on the user's roles. Submitting is refused
 * until the presenter has reported that no pages remain.
 */
package com.cytavel.android.bos.moped.business.stroehouse.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.stroehouse.contract.MatchMaterialContract;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.MatchPointMaterialBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.RevisionBean;
import com.cytavel.android.bos.moped.business.stroehouse.presenter.RevisionPresenter;
import com.cytavel.android.bos.moped.business.stroehouse.widget.ReasonEditDialog;
import com.cytavel.android.bos.moped.helpers.UserRoleChecker;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.publicbundle.adapter.recycler.HeaderFooterAdapter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class MatchPointDetailActivity extends BaseBackActivity implements View.OnClickListener, MatchMaterialContract.MatchMaterialView,
    PullLoadRecyclerView.OnPullLoadMoreListener {

    /**
     * Intent extra keys: openActivity writes them and init reads them back.
     */
    private static final String MATCH_POINT_GUID = "matchPointGuid";

    private static final String MATCH_POINT_STATUS = "matchPointStatus";

    private RelativeLayout layoutType;

    private TextView tvPointStyle;

    private RelativeLayout layoutCommitTime;

    private TextView tvCommitTime;

    private TextView tvCreateTime;

    private RelativeLayout layoutCreateTime;

    private TextView tvPointTitle;

    private PullLoadRecyclerView rvMaterials;

    private FrameLayout layoutCommit;

    private View headerView;

    private SingleTypeRecycleAdapter<MatchPointMaterialBean> mAdapter;

    private HeaderFooterAdapter mHeaderAndFooterWrapper;

    /**
     * Set from onLoadMoreEnable once the presenter reports no further pages; sureCommit refuses to
     * submit while it is false.
     */
    private boolean listLoadOver = false;

    /**
     * Stays empty when the intent carries no guid or an empty one; it is passed to the presenter
     * and to the submit tracking event.
     */
    private String guid = "";

    private boolean canCommit;

    private boolean canCommitAndCheck;//审核权限

    private boolean canEdit = false;//编辑状态

    /**
     * True only for status 1 or 4 when the user holds either the commit or the check role; it
     * shows the submit bar, is handed to the remark dialog and makes leaving the page prompt for
     * saving.
     */
    private boolean canSee = false;

    /**
     * Stays 0 when the intent has no status extra, which makes both canEdit and canSee false.
     */
    private int status;

    private MatchMaterialContract presenter;

    /**
     * Starts the screen for one sheet; the status, together with the user's roles, decides in init
     * whether rows can be edited.
     */
    public static void openActivity(Context context, String guid, int status) {
        AppMethodBeat.i(47115);
        Intent intent = new Intent(context, MatchPointDetailActivity.class);
        intent.putExtra(MATCH_POINT_GUID, guid);
        intent.putExtra(MATCH_POINT_STATUS, status);
        context.startActivity(intent);
        AppMethodBeat.o(47115);
    }

    /**
     * Inflated with rvMaterials as parent so it gets list layout params, but not attached;
     * refreshHeaderView adds it to the wrapper once header data arrives.
     */
    private void initHeaderView() {
        AppMethodBeat.i(47119);
        headerView = LayoutInflater.from(this).inflate(R.layout.business_moped_match_point_header_view, rvMaterials, false);
        layoutType = headerView.findViewById(R.id.layout_type);
        tvPointStyle = headerView.findViewById(R.id.tv_point_style);
        layoutCommitTime = headerView.findViewById(R.id.layout_commit_time);
        tvCommitTime = headerView.findViewById(R.id.tv_commit_time);
        tvCreateTime = headerView.findViewById(R.id.tv_create_time);
        layoutCreateTime = headerView.findViewById(R.id.layout_create_time);
        tvPointTitle = headerView.findViewById(R.id.tv_point_title);
        AppMethodBeat.o(47119);
    }

    private void initRv() {
        AppMethodBeat.i(47120);
        // Only load-more is enabled, so further pages come from scrolling to the end, which calls
        // onLoadMore.
        rvMaterials.setPullRefreshEnable(false);
        rvMaterials.setPushRefreshEnable(true);
        rvMaterials.setOnPullLoadMoreListener(this);
        rvMaterials.setEmptyMsg(R.string.msg_empty_data);
        rvMaterials.setLinearLayout();
        mAdapter = new SingleTypeRecycleAdapter<MatchPointMaterialBean>(this, R.layout.business_moped_item_match_point_detail) {
            @Override
            public void onBind(CommonViewHolder holder, final MatchPointMaterialBean data, int position) {
                AppMethodBeat.i(47112);
                final TextView tvLoss = (TextView) holder.getView(R.id.tv_profit_loss);
                holder.setText(R.id.tv_name, data.getMaterialName());
                holder.setText(R.id.tv_before_point, String.valueOf(data.getInventory()));
                TextView tvAfterPointTv = (TextView) holder.getView(R.id.tv_after_point);
                final EditText tvAfterPoint = (EditText) holder.getView(R.id.et_material_number);
                final TextView tvMark = (TextView) holder.getView(R.id.tv_mark);
                // The row's bean rides on the remark view so onClick can tell which material's
                // remark was tapped.
                tvMark.setTag(data);
                tvMark.setText(!TextUtils.isEmpty(data.getUserRemark()) ? data.getUserRemark() : ResourceUtils.getString(R.string.ebike_grid_search_please_input));
                // A remark is offered only for rows with a nonzero gain or loss; INVISIBLE keeps
                // the row layout from shifting.
                if (data.getDiff() != 0) {
                    tvMark.setVisibility(View.VISIBLE);
                } else {
                    tvMark.setVisibility(View.INVISIBLE);
                }
                tvMark.setOnClickListener(MatchPointDetailActivity.this);
                // Row views are recycled, so the watcher left by the previous bind must go before
                // setText below; otherwise the old watcher would write this row's text into the
                // previously bound bean.
                if (tvAfterPoint.getTag() instanceof TextWatcher) {
                    tvAfterPoint.removeTextChangedListener((TextWatcher) tvAfterPoint.getTag());
                }
                if (canEdit) {
                    tvAfterPoint.setVisibility(View.VISIBLE);
                    tvAfterPointTv.setVisibility(View.GONE);
                    // A null revision means the material has not been counted yet, so the field is
                    // cleared and shows a hint instead of a number.
                    if (data.getRevision() != null) {
                        tvAfterPoint.setText(String.valueOf(data.getRevision()));
                        // Puts the caret after the filled-in value so typing appends to it.
                        tvAfterPoint.setSelection(tvAfterPoint.getText().toString().length());
                    } else {
                        tvAfterPoint.setText("");
                        tvAfterPoint.setHint(R.string.please_input);
                    }
                    // The row flagged by itemHighLight takes focus so the user can type into it
                    // right away.
                    if(data.isHeightLight()){
                        tvAfterPoint.setFocusable(true);
                        tvAfterPoint.setFocusableInTouchMode(true);
                        tvAfterPoint.requestFocus();
                    }
                } else {
                    tvAfterPoint.setVisibility(View.GONE);
                    tvAfterPointTv.setVisibility(View.VISIBLE);
                    tvAfterPointTv.setText(data.getRevision() != null ? String.valueOf(data.getRevision()) : "");
                }
                TextWatcher textListener = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        AppMethodBeat.i(47111);
                        // Clearing the field resets revision to null but leaves the stored diff
                        // and the shown loss as they were.
                        if (!TextUtils.isEmpty(s)) {
                            // Diff is counted minus stock: inventory 10 and typed 7 gives revision
                            // 7, diff -3, colour color_F4333C and a visible remark; typed 12 gives
                            // +2 with color_1dba11; typed 10 gives diff 0 and hides the remark.
                            int revision=DecimalUtils.parseIntValue(s.toString());
                            data.setRevision(revision);
                            data.setDiff(revision - data.getInventory()); //盈亏=盘点结果-现有库存
                            tvLoss.setText(String.valueOf(data.getDiff()));
                            tvLoss.setTextColor(ResourceUtils.getColor(data.getDiff() < 0 ? R.color.color_F4333C : R.color.color_1dba11));
                            if (data.getDiff() != 0) {
                                tvMark.setVisibility(View.VISIBLE);
                            } else {
                                tvMark.setVisibility(View.INVISIBLE);
                            }

                        } else {
                            data.setRevision(null);
                        }
                        AppMethodBeat.o(47111);
                    }
                };
                // Added only after the programmatic setText above, so filling the field during
                // bind does not fire it; the tag keeps it for removal at the next bind of this
                // view.
                tvAfterPoint.addTextChangedListener(textListener);
                tvAfterPoint.setTag(textListener);

                // Shows the bean's stored diff at bind time, before any typing.
                tvLoss.setText(String.valueOf(data.getDiff()));
                tvLoss.setTextColor(ResourceUtils.getColor(data.getDiff() < 0 ? R.color.color_F4333C : R.color.color_1dba11));
                AppMethodBeat.o(47112);
            }

            @Override
            public boolean onItemClick(View view, MatchPointMaterialBean data, int position) {
                return false;
            }
        };
        // The list shows the wrapper, not mAdapter, so once the header is added every material
        // sits one position further down; the +1 in the scroll calls relies on that single header.
        mHeaderAndFooterWrapper = new HeaderFooterAdapter(mAdapter);
        // Needs rvMaterials already found by initView, since it is the inflate parent.
        initHeaderView();
        rvMaterials.setAdapter(mHeaderAndFooterWrapper);
        AppMethodBeat.o(47120);
    }

    private void initView() {
        AppMethodBeat.i(47117);
        rvMaterials = (PullLoadRecyclerView) findViewById(R.id.rv_materials);
        layoutCommit = (FrameLayout) findViewById(R.id.layout_commit);
        AppMethodBeat.o(47117);
    }

    private void sureCommit() {
        AppMethodBeat.i(47128);
        // Submitting with pages still unloaded would send only part of the sheet, so the user is
        // told to load everything first.
        if (!listLoadOver) {
            toast(R.string.business_moped_load_all_then_commit);
        } else {
            showAlert("", "", getString(R.string.match_point_materials_sure_to_commit), getString(R.string.confirm_commit), getString(R.string.cancel), () -> {
                AppMethodBeat.i(47136);
                // Sends the whole data source, including revisions and remarks written into the
                // beans by the row watchers and the remark dialog.
                presenter.setMatchedMaterials(mAdapter.getDataSource());
                AppMethodBeat.o(47136);
            }, null, null);
        }
        AppMethodBeat.o(47128);
    }

    @Override
    public void clearData() {
        AppMethodBeat.i(47125);
        mAdapter.clearDataSource();
        AppMethodBeat.o(47125);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_match_point_detail;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(47116);
        super.init();
        if (!TextUtils.isEmpty(getIntent().getStringExtra(MATCH_POINT_GUID))) {
            guid = getIntent().getStringExtra(MATCH_POINT_GUID);
        }
        if (getIntent().hasExtra(MATCH_POINT_STATUS)) {
            status = getIntent().getIntExtra(MATCH_POINT_STATUS, 0);
        }
        initView();
        initRv();
        UserInfo userInfo = MopedApp.component().getUserDBAccessor().getUserInfo();
        canCommit = UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.STORE_MATERIAL_COMMIT.code);
        canCommitAndCheck = UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.STORE_MATERIAL_CHECK_COMMIT.code);
        // Example: status 4 with the check role gives canEdit and canSee true; status 4 with only
        // the commit role gives canSee true but read-only rows; status 2 gives neither.
        canEdit = (1 == status || 4 == status) && canCommitAndCheck;
        canSee = (1 == status || 4 == status)
            && (canCommit || canCommitAndCheck);
        // canEdit is fixed here for the presenter's lifetime; it is not recomputed later.
        presenter = new RevisionPresenter(this, this, guid, canEdit);
        if (canSee) {
            layoutCommit.setVisibility(View.VISIBLE);
        }
        layoutCommit.setOnClickListener(this);
        AppMethodBeat.o(47116);
    }

    @Override
    public void itemHighLight(int selectPosition) {
        AppMethodBeat.i(47126);
        for(int i=0;i<mAdapter.getDataSource().size();i++){
            MatchPointMaterialBean bean = mAdapter.getDataSource().get(i);
            if(selectPosition != i){
                bean.setHeightLight(false);
            }else {
                bean.setHeightLight(true);
            }
        }
        // Only the selected row is rebound; rows that lose the flag keep their current view until
        // they are rebound for another reason.
        mAdapter.notifyItemChanged(selectPosition);
        if(rvMaterials.getLayoutManager() != null){
            ((LinearLayoutManager)rvMaterials.getLayoutManager()).scrollToPositionWithOffset(selectPosition+1,0);
        }
        // Toggles the soft keyboard so the focused field can be typed into.
        SystemUtils.toggleSoftInput(this);
        AppMethodBeat.o(47126);
    }

    @Override public void onBackPressed() {
        AppMethodBeat.i(47130);
        // Users who can submit are asked whether to save: saving appends the current list through
        // the presenter and then leaves, abandoning leaves without saving.
        if(canSee) {
            showAlert("", "", getString(R.string.business_moped_page_back), getString(R.string.save), getString(R.string.item_take_bike_abandon), () -> {
                AppMethodBeat.i(47134);
                presenter.appendMatchedMaterials(mAdapter.getDataSource());
                super.onBackPressed();
                AppMethodBeat.o(47134);
            }, () -> {
                AppMethodBeat.i(47133);
                super.onBackPressed();
                AppMethodBeat.o(47133);
            }, null);
        }else {
            super.onBackPressed();
        }
        AppMethodBeat.o(47130);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(47129);
        ClickTracker.trackClick(v);
        if (v.getId()==R.id.tv_mark) {
            // The bean was attached to the remark view in onBind.
            MatchPointMaterialBean bean = (MatchPointMaterialBean)v.getTag();
            // A null remark is passed as an empty string; canSee goes to the dialog alongside it.
            ReasonEditDialog dialog=ReasonEditDialog.Companion.newInstance(TextUtils.isEmpty(bean.getUserRemark())?"":bean.getUserRemark(),canSee);
            dialog.showDialog(getSupportFragmentManager());
            dialog.setConfirmListener(s -> {
                AppMethodBeat.i(47135);
                // The confirmed text is stored on the bean and the whole wrapper is redrawn so the
                // row shows the new remark; returning null satisfies the listener's return type.
                bean.setUserRemark(s);
                mHeaderAndFooterWrapper.notifyDataSetChanged();
                AppMethodBeat.o(47135);
                return null;
            });
        }else if(R.id.layout_commit==v.getId()){
            // The event is tracked before the load check, so it is logged even when submitting is
            // refused.
            UbtUtil.trackEvent(this, BosTrackingPoints.warehouseCheckSubmitAudit(guid));
            sureCommit();
        }

        AppMethodBeat.o(47129);
    }

    @Override
    protected void onLeftAction() {
        AppMethodBeat.i(47118);
        onBackPressed();
        AppMethodBeat.o(47118);
    }

    @Override
    public void onLoadFinish() {
        AppMethodBeat.i(47123);
        // Clears whichever list indicator is active, whether the load was a refresh or a next
        // page.
        if (rvMaterials.isRefreshing()) {
            rvMaterials.setRefreshing(false);
        }
        if (rvMaterials.isLoadingMore()) {
            rvMaterials.setPullLoadMoreCompleted();
        }
        AppMethodBeat.o(47123);
    }

    @Override
    public void onLoadMore() {
        AppMethodBeat.i(47132);
        // Asks the presenter for the next page; results come back through refreshMaterialsList and
        // onLoadMoreEnable.
        presenter.refreshMatchData();
        AppMethodBeat.o(47132);
    }

    @Override
    public void onLoadMoreEnable(boolean hasMore) {
        AppMethodBeat.i(47124);
        // With no pages left, load-more is switched off and submitting becomes possible.
        listLoadOver = !hasMore;
        rvMaterials.setHasMore(hasMore);
        rvMaterials.setPushRefreshEnable(hasMore);
        AppMethodBeat.o(47124);
    }

    @Override public void onRefresh() {
        AppMethodBeat.i(47131);
        // Reloads through loadMatchData rather than refreshMatchData; the list's own
        // pull-to-refresh is disabled in initRv.
        presenter.loadMatchData();
        AppMethodBeat.o(47131);
    }

    @Override public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void refreshHeaderView(RevisionBean bean) {
        AppMethodBeat.i(47121);
        // A null bean changes nothing, including leaving the header unattached.
        if (bean != null) {
            setTitle(bean.getRevisionName());
            String headTitle = "";
            // Revision types 1, 2 and 3 each pick their own title; any other value leaves the
            // header title empty.
            switch (bean.getRevisionType()) {
                case 1:
                    headTitle=getString(R.string.point_paper);
                    break;
                case 2:
                    headTitle=getString(R.string.week_point_paper);
                    break;
                case 3:
                    headTitle=getString(R.string.month_point_paper);
                    break;
            }
            tvPointTitle.setText(headTitle);
             // Type name and the two dates are each shown only when present; the dates are parsed
             // as numbers and formatted with the order-detail date pattern.
             if (!TextUtils.isEmpty(bean.getRevisionTypeName())) {
                layoutType.setVisibility(View.VISIBLE);
                tvPointStyle.setText(bean.getRevisionTypeName());
            } else {
                layoutType.setVisibility(View.GONE);
            }
             if (!TextUtils.isEmpty(bean.getCreateDate())) {
                 layoutCreateTime.setVisibility(View.VISIBLE);
                 tvCreateTime.setText(DateTimeUtils.formatTime(DecimalUtils.parseLongValue(bean.getCreateDate())
                     , getString(R.string.order_detail_item_date_time_format)));
             } else {
                 layoutCreateTime.setVisibility(View.GONE);
             }
            if (!TextUtils.isEmpty(bean.getSubmitDate())) {
                layoutCommitTime.setVisibility(View.VISIBLE);
                tvCommitTime.setText(DateTimeUtils.formatTime(DecimalUtils.parseLongValue(bean.getSubmitDate())
                    , getString(R.string.order_detail_item_date_time_format)));
            } else {
                layoutCommitTime.setVisibility(View.GONE);
            }
             // The header count check keeps repeated header refreshes from adding the same header
             // view twice.
             if (mHeaderAndFooterWrapper.getHeaderCount() == 0) {
                mHeaderAndFooterWrapper.addHeader(headerView);
                mHeaderAndFooterWrapper.notifyDataSetChanged();
            }
        }
        AppMethodBeat.o(47121);
    }

    @Override
    public void refreshMaterialsList(List<MatchPointMaterialBean> result) {
        AppMethodBeat.i(47122);
        // Pages are appended, so clearData must run first to reload from scratch; a null or empty
        // page leaves the list as it is.
        if (!CollectionUtils.isEmpty(result)) {
            mAdapter.addData(result);
            mHeaderAndFooterWrapper.notifyDataSetChanged();
        }
        AppMethodBeat.o(47122);
    }

    @Override
    public void scrollToSet(int position) {
        AppMethodBeat.i(47127);
        // The +1 accounts for the header added in refreshHeaderView.
        if( rvMaterials.getLayoutManager()!=null) {
            ((LinearLayoutManager) rvMaterials.getLayoutManager()).scrollToPositionWithOffset(position+1, 0);
        }
        AppMethodBeat.o(47127);
    }
}
