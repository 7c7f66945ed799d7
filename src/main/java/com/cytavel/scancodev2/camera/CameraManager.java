/*
 * Owns one android.hardware.Camera for the scanner as a process-wide singleton. init builds it,
 * openDriver opens and configures the camera on a SurfaceHolder, and closeDriver or release frees
 * it. startPreview and stopPreview keep the previewing flag, which gates frame, focus and picture
 * requests. Frames and focus results go back through Handlers registered for each request. A
 * square scan box is derived from the screen size and frameRatio, cached, and mapped into preview
 * coordinates to crop luminance data. Captured pictures are decoded on one background thread.
 */
package com.cytavel.scancodev2.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;

import com.cytavel.scancodev2.util.BitmapUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CameraManager {

    private static final String TAG = CameraManager.class.getSimpleName();
    private static CameraManager instance;
    /**
     * Parsed once from the string Build.VERSION.SDK; stays 10000 if that string is not a number.
     */
    final static int SDK_INT;
    private final Context context;
    private final PreviewCallbackHandler previewCallback;
    private final AutoFocusHandler autoFocusCallback;
    private final CameraConfigManager configManager;
    private final boolean oneShotPreview;
    /**
     * Runs picture decoding off the camera callback thread, one job at a time; release shuts it
     * down, so a released manager cannot decode again.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    private Camera camera;
    /**
     * Both rects are computed lazily and cached; setFrameRatio sets them back to null so they are
     * rebuilt.
     */
    private Rect framingRect;
    private Rect framingRectInPreview;
    private float frameRatio = 0.7f;

    /**
     * Guards initFromCameraParameters so it runs only on the first open, while
     * setDesiredCameraParameters runs on every open.
     */
    private boolean initialized;
    private boolean previewing;

    static {
        //硬件SDK的版本
        int sdkInt = 10000;
        try {
            sdkInt = Integer.parseInt(Build.VERSION.SDK);
        } catch (NumberFormatException nfe) {
            //超出预料的SDK版本.
        }
        SDK_INT = sdkInt;
    }

    //初始化相机的管理类
    private CameraManager(Context context) {
        this.context = context;
        this.configManager = new CameraConfigManager(context);

//        判断是否支持自动追帧模式
        this.oneShotPreview = Integer.parseInt(Build.VERSION.SDK) > 3;

        //创建扫描回调
        this.previewCallback = new PreviewCallbackHandler(this.configManager, oneShotPreview);

        //创建对焦回调
        this.autoFocusCallback = new AutoFocusHandler();
    }


    /**
     * Only the first call builds the manager; later calls ignore their context until release
     * clears the instance.
     */
    public static void init(Context context) {
        if (instance == null) {
            instance = new CameraManager(context);
        }
    }

    /**
     * Returns null before init and after release.
     */
    public static CameraManager getInstance() {
        return instance;
    }

    /**
     * Unlike stopPreview, this keeps the registered preview and focus handlers.
     */
    private void markPreviewStopped() {
        if (camera != null) {
            camera.stopPreview();
            previewing = false;
        }
    }

    public Camera getCamera() {
        return camera;
    }

    /**
     * Crops to the scan box in preview coordinates, so getFramingRectInPreview must have a camera
     * and resolutions to work from; any format other than NV16, NV21 or yuv420p throws.
     */
    public YuvLuminanceSource buildLuminanceSource(byte[] datas, int width, int height) {
        Rect rect = getFramingRectInPreview();
        int previewFormat = this.configManager.getPreviewFormat();
        String previewFormatString = this.configManager.getPreviewFormatString();
        switch (previewFormat) {
            // NV16 / NV21
            case 16:
            case 17:
                return new YuvLuminanceSource(datas, width, height, rect.left, rect.top,
                        rect.width(), rect.height());
            default:
                if ("yuv420p".equals(previewFormatString)) {
                    return new YuvLuminanceSource(datas, width, height, rect.left, rect.top,
                            rect.width(), rect.height());
                }

                throw new IllegalArgumentException("Unsupported picture format: " + previewFormat + '/' + previewFormatString);
        }
    }

    public void takePicture(Rect rect, BitmapCallback callback) {
        // The flag is cleared before the camera call, so a second request made while a picture is
        // pending returns at once. If the call throws, the error is only logged and previewing
        // stays false.
        if (!previewing) return;
        try {
            if (camera != null) {
                previewing = false;
                camera.takePicture(null, null, new Camera.PictureCallback() {
                    @Override
                    public void onPictureTaken(final byte[] data, Camera camera) {
                        // The camera stops the preview to take a picture; the bitmap then reaches
                        // the callback on the executor thread, not the main thread.
                        markPreviewStopped();
                        CameraManager.this.executor.execute(new Runnable() {
                            @Override
                            public void run() {
                                callback.onBitmapDecoded(decodeCapturedImage(rect, data));
                            }
                        });
                    }
                });
            }
        } catch (Exception e) {
            Log.e(TAG, "takePicture error", e);
        }
    }

    private Bitmap decodeCapturedImage(Rect rect, byte[] data) {
        //将字节数据转为彩色图片--------------
        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 uses 2 bytes per pixel, half of ARGB_8888.
        options.inPreferredConfig = Bitmap.Config.RGB_565;

        // Rotated 90 degrees before cropping, so rect is applied to the rotated image.
        Bitmap bmp = BitmapUtils.rotateBitmap(BitmapFactory.decodeByteArray(data, 0, data.length, options), 90);

        bmp = BitmapUtils.cropToRect(context, rect, bmp);

        int kb = BitmapUtils.getByteCount(bmp) / 1024;
        Log.d(TAG, "before zoom:" + kb);
        double limit = 450.0;
        // Scaling each side by the square root of the ratio brings the area near the limit: a 1800
        // KB bitmap gives scale 4, each side is halved, and about 450 KB remain.
        if (kb > limit) {
            double scale = kb / limit;
            bmp = BitmapUtils.scaleBitmap(bmp, bmp.getWidth() / Math.sqrt(scale), bmp.getHeight() / Math.sqrt(scale));
        }
        kb = BitmapUtils.getByteCount(bmp) / 1024;
        Log.d(TAG, "after zoom:" + kb);

        return bmp;
    }

    public interface BitmapCallback {
        void onBitmapDecoded(Bitmap bmp);
    }

    /**
     * Does nothing unless the camera is open and previewing. Each call replaces the target
     * Handler, and in one-shot mode the caller must call again for every further frame.
     */
    public void requestPreviewFrame(Handler handler, int message) {
        Camera theCamera = this.camera;
        if ((theCamera != null) && (this.previewing)) {
            //设置需要回调的结果回传的Handler
            this.previewCallback.setHandler(handler, message);
            if (this.oneShotPreview) {
                //执行一次就结束回调,后续不做解码
                theCamera.setOneShotPreviewCallback(this.previewCallback);
            } else {
                //执行完成后,进行下次的解码
                theCamera.setPreviewCallback(this.previewCallback);
            }
        }
    }

    /**
     * Does nothing if a camera is already open. The preview display is attached before the
     * parameters are set, and CameraSession.onCameraOpened is called only once configuration has
     * not thrown.
     */
    public void openDriver(SurfaceHolder holder) throws IOException {
        Camera theCamera = this.camera;
        if (theCamera == null) {
            theCamera = Camera.open();
            this.camera = theCamera;
            if (theCamera == null) {
                throw new IOException();
            }

            theCamera.setPreviewDisplay(holder);

            if (!this.initialized) {
                this.initialized = true;
                this.configManager.initFromCameraParameters(this.camera);
            }

            this.configManager.setDesiredCameraParameters(this.camera);
            CameraSession.onCameraOpened();
        }
    }

    public void requestAutoFocus(Handler handler, int message) {
        Camera theCamera = this.camera;
        if ((theCamera != null) && (this.previewing)) {
            this.autoFocusCallback.setHandler(handler, message);
            // Camera.Area uses -1000..1000 with 0 at the centre, so this meters the centre square,
            // 60% of each axis, at the top weight of 1000.
            setMeteringArea(0, 0, 600, 600);
            try {
                // Any pending focus is cancelled first; a failure in either call is only logged.
                theCamera.cancelAutoFocus();
            } catch (Exception e) {
                Log.e(TAG, "cancel auto focus error!", e);
            }
            try {
                theCamera.autoFocus(this.autoFocusCallback);
            } catch (Exception e) {
                Log.e(TAG, "auto focus error!", e);
            }
        }
    }

    /**
     * The scan box's side as a share of the screen (0.7 unless a screen sets its own).
     */
    public void setFrameRatio(float frameRatio) {
        this.frameRatio = frameRatio;
        this.framingRect = null;
        this.framingRectInPreview = null;
    }

    /**
     * Closes the camera and drops the manager, so the next screen's init starts from the defaults.
     */
    public void release() {
        // The camera closes first, then the executor stops taking jobs (queued decodes still run),
        // and clearing instance makes the next init build a new manager.
        closeDriver();
        executor.shutdown();
        instance = null;
    }

    public void closeDriver() {
        // A second call does nothing because the camera field is cleared.
        if (this.camera != null) {
            CameraSession.onCameraReleased();
            this.camera.release();
            this.camera = null;
        }
    }

    public void startPreview() {
        Camera theCamera = this.camera;
        if ((theCamera != null) && (!this.previewing)) {
            try {
                theCamera.startPreview();
                // Set only after startPreview returns, so a failed start leaves previewing false.
                this.previewing = true;
            } catch (Exception e) {
                Log.e(TAG, "startPreview error", e);
            }
        }
    }

    public void stopPreview() {
        try {
            if ((this.camera != null) && (this.previewing)) {
                // The one-shot mode sets no repeating callback, so there is nothing to clear.
                if (!this.oneShotPreview) {
                    this.camera.setPreviewCallback(null);
                }
                this.camera.stopPreview();

                // Clearing both handlers means a late frame or focus callback finds no Handler and
                // posts nothing.
                this.previewCallback.setHandler(null, 0);
                this.autoFocusCallback.setHandler(null, 0);

                this.previewing = false;
            }
        } catch (Exception e) {
            Log.e(TAG, "stopPreview", e);
        }
    }

    /**
     * Example: a 1080x1920 screen at ratio 0.7 gives 756x1344, and the smaller side 756 is used;
     * left = (1080-756)/2 = 162 and top = (1920-756)*0.3 = 349, so the box is (162, 349, 918,
     * 1105). Returns null, and caches nothing, until a camera is open and the screen size is
     * known.
     */
    public Rect getFramingRect() {
        Point screenResolution = this.configManager.getScreenResolution();
        //扫描框的坐标点
        if (this.framingRect == null) {
            if ((this.camera == null) || (screenResolution == null)) {
                return null;
            }

            //扫描框的大小----------
            int widthSize = (int) (screenResolution.x * frameRatio);
            int heightSize = (int) (screenResolution.y * frameRatio);

            //扫描框的尺寸

            if (heightSize < widthSize) {
                widthSize = heightSize;
            }

            //扫描框的坐标点--------
            int leftOffset = (screenResolution.x - widthSize) / 2;
            // Taking 30% of the spare height puts the box above the vertical centre.
            int topOffset = (int) ((screenResolution.y - widthSize) * 0.3);
            this.framingRect = new Rect(leftOffset, topOffset, leftOffset + widthSize,
                    topOffset + widthSize);
        }
        return this.framingRect;
    }

    /**
     * The axes are swapped: camera x is scaled against screen y, and camera y against screen x.
     * For a 1280x720 camera on a 1080x1920 screen, left 162 becomes 162*720/1080 = 108 and top 349
     * becomes 349*1280/1920 = 232.
     */
    public Rect getFramingRectInPreview() {
        if (this.framingRectInPreview == null) {
            //扫描框在预览图像坐标系中的位置-----------
            Rect rect = new Rect(getFramingRect());

            Point cameraResolution = this.configManager.getCameraResolution();
            Point screenResolution = this.configManager.getScreenResolution();

            rect.left = (rect.left * cameraResolution.y / screenResolution.x);
            rect.right = (rect.right * cameraResolution.y / screenResolution.x);
            rect.top = (rect.top * cameraResolution.x / screenResolution.y);
            rect.bottom = (rect.bottom * cameraResolution.x / screenResolution.y);
            this.framingRectInPreview = rect;
        }
        return this.framingRectInPreview;
    }

    private void setMeteringArea(int left, int top, int right, int bottom) {
        try {
            Camera.Parameters parameters = camera.getParameters();
            if (parameters != null) {
                if (right > 0 && parameters.getMaxNumMeteringAreas() > 0) {
                    List<Camera.Area> meteringAreaList = new ArrayList<Camera.Area>();
                    // left and top are the centre and right and bottom are half-extents, so
                    // (0,0,600,600) becomes (-600,-600,600,600).
                    Rect rect = new Rect(left - right, top - bottom, left + right, top + bottom);
                    meteringAreaList.add(new Camera.Area(rect, 1000));
                    parameters.setMeteringAreas(meteringAreaList);
                }
                try {
                    // The parameters are written back even when no metering area was added.
                    camera.setParameters(parameters);
                } catch (Exception e) {
                    Log.e(TAG, "set camera param error", e);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "set camera param error", e);
        }
    }

}
