/*
 * Base support-library fragment that logs each lifecycle callback and turns the framework's
 * resume, stop, hidden-change and pager visibility-hint calls into simpler hooks for subclasses.
 * Subclasses supply a layout id through getContentView and set up their views in init.
 * onCreateView inflates the layout, records the view so requireView works during init, then calls
 * initPrepare. The show and hide hooks fire only when isCanHandleActivityLife finds this fragment
 * and every BaseFragment ancestor added and not hidden. Hidden changes are also pushed down to
 * child fragments that are currently shown.
 */
package com.cytavel.android.bos.publicbundle.fragment.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.android.component.common.log.Logger;

import java.util.List;

public abstract class BaseFragment extends Fragment implements KeyBackListener {

    /**
     * Holds the full class name, so each subclass gets its own value.
     */
    public final String tag = getClass().getName();
    /**
     * Request code that FragmentTransactions.add attaches when it makes the hidden fragment the
     * target of the newly added one.
     */
    public static final int TARGET_REQUEST = 803;
    private View rootView;

    private boolean isPrepared = false;//是否已经加载好结构
    private boolean isFirstUserVisible = true;//区分是否是第一次显示viewpager
    private boolean isFirstUserInVisible = true;//区分是否是第一次不可见

    /**
     * Cleared only in onResume, and only when the resume is actually delivered, so the first such
     * onFragmentShow receives true. onHiddenChanged passes the flag on without clearing it.
     */
    private boolean isFirstVisible = true;

    protected void firstVisiableToUser() {
    }

    /**
     * Forwards this fragment's hide or show to each added child that is not itself hidden, so
     * nested fragments run their own hooks. Children that are already hidden are skipped, because
     * their visibility does not change.
     */
    private void handlerHideChange(boolean hidden) {
        List<Fragment> fm = getChildFragmentManager().getFragments();
        if (fm.size() > 0) {
            for (Fragment f : fm) {
                if (f == null) continue;
                if (f.isAdded()) {
                    if (!f.isHidden()) {
                        f.onHiddenChanged(hidden);
                    }
                }
            }
        }
    }

    protected void onFragmentHide(boolean isStop, boolean isHide) {
    }

    protected void onFragmentShow(boolean isFirstVisible, boolean isResume, boolean isHide) {
    }

    public void visiableToUser() {
    }

    public void firstInVisiableToUser() {

    }

    public void inVisiableToUser() {
    }


    protected abstract int getContentView();

    protected void init(View rootView) {

    }

    /**
     * Fires firstVisiableToUser on its second call, whichever of onCreateView or
     * setUserVisibleHint(true) comes first. Example: if the hint arrives before the view exists,
     * that call only sets isPrepared. The call from onCreateView then fires the hook, after init
     * has set up the views.
     */
    protected void initPrepare() {
        if (isPrepared) {
            firstVisiableToUser();
            isFirstUserVisible = false;
        } else {
            isPrepared = true;
        }
    }

    @Override
    public boolean onKeyBack() {
        return false;
    }

    public void dealActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * Walks up the parent chain and returns true only if this fragment and every BaseFragment
     * ancestor are added and not hidden. A parent that is not a BaseFragment ends the walk with
     * true, without checking this fragment's own state.
     */
    public boolean isCanHandleActivityLife() {
        Fragment fragment = getParentFragment();
        if (fragment == null) {
            return isAdded() && !isHidden();
        } else if (fragment instanceof BaseFragment) {
            return ((BaseFragment) fragment).isCanHandleActivityLife() && isAdded() && !isHidden();
        } else {
            return true;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Logger.logInfo("FragmentLifeCircle " + getClass().getSimpleName() + " onAttach");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.logInfo("FragmentLifeCircle " + getClass().getSimpleName() + " onCreate");
    }

    @Nullable
    /** The view inflated in onCreateView, which init and the subclasses reach before getView has it. */
    private View contentView;

    /** The fragment's view; inside init (before onCreateView returns) the one just inflated. */
    public final View requireView() {
        View view = getView() != null ? getView() : contentView;
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " has no view yet.");
        }
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the layout_ attributes on the XML root are not applied. contentView
        // is stored before init so that requireView can return it there, since getView stays null
        // until this method returns.
        View view = inflater.inflate(getContentView(), null);
        contentView = view;
        init(view);
        initPrepare();
        Logger.logInfo("FragmentLifeCircle " + getClass().getSimpleName() + " onCreateView");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.logInfo("FragmentLifeCircle " + getClass().getSimpleName() + " onDestroyView");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Logger.logInfo("FragmentLifeCircle " + getClass().getSimpleName() + " onDetach");
    }

    @Override
    @Instrumented
    public void onHiddenChanged(boolean hidden) {
        ClickTracker.trackHiddenChanged(BaseFragment.this, hidden);
        super.onHiddenChanged(hidden);
        // Children are notified before this fragment's own hide or show hook runs.
        handlerHideChange(hidden);
        if (hidden) {
            onFragmentHide(false, true);
        } else {
            // isVisible is also false while the fragment is detached or has no view, so showing
            // such a fragment fires no hook.
            if (isVisible()) {
                onFragmentShow(isFirstVisible, false, true);
            }
        }
        Logger.logInfo("FragmentLifeCircle " + getClass().getSimpleName() + " onHiddenChanged");
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.logInfo("FragmentLifeCircle " + getClass().getSimpleName() + " onPause");
    }

    @Override
    @Instrumented
    public void onResume() {
        ClickTracker.trackResume(BaseFragment.this);
        super.onResume();
        // A fragment resumed while hidden, or under a hidden BaseFragment parent, gets no
        // onFragmentShow and keeps isFirstVisible. A later unhide goes through onHiddenChanged
        // instead.
        if (isCanHandleActivityLife()) {
            onFragmentShow(isFirstVisible, true, false);
            isFirstVisible = false;
        }

        Logger.logInfo("FragmentLifeCircle " + getClass().getSimpleName() + " onResume");
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.logInfo("FragmentLifeCircle " + getClass().getSimpleName() + " onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stop hooks follow the same gate, so a hidden fragment is not told it was hidden a second
        // time by onStop.
        if (isCanHandleActivityLife()) onFragmentHide(true, false);
        Logger.logInfo("FragmentLifeCircle " + getClass().getSimpleName() + " onStop");
    }

    @Override
    @Instrumented
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        ClickTracker.trackViewCreated(BaseFragment.this, view, savedInstanceState);
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        // A clickable root consumes touches, so taps on empty areas do not fall through to a
        // fragment stacked underneath in the same container.
        rootView.setClickable(true);
        Logger.logInfo("FragmentLifeCircle " + getClass().getSimpleName() + " onViewCreated");
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        Logger.logInfo("FragmentLifeCircle " + getClass().getSimpleName() + " onViewStateRestored");
    }

    @Override
    @Instrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        ClickTracker.trackUserVisibleHint(BaseFragment.this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);

        // Pagers such as ViewPager call this. The first true hint goes to initPrepare and later
        // ones to visiableToUser, while the first false hint gets its own hook.
        if (isVisibleToUser) {
            if (isFirstUserVisible) {
                initPrepare();
            } else {
                visiableToUser();
            }
        } else {
            if (isFirstUserInVisible) {
                isFirstUserInVisible = false;
                firstInVisiableToUser();
            } else {
                inVisiableToUser();
            }
        }
    }
}
