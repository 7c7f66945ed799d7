/*
 * Drives a form for requesting materials for one depot: it shows the depot's details, keeps an
 * editable list of chosen materials with an amount per row, and submits the name, list and detail
 * text through the presenter. init binds the views and builds the list adapter, then creates the
 * presenter, which feeds refreshDepotInfo and refreshMaterialsList through the DepotInfoView
 * callbacks. A delete mode is held in deleteStatus and mirrored in the texts of tvChooseDelete and
 * tvAddMaterial; it turns the add control into a delete control and lets row taps mark items. Each
 * method is bracketed by AppMethodBeat.i and AppMethodBeat.o calls with matching ids for Matrix
 * method tracing.
 */
package com.cytavel.android.bos.moped.business.stroehouse.view.activity;

import android.content.Context;
import android.content.Intent;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.DepotInfoBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.MaterialBean;
import com.cytavel.android.bos.moped.business.stroehouse.presenter.DepotApplyPresenter;
import com.cytavel.android.bos.moped.business.stroehouse.contract.DepotInfoContract;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class CommitMaterialsApplyActivity extends BaseBackActivity implements DepotInfoContract.DepotInfoView
{

    /**
     * Holds the materials being requested; its data source is the list sent on submit and the list
     * that marked rows are removed from on delete.
     */
    private SingleTypeRecycleAdapter<MaterialBean> mAdapter;
    /**
     * True while delete mode is on; onBind reads it to show the row marker, and onItemClick reads
     * it to allow marking rows.
     */
    private boolean deleteStatus = false;
    /**
     * Cap on list size: the add control opens the picker only below this count, and
     * refreshMaterialsList greys the add label once the list reaches it.
     */
    public static final int MATERIAL_NUMBER_LIMIT = 100;
    /**
     * Created in init only after the views and adapter exist, and released in onDestroy.
     */
    private DepotInfoContract presenter;

    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.tv_apply_name_tag)
    TextView tvApplyNameTag;
    @BindView(R.id.tv_choose_delete)
    TextView tvChooseDelete;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.rv_materials)
    RecyclerView rvMaterials;
    @BindView(R.id.tv_add_material)
    TextView tvAddMaterial;
    @BindView(R.id.et_detail)
    EditText etDetail;
    @BindView(R.id.layout_container)
    LinearLayout layoutContainer;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.iv_add_material)
    ImageView ivAddMaterial;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_store_address)
    TextView tvStoreAddress;
    @BindView(R.id.tv_store_manager_name)
    TextView tvStoreManagerName;
    @BindView(R.id.tv_store_manager_phone)
    TextView tvStoreManagerPhone;
    @BindView(R.id.layout_look_all)
    FrameLayout layoutLookAll;
    @BindView(R.id.layout_all)
    LinearLayout layoutAllInfo;

    @Override
    protected int getContentView()
    {
        return R.layout.business_moped_activity_commit_materials_apply;
    }


    @Override
    protected void init()
    {
        AppMethodBeat.i(47055);
        super.init();
        ButterKnife.bind(this);
        // Falls back to an empty string when the extra is missing or empty, so the presenter
        // always gets a non-null guid.
        String depotGuid = !TextUtils.isEmpty(getIntent().getStringExtra("storeDepotGuid")) ? getIntent().getStringExtra("storeDepotGuid") : "";
        // Views must be bound and the adapter built before the presenter is created, because its
        // view callbacks write to those views and to mAdapter.
        initView();
        presenter = new DepotApplyPresenter(this, this, depotGuid);
        presenter.onCreate();
        presenter.loadDepotInfo();
        AppMethodBeat.o(47055);
    }

    private void initView()
    {
        AppMethodBeat.i(47056);
        topBar.setTitleColor(R.color.color_030303);
        topBar.setTitle(getString(R.string.store_house_new_things_apply));
        topBar.setRightAction(getString(R.string.commit));
        topBar.setRightActionColor(R.color.color_6c);
        // Submit requires a non-empty request name; the material list and detail text are passed
        // as they are, with no check on the list here.
        topBar.setOnRightActionClickListener(new TopBar.OnRightActionClickListener()
        {
            @Override
            public void onAction()
            {
                AppMethodBeat.i(47047);
                String nameStr = etName.getText().toString();
                if (TextUtils.isEmpty(nameStr))
                {
                    showMessage(getString(R.string.apply_name_to_cant_null));
                }
                else
                {
                    // The adapter's own data source is passed, so amounts typed into rows are
                    // already stored on the beans by their watchers.
                    presenter.submitMaterials(nameStr, mAdapter.getDataSource(), etDetail.getText().toString());
                }
                AppMethodBeat.o(47047);
            }
        });
        rvMaterials.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new SingleTypeRecycleAdapter<MaterialBean>(this, R.layout.business_moped_item_store_add_materials)
        {
            @Override
            public void onBind(final CommonViewHolder holder, final MaterialBean data, int position)
            {
                AppMethodBeat.i(47050);
                ImageView ivDelete = (ImageView) holder.getView(R.id.iv_delete);
                // Outside delete mode the marker is hidden; inside it the drawable level shows
                // selection, 1 for marked and 0 for unmarked.
                if (!deleteStatus)
                {
                    ivDelete.setVisibility(View.GONE);
                }
                else
                {
                    ivDelete.setVisibility(View.VISIBLE);
                    ivDelete.getDrawable().setLevel(data.isItemChooseDelete() ? 1 : 0);

                }
                holder.setText(R.id.tv_material_name, data.getMaterialName());
                EditText etNum = (EditText) holder.getView(R.id.tv_material_number);
                // The tag holds the watcher of the previous bind so a recycled view drops it
                if (etNum.getTag() instanceof TextWatcher)
                {
                    etNum.removeTextChangedListener((TextWatcher) etNum.getTag());
                }
                // setText runs after the old watcher is removed and before the new one is added,
                // so filling a recycled row neither writes this amount into the previously bound
                // bean nor sends it back through this bean's watcher.
                etNum.setText(String.valueOf(data.getAmount()));
                TextWatcher textWatcher = new TextWatcher()
                {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after)
                    {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count)
                    {
                    }

                    @Override
                    public void afterTextChanged(Editable s)
                    {
                        AppMethodBeat.i(47048);
                        // An emptied field stores 1 rather than 0, so the bean holds 1 while the
                        // box shows nothing; other text goes through DecimalUtils.parseIntValue,
                        // so typing "12" stores 12.
                        if (!TextUtils.isEmpty(s))
                        {
                            int num = DecimalUtils.parseIntValue(s.toString());
                            data.setAmount(num);
                        }
                        else
                        {
                            data.setAmount(1);
                        }
                        AppMethodBeat.o(47048);
                    }
                };
                etNum.addTextChangedListener(textWatcher);
                // Storing the watcher as the tag is what lets the next bind of this view find and
                // remove it.
                etNum.setTag(textWatcher);
                AppMethodBeat.o(47050);
            }

            @Override
            public boolean onItemClick(View view, MaterialBean data, int position)
            {
                AppMethodBeat.i(47049);
                // The flag toggles only on taps made while deleteStatus is true, when it is drawn.
                if (deleteStatus)
                {
                    data.setItemChooseDelete(!data.isItemChooseDelete());
                    // Rebinding every row redraws the marker level for the toggled bean.
                    notifyDataSetChanged();
                }
                AppMethodBeat.o(47049);
                return false;
            }
        };
        rvMaterials.setAdapter(mAdapter);
        AppMethodBeat.o(47056);
    }

    public static void openActivity(Context context, String depotGuid)
    {
        AppMethodBeat.i(47054);
        Intent intent = new Intent(context, CommitMaterialsApplyActivity.class);
        intent.putExtra("storeDepotGuid", depotGuid);
        context.startActivity(intent);
        AppMethodBeat.o(47054);
    }


    /**
     * Handles taps from the three bound controls; the mode is read from the current texts of
     * tvChooseDelete and tvAddMaterial rather than from deleteStatus.
     */
    @OnClick({R.id.tv_choose_delete, R.id.layout_add_material,R.id.layout_look_all})
    public void clickFunction(View view)
    {
        AppMethodBeat.i(47060);
        if (R.id.tv_choose_delete == view.getId())
        {
            // Entering delete mode turns the add control into a red delete label with icon level
            // 1, and cancelling restores them; marks already set on beans are kept and show again
            // the next time delete mode is entered.
            if (tvChooseDelete.getText().toString().equals(getString(R.string.choose_delete)))
            {
                tvChooseDelete.setText(getString(R.string.btn_cancel_choose));
                tvAddMaterial.setText(getString(R.string.delete_things));
                tvAddMaterial.setTextColor(getResources().getColor(R.color.color_F4333C));
                ivAddMaterial.getDrawable().setLevel(1);
                deleteStatus = true;
            }
            else if (tvChooseDelete.getText().toString().equals(getString(R.string.btn_cancel_choose)))
            {
                tvChooseDelete.setText(getString(R.string.choose_delete));
                tvAddMaterial.setText(getString(R.string.store_add_materials));
                tvAddMaterial.setTextColor(getResources().getColor(R.color.color_0084FF));
                ivAddMaterial.getDrawable().setLevel(0);
                deleteStatus = false;
            }

            // Rebinding shows or hides the row markers to match the new deleteStatus.
            mAdapter.notifyDataSetChanged();
        }
        else if (R.id.layout_add_material == view.getId())
        {
            if (tvAddMaterial.getText().toString().equals(getString(R.string.delete_things)))
            {
                showAlert("", "", getString(R.string.sure_to_delete),
                        getString(R.string.confirm),
                        getString(R.string.cancel),
                        new AlertView.ConfirmListener()
                        {
                            @Override
                            public void onConfirm()
                            {
                                AppMethodBeat.i(47053);
                                // Marked items are gathered first and removed in one removeAll
                                // call, because removing inside the for-each over the same list
                                // would throw ConcurrentModificationException.
                                List<MaterialBean> selectedItemList = new ArrayList<>();

                                for (MaterialBean item : mAdapter.getDataSource())
                                {
                                    if (item.isItemChooseDelete())
                                    {
                                        selectedItemList.add(item);
                                    }
                                }
                                mAdapter.getDataSource().removeAll(selectedItemList);
                                // After deleting, the screen leaves delete mode the same way the
                                // cancel branch does.
                                deleteStatus = false;
                                tvChooseDelete.setText(getString(R.string.choose_delete));
                                tvAddMaterial.setText(getString(R.string.store_add_materials));
                                tvAddMaterial.setTextColor(getResources().getColor(R.color.color_0084FF));
                                ivAddMaterial.getDrawable().setLevel(0);
                                mAdapter.notifyDataSetChanged();

                                // With rows left, the submit action and the delete toggle take
                                // their active colors; an empty list greys both.
                                if (mAdapter.dataSourceSize() > 0)
                                {
                                    topBar.setRightActionColor(R.color.color_0084FF);
                                    tvChooseDelete.setTextColor(getResources().getColor(R.color.color_666666));
                                }
                                else
                                {
                                    topBar.setRightActionColor(R.color.color_6c);
                                    tvChooseDelete.setTextColor(getResources().getColor(R.color.color_6c));
                                }
                                AppMethodBeat.o(47053);
                            }
                        }, null);

            }
            else if (tvAddMaterial.getText().toString().equals(getString(R.string.store_add_materials))
                    && mAdapter.dataSourceSize() < MATERIAL_NUMBER_LIMIT)
            {
                // Reached only below the cap: with 99 items the picker still opens, with 100 the
                // tap does nothing.
                CommonInventoryActivity.openActivity(this);
            }
        }else if (R.id.layout_look_all == view.getId()){
            // One-way: no control here collapses the full depot info again.
            layoutLookAll.setVisibility(View.GONE);
            layoutAllInfo.setVisibility(View.VISIBLE);
        }
        AppMethodBeat.o(47060);
    }

    @Override
    protected void onDestroy()
    {
        AppMethodBeat.i(47059);
        super.onDestroy();
        presenter.onDestroy();
        AppMethodBeat.o(47059);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void refreshDepotInfo(DepotInfoBean bean)
    {
        AppMethodBeat.i(47058);
        // A null bean, or any empty field, shows the text_null string for that field, so a null
        // bean fills all five with the placeholder.
        tvCity.setText(bean == null || TextUtils.isEmpty(bean.getCityName()) ? getString(R.string.text_null)
                : bean.getCityName());
        tvStoreName.setText(bean == null || TextUtils.isEmpty(bean.getDepotName()) ? getString(R.string.text_null)
                : bean.getDepotName());
        tvStoreManagerName.setText(bean == null || TextUtils.isEmpty(bean.getDepotManagerName()) ? getString(R.string.text_null)
                : bean.getDepotManagerName());
        tvStoreManagerPhone.setText(bean == null || TextUtils.isEmpty(bean.getDepotManagerMobile()) ? getString(R.string.text_null)
                : bean.getDepotManagerMobile());
        tvStoreAddress.setText(bean == null || TextUtils.isEmpty(bean.getDepotAddress()) ? getString(R.string.text_null)
                : bean.getDepotAddress());
        AppMethodBeat.o(47058);
    }

    @Override
    public void refreshMaterialsList(MaterialBean bean)
    {
        AppMethodBeat.i(47057);
        // A null bean adds nothing, but the colors below are still recomputed from the current
        // count.
        if (bean != null)
        {
            mAdapter.addData(bean);
            mAdapter.notifyDataSetChanged();
            tvChooseDelete.setTextColor(getResources().getColor(R.color.color_666666));
        }
        // Resets the add icon to its non-delete level.
        ivAddMaterial.getDrawable().setLevel(0);
        // A size above 99 means the list has reached the cap of 100; adding the 100th item turns
        // the add label color_D, while at 99 it stays color_108ee9.
        if (mAdapter.dataSourceSize() > MATERIAL_NUMBER_LIMIT - 1)
        {
            tvAddMaterial.setTextColor(getResources().getColor(R.color.color_D));
        }
        else
        {
            tvAddMaterial.setTextColor(getResources().getColor(R.color.color_108ee9));
        }

        // Submit looks active only when at least one material is listed.
        if (mAdapter.dataSourceSize() > 0)
        {
            topBar.setRightActionColor(R.color.color_0084FF);
        }
        else
        {
            topBar.setRightActionColor(R.color.color_6c);

        }
        AppMethodBeat.o(47057);
    }

}
