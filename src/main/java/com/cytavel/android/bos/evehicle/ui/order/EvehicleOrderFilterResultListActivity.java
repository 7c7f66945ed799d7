/*
 * Result screen for the order filter: it reads the filter condition placed under
 * "order_status_filter_condition" and hosts a list fragment built from it.
 */
package com.cytavel.android.bos.evehicle.ui.order;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseActivity;
import com.cytavel.android.bos.evehicle.ui.order.model.EvehicleFilterConditionInfo;
import com.cytavel.android.bos.evehicle.ui.order.orderlist.EvehicleOrderFilterResultListFragment;
import com.cytavel.evehicle.R;
import com.sankuai.waimai.router.annotation.RouterUri;

@RouterUri(path = "/rent/order/filter/result")
public class EvehicleOrderFilterResultListActivity extends BaseActivity {

    EvehicleFilterConditionInfo filterCondition;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is null if the screen was started without the extra, and it is passed unchanged to
        // the fragment factory.
        filterCondition = getIntent().getParcelableExtra("order_status_filter_condition");

        setContentView(R.layout.business_evehicle_activity_order_filter_result);

        setupActionBar(true, R.string.evehicle_title_order_filter_result);

        // savedInstanceState is not checked, so this runs on every creation and replaces whatever
        // fragment the container held.
        getSupportFragmentManager().beginTransaction().replace(R.id.evehicle_order_filter_result_container,
                EvehicleOrderFilterResultListFragment.newInstanceWithFilter(filterCondition))
                .commit();
    }
}
