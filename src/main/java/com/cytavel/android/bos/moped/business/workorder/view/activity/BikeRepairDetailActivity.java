/*
 * Shows a read-only detail screen for one bike repair record, built entirely from Intent extras.
 * openActivity packs the bike number, validity text, invalidity result, repair time, out-store
 * time and the material list under the EXTRA_ keys. After ButterKnife binds the views, init reads
 * those extras back. Each optional value has its own row layout, which is made visible with the
 * text when the value is non-empty and set to GONE otherwise, so no blank row is shown. The
 * material list is flattened into a single line of text.
 */
package com.cytavel.android.bos.moped.business.workorder.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.MaterialBean;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;
import com.cytavel.mopedmaintain.R2;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;

public class BikeRepairDetailActivity extends BaseBackActivity {

    /**
     * Extra keys shared by openActivity and init; if one side is renamed without the other, that
     * value falls back to its empty default and its row is hidden.
     */
    public static final String EXTRA_BIKE_NO           = "bikeNo";
    public static final String EXTRA_VALIDITY          = "validity";
    public static final String EXTRA_UNVALIDITY_RESULT = "unValidityResult";
    public static final String EXTRA_OPERATION_TIME = "operationTime";
    public static final String EXTRA_OUT_STORE_TIME = "outStoreTime";
    public static final String EXTRA_MATERIAL_BEAN = "materialBean";

    @BindView(R2.id.tv_repair_time)
    TextView       tvRepairTime;
    @BindView(R2.id.tv_use_material)
    TextView       tvUseMaterial;
    @BindView(R2.id.tv_take_in_time)
    TextView       tvTakeInTime;
    @BindView(R2.id.tv_validity)
    TextView       tvValidity;
    @BindView(R2.id.tv_unvalidity_result)
    TextView       tvUnvalidityResult;
    @BindView(R2.id.layout_repair_time)
    RelativeLayout layoutRepairTime;
    @BindView(R2.id.layout_use_material)
    RelativeLayout layoutUseMaterial;
    @BindView(R2.id.layout_take_in_time)
    RelativeLayout layoutTakeInTime;
    @BindView(R2.id.layout_validity)
    RelativeLayout layoutValidity;
    @BindView(R2.id.layout_unvalidity)
    RelativeLayout layoutUnvalidity;

    /**
     * Puts every extra even when its value is null. The material list travels as a Parcelable
     * list, which requires MaterialBean to implement Parcelable.
     */
    public static void openActivity(Context context,
            String bikeNo,
            String validity,
            String unValidityResult,
            String operationTime,
            String outStoreTime,
            ArrayList<MaterialBean> materialBean) {
        // AppMethodBeat.i and AppMethodBeat.o bracket the method body with the same id for method
        // tracing, so every exit path needs the matching o call.
        AppMethodBeat.i(50727);
        Intent intent = new Intent(context, BikeRepairDetailActivity.class);
        intent.putExtra(EXTRA_BIKE_NO, bikeNo);
        intent.putExtra(EXTRA_VALIDITY, validity);
        intent.putExtra(EXTRA_UNVALIDITY_RESULT, unValidityResult);
        intent.putExtra(EXTRA_OPERATION_TIME, operationTime);
        intent.putExtra(EXTRA_OUT_STORE_TIME, outStoreTime);
        intent.putParcelableArrayListExtra(EXTRA_MATERIAL_BEAN, materialBean);
        context.startActivity(intent);
        AppMethodBeat.o(50727);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_bike_repair_detail;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(50728);
        super.init();
        // Binding must happen before any of the @BindView fields below is used, or they are still
        // null.
        ButterKnife.bind(this);
        // Empty defaults mean a missing extra hides its row instead of failing.
        String bikeNo = "";
        String validity = "";
        String unValidityResult = "";
        String operationTime = "";
        String outStoreTime = "";
        ArrayList<MaterialBean> materialBean = new ArrayList<>();
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra(EXTRA_BIKE_NO)) {
                bikeNo = intent.getStringExtra(EXTRA_BIKE_NO);
            }
            if (intent.hasExtra(EXTRA_OPERATION_TIME)) {
                operationTime = intent.getStringExtra(EXTRA_OPERATION_TIME);
            }
            if (intent.hasExtra(EXTRA_OUT_STORE_TIME)) {
                outStoreTime = intent.getStringExtra(EXTRA_OUT_STORE_TIME);
            }
            if (intent.hasExtra(EXTRA_VALIDITY)) {
                validity = intent.getStringExtra(EXTRA_VALIDITY);
            }
            if (intent.hasExtra(EXTRA_UNVALIDITY_RESULT)) {
                unValidityResult = intent.getStringExtra(EXTRA_UNVALIDITY_RESULT);
            }
            if (intent.hasExtra(EXTRA_MATERIAL_BEAN)) {
                materialBean = intent.getParcelableArrayListExtra(EXTRA_MATERIAL_BEAN);
            }
        }
        // The bike number is formatted into the title string; if the extra is absent, an empty
        // number is used.
        setTitle(getString(R.string.bike_detail_title, bikeNo));
        if (!TextUtils.isEmpty(operationTime)) {
            layoutRepairTime.setVisibility(View.VISIBLE);
            tvRepairTime.setText(operationTime);
        } else {
            layoutRepairTime.setVisibility(View.GONE);
        }

        // Cleared first so no old text is left when the material row ends up hidden.
        tvUseMaterial.setText("");
        if (!CollectionUtils.isEmpty(materialBean)) {
            StringBuilder stringBuilderMaterial = new StringBuilder();
            // For each material, appends name, the multi string and amount, and adds the so_on
            // string after every entry except the last. For example, (A, 2) and (B, 1) give A,
            // multi, 2, so_on, B, multi, 1, so so_on works as a separator between entries.
            for (int i = 0; i < materialBean.size(); i++) {
                MaterialBean temp = materialBean.get(i);
                if (i < materialBean.size() - 1) {
                    stringBuilderMaterial.append(temp.getMaterialName())
                            .append(ResourceUtils.getString(R.string.multi))
                            .append(temp.getAmount()).append(ResourceUtils.getString(R.string.so_on));
                } else {
                    stringBuilderMaterial.append(temp.getMaterialName())
                            .append(ResourceUtils.getString(R.string.multi))
                            .append(temp.getAmount());
                }
            }
            layoutUseMaterial.setVisibility(View.VISIBLE);
            tvUseMaterial.setText(stringBuilderMaterial);
        } else {
            layoutUseMaterial.setVisibility(View.GONE);
        }

        // The out-store time is shown in the take-in time row.
        if (!TextUtils.isEmpty(outStoreTime)) {
            layoutTakeInTime.setVisibility(View.VISIBLE);
            tvTakeInTime.setText(outStoreTime);
        } else {
            layoutTakeInTime.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(validity)) {
            layoutValidity.setVisibility(View.VISIBLE);
            tvValidity.setText(validity);
        } else {
            layoutValidity.setVisibility(View.GONE);
        }
        // The invalidity result row is independent of the validity row, so either, both or neither
        // may be shown.
        if (!TextUtils.isEmpty(unValidityResult)) {
            layoutUnvalidity.setVisibility(View.VISIBLE);
            tvUnvalidityResult.setText(unValidityResult);
        } else {
            layoutUnvalidity.setVisibility(View.GONE);
        }
        AppMethodBeat.o(50728);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Passes the focus change on to the AppMethodBeat tracer after the platform has handled
        // it.
        AppMethodBeat.at(this, hasFocus);
    }

}
