/*
 * Drives a screen that lists bikes whose electronic locks failed to close during an unload and
 * lets the user retry closing them. requestPhoto sends a batch close retry for the current
 * bikeNoList, opens a progress dialog at 0%, and starts queryUnlockList. That method polls the
 * unlock list every 2 seconds, updating the percentage, until no failures remain or the time
 * budget from waitSeconds runs out. Opening a bike's maintenance screen sets needsRefresh, so
 * onResume fetches the failed list once. bikeNoList is shared state that server results replace.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.takebike

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.support.v4.app.FragmentActivity

import com.cytavel.android.bos.bicycle.business.newdetail.ui.BikeDetailActivity2
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback
import com.cytavel.android.bos.bicycle.config.maintenance.BicycleMaintainManageStatus
import com.cytavel.android.bos.bicycle.model.api.request.elock.ELockBatchCloseRetryRequest
import com.cytavel.android.bos.bicycle.model.api.request.elock.ELockUnlockListRequest
import com.cytavel.android.bos.bicycle.model.api.response.elock.ELockBatchCloseResponse
import com.cytavel.android.bos.bicycle.model.api.response.elock.ELockUnlockListResponse
import com.cytavel.android.bos.bicycle.model.parcelable.MaintainRecordJumpParcel
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LifecycleErrorView
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikerefurbish.BikeRefurbishPresenter
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail.MaintainAddDetailActivity
import com.cytavel.android.bos.bicycle.presentation.ui.dialog.ProgressLoadingDialog
import com.cytavel.bicyclemaintain.R

import java.text.NumberFormat

/**
 * The view must also implement LifecycleErrorView, or the cast in the superclass call throws
 * ClassCastException.
 */
class ELockCloseFailListPresenterImpl(context: Context, view: BikeRefurbishPresenter.ImageListCallback, private val launchGuid: String, private val loadOffDetailGuid: String, var bikeNoList: MutableList<String>?) : AbstractMustLoginPresenterImpl(context, view as LifecycleErrorView), BikeRefurbishPresenter {

    private var loadingDialog: ProgressLoadingDialog? = null
    /**
     * 标识是否需要刷新界面
     */
    private var needsRefresh = false

    val view: BikeRefurbishPresenter.ImageListCallback =
            view

    /**
     * Bound to the main looper, so delayed polls run on the UI thread. It is nulled in onDestroy,
     * which turns later handler?. calls into no-ops.
     */
    private var handler: Handler? = Handler(Looper.getMainLooper())

    init {
        // Shows the list passed in at construction, which may be null, before any server data
        // arrives.
        view.showImageUrls(bikeNoList)
    }

    /**
     * timeout is the remaining budget in ms, and each repeat subtracts 2000. With waitSeconds 6,
     * queries run with 6000, 4000, 2000 and 0; at 0 polling stops even if failures remain.
     */
    private fun queryUnlockList(timeout: Long) {

        val list = bikeNoList
        // Returning early on an empty list means the percentage below never divides by zero.
        if (list == null || list.isEmpty()) return
        val cmd = ELockUnlockListRequest()
        cmd.launchGuid = launchGuid
        cmd.loadOffDetailGuid = loadOffDetailGuid

        cmd.buildCmd(context, object : PresenterCallback<ELockUnlockListResponse>(this) {
            override fun onSuccess(response: ELockUnlockListResponse) {
                val size = list.size
                val unlockResult = response.data

                val percentInstance = NumberFormat.getPercentInstance()
                percentInstance.setMaximumFractionDigits(0)
                // The share of bikes now closed, with no decimals: 4 bikes and failedCount 1 give
                // 3/4 = 0.75, shown as "75%".
                var lockProgress = percentInstance.format(size.minus(unlockResult.failedCount).toDouble().div(list.size))
                showLoadingProgress(lockProgress)

                // 失败数量
                if (unlockResult.failedCount > 0 && timeout > 0) {

                    handler?.postDelayed({ queryUnlockList(timeout.minus(2000)) }, 2000)

                } else if (unlockResult.failedCount.equals(0)) {
                    // 关闭成功后隐藏加载状态
                    handler?.removeCallbacksAndMessages(null)
                    dismissLoadingDialog()
                    // The message reports the closed count and the failed count.
                    view.showMessage(getFormattedString(R.string.unload_all_elock_close_status, size - unlockResult.failedCount, unlockResult.failedCount))
                    view.finish()
                } else {
                    handler?.removeCallbacksAndMessages(null)
                    dismissLoadingDialog()
                    view.showMessage(getFormattedString(R.string.unload_all_elock_close_status, size - unlockResult.failedCount, unlockResult.failedCount))

                    // The budget is spent and failures remain, so the list shrinks to the server's
                    // failed bikes and the next retry targets only those.
                    bikeNoList = unlockResult.failedBikeNoList
                    view.showImageUrls(bikeNoList)
                }


            }

            override fun onFailed(code: Int, message: String?) {
                // No further poll is scheduled here, so a network failure ends polling as well as
                // closing the dialog.
                super.onFailed(code, message)
                dismissLoadingDialog()
            }
        }).execute()
    }

    private fun showLoadingProgress(progress: String) {
        // Progress is shown only when the context is a FragmentActivity; otherwise these updates
        // are silently skipped.
        if (context is FragmentActivity) {
            (context as FragmentActivity).apply {
                // The dialog is created once and reused across polls until dismissLoadingDialog
                // clears the field.
                if (loadingDialog == null) {
                    loadingDialog = ProgressLoadingDialog.show(this, false, false, false)
                    loadingDialog?.setMessage(getStringById(R.string.unload_all_elock_lock_closing))
                }
                loadingDialog?.setProgress(progress)
            }
        }
    }

    /**
     * Reloads the failed list after returning from a detail screen, and closes the page once no
     * failed bikes are left.
     */
    private fun fetchFailedBikes() {
        view.showLoading()
        val cmd = ELockUnlockListRequest()
        cmd.launchGuid = launchGuid
        cmd.loadOffDetailGuid = loadOffDetailGuid
        cmd.buildCmd(context, object : PresenterCallback<ELockUnlockListResponse>(this) {
            override fun onSuccess(response: ELockUnlockListResponse) {
                view.hideLoading()
                val data = response.data
                bikeNoList = data.failedBikeNoList
                view.showImageUrls(bikeNoList)

                // 如果车已经没有了，直接关闭这个页面
                if (bikeNoList.isNullOrEmpty()) {
                    view.finish()
                }
            }

        }).execute()
    }

    /**
     * Despite its name, this retries closing the locks of every bike in bikeNoList.
     */
    override fun requestPhoto() {
        view.showLoading()
        val cmd = ELockBatchCloseRetryRequest()
        cmd.launchGuid = launchGuid
        cmd.loadOffDetailGuid = loadOffDetailGuid
        cmd.bikeNoList = bikeNoList
        cmd.buildCmd(context, object : PresenterCallback<ELockBatchCloseResponse>(this) {
            override fun onSuccess(response: ELockBatchCloseResponse) {
                view.hideLoading()
                val batchCloseResult = response.data
                showLoadingProgress("0%")
                // waitSeconds becomes the millisecond budget for polling.
                queryUnlockList(batchCloseResult.waitSeconds * 1000L)
            }
        }).execute()
    }

    override fun showOutputImage(bikeNo: String) {

        val parcel = MaintainRecordJumpParcel(bikeNo, 0, null, null, false, 1, 1)
        parcel.loadOffGuid = loadOffDetailGuid  // 注意：这里要自己填充上
        MaintainAddDetailActivity.startMaintainAddDetail(context, parcel, BicycleMaintainManageStatus.UNLOAD_BIKE_COVERAGE.status, BicycleMaintainManageStatus.UNLOAD_BIKE_COVERAGE.text)
        // Makes the next onResume reload the list, since the bike may have been handled on the
        // opened screen.
        needsRefresh = true
    }

    private fun dismissLoadingDialog() {
        // Allowing state loss lets this run from a network callback even after the activity has
        // saved its state.
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = null
    }

    override fun showErrorMessage(bikeNo: String) {
        BikeDetailActivity2.start(context, bikeNo, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes any pending poll so none fires after the screen is destroyed.
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    override fun onResume() {
        super.onResume()

        if (needsRefresh) {
            fetchFailedBikes()
            // Reset so that each return from the detail screen triggers a single fetch.
            needsRefresh = false
        }
    }
}
