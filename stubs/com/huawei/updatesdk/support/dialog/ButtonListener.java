// Plain stand-in for the Huawei update SDK's ButtonListener: told that the dialog's button was hit.
package com.huawei.updatesdk.support.dialog;

public interface ButtonListener {
    void onClick();
}
