/*
 * Declares a hook that receives the chosen fragment before it is shown.
 */
package com.cytavel.android.bos.publicbundle.util.fragment;

import android.support.v4.app.Fragment;

public interface FragmentCallback {
    void onFragmentReady(Fragment fragment);
}
