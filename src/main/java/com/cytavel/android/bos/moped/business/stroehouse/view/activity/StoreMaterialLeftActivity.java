/*
 * Stock screen that pages between three lists, material, tools and battery, under a sliding tab
 * strip. Each fragment is created for the depot guid passed in the intent. The top bar's right
 * icon opens a search screen for the same depot. Tab labels and fragments are paired by index when
 * handed to the tab layout.
 */
package com.cytavel.android.bos.moped.business.stroehouse.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.stroehouse.view.fragment.MaterialLeftFragment;
import com.cytavel.android.bos.moped.business.stroehouse.view.fragment.ToolsOrBatteryLeftFragment;
import com.cytavel.android.bos.moped.business.stroehouse.widget.SlidingTabLayout;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;

/**
 * 库存
 */

public class StoreMaterialLeftActivity extends BaseBackActivity {

    public static final String FIRST_CATEGORY_TYPE = "firstCategoryType";
    /**
     * Category codes; tools and battery select which list the shared ToolsOrBatteryLeftFragment
     * loads.
     */
    public static final int FIRST_CATEGORY_MATERIAL = 0;
    public static final int FIRST_CATEGORY_TOOLS = 1;
    public static final int FIRST_CATEGORY_BATTERY = 2;
    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Tab labels, read by index alongside mFragments in material, tools, battery order.
     */
    @BindArray(com.syvoro.ebikemaintain.R.array.store_left_titles)
    public String[] mTitles;
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * Opens without a depot guid, so getStringExtra returns null and both the fragments and the
     * search screen receive null.
     */
    public static void openActivity(Context context) {
        AppMethodBeat.i(47251);
        context.startActivity(new Intent(context, StoreMaterialLeftActivity.class));
        AppMethodBeat.o(47251);
    }

    /**
     * The guid travels under the key storeDepotGuid, which init reads back.
     */
    public static void openActivity(Context context, String depotGuid) {
        AppMethodBeat.i(47252);
        Intent intent = new Intent(context, StoreMaterialLeftActivity.class);
        intent.putExtra("storeDepotGuid", depotGuid);
        context.startActivity(intent);
        AppMethodBeat.o(47252);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_store_material;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(47253);
        super.init();
        ButterKnife.bind(this);
        topBar.setTitle(getString(R.string.store_left));
        String depotGuid = getIntent().getStringExtra("storeDepotGuid");
        // The listener captures depotGuid, so search opens scoped to the same depot as the lists.
        topBar.setOnRightImgActionClickListener(new TopBar.OnRightImgClickListener() {
            @Override
            public void onAction() {
                AppMethodBeat.i(47249);
                StoreLeftSearchActivity.openActivity(StoreMaterialLeftActivity.this, depotGuid);
                AppMethodBeat.o(47249);
            }
        });
        // Insertion order sets the tab order: material first, then tools, then battery.
        mFragments.add(MaterialLeftFragment.getFragmentInstance(depotGuid));
        mFragments.add(ToolsOrBatteryLeftFragment.getFragmentInstance(depotGuid, FIRST_CATEGORY_TOOLS));
        mFragments.add(ToolsOrBatteryLeftFragment.getFragmentInstance(depotGuid,
                FIRST_CATEGORY_BATTERY));
        tabLayout.setViewPager(viewPager, mTitles, this, mFragments);
        // Starts on the material tab.
        tabLayout.setCurrentTab(0);
        AppMethodBeat.o(47253);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
