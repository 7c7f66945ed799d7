/*
 * Collects the text and click actions for a dialog's primary and secondary buttons. The properties
 * are read-only from outside, so each setter stores a text together with its action.
 */
package com.cytavel.bos.joint.extension

class DialogConfig {
    /**
     * 设置主要按钮
     */
    fun setPrimaryButton(text: String, onClick: () -> Unit) {
        primaryText = text
        primaryAction = onClick
    }

    /**
     * 设置次要按钮
     */
    fun setSecondaryButton(text: String, onClick: () -> Unit) {
        secondaryText = text
        secondaryAction = onClick
    }

    /**
     * All values stay null until the matching setter is called.
     */
    var primaryText: String? = null
        private set
    var secondaryText: String? = null
        private set
    var primaryAction: (() -> Unit)? = null
        private set
    var secondaryAction: (() -> Unit)? = null
        private set
    var tertiaryAction: (() -> Unit)? = null
        private set
}
