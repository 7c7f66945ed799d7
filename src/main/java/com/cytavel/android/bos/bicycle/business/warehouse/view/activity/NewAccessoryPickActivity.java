/*
 * Screen where the user picks accessories and tools from a tabbed pager, backed by an
 * AccessoryCartPresenter that the factory selects by action code. The static openers pack the
 * action code, limit type, default list and a target accessory into intent extras; init reads them
 * back, builds the presenter and the tab adapter, and may pin or preselect a tab. The pages at
 * positions 1 and 2 are NewCommonAccessoryFragment lists, and getAccessorys, getTools and the save
 * button read their data. A keyboard watcher attached in init hides the save bar while the
 * keyboard is up and is detached in onDestroy.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.business.warehouse.factory.NewAccessoryPickPresenterFactory;
import com.cytavel.android.bos.bicycle.business.warehouse.adapter.NewAccessoryPickTabAdapter;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.AccessoryCartPresenter;
import com.cytavel.android.bos.bicycle.business.warehouse.view.fragment.NewCommonAccessoryFragment;
import com.cytavel.android.bos.bicycle.business.warehouse.view.views.NoScrollViewPager;
import com.cytavel.android.bos.bicycle.util.KeyboardWatcher;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseActivity;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.component.common.widget.indicator.TabPageIndicator;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class NewAccessoryPickActivity extends BaseActivity implements AccessoryCartPresenter.AccessoryCartView {
    /**
     * The openers and init spell out these literal strings instead of using the constants, so the
     * constant values and those literals must stay identical.
     */
    public static final String ACCESSORY_GOTO_ACCESSORY = "accessory_goto_accessory";
    public static final String ACCESSORY_PICK_ACTION_CODE = "accessory_pick_action_code";
    public static final String ACCESSORY_PICK_DEFAULT_DATA = "accessory_pick_default_data";
    public static final String ACCESSORY_PICK_LIMIT_TYPE = "accessory_pick_limit_type";
    private KeyboardWatcher keyboardStateObserver;
    /**
     * Cart contents fetched from the presenter in init; stays null if init returns early.
     */
    private List<AccessoryDetail> mAccessoryDetails;

    /**
     * The numeric annotation values are view ids; ButterKnife.bind in init fills these fields
     * through the generated binding class, so they are null before that call.
     */
    @BindView(2131427651)
    TextView mEtInput;
    private NewAccessoryPickTabAdapter mAdapter;

    @BindView(2131429021)
    TabPageIndicator mTpiTabs;
    @BindView(2131429169)
    TextView mTvCancel;
    @BindView(2131429824)
    NoScrollViewPager mVmpBikeParts;
    private AccessoryCartPresenter mPresenter;

    @BindView(2131429159)
    TextView tvBtnSave;

    @BindView(2131429791)
    View viewBottomLine;

    /**
     * Sets no limit type, so init reads the default 0 and leaves every tab reachable.
     */
    public static void openActivity(Context context, int actionCode) {
        AppMethodBeat.i(86496);
        Intent intent = new Intent(context, NewAccessoryPickActivity.class);
        intent.putExtra("accessory_pick_action_code", actionCode);
        context.startActivity(intent);
        AppMethodBeat.o(86496);
    }

    public static void openActivity(Context context, int actionCode, int limitType) {
        AppMethodBeat.i(86497);
        Intent intent = new Intent(context, NewAccessoryPickActivity.class);
        intent.putExtra("accessory_pick_action_code", actionCode);
        intent.putExtra("accessory_pick_limit_type", limitType);
        context.startActivity(intent);
        AppMethodBeat.o(86497);
    }

    /**
     * Argument order is limitType before actionCode, the reverse of the three-argument
     * openActivity.
     */
    public static void openActivityForResult(Activity activity, int limitType, int actionCode, int requestCode) {
        AppMethodBeat.i(86498);
        Intent intent = new Intent(activity, NewAccessoryPickActivity.class);
        intent.putExtra("accessory_pick_action_code", actionCode);
        intent.putExtra("accessory_pick_limit_type", limitType);
        activity.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(86498);
    }

    public static void openActivityForResult(Activity activity, int limitType, ArrayList<AccessoryDetail> defaultData, int actionCode, int requestCode) {
        AppMethodBeat.i(86499);
        Intent intent = new Intent(activity, NewAccessoryPickActivity.class);
        intent.putExtra("accessory_pick_action_code", actionCode);
        intent.putExtra("accessory_pick_limit_type", limitType);
        intent.putExtra("accessory_pick_default_data", defaultData);
        activity.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(86499);
    }

    /**
     * Sets no limit type; gotoDetail decides the starting tab in init and is also handed to the
     * adapter.
     */
    public static void openActivityForResult(Activity activity, ArrayList<AccessoryDetail> defaultData, AccessoryDetail gotoDetail, int actionCode, int requestCode) {
        AppMethodBeat.i(86500);
        Intent intent = new Intent(activity, NewAccessoryPickActivity.class);
        intent.putExtra("accessory_pick_action_code", actionCode);
        intent.putExtra("accessory_pick_default_data", defaultData);
        intent.putExtra("accessory_goto_accessory", gotoDetail);
        activity.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(86500);
    }

    /**
     * Returns the presenter's cart list as fetched in init, or null if init stopped early.
     */
    public List<AccessoryDetail> getAccessHis() {
        return this.mAccessoryDetails;
    }

    @Override
    public ArrayList<AccessoryDetail> getAccessorys() {
        AppMethodBeat.i(86504);
        // Page 1 holds the accessory list; the result is a new ArrayList, so adding to or removing
        // from it leaves the fragment's own list unchanged.
        NewCommonAccessoryFragment fragment = (NewCommonAccessoryFragment) this.mAdapter.getFragment(1);
        ArrayList list = new ArrayList(fragment.getDataList());
        AppMethodBeat.o(86504);
        return list;
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_new_accessory_pick;
    }

    @Override
    public ArrayList<AccessoryDetail> getTools() {
        AppMethodBeat.i(86505);
        // Page 2 holds the tool list, copied in the same way.
        NewCommonAccessoryFragment fragment = (NewCommonAccessoryFragment) this.mAdapter.getFragment(2);
        ArrayList list = new ArrayList(fragment.getDataList());
        AppMethodBeat.o(86505);
        return list;
    }

    @Override
    public void gotoAccessory(AccessoryDetail detail) {
        AppMethodBeat.i(86503);
        Fragment fragment;
        // Types 0 and 1 belong to page 1 and type 2 to page 2; for example type 1 scrolls the
        // page-1 fragment to the item, then selects tab 1. Any other type, or a page the adapter
        // has not created, does nothing.
        if ((detail.getAccessoryType() == 0) || (detail.getAccessoryType() == 1)) {
            fragment = this.mAdapter.getFragment(1);
            if (fragment != null) {
                ((NewCommonAccessoryFragment) fragment).gotoItem(detail);
                this.mTpiTabs.setCurrentItem(1);
            }
        } else if (detail.getAccessoryType() == 2) {
            fragment = this.mAdapter.getFragment(2);
            if (fragment != null) {
                ((NewCommonAccessoryFragment) fragment).gotoItem(detail);
                this.mTpiTabs.setCurrentItem(2);
            }
        }
        AppMethodBeat.o(86503);
    }

    @Override
    protected void init() {
        AppMethodBeat.i(86501);
        super.init();
        ButterKnife.bind(this);
        // A missing action code reads as 0 and is still passed to the factory.
        int actionCode = getIntent().getIntExtra("accessory_pick_action_code", 0);
        this.mPresenter = NewAccessoryPickPresenterFactory.createNewAccessoryPickPresenter(this, this, actionCode);
        // When the factory returns null, the method stops here and the adapter, cart list and
        // keyboard watcher are never created.
        if (this.mPresenter == null) {
            AppMethodBeat.o(86501);
            return;
        }
        this.mAccessoryDetails = this.mPresenter.getCartAccessories();
        // The adapter receives both the flag for action code 4 and the raw code.
        boolean actionCodeIsFour = actionCode == 4;
        AccessoryDetail gotoDetail = (AccessoryDetail) getIntent().getParcelableExtra("accessory_goto_accessory");
        this.mAdapter = new NewAccessoryPickTabAdapter(getSupportFragmentManager(), actionCodeIsFour, actionCode, this.mPresenter.getToolList(), gotoDetail);
        this.mVmpBikeParts.setAdapter(this.mAdapter);
        // A limit type of 1 or 2 pins the pager to that tab and disables switching
        switch (getIntent().getIntExtra("accessory_pick_limit_type", 0)) {
            case 1:
                this.mTpiTabs.setupWithViewPager(this.mVmpBikeParts, 1);
                this.mTpiTabs.setTabClickable(false);
                this.mVmpBikeParts.setNoScroll(true);
                break;
            case 2:
                this.mTpiTabs.setupWithViewPager(this.mVmpBikeParts, 2);
                this.mTpiTabs.setTabClickable(false);
                this.mVmpBikeParts.setNoScroll(true);
                break;
            // Any other limit value, including the default 0, links tabs and pager normally with
            // switching enabled.
            default:
                this.mTpiTabs.setViewPager(this.mVmpBikeParts);
                break;
        }
        // Keeps up to two pages on each side of the current one alive; from page 0, pages 1 and 2
        // are both kept.
        this.mVmpBikeParts.setOffscreenPageLimit(2);
        // The watcher must be detached later, which onDestroy does.
        this.keyboardStateObserver = KeyboardWatcher.attach(this);
        this.keyboardStateObserver.setKeyboardListener(new KeyboardWatcher.KeyboardListener() {
            @Override
            public void onKeyboardHide() {
                AppMethodBeat.i(86495);
                NewAccessoryPickActivity.this.viewBottomLine.setVisibility(View.VISIBLE);
                NewAccessoryPickActivity.this.tvBtnSave.setVisibility(View.VISIBLE);
                AppMethodBeat.o(86495);
            }

            @Override
            public void onKeyboardShow() {
                AppMethodBeat.i(86494);
                NewAccessoryPickActivity.this.tvBtnSave.setVisibility(View.GONE);
                NewAccessoryPickActivity.this.viewBottomLine.setVisibility(View.GONE);
                AppMethodBeat.o(86494);
            }
        });
        // Repeats the type-to-tab mapping of gotoAccessory, but only selects the tab; positioning
        // the item inside the page is left to the adapter, which received gotoDetail.
        if (gotoDetail != null) {
            if ((gotoDetail.getAccessoryType() != 1) && (gotoDetail.getAccessoryType() != 0)) {
                if (gotoDetail.getAccessoryType() == 2) {
                    this.mTpiTabs.setCurrentItem(2);
                }
            } else {
                this.mTpiTabs.setCurrentItem(1);
            }
        }
        AppMethodBeat.o(86501);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(86508);
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the presenter, with the arguments reordered to data,
        // requestCode, resultCode.
        this.mPresenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(86508);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(86507);
        // The null check covers an init that returned before the watcher was attached, and
        // clearing the field keeps a repeated call harmless.
        if (this.keyboardStateObserver != null) {
            this.keyboardStateObserver.detach();
            this.keyboardStateObserver = null;
        }
        super.onDestroy();
        AppMethodBeat.o(86507);
    }

    @OnClick({2131427651, 2131429169, 2131427994, 2131429159})
    public void onViewClicked(View view) {
        AppMethodBeat.i(86502);
        // Dispatch is by view id: et_input submits the cart, tv_cancel closes the screen, iv_scan
        // clears the cart and tv_btn_save merges both pages.
        int id = view.getId();
        if (id == R.id.et_input) {
            this.mPresenter.submitCart();
        } else if (id == R.id.tv_cancel) {
            // The soft keyboard is hidden before finish() so it does not stay open over the
            // previous screen.
            SystemUtils.hideSoftInput(this);
            finish();
        } else if (id == R.id.iv_scan) {
            this.mPresenter.clearCart();
        } else if (id == R.id.tv_btn_save) {
            SystemUtils.hideSoftInput(this);
            // Unlike getAccessorys and getTools, the fragments' live lists are passed here rather
            // than copies.
            this.mPresenter.mergeAccessories(((NewCommonAccessoryFragment) this.mAdapter.getFragment(1)).getDataList(), ((NewCommonAccessoryFragment) this.mAdapter.getFragment(2)).getDataList());
        }
        AppMethodBeat.o(86502);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports the focus change to the Matrix tracer after the platform handles it.
        AppMethodBeat.at(this, hasFocus);
    }

    public void updateAccessHis(AccessoryDetail detail) {
        AppMethodBeat.i(86506);
        // Only forwards the detail to the presenter's cart; no view state changes here.
        this.mPresenter.addToCart(detail);
        AppMethodBeat.o(86506);
    }
}
