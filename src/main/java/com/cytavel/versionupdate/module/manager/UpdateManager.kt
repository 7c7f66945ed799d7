/*
 * Drives an update check for a Context. update runs the checker's pre-check hook, then either asks
 * the checker to query the version or, without network, reports error 2002 and ends the check with
 * no update. The manager passes itself to the checker as the IUpdate. Through it, findNewVersion
 * hands UpdateInfo to the prompter and noNewVersion reports code 2003 with the message. Params,
 * checker and prompter are each built lazily on first use and kept afterwards.
 */
package com.cytavel.versionupdate.module.manager

import android.content.Context
import com.cytavel.versionupdate.init.InitDataHolder
import com.cytavel.versionupdate.module.checker.DefaultUpdateChecker
import com.cytavel.versionupdate.module.checker.IUpdateChecker
import com.cytavel.versionupdate.module.prompter.DefaultUpdatePrompter
import com.cytavel.versionupdate.module.prompter.IUpdatePrompter
import com.cytavel.versionupdate.entity.UpdateInfo
import com.cytavel.versionupdate.utils.UpdateUtils
import com.tencent.matrix.trace.core.AppMethodBeat

class UpdateManager(private val mContext: Context) : IUpdate {

    /**
     * Read from InitDataHolder once, on first access, so later changes to appConfig.params are not
     * seen by this manager.
     */
    private val paramsDelegate = lazy {
        AppMethodBeat.i(28717);
        val params = InitDataHolder.appConfig.params
        AppMethodBeat.o(28717);
        params
    }

    private val params:Map<String, Any>? by paramsDelegate

    private val mIUpdateCheckerDelegate = lazy {
        AppMethodBeat.i(28711);
        val iUpdateChecker = DefaultUpdateChecker()
        AppMethodBeat.o(28711);
        iUpdateChecker
    }

    private val mIUpdateChecker : IUpdateChecker by mIUpdateCheckerDelegate

    /**
     * A prompter from customUIConfig wins. DefaultUpdatePrompter is used only when none is set,
     * and the choice is fixed at first use.
     */
    private val mIUpdatePrompterDelegate = lazy {
        AppMethodBeat.i(28714);
        val iUpdatePrompter = InitDataHolder.customUIConfig.updatePrompter?:DefaultUpdatePrompter()
        AppMethodBeat.o(28714);
        iUpdatePrompter
    }
    private val mIUpdatePrompter : IUpdatePrompter by mIUpdatePrompterDelegate

    init {
        AppMethodBeat.i(28730);
        AppMethodBeat.o(28730);
    }

    private fun doUpdate() {
        AppMethodBeat.i(28724);
        onBeforeCheck()
        // onBeforeCheck must run first on both branches, so the checker's hook always precedes
        // either checkVersion or onAfterCheck(false).
        if(UpdateUtils.checkNetwork(mContext)){
            checkVersion()
        }
        else{
            UpdateUtils.onUpdateError(2002)
            onAfterCheck(false)
        }
        AppMethodBeat.o(28724);
    }

    override fun checkVersion(){
        AppMethodBeat.i(28726);
        mIUpdateChecker.checkVersion(params,this)
        AppMethodBeat.o(28726);
    }
    override fun update() {
        AppMethodBeat.i(28723);
        doUpdate()
        AppMethodBeat.o(28723);
    }

    override val context: Context
        get() = mContext

    override fun onBeforeCheck() {
        AppMethodBeat.i(28725);
        mIUpdateChecker.onBeforeCheck()
        AppMethodBeat.o(28725);
    }

    override fun onAfterCheck(hasUpdate : Boolean) {
        AppMethodBeat.i(28727);
        mIUpdateChecker.onAfterCheck(hasUpdate)
        AppMethodBeat.o(28727);
    }

    override fun findNewVersion(updateInfo: UpdateInfo , updateProxy : IUpdate) {
        AppMethodBeat.i(28728);
        mIUpdatePrompter.showPrompt(mContext, updateInfo)
        AppMethodBeat.o(28728);
    }

    override fun noNewVersion(msg : String?) {
        AppMethodBeat.i(28729);
        UpdateUtils.onUpdateError(2003, msg)
        AppMethodBeat.o(28729);
    }
}
