/*
 * Shows salary statistics in one of two modes, chosen by whether the launching intent carries
 * extras. With no extras it shows the signed-in user's own statistics. If that user holds the
 * subordinate-salary permission, it inflates a tabbed top bar that swaps the content area between
 * the own-salary fragment and a second fragment; otherwise it uses the plain TopBar. With extras,
 * which start() always supplies, it shows one subordinate's statistics under a TopBar titled with
 * that subordinate's name. Both own-salary layouts offer an action that opens the salary
 * explanation page and records a click event.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.salary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewStub;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.config.auth.BikeAuth;
import com.cytavel.android.bos.bicycle.helper.UrlResolver;
import com.cytavel.android.bos.bicycle.helper.UserRoleUtils;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.WebActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.salary.SalaryStatisticsFragment;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.workordernew.CommonCheckFragment;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.publicbundle.fragment.base.FragmentTransactions;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.bicyclemaintain.R;
import com.raizlabs.android.dbflow.annotation.NotNull;

public class SalaryStatisticsActivity extends BaseActivity {

    /**
     * Both fragments are created once and kept, so the tab handlers reuse the same instances on
     * every switch. subordinateFragment stays null unless the permission check in
     * setupSelfStatistics passes, and only then are the handlers that read it attached.
     */
    private Fragment salaryFragment;
    private Fragment subordinateFragment;

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_salary_statistics;
    }

    @Override
    protected void init() {
        super.init();
        Bundle extras = getIntent().getExtras();
        // Any non-null extras bundle selects subordinate mode, even one without the subordinate
        // keys; in that case both values fall back to empty strings.
        if (extras == null) {
            setupSelfStatistics();
        } else {
            setupSubordinate(extras);
        }
    }

    private void setupSelfStatistics() {
        UserInfo userInfo = BicycleApp.getInstance().getUserDBAccessor().getUserInfo();

        // The own-salary fragment goes into fl_content before the top bar is chosen, so the
        // content is the same whichever bar follows.
        salaryFragment = SalaryStatisticsFragment.newInstance(userInfo.getGuid());
        FragmentTransactions.replace(this, salaryFragment, SalaryStatisticsFragment.class.getName(),
                R.id.fl_content);
        if (UserRoleUtils.hasRole(userInfo, Integer.valueOf(BikeAuth.MaintUsersUbordinateSalaryStatistics.code))) {
            subordinateFragment = CommonCheckFragment.CheckFragmentFactory
                    .newInstance(2);
            // ViewStub.inflate can succeed only once, because the stub removes itself from the
            // layout, so this branch must run at most once per activity.
            View view = ((ViewStub) findViewById(R.id.top_bar_with_tab)).inflate();
            view.findViewById(R.id.right_action_salary_illustrate)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showIllustrate();
                        }
                    });
            view.findViewById(R.id.title_back_img).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            final View mySalaryTab = view.findViewById(R.id.title_my_salary);
            final View subordinateSalaryTab = view.findViewById(R.id.title_subordinate_salary);
            // The initial tab state matches the fragment already shown: my-salary is highlighted
            // and selected, and the other tab is left unselected.
            mySalaryTab.setBackgroundResource(R.drawable.business_bicycle_shape_bg_w_gg_radius_5);
            mySalaryTab.setSelected(true);

            mySalaryTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the tab that is already shown returns early, so the same fragment is
                    // not replaced with itself.
                    if (mySalaryTab.isSelected()) {
                        return;
                    }
                    mySalaryTab.setBackgroundResource(
                            R.drawable.business_bicycle_shape_bg_w_gg_radius_5);
                    subordinateSalaryTab.setBackgroundResource(R.color.color_topbar);
                    mySalaryTab.setSelected(true);
                    subordinateSalaryTab.setSelected(false);
                    FragmentTransactions.replace(getSupportFragmentManager(), salaryFragment,
                            salaryFragment.getClass().getName(), R.id.fl_content);
                }
            });

            subordinateSalaryTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (subordinateSalaryTab.isSelected()) {
                        return;
                    }
                    // Both tabs swap backgrounds and selected flags together, keeping exactly one
                    // selected, which the early-return checks rely on.
                    mySalaryTab.setBackgroundResource(R.color.color_topbar);
                    mySalaryTab.setSelected(false);
                    subordinateSalaryTab.setSelected(true);
                    subordinateSalaryTab.setBackgroundResource(
                            R.drawable.business_bicycle_shape_bg_w_gg_radius_5);

                    FragmentTransactions
                            .replace(getSupportFragmentManager(), subordinateFragment,
                                    subordinateFragment.getClass().getName(), R.id.fl_content);
                }
            });
        } else {
            // Users without the permission get the plain TopBar with the explanation action, and
            // the tabbed stub stays uninflated.
            setupTopBar(true, getString(R.string.my_salary));
        }
    }

    private void setupSubordinate(@NotNull Bundle bundle) {
        // Bundle.getString with a default returns the default both for a missing key and for a key
        // stored as null, so a null guid or name from start() arrives here as an empty string.
        String guid = bundle.getString(EXTRA_KEY_SUBORDINATE_GUID, "");
        setupTopBar(false, bundle.getString(EXTRA_KEY_SUBORDINATE_NAME, ""));
        FragmentTransactions
                .replace(this, SalaryStatisticsFragment.newSubordinateInstance(guid, true),
                        SalaryStatisticsFragment.class.getName(), R.id.fl_content);
    }

    private void setupTopBar(boolean isMySalary, String title) {
        TopBar top_bar = (TopBar) findViewById(R.id.top_bar);
        top_bar.setVisibility(View.VISIBLE);
        // Only the own-salary view gets the explanation action; a subordinate's view shows just
        // the title and the back action.
        if (isMySalary) {
            top_bar.setOnRightActionClickListener(new TopBar.OnRightActionClickListener() {
                @Override
                public void onAction() {
                    showIllustrate();
                }
            });
            top_bar.setRightAction(R.string.salary_illustrate);
        }
        top_bar.setTitle(title);
        top_bar.setOnLeftClickListener(new TopBar.OnLeftClickListener() {
            @Override
            public void onAction() {
                finish();
            }
        });
    }

    private void showIllustrate() {
        // UrlResolver builds the page address from a fixed query string, and the click is recorded
        // under the salary statistics rules page config after the web activity is started.
        WebActivity
                .startWithTitle(this, getString(R.string.salary_illustrate), UrlResolver
                        .resolveAppUrl("guid=65f69deb7db34d849383ba21309ecb93"));
        UbtReporter.recordClickEvent(this, UbtPageConfig.salaryStatsRules);
    }

    /**
     * start() and setupSubordinate share these keys; changing the key on one side alone leaves the
     * name and guid as empty strings.
     */
    private static final String EXTRA_KEY_SUBORDINATE_GUID = "extra_key_subordinate_guid";
    private static final String EXTRA_KEY_SUBORDINATE_NAME = "extra_key_subordinate_name";

    public static void start(Context context, String subordinateGuid, String subordinateName) {
        Intent intent = new Intent(context, SalaryStatisticsActivity.class);
        // Both extras are always put, so any activity started here runs in subordinate mode.
        intent.putExtra(EXTRA_KEY_SUBORDINATE_GUID, subordinateGuid);
        intent.putExtra(EXTRA_KEY_SUBORDINATE_NAME, subordinateName);
        context.startActivity(intent);
    }
}
