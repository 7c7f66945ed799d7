/*
 * Drives the screen shown while a battery-swap cabinet door is being opened, and replaces it in
 * place with whichever result the presenter reports. launch packs the cabinet number, operation
 * type, battery, operation id and bike number into extras. init binds the views and calls
 * readIntentExtras, which shows the loading bar and asks ChangeBatteryPresenter to start a get or
 * return request. The presenter calls back through the MainBoardActionView methods; each one hides
 * the loading layout through showResultLayout and fills in the shared icon, titles and option
 * button. A main-thread Handler animates the progress, a second Handler runs a 90-second
 * countdown, and stopCountdown, notifyCount and pendingCheck carry state between callbacks.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.openloading

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract.MainBoardActionContract
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.impl.ChangeBatteryPresenter
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view.ChangeBatteryScanQRCodeActivity
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.widget.LoadingView
import com.cytavel.android.bos.component.platform.presentation.ui.activity.base.BasePlatformBackActivity
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission

class OpenLoadingActivity  : BasePlatformBackActivity(), MainBoardActionContract.MainBoardActionView {
    companion object {
        /**
         * Starts the screen with extras that readIntentExtras reads back under the same keys.
         * optType must be 0 (get) or 1 (return); any other value makes the screen show a toast and
         * close. The AppMethodBeat.i/o pairs here and in most methods bracket the body with a
         * numeric id for Matrix method tracing.
         */
        fun launch(
            context: Context,
            cabinetNo: String,
            optType: Int,
            batteryNo: String?,
            optId: String?,
            bikeNo: String?
        ) {
            AppMethodBeat.i(113925);
            val intent = Intent(context, OpenLoadingActivity::class.java);
            intent.putExtra("CAB_NUM", cabinetNo);
            intent.putExtra("optType", optType);
            intent.putExtra("batteryNo", batteryNo);
            intent.putExtra("optId", optId);
            intent.putExtra("bikeNo", bikeNo);
            context.startActivity(intent);
            AppMethodBeat.o(113925);
        }
    }
    
    /**
     * Frame list handed to ResourceIds. resetLoadingView animates entry 0, so this array must not
     * be empty.
     */
    private val loadingDrawables = intArrayOf(R.drawable.cb_anim_lock_loading)
    
    /**
     * Operation-type value for taking a battery out. It is compared against the optType extra to
     * choose the request, the title and the timeout rule.
     */
    private var optTypeGet = 0
    
    /**
     * Operation-type value for returning a battery.
     */
    private val optTypeReturn = 1
    
    /**
     * Created with the no-argument constructor while the activity is built, so it posts to the
     * main looper. It carries only progressRunnable, and its callbacks are cleared in
     * showResultLayout and onDestroy.
     */
    private val handler = Handler()
    
    /**
     * Step interval in milliseconds while progress is below 30. Those 30 steps take about 30 × 333
     * = 9.99 s.
     */
    private val delayFirst = 333L
    
    /**
     * Step interval once progress is 30 or more. The remaining 70 steps to 100 take 70 × 625 =
     * 43.75 s, so the bar fills after roughly 54 s.
     */
    private val delaySlow = 625L
    
    /**
     * Built on the first getPresenter call, passing this activity for both constructor arguments.
     */
    private val presenterLazy = lazy { ChangeBatteryPresenter(this, this) }
    
    /**
     * Extras copied in readIntentExtras and passed unchanged to the presenter requests, including
     * requestReOpenBox on retry. Any of them is null when its extra is absent.
     */
    private var cabinetNo: String? = ""
    
    private var batteryNo: String? = ""
    
    /**
     * Stays -1 until the extra is read. A value of -1, or any value other than 0 or 1, ends the
     * screen with a parameter-error toast.
     */
    private var optType = -1
    
    private var optId: String? = ""
    
    private var bikeNo: String? = ""
    
    /**
     * Percent shown by loadingView. It is reset to 0 on each showLoading and each
     * showResultLayout, and progressRunnable caps it at 100.
     */
    private var progress = 0
    
    private lateinit var loadingView: LoadingView
    
    /**
     * Set in init before readIntentExtras runs. resetLoadingView dereferences it with !!, so that
     * order must hold.
     */
    private var resourceIds: ResourceIds? = null
    
    private lateinit var loadingLayout: View
    
    private lateinit var iconView: ImageView
    
    private lateinit var mainTitle: TextView
    
    private lateinit var subTitle: TextView
    
    private lateinit var optionButton: TextView
    
    /**
     * Set when a result screen replaces the door-open countdown. The countdown Handler reads it on
     * its next tick, and the retry buttons clear it before reopening the box.
     */
    private var stopCountdown = false
    
    /**
     * Countdown Handler created by showActionMessage, kept so onDestroy can drop its pending
     * messages.
     */
    private var activeCountdownHandler: Handler? = null
    
    /**
     * Counts onScanSuccess calls over the life of the screen. Only a count of exactly 2 can
     * trigger the open timeout.
     */
    private var notifyCount = 0
    
    /**
     * Becomes true once showCabinetNo has shown the opened door. In the return flow, it stops the
     * second notification from being treated as a timeout.
     */
    private var pendingCheck = false
    
    // Advances the progress bar, slowing down once it reaches 30
    private val progressRunnable = object : Runnable {
        // Each run adds one percent until it reaches 100, pushes the value to loadingView and
        // reposts itself. After 100 it keeps ticking at the slow rate until the handler's
        // callbacks are removed.
        override fun run() {
            AppMethodBeat.i(113939);
            if (progress < 100) {
                progress++;
            }
            loadingView.updateProgress(0, progress);
            if (progress < 30) {
                handler.postDelayed(this, delayFirst);
            } else {
                handler.postDelayed(this, delaySlow);
            }
            AppMethodBeat.o(113939);
        }
    }
    
    /**
     * Forces the lazy presenter. Every view callback and button in this activity goes through this
     * accessor.
     */
    fun getPresenter() = presenterLazy.value
    /**
     * Shared first step of every result callback: hides the opening layout, shows the result
     * layout, stops the loading animation and cancels progressRunnable so the bar stops advancing.
     * The countdown Handler passes itself as countdownHandler; other callers pass nothing.
     */
    private fun showResultLayout(countdownHandler: Handler? = null) {
        AppMethodBeat.i(113947);
        countdownHandler?.removeCallbacks(null);
        findViewById<LinearLayout>(R.id.cb_loading_opening_layout).visibility = View.GONE;
        progress = 0;
        findViewById<LinearLayout>(R.id.cb_loading_open_success_layout).visibility =
            View.VISIBLE;
        loadingView.hideLoading();
        handler.removeCallbacks(progressRunnable);
        AppMethodBeat.o(113947);
    }
    /**
     * Reads the extras written by launch and starts the matching request right after showing the
     * loading bar. The get request sends no battery number; the return request does. It runs from
     * init once the views and resourceIds exist, because showLoading uses both.
     */
    private fun readIntentExtras() {
        AppMethodBeat.i(113944);
        cabinetNo = intent.getStringExtra("CAB_NUM");
        batteryNo = intent.getStringExtra("batteryNo");
        optType = intent.getIntExtra("optType", -1);
        optId = intent.getStringExtra("optId");
        bikeNo = intent.getStringExtra("bikeNo");
        if (optType == optTypeGet) {
            showLoading();
            getPresenter().requestChangeBatteryGet(cabinetNo,bikeNo,optId);
        } else if (optType == optTypeReturn) {
            showLoading();
            getPresenter().requestChangeBatteryReturn(cabinetNo,batteryNo,bikeNo,optId);
        } else {
            ToastMaster.showToast(getString(R.string.change_battery_param_wrong));
            // Finishing here means no presenter request is made for an unknown optType.
            finish();
        }
        AppMethodBeat.o(113944);
    }
    /**
     * Restarts the bar from 0 and starts the frame animation from the first loading drawable.
     * ResourceIds holds only cb_anim_lock_loading, so index 0 is that animation.
     */
    private fun resetLoadingView() {
        AppMethodBeat.i(113946);
        progress = 0;
        loadingView.showProgress();
        loadingView.setProgress(progress);
        loadingView.animateProgress(resourceIds!!.getLoadingResourceIds()[0]);
        AppMethodBeat.o(113946);
    }
    /**
     * Only the first tick is scheduled here, after delayFirst; progressRunnable schedules every
     * later tick itself. Each call queues another chain, and showResultLayout removes all of them
     * at once.
     */
    private fun startProgress() {
        AppMethodBeat.i(113948);
        handler.postDelayed(progressRunnable, delayFirst);
        AppMethodBeat.o(113948);
    }
    /**
     * Pairs the loading frames with no success frames; only the loading array is ever read back.
     */
    private fun createResourceIds(): ResourceIds {
        AppMethodBeat.i(113949);
        
        AppMethodBeat.o(113949);
        return ResourceIds(loadingDrawables, null);
    }
    /**
     * Sets the bar title from optType. setLeftImage(-1) is applied in all cases, and an unknown
     * optType leaves the title unchanged.
     */
    private fun setTopBarTitle() {
        AppMethodBeat.i(113952);
        topBar.setLeftImage(-1);
        if (optType == optTypeReturn) {
            topBar.setTitle(getString(R.string.change_battery_return_battery));
        } else if (optType == optTypeGet) {
            topBar.setTitle(getString(R.string.change_battery_get_battery));
        }
        AppMethodBeat.o(113952);
    }
    /**
     * Brings the home screen forward by action name within this app's own package. SINGLE_TOP with
     * CLEAR_TOP reuses an existing home instance and drops the activities above it.
     * resolveActivity is checked first because startActivity throws ActivityNotFoundException when
     * nothing matches; in that case nothing opens, and callers still finish.
     */
    private fun openHome() {
        AppMethodBeat.i(113962);
        val intent = Intent("com.cytavel.evehicle.eq.home");
        intent.setPackage(packageName);
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP;
        if (packageManager.resolveActivity(intent, 0) != null) {
            startActivity(intent);
        }
        AppMethodBeat.o(113962);
    }
    /**
     * Opens the scanner with this screen's original extras bundle, then closes this screen.
     */
    private fun launchScanner() {
        AppMethodBeat.i(113965);
        ChangeBatteryScanQRCodeActivity.launchWithBundle(this, intent.extras);
        finish();
        AppMethodBeat.o(113965);
    }
    /**
     * Called first by readIntentExtras and again by the retry buttons. It hides the contact,
     * result and countdown views, then restarts the bar from 0 along with its timer.
     */
    override fun showLoading() {
        AppMethodBeat.i(113953);
        findViewById<LinearLayout>(R.id.contact_view).visibility = View.GONE;
        findViewById<LinearLayout>(R.id.cb_loading_open_success_layout).visibility =
            View.GONE;
        findViewById<LinearLayout>(R.id.countdown_layout).visibility = View.GONE;
        loadingLayout.visibility = View.VISIBLE;
        resetLoadingView();
        startProgress();
        AppMethodBeat.o(113953);
    }
    // A second notification without a result is treated as an open timeout
    override fun onScanSuccess(notifyKey: String?) {
        // notifyCount is raised before the check. In the get flow, call 1 checks the result, call
        // 2 shows the open timeout, and call 3 onward checks again. The return flow is the same,
        // except that call 2 also checks the result once showCabinetNo has set pendingCheck. Any
        // other optType checks every time.
        AppMethodBeat.i(113951);
        notifyCount++;
        if (if (optType == optTypeGet) {
                notifyCount == 2;
            } else optType == optTypeReturn && !pendingCheck && notifyCount == 2) {
            showOpenTimeout();
        } else {
            getPresenter().checkOpenResult(notifyKey);
        }
        AppMethodBeat.o(113951);
    }
    /**
     * Failure screen showing the presenter's own text. It pauses the presenter and offers a
     * rescan, which returns to the scanner and closes this screen.
     */
    override fun showWarning(warning: String?) {
        AppMethodBeat.i(113955);
        findViewById<LinearLayout>(R.id.contact_view).visibility = View.VISIBLE;
        setTopBarTitle();
        getPresenter().setPaused(true);
        showResultLayout();
        findViewById<LinearLayout>(R.id.countdown_layout).visibility = View.GONE;
        iconView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.cb_loading_fail_icon));
        mainTitle.text = getString(R.string.change_battery_box_open_fail);
        subTitle.text = warning;
        optionButton.text = getString(R.string.change_battery_resacn);
        optionButton.visibility = View.VISIBLE;
        optionButton.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View?) {
                AppMethodBeat.i(113928);
                ClickTracker.trackClick(v);
                launchScanner();
                AppMethodBeat.o(113928);
            }
        });
        AppMethodBeat.o(113955);
    }
    /**
     * Failure screen with the no-available-battery text; its button only closes the activity.
     */
    override fun onLoadStart() {
        AppMethodBeat.i(113954);
        findViewById<LinearLayout>(R.id.contact_view).visibility = View.VISIBLE;
        setTopBarTitle();
        getPresenter().setPaused(true);
        showResultLayout();
        findViewById<LinearLayout>(R.id.countdown_layout).visibility = View.GONE;
        iconView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.cb_loading_fail_icon));
        mainTitle.text = getString(R.string.change_battery_no_available_battery);
        subTitle.text = getString(R.string.change_battery_try_again_later);
        optionButton.text = getString(R.string.change_battery_got_it);
        optionButton.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View?) {
                AppMethodBeat.i(113934);
                ClickTracker.trackClick(v);
                this@OpenLoadingActivity.finish();
                AppMethodBeat.o(113934);
            }
        });
        optionButton.visibility = View.VISIBLE;
        AppMethodBeat.o(113954);
    }
    /**
     * Door-opened screen that leaves the presenter's pause state as it is and starts a countdown
     * at 90. Each tick shows the remaining seconds and reposts itself one second later with arg1
     * minus one. At 0, reached 90 s after the first tick, it shows the operation timeout. If
     * stopCountdown is set when a tick arrives, that tick's number is still drawn, then
     * showResultLayout runs and the chain ends.
     */
    override fun showActionMessage(mBoardNo: String?) {
        AppMethodBeat.i(113959);
        findViewById<LinearLayout>(R.id.contact_view).visibility = View.GONE;
        showResultLayout();
        findViewById<LinearLayout>(R.id.countdown_layout).visibility = View.VISIBLE;
        subTitle.text = getString(R.string.change_battery_put_battery_and_close_the_door);
        mainTitle.text =
            getString(R.string.change_battery_the_number_door_opened, mBoardNo);
        val countdownHandler = object  : Handler() {
            override fun handleMessage(msg: Message) {
                AppMethodBeat.i(113940);
                if (msg.arg1 > 0) {
                    val countDownTv = this@OpenLoadingActivity.findViewById<TextView>(R.id.countdown_tv);
                    countDownTv.text = "${msg.arg1}s";
                    val countdown = Message.obtain();
                    countdown.arg1 = msg.arg1 - 1;
                    if (!stopCountdown) {
                        sendMessageDelayed(countdown, 1_000L);
                    } else {
                        showResultLayout(this);
                    }
                } else if (msg.arg1 == 0) {
                    showOptionTimeout();
                    getPresenter().setPaused(true);
                    showResultLayout(this);
                }
                AppMethodBeat.o(113940);
            }
        };
        // Stored so onDestroy can remove its queued ticks.
        activeCountdownHandler = countdownHandler;
        countdownHandler.sendMessage(Message.obtain().apply {
            arg1 = 90
        });
        AppMethodBeat.o(113959);
    }
    /**
     * Shown by onScanSuccess when the door-open notification repeats without a result. Unlike the
     * private helpers it is public, and it offers a rescan.
     */
    fun showOpenTimeout() {
        AppMethodBeat.i(113956);
        findViewById<LinearLayout>(R.id.contact_view).visibility = View.VISIBLE;
        setTopBarTitle();
        getPresenter().setPaused(true);
        showResultLayout();
        findViewById<LinearLayout>(R.id.countdown_layout).visibility = View.GONE;
        iconView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.cb_loading_fail_icon));
        mainTitle.text = getString(R.string.change_battery_box_open_over_time);
        subTitle.text = getString(R.string.change_battery_click_and_rescan);
        optionButton.text = getString(R.string.change_battery_resacn);
        optionButton.visibility = View.VISIBLE;
        optionButton.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View?) {
                AppMethodBeat.i(113929);
                ClickTracker.trackClick(v);
                launchScanner();
                AppMethodBeat.o(113929);
            }
        });
        AppMethodBeat.o(113956);
    }
    /**
     * Success screen naming the opened door mBoardNo. Its button brings the home screen forward
     * and closes this screen.
     */
    override fun showSuccess(mBoardNo: String?) {
        AppMethodBeat.i(113960);
        findViewById<LinearLayout>(R.id.contact_view).visibility = View.GONE;
        setTopBarTitle();
        getPresenter().setPaused(true);
        showResultLayout();
        findViewById<LinearLayout>(R.id.countdown_layout).visibility = View.GONE;
        iconView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.cb_loading_success_icon));
        mainTitle.text =
            getString(R.string.change_battery_the_number_door_opened, mBoardNo);
        subTitle.text = getString(R.string.change_battery_get_battery_and_close_the_door);
        optionButton.text = getString(R.string.change_battery_got_the_battery);
        optionButton.visibility = View.VISIBLE;
        optionButton.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View?) {
                AppMethodBeat.i(113935);
                ClickTracker.trackClick(v);
                openHome();
                finish();
                AppMethodBeat.o(113935);
            }
        });
        AppMethodBeat.o(113960);
    }
    /**
     * Shown when the 90-second countdown reaches 0; it offers a rescan.
     */
    fun showOptionTimeout() {
        AppMethodBeat.i(113957);
        findViewById<LinearLayout>(R.id.contact_view).visibility = View.VISIBLE;
        setTopBarTitle();
        getPresenter().setPaused(true);
        showResultLayout();
        findViewById<LinearLayout>(R.id.countdown_layout).visibility = View.GONE;
        iconView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.cb_loading_fail_icon));
        mainTitle.text = getString(R.string.change_battery_option_over_time);
        subTitle.text = getString(R.string.change_battery_click_and_rescan);
        optionButton.text = getString(R.string.change_battery_resacn);
        optionButton.visibility = View.VISIBLE;
        optionButton.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View?) {
                AppMethodBeat.i(113936);
                ClickTracker.trackClick(v);
                launchScanner();
                AppMethodBeat.o(113936);
            }
        });
        AppMethodBeat.o(113957);
    }
    override fun onBatteryScanned(errorMessage: String) {
        AppMethodBeat.i(113963);
        findViewById<LinearLayout>(R.id.contact_view).visibility = View.VISIBLE;
        setTopBarTitle();
        getPresenter().setPaused(true);
        showResultLayout();
        stopCountdown = true;
        findViewById<LinearLayout>(R.id.countdown_layout).visibility = View.GONE;
        // subTitle stays hidden from here on, because no other method in this class sets it
        // visible again.
        subTitle.visibility = View.GONE;
        mainTitle.text = getString(R.string.change_battery_not_your_battery);
        iconView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.cb_loading_fail_icon));
        optionButton.text = getString(R.string.change_battery_open_the_door_retry);
        optionButton.visibility = View.VISIBLE;
        // The retry unpauses the presenter and clears stopCountdown before showLoading and
        // requestReOpenBox. The reopen request gets the same cabinet, bike, battery and operation
        // id as the first request.
        optionButton.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View?) {
                AppMethodBeat.i(113927);
                ClickTracker.trackClick(v);
                getPresenter().setPaused(false);
                stopCountdown = false;
                showLoading();
                getPresenter().requestReOpenBox(cabinetNo, bikeNo, batteryNo, optId);
                AppMethodBeat.o(113927);
            }
        });
        AppMethodBeat.o(113963);
    }
    /**
     * Result screen with the undetected-battery text. Like onBatteryScanned, it sets stopCountdown
     * so a running countdown ends on its next tick, and it offers a reopen that reuses the stored
     * extras.
     */
    override fun hideActionLoading() {
        AppMethodBeat.i(113958);
        findViewById<LinearLayout>(R.id.contact_view).visibility = View.VISIBLE;
        setTopBarTitle();
        getPresenter().setPaused(true);
        stopCountdown = true;
        showResultLayout();
        findViewById<LinearLayout>(R.id.countdown_layout).visibility = View.GONE;
        optionButton.visibility = View.VISIBLE;
        iconView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.cb_loading_fail_icon));
        mainTitle.text = getString(R.string.change_battery_undetective_battery);
        subTitle.text = getString(R.string.change_battery_reopen_box_and_carry_out_battery);
        optionButton.text = getString(R.string.change_battery_open_box_retry);
        optionButton.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View?) {
                AppMethodBeat.i(113941);
                ClickTracker.trackClick(v);
                showLoading();
                getPresenter().setPaused(false);
                stopCountdown = false;
                getPresenter().requestReOpenBox(cabinetNo,bikeNo,batteryNo,optId);
                AppMethodBeat.o(113941);
            }
        });
        AppMethodBeat.o(113958);
    }
    /**
     * Door-opened screen without a button. Unlike the other results, it unpauses the presenter. It
     * also sets pendingCheck, which sends the second return-flow notification to checkOpenResult
     * instead of the open timeout.
     */
    override fun showCabinetNo(mBoardNo: String?) {
        AppMethodBeat.i(113964);
        findViewById<LinearLayout>(R.id.contact_view).visibility = View.GONE;
        setTopBarTitle();
        pendingCheck = true;
        getPresenter().setPaused(false);
        showResultLayout();
        findViewById<LinearLayout>(R.id.countdown_layout).visibility = View.GONE;
        iconView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.cb_loading_success_icon));
        mainTitle.text =
            getString(R.string.change_battery_the_number_door_opened, mBoardNo);
        subTitle.text = getString(R.string.change_battery_put_battery_and_close_the_door);
        optionButton.visibility = View.GONE;
        AppMethodBeat.o(113964);
    }
    /**
     * Final success screen: it pauses the presenter, ends any countdown and offers a button that
     * brings the home screen forward and finishes.
     */
    override fun onRetry() {
        AppMethodBeat.i(113961);
        findViewById<LinearLayout>(R.id.contact_view).visibility = View.GONE;
        setTopBarTitle();
        getPresenter().setPaused(true);
        showResultLayout();
        // The return flow sets RESULT_OK here so the caller receives it when this screen finishes.
        if (optType == optTypeReturn) {
            setResult(RESULT_OK);
        }
        stopCountdown = true;
        findViewById<LinearLayout>(R.id.countdown_layout).visibility = View.GONE;
        iconView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.cb_loading_success_icon));
        mainTitle.text = getString(R.string.change_battery_checked_battery);
        subTitle.text = getString(R.string.change_battery_end_option);
        optionButton.visibility = View.VISIBLE;
        optionButton.text = getString(R.string.change_battery_battery_put_ok);
        optionButton.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View?) {
                AppMethodBeat.i(113930);
                ClickTracker.trackClick(v);
                openHome();
                finish();
                AppMethodBeat.o(113930);
            }
        });
        AppMethodBeat.o(113961);
    }
    /**
     * Layout id returned to the base activity. Every id this class looks up, such as countdown_tv
     * and contact_view, must exist in it.
     */
    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_open_loading;   
    }
    override fun getTopBarId(): Int {
        return R.id.top_bar;
    }
    /**
     * Binds the views, wires the contact button, builds resourceIds and finally reads the extras.
     * That last call starts the request, so it must stay after the view and resource setup.
     */
    override fun init() {
        AppMethodBeat.i(113945);
        super.init();
        iconView = findViewById(R.id.iv_battery_change_icon);
        mainTitle = findViewById(R.id.main_title);
        subTitle = findViewById(R.id.sub_title);
        optionButton = findViewById(R.id.option_button);
        loadingView = findViewById<LoadingView>(R.id.loading_view);
        loadingLayout = findViewById(R.id.cb_loading_opening_layout);
        // The contact button opens the dialer with the number from change_battery_tel_number. If
        // CALL_PHONE is not yet granted, it asks first and dials only once permission is granted;
        // a denial does nothing.
        findViewById<LinearLayout>(R.id.contact_view).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View) {
                AppMethodBeat.i(113933);
                ClickTracker.trackClick(v);
                if (AndPermission.hasPermissions(this@OpenLoadingActivity, Manifest.permission.CALL_PHONE)) {
                    val uri = Uri.parse(getString(R.string.change_battery_tel_number));
                    val intent  = Intent(Intent.ACTION_DIAL, uri);
                    startActivity(intent);
                } else {
                    AndPermission.with(this@OpenLoadingActivity)
                        .runtime()
                        .permission(Manifest.permission.CALL_PHONE)
                        .onGranted(object : Action<List<String>> {
                            override fun onAction(data: List<String>) {
                                AppMethodBeat.i(113932);
                                val uri = Uri.parse(getString(R.string.change_battery_tel_number));
                                val intent  = Intent(Intent.ACTION_DIAL, uri);
                                startActivity(intent);
                                AppMethodBeat.o(113932);
                            }
                        })
                        .start();
                }
                AppMethodBeat.o(113933);
            }
        });
        resourceIds = createResourceIds();
        readIntentExtras();
        AppMethodBeat.o(113945);
    }
    
    /**
     * Drops queued progress ticks and countdown messages so none of them runs on the views of a
     * destroyed activity.
     */
    override fun onDestroy() {
        AppMethodBeat.i(113950);
        handler.removeCallbacksAndMessages(null);
        activeCountdownHandler?.removeCallbacksAndMessages(null);
        super.onDestroy();
        AppMethodBeat.o(113950);
    }
    
    /**
     * Reports focus changes, together with this activity, to Matrix trace.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
    
    /**
     * Holds the drawable id arrays for the loading view. successResourceIds is stored but has no
     * getter, and createResourceIds passes null for it.
     */
    class ResourceIds(
        loadingResourceIds: IntArray,
        successResourceIds: IntArray?
    ) {
        private val loadingResourceIds: IntArray
        private val successResourceIds: IntArray?
        init {
            AppMethodBeat.i(113926);
            this.loadingResourceIds = loadingResourceIds;
            this.successResourceIds = successResourceIds;
            AppMethodBeat.o(113926);
        }
        /**
         * Returns the stored array itself, not a copy.
         */
        fun getLoadingResourceIds(): IntArray {
            return loadingResourceIds;
        }
    }
    
}
