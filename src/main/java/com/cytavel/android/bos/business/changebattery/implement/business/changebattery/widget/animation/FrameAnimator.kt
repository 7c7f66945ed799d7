/*
 * Plays a frame-by-frame animation described by an XML resource of item elements. Images are
 * decoded one frame at a time, so the bitmaps for the whole animation are never decoded at once.
 * start2 runs FrameLoadTask on a background thread to read every frame's raw bytes and duration.
 * The result is posted back to the main looper, which calls onLoaded and then showFrame. showFrame
 * displays a frame, schedules the next step after that frame's duration and decodes the following
 * frame in the meantime. The volatile stopped flag is shared by all of these steps, and setting it
 * through stop() halts further frames and callbacks.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.widget.animation

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.widget.ImageView

import com.cytavel.android.bos.business.changebattery.implement.util.StreamUtils
import com.cytavel.android.component.common.log.Logger

import java.io.IOException

import org.xmlpull.v1.XmlPullParserException

class FrameAnimator {

  /**
   * Written by stop() and start2 and read by the main-looper callbacks; volatile so each read sees
   * the latest write.
   */
  @Volatile private var stopped: Boolean = false

  /**
   * Only blocks further frames and callbacks; the image currently shown stays in the view.
   */
  fun stop() {
    stopped = true
  }

  /**
   * Does nothing when imageView is null. Otherwise it clears stopped, loads the frames off the
   * main thread and starts playback when they arrive, running onLoaded just before the first frame
   * unless stopped meanwhile.
   */
  fun start2(resId: Int, imageView: ImageView?, onLoaded: Runnable?, onFinish: Runnable?) {
    if (imageView == null) return
    stopped = false
    val context = imageView.context
    loadFrames(resId, context, object : FramesLoadListener {
      override fun onFramesLoaded(frames: List<Frame>) {
        if (onLoaded != null && !stopped) {
          onLoaded.run()
        }
        showFrame(imageView.context, frames, imageView, onFinish)
      }
    })
  }

  private fun loadFrames(resId: Int, context: Context, listener: FramesLoadListener) {
    startLoadThread(resId, context, listener)
  }

  private fun startLoadThread(resId: Int, context: Context, listener: FramesLoadListener?) {
    val frameLoadTask = FrameLoadTask(context, resId, listener)
    // Each call starts a new thread; the frames come back through the main looper.
    Thread(frameLoadTask).start()
  }

  private fun showFrame(context: Context, frames: List<Frame>?, imageView: ImageView?, onFinish: Runnable?, index: Int = 0) {
    if (stopped) return
    // An empty or missing frame list shows nothing, and onFinish never runs.
    if (frames == null || frames.size == 0) return
    val frame = frames[index]
    // Frame 0 is decoded here because no earlier step decoded it ahead of time; each later frame
    // was decoded by the step before it.
    if (index == 0) {
      val bitmap = BitmapFactory.decodeByteArray(frame.data!!, 0, frame.data!!.size)
      frame.drawable = BitmapDrawable(imageView!!.context.resources, bitmap)
    } else {
      // 释放上一帧的位图
      val lastFrame = frames[index - 1]
      if (lastFrame.drawable != null) {
        val bitmapDrawable = lastFrame.drawable as BitmapDrawable
        if (bitmapDrawable.bitmap != null) {
          // Recycling the previous frame's bitmap keeps only the current and next decoded images
          // alive.
          bitmapDrawable.bitmap.recycle()
        }
      }
      lastFrame.drawable = null
      // The bitmap and the handoff flag are cleared together, so this frame is no longer marked as
      // loaded.
      lastFrame.isLoaded = false
    }
    imageView!!.setImageDrawable(frame.drawable)
    // isLoaded is a handoff between this delayed task and the decode below: the first of the two
    // to reach it sets it, and the second shows the next frame. For example, with a 100 ms
    // duration the decode sets the flag, and 100 ms later this task finds it set and shows frame
    // index+1.
    Handler(context.mainLooper).postDelayed(object : Runnable {
      override fun run() {
        // Advances only while the view still shows this frame's drawable, so the chain stops if
        // the image was replaced.
        if (imageView.drawable === frame.drawable) {
          if (index + 1 < frames.size) {
            val nextFrame = frames[index + 1]
            if (nextFrame.isLoaded) {
              showFrame(context, frames, imageView, onFinish, index + 1)
            } else {
              nextFrame.isLoaded = true
            }
          } else {
            // After the last frame's duration, onFinish runs unless stopped.
            if (onFinish != null && !stopped) {
              onFinish.run()
            }
          }
        }
      }
    }, frame.duration.toLong())
    // 预先解码下一帧；下一帧只有在解码完成且延时到期后才显示
    if (index + 1 < frames.size) {
      val nextFrame = frames[index + 1]
      val bitmap = BitmapFactory.decodeByteArray(nextFrame.data!!, 0, nextFrame.data!!.size)
      nextFrame.drawable = BitmapDrawable(imageView.context.resources, bitmap)
      if (nextFrame.isLoaded) {
        showFrame(context, frames, imageView, onFinish, index + 1)
      } else {
        nextFrame.isLoaded = true
      }
    }
  }

  private class FrameLoadTask internal constructor(private val context: Context, private val resId: Int, private val listener: FramesLoadListener?) : Runnable {

    override fun run() {
      val frames = ArrayList<Frame>()
      val xmlParser = context.resources.getXml(resId)
      try {
        var eventType = xmlParser.eventType
        // 1 and 2 are the XmlPullParser END_DOCUMENT and START_TAG event types; only item start
        // tags produce frames.
        while (eventType != 1) {
          when (eventType) {
            2 -> if (xmlParser.name == "item") {
              val attributeCount = xmlParser.attributeCount
              // A missing or unparsable duration attribute gives 1000 ms.
              var duration = 1000
              var data: ByteArray? = null
              for (i in 0 until attributeCount) {
                if (xmlParser.getAttributeName(i) == "drawable") {
                  try {
                    val resource = xmlParser.getAttributeValue(i)
                    // Drops the first character of the attribute value and parses the rest as a
                    // resource id.
                    val resId = Integer.parseInt(resource.substring(1))
                    val inputStream = context.resources.openRawResource(resId)
                    data = StreamUtils.readAllBytes(inputStream)
                  } catch (e: Exception) {
                    e.printStackTrace()
                  }

                } else if (xmlParser.getAttributeName(i) == "duration") {
                  duration = xmlParser.getAttributeIntValue(i, 1000)
                }
              }
              val frame = Frame()
              frame.data = data
              frame.duration = duration
              frames.add(frame)
            }
            else -> {
              // do nothing
            }
          }
          eventType = xmlParser.next()
        }
      } catch (e: IOException) {
        e.printStackTrace()
      } catch (e: XmlPullParserException) {
        Logger.logException(TAG, e)
      } finally {
        // Runs on every path, including after a parse error.
        xmlParser.close()
      }

      // Delivered on the main thread even after a parse error, with whatever frames were read
      // before it.
      Handler(context.mainLooper).post {
        listener?.onFramesLoaded(frames)
      }
    }
  }

  interface FramesLoadListener {
    fun onFramesLoaded(frames: List<Frame>)
  }

  class Frame {

    /**
     * Encoded image bytes, kept for every frame; only drawable holds a decoded bitmap.
     */
    var data: ByteArray? = null
    var duration: Int = 0
    var drawable: Drawable? = null
    var isLoaded: Boolean = false
  }

  companion object {
    private const val TAG = "MyAnimationDrawable"
  }
}
