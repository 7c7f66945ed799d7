/*
 * Tracks started activities to know when the app enters or leaves the foreground; on entering it
 * with an open socket channel, it asks the channel register to post a registration. Starts add to
 * a list and stops remove from it; the first addition sets the foreground flag and emptying the
 * list clears it.
 */
package com.talrelia.cknetworking.tcp.heartbeat

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.talrelia.cknetworking.tcp.channel.SocketChannelManager
import com.talrelia.cknetworking.tcp.register.ChannelRegister
import com.tencent.matrix.trace.core.AppMethodBeat

import java.util.ArrayList

class LifecycleHeartbeatTask(
    private val socketChannelManager: SocketChannelManager,
    private val heartbeatManager: HeartbeatManager,
    private val channelRegister: ChannelRegister
) : Application.ActivityLifecycleCallbacks {

    /**
     * Holds each started, not yet stopped activity once; its size is the foreground test.
     */
    private var activities: ArrayList<Activity> = ArrayList<Activity>()

    var foreground: Boolean = false

    override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity?) {
        AppMethodBeat.i(81082)
        activity?.apply {
            // Skipping duplicates keeps a repeated start from counting twice, so one stop empties
            // the list.
            if (!activities.contains(activity)) {
                activities.add(activity)
            }
            // Only going from zero to one started activity counts as entering the foreground.
            if (activities.size == 1) {
                foreground = true
                if (socketChannelManager.isOpen) {
                    channelRegister.postRegister(1000)
                }
            }
        }
        AppMethodBeat.o(81082)
    }

    override fun onActivityResumed(activity: Activity?) {

    }

    override fun onActivityPaused(activity: Activity?) {

    }

    override fun onActivityStopped(activity: Activity?) {
        AppMethodBeat.i(81083)
        activity?.apply {
            activities.remove(activity)
            // Reaching zero only clears the flag; no register call happens here.
            if (activities.size == 0) {
                foreground = false
            }
        }
        AppMethodBeat.o(81083)
    }

    override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {

    }

    override fun onActivityDestroyed(activity: Activity?) {

    }

    fun getActivities(): ArrayList<Activity> {
        return activities
    }

    /**
     * A replaced list changes the count later starts and stops compare against.
     */
    fun setActivities(activities: ArrayList<Activity>) {
        AppMethodBeat.i(81081)
        this.activities = activities
        AppMethodBeat.o(81081)
    }

    init {
        AppMethodBeat.i(81084)
        AppMethodBeat.o(81084)
    }
}
