/*
 * Turns Flutter router paths into native page launches. registerRoutes binds each path to a
 * handler. When a handler runs, it pushes the URL host onto RouteStack.pageStack before starting
 * its page. The maintainer-fault and mark handlers also set resultPending. While that flag is set
 * and the fault path is on top, isSkipMarkEnabled is true. When a page returns, attachResult tags
 * its result Intent with the top key. popMatchingPage pops that key and clears the flag, but only
 * when the finishing activity matches the key.
 */
package com.cytavel.android.bos.moped.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.cytavel.android.bos.moped.basicability.business.scan.NoScanQrLauncher
import com.cytavel.android.bos.moped.business.bikedetail.view.activity.MaintainAddDetailActivity
import com.cytavel.android.bos.moped.business.closelock.view.EBikeNewCloseLockActivity
import com.cytavel.android.bos.moped.business.collbike.CollectionBikeActivity
import com.cytavel.android.bos.moped.business.openlock.view.EBikeNewOpenLockActivity
import com.cytavel.android.bos.moped.business.qualified.view.EBikeQualifiedActivity
import com.cytavel.android.bos.moped.business.taskcenter.view.TaskSelectMemberActivity
import com.cytavel.android.bos.moped.business.workorder.detail.EBikeNewWorkOrderDetailActivity
import com.cytavel.android.bos.moped.business.workorder.view.activity.PersonalWorkOrderActivity
import com.cytavel.android.bos.moped.helpers.WebUrls
import com.cytavel.android.bos.moped.config.maintenance.ElectricBikeMaintainManageStatus
import com.cytavel.android.bos.moped.model.parcelable.MaintainRecordJumpParcel
import com.cytavel.android.bos.moped.presentation.ui.activity.SelectItemActivity
import com.cytavel.android.bos.moped.presentation.ui.activity.WebActivity
import com.cytavel.android.bos.moped.presentation.ui.activity.main.MainActivity2
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.flutter.router.FlutterRouter
import com.cytavel.flutter.router.URL
import com.cytavel.flutter.router.handler.UrlHandler
import com.cytavel.mopedmaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat
import java.util.HashMap

object MopedRouteRegistry {

    // Records the route host on the page stack before opening the page.
    private abstract class RouteHandler : UrlHandler {
        /**
         * Returns true in every case, so the router counts the URL as handled. The push comes
         * before handleRoute, so the key is already on the stack even if the launch fails.
         */
        override fun handle(context: Context, url: URL, requestCode: Int): Boolean {
            // This key is what isSkipMarkEnabled, popMatchingPage and attachResult later read with
            // peek.
            RouteStack.pageStack.push(url.host)
            handleRoute(context, url, requestCode)
            return true
        }

        abstract fun handleRoute(context: Context, url: URL, requestCode: Int)
    }

    init {
        AppMethodBeat.i(58406)
    }

    private val mainRoute: RouteHandler = object : RouteHandler() {
        override fun handleRoute(context: Context, url: URL, requestCode: Int) {
            AppMethodBeat.i(58389)
            MainActivity2.start(context)
            AppMethodBeat.o(58389)
        }
    }
    private val openLockRoute: RouteHandler = object : RouteHandler() {
        override fun handleRoute(context: Context, url: URL, requestCode: Int) {
            AppMethodBeat.i(58400)
            EBikeNewOpenLockActivity.open(context)
            AppMethodBeat.o(58400)
        }
    }

    private val closeLockRoute: RouteHandler = object : RouteHandler() {
        override fun handleRoute(context: Context, url: URL, requestCode: Int) {
            AppMethodBeat.i(58399)
            EBikeNewCloseLockActivity.open(context, 1, 2)
            AppMethodBeat.o(58399)
        }
    }

    private val qualifiedRoute: RouteHandler = object : RouteHandler() {
        override fun handleRoute(context: Context, url: URL, requestCode: Int) {
            AppMethodBeat.i(58401)
            EBikeQualifiedActivity.open(context, 1)
            AppMethodBeat.o(58401)
        }
    }

    private val collectionBikeRoute: RouteHandler = object : RouteHandler() {
        override fun handleRoute(context: Context, url: URL, requestCode: Int) {
            AppMethodBeat.i(58388)
            // The cast throws ClassCastException unless the router passes an Activity as the
            // context.
            CollectionBikeActivity.start(context as Activity)
            AppMethodBeat.o(58388)
        }
    }

    private val taskMemberRoute: RouteHandler = object : RouteHandler() {
        override fun handleRoute(context: Context, url: URL, requestCode: Int) {
            AppMethodBeat.i(58402)
            TaskSelectMemberActivity.openActivityForResult(context as Activity, 90)
            AppMethodBeat.o(58402)
        }
    }
    private val scanCheckRoute: RouteHandler = object : RouteHandler() {
        override fun handleRoute(context: Context, url: URL, requestCode: Int) {
            AppMethodBeat.i(58393)
            // The callback runs once for each scanned code. continueScan keeps the scanner active,
            // and the check page is then opened from the scanner's own activity with the scanned
            // text as bikeNo.
            NoScanQrLauncher.startWithTitle(ResourceUtils.getString(R.string.business_moped_scan_detection_bike)) { scanResult, qrScanContext ->
                AppMethodBeat.i(58391)
                qrScanContext.continueScan()
                val url = URL("moped/city/guard/ebike/check", hashMapOf("bikeNo" to scanResult))
                FlutterRouter.open(qrScanContext.activity(), url)
                AppMethodBeat.o(58391)
            }
            AppMethodBeat.o(58393)
        }

    }
    private val helpCenterRoute: RouteHandler = object : RouteHandler() {
        override fun handleRoute(context: Context, url: URL, requestCode: Int) {
            AppMethodBeat.i(58397)
            WebActivity.startWithTitle(
                context,
                context.getString(R.string.ebike_work_order_helper_center),
                WebUrls.getArticleUrl()
            )
            AppMethodBeat.o(58397)
        }
    }

    private val workOrderDetailRoute: RouteHandler = object : RouteHandler() {
        override fun handleRoute(context: Context, url: URL, requestCode: Int) {
            AppMethodBeat.i(58396)
            val params = url.params
            // A missing key gives the string "null" through toString. The toInt calls below throw
            // NumberFormatException for a missing or non-numeric value: "3" becomes 3, but a
            // missing key becomes "null" and throws.
            val guid = params["guid"].toString()
            val smallWorkType = params["smallWorkType"].toString().toInt()
            EBikeNewWorkOrderDetailActivity.startDetailWithName(
                context,
                params["detailType"].toString().toInt(),
                smallWorkType,
                guid,
                params["smallTypeName"].toString()
            )
            AppMethodBeat.o(58396)
        }
    }
    private val personalWorkOrderRoute: RouteHandler = object : RouteHandler() {
        override fun handleRoute(context: Context, url: URL, requestCode: Int) {
            AppMethodBeat.i(58398)
            val params = url.params
            // Missing userName, userPhone or guid values arrive as the literal string "null"
            // rather than failing.
            val guid = params["guid"].toString()
            PersonalWorkOrderActivity.openActivity(
                context,
                params["userName"].toString(),
                params["userPhone"].toString(),
                0,
                guid
            )
            AppMethodBeat.o(58398)
        }
    }

    /**
     * Set by the maintainer-fault and mark handlers. Cleared only by popMatchingPage when their
     * page finishes.
     */
    @JvmStatic
    @get:JvmName("isResultPending")
    var resultPending: Boolean = false

    /**
     * The fault page was opened by the check flow's maintainer-fault route, which waits for its
     * result: the submit skips the mark step.
     */
    @JvmStatic
    fun isSkipMarkEnabled(): Boolean = resultPending && !RouteStack.pageStack.isEmpty() &&
            TextUtils.equals("moped/city/guard/ebike/check/maintainerFault", RouteStack.pageStack.peek())

    private val maintainerFaultRoute: RouteHandler = object : RouteHandler() {
        override fun handleRoute(context: Context, url: URL, requestCode: Int) {
            AppMethodBeat.i(58395)
            // The flag is set before the launch, so isSkipMarkEnabled already holds while this
            // path is the top of the stack.
            resultPending = true
            // A missing bikeNo becomes the string "null" and is passed on as the bike number.
            val bikeNo = url.params["bikeNo"].toString()
            MaintainAddDetailActivity.launch(
                context,
                MaintainRecordJumpParcel(bikeNo, -100, mutableListOf(), null, 0, 1),
                ElectricBikeMaintainManageStatus.MAINTAIN_COVERAGE.status,
                ElectricBikeMaintainManageStatus.MAINTAIN_COVERAGE.text,
                3
            )
            AppMethodBeat.o(58395)
        }

    }
    private val markRoute: RouteHandler = object : RouteHandler() {
        override fun handleRoute(context: Context, url: URL, requestCode: Int) {
            AppMethodBeat.i(58394)
            // Marks that the select page's result is awaited. popMatchingPage clears the flag once
            // the SelectItemActivity finishes with the mark key on top.
            resultPending = true
            SelectItemActivity.start(context as Activity,
                ResourceUtils.getString(R.string.select_mark_type), "", "", -1, 6)
            AppMethodBeat.o(58394)
        }
    }

    init {
        AppMethodBeat.o(58406)
    }

    @JvmStatic
    fun popMatchingPage(activity: Activity) {
        AppMethodBeat.i(58405)
        // An empty stack leaves both the stack and resultPending unchanged.
        if (!RouteStack.pageStack.isEmpty()) {
            val pageKey = RouteStack.pageStack.peek()
            // && binds tighter than ||, so there are two separate pairs. The mark key pops only
            // for a SelectItemActivity, and the maintainer-fault key pops only for a
            // MaintainAddDetailActivity. For example, the mark key with a
            // MaintainAddDetailActivity pops nothing. Keys pushed by the other handlers are never
            // popped here.
            if (TextUtils.equals("moped/city/guard/ebike/mark",
                    pageKey) && activity is SelectItemActivity || TextUtils.equals(
                    "moped/city/guard/ebike/check/maintainerFault",
                    pageKey) && activity is MaintainAddDetailActivity) {
                RouteStack.pageStack.pop()
                resultPending = false
            }
        }
        AppMethodBeat.o(58405)
    }

    @JvmStatic
    fun attachResult(activity: Activity, data: Intent, result: HashMap<*, *>?) {
        AppMethodBeat.i(58404)
        // With an empty stack no result is set at all, so the activity keeps its default result.
        if (!RouteStack.pageStack.isEmpty()) {
            // The page key tells the Flutter side which route this result answers. The map is
            // attached only when it is non-null, but RESULT_OK is set in either case.
            data.putExtra("_page_key_", RouteStack.pageStack.peek())
            if (result != null) {
                data.putExtra("_flutter_result_", result)
            }
            activity.setResult(Activity.RESULT_OK, data)
        }
        AppMethodBeat.o(58404)
    }

    /** MopedApp.initBasicsConfig runs this at start: it registers the routes below. */
    object StartupTask {
        @JvmStatic
        fun run() = registerRoutes()
    }

    /**
     * Must run before any of these paths is opened, since a path without a handler is not routed
     * here. The mark and maintainer-fault strings must stay identical to those compared in
     * isSkipMarkEnabled and popMatchingPage.
     */
    fun registerRoutes() {
        AppMethodBeat.i(58403)
        FlutterRouter.registerHandler("moped/main", mainRoute)
        FlutterRouter.registerHandler("moped/quality/open", openLockRoute)
        FlutterRouter.registerHandler("moped/quality/close", closeLockRoute)
        FlutterRouter.registerHandler("moped/quality/submit", qualifiedRoute)
        FlutterRouter.registerHandler(
            "moped/city/guard/ebike/arrange/scan/code",
            collectionBikeRoute
        )
        FlutterRouter.registerHandler("moped/task/taken/over", taskMemberRoute)
        // The scan handler opens "moped/city/guard/ebike/check", which is not registered here, so
        // that route goes to whatever handler FlutterRouter holds for it.
        FlutterRouter.registerHandler("moped/city/guard/ebike/check/scanCode", scanCheckRoute)
        FlutterRouter.registerHandler(
            "moped/city/guard/ebike/check/maintainerFault",
            maintainerFaultRoute
        )
        FlutterRouter.registerHandler("moped/city/guard/ebike/mark", markRoute)
        FlutterRouter.registerHandler("moped/work/order/center/help", helpCenterRoute)
        FlutterRouter.registerHandler("moped/work/order/center/detail", workOrderDetailRoute)
        FlutterRouter.registerHandler("moped/work/order/center/personal", personalWorkOrderRoute)
        AppMethodBeat.o(58403)
    }
}
