/*
 * Runs the screen for creating or editing a match point, where the user picks a point type, edits
 * a name and builds a list of materials with counts, then commits or saves it. `init` reads the
 * launch extras and creates the presenter with the depot guid. It then either reopens an existing
 * point or prefills a default name and the type picker. The presenter fills the views through the
 * `PointMatchContract.PointMatchView` callbacks. `mAdapter`'s data source is the shared material
 * list: row text watchers and the delete icon edit it, and commit or save hands it to
 * `presenter.showMatchedMaterials` with status 1 or -1.
 */
package com.cytavel.android.bos.moped.business.stroehouse.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.stroehouse.adapter.CatelogueTagAdapter;
import com.cytavel.android.bos.moped.business.stroehouse.adapter.DepotCatelogueTagAdapter;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.CatelogueChildBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.DepotCatelogueBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.DepotCatelogueData;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.MatchPointMaterialBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.PointTypeBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.RevisionBean;
import com.cytavel.android.bos.moped.business.stroehouse.presenter.DepotRevisionPresenter;
import com.cytavel.android.bos.moped.business.stroehouse.contract.PointMatchContract;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class AddMatchPointActivity extends BaseBackActivity implements View.OnClickListener, PointMatchContract.PointMatchView {

    /**
     * Intent extra keys written by the second `openActivity` and read back in `init`; the depot
     * guid uses the literal "storeDepotGuid" in both places instead of a constant.
     */
    private static final String MATCH_POINT_STATUS = "matchPointStatus";
    private static final String MATCH_POINT_GUID = "matchPointGuid";
    private static final String MATCH_POINT_NAME = "RevisionTypeName";
    private static final String MATCH_POINT_TYPE = "intRevisionType";

    TextView tvPointStyle;
    private DepotCatelogueTagAdapter catelogueTagAdapter;
    private LinearLayout layoutMaterials, layoutTag;
    private TagFlowLayout tagFlowType, tagFlowSecondType;
    private RecyclerView rvMaterials, typeRecycler;
    /**
     * Material rows; its data source is the list that highlight, insert, delete and the commit or
     * save calls all work on.
     */
    SingleTypeRecycleAdapter<MatchPointMaterialBean> mAdapter;
    FrameLayout layoutRecycler;
    private SingleTypeRecycleAdapter<PointTypeBean> bottomAdapter;
    private EditText etPointName;
    PointMatchContract presenter;
    /**
     * Picker entry treated as the checked point type; set to the first type when the picker is
     * built and replaced after a confirmed type switch.
     */
    PointTypeBean lastBean;

    /**
     * Starts the screen for a new point; without the status, guid and type extras, `init` takes
     * the new-point branch.
     */
    public static void openActivity(Activity activity, String storeDepotGuid, int requestCode) {
        Intent intent = new Intent(activity, AddMatchPointActivity.class);
        intent.putExtra("storeDepotGuid", storeDepotGuid);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Starts the screen on an existing point; `init` enters the edit branch only because status,
     * guid and type are all present, while the name extra is optional there.
     */
    public static void openActivity(Activity activity, String storeDepotGuid, int matchPointStatus, int pointTypeCode, String matchPointGuid, String matchPointName, int requestCode) {
        Intent intent = new Intent(activity, AddMatchPointActivity.class);
        intent.putExtra("storeDepotGuid", storeDepotGuid);
        intent.putExtra(MATCH_POINT_STATUS, matchPointStatus);
        intent.putExtra(MATCH_POINT_GUID, matchPointGuid);
        intent.putExtra(MATCH_POINT_TYPE, pointTypeCode);
        intent.putExtra(MATCH_POINT_NAME, matchPointName);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_add_match_point;
    }

    @Override
    protected void init() {
        // The top bar is configured after `super.init()`, so the base class is expected to have
        // set up `topBar` by then.
        super.init();
        topBar.setRightActionColor(R.color.color_156AE0);
        topBar.setRightAction(R.string.commit);

        Intent intent = getIntent();

        String storageDepotGuid = "";
        if (intent.hasExtra("storeDepotGuid") && !TextUtils.isEmpty(getIntent().getStringExtra("storeDepotGuid"))) {
            storageDepotGuid = getIntent().getStringExtra("storeDepotGuid");
        }
        String depotGuid = !TextUtils.isEmpty(getIntent().getStringExtra("storeDepotGuid")) ? getIntent().getStringExtra("storeDepotGuid") : storageDepotGuid;
        // Views must be bound before the presenter exists, because presenter callbacks write into
        // `etPointName`, `tvPointStyle` and the layouts.
        initView();
        presenter = new DepotRevisionPresenter(this, this, depotGuid);

        // All three extras must be present for the edit branch; if any is missing the screen
        // behaves as a new point even when the others were passed.
        if (intent.hasExtra(MATCH_POINT_STATUS) && intent.hasExtra(MATCH_POINT_GUID) && intent.hasExtra(MATCH_POINT_TYPE)) {
            int matchPointStatus = getIntent().getIntExtra(MATCH_POINT_STATUS, 0);
            String matchPointGuid = getIntent().getStringExtra(MATCH_POINT_GUID);
            String matchPointName = getIntent().getStringExtra(MATCH_POINT_NAME);
            int pointTypeCode = getIntent().getIntExtra(MATCH_POINT_TYPE, 1);
            // Must follow `initView`, because `setOnClickListener` there makes the view clickable
            // again; this keeps the type picker closed in the edit branch, where `bottomAdapter`
            // is never created.
            tvPointStyle.setClickable(false);
            tvPointStyle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            presenter.updateItemText(pointTypeCode, matchPointName);
            // Only status -1 with a non-empty guid reloads an existing point; -1 is also the
            // status the save-on-exit path sends. Type 1 then calls `clearMatches`, types 3 and 4
            // call `submitMatch`, and other types do nothing more.
            if (-1 == matchPointStatus && !TextUtils.isEmpty(matchPointGuid)) {
                presenter.setTitleText(matchPointGuid);
                if (1 == pointTypeCode) {
                    presenter.clearMatches();
                } else if (3 == pointTypeCode ||
                        4 == pointTypeCode) {
                    presenter.submitMatch();
                }
            }
        } else {
            // Default name built from a localized format with today's date, with the cursor placed
            // at the end of the text.
            this.etPointName.setText(getString(R.string.default_hint_point_name,
                    DateTimeUtils.formatTime(DateTimeUtils.now(), getString(R.string.scrap_apply_item_date_time_format_yymmdd))));
            this.etPointName.setSelection(etPointName.getText().toString().length());
            // The bottom type picker is set up only for new points.
            intBottomPopWindow();
        }
        // Runs last, so `mAdapter` is null until `init` finishes; callbacks that reach it earlier
        // have no adapter yet.
        initRv();
    }

    @Override
    public void waitingMessageShow(RevisionBean revisionBean) {
        // A null bean changes nothing. A null or empty name clears the field, the type label
        // changes only for a non-empty type name, and the materials section is shown only when the
        // detail list has entries.
        if (revisionBean != null) {
            this.etPointName.setText(!TextUtils.isEmpty(revisionBean.getRevisionName()) ? revisionBean.getRevisionName() : "");
            this.etPointName.setSelection(etPointName.getText().toString().length());
            if (!TextUtils.isEmpty(revisionBean.getRevisionTypeName())) {
                tvPointStyle.setTextColor(ResourceUtils.getColor4(R.color.color_black));
                tvPointStyle.setText(revisionBean.getRevisionTypeName());
            }
            if (!CollectionUtils.isEmpty(revisionBean.getDetailList())) {
                layoutMaterials.setVisibility(View.VISIBLE);
                mAdapter.updateData(revisionBean.getDetailList());
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showDepotCatelogueList(final DepotCatelogueData data, final boolean isOnlyInStorage) {
        // Null data hides both the tag and materials sections, while non-null data with an empty
        // list leaves their visibility as it was.
        if (null != data) {
            if (!CollectionUtils.isEmpty(data.getList())) {
                layoutTag.setVisibility(View.VISIBLE);
                layoutMaterials.setVisibility(View.VISIBLE);
                // The first category is loaded up front at position 0. `isOnlyInStorage` chooses
                // between `showCatelogueSelection` and `showCatelogueChildren`, and the click
                // handler below makes the same choice.
                DepotCatelogueBean parentData = data.getList().get(0);
                if (isOnlyInStorage) {
                    presenter.showCatelogueSelection(0, parentData.getCategoryId(), parentData.getChildList());
                } else {
                    presenter.showCatelogueChildren(0, parentData.getCategoryId(), parentData.getChildList());
                }

                catelogueTagAdapter = new DepotCatelogueTagAdapter(data.getList());
                this.tagFlowType.setAdapter(catelogueTagAdapter);
                // The listener reads `data` and `isOnlyInStorage` from this call, so each new list
                // replaces both the adapter and the listener.
                this.tagFlowType.setOnTagClickListener((view, position, parent) -> {
                    DepotCatelogueBean bean = data.getList().get(position);
                    // If `addSelectedBean` returns false, the presenter is asked to load that
                    // category at this tag position. Either way the tag is selected and the
                    // second-level tags are rebuilt from its children.
                    if (catelogueTagAdapter.addSelectedBean(bean)) {
                        // Already selected: jump to the first material of this category
                        for (int i = 0; i < mAdapter.dataSourceSize(); i++) {
                            MatchPointMaterialBean materialBean = mAdapter.getDataSource().get(i);
                            // Only the first row whose `getFirstCategory` equals the tag's
                            // category id is scrolled to the top; with no match the list does not
                            // move.
                            if (bean.getCategoryId() == materialBean.getFirstCategory()) {
                                if (null != rvMaterials.getLayoutManager()) {
                                    ((LinearLayoutManager) rvMaterials.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                                }
                                break;
                            }
                        }
                    } else {
                        if (isOnlyInStorage) {
                            presenter.showCatelogueSelection(position, bean.getCategoryId(), bean.getChildList());
                        } else {
                            presenter.showCatelogueChildren(position, bean.getCategoryId(), bean.getChildList());
                        }
                    }

                    catelogueTagAdapter.selectPosition(position);
                    refreshChildTagFlow(bean.getChildList());
                    // Returning false leaves the event to the flow layout's own handling.
                    return false;
                });
                catelogueTagAdapter.selectPosition(0);
                refreshChildTagFlow(parentData.getChildList());
            }
        } else {
            layoutTag.setVisibility(View.GONE);
            layoutMaterials.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshMaterialsList(MatchPointMaterialBean mData) {
        // A null bean is ignored. Otherwise the new row is appended and becomes the only
        // highlighted one; for example, with 3 rows the new row sits at index 3 and is highlighted
        // while indices 0 to 2 are cleared.
        if (null != mData) {
            if (View.GONE == layoutMaterials.getVisibility()) {
                layoutMaterials.setVisibility(View.VISIBLE);
            }
            mAdapter.addData(mData);
            for (int i = 0; i < mAdapter.getDataSource().size(); i++) {
                MatchPointMaterialBean materialBean = mAdapter.getDataSource().get(i);
                if (i == mAdapter.dataSourceSize() - 1) {
                    materialBean.setHeightLight(true);
                } else {
                    materialBean.setHeightLight(false);
                }
            }
            mAdapter.notifyDataSetChanged();
            if (null != rvMaterials.getLayoutManager()) {
                // Scrolls to the appended row, whose highlight makes its count field request focus
                // in `onBind`, and then the soft keyboard is toggled.
                rvMaterials.getLayoutManager().scrollToPosition(mAdapter.dataSourceSize() - 1);
            }
            SystemUtils.toggleSoftInput(this);
        }
    }

    @Override
    public void refreshMaterialsList(List<MatchPointMaterialBean> mDataList) {
        if (View.GONE == layoutMaterials.getVisibility()) {
            layoutMaterials.setVisibility(View.VISIBLE);
        }
        // With matched materials the insert index is the current size minus the matched count: 5
        // rows with 2 matched puts the new rows at index 3. With none matched they are appended.
        if (!CollectionUtils.isEmpty(presenter.getMatchedMaterials())) {
            // Insert the new materials ahead of the already matched ones at the end of the list
            mAdapter.getDataSource().addAll(mAdapter.dataSourceSize() - presenter.getMatchedMaterials().size(), mDataList);
        } else {
            mAdapter.addData(mDataList);
        }
        mAdapter.notifyDataSetChanged();
        // The offset target is the new size minus the batch size minus 1. Appending 3 rows to 5
        // gives a size of 8 and scrolls to index 4, the row just before the new ones.
        if (null != rvMaterials.getLayoutManager()) {
            ((LinearLayoutManager) rvMaterials.getLayoutManager()).scrollToPositionWithOffset(mAdapter.dataSourceSize() - mDataList.size() - 1, 0);
        }
    }

    @Override
    public void itemHighLight(int position) {
        // Every row's flag is rewritten, but only `position` is rebound, and that rebind is what
        // makes its count field request focus.
        for (int i = 0; i < mAdapter.getDataSource().size(); i++) {
            MatchPointMaterialBean materialBean = mAdapter.getDataSource().get(i);
            if (position != i) {
                materialBean.setHeightLight(false);
            } else {
                materialBean.setHeightLight(true);
            }
        }
        mAdapter.notifyItemChanged(position);
        if (null != rvMaterials.getLayoutManager()) {
            ((LinearLayoutManager) rvMaterials.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        }
        SystemUtils.toggleSoftInput(this);
    }

    @Override
    public void itemClearSelected(int firstType) {
        // `firstType` is used as an index into the category tags; before any catalogue list has
        // been shown there is no adapter and the call does nothing.
        if (null != catelogueTagAdapter) {
            DepotCatelogueBean bean = catelogueTagAdapter.getItem(firstType);
            catelogueTagAdapter.removeSelectedBean(bean);
        }
    }

    @Override
    public void initTypeText(PointTypeBean bean) {
        // The date and the type title are joined with no separator, and the type label is switched
        // from hint styling to black text.
        this.etPointName.setText(new StringBuffer().append(DateTimeUtils.formatTime(DateTimeUtils.now(), getString(R.string.scrap_apply_item_date_time_format_yymmdd))).append(bean.getTitle()));
        this.etPointName.setSelection(etPointName.getText().toString().length());
        tvPointStyle.setTextColor(ResourceUtils.getColor4(R.color.color_black));
        tvPointStyle.setText(bean.getTitle());
    }

    private void initView() {
        this.rvMaterials = findViewById(R.id.rv_materials);
        this.layoutMaterials = findViewById(R.id.layout_materials);
        this.layoutTag = findViewById(R.id.layout_tag);
        TextView tvMaterial = findViewById(R.id.tv_material);
        this.etPointName = findViewById(R.id.et_point_name);
        this.tvPointStyle = findViewById(R.id.tv_point_style);
        this.layoutRecycler = findViewById(R.id.layout_recycler);
        this.typeRecycler = findViewById(R.id.type_recycler);
        this.tagFlowType = findViewById(R.id.tfl_type);
        this.tagFlowSecondType = findViewById(R.id.tfl_flow);

        // The material entry opens `CommonInventoryActivity` with only this activity as argument.
        tvMaterial.setOnClickListener(v -> CommonInventoryActivity.openActivity(AddMatchPointActivity.this));

        // Opens the overlay type picker, hiding the keyboard first so it does not cover the list.
        this.tvPointStyle.setOnClickListener(v -> {
            SystemUtils.hideSoftInput(AddMatchPointActivity.this);
            layoutRecycler.setVisibility(View.VISIBLE);
            bottomAdapter.notifyDataSetChanged();
        });
    }

    private void refreshChildTagFlow(final List<CatelogueChildBean> mDatas) {
        // An empty child list leaves the previous adapter and listener on the second-level flow,
        // so the old tags stay visible.
        if (mDatas.size() > 0) {
            CatelogueTagAdapter adapter = new CatelogueTagAdapter(mDatas);
            this.tagFlowSecondType.setAdapter(adapter);
            this.tagFlowSecondType.setOnTagClickListener((view, position, parent) -> {
                CatelogueChildBean bean = mDatas.get(position);
                for (int i = 0; i < mAdapter.dataSourceSize(); i++) {
                    MatchPointMaterialBean materialBean = mAdapter.getDataSource().get(i);
                    // Matches on `getSecondCategory` and scrolls the first matching row to the
                    // top; with no match only the tag selection changes.
                    if (bean.getCategoryId() == materialBean.getSecondCategory()) {
                        if (null != rvMaterials.getLayoutManager()) {
                            ((LinearLayoutManager) rvMaterials.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                        }
                        break;
                    }
                }
                adapter.selectPosition(position);
                return false;
            });
            // The first child tag is marked selected each time the flow is rebuilt.
            adapter.selectPosition(0);
        }
    }

    private void intBottomPopWindow() {
        // Tapping the overlay background closes the picker without changing the type.
        layoutRecycler.setOnClickListener(v -> layoutRecycler.setVisibility(View.GONE));
        typeRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is built once; later calls only rebind it, so the checked colors track the
        // beans' `isChecked` flags.
        if (null == bottomAdapter) {
            bottomAdapter = new SingleTypeRecycleAdapter<PointTypeBean>(AddMatchPointActivity.this, R.layout.business_moped_bottom_item_add_match_point) {
                @Override
                public void onBind(CommonViewHolder holder, PointTypeBean data, int position) {
                    TextView tvItem = (TextView) holder.getView(R.id.tv_point_item);
                    tvItem.setText(data.getTitle());
                    tvItem.setTextColor(ResourceUtils.getColor4(data.isChecked() ? R.color.color_0084FF : R.color.color_black));
                }

                @Override
                public boolean onItemClick(View view, PointTypeBean data, int position) {
                    // With no type selected yet, or the same type tapped again, only the label
                    // changes; the presenter's selected type and the checked flags are left as
                    // they are.
                    if (null == presenter.getSelectedPointType() || presenter.getSelectedPointType().getType() == data.getType()) {
                        layoutRecycler.setVisibility(View.GONE);
                        tvPointStyle.setTextColor(ResourceUtils.getColor4(R.color.color_black));
                        tvPointStyle.setText(data.getTitle());
                    } else {
                        // Switching the point type discards the materials entered so far
                        showAlert("", "", getString(R.string.match_point_type_checkout_dialog_detail),
                                getString(R.string.confirm), getString(R.string.cancel), () -> {
                                    // Flipping `lastBean` turns its check off while it is the
                                    // checked entry. The presenter then gets the new type, the
                                    // name and label are rewritten through `initTypeText`, and all
                                    // material rows are dropped.
                                    lastBean.setChecked(!lastBean.isChecked());
                                    layoutRecycler.setVisibility(View.GONE);
                                    presenter.setPointType(data);
                                    data.setChecked(true);
                                    initTypeText(data);
                                    mAdapter.clearDataSource();
                                    mAdapter.notifyDataSetChanged();
                                    lastBean = data;
                                }, null, null);
                    }
                    return false;
                }
            };
            // The presenter must return at least one point type, because index 0 is read right
            // after and an empty list would throw.
            bottomAdapter.updateData(presenter.getPointTypes());
            typeRecycler.setAdapter(bottomAdapter);
            lastBean = bottomAdapter.getDataSource().get(0);
        } else {
            bottomAdapter.notifyDataSetChanged();
        }
    }

    private void initRv() {
        rvMaterials.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Rows are separated by a divider drawn in the split color.
        rvMaterials.addItemDecoration(new DividerDecoration(1, new ColorDrawable(ResourceUtils.getColor4(R.color.color_split)), 1));
        mAdapter = new SingleTypeRecycleAdapter<MatchPointMaterialBean>(AddMatchPointActivity.this, R.layout.business_moped_item_match_point_material) {
            @Override
            public void onBind(CommonViewHolder holder, MatchPointMaterialBean data, int position) {
                holder.setText(R.id.tv_material_name, data.getMaterialName());
                EditText tvNumber = (EditText) holder.getView(R.id.tv_material_number);
                // Drop the watcher left from a recycled view before setting the text
                if (tvNumber.getTag() instanceof TextWatcher) {
                    // Without this removal, the `setText` calls below would fire the old watcher
                    // and write this row's text into the bean it was last bound to.
                    tvNumber.removeTextChangedListener((TextWatcher) tvNumber.getTag());
                }
                // A null revision shows an empty field with a prompt hint instead of a number.
                if (null != data.getRevision()) {
                    tvNumber.setText(String.valueOf(data.getRevision()));
                } else {
                    tvNumber.setText("");
                    tvNumber.setHint(R.string.please_input);
                }
                // Only the highlighted row grabs focus; other rows keep whatever focus state the
                // recycled view had.
                if (data.isHeightLight()) {
                    tvNumber.setFocusable(true);
                    tvNumber.setFocusableInTouchMode(true);
                    tvNumber.requestFocus();
                }
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Non-empty text is parsed with `DecimalUtils.parseIntValue` and stored on
                        // the bean; clearing the field sets the revision back to null. The data
                        // source therefore always holds the latest typed counts when it is
                        // submitted.
                        if (!TextUtils.isEmpty(s)) {
                            int value = DecimalUtils.parseIntValue(s.toString());
                            data.setRevision(Integer.valueOf(value));
                        } else {
                            data.setRevision(null);
                        }
                    }
                };

                // The watcher is added after the text is set, so binding does not write back into
                // the bean, and it is stored in the tag so the next bind can remove it.
                tvNumber.addTextChangedListener(watcher);
                tvNumber.setTag(watcher);
                ImageView ivDelete = (ImageView) holder.getView(R.id.iv_delete);
                // The delete icon carries its bean in the tag, and the activity's `onClick` reads
                // it from there.
                ivDelete.setTag(data);
                ivDelete.setOnClickListener(AddMatchPointActivity.this);
            }

            @Override
            public boolean onItemClick(View view, MatchPointMaterialBean data, int position) {
                return false;
            }
        };
        rvMaterials.setAdapter(mAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is torn down after the base class has finished its own destroy work.
        presenter.onDestroy();
    }

    @Override
    protected void onLeftAction() {
        // The top bar's back action follows the same save-or-discard prompt as the system back
        // key.
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads `presenter` right after `super.onCreate`, so it depends on `init` having assigned
        // it by then.
        presenter.onCreate();
    }

    @Override
    protected void onRightAction() {
        super.onRightAction();
        showCommitDialog();
    }

    private void showCommitDialog() {
        // Point types 3 and 4 need every category tag selected before committing, once a catalogue
        // list has been shown. `getSelectedPointType()` is dereferenced, so a type must already be
        // set.
        if ((3 == presenter.getSelectedPointType().getType() || 4 == presenter.getSelectedPointType().getType()) &&
                null != catelogueTagAdapter && !catelogueTagAdapter.isAllSelected()) {
            toast(R.string.business_moped_please_check_all);
            return;
        }
        showAlert("", "", getString(R.string.match_point_confirm_commit), getString(R.string.confirm), getString(R.string.cancel), () -> {
            // Status 1 marks a final commit, as opposed to the -1 sent when saving on exit.
            presenter.showMatchedMaterials(etPointName.getText().toString(), mAdapter.getDataSource(), 1);
        }, null, null);
    }

    private void showSaveStatusDialog() {
        // With no material rows, back closes the screen directly. Otherwise the user picks between
        // save and abandon, and abandon calls `finish`.
        if (mAdapter.dataSourceSize() > 0) {
            showAlert("", "", getString(R.string.match_point_page_out_dialog_detail), getString(R.string.save), getString(R.string.item_take_bike_abandon), () -> {
                // The same complete-selection rule as commit applies; if it fails, a toast is
                // shown and the screen stays open.
                if ((3 == presenter.getSelectedPointType().getType() || 4 == presenter.getSelectedPointType().getType()) &&
                        null != catelogueTagAdapter && !catelogueTagAdapter.isAllSelected()) {
                    toast(R.string.business_moped_please_check_all);
                } else {
                    // Saves with status -1, the status value `init` checks when reopening a point
                    // by guid.
                    presenter.showMatchedMaterials(etPointName.getText().toString(), mAdapter.getDataSource(), -1);
                }
            }, AddMatchPointActivity.this::finish, null);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        showSaveStatusDialog();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Only the delete icons bound in `onBind` register this listener, so the tag is always a
        // material bean. When the last row is removed the materials section is hidden.
        final MatchPointMaterialBean data = (MatchPointMaterialBean) v.getTag();
        mAdapter.removeData(data);
        mAdapter.notifyDataSetChanged();
        if (CollectionUtils.isEmpty(mAdapter.getDataSource())) {
            layoutMaterials.setVisibility(View.GONE);
        } else {
            layoutMaterials.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Passes focus changes to Tencent Matrix method tracing after the normal handling.
        AppMethodBeat.at(this, hasFocus);
    }
}
