/*
 * Describes one page entry: its flags, title, icon and handler, which only the class itself can
 * set.
 */
package com.cytavel.bos.page.config

import android.content.Context
import android.os.Bundle
import androidx.annotation.DrawableRes

class PageConfig {

    var flags: Int = 0
        private set

    var title: String? = null
        private set

    @DrawableRes
    var iconRes: Int = 0
        private set

    /**
     * By default the handler returns false for any input.
     */
    var handler: (Context, Bundle) -> Boolean = { _, _ -> false }
        private set

}
