package com.cytavel.android.bos.publicbundle.fragment.base;

/**
 * 点击返回按钮监听器
 */
public interface KeyBackListener {

    /**
     * 拦截返回按钮
     *
     * @return 是否拦截处理
     */
    boolean onKeyBack();

}
