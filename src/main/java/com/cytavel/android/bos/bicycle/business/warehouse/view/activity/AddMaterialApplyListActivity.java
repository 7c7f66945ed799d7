/*
 * Lets the user enter a requested quantity for each material accessory and hands the edited list
 * back to a presenter. A caller starts it for a result with an accessory type and, optionally, a
 * list of accessories. init builds the list adapter and then creates
 * AddMaterialApplyListPresenterImpl from those extras. The presenter fills the rows through
 * showMaterialList. Each amount field writes what the user types straight into the
 * MaterialApplyAccessory of its row. The confirm button passes the adapter's rows, carrying those
 * amounts, to the presenter's setMaterials.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.MaterialApplyAccessory;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.AddMaterialApplyListPresenterImpl;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.MaterialListPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.android.component.common.adapter.inter.AdapterItem;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.MultiItemCommonRecycleAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class AddMaterialApplyListActivity extends BaseBackActivity implements MaterialListPresenter.MaterialListView {
    /**
     * Intent extra keys; init reads both to build the presenter.
     */
    private static final String ACCESSORY_TYPE = "accessory_type";
    public static final String ACCESSORY_LIST = "accessory_list";

    @BindView(2131428633)
    RecyclerView rvList;
    @BindView(2131429196)
    TextView tvConfirm;

    private MaterialListPresenter addMaterialApplyListPresenter;
    private MultiItemCommonRecycleAdapter<Material> mAdapter;

    /**
     * Starts the screen without an accessory list, so init gives the presenter a null list.
     */
    public static void openActivityForResult(
            Activity activity,
            int accessoryType,
            int requestCode) {
        AppMethodBeat.i(86387);
        Intent intent = new Intent(activity, AddMaterialApplyListActivity.class);
        intent.putExtra(ACCESSORY_TYPE, accessoryType);
        activity.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(86387);
    }

    public static void openActivityForResult(
            Activity activity,
            int accessoryType,
            List<MaterialApplyAccessory> accessoryList,
            int requestCode) {
        AppMethodBeat.i(86388);
        Intent intent = new Intent(activity, AddMaterialApplyListActivity.class);
        intent.putExtra(ACCESSORY_TYPE, accessoryType);
        // The list must be an ArrayList at runtime, because any other List implementation makes
        // this cast throw ClassCastException.
        intent.putParcelableArrayListExtra(ACCESSORY_LIST, (ArrayList<? extends Parcelable>) accessoryList);
        activity.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(86388);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_add_material_apply_list;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(86389);
        super.init();
        ButterKnife.bind(this);
        // The adapter has two row layouts: an editable entry row and a plain text row. onBind
        // picks which one to fill from the view type of each row.
        mAdapter = new MultiItemCommonRecycleAdapter<Material>(
                this,
                R.layout.business_bicycle_item_common_txt,
                R.layout.business_bicycle_item_add_material_apply_list
        ) {
            @Override
            public void onBind(
                    CommonViewHolder commonViewHolder,
                    final Material material,
                    final int i,
                    int viewType) {
                AppMethodBeat.i(86383);
                // Entry rows show the accessory name and an editable amount. Any other view type
                // only shows the model name.
                if (viewType == R.layout.business_bicycle_item_add_material_apply_list) {
                    TextView tvName = (TextView) commonViewHolder.getView(R.id.tv_name);
                    EditText etNumber = (EditText) commonViewHolder.getView(R.id.et_number);

                    final MaterialApplyAccessory materialApplyAccessory = material.getMaterialApplyAccessory();
                    tvName.setText(materialApplyAccessory.getAccessoryName());
                    // Recycled rows keep the watcher from their previous item in the EditText tag.
                    // That watcher is removed before setText, so filling the field cannot write
                    // this item's text into the old item. The new watcher is added only after
                    // setText, so the programmatic fill does not fire it either.
                    etNumber.removeTextChangedListener((TextWatcher) etNumber.getTag());
                    // An amount of 0 or less leaves the field empty instead of showing "0". For
                    // example, an amount of 3 shows "3" and an amount of 0 shows nothing.
                    if (materialApplyAccessory.getAccessoryAmount() > 0) {
                        etNumber.setText(String.valueOf(materialApplyAccessory.getAccessoryAmount()));
                    } else {
                        etNumber.setText(null);
                    }
                    TextWatcher textWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(
                                CharSequence charSequence,
                                int i,
                                int i1,
                                int i2) {

                        }

                        @Override
                        public void onTextChanged(
                                CharSequence charSequence,
                                int i,
                                int i1,
                                int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            AppMethodBeat.i(86382);
                            // Text that does not parse as an int (beyond 2147483647, for
                            // example) counts as 0, as an empty field does.
                            material.getMaterialApplyAccessory().setAccessoryAmount(DecimalUtils.parseIntOrDefault(editable.toString(), 0));
                            AppMethodBeat.o(86382);
                        }
                    };
                    etNumber.addTextChangedListener(textWatcher);
                    // Keeping the watcher in the tag lets the next onBind on this view detach it.
                    etNumber.setTag(textWatcher);
                } else {
                    TextView tvModel = (TextView) commonViewHolder.getView(R.id.tv_model_name);
                    tvModel.setText(material.getMaterialApplyAccessory().getAccessoryModule());
                }
                AppMethodBeat.o(86383);
            }

            @Override
            public boolean onItemClick(
                    View view,
                    Material material,
                    int i,
                    int viewType) {
                return false;
            }
        };

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        rvList.setAdapter(mAdapter);

        // The adapter was assigned before the presenter exists, so showMaterialList always finds
        // mAdapter set. A missing type extra becomes 0, and a missing list extra becomes null.
        Intent intent = getIntent();
        addMaterialApplyListPresenter = new AddMaterialApplyListPresenterImpl(
                this, this,
                intent.getIntExtra(ACCESSORY_TYPE, 0),
                intent.<MaterialApplyAccessory>getParcelableArrayListExtra(ACCESSORY_LIST));
        AppMethodBeat.o(86389);
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        AppMethodBeat.i(86391);
        // The rows handed over carry whatever amounts the text watchers last wrote, including 0
        // for fields left empty.
        addMaterialApplyListPresenter.setMaterials(mAdapter.getDataSource());
        AppMethodBeat.o(86391);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports window focus changes to the Matrix tracer.
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void showMaterialList(List<Material> data) {
        AppMethodBeat.i(86390);
        // Replaces the adapter data and then redraws every row.
        mAdapter.updateData(data);
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(86390);
    }

    /**
     * Adapter row that wraps one MaterialApplyAccessory. The blueToothLockType argument becomes
     * the row type that onBind compares against the entry layout.
     */
    public static class Material extends AdapterItem {
        MaterialApplyAccessory materialApplyAccessory;

        public Material(String accessoryName, String accessoryModule, String accessoryCode, int count, int blueToothLockType) {
            AppMethodBeat.i(86386);
            // The constructor's parameter order differs from MaterialApplyAccessory's, which takes
            // code, module, count and then name.
            this.materialApplyAccessory = new MaterialApplyAccessory(accessoryCode, accessoryModule, count, accessoryName);
            this.setType(blueToothLockType);
            AppMethodBeat.o(86386);
        }

        public MaterialApplyAccessory getMaterialApplyAccessory() {
            return materialApplyAccessory;
        }

        public void setMaterialApplyAccessory(MaterialApplyAccessory materialApplyAccessory) {
            this.materialApplyAccessory = materialApplyAccessory;
        }
    }
}
