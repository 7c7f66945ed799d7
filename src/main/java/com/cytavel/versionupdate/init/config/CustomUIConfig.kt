/*
 * Holds optional host-supplied replacements for the update dialog, the download progress screen
 * and the update prompter; all three stay null unless assigned.
 */
package com.cytavel.versionupdate.init.config

import com.cytavel.versionupdate.module.prompter.IUpdatePrompter
import com.cytavel.versionupdate.view.base.BaseDialogFragment
import com.cytavel.versionupdate.view.base.BaseDownloadProgressFragment

class CustomUIConfig {

    var updateDialogFragment: BaseDialogFragment? = null

    var downloadProgressFragment: BaseDownloadProgressFragment? = null

    var updatePrompter: IUpdatePrompter? = null
}
