/*
 * Shows one fragment inside a container view and hides the other fragments attached there. Every
 * public entry point funnels into showFragmentInternal, which scans the manager's fragments for
 * one with the exact class and tag whose view sits in the container. If none is found it creates
 * one through Fragment.instantiate, lets an optional callback touch it and merges extra arguments.
 * It then builds a single transaction that hides the rest and adds, replaces or shows the target.
 * The convenience methods only fix defaults: add mode, no back stack and no animations.
 */
package com.cytavel.android.bos.publicbundle.util.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.ViewGroup;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class FragmentManagementUtil {

    /**
     * 隐藏当前容器中的其他 fragment，如果没有当前的 fragment，就新建一个，方式是 add
     */
    public static Fragment showFragmentByClass(Context context, FragmentManager fragmentManager, int container, @NonNull Class<? extends Fragment> clz, boolean commitNow) {
        AppMethodBeat.i(831);
        // Uses the class's canonical name as the tag, so repeated calls with the same class find
        // the earlier instance; no arguments and no callback are passed.
        Fragment fragment = showFragmentWithCallback(context, fragmentManager, container, clz, clz.getCanonicalName(), null, commitNow, null);
        AppMethodBeat.o(831);
        return fragment;
    }

    /**
     * Same as showFragmentWithCallback without a callback: add mode, no back stack, no custom
     * animations.
     */
    public static Fragment showFragment(Context context, FragmentManager fragmentManager, int container, @NonNull Class<? extends Fragment> clz, String tag, Bundle bundle, boolean commitNow) {
        AppMethodBeat.i(832);
        Fragment fragment = showFragmentAddOrReplace(context, fragmentManager, container, clz, tag, bundle, commitNow, true, null);
        AppMethodBeat.o(832);
        return fragment;
    }

    public static Fragment showFragmentWithCallback(Context context, FragmentManager fragmentManager, int container, @NonNull Class<? extends Fragment> clz, String tag, Bundle bundle, boolean commitNow, FragmentCallback callback) {
        AppMethodBeat.i(833);
        Fragment fragment = showFragmentAddOrReplace(context, fragmentManager, container, clz, tag, bundle, commitNow, true, callback);
        AppMethodBeat.o(833);
        return fragment;
    }

    /**
     * The add flag matters only when no matching fragment exists: true adds the new one beside the
     * hidden ones, false replaces whatever the container holds; back stack is off and both
     * animations get the -1 sentinel.
     */
    public static Fragment showFragmentAddOrReplace(Context context, FragmentManager fragmentManager, int container, @NonNull Class<? extends Fragment> clz, String tag, Bundle bundle, boolean commitNow, boolean add, FragmentCallback callback) {
        AppMethodBeat.i(834);
        Fragment fragment = showFragmentInternal(context, fragmentManager, container, clz, tag, bundle, commitNow, add, false, -1, -1, callback);
        AppMethodBeat.o(834);
        return fragment;
    }

    /**
     * Returns the shown or newly created fragment even when the commit fails, because failures are
     * only logged; -1 for either animation skips custom animations.
     */
    public static Fragment showFragmentInternal(Context context, FragmentManager fragmentManager, int container, @NonNull Class<? extends Fragment> clz, String tag, Bundle bundle, boolean commitNow,
                                                boolean add, boolean addBackStack, int enterAnimation, int exitAnimation,
                                                FragmentCallback callback) {
        AppMethodBeat.i(835);
        // getFragments may return null, which the loop below treats as an empty list.
        List<Fragment> fragmentList = getFragments(fragmentManager);
        Fragment target = null;
        List<Fragment> unusedFragment = new ArrayList<>();
        for (Fragment fragment : (fragmentList != null ? fragmentList : new ArrayList<Fragment>())) {
            // Only fragments whose view is attached to a parent are considered, so a fragment
            // whose view has not been created yet is not matched and another instance is created.
            if (fragment == null
                    || fragment.getView() == null
                    || fragment.getView().getParent() == null) {
                continue;
            }

            // The parent's id is compared with the container id, so fragments in other containers
            // are neither matched nor hidden.
            if (((ViewGroup) (fragment.getView().getParent())).getId() == container) {
                // A match needs the exact runtime class (a subclass does not match) and an equal
                // tag, and tag is dereferenced whenever a fragment sits in the container; if
                // several match, the last one iterated wins and the earlier ones are not hidden.
                if (fragment.getClass() == clz && tag.equals(fragment.getTag())) {
                    target = fragment;
                } else {
                    unusedFragment.add(fragment);
                }
            }
        }

        boolean needAdd = false;
        if (target == null) {
            // Fragment.instantiate builds the fragment through its no-argument constructor;
            // needAdd marks that it must enter the transaction by add or replace instead of show.
            target = Fragment.instantiate(context, clz.getName());
            needAdd = true;
        }

        // The callback runs before arguments are merged and before any transaction, so it sees
        // either the existing instance or a fresh, unattached one.
        if (callback != null) {
            callback.onFragmentReady(target);
        }

        if (target != null && bundle != null) {
            // Arguments cannot be set once the fragment's state is saved, so the bundle is dropped
            // then; otherwise putAll overwrites keys, e.g. existing {id=1} plus {id=2, name=x}
            // gives {id=2, name=x}.
            if (!target.isStateSaved()) {
                Bundle origin = target.getArguments();
                if (origin != null) {
                    origin.putAll(bundle);
                } else {
                    target.setArguments(bundle);
                }
            }
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (enterAnimation != -1 && exitAnimation != -1) {
            // The same two resources are reused as the pop animations.
            transaction.setCustomAnimations(enterAnimation, exitAnimation, enterAnimation, exitAnimation);
        }
        // Hides run in the same transaction as the add or show, so the swap happens as one change.
        for (Fragment fragment : unusedFragment) {
            transaction.hide(fragment);
        }
        if (needAdd) {
            if (add) {
                transaction.add(container, target, tag);
            } else {
                transaction.replace(container, target, tag);
            }
        } else {
            transaction.show(target);
        }
        try {
            // Back stack transactions use the plain commits, which throw if state is already
            // saved; without a back stack the allowing-state-loss variants are used.
            if (addBackStack) {
                transaction.addToBackStack(null);
                if (commitNow) {
                    transaction.commitNow();
                } else {
                    transaction.commit();
                }
            } else {
                if (commitNow) {
                    transaction.commitNowAllowingStateLoss();
                } else {
                    transaction.commitAllowingStateLoss();
                }
            }
        } catch (Exception e) {
            // Any exception from the commit is logged and swallowed here.
            Log.e("FragmentManagementUtil", e.toString());
        }

        AppMethodBeat.o(835);
        return target;
    }

    /**
     * The support library marks getFragments as restricted, hence the lint suppression; the result
     * is passed through unchanged.
     */
    @SuppressLint("RestrictedApi")
    protected static List<Fragment> getFragments(FragmentManager fragmentManager) {
        AppMethodBeat.i(836);
        List<Fragment> list = fragmentManager.getFragments();
        AppMethodBeat.o(836);
        return list;
    }

    /**
     * Alias of showFragmentByClass.
     */
    public static Fragment addFragment(Context context, FragmentManager fragmentManager, int container, @NonNull Class<? extends Fragment> clz, boolean commitNow) {
        return showFragmentByClass(context, fragmentManager, container, clz, commitNow);
    }
}
