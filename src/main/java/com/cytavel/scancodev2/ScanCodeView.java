/*
 * Embeds a camera preview with a viewfinder overlay and turns scan outcomes into ScanResult
 * objects for one listener. The host drives it through onScanResume, onScanPause and
 * onScanDestroy. Resume registers this view as the surface callback, and surfaceCreated checks
 * camera permission before initCamera opens the shared CameraManager driver and builds a
 * ScanHandler chosen from the ScanManager options. Barcode hits arrive through handleDecode, which
 * beeps and vibrates; OCR results come from configCurrentPreview, which grabs a picture, pauses
 * scanning and parses the recognizer's JSON. A light sensor can switch the torch on, and
 * toggleLight keeps flashlightON and the light listener in step with the camera's flash mode.
 */
package com.cytavel.scancodev2;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.cytavel.scancodev2.model.ScanResult;
import com.cytavel.scancodev2.camera.CameraManager;
import com.cytavel.scancodev2.decode.CytaVelHandler;
import com.cytavel.scancodev2.decode.ScanHandler;
import com.cytavel.scancodev2.decode.ThirdPartyHandler;
import com.cytavel.scancodev2.configure.ScanOptions;
import com.cytavel.scancodev2.util.BitmapUtils;
import com.cytavel.scancodev2.util.OcrHelper;
import com.cytavel.scancodev2.view.ViewfinderView;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.checker.StandardChecker;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements SurfaceHolder.Callback so the preview surface's lifecycle drives hasSurface and
 * camera start-up.
 */
public class ScanCodeView extends FrameLayout implements SurfaceHolder.Callback {
    private static final String TAG = "ScanCode";

    /**
     * Receives both barcode and OCR results: type 0 is success and -1 failure; format 1 is text
     * starting with http, 2 is other barcode text and 3 is OCR words.
     */
    public interface ScanResultListener {
        void onScanResult(ScanResult scanResult);
    }

    /**
     * Called by toggleLight once the flash mode has been applied, with the requested state.
     */
    public interface ToggleLightListener {
        void onToggleChange(boolean lightOn);
    }

    /**
     * Called only when the runtime camera permission request started in surfaceCreated is denied.
     */
    public interface CameraPermissionListener {
        void onPermissionDenied();
    }

    /**
     * Created by initBeepSound and released in onScanDestroy; null when the beep is off or loading
     * it failed.
     */
    private MediaPlayer mediaPlayer;

    private ViewfinderView viewfinderView;
    /**
     * Null until initCamera or resetHandler builds one; onScanPause sets it back to null so the
     * next resume or surface creation builds a fresh handler.
     */
    private ScanHandler handler;
    /**
     * True between surfaceCreated and surfaceDestroyed; onScanResume uses it to open the camera at
     * once when the surface already exists.
     */
    private boolean hasSurface;
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    /**
     * Both flags are reset on each onScanResume; playBeep becomes false whenever the ringer is not
     * in normal mode.
     */
    private boolean playBeep;
    private boolean vibrate;
    private static final float BEEP_VOLUME = 0.10f;
    /**
     * Vibration length in milliseconds.
     */
    private static final long VIBRATE_DURATION = 200L;

    private SurfaceView surfaceView;

    private SensorManager sensorManager;
    private boolean isAutoLight;
    private String labelText;
    private boolean flashlightON = false;
    /**
     * Threshold compared with the light sensor's first value, which is illuminance in lux; with
     * the default 10, a reading of 10 or darker turns the torch on.
     */
    private int lightValue = 10;

    private ScanResultListener onScanCodeListener;
    private ToggleLightListener lightChangeLisenter;

    /**
     * Set by surfaceCreated when it starts a permission request; the next onScanResume only clears
     * it and skips both camera start and callback registration, leaving initCamera to the granted
     * action.
     */
    private boolean OnRequestCameraPermission = false;
    private CameraPermissionListener cameraPermissionListener;
    private StandardChecker checker = new StandardChecker();

    public ScanCodeView(Context context) {
        this(context, null);
    }

    public ScanCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here, so init runs once per instance.
     */
    public ScanCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    // Turns the flashlight on once when the ambient light drops to lightValue or below
    private SensorEventListener listener = new SensorEventListener() {
        // Once set, later dark readings never turn the torch on again, so switching it off by hand
        // is not undone; it is set only when toggleLight really turned the flash on, so a failed
        // attempt is retried on the next reading.
        private boolean autoTriggered = false;

        @Override
        public void onSensorChanged(SensorEvent event) {
            try {
                float value = event.values[0];
                if (!autoTriggered && value <= lightValue) {
                    toggleLight(true);
                    if (flashlightON)
                        autoTriggered = true;
                }
            } catch (Exception e) {
                Log.e(TAG, "auto light error ==> ", e);
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    /**
     * Reads the auto_light and tip_text attributes, inflates the layout with the viewfinder and
     * surface, and applies both; without attributes auto light stays off and no label is set.
     */
    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.ScanCodeView);
            isAutoLight = array.getBoolean(R.styleable.ScanCodeView_auto_light, false);
            labelText = array.getString(R.styleable.ScanCodeView_tip_text);
            array.recycle();
        }
        LayoutInflater.from(getContext()).inflate(R.layout.view_scancodev2, this);
        // CameraManager must be initialised before any getInstance call made later by this view.
        CameraManager.init(getContext());
        viewfinderView = findViewById(R.id.viewfinder_content);
        hasSurface = false;

        // When true this registers the light sensor before any camera is open; readings arriving
        // then find no camera, so toggleLight returns without change and the trigger stays armed.
        setAutoLight(isAutoLight);
        if (!TextUtils.isEmpty(labelText)) {
            setLabelText(labelText);
        }
    }

    /**
     * Registers the shared listener for the default light sensor; setAutoLight(false) and
     * onScanDestroy unregister it.
     */
    private void initSensor() {
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        Sensor mLight = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        sensorManager.registerListener(listener, mLight, SensorManager.SENSOR_DELAY_NORMAL);
    }

    private void setLabelText(String labelText) {
        viewfinderView.setLabelText(labelText);
    }

    public void setOnScanCodeListener(ScanResultListener onScanCodeListener) {
        this.onScanCodeListener = onScanCodeListener;
    }

    public void setOnToggleLightListener(ToggleLightListener lightChangeLisenter) {
        this.lightChangeLisenter = lightChangeLisenter;
    }

    public void configCurrentPreview() {
        configCurrentPreview(new Rect());
    }

    /**
     * Scanning is paused only once a bitmap exists, so a null picture leaves the decode handler
     * running.
     */
    public void configCurrentPreview(Rect rect) {
        CameraManager.getInstance().takePicture(rect, new CameraManager.BitmapCallback() {
            @Override
            public void onBitmapDecoded(final Bitmap bitmap) {
                if (bitmap == null) return;
                onScanPause();
                callThirdOCR(bitmap);
            }
        });
    }

    // Saves the frame to a temporary file, hands it to OCR and removes the file afterwards
    private void callThirdOCR(final Bitmap bitmap) {
        // Starts empty so the finally block can still build a File when saving fails before a path
        // is returned.
        String path = "";
        try {
            path = BitmapUtils.saveBitmapToCache(getContext(), bitmap);
            OcrHelper.recognizeFile(getContext(), path, new OcrHelper.OcrCallback() {
                @Override
                public void onResult(String result) {
                    parseResult(result, bitmap);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            File file = new File(path);
            if (file.exists() && file.isFile()) {
                file.delete();
            }
        }
    }

    /**
     * Expects a words_result array of objects with a words field, e.g.
     * {"words_result":[{"words":"A1"},{"words":"B2"}]} gives points A1, B2 with type 0 and format
     * 3. An empty array gives type -1, and malformed JSON or a missing key reports type -1, format
     * 3 and no points.
     */
    private void parseResult(String result, Bitmap bitmap) {

        ScanResult scanResult = new ScanResult();
        scanResult.setBitmap(bitmap);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(result);
            JSONArray jsonArray = jsonObject.getJSONArray("words_result");
            String[] words = new String[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); i++) {
                words[i] = jsonArray.getJSONObject(i).get("words").toString();
            }
            if (onScanCodeListener != null) {
                // Type reflects whether any word was found, not only whether the JSON parsed.
                scanResult.setType(words.length > 0 ? 0 : -1);
                scanResult.setPoints(words);
                scanResult.setFormat(3);
                onScanCodeListener.onScanResult(scanResult);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            scanResult.setType(-1);
            scanResult.setFormat(3);
            if (onScanCodeListener != null) {
                onScanCodeListener.onScanResult(scanResult);
            }
        }
    }

    public ScanHandler getScanHandler() {
        return handler;
    }

    /**
     * Callers of getHandler on this view receive the ScanHandler, or null while none exists.
     */
    @Override
    public Handler getHandler() {
        return getScanHandler();
    }

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    public void handleDecode(Result result, Bitmap barcode) {
        playBeepSoundAndVibrate();
        String text = result.getText();
        boolean success = !TextUtils.isEmpty(text);
        Log.d(TAG, success ? "ScanCode success, reuslt==>" + result : "ScanCode failed!");
        if (onScanCodeListener != null) {
            ScanResult scanResult = new ScanResult();
            scanResult.setType(success ? 0 : -1);
            scanResult.setText(text);
            scanResult.setBitmap(barcode);
            scanResult.setFormat(text.startsWith("http") ? 1 : 2);
            onScanCodeListener.onScanResult(scanResult);
        }
    }

    public boolean isLightOpen() {
        return flashlightON;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasWindowFocus()) {
            delayRestartPreview();
        }
    }

    private void delayRestartPreview() {
        removeCallbacks(delayRestartTask);
        postDelayed(delayRestartTask, 3000);
    }

    /**
     * Checks focus again when it runs, so a restart is skipped if focus was lost during the delay.
     */
    private Runnable delayRestartTask = new Runnable() {
        @Override
        public void run() {
            Log.d(TAG, "restartPreview 111");
            if (ScanCodeView.this.hasWindowFocus()) {
                restartPreview();
                Log.d(TAG, "restartPreview 222");
            }
        }
    };

    /**
     * Sends restart_preview to the decode handler; while paused or not yet started there is no
     * handler and nothing is sent.
     */
    protected void restartPreview() {
        if (getScanHandler() != null) {
            Message.obtain(getScanHandler(), R.id.restart_preview).sendToTarget();
        }
    }

    /**
     * Uses the surface view from setSurfaceView, or looks up scanner_view otherwise. A pending
     * permission request only clears its flag; an existing surface with no handler opens the
     * camera directly, since surfaceCreated already fired for it; otherwise the view registers as
     * callback so surfaceCreated opens the camera later.
     */
    public void onScanResume() {
        if (surfaceView == null) {
            surfaceView = (SurfaceView) findViewById(R.id.scanner_view);
        }
        if (surfaceView == null) return;
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        if (OnRequestCameraPermission) {
            OnRequestCameraPermission = false;
        } else if (handler == null && hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
            // Only older platform versions need this type; newer ones set it automatically.
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        // Neither field is assigned anything else in this class, so CytaVelHandler always
        // receives null for both.
        decodeFormats = null;
        characterSet = null;

        // Silent or vibrate ringer mode suppresses the beep, while vibration stays on.
        playBeep = true;
        AudioManager audioService = (AudioManager) getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        if (audioService != null && audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        initBeepSound();
        vibrate = true;
    }

    /**
     * Builds the player once and keeps it prepared; if loading or preparing the raw beep fails the
     * player is dropped and playBeepSoundAndVibrate plays nothing.
     */
    private void initBeepSound() {
        if (playBeep && mediaPlayer == null) {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).setVolumeControlStream(AudioManager.STREAM_MUSIC);
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepListener);

            AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.beep);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                file.close();
                mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
                mediaPlayer.prepare();
            } catch (Exception e) {
                mediaPlayer = null;
            }
        }
    }

    /**
     * Rewinds after each beep so the next start plays from the beginning.
     */
    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        public void onCompletion(MediaPlayer mediaPlayer) {
            mediaPlayer.seekTo(0);
        }
    };

    private void playBeepSoundAndVibrate() {
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getContext().getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_DURATION);
        }
    }

    /**
     * Quits and drops the handler so a later start builds a new one, then stops the shared
     * camera's preview.
     */
    public void onScanPause() {
        if (handler != null) {
            handler.quit();
            handler = null;
        }
        CameraManager.getInstance().stopPreview();
    }

    /**
     * Turns the torch off, stops light readings and releases the beep player; the handler and
     * camera are not touched here.
     */
    public void onScanDestroy() {
        toggleLight(false);
        if (sensorManager != null) {
            sensorManager.unregisterListener(listener);
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void setAutoLight(boolean autoLight) {
        isAutoLight = autoLight;
        if (isAutoLight) {
            initSensor();
        } else {
            if (sensorManager != null)
                sensorManager.unregisterListener(listener);
        }
    }

    /**
     * Restarts only when the surface view has window focus; otherwise the call does nothing.
     */
    public void restartScan() {
        Log.d(TAG, "scan code restart scan!!!");
        newRestartPreview();
    }

    private void newRestartPreview() {
        if (surfaceView != null && surfaceView.hasWindowFocus()) {
            restartPreview();
        }
    }

    /**
     * Marks the surface ready, then opens the camera at once if permission is held or after the
     * user grants it; on denial only the permission listener is told and no handler is built.
     */
    @Override
    public void surfaceCreated(final SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
        }
        if(!checker.hasPermission(getContext(),Manifest.permission.CAMERA)) {
            OnRequestCameraPermission = true;
            AndPermission.with(getContext())
                    .runtime()
                    .permission(Manifest.permission.CAMERA)
                    .onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                            initCamera(holder);
                        }
                    })
                    .onDenied(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                            if(cameraPermissionListener != null) {
                                cameraPermissionListener.onPermissionDenied();
                            }
                        }
                    })
                    .start();
        } else {
            initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
        Log.d(TAG, "surfaceChanged");
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Clearing the flag makes the next onScanResume wait for surfaceCreated instead of opening
        // the camera on a surface that is gone.
        hasSurface = false;
    }

    /**
     * When a handler already exists and permission is missing, it returns without touching the
     * camera. Open failures are logged and leave handler null, so a later resume or surface
     * creation tries again; a second successful call keeps the running handler.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        if(handler != null) {
            if (!checker.hasPermission(getContext(),Manifest.permission.CAMERA)) {
                return;
            }
        }
        try {
            CameraManager.getInstance().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            Log.e(TAG, "open Driver error", ioe);
            return;
        } catch (RuntimeException e) {
            Log.e(TAG, "init camera error!", e);
            return;
        }
        if (handler == null) {
            initHandler(true);
        }
    }

    /**
     * Keeps a handler whose class already matches the configured scan type; otherwise quits it and
     * builds a new one with needScan false.
     */
    public void resetHandler() {
        ScanOptions.ScanType scanType = ScanManager.getInstance().getOptions().scanType;
        if (scanType == ScanOptions.ScanType.HELLO_BIKE && handler instanceof CytaVelHandler)
            return;
        if (scanType == ScanOptions.ScanType.THIRD && handler instanceof ThirdPartyHandler)
            return;
        if (handler != null) {
            handler.quit(false);
            handler = null;
        }
        initHandler(false);
    }

    /**
     * Picks the handler class from ScanManager's options; any other scan type leaves handler as it
     * was.
     */
    private void initHandler(boolean needScan) {
        ScanOptions.ScanType scanType = ScanManager.getInstance().getOptions().scanType;
        switch (scanType) {
            case HELLO_BIKE:
                handler = new CytaVelHandler(this, decodeFormats, characterSet, needScan);
                break;
            case THIRD:
                handler = new ThirdPartyHandler(this, needScan);
                break;
        }
    }

    public void toggleLight() {
        toggleLight(!flashlightON);
    }

    /**
     * Torch mode also restarts the preview. flashlightON changes only when the camera exists and
     * the parameters apply without an exception, so on failure the stored state stays as before.
     */
    public void toggleLight(boolean open) {
        try {
            Camera camera = CameraManager.getInstance().getCamera();
            if (camera == null) return;
            if (open) {
                Camera.Parameters parameter = camera.getParameters();
                parameter.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                camera.setParameters(parameter);
                camera.startPreview();
                if (lightChangeLisenter != null) {
                    lightChangeLisenter.onToggleChange(true);
                }
            } else {
                Camera.Parameters parameter = camera.getParameters();
                parameter.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(parameter);
                if (lightChangeLisenter != null) {
                    lightChangeLisenter.onToggleChange(false);
                }
            }
            flashlightON = open;
        } catch (Exception e) {
            Log.e(TAG, "camera toggle light error", e);
        }
    }

    /**
     * Takes effect on the next sensor reading; it does not re-arm the one-shot auto trigger.
     */
    public void setLightValue(int lightValue) {
        this.lightValue = lightValue;
    }

    /**
     * Must be called before onScanResume, which only looks up scanner_view while this field is
     * null.
     */
    public void setSurfaceView(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }

    public void setCameraPermissionListener(CameraPermissionListener cameraPermissionListener) {
        this.cameraPermissionListener = cameraPermissionListener;
    }
}
