/*
 * Activity screen where a user records a repair, working with a presenter through the
 * PoleBikeRepairContract view callbacks. The launching intent supplies a QR code, board code,
 * depot guid and from type. init reads them, builds the parts list and the presenter, and asks the
 * presenter to load repair items. The presenter calls back into refreshRepairItems, the two scan
 * callbacks and refreshMaterialsList. The user toggles fault tags, types a custom note and edits
 * part counts in the list. commit then passes all three to the presenter. The list adapter's data
 * source is shared state: the steppers and text watcher write counts into its beans, and its size
 * decides whether the add-material entry is enabled.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.batterymanagehouse.widget.TitleSheetDialog;
import com.cytavel.android.bos.moped.business.stroehouse.view.activity.CommonInventoryActivity;
import com.cytavel.android.bos.moped.business.warehouseoperation.presenter.inter.PoleBikeRepairContract;
import com.cytavel.android.bos.moped.business.warehouseoperation.presenter.PoleBikeRepairPresenter;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.entity.PoleBikeFaultBean;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.entity.PoleBikePartsBean;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.publicbundle.adapter.tag.SelectableTagAdapter;
import com.cytavel.android.bos.publicbundle.model.uimodel.TagItem;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.cytavel.mopedmaintain.R2;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PoleBikeRepairActivity extends BaseBackActivity
        implements PoleBikeRepairContract.PoleBikeRepairView {

    /**
     * Once the list holds more than 19 parts, that is at 20, the add-material entry is greyed out
     * and made unclickable.
     */
    public static final int MATERIAL_NUMBER_LIMIT = 19;
    /**
     * Together with MAX_PARTS_COUNT, this sets the range of part counts the steppers allow, from 1
     * to 99. Each row's minus and plus buttons are enabled or disabled against these bounds.
     */
    public static final int MIN_PARTS_COUNT = 1;
    public static final int MAX_PARTS_COUNT = 99;

    @BindView(R2.id.tv_new_and_old_code)
    TextView tvNewAndOldCode;
    @BindView(R2.id.tfl_repair_item)
    TagFlowLayout repairItemTfl;
    @BindView(R2.id.tv_deal_result)
    TextView dealResultTv;
    @BindView(R2.id.tv_commit)
    TextView commitBtn;
    @BindView(R2.id.et_cumtom_maint)
    EditText mEtCustomMaint;
    @BindView(R2.id.tv_material)
    TextView tvMaterial;
    @BindView(R2.id.rv_materials)
    RecyclerView rvMaterials;
    @BindView(R2.id.cb_need_materials)
    CheckBox cbNeedMaterials;
    @BindView(R2.id.tv_repair_item_reload)
    TextView repairItemReloadTv;
    @BindView(R2.id.iv_clear)
    ImageView ivClear;
    @BindView(R2.id.iv_more)
    ImageView ivMore;

    /**
     * Intent extra keys written by launch and read back by init.
     */
    public static final String EXTRA_QR_CODE = "qr_code";
    public static final String EXTRA_BOARD_CODE = "board_code";
    public static final String EXTRA_DEPOT_GUID = "depot_guid";
    public static final String EXTRA_FROM_TYPE = "from_type";

    /**
     * These defaults stay in place when the launching intent lacks the matching extra.
     */
    private String qrCode = "";
    private String boardCode = "";
    private String depotGuid = "";
    private int fromType = 1;

    /**
     * Backing list handed to tagListAdapter when it is created. refreshRepairItems clears and
     * refills this same list, so an existing adapter only needs notifyDataChanged to show the new
     * items.
     */
    private List<TagItem<PoleBikeFaultBean>> tagList = new ArrayList<>();
    private SelectableTagAdapter<PoleBikeFaultBean> tagListAdapter;
    private PoleBikeRepairContract presenter;
    private SingleTypeRecycleAdapter<PoleBikePartsBean> mAdapter;

    /**
     * Passes the tapped index of the change-parts sheet, which lists QR code, board and cancel,
     * straight to the presenter. The cancel entry's index is forwarded as well.
     */
    private TitleSheetDialog.OnSheetItemClickListener partsListener =
        new TitleSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onItemClick(String name, int index) {
                presenter.selectRepairType(index);
            }
        };

    /**
     * Sets up the vertical parts list. Each row shows a part name, an editable count with minus
     * and plus buttons, and a delete action.
     */
    private void initRv(){
        rvMaterials.setNestedScrollingEnabled(false);
        rvMaterials.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        mAdapter = new SingleTypeRecycleAdapter<PoleBikePartsBean>(this,R.layout.business_moped_item_pole_bike_fix_material_choose) {

            @Override
            public boolean onItemClick(View view, PoleBikePartsBean bean, int position) {
                return false;
            }

            @Override
            public void onBind(final CommonViewHolder holder, final PoleBikePartsBean data, int position) {
                final View viewPlus = holder.getView(R.id.iv_plus);
                final View viewMinus = holder.getView(R.id.iv_minus);
                // Initial button state for the bound count: minus is disabled at or below 1, and
                // plus is disabled only at exactly 99.
                if (data.getPartsNum() <= MIN_PARTS_COUNT) {
                    viewMinus.setEnabled(false);
                } else {
                    viewMinus.setEnabled(true);
                }
                if (data.getPartsNum() == MAX_PARTS_COUNT) {
                    viewPlus.setEnabled(false);
                } else {
                    viewPlus.setEnabled(true);
                }

                holder.setText(R.id.tv_material_name, data.getPartsName());//更换零件名称
                final EditText editText = (EditText) holder.getView(R.id.tv_material_number);

                // Row views are recycled, so the watcher from the row's previous binding is kept
                // in the tag and removed here. Otherwise the setText below would fire the old
                // watcher and write this count into the previous row's bean.
                if (editText.getTag() instanceof TextWatcher) {
                    editText.removeTextChangedListener((TextWatcher) editText.getTag());
                }

                // Written after the old watcher is removed and before the new one is attached, so
                // binding never triggers afterTextChanged.
                editText.setText(String.valueOf(data.getPartsNum()));//更换零件数量
                TextWatcher tw = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Keeps the bean's count in step with the text. Typing 0 resets the field
                        // to "1"; that setText re-enters this watcher with "1", which disables
                        // minus, and the outer call then stores 1. A value of 99 disables plus.
                        if (!TextUtils.isEmpty(s)) {
                            int editCount = DecimalUtils.parseIntValue(s.toString());
                            if (editCount == 0) {
                                viewMinus.setEnabled(false);
                                viewPlus.setEnabled(true);
                                editText.setText(String.valueOf(1));
                                editCount = 1;
                            } else if(editCount == 99) {
                                viewMinus.setEnabled(true);
                                viewPlus.setEnabled(false);
                            }  else {
                                if (editCount == MIN_PARTS_COUNT) {
                                    viewMinus.setEnabled(false);
                                } else {
                                    viewMinus.setEnabled(true);
                                }
                                viewPlus.setEnabled(true);
                            }
                            data.setPartsNum(editCount);
                        } else {
                            // An emptied field stores 0 in the bean. That count stays until the
                            // user types again or taps plus, and it is what commit will send.
                            data.setPartsNum(0);
                            viewMinus.setEnabled(false);
                            viewPlus.setEnabled(true);
                        }
                    }
                };
                editText.addTextChangedListener(tw);
                editText.setTag(tw);

                // Removes this row's bean only after the user confirms. It then re-checks the
                // add-material entry against the limit. For example, deleting from 20 parts leaves
                // 19, which is not above 19, so the entry becomes clickable again.
                holder.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View view) {
                        ClickTracker.trackClick(view);
                        showAlert("", "", getString(R.string.sure_to_delete),
                                getString(R.string.confirm),
                                getString(R.string.cancel),
                                new AlertView.ConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        mAdapter.removeData(data);
                                        mAdapter.notifyDataSetChanged();
                                        if (mAdapter.dataSourceSize() > MATERIAL_NUMBER_LIMIT) {
                                            tvMaterial.setClickable(false);
                                            tvMaterial.setTextColor(getResources().getColor(R.color.color_999999));
                                            tvMaterial.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(R.drawable.business_moped_icon_add_unselect), null, null, null);
                                        } else {
                                            tvMaterial.setClickable(true);
                                            tvMaterial.setTextColor(getResources().getColor(R.color.color_0084FF));
                                            tvMaterial.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(R.drawable.business_moped_icon_add_selected), null, null, null);
                                        }
                                    }
                                }, null);
                    }
                });

                // Reads the count from the text rather than the bean and decrements it. The new
                // text fires the watcher, which stores the value in the bean. For example, going
                // from 2 to 1 disables minus here.
                viewMinus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        ClickTracker.trackClick(v);
                        String num = editText.getText().toString();
                        if (!TextUtils.isEmpty(num)) {
                            int minus = Integer.parseInt(num);
                            minus--;
                            if (minus == MIN_PARTS_COUNT) {
                                viewMinus.setEnabled(false);
                            }
                            if (minus < MAX_PARTS_COUNT) {
                                viewPlus.setEnabled(true);
                            }
                            editText.setText(String.valueOf(minus));
                        }
                    }
                });

                // Increments the count from the text, and the watcher stores it in the bean. Going
                // from 98 to 99 disables plus. An empty field is set to "1" instead.
                viewPlus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        ClickTracker.trackClick(v);
                        String num = editText.getText().toString();
                        if (!TextUtils.isEmpty(num)) {
                            int plus = Integer.parseInt(num);
                            plus++;
                            if (plus > MIN_PARTS_COUNT) {
                                viewMinus.setEnabled(true);
                            }
                            if (plus == MAX_PARTS_COUNT) {
                                viewPlus.setEnabled(false);
                            }
                            editText.setText(String.valueOf(plus));
                        } else {
                            editText.setText(String.valueOf(1));
                        }
                    }
                });

            }
        };
        rvMaterials.setAdapter(mAdapter);
    }

    /**
     * Starts this screen with the four values init expects. fromType is handed on unchanged to the
     * presenter.
     */
    public static void launch(Context context, String code, String board, String guid, int fromType) {
        Intent intent = new Intent(context, PoleBikeRepairActivity.class);
        intent.putExtra(EXTRA_QR_CODE, code);
        intent.putExtra(EXTRA_BOARD_CODE, board);
        intent.putExtra(EXTRA_DEPOT_GUID, guid);
        intent.putExtra(EXTRA_FROM_TYPE, fromType);
        context.startActivity(intent);
    }

    /**
     * Puts the code row back into its placeholder state: grey 16sp hint, with the more icon shown
     * and the clear icon hidden.
     */
    private void setChangeCodeHintInfo() {
        tvNewAndOldCode.setText(ResourceUtils.getString(R.string.business_moped_change_mainboard_code));
        tvNewAndOldCode.setTextColor(ResourceUtils.getColor(R.color.color_999999));
        tvNewAndOldCode.setTextSize(TypedValue.COMPLEX_UNIT_SP,16.0F);
        ivClear.setVisibility(View.GONE);
        ivMore.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the new code and board in the code row and swaps the more icon for the clear icon. The
     * dark colour span covers the text before the first line break, so the formatted string
     * resource is expected to contain one.
     */
    private void updateCodeOrBoardInfo(String newCode, String newBoard) {
        Spannable oldAndNewCode = new SpannableString(ResourceUtils.getFormattedString(R.string.business_moped_new_and_old_code,
                newCode, newBoard));
        int end = oldAndNewCode.toString().indexOf("\n");
        oldAndNewCode.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.color_333333)),0,end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvNewAndOldCode.setText(oldAndNewCode);
        tvNewAndOldCode.setTextSize(TypedValue.COMPLEX_UNIT_SP,12.0F);
        ivClear.setVisibility(View.VISIBLE);
        ivMore.setVisibility(View.GONE);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_pole_bike_repair;
    }

    /**
     * Views are bound before any of them is touched. The reload prompt stays visible and the tag
     * layout hidden until refreshRepairItems receives a non-empty list.
     */
    @Override
    protected void init() {
        super.init();
        ButterKnife.bind(this);
        dealResultTv.setText(R.string.warehouse_repair);
        repairItemReloadTv.setVisibility(View.VISIBLE);
        repairItemTfl.setVisibility(View.GONE);

        // Each extra is read only if present; otherwise the field default stays.
        Intent intent = getIntent();
        if(intent != null) {
            if(intent.hasExtra(EXTRA_QR_CODE)) {
                qrCode = intent.getStringExtra(EXTRA_QR_CODE);
            }
            if(intent.hasExtra(EXTRA_BOARD_CODE)) {
                boardCode = intent.getStringExtra(EXTRA_BOARD_CODE);
            }
            if(intent.hasExtra(EXTRA_DEPOT_GUID)) {
                depotGuid = intent.getStringExtra(EXTRA_DEPOT_GUID);
            }
            if(intent.hasExtra(EXTRA_FROM_TYPE)) {
                fromType = intent.getIntExtra(EXTRA_FROM_TYPE, 1);
            }
        }
        // The parts adapter is created before the presenter, so mAdapter already exists when the
        // presenter's callbacks use it.
        initRv();
        setTitle(getString(R.string.business_moped_mother_no, boardCode));
        topBar.setTitleColor(R.color.color_black);
        presenter = new PoleBikeRepairPresenter(this, qrCode, boardCode, depotGuid, fromType, this);
        presenter.loadRepairInfo();
        // Toggling the checkbox either way empties the parts list. When it is checked, the
        // add-material entry is disabled; when it is unchecked, the entry is re-enabled. The
        // checked state is also reported to the presenter through setSubmitVisible.
        cbNeedMaterials.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ClickTracker.trackClick(buttonView);
                presenter.setSubmitVisible(isChecked);
                mAdapter.clearDataSource();
                mAdapter.notifyDataSetChanged();
                if (isChecked) {
                    tvMaterial.setClickable(false);
                    tvMaterial.setTextColor(getResources().getColor(R.color.color_999999));
                    tvMaterial.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(R.drawable.business_moped_icon_add_unselect),null,null,null);
                } else {
                    tvMaterial.setClickable(true);
                    tvMaterial.setTextColor(getResources().getColor(R.color.color_0084FF));
                    tvMaterial.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(R.drawable.business_moped_icon_add_selected),null,null,null);
                }
            }
        });
        setChangeCodeHintInfo();
    }

    /**
     * Offers three entries: QR code, board and cancel. The tapped index goes to the presenter
     * through partsListener.
     */
    @OnClick(R2.id.tv_new_and_old_code)
    public void ivLayoutClick(){
        TitleSheetDialog.newInstance(Arrays.asList(getString(R.string.business_moped_master_pile_qrcode), getString(R.string.business_moped_mother_pole_board), getString(R.string.cancel)))
                .setTitle(getString(R.string.business_moped_please_select_changed_parts))
                .setItemClickListener(partsListener).showDialog(getSupportFragmentManager());
    }

    /**
     * Opens the inventory screen. Its result comes back through onActivityResult, which hands it
     * to the presenter.
     */
    @OnClick(R2.id.tv_material)
    public void loadMaterialsPage(){
        CommonInventoryActivity.openActivity(this);
    }

    /**
     * Resets the code row display first, then tells the presenter to drop the scanned values.
     */
    @OnClick(R2.id.iv_clear)
    public void clearCode(){
        setChangeCodeHintInfo();
        presenter.clearPoleRepair();
    }

    @OnClick(R2.id.tv_repair_item_reload)
    public void reloadRepairItems() {
        presenter.loadRepairInfo();
    }

    /**
     * Sends null for the faults if no tag list has loaded yet. The custom note is trimmed, and the
     * parts list is passed as the adapter's data source, with counts as last written by the rows.
     */
    @OnClick(R2.id.tv_commit)
    public void commit() {
        presenter.submitPoleRepair(tagListAdapter != null ? tagListAdapter.getSelectedData()
            : null, mEtCustomMaint.getText().toString().trim(), mAdapter.getDataSource());
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports window focus changes to Tencent Matrix's method tracing.
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Both scan callbacks render the same way, through updateCodeOrBoardInfo.
     */
    @Override
    public void onScanCodeSuccess(String newCode, String newBoard) {
        updateCodeOrBoardInfo(newCode,newBoard);
    }

    @Override
    public void onScanBoardSuccess(String newCode, String newBoard) {
        updateCodeOrBoardInfo(newCode,newBoard);
    }

    @Override
    public void refreshRepairItems(List<PoleBikeFaultBean> faultList) {
        // A null or empty list returns early. The reload prompt, or any previously shown tags,
        // stays as it was.
        if(CollectionUtils.isEmpty(faultList)) {
            return;
        }

        repairItemReloadTv.setVisibility(View.GONE);
        repairItemTfl.setVisibility(View.VISIBLE);

        tagList.clear();
        for(PoleBikeFaultBean bean : faultList) {
            tagList.add(new TagItem<>(bean));
        }
        // The adapter is created once. Later refreshes reuse it and only notify it of the refilled
        // tagList.
        if(tagListAdapter == null) {
            tagListAdapter = new SelectableTagAdapter<>(
                    R.layout.business_moped_item_pole_maintain_fault,
                    R.drawable.business_moped_shape_bg_border_blue_radius2,
                    R.drawable.business_moped_shape_bg_border_grey_radius2,
                    tagList,
                    true,
                    ResourceUtils.getColor(R.color.color_0084FF),
                    ResourceUtils.getColor(R.color.color_666666));
            tagListAdapter.setTagClickListener(new SelectableTagAdapter.OnTagClickListener<PoleBikeFaultBean>() {
                @Override
                public void onClickTagItem(TagItem<PoleBikeFaultBean> item) {
                    PoleBikeFaultBean fault = item.getData();
                    // The bean's selected flag is the source of truth. It is flipped first and
                    // then mirrored onto the TagItem, so getSelectedData at commit matches what
                    // the user sees.
                    fault.setSelected(!fault.isSelected());
                    item.setSelected(fault.isSelected());
                    tagListAdapter.notifyDataChanged();
                }
            });
            repairItemTfl.setAdapter(tagListAdapter);
        } else {
            tagListAdapter.notifyDataChanged();
        }
    }

    @Override
    public void refreshMaterialsList(PoleBikePartsBean newMaterial) {
       // A null material skips adding but still re-evaluates the add-material entry. For example,
       // adding the 20th part gives a size of 20, which is above 19, so the entry is disabled.
       if(newMaterial!=null){
           mAdapter.addData(newMaterial);
           mAdapter.notifyDataSetChanged();
       }
        if (mAdapter.dataSourceSize() > MATERIAL_NUMBER_LIMIT){
            tvMaterial.setClickable(false);
            tvMaterial.setTextColor(getResources().getColor(R.color.color_999999));
            tvMaterial.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(R.drawable.business_moped_icon_add_unselect),null,null,null);
        }else {
            tvMaterial.setClickable(true);
            tvMaterial.setTextColor(getResources().getColor(R.color.color_0084FF));
            tvMaterial.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(R.drawable.business_moped_icon_add_selected),null,null,null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter takes data first, then requestCode, then resultCode, an order that differs
        // from the framework callback's parameters.
        presenter.onActivityResult(data,requestCode,resultCode);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the presenter already existing once super.onCreate returns, since it is only
        // assigned in init.
        presenter.onCreate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is notified after the superclass teardown has run.
        presenter.onDestroy();
    }
}
