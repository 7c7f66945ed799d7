/*
 * Latch that starts false and turns true on the first setFlag(true); after that, calls with either
 * value change nothing.
 */
package com.cytavel.android.component.common.util;

/**
 * 一次性标记：一旦被设置为true，之后始终为true
 */
public class OnceFlag {

    private boolean flag = false;

    public void setFlag(boolean b) {
        if (flag == false) {
            if (b == true) flag = true;
        }
    }

    public boolean getFlag() {
        return flag;
    }
}
