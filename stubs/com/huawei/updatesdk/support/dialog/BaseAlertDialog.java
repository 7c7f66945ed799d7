// Plain stand-in for the Huawei update SDK's BaseAlertDialog (an app-store update service, not
// served): a dialog with a title and a message, shown with a listener for its button.
package com.huawei.updatesdk.support.dialog;

import android.content.Context;

public abstract class BaseAlertDialog {
    protected final Context context;
    protected final String title;
    protected final CharSequence message;

    public BaseAlertDialog(Context context, String title, CharSequence message) {
        this.context = context;
        this.title = title;
        this.message = message;
    }

    public abstract void show(ButtonListener listener);
}
