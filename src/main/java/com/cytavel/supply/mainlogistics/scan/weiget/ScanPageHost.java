/*
 * Combines lifecycle ownership and error display with finish and setResult, whose signatures match
 * those of an Android Activity.
 */
package com.cytavel.supply.mainlogistics.scan.weiget;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Intent;

import com.cytavel.android.bos.comopent.base.contract.ErrorView;

public interface ScanPageHost extends LifecycleOwner, ErrorView {

    void finish();

    void setResult(int resultCode, Intent data);
}
