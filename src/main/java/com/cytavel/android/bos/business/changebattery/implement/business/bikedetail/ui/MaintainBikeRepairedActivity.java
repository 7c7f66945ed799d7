/*
 * Collects the results of a finished bike repair and passes them to the presenter on submit:
 * photos in three image batch views, a note, selected fault-type tags and a list of materials with
 * amounts. The presenter is stored as a MaintainMaterialView and is built in init() from the
 * parcel and status read from the Intent. The activity forwards lifecycle, click and
 * activity-result events to it. The presenter answers through the view callbacks (showTags,
 * showFixType, showMaterial, showTip, setTip, showMarkTypes), which update the tag layouts,
 * material list and photo views. The shared field photoRequestType links the photo request a
 * listener starts to the later showTip call that delivers the path.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.R2;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.adapter.BikeMarkTagAdapter;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.MaintainFaultFixSubTypeItem;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.MaintainFaultFixTypeItem;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.presenter.MaintenancePresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract.MaintainMaterialView;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.BikeMarkType;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MaintainRecordJumpParcel;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MaterialBean;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.android.bos.component.platform.presentation.view.DialogView;
import com.cytavel.android.bos.publicbundle.adapter.tag.SelectableTagAdapter;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.model.uimodel.TagItem;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DebouncedClickListener;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.CompatibleScrollEditText;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 维护件Choose完成页面
 */
public class MaintainBikeRepairedActivity extends BusinessChangeBatteryBaseBackActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, MaintainMaterialView.MaintainMaterialListView {

    @BindView(R2.id.maintain_item_tfl)
    TagFlowLayout maintainItemTfl;
    @BindView(R2.id.bike_tag_tfl)
    TagFlowLayout bikeTagTfl;
    @BindView(R2.id.qr_code_image_batch_vIew)
    ImageBatchView qrCodeImageBatchVIew;
    @BindView(R2.id.image_batch_view_bottom)
    ImageBatchView imageBatchViewBottom;
    @BindView(R2.id.image_batch_view_top)
    ImageBatchView imageBatchViewTop;
    @BindView(R2.id.tv_finish_btn)
    TextView finishBtn;
    /**
     * Tapping this view calls reset() again, and showTags hides it once tag data arrives.
     */
    @BindView(R2.id.maitain_item_reload_tv)
    TextView maintainItemReloadTv;
    @BindView(R2.id.tv_deal_result)
    TextView dealResultTv;
    @BindView(R2.id.tv_chose)
    TextView tvChoose;

    /**
     * Stays null until the first showTags call, so submit() sends an empty list if no tags have
     * arrived yet.
     */
    private SelectableTagAdapter<MaintainFaultFixTypeItem> faultTagAdapter;

    /**
     * Set by whichever image listener started the photo request, and read in showTip to choose the
     * view that gets the returned path. It keeps its last value between requests, and while it is
     * still 0 showTip adds nothing.
     */
    private int photoRequestType;

    /**
     * Created in init(). Every lifecycle, click and result event below calls through this
     * reference.
     */
    private MaintainMaterialView contactPresenter;

    /**
     * Built in the constructor so it exists before init() attaches it to the finish button.
     */
    private DebouncedClickListener finishClickListener;

    /**
     * The same list instance is handed to faultTagAdapter, so clearing and refilling it in
     * showTags changes what the adapter shows without building a new adapter.
     */
    private List<TagItem<MaintainFaultFixTypeItem>> faultTagItems = new ArrayList<>();

    /**
     * Stays 0 when the Intent has no status extra, and is passed to the presenter as is.
     */
    private int manageStatus = 0;

    @BindView(R2.id.cb_need_materials)
    CheckBox cbNeedMaterials;

    @BindView(R2.id.layout_materials)
    LinearLayout layoutMaterials;

    @BindView(R2.id.rv_materials)
    RecyclerView rvMaterials;

    @BindView(R2.id.tv_material_tag)
    TextView tvMaterialTag;

    @BindView(R2.id.tv_material)
    TextView tvMaterial;

    @BindView(R2.id.tv_descr_image)
    TextView tvDescImage;

    @BindView(R2.id.et_note)
    CompatibleScrollEditText noteEt;

    /**
     * Its data source is the material list that submit() sends. The add-material link is disabled
     * once it holds 10 or more entries.
     */
    private SingleTypeRecycleAdapter<MaterialBean> materialAdapter;

    @BindView(R2.id.tv_store_tag)
    TextView tvStoreTag;

    // photo request types: 35 = QR code, 36 = top, 37 = bottom
    private ImageBatchListener qrCodeListener = new ImageBatchListener() {
        @Override
        public void showPhotoDialog(List<String> list, String currentPath, int index, List<String> data) {
            // Opens the viewer at the tapped index. The other two listeners do the same.
            PhotoViewDialog.create(MaintainBikeRepairedActivity.this, list, index).show();
        }

        @Override
        public void startGetPhoto() {
            // Records the target before the presenter opens the photo source, because the path
            // comes back later through onActivityResult, then the presenter, then showTip.
            photoRequestType = 35;
            contactPresenter.openActivity(MaintainBikeRepairedActivity.this);
        }
    };

    private ImageBatchListener bottomListener = new ImageBatchListener() {
        @Override
        public void showPhotoDialog(List<String> list, String currentPath, int index, List<String> data) {
            PhotoViewDialog.create(MaintainBikeRepairedActivity.this, list, index).show();
        }

        @Override
        public void startGetPhoto() {
            photoRequestType = 37;
            contactPresenter.openActivity(MaintainBikeRepairedActivity.this);
        }
    };

    private ImageBatchListener topListener = new ImageBatchListener() {
        @Override
        public void showPhotoDialog(List<String> list, String currentPath, int index, List<String> data) {
            PhotoViewDialog.create(MaintainBikeRepairedActivity.this, list, index).show();
        }

        @Override
        public void startGetPhoto() {
            photoRequestType = 36;
            contactPresenter.openActivity(MaintainBikeRepairedActivity.this);
        }
    };

    public MaintainBikeRepairedActivity() {
        finishClickListener = new DebouncedClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Only the finish button submits, and the debounced listener drops rapid repeat
                // taps.
                if (view.getId() == R.id.tv_finish_btn) {
                    submit();
                }
            }
        };
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_maintain_bike_repaired;
    }

    @Override
    protected void init() {
        super.init();
        // Binding must come first because every step below uses the bound views.
        ButterKnife.bind(this);
        // Turning off nested scrolling on the three image views leaves scrolling to the enclosing
        // scroll container.
        qrCodeImageBatchVIew.setNestedScrollingEnabled(false);
        imageBatchViewBottom.setNestedScrollingEnabled(false);
        imageBatchViewTop.setNestedScrollingEnabled(false);
        finishBtn.setOnClickListener(this.finishClickListener);

        qrCodeImageBatchVIew.setCallback(qrCodeListener);
        imageBatchViewBottom.setCallback(bottomListener);
        imageBatchViewTop.setCallback(topListener);

        // Each extra is optional. A missing parcel gives an empty title and a null parcel for the
        // presenter, and a missing name leaves the result text null.
        Intent intent = getIntent();
        MaintainRecordJumpParcel parcel = null;
        String statusName = null;
        if (intent != null) {
            if (intent.hasExtra("maintainRecordJumpParcel")) {
                parcel = intent.getParcelableExtra("maintainRecordJumpParcel");
            }
            if (intent.hasExtra("maintainManageStatusName")) {
                statusName = intent.getStringExtra("maintainManageStatusName");
            }
            if (intent.hasExtra("maintainManageStatus")) {
                manageStatus = intent.getIntExtra("maintainManageStatus",0);
            }
        }

        setTitle(parcel != null ? getString(R.string.change_battery_bike_detail_title, parcel.getBikeId()) : "");

        dealResultTv.setText(statusName);

        // Set up before the presenter is created, so materialAdapter exists before reset() can
        // lead to callbacks such as showMaterial that use it.
        initMaterialsView();

        cbNeedMaterials.setOnCheckedChangeListener(this);
        contactPresenter = new MaintenancePresenter(this, this, getSupportFragmentManager(), parcel,manageStatus);
        // Starts loading the page data. reloadMaintainItem calls it again to retry.
        contactPresenter.reset();

    }

    private void initMaterialsView() {
        rvMaterials.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Adds a 1-pixel divider drawn in the split colour between material rows.
        rvMaterials.addItemDecoration(new DividerDecoration(1, new ColorDrawable(ResourceUtils.getColor4(R.color.color_split)), 1));

        materialAdapter = new SingleTypeRecycleAdapter<MaterialBean>(this, R.layout.business_changebattery_item_bike_fix_material_choose) {
            @Override
            public boolean onItemClick(View view, MaterialBean material, int position) {
                return false;
            }

            @Override
            public void onBind(CommonViewHolder holder, MaterialBean data, int position) {
                LinearLayout view = (LinearLayout) holder.getView(R.id.layout_material_item);
                // The first row gets only 10dp of bottom padding, and later rows get 10dp top and
                // bottom, so the list has no gap above its first item.
                if (position == 0) {
                    view.setPadding(0, 0, 0, ScreenUtils.dpToPx(MaintainBikeRepairedActivity.this, 10.0F));
                } else {
                    view.setPadding(0, ScreenUtils.dpToPx(MaintainBikeRepairedActivity.this, 10.0F), 0, ScreenUtils.dpToPx(MaintainBikeRepairedActivity.this, 10.0F));
                }

                holder.setText(R.id.tv_material_name, data.getMaterialName());
                EditText textView = (EditText) holder.getView(R.id.tv_material_number);
                // Rows are recycled, so the watcher left by the previous bind is removed first.
                // Otherwise the setText below would fire it and write this amount into the earlier
                // row's bean.
                if (textView.getTag() instanceof TextWatcher) {
                    textView.removeTextChangedListener((TextWatcher) textView.getTag());
                }
                textView.setText(String.valueOf(data.getAmount()));
                TextWatcher textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Only the bean is corrected, not the visible text. For example, "" sets
                        // amount 1, "0" is parsed as 0 and becomes 1, and "3" sets 3.
                        if (!TextUtils.isEmpty(editable)) {
                            int number = DecimalUtils.parseIntValue(editable.toString());
                            number = number <= 0 ? 1 : number;
                            data.setAmount(number);
                        } else {
                            data.setAmount(1);
                        }
                    }
                };
                textView.addTextChangedListener(textWatcher);
                // Stored in the tag so the next bind of this recycled row can find and remove it.
                textView.setTag(textWatcher);

                TextView deleteView = (TextView) holder.getView(R.id.tv_delete);
                // The bean travels in the view tag so onClick knows which material to delete.
                deleteView.setTag(data);
                deleteView.setOnClickListener(MaintainBikeRepairedActivity.this);
            }
        };

        rvMaterials.setAdapter(materialAdapter);
    }

    /**
     * The parcel and status name are added only when present. The status is always added, so the
     * activity reads it as 0 if the caller passes 0.
     */
    public static void start(Context context, MaintainRecordJumpParcel parcel,String statusName,int manageStatus) {
        Intent intent = new Intent(context, MaintainBikeRepairedActivity.class);
        if(parcel!=null) {
            intent.putExtra("maintainRecordJumpParcel", parcel);
        }
        intent.putExtra("maintainManageStatus",manageStatus);
        if (!TextUtils.isEmpty(statusName)) intent.putExtra("maintainManageStatusName", statusName);
        context.startActivity(intent);
    }

    @OnClick(R2.id.maitain_item_reload_tv)
    public void reloadMaintainItem() {
        contactPresenter.reset();
    }

    /**
     * Only forwards setLoading(true) to the presenter. Anything shown as a result is handled
     * there.
     */
    @OnClick(2131428242)
    public void showBottomDialog() {

        contactPresenter.setLoading(true);
    }


    @OnClick(R2.id.tv_material)
    public void loadMaterialsPage() {
        // Tapping the materials link calls clearSelection on the presenter. The link is disabled
        // while the checkbox is checked or the list holds 10 or more materials.
        contactPresenter.clearSelection();
    }

    private void submit() {

        // URLs are read at submit time. The presenter receives them in the order QR, top, bottom,
        // which differs from the order they are read here.
        List<String> qrCodePicList = qrCodeImageBatchVIew.getImageShowUrls();
        List<String> qrCodeBottom = imageBatchViewBottom.getImageShowUrls();
        List<String> qrCodeTop = imageBatchViewTop.getImageShowUrls();

        contactPresenter.submitMaterials(qrCodePicList, qrCodeTop, qrCodeBottom,
                noteEt.getText().toString(), faultTagAdapter != null ? faultTagAdapter.getSelectedData() : new ArrayList<MaintainFaultFixTypeItem>(), materialAdapter.getDataSource());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the presenter, which decides whether it is a photo and calls
        // showTip with the path.
        contactPresenter.onActivityResult(data, requestCode, resultCode);
    }

    @Override
    public void showFixType(MaintainFaultFixTypeItem item) {
        // Replaces the data of the first tag matching the returned type. The tag is marked
        // selected only if at least one subtype is selected, so returning with none chosen clears
        // it. If nothing matches, nothing changes.
        for (TagItem<MaintainFaultFixTypeItem> tag : faultTagItems) {
            if (MaintainFaultFixTypeItem.isEqualsMaintainFaultFixType(tag.getData(), item)) {
                boolean hasSelected = MaintainFaultFixTypeItem.hasSubTypeSelected(item);
                tag.setSelected(hasSelected);
                item.setSelected(hasSelected);
                tag.setData(item);
                faultTagAdapter.notifyDataChanged();
                break;
            }
        }
    }

    @Override
    public void showMaterial(MaterialBean bean) {
        // A null bean adds nothing but still re-applies the size check on the add link.
        if (bean != null) {
            materialAdapter.addData(bean);
            materialAdapter.notifyDataSetChanged();
        }
        // A size above 9 means 10 or more. With 9 items the link stays clickable, and adding the
        // tenth disables it and greys it out.
        if (materialAdapter.dataSourceSize() > 9) {
            tvMaterial.setClickable(false);
            tvMaterial.setTextColor(getResources().getColor(R.color.color_D));
        } else {
            tvMaterial.setClickable(true);
            tvMaterial.setTextColor(getResources().getColor(R.color.color_108ee9));
        }
    }

    @Override
    public void showTip(String tip) {
        // Routes the path to the view whose listener last started a request: 37 to the bottom
        // view, 36 to the top view, 35 to the QR view.
        if (photoRequestType == 37) {
            imageBatchViewBottom.addImage(tip);
        } else if (photoRequestType == 36) {
            imageBatchViewTop.addImage(tip);
        } else if (photoRequestType == 35) {
            qrCodeImageBatchVIew.addImage(tip);
        }
    }

    @Override
    public void setTip(String tip, boolean hasDone) {
        // Black text marks the choice as done, and grey marks it as pending.
        tvChoose.setTextColor(ResourceUtils.getColor4(hasDone ? R.color.color_black : R.color.color_999999));
        tvChoose.setText(tip);
    }

    @Override
    public void showTags(List<TagItem<MaintainFaultFixTypeItem>> matainFaultTagItems) {
        // Shows the tag layout even for an empty or null list, leaving it empty rather than
        // showing the reload view.
        maintainItemReloadTv.setVisibility(View.GONE);
        maintainItemTfl.setVisibility(View.VISIBLE);
        faultTagItems.clear();
        if (!CollectionUtils.isEmpty(matainFaultTagItems)) {
            faultTagItems.addAll(matainFaultTagItems);
        }

        // The adapter and its click handling are created once. Later calls only refresh, because
        // faultTagItems was already refilled in place.
        if (faultTagAdapter == null) {
            faultTagAdapter = new SelectableTagAdapter<>(
                    R.layout.business_changebattery_item_maintain_fault,
                    R.drawable.business_changebattery_shape_bg_b_radius_5,
                    R.drawable.business_changebattery_shape_bg_d_hollow,
                    faultTagItems, true, ResourceUtils.getColor4(R.color.color_W), ResourceUtils.getColor4(R.color.color_D));
            faultTagAdapter.setTagClickListener(new SelectableTagAdapter.OnTagClickListener<MaintainFaultFixTypeItem>() {
                @Override
                public void onClickTagItem(TagItem<MaintainFaultFixTypeItem> tagItem) {
                    MaintainFaultFixTypeItem item = tagItem.getData();
                    // If the presenter does not count this type as selected, the tap toggles it
                    // here. Otherwise the tap opens the subtype picker through openFixType.
                    if (!contactPresenter.isFixTypeSelected(item)) {
                        // A type with no subtypes cannot be selected: the tap shows an error and
                        // changes nothing. Deselecting is still allowed.
                        if (!item.getSelected() && CollectionUtils.isEmpty(item.getSubTypes())) {
                            showMessage(getString(R.string.change_battery_small_fault_data_empty_error));
                            return;
                        }
                        // Toggles the type and sets every subtype to the same state, then mirrors
                        // the change on the tag item so the adapter draws it.
                        item.setSelected(!item.getSelected());
                        List<MaintainFaultFixSubTypeItem> subTypes = item.getSubTypes();
                        if (!CollectionUtils.isEmpty(subTypes)) {
                            for (MaintainFaultFixSubTypeItem subTypeItem : subTypes) {
                                subTypeItem.setSelected(item.getSelected());
                            }
                        }
                        tagItem.setSelected(!tagItem.isSelected());
                        faultTagAdapter.notifyDataChanged();
                    } else {
                        contactPresenter.openFixType(MaintainBikeRepairedActivity.this, item);
                    }
                }
            });
            maintainItemTfl.setAdapter(faultTagAdapter);
        } else {
            faultTagAdapter.notifyDataChanged();
        }
    }

    @Override
    public void showMarkTypes(List<BikeMarkType> bikeMarkTypes) {
        // INVISIBLE keeps the layout's space when there are no mark types. Each non-empty call
        // builds a new adapter.
        if (CollectionUtils.isEmpty(bikeMarkTypes)) {
            bikeTagTfl.setVisibility(View.INVISIBLE);
        } else {
            bikeTagTfl.setVisibility(View.VISIBLE);
            BikeMarkTagAdapter bikeMarkTagAdapter = new BikeMarkTagAdapter(bikeMarkTypes);
            bikeTagTfl.setAdapter(bikeMarkTagAdapter);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarded after the superclass call, like onCreate and onDestroy below.
        contactPresenter.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contactPresenter.onCreate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        contactPresenter.onDestroy();
    }

    @Override
    @Instrumented
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        ClickTracker.track(compoundButton);
        // Any toggle empties the material list, so materials never carry over between the two
        // checkbox states.
        contactPresenter.setSubmitting(b);
        materialAdapter.clearDataSource();
        materialAdapter.notifyDataSetChanged();
        // Checked greys out the add link and shows the checkbox text in black. Unchecked
        // re-enables the link and greys the checkbox text.
        if (b) {
            tvMaterial.setClickable(false);
            tvMaterial.setTextColor(getResources().getColor(R.color.color_6c));
            cbNeedMaterials.setTextColor(ResourceUtils.getColor4(R.color.color_black));
        } else {
            tvMaterial.setClickable(true);
            tvMaterial.setTextColor(getResources().getColor(R.color.color_108ee9));
            cbNeedMaterials.setTextColor(ResourceUtils.getColor4(R.color.color_999999));
        }
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        ClickTracker.track(view);
        // Only delete buttons are handled here. The bean comes from the tag set in onBind.
        if (view.getId() == R.id.tv_delete) {
            final MaterialBean material = (MaterialBean) view.getTag();
            showAlert("", "", getString(R.string.change_battery_sure_to_delete)
                    , getString(R.string.confirm)
                    , getString(R.string.cancel)
                    , new DialogView.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Runs only after confirmation. After removal the same threshold as
                            // showMaterial decides the link state, so dropping from 10 items to 9
                            // makes it clickable again.
                            materialAdapter.removeData(material);
                            materialAdapter.notifyDataSetChanged();
                            if (materialAdapter.dataSourceSize() > 9) {
                                tvMaterial.setClickable(false);
                                tvMaterial.setTextColor(getResources().getColor(R.color.color_D));
                            } else {
                                tvMaterial.setClickable(true);
                                tvMaterial.setTextColor(getResources().getColor(R.color.color_108ee9));
                            }
                        }
                    }, null);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports the focus change to the Matrix trace library's method timing.
        AppMethodBeat.at(this, hasFocus);
    }
}
