/*
 * Runs the home screen as the passive view of a menu contract. init binds the views, builds a
 * HomePresenter and menu adapter and asks the presenter to refresh the menus; the presenter then
 * pushes state back through the MenuView callbacks for the title, menu items, loading areas, edit
 * mode and auth configs. Taps on bound views and grid items become presenter calls, and lifecycle
 * events and activity results are forwarded to the same presenter field, which is nulled on
 * destroy. Most methods wrap their body in an AppMethodBeat.i/o tracing pair, and each exit path
 * must call o.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.base.BaseActivity;
import com.cytavel.android.bos.moped.business.userauthor.UserAuthorView;
import com.syvoro.ebikemaintain.config.auth.UserAuthConfig;
import com.cytavel.android.bos.moped.configuration.EbikeConfigManager;
import com.cytavel.android.bos.moped.model.uimodel.MenuItem;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.presenter.contract.menu.MenuContract;
import com.cytavel.android.bos.moped.presentation.homepage.HomePresenter;
import com.cytavel.android.bos.moped.presentation.ui.adapter.MenuAdapter;
import com.cytavel.android.bos.moped.presentation.ui.view.OnWorkView;
import com.cytavel.android.bos.moped.tracking.BosTrackingEvents;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.DropTextMenuPopupView;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.android.component.common.widget.draggridview.DragGridView;
import com.cytavel.bos.moped.business.MopedBusinessLocator;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.sankuai.waimai.router.annotation.RouterPage;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * The RouterPage annotation maps this activity to the router path shown.
 */
@RouterPage(path = "/moped/main")
public class MainActivity2 extends BaseActivity implements MenuContract.MenuView {
    /**
     * These view fields are filled by MainActivity2_ViewBinding when ButterKnife.bind runs in init
     * and are cleared again on unbind, so they are null before init.
     */
    @BindView(2131429248)
    TextView currentTime;
    @BindView(2131427435)
    LinearLayout bikeCityLayout;
    @BindView(2131427434)
    TextView bikeCityTV;
    @BindView(2131428479)
    OnWorkView onWorkTimeLay;
    @BindView(2131428402)
    DragGridView menuGridView;
    @BindView(2131428948)
    TextView titleTV;
    @BindView(2131428407)
    View messageHintView;
    @BindView(2131428404)
    RelativeLayout menuLayout;
    @BindView(2131428401)
    TextView menuEditTV;
    @BindView(2131428825)
    RelativeLayout startWorkLay;
    /**
     * Inflated at most once, on the first title tap that reaches the menu code, because a ViewStub
     * cannot be inflated a second time.
     */
    @BindView(2131429903)
    ViewStub dropMenuViewStub;

    private MenuAdapter menuAdapter;
    private MenuContract presenter;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at 0 makes
     * the first press always show the toast.
     */
    private long lastBackPressTime = 0L;

    /**
     * Created lazily from dropMenuViewStub and reused afterward; it stays null until the first
     * eligible title tap, which is why dismissDropMenu checks it.
     */
    private DropTextMenuPopupView<AuthConfigOption> dropMenu;

    /**
     * Hides the auth-config drop menu if it exists; before it has been created this does nothing.
     */
    private void dismissDropMenu() {
        AppMethodBeat.i(53216);
        if (dropMenu != null) {
            dropMenu.hide();
        }
        AppMethodBeat.o(53216);
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP clears the activities above an instance of this activity already in
     * the task, rather than stacking another copy on top.
     */
    public static void start(Context context) {
        AppMethodBeat.i(53196);
        Intent localIntent = new Intent(context, MainActivity2.class);
        localIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(localIntent);
        AppMethodBeat.o(53196);
    }

    /**
     * Bound to the message view by the binding class and forwards to the presenter's
     * openSettingsPage.
     */
    @OnClick({2131428406})
    public void OnMessageClick() {
        AppMethodBeat.i(53208);
        this.presenter.openSettingsPage();
        AppMethodBeat.o(53208);
    }

    @Override
    public void showTitle(String message) {
        AppMethodBeat.i(53205);
        // An empty or null title hides the whole city layout rather than leaving a blank label.
        if (TextUtils.isEmpty(message)) {
            bikeCityLayout.setVisibility(View.GONE);
        } else {
            bikeCityLayout.setVisibility(View.VISIBLE);
            bikeCityTV.setText(message);
        }
        AppMethodBeat.o(53205);
    }

    @Override
    public void showMenuItems(List<MenuItem> items) {
        AppMethodBeat.i(53206);
        // The adapter's source is replaced, and notifyDataSetChanged then makes the grid redraw
        // from it.
        menuAdapter.updateSource(items);
        menuAdapter.notifyDataSetChanged();
        AppMethodBeat.o(53206);
    }

    @Override
    public void setMenuEnabled(boolean enable) {
        AppMethodBeat.i(53207);
        messageHintView.setVisibility(enable ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(53207);
    }

    @Override
    public void showOptions(String[] dates) {
        AppMethodBeat.i(53212);
        onWorkTimeLay.refreshWorkTime(dates);
        AppMethodBeat.o(53212);
    }

    @Override
    public void setSubtitle(String title) {
        AppMethodBeat.i(53209);
        titleTV.setText(title);
        AppMethodBeat.o(53209);
    }

    @Override
    public void showAuthConfigs(final List<UserAuthConfig> authConfigs) {
        AppMethodBeat.i(53210);
        // The title becomes a drop-down only when there are two or more configs: centered text, a
        // pull-down icon on the right 8dp from the text, and a click listener. With zero or one
        // config the title is left untouched.
        if (authConfigs.size() > 1) {
            titleTV.setGravity(Gravity.CENTER);
            titleTV.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ResourceUtils.getDrawable(R.drawable.business_moped_pull_down), null);
            titleTV.setCompoundDrawablePadding(ScreenUtils.dpToPx(this, 8f));
            titleTV.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    AppMethodBeat.i(53194);
                    ClickTracker.trackClick(v);
                    // When the presenter's hasPermission returns true, the tap does nothing; the o
                    // call before return keeps the trace pair balanced.
                    if (presenter.hasPermission()) {
                        AppMethodBeat.o(53194);
                        return;
                    }
                    // Options are rebuilt on every tap from the list captured when showAuthConfigs
                    // ran, with one AuthConfigOption per config in the same order.
                    List<AuthConfigOption> options = new ArrayList<>();
                    for (UserAuthConfig userAuthConfig : authConfigs) {
                        AuthConfigOption option = new AuthConfigOption();
                        option.config = userAuthConfig;
                        options.add(option);
                    }
                    // On the first tap the stub is inflated, the popup is looked up, the item
                    // callback is attached once, and the menu is then filled and shown.
                    if (dropMenu == null) {
                        View dropMenuLayout = dropMenuViewStub.inflate();
                        dropMenu = dropMenuLayout.findViewById(R.id.drop_text_menu_view);
                        dropMenu.setCallback(new DropTextMenuPopupView.OnMenuItemClickListener() {
                            @Override
                            public void onClickMenuItem(int position, Object object) {
                                AppMethodBeat.i(53193);
                                // The cast holds because every option passed to setMenuOptions is
                                // an AuthConfigOption.
                                handleMenuItemClick(position, (AuthConfigOption) object);
                                AppMethodBeat.o(53193);
                            }

                            public void handleMenuItemClick(int position, AuthConfigOption object) {
                                AppMethodBeat.i(53192);
                                // The chosen config goes to the presenter first, and the menu is
                                // hidden afterward.
                                presenter.openAuthConfig(object.config);
                                dismissDropMenu();
                                AppMethodBeat.o(53192);
                            }
                        });
                        dropMenu.setMenuOptions(options);
                        dropMenu.show();
                    } else {
                        // Later taps toggle the menu: a showing menu is hidden, and a hidden one
                        // gets fresh options and is shown again.
                        if (dropMenu.isShowing()) {
                            dismissDropMenu();
                        } else {
                            dropMenu.setMenuOptions(options);
                            dropMenu.show();
                        }
                    }
                    AppMethodBeat.o(53194);
                }
            });
        }
        AppMethodBeat.o(53210);
    }

    @Override
    public void setLoading(boolean isLoading) {
        AppMethodBeat.i(53211);
        // The two areas alternate, so exactly one is visible: true hides startWorkLay and shows
        // menuLayout, and false does the opposite.
        startWorkLay.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        menuLayout.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(53211);
    }

    @Override
    public void showMessage22(String text) {
        AppMethodBeat.i(53215);
        // Empty or null text keeps whatever currentTime already showed.
        if (!TextUtils.isEmpty(text)) {
            currentTime.setText(text);
        }
        AppMethodBeat.o(53215);
    }

    @Override
    public void setRefreshing(boolean isNeedRefresh) {
        AppMethodBeat.i(53218);
        // true enables long clicks on the grid and turns the edit button into the done label in
        // color_B; false disables them and restores the edit label in color_M.
        if (isNeedRefresh) {
            menuGridView.enableLongClick();
            menuEditTV.setTextColor(ResourceUtils.getColor(R.color.color_B));
            menuEditTV.setText(getString(R.string.done));
        } else {
            menuGridView.disableLongClick();
            menuEditTV.setTextColor(ResourceUtils.getColor(R.color.color_M));
            menuEditTV.setText(getString(R.string.edit));
        }
        AppMethodBeat.o(53218);
    }

    @Override
    public void setButtonVisible(boolean hasRight) {
        AppMethodBeat.i(53213);
        onWorkTimeLay.refreshTaskTargetVisible(hasRight);
        AppMethodBeat.o(53213);

    }

    @Override
    public void setCheckable(boolean isVisible) {
        AppMethodBeat.i(53214);
        onWorkTimeLay.refreshAssignedTaskVisible(isVisible);
        AppMethodBeat.o(53214);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_main_2;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(53197);
        // super.init runs first and ButterKnife.bind then fills the view fields; every line below
        // uses those fields, so the bind must stay ahead of them.
        super.init();
        ButterKnife.bind(this);
        // The presenter and adapter are created before onRefreshMenus, so a callback into
        // showMenuItems made during that refresh finds menuAdapter already set.
        presenter = new HomePresenter(this, this);
        menuAdapter = new MenuAdapter();
        menuGridView.setAdapter(menuAdapter);
        // The hint stays hidden until the presenter calls setMenuEnabled(true).
        messageHintView.setVisibility(View.GONE);
        presenter.onRefreshMenus();
        UbtUtil.trackEvent(this, BosTrackingEvents.homePagePv);
        // If the business service returns an author view, it is shown inside authorContainView; a
        // null result skips this block entirely.
        final FrameLayout authorLayout = MainActivity2.this.findViewById(R.id.authorContainView);
        final UserAuthorView authorView = MopedBusinessLocator.getMopedBusinessService().getUserAuthorController(this);
        if (authorView != null) {
            authorView.show(this, authorLayout, new UserAuthorView.ActionListener() {
                @Override
                public void onConfirm() {
                    AppMethodBeat.i(53187);
                    showLoading(false, true);
                    AppMethodBeat.o(53187);
                }

                @Override
                public void onCancel() {
                    AppMethodBeat.i(53188);
                    hideLoading();
                    AppMethodBeat.o(53188);
                }

                @Override
                public void onSkip() {
                    AppMethodBeat.i(53189);
                    // On skip an alert is shown; confirming it dismisses the author view, and no
                    // cancel listener is given.
                    showAlert("", "", "系统繁忙，请稍后再试", "刷新", "", new AlertView.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            AppMethodBeat.i(53186);
                            authorView.dismiss();
                            AppMethodBeat.o(53186);
                        }
                    }, null);
                    AppMethodBeat.o(53189);

                }
            });
        }
        AppMethodBeat.o(53197);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(53220);
        // super handles the result first, then the presenter receives the same request code,
        // result code and data.
        super.onActivityResult(requestCode, resultCode, data);
        this.presenter.handleActivityResult(requestCode, resultCode, data);
        AppMethodBeat.o(53220);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        AppMethodBeat.i(53198);
        // presenter is assigned only in init, so init must already have run by this point or
        // presenter.onCreate fails on null; the ebike config sync then starts with this activity
        // as context.
        super.onCreate(bundle);
        presenter.onCreate();
        EbikeConfigManager.syncEbikeConfig(this);
        AppMethodBeat.o(53198);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(53221);
        super.onDestroy();
        // presenter is nulled after its onDestroy, and the null check skips the call when it is
        // already null.
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
        AppMethodBeat.o(53221);
    }

    @OnClick({2131428401})
    public void onEditMenuClick() {
        AppMethodBeat.i(53217);
        // Hands the adapter's current item list to the presenter's showMenus.
        presenter.showMenus(menuAdapter.getDataSource());
        AppMethodBeat.o(53217);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        AppMethodBeat.i(53219);
        boolean result;
        // Only the press of the back key is handled here.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            // Two presses within 3000 ms exit the app. For example, a press at 10000 ms gives
            // 10000 - 0 > 3000, so the toast shows and 10000 is stored; a press at 12500 ms gives
            // 2500, so exitApp runs. A gap of exactly 3000 also exits.
            if (System.currentTimeMillis() - lastBackPressTime > 3000L) {
                toast(R.string.msg_exit_app);
                lastBackPressTime = System.currentTimeMillis();
            } else {
                MopedApp.exitApp(this);
            }
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        AppMethodBeat.o(53219);
        return result;
    }

    @OnItemClick({2131428402})
    public void onMenuClick(int position) {
        AppMethodBeat.i(53204);
        // The item at the tapped position is cast to MenuItem, and its class and tag are passed to
        // openPage.
        MenuItem item = (MenuItem) menuAdapter.getItem(position);
        presenter.openPage(item.getClazz(), item.getTag());
        AppMethodBeat.o(53204);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(53199);
        // Each lifecycle step calls super first and then forwards to the presenter.
        super.onResume();
        this.presenter.onResume();
        AppMethodBeat.o(53199);
    }

    @Override
    protected void onStop() {
        AppMethodBeat.i(53200);
        super.onStop();
        this.presenter.onStop();
        AppMethodBeat.o(53200);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports the focus change to the trace library through at instead of an i/o pair.
        AppMethodBeat.at(this, hasFocus);
    }

    @OnClick({2131427435})
    public void selectBikeCity() {
        AppMethodBeat.i(53201);
        // Tapping the city layout calls the presenter's openLoginPage.
        this.presenter.openLoginPage();
        AppMethodBeat.o(53201);
    }

    @OnClick({2131428825})
    public void startWorkClick() {
        AppMethodBeat.i(53202);
        // Confirming calls openHelpPage and records the start-work tracking event; no listener
        // runs on cancel.
        showAlert("", getString(R.string.prompt),
                getString(R.string.msg_makesure_start_work),
                getString(R.string.confirm), getString(R.string.cancel), new AlertView.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        AppMethodBeat.i(53190);
                        presenter.openHelpPage();
                        UbtUtil.trackEvent(MainActivity2.this, BosTrackingEvents.bikeStartWorkClick);
                        AppMethodBeat.o(53190);
                    }
                }, null);
        AppMethodBeat.o(53202);
    }

    @OnClick({2131429940})
    public void workOffClick() {
        AppMethodBeat.i(53203);
        // Confirming calls openMessageCenter and records the end-work tracking event; no listener
        // runs on cancel.
        showAlert("", getString(R.string.prompt),
                getString(R.string.msg_makesure_off_work),
                getString(R.string.confirm), getString(R.string.cancel), new AlertView.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        AppMethodBeat.i(53191);
                        presenter.openMessageCenter();
                        UbtUtil.trackEvent(MainActivity2.this, BosTrackingEvents.bikeEndWorkClick);
                        AppMethodBeat.o(53191);
                    }
                }, null);
        AppMethodBeat.o(53203);
    }

    /**
     * Wraps one UserAuthConfig as a drop-menu entry; config must be set before the entry is shown,
     * because getText reads it.
     */
    public static final class AuthConfigOption extends DropTextMenuPopupView.MenuItem {
        public UserAuthConfig config;

        @Override
        public String getText() {
            AppMethodBeat.i(53195);
            String text = config.getMenuText();
            AppMethodBeat.o(53195);
            return text;
        }

    }

}
