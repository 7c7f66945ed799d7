/*
 * ErrorView extended with the activity methods a presenter uses to read the launching intent, set
 * a result and finish.
 */
package com.cytavel.android.bos.scenicspot.base.views;

import android.content.Intent;

public abstract interface ActivityView
        extends ErrorView
{
    public abstract void finish();

    public abstract Intent getIntent();

    public abstract void setResult(int paramInt);

    public abstract void setResult(int paramInt, Intent paramIntent);
}
