/*
 * Fragment base that lets subclasses set up the view the superclass creates. onCreateView takes
 * the view from BasePlatformFragment and passes it with the saved state to initView, which does
 * nothing by default. It then returns the same view.
 */
package com.cytavel.bos.joint.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytavel.android.bos.comopent.base.fragment.BasePlatformFragment;

public abstract class JointFragmentBase extends BasePlatformFragment {

    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView(view, savedInstanceState);
        return view;
    }

}
