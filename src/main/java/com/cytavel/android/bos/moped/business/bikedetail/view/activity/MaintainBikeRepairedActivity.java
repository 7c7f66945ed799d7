/*
 * Collects a bike repair report: photos in three image groups, a note, a selection of fault-fix
 * types and a list of materials, then hands them to a MaterialPresenter for submission. Launch
 * extras are read in init(), which builds a BikeMaintainPresenter and asks it to load data. The
 * presenter answers through the MaterialView callbacks, which fill the fault-type tag list, the
 * bike tag view, the storehouse label and the materials list. Photo picks go out through the
 * presenter, and each picked URL comes back through addImageShowUrl, routed by the shared
 * imageType field. Lifecycle and activity results are forwarded to the presenter.
 */
package com.cytavel.android.bos.moped.business.bikedetail.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.MaintainFaultFixSubTypeItem;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.MaintainFaultFixTypeItem;
import com.cytavel.android.bos.moped.business.bikedetail.presenter.contract.MaterialPresenter;
import com.cytavel.android.bos.moped.business.bikedetail.presenter.impl.BikeMaintainPresenter;
import com.cytavel.android.bos.moped.business.bikefaulttag.BikeFaultTagView;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.MaterialBean;
import com.cytavel.android.bos.moped.business.warehouseoperation.view.adapter.FittingAdapter;
import com.cytavel.android.bos.moped.model.parcelable.MaintainRecordJumpParcel;
import com.cytavel.android.bos.moped.model.uimodel.BikeMarkType;
import com.cytavel.android.bos.publicbundle.adapter.tag.SelectableTagAdapter;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.model.uimodel.TagItem;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DebouncedClickListener;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.CompatibleScrollEditText;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class MaintainBikeRepairedActivity extends BaseBackActivity
        implements CompoundButton.OnCheckedChangeListener, MaterialPresenter.MaterialView {
    public static final String EXTRA_MAINTAIN_RECORD_JUMP_PARCEL = "maintainRecordJumpParcel";
    public static final String EXTRA_MAINTAIN_MANAGE_STATUS_NAME = "maintainManageStatusName";
    public static final String EXTRA_MAINTAIN_MANAGE_STATUS = "maintainManageStatus";

    @BindView(R.id.tv_deal_result)
    TextView dealResultTv;
    @BindView(R.id.btn_feedback)
    CheckBox cbNeedMaterials;
    @BindView(R.id.iv_other_reason)
    ImageBatchView qrCodeImageBatchVIew;
    @BindView(R.id.image_show)
    ImageBatchView imageBatchViewTop;
    @BindView(R.id.image_show_two)
    ImageBatchView imageBatchViewBottom;
    @BindView(R.id.edt_other_reason)
    CompatibleScrollEditText noteEt;
    @BindView(R.id.show_storehouse)
    LinearLayout layoutMaterials;
    @BindView(R.id.materials_new)
    RecyclerView rvMaterials;
    /**
     * Adapter for the chosen materials; created in initRv, so it is null until init runs.
     */
    private FittingAdapter mAdapter;
    @BindView(R.id.text_materials)
    TextView tvMaterial;
    @BindView(R.id.text_desc_image)
    TextView tvDescImage;
    @BindView(R.id.text_materials_title)
    TextView tvMaterialTag;
    @BindView(R.id.text_add)
    TextView tvStoreTag;
    @BindView(R.id.choose_storehouse)
    TextView tvChoose;
    @BindView(R.id.enter)
    TextView finishBtn;
    @BindView(R.id.fitting_title)
    View repairFittingTitle;
    @BindView(R.id.fl_maintain_item)
    TagFlowLayout maintainItemTfl;
    @BindView(R.id.tv_maintain_item_reload)
    TextView maintainItemReloadTv;
    @BindView(R.id.bike_tag_tfl)
    BikeFaultTagView bikeTagTfl;

    private MaterialPresenter presenter;
    // 35: QR code images, 36: top images, 37: bottom images
    private int imageType;
    /**
     * The one list instance the tag adapter is built on; callbacks refill it in place rather than
     * replacing it, so the adapter keeps seeing current data.
     */
    private List<TagItem<MaintainFaultFixTypeItem>> maintainFaultItems = new ArrayList<>();
    /**
     * Stays null until the first successful fault-type load, so code that reads it must allow for
     * null.
     */
    private SelectableTagAdapter<MaintainFaultFixTypeItem> maintainFaultItemAdapter;
    /**
     * Manage status from the launch extras; it stays 0 when the extra is absent and is passed to
     * the presenter.
     */
    private int maintainManageStatus = 0;

    /**
     * Callback for the QR-code image group; the top and bottom groups below follow the same
     * pattern with their own imageType values.
     */
    private ImageBatchListener imageBatchIncreaseViewCallback = new ImageBatchListener() {

        @Override
        public void showPhotoDialog(List<String> showList, String title, int currentIndex, List<String> taskTypeList) {
            PhotoViewDialog.create(MaintainBikeRepairedActivity.this, showList, currentIndex).show();
        }

        @Override
        public void startGetPhoto() {
            // Records which group asked for a photo, so addImageShowUrl can route the URL the
            // presenter returns.
            imageType = 35;
            presenter.openMaterialPage(MaintainBikeRepairedActivity.this);
        }
    };

    private ImageBatchListener imageBatchIncreaseViewCallbackBottom = new ImageBatchListener() {

        @Override
        public void showPhotoDialog(List<String> imageUrls, String title, int currentIndex, List<String> taskTypeList) {
            PhotoViewDialog.create(MaintainBikeRepairedActivity.this, imageUrls, currentIndex).show();
        }

        @Override
        public void startGetPhoto() {
            imageType = 37;
            presenter.openMaterialPage(MaintainBikeRepairedActivity.this);
        }
    };

    private ImageBatchListener imageBatchIncreaseViewCallbackTop = new ImageBatchListener() {

        @Override
        public void showPhotoDialog(List<String> imageUrls, String title, int currentIndex, List<String> taskTypeList) {
            PhotoViewDialog.create(MaintainBikeRepairedActivity.this, imageUrls, currentIndex).show();
        }

        @Override
        public void startGetPhoto() {
            imageType = 36;
            presenter.openMaterialPage(MaintainBikeRepairedActivity.this);
        }
    };

    /**
     * Sets up the vertical materials list and its adapter, which reports through a callback when
     * the material limit is reached or lifted.
     */
    private void initRv() {
        rvMaterials.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvMaterials.addItemDecoration(new DividerDecoration(1,
                new ColorDrawable(ResourceUtils.getColor(R.color.color_split)), 1));
        mAdapter = new FittingAdapter(this, R.layout.business_moped_item_bike_fix_material_choose_new);
        // A limit being hit disables and greys the add-material text; otherwise it is re-enabled
        // in the normal color. The list and its title are then shown or hidden by whether any
        // material remains.
        mAdapter.setOnMaterialLimited(limited -> {
            if (limited) {
                tvMaterial.setClickable(false);
                tvMaterial.setTextColor(getResources().getColor(R.color.color_D));
            } else {
                tvMaterial.setClickable(true);
                tvMaterial.setTextColor(getResources().getColor(R.color.color_108ee9));
            }

            if (mAdapter.dataSourceSize() == 0) {
                repairFittingTitle.setVisibility(View.GONE);
                rvMaterials.setVisibility(View.GONE);
            } else {
                repairFittingTitle.setVisibility(View.VISIBLE);
                rvMaterials.setVisibility(View.VISIBLE);
            }
        });
        rvMaterials.setAdapter(mAdapter);
    }

    /**
     * Starts this screen. The parcel and the status name are optional and added only when present,
     * while the status is always put, so init can fall back to 0 or null for the missing ones.
     */
    public static void launch(Context context,
                              MaintainRecordJumpParcel maintainRecordJumpParcel,
                              String maintainManageStatusName,
                              int maintainManageStatus) {

        Intent intent = new Intent(context, MaintainBikeRepairedActivity.class);
        if (maintainRecordJumpParcel != null) {
            intent.putExtra(EXTRA_MAINTAIN_RECORD_JUMP_PARCEL, maintainRecordJumpParcel);
        }
        intent.putExtra(EXTRA_MAINTAIN_MANAGE_STATUS, maintainManageStatus);

        // Empty names are skipped as well as null ones, so the result label ends up showing null
        // instead of an empty string.
        if (!TextUtils.isEmpty(maintainManageStatusName)) {
            intent.putExtra(EXTRA_MAINTAIN_MANAGE_STATUS_NAME, maintainManageStatusName);
        }
        context.startActivity(intent);

    }


    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_maintain_bike_repaired;
    }

    /**
     * Binds the views, wires the image callbacks and the click listener, reads the launch extras
     * and then creates the presenter. The presenter must exist before loadMaterials is called and
     * before any callback touches it.
     */
    @Override
    protected void init() {
        super.init();
        ButterKnife.bind(this);
        // Nested scrolling is turned off for the image grids so they do not compete with the
        // enclosing scroll view.
        qrCodeImageBatchVIew.setNestedScrollingEnabled(false);
        imageBatchViewBottom.setNestedScrollingEnabled(false);
        imageBatchViewTop.setNestedScrollingEnabled(false);
        finishBtn.setOnClickListener(onViewClick);
        qrCodeImageBatchVIew.setCallback(imageBatchIncreaseViewCallback);
        imageBatchViewBottom.setCallback(imageBatchIncreaseViewCallbackBottom);
        imageBatchViewTop.setCallback(imageBatchIncreaseViewCallbackTop);
        Intent intent = getIntent();
        MaintainRecordJumpParcel parcel = null;
        String maintainManageStatusName = null;
        if (intent != null) {
            if (intent.hasExtra(EXTRA_MAINTAIN_RECORD_JUMP_PARCEL)) {
                parcel = intent.getParcelableExtra(EXTRA_MAINTAIN_RECORD_JUMP_PARCEL);
            }
            if (intent.hasExtra(EXTRA_MAINTAIN_MANAGE_STATUS_NAME)) {
                maintainManageStatusName = intent.getStringExtra(EXTRA_MAINTAIN_MANAGE_STATUS_NAME);
            }
            if (intent.hasExtra(EXTRA_MAINTAIN_MANAGE_STATUS)) {
                maintainManageStatus = intent.getIntExtra(EXTRA_MAINTAIN_MANAGE_STATUS, 0);
            }
        }
        // The title shows the bike id through a format string when a parcel was passed, and is
        // empty otherwise.
        setTitle(parcel != null ? getString(R.string.bike_detail_title, parcel.getBikeId()) : "");
        dealResultTv.setText(maintainManageStatusName);
        initRv();
        // Registered after initRv, because onCheckedChanged clears mAdapter and would fail if the
        // adapter did not yet exist.
        cbNeedMaterials.setOnCheckedChangeListener(this);
        presenter = new BikeMaintainPresenter(this, this, getSupportFragmentManager(), parcel, maintainManageStatus);
        presenter.loadMaterials();

    }

    /**
     * Debounced so a fast double tap runs the handler once; only a view with the tv_finish_btn id
     * triggers submission.
     */
    private DebouncedClickListener onViewClick = new DebouncedClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.tv_finish_btn) {
                onNextButtonClick();
            }
        }
    };

    /**
     * Gathers the URLs of all three image groups, the note text, the selected fault types and the
     * current material list, and passes them in one call. An empty list stands in for fault types
     * when the tag adapter was never built.
     */
    private void onNextButtonClick() {
        List<String> imagePairs = imageBatchViewTop.getImageShowUrls();
        List<String> imagePairstwo = imageBatchViewBottom.getImageShowUrls();
        List<String> qrCodeImagePairs = qrCodeImageBatchVIew.getImageShowUrls();
        presenter.submitMaterials(qrCodeImagePairs, imagePairs, imagePairstwo, noteEt.getText().toString(),
                maintainFaultItemAdapter != null ? maintainFaultItemAdapter.getSelectedData() : new ArrayList<>(),
                mAdapter.getDataSource());
    }

    /**
     * Routes a URL from the presenter to the group that last started a photo request; an imageType
     * outside 35–37 drops the URL.
     */
    @Override
    public void addImageShowUrl(String showUrl) {
        if (imageType == 37) {
            imageBatchViewBottom.addImageShowUrl(showUrl);
        } else if (imageType == 36) {
            imageBatchViewTop.addImageShowUrl(showUrl);
        } else if (imageType == 35) {
            qrCodeImageBatchVIew.addImageShowUrl(showUrl);
        }
    }

    /**
     * Tapping the materials text asks the presenter to clear materials.
     */
    @OnClick({R.id.text_materials})
    public void loadMaterialsPage() {
        presenter.clearMaterials();
    }

    /**
     * Tapping this view asks the presenter to turn its submit-loading state on.
     */
    @OnClick({R.id.iv_notify_images})
    public void showBottomDialog() {
        presenter.setSubmitLoading(true);
    }

    /**
     * Shown after a failed load; tapping it asks the presenter to load the data again.
     */
    @OnClick({R.id.tv_maintain_item_reload})
    public void reloadMaintainItem() {
        presenter.loadMaterials();
    }

    /**
     * Every result is handed to the presenter, with the intent first, then the request code, then
     * the result code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        presenter.onActivityResult(data, requestCode, resultCode);
    }


    /**
     * Toggling the needs-materials box tells the presenter whether to show the storehouse and
     * always empties the materials list. Checking it also disables adding and hides the list;
     * unchecking it only re-enables adding, and the list reappears when a material is added.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        presenter.setStorehouseVisible(isChecked);
        mAdapter.clearDataSource();
        mAdapter.notifyDataSetChanged();
        if (isChecked) {
            tvMaterial.setClickable(false);
            tvMaterial.setTextColor(getResources().getColor(R.color.color_D));
            repairFittingTitle.setVisibility(View.GONE);
            rvMaterials.setVisibility(View.GONE);
        } else {
            tvMaterial.setClickable(true);
            tvMaterial.setTextColor(getResources().getColor(R.color.color_108ee9));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the presenter that init created, so it relies on init having run during
        // super.onCreate.
        presenter.onCreate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    /**
     * Shows the tag list and hides the reload text, then refills the shared list; null or empty
     * input leaves it empty. The adapter and its click handler are built on the first call only,
     * and later calls just notify it.
     */
    @Override
    public void onLoadMaintainFaultFixTypesSuccess(List<TagItem<MaintainFaultFixTypeItem>> maintainFaultItems) {
        maintainItemReloadTv.setVisibility(View.GONE);
        maintainItemTfl.setVisibility(View.VISIBLE);
        this.maintainFaultItems.clear();
        if (!CollectionUtils.isEmpty(maintainFaultItems)) {
            this.maintainFaultItems.addAll(maintainFaultItems);
        }
        if (maintainFaultItemAdapter == null) {
            maintainFaultItemAdapter =
                    new SelectableTagAdapter<>(R.layout.business_moped_item_maintain_fault,
                            R.drawable.business_moped_shape_bg_b_radius_5,
                            R.drawable.business_moped_shape_bg_d_hollow,
                            this.maintainFaultItems, true,
                            ResourceUtils.getColor(R.color.color_W), ResourceUtils.getColor(R.color.color_D));
            // A tap on a fault type: if the presenter matches the type, its material page opens
            // and the selection is left alone. Otherwise the selection is toggled and passed down
            // to every subtype.
            maintainFaultItemAdapter.setTagClickListener(new SelectableTagAdapter.OnTagClickListener<MaintainFaultFixTypeItem>() {
                @Override
                public void onClickTagItem(TagItem<MaintainFaultFixTypeItem> tagItem) {
                    MaintainFaultFixTypeItem faultItem = tagItem.getData();
                    // The tag's own data object, so the selection changes below act on the tag's
                    // data directly.
                    MaintainFaultFixTypeItem itemCopy = faultItem;
                    boolean isMatched = presenter.isFaultTypeMatched(itemCopy);
                    if (isMatched) {
                        presenter.openMaterialPageForFault(MaintainBikeRepairedActivity.this, itemCopy);
                    } else {
                        // Selecting a type that has no subtypes is refused with a message.
                        // Deselecting is always allowed.
                        if (!itemCopy.isSelected() && CollectionUtils.isEmpty(itemCopy.getSubTypes())) {
                            showMessage(getString(R.string.small_fault_data_empty_error));
                            return;
                        }
                        // Example: an unselected type with two subtypes becomes selected, both
                        // subtypes become selected, and the tag flips to selected before the
                        // adapter redraws.
                        itemCopy.setSelected(!itemCopy.isSelected());
                        List<MaintainFaultFixSubTypeItem> subTypeItems = itemCopy.getSubTypes();
                        if (!CollectionUtils.isEmpty(subTypeItems)) {
                            for (MaintainFaultFixSubTypeItem subItem : subTypeItems) {
                                subItem.setSelected(itemCopy.isSelected());
                            }
                        }
                        tagItem.setSelected(!tagItem.isSelected());
                        maintainFaultItemAdapter.notifyDataChanged();
                    }
                }
            });
            maintainItemTfl.setAdapter(maintainFaultItemAdapter);
        } else {
            maintainFaultItemAdapter.notifyDataChanged();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void showStorehouseName(String name, boolean visible) {
        tvChoose.setTextColor(ResourceUtils.getColor(visible ? R.color.color_black : R.color.color_999999));
        tvChoose.setText(name);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Applies a fault type edited by the presenter, usually from its material page. The first tag
     * whose type equals it is marked selected only if at least one of its subtypes is selected,
     * and that tag's data is replaced with the edited object.
     */
    @Override
    public void selectedMaintainFaultItem(MaintainFaultFixTypeItem selectedItem) {
        for (TagItem<MaintainFaultFixTypeItem> tagItem : maintainFaultItems) {
            MaintainFaultFixTypeItem typeItem = tagItem.getData();
            if (!MaintainFaultFixTypeItem.isEqualsMaintainFaultFixType(typeItem, selectedItem)) {
                continue;
            }
            boolean isSelectSubItem = MaintainFaultFixTypeItem.hasSubTypeSelected(selectedItem);
            // Example: if every subtype was cleared on the edited item, both the tag and the item
            // become unselected.
            tagItem.setSelected(isSelectSubItem);
            selectedItem.setSelected(isSelectSubItem);
            tagItem.setData(selectedItem);
            maintainFaultItemAdapter.notifyDataChanged();
            break;
        }
    }

    /**
     * Null or empty input hides the bike tag view with INVISIBLE, so it keeps its space. Otherwise
     * each BikeMarkType is shown through its name and level.
     */
    @Override
    public void refreshBikeTagList(List<BikeMarkType> bikeMarkTypeList) {
        if (CollectionUtils.isEmpty(bikeMarkTypeList)) {
            bikeTagTfl.setVisibility(View.INVISIBLE);
        } else {
            bikeTagTfl.setConvertedData(bikeMarkTypeList, new BikeFaultTagView.FaultTagConverter<BikeMarkType>() {
                @Override
                public String getFaultTagName(BikeMarkType bikeMarkType) {
                    return bikeMarkType.getName();
                }

                @Override
                public int getFaultTagLevel(BikeMarkType bikeMarkType) {
                    return bikeMarkType.getLevel();
                }
            });
            bikeTagTfl.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Adds a material sent by the presenter, while null only refreshes the controls, then updates
     * the add control and the list's visibility from the new count.
     */
    @Override
    public void refreshMaterialsList(MaterialBean materialBean) {
        if (materialBean != null) {
            mAdapter.addData(materialBean);
            mAdapter.notifyDataSetChanged();
        }
        // Adding is disabled once the list holds more than nine items. Example: with nine items
        // adding stays on; a tenth item disables and greys it.
        if (mAdapter.dataSourceSize() > 9) {
            tvMaterial.setClickable(false);
            tvMaterial.setTextColor(getResources().getColor(R.color.color_D));
        } else {
            tvMaterial.setClickable(true);
            tvMaterial.setTextColor(getResources().getColor(R.color.color_108ee9));
        }
        // Same show or hide rule as the limit callback in initRv: with no items, both the list and
        // its title are hidden.
        if (mAdapter.dataSourceSize() == 0) {
            repairFittingTitle.setVisibility(View.GONE);
            rvMaterials.setVisibility(View.GONE);
        } else {
            repairFittingTitle.setVisibility(View.VISIBLE);
            rvMaterials.setVisibility(View.VISIBLE);
        }
    }
}
