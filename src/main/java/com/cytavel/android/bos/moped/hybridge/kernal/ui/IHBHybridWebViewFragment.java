package com.cytavel.android.bos.moped.hybridge.kernal.ui;

/**
 * Fragment control used by the host activity; the back key arrives at onBackKeyEvent.
 */
public interface IHBHybridWebViewFragment {
    /**
     * 加载url
     * @param url 资源地址
     */
    void loadurl(String url);

    /**
     * 关闭Activity
     */
    void closeActivity();

    /**
     * webview 返回上一页，无法返回时关闭页面
     */
    void doWebViewNativeGoBack();

    /**
     * 是否可以返回
     */
    boolean isCanBack();

    /**
     * 返回按钮实现
     */
    void onBackKeyEvent();
}
