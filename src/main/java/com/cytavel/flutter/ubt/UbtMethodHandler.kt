/*
 * Bridges Flutter method-channel calls to the HiUBT user-behaviour tracking SDK. registerWith
 * binds this singleton to the channel. onMethodCall switches on the method name and reads the
 * named arguments. It then either calls a HiUBT tracking method directly or builds a BaseUbtEvent
 * subclass and sends it through dispatchEvent. Tracking failures are caught and printed, so a
 * known method that passes its argument checks replies success(null) whether or not anything was
 * recorded, while unknown methods reply notImplemented. The object holds no state of its own.
 */
package com.cytavel.flutter.ubt

import android.util.Log
import com.cytavel.hiubt.HiUBT
import com.cytavel.hiubt.event.BaseUbtEvent
import com.cytavel.hiubt.event.ClickButtonEvent
import com.cytavel.hiubt.event.CtmProperties
import com.cytavel.hiubt.event.ExposeEvent
import com.cytavel.hiubt.event.PageViewEvent
import com.cytavel.hiubt.event.PageViewOutEvent
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry

/**
 * 用户行为统计
 *
 */
object UbtMethodHandler : MethodChannel.MethodCallHandler {

    /**
     * Registers this handler on the UBT method channel through the registrar plugin API.
     */
    @JvmStatic
    fun registerWith(registrar: PluginRegistry.Registrar) {
        // The channel name has to match the one used on the Dart side, or calls never reach this
        // handler.
        val channel = MethodChannel(registrar.messenger(), "flutter_plugin_tianqi_ubt")
        channel.setMethodCallHandler(UbtMethodHandler)
    }


    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        Log.d("simply", "---onMethodCall:${call.method}")
        Log.d("simply", "---onMethodCall:${call.arguments}")
        when (call.method) {
            "setExternalAdTrack" -> {
                val medium = call.argument<String>("medium")
                val source = call.argument<String>("source")
                val content = call.argument<String>("content")
                val campaign = call.argument<String>("campaign")
                val term = call.argument<String>("term")

                try {
                    // All five values must be non-null; if any is missing, nothing is tracked and
                    // Flutter still receives success.
                    if (medium != null && source != null && content != null && campaign != null && term != null) {
                        HiUBT.getInstance().trackSimple(
                                medium, source, content, campaign, term
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            "trackCustomEvent" -> {
                // Missing keys throw out of onMethodCall, so neither the try block nor the success
                // reply below is reached.
                if (!call.hasArgument("eventId") || !call.hasArgument("categoryId"))
                    throw IllegalArgumentException("eventId and categoryId must not be null!")

                val eventId = call.argument<String>("eventId")
                val categoryId = call.argument<String>("categoryId")
                // businessInfo is optional and is passed through as it is, possibly null.
                val businessInfo = call.argument<HashMap<String, String>>("businessInfo")

                try {
                    HiUBT.getInstance().trackWithCategory(
                            eventId, categoryId, businessInfo
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            "trackExposeEvent" -> {
                val categoryId = call.argument<String>("categoryId")
                val pageId = call.argument<String>("pageId")

                val moduleId = call.argument<String>("moduleId")
                val contentId = call.argument<String>("contentId")
                val exposureTimes = call.argument<Int>("exposureTimes")
                val businessInfo = call.argument<HashMap<String, String>>("businessInfo")

                // exposureTimes is required. When it is absent, event stays null and nothing is
                // dispatched; for example, a call with only pageId and categoryId still replies
                // success but records nothing. businessInfo is attached only when it has at least
                // one entry.
                val event = exposureTimes?.let {
                    if (businessInfo.isNullOrEmpty()) ExposeEvent(categoryId, pageId, moduleId
                            , contentId, it) else ExposeEvent(categoryId, pageId, moduleId
                            , contentId, it).putAllBusinessInfo(businessInfo)
                }

                event?.let { dispatchEvent(it) }

            }

            "trackPageEvent" -> {
                if (!call.hasArgument("pageId") || !call.hasArgument("categoryId"))
                    throw IllegalArgumentException("pageId or categoryId must not be null!")

                val pageId = call.argument<String>("pageId")
                val categoryId = call.argument<String>("categoryId")
                val businessInfo = call.argument<HashMap<String, String>>("businessInfo")

                // An empty businessInfo and a missing one are treated alike: the plain event is
                // sent without business fields.
                val pageViewEvent = if (businessInfo.isNullOrEmpty())
                    PageViewEvent(categoryId, pageId) else PageViewEvent(categoryId, pageId).putAllBusinessInfo(businessInfo)
                dispatchEvent(pageViewEvent)

            }

            "trackPageOutEvent" -> {
                if (!call.hasArgument("categoryId") || !call.hasArgument("pageId"))
                    throw IllegalArgumentException("categoryId and pageId must not be null!")

                val categoryId = call.argument<String>("categoryId")
                val pageId = call.argument<String>("pageId")
                val businessInfo = call.argument<HashMap<String, String>>("businessInfo")

                val pageOutEvent = if (businessInfo.isNullOrEmpty())
                    PageViewOutEvent(categoryId, pageId) else PageViewOutEvent(categoryId, pageId).putAllBusinessInfo(businessInfo)
                dispatchEvent(pageOutEvent)

            }

            "trackClickEvent" -> {
                if (!call.hasArgument("pageId") || !call.hasArgument("categoryId") || !call.hasArgument("buttonName"))
                    throw IllegalArgumentException("pageId categoryId or buttonName must not be null!")

                val pageId = call.argument<String>("pageId")
                val categoryId = call.argument<String>("categoryId")
                val buttonName = call.argument<String>("buttonName")
                val businessInfo = call.argument<HashMap<String, String>>("businessInfo")

                val clickButtonEvent = if (businessInfo.isNullOrEmpty())
                    ClickButtonEvent(categoryId, pageId, buttonName) else
                    ClickButtonEvent(categoryId, pageId, buttonName).putAllBusinessInfo(businessInfo)

                dispatchEvent(clickButtonEvent)

            }

            "setInternalAdTrack" -> { // category = categoryId;page = pageId;block = blockName;point = pointName;传值顺序需要注意，否则会出错
                val category = call.argument<String>("category")
                val page = call.argument<String>("page")
                val block = call.argument<String>("block")
                val point = call.argument<String>("point")
                val ptmContent = call.argument<HashMap<String, String>>("PTMContent")

                // The properties object is always built, even without PTMContent; in that case
                // every setter receives null.
                val ctmProperties = CtmProperties()
                ctmProperties.setProducer(ptmContent?.get("ctm_producter"))
                ctmProperties.setContent(ptmContent?.get("ctm_content"))
                ctmProperties.setAlgorithm(ptmContent?.get("ctm_algorithm"))
                ctmProperties.setCrowd(ptmContent?.get("ctm_crowd"))
                ctmProperties.setVersion(ptmContent?.get("ctm_version"))

                try {
                    // Tracking needs all four position values; if one is missing, the call is
                    // skipped without reporting an error.
                    if (category != null && page != null && block != null && point != null)
                        HiUBT.getInstance().trackWithExtras(
                                category, page, block, point, ctmProperties
                        )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> {
                // Returns early because a MethodChannel.Result may be answered only once, and
                // falling through would also call success.
                result.notImplemented()
                return
            }
        }

        // Shared reply for all handled branches; it carries no data and does not signal whether
        // tracking happened.
        result.success(null)
    }

    /**
     * Used by the event-building branches; catching here keeps SDK failures from escaping
     * onMethodCall.
     */
    private fun dispatchEvent(event: BaseUbtEvent) {
        try {
            HiUBT.getInstance().trackEvent(event)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

}
