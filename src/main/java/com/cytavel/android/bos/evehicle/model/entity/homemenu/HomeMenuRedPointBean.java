/*
 * Holds a code and a num, both as strings. Both setters return the same instance, so calls chain,
 * e.g. new HomeMenuRedPointBean().setCode(c).setNum(n).
 */
package com.cytavel.android.bos.evehicle.model.entity.homemenu;

public class HomeMenuRedPointBean {
    private String code;
    private String num;

    public String getCode() {
        return code;
    }

    public String getNum() {
        return num;
    }

    public HomeMenuRedPointBean setCode(String code) {
        this.code = code;
        return this;
    }

    public HomeMenuRedPointBean setNum(String num) {
        this.num = num;
        return this;
    }
}
