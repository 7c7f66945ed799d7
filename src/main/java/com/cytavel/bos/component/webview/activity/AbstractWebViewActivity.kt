package com.cytavel.bos.component.webview.activity

import com.cytavel.android.bos.comopent.base.BasePlatformActivity
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.cytavel.bos.component.webview.R

/**
 * A web page screen with a top bar whose title and right action the page sets (AppNavBarUtils).
 */
abstract class AbstractWebViewActivity : BasePlatformActivity() {

    protected val topBar: TopBar by lazy { findViewById<TopBar>(R.id.bos_web_top_bar) }

    fun setPageTitle(title: String) {
        topBar.setTitle(title)
    }

    fun setRightActionText(text: String, type: Int) {
        topBar.setRightAction(text)
    }

    fun setRightActionListener(action: () -> Unit) {
        topBar.setOnRightActionClickListener(TopBarActionListener(action))
    }

    fun clearRightAction() {
        topBar.setRightAction("")
        topBar.setOnRightActionClickListener(null)
    }
}
