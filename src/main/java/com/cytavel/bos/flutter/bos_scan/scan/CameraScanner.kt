/*
 * Runs the back camera through camera2 for a Flutter barcode scanner and sends decoded codes back
 * over Flutter channels. getStatus finds the back camera, picks a preview size and builds a YUV
 * ImageReader, then opens the camera; openCamera's callback answers the method call with the
 * texture id and preview size. One repeating request feeds both the Flutter texture and the
 * reader, and the reader listener copies frames and posts them to BosScanner's thread for
 * decoding. The atomic flags scanPaused and scanStopped, together with isPauseAfterScan and
 * scanDelay, decide when the next frame is decoded. getStatus must run before toggleLight or
 * dispose, because those read fields that only it and its callbacks set.
 */
package com.cytavel.bos.flutter.bos_scan.scan

import android.app.Activity
import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Point
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.hardware.camera2.params.StreamConfigurationMap
import android.media.Image
import android.media.ImageReader
import android.os.Build
import android.os.Vibrator
import android.support.annotation.RequiresApi
import android.util.Log
import android.util.Size
import android.view.Surface
import android.view.WindowManager

import com.google.zxing.LuminanceSource
import com.cytavel.bos.flutter.bos_scan.result.ResultBuilder
import com.cytavel.bos.flutter.bos_scan.decode.BarcodeDecoder
import com.cytavel.bos.flutter.bos_scan.decode.BosScanner

import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodChannel
import io.flutter.view.FlutterView
import io.flutter.view.TextureRegistry

import java.util.concurrent.atomic.AtomicBoolean

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
internal class CameraScanner(private val activity: Activity, private val flutterView: FlutterView) : ScanController {
    private var cameraManager: CameraManager? = null
    private var cameraDevice: CameraDevice? = null
    private var cameraCharacteristics: CameraCharacteristics? = null
    /**
     * Set by getStatus. createPreviewSession and dispose read it, so getStatus must have run
     * first.
     */
    private lateinit var textureEntry: TextureRegistry.SurfaceTextureEntry
    private lateinit var imageStreamReader: ImageReader
    private var previewSize: Size? = null
    private var captureSession: CameraCaptureSession? = null
    /**
     * Built once in createPreviewSession and reused by toggleLight. The torch and autofocus
     * settings therefore add up on the same builder across repeating requests.
     */
    private lateinit var captureRequestBuilder: CaptureRequest.Builder
    private var flashOn: Boolean = false

    /**
     * Receives scan codes and session errors. While it is null, results are dropped and the decode
     * task never reopens the frame gate by itself.
     */
    var eventSink: EventChannel.EventSink? = null

    /**
     * Acts as the frame gate. When it is true, the reader listener takes one frame and clears it.
     * It starts false, so nothing is decoded until restartScan or resumeScan sets it.
     */
    private var scanPaused: AtomicBoolean = AtomicBoolean(false)
    /**
     * Only stops the decode task from reopening the gate. A frame that was already posted still
     * finishes decoding.
     */
    private val scanStopped: AtomicBoolean = AtomicBoolean(false)
    var isPauseAfterScan = false
        private set
    /**
     * Given in seconds, and only applied when isPauseAfterScan is true.
     */
    var scanDelay: Double = 0.0
        private set

    /**
     * Has the same effect as resumeScan. It clears the stop flag and opens the gate, so the next
     * available frame is decoded.
     */
    override fun restartScan() {
        scanStopped.set(false)
        scanPaused.getAndSet(true)
    }

    override fun setRestartDelay(delay: Double) {
        this.scanDelay = delay
    }

    /**
     * Changes the flash mode on the shared builder and reissues the repeating request, so the
     * change holds for all later frames. For example, a null state with flashOn false turns the
     * torch on and replies with state true.
     */
    override fun toggleLight(state: Boolean?, result: MethodChannel.Result?) {
        if (captureSession == null) {
            result?.success(ResultBuilder.failure("Capture session is not configured").build())
            return
        }
        // A null state flips the current value. The result is answered with a failure when the
        // repeating request fails.
        flashOn = state ?: !flashOn
        if (flashOn) {
            captureRequestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH)
        } else {
            captureRequestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF)
        }
        try {
            captureSession!!.setRepeatingRequest(captureRequestBuilder.build(), captureCallback, null)
            result?.success(
                    ResultBuilder.success().putBoolean("state", flashOn).build()
            )
        } catch (e: CameraAccessException) {
            e.printStackTrace()
            result?.success(ResultBuilder.failure(e.message).build())
        }
    }

    /**
     * Closes the gate and marks the scan as stopped, so the next frames are skipped and a running
     * decode does not reopen the gate.
     */
    override fun stopScan() {
        scanStopped.set(true)
        scanPaused.getAndSet(false)
    }

    override fun setAutoRestart(pauseAfterScan: Boolean) {
        isPauseAfterScan = pauseAfterScan
    }

    @Throws(CameraAccessException::class)
    override fun getStatus(result: MethodChannel.Result) {
        textureEntry = flutterView.createSurfaceTexture()
        cameraManager = activity.getSystemService(Context.CAMERA_SERVICE) as CameraManager?

        val backCameraId: String? = findBackCameraId()
        chooseOutputSize()
        configureScreenSize()
        createImageReader()
        backCameraId?.let {
            openCamera(it, result)
        } ?: result.success(ResultBuilder.failure("No back-facing camera found").build())
    }

    override fun resumeScan() {
        scanStopped.set(false)
        scanPaused.getAndSet(true)
    }

    /**
     * Each progress or completion event sets captureSession to the session that sent it.
     */
    private val captureCallback: CameraCaptureSession.CaptureCallback = object : CameraCaptureSession.CaptureCallback() {
        override fun onCaptureProgressed(session: CameraCaptureSession, request: CaptureRequest, partialResult: CaptureResult) {
            captureSession = session
            handleResult(partialResult)
        }

        override fun onCaptureCompleted(session: CameraCaptureSession, request: CaptureRequest, result: TotalCaptureResult) {
            captureSession = session
            handleResult(result)
        }

        private fun handleResult(result: CaptureResult) {
        }
    }

    /**
     * The torch is switched off first, while the session is still open; the null result means no
     * reply is sent. The decoder thread and options are reset next, and the session, device,
     * reader and texture are closed last.
     */
    override fun dispose() {
        toggleLight(false, null)
        stopScan()
        BosScanner.getInstance().stopThread()
        setAutoRestart(false)
        setRestartDelay(0.0)
        eventSink = null
        captureSession?.close()
        cameraDevice?.close()
        imageStreamReader.close()
        textureEntry.release()
    }

    @Throws(CameraAccessException::class)
    private fun openCamera(cameraId: String, result: MethodChannel.Result) {
        cameraManager?.openCamera(cameraId, object : CameraDevice.StateCallback() {
            private var replied = false

            // The session is requested before replying, so the texture id sent to Flutter already
            // has a capture session being set up for it.
            override fun onOpened(cameraDevice: CameraDevice) {
                replied = true
                this@CameraScanner.cameraDevice = cameraDevice
                createPreviewSession()
                result.success(
                        ResultBuilder.success().putLong("textureId", textureEntry.id())
                                .putInt("previewWidth", previewSize!!.width)
                                .putInt("previewHeight", previewSize!!.height).build()
                )
            }

            override fun onDisconnected(cameraDevice: CameraDevice) {
                cameraDevice.close()
                this@CameraScanner.cameraDevice = null
                if (!replied) {
                    replied = true
                    result.success(ResultBuilder.failure("Camera disconnected before opening").build())
                }
            }

            // The camera2 error code i is put into the failure message.
            override fun onError(cameraDevice: CameraDevice, i: Int) {
                cameraDevice.close()
                this@CameraScanner.cameraDevice = null
                if (!replied) {
                    replied = true
                    result.success(ResultBuilder.failure("Camera could not be opened: $i").build())
                }
            }

            override fun onClosed(camera: CameraDevice) {
                super.onClosed(camera)
            }
        }, null)
    }


    /**
     * One request targets both the reader surface and the texture surface, and both are listed as
     * session outputs, since every target needs a configured output. The texture buffer gets the
     * preview size, so the preview and the decoded frames share one resolution.
     */
    private fun createPreviewSession() {
        val surfaceTexture: SurfaceTexture = textureEntry.surfaceTexture()
        surfaceTexture.setDefaultBufferSize(previewSize!!.width, previewSize!!.height)
        val camera = cameraDevice!!

        captureRequestBuilder = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
        val surface = Surface(surfaceTexture)
        val readerSurface = imageStreamReader.surface
        captureRequestBuilder.addTarget(readerSurface)
        captureRequestBuilder.addTarget(surface)

        val surfaceList = ArrayList<Surface>()
        surfaceList.add(readerSurface)
        surfaceList.add(surface)

        camera.createCaptureSession(surfaceList, object : CameraCaptureSession.StateCallback() {

            // cameraDevice is checked again because a disconnect or error can clear it before
            // configuration finishes. Errors go to eventSink because the method result was already
            // answered in onOpened.
            override fun onConfigured(session: CameraCaptureSession) {
                if (cameraDevice != null) {
                    try {
                        captureSession = session
                        captureRequestBuilder.set(
                                CaptureRequest.CONTROL_AF_MODE,
                                CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO
                        )
                        captureSession?.setRepeatingRequest(captureRequestBuilder.build(),
                                captureCallback,
                                null)
                    } catch (e: CameraAccessException) {
                        eventSink?.success(ResultBuilder.failure(e.message).build())
                    }
                }
            }

            override fun onConfigureFailed(cameraCaptureSession: CameraCaptureSession) {
            }
        }, null)

        setImageListener()
    }


    /**
     * Returns true only when decoding yields text. After vibrating, the code is sent on the UI
     * thread for the event sink. Any exception is logged and counts as no result.
     */
    private fun handleScanResult(bitmap: LuminanceSource): Boolean {
        try {
            val result = BosScanner.getInstance().decodeLuminance(bitmap)
            val qrCode = result?.text
            Log.d(TAG, "Result: ${qrCode ?: "null"}")

            if (qrCode != null) {
                vibrate()
                activity.runOnUiThread {
                    eventSink?.success(ResultBuilder.success().putString("scanCode", qrCode).build())
                }
                if (isPauseAfterScan) {
                    // Runs on the decoder thread, so it holds back the next frame. The delay is
                    // converted to milliseconds: 1.5 gives 1500 ms and 0.9 gives 900.
                    Thread.sleep((scanDelay * 1000).toLong())
                }
                return true
            }
        } catch (e: Exception) {
            Log.w(TAG, e.localizedMessage)
        }
        return false
    }

    /**
     * acquireLatestImage skips older queued frames, and finally closes each image so the two-image
     * reader does not fill up. The bytes are copied because decoding runs later on another thread,
     * after the image is closed.
     */
    private fun setImageListener() {
        imageStreamReader.setOnImageAvailableListener(object : ImageReader.OnImageAvailableListener {
            override fun onImageAvailable(reader: ImageReader?) {
                var image: Image? = null
                try {
                    image = reader!!.acquireLatestImage()
                    // getAndSet(false) makes each opening admit only one frame. With
                    // pause-after-scan off, only restartScan or resumeScan opens the gate again,
                    // so each call gives one decode attempt.
                    if (scanPaused.get()) {
                        scanPaused.getAndSet(false)
                        if (image != null && image.planes != null && image.planes.isNotEmpty()) {
                            // In YUV_420_888, plane 0 is the luminance plane that the decoder
                            // reads.
                            val plane = image.planes[0]
                            if (plane == null) {
                                Log.w(TAG, "plane is empty")
                            } else {
                                val buffer = plane.buffer
                                val width = image.width
                                val height = image.height
                                val rawData = ByteArray(buffer.remaining())
                                buffer.get(rawData)

                                //开启线程扫描
                                BosScanner.getInstance().post(Runnable {
                                    val bitmap = BosScanner.getInstance().decode(rawData, width, height)
                                    val decodeSuccess = handleScanResult(bitmap)
                                    // If the camera frame gives nothing, the bitmap returned by
                                    // the Flutter view is decoded as a second try.
                                    if (!decodeSuccess) {
                                        flutterView.bitmap?.let {
                                            val bitmap = BosScanner.getInstance().toLuminanceSource(it, it.width, it.height)
                                            handleScanResult(bitmap)
                                        }
                                    }

                                    // Reopening the gate only happens when pausing after a scan is
                                    // on, a listener is attached and scanning was not stopped. The
                                    // sleep in handleScanResult runs first, which delays this line.
                                    if (isPauseAfterScan && (eventSink != null) && !scanStopped.get()) {
                                        scanPaused.getAndSet(true)
                                    }
                                })
                            }
                        } else {
                            Log.w(TAG, "image is empty")
                        }
                    }
                } catch (e: Exception) {
                    Log.w(TAG, e.localizedMessage)
                } finally {
                    image?.close()
                }
            }

        }, null)
    }

    /**
     * Vibrates for 200 ms, and is skipped when the service is missing.
     */
    private fun vibrate() {
        val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        vibrator?.vibrate(200)
    }

    /**
     * Returns the first camera id whose LENS_FACING is back, and stores its characteristics as a
     * side effect. Returns null when there is no manager or no such camera.
     */
    @Throws(CameraAccessException::class)
    private fun findBackCameraId(): String? {
        val cameraIdList = cameraManager?.cameraIdList
        cameraIdList?.let {
            for (cameraId in it) {
                val cameraCharacteristics: CameraCharacteristics = cameraManager!!.getCameraCharacteristics(cameraId)
                val facing = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)
                if (facing != null && facing == CameraMetadata.LENS_FACING_BACK) {
                    this.cameraCharacteristics = cameraCharacteristics
                    return cameraId
                }
            }
        }
        return null
    }

    /**
     * Takes the first SurfaceTexture output size as listed, without sorting. When there are no
     * characteristics or sizes, it falls back to 1080 by 1920.
     */
    private fun chooseOutputSize() {
        val streamConfigurationMap: StreamConfigurationMap? = cameraCharacteristics?.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
        streamConfigurationMap?.let {
            val outputSizes = it.getOutputSizes(SurfaceTexture::class.java)
            outputSizes?.let { sizes ->
                this.previewSize = sizes[0]
            }
        }

        if (previewSize == null) {
            previewSize = Size(1080, 1920)
        }
    }

    /**
     * Passes the preview size and the full display size from getRealSize to BarcodeDecoder. It
     * also starts the decoder thread, which must be running before the reader listener posts work
     * to it. dispose stops that thread.
     */
    private fun configureScreenSize() {
        val previewPoint = Point(previewSize!!.width, previewSize!!.height)
        val screenSize = Point()
        val windowManager: WindowManager = activity.windowManager
        windowManager.defaultDisplay.getRealSize(screenSize)
        BarcodeDecoder.setPreviewBounds(previewPoint, screenSize)
        BosScanner.getInstance().startThread()
    }

    /**
     * The reader holds at most two images at a time, in the same format and size as the preview
     * stream.
     */
    private fun createImageReader() {
        imageStreamReader = ImageReader.newInstance(previewSize!!.width, previewSize!!.height, ImageFormat.YUV_420_888, 2)
    }

    companion object {
        private const val TAG = "Bos_scan"
    }
}
