/*
 * Hosts a tabbed pager of bike-part fragments and returns the parts the user picked. openAct
 * starts it for a result with two accessory lists under separate keys. init attaches a
 * BikePartsTopBarAdapter to the pager, links the tab indicator to it, and records a page view plus
 * a click event for each tab switch. Results from screens started inside the pager are forwarded
 * to the visible all-parts fragment. On confirm, the picks of the common and all-parts fragments
 * are merged without duplicates and set as the result before the activity finishes.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.business.warehouse.adapter.BikePartsTopBarAdapter;
import com.cytavel.android.bos.bicycle.business.warehouse.converter.AccessoryListUtil;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.view.fragment.AllBikePartsFragment;
import com.cytavel.android.bos.bicycle.business.warehouse.view.fragment.CommonBikePartsFragment;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseActivity;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.component.common.widget.indicator.TabPageIndicator;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChoiceBikePartsActivity extends BaseActivity {
    /**
     * These keys are the extras contract with openAct's caller. COMMON_BIKE_PARTS is also the key
     * of the merged result.
     */
    private static final String CHOICED_BIKE_PARTS = "choicedBikeParts";
    private static final String COMMON_BIKE_PARTS = "commonBikeParts";
    private BikePartsTopBarAdapter mAdapter;
    @BindView(2131427973)
    ImageView mIvGoBack;
    @BindView(2131429021)
    TabPageIndicator mTabs;
    @BindView(2131429196)
    TextView mTvConfirm;
    @BindView(2131429824)
    ViewPager mVpBikeParts;

    public static void openAct(Activity activity, ArrayList<AccessoryDetail> arrayList, ArrayList<AccessoryDetail> arrayList2, int i) {
        AppMethodBeat.i(86443);
        Intent intent = new Intent(activity, ChoiceBikePartsActivity.class);
        intent.putParcelableArrayListExtra(COMMON_BIKE_PARTS, arrayList);
        intent.putParcelableArrayListExtra(CHOICED_BIKE_PARTS, arrayList2);
        // Request code i comes back to the caller together with the result set in onConfirmClick.
        activity.startActivityForResult(intent, i);
        AppMethodBeat.o(86443);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_choice_bike_parts;
    }

    @OnClick({2131427973})
    public void goBackClick() {
        AppMethodBeat.i(86445);
        // Finishes without setResult, so the caller sees RESULT_CANCELED and no data.
        finish();
        AppMethodBeat.o(86445);
    }

    @Override
    protected void init() {
        AppMethodBeat.i(86444);
        super.init();
        ButterKnife.bind(this);
        this.mAdapter = new BikePartsTopBarAdapter(getSupportFragmentManager());
        this.mVpBikeParts.setAdapter(this.mAdapter);
        this.mTabs.setViewPager(this.mVpBikeParts);
        this.mTabs.setOnTabSelectedListener(new TabPageIndicator.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int i) {
                AppMethodBeat.i(86442);
                // Tab 0 records addPartCommon and tab 1 records addPartAll; any other index
                // records nothing.
                if (i == 0) {
                    UbtReporter.recordClickEvent(ChoiceBikePartsActivity.this, UbtPageConfig.addPartCommon);
                } else if (i == 1) {
                    UbtReporter.recordClickEvent(ChoiceBikePartsActivity.this, UbtPageConfig.addPartAll);
                }
                AppMethodBeat.o(86442);
            }
        });
        UbtReporter.recordPageView(this, UbtPageConfig.addPart);
        AppMethodBeat.o(86444);
    }

    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        AppMethodBeat.i(86447);
        super.onActivityResult(i, i2, intent);
        // getFragments lists the fragments the manager currently holds, which includes the pager's
        // pages.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AllBikePartsFragment) {
                // The result is passed on only when that fragment is attached and showing;
                // otherwise it is dropped.
                if (fragment.isAdded() && fragment.isVisible()) {
                    ((AllBikePartsFragment) fragment).dealActivityResult(i, i2, intent);
                }
                // only the first AllBikePartsFragment is considered
                break;
            }
        }
        AppMethodBeat.o(86447);
    }

    @OnClick({2131429196})
    public void onConfirmClick() {
        AppMethodBeat.i(86446);
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // With no fragments the click does nothing and the screen stays open.
        if (!CollectionUtils.isEmpty(fragments)) {
            List<AccessoryDetail> arrayList = new ArrayList<>();
            List<AccessoryDetail> arrayList2 = new ArrayList<>();
            Iterator<Fragment> it = fragments.iterator();
            while (it.hasNext()) {
                Fragment fragment = it.next();
                // If several fragments of the same class exist, the last one in the list supplies
                // that list.
                if (fragment instanceof CommonBikePartsFragment) {
                    arrayList = ((CommonBikePartsFragment) fragment).getChoicedBikeParts();
                } else if (fragment instanceof AllBikePartsFragment) {
                    arrayList2 = ((AllBikePartsFragment) fragment).getChoicedBikeParts();
                }
            }
            // All-parts picks are appended to the common list unless containsAccessory already
            // finds them there. For example, common [A, B] and all [B, C] give [A, B, C], in that
            // order.
            Iterator<AccessoryDetail> it2 = arrayList2.iterator();
            while (it2.hasNext()) {
                AccessoryDetail accessoryDetail = it2.next();
                if (!AccessoryListUtil.containsAccessory(arrayList, accessoryDetail)) {
                    arrayList.add(accessoryDetail);
                }
            }
            Intent intent = new Intent();
            // The raw cast needs the list to be an ArrayList at runtime, as it is when no
            // CommonBikePartsFragment was found. Any other List type returned by the fragment
            // would throw ClassCastException here.
            intent.putParcelableArrayListExtra(COMMON_BIKE_PARTS, (ArrayList) arrayList);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        AppMethodBeat.o(86446);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
