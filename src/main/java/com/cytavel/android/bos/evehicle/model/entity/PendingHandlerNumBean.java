/*
 * Holds a single count, with a setter that returns the bean so calls can chain.
 */
package com.cytavel.android.bos.evehicle.model.entity;

public class PendingHandlerNumBean {
    private int num;

    public int getNum() {
        return num;
    }

    public PendingHandlerNumBean setNum(int num) {
        this.num = num;
        return this;
    }
}
