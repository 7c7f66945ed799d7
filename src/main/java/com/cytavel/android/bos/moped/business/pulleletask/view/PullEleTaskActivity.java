/*
 * Tabbed list screen. init builds five PullEleTaskFragment pages, created with arguments 1 to 5,
 * and hands them, with titles from the pull_ele_list_tab string array, to SlidingTabLayout, which
 * drives the ViewPager. Titles are matched to pages by index, so the array's order has to follow
 * the fragments' order.
 */
package com.cytavel.android.bos.moped.business.pulleletask.view;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.stroehouse.widget.SlidingTabLayout;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;

public class PullEleTaskActivity extends BaseBackActivity {

    private SlidingTabLayout mSlidingTab;
    private ViewPager mViewPager;
    private String[] mTitles;
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    public PullEleTaskActivity() {
        AppMethodBeat.i(46207);
        AppMethodBeat.o(46207);
    }

    public static void openActivityWithNewTask(Context context) {
        AppMethodBeat.i(46208);
        Intent intent = new Intent(context, PullEleTaskActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets this activity be started from a Context that is not an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        AppMethodBeat.o(46208);
    }


    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_pull_ele_task;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(46209);
        super.init();
        ButterKnife.bind(this);
        setTitle(getResources().getString(R.string.pull_ele_title));
        mViewPager = findViewById(R.id.view_pager);
        mSlidingTab = findViewById(R.id.sliding_tab);
        mTitles = getResources().getStringArray(R.array.pull_ele_list_tab);
        mFragments.add(PullEleTaskFragment.newInstance(1));
        mFragments.add(PullEleTaskFragment.newInstance(2));
        mFragments.add(PullEleTaskFragment.newInstance(3));
        mFragments.add(PullEleTaskFragment.newInstance(4));
        mFragments.add(PullEleTaskFragment.newInstance(5));
        mSlidingTab.setViewPager(mViewPager, mTitles, this, mFragments);
        // Opens on the first page, the fragment created with 1.
        mSlidingTab.setCurrentTab(0);
        AppMethodBeat.o(46209);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports window focus changes to the AppMethodBeat tracer after the normal handling.
        AppMethodBeat.at(this, hasFocus);
    }
}
