/*
 * A FrameLayout that hosts a camera preview surface and a viewfinder for barcode scanning; the
 * host screen must forward onResume, onPause and onStop. onResume either opens the camera at once,
 * when a surface still exists, or waits for surfaceCreated. surfaceCreated asks for the camera
 * permission when needed, and initCamera then opens the CameraManager driver and builds one
 * DecodeHandler, which getHandler exposes. handleDecode plays the beep, vibrates and reports to
 * ScanCodeListener with 0 or -1. Restarts, from restartScan or from regaining window focus, run 3
 * s later by sending a restart_preview message to that handler. An optional light-sensor listener
 * turns the torch on in dim light.
 */
package com.cytavel.scancode;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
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
import com.cytavel.scancodev2.camera.CameraManager;
import com.cytavel.scancode.decoding.DecodeHandler;
import com.cytavel.scancodev2.view.ViewfinderView;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.checker.StandardChecker;

import java.io.IOException;
import java.util.Vector;

public class ScanCodeView extends FrameLayout implements SurfaceHolder.Callback {
    /**
     * Raw sound played on a decode. setSoundResId can replace it, and getBeepResId falls back to
     * R.raw.beep when this id cannot be opened.
     */
    private int beepResId = R.raw.beep;
    private String characterSet;
    /**
     * Posted by scheduleRestart. It restarts only if the window still has focus when it runs, so a
     * restart scheduled just before focus is lost is dropped.
     */
    private Runnable restartPreviewRunnable =
            new Runnable() {
                @Override
                public void run() {
                    AppMethodBeat.i(101996);
                    Log.d("ScanCode", "restartPreview 111");
                    if (hasWindowFocus()) {
                        ScanCodeView.this.restartPreview();
                        Log.d("ScanCode", "restartPreview 222");
                    }
                    AppMethodBeat.o(101996);
                }
            };
    private boolean autoLight;
    private boolean hasSurface;
    private boolean lightOn = false;
    /**
     * Threshold compared with the light sensor's first value. With the default 10, a reading of 8
     * turns the torch on and a reading of 12 does not.
     */
    private int lightValue = 10;
    private Vector<BarcodeFormat> decodeFormats;
    private final MediaPlayer.OnCompletionListener beepCompletionListener =
            new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    AppMethodBeat.i(101997);
                    // Rewinds the clip so the next start() in playBeepAndVibrate plays it from the
                    // beginning.
                    mediaPlayer.seekTo(0);
                    AppMethodBeat.o(101997);
                }
            };
    private CameraPermissionListener cameraPermissionListener;
    private DecodeHandler scanHandler;
    /**
     * Set by surfaceCreated when it asks for the camera permission. The next onResume clears it
     * and skips camera setup, because the grant callback opens the camera itself.
     */
    private boolean permissionRequested = false;
    private StandardChecker permissionChecker = new StandardChecker();

    private SensorEventListener lightSensorListener =
            new SensorEventListener() {

                // Latches once the torch is really on, and nothing resets it. The sensor therefore
                // turns the torch on at most once for this listener and never turns it off.
                private boolean autoLightTriggered = false;

                @Override
                public void onSensorChanged(SensorEvent event) {
                    AppMethodBeat.i(101995);
                    try {
                        float value = event.values[0];
                        // If toggleLight fails, for example because no camera is open yet, lightOn
                        // stays false and the next reading tries again.
                        if (!autoLightTriggered && value <= lightValue) {
                            toggleLight(true);
                            if (lightOn) {
                                autoLightTriggered = true;
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ScanCode", "auto light error ==> ", e);
                    }
                    AppMethodBeat.o(101995);
                }

                @Override
                public void onAccuracyChanged(Sensor sensor, int accuracy) {}
            };

    private String labelText;
    private MediaPlayer mediaPlayer;
    private SensorManager sensorManager;
    private ScanCodeListener scanCodeListener;
    private ToggleLightListener toggleLightListener;
    private ViewfinderView viewfinderView;
    private boolean playBeep;
    private boolean vibrate;

    public ScanCodeView(Context context) {
        this(context, null);
    }

    public ScanCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScanCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(102002);
        initView(attrs);
        AppMethodBeat.o(102002);
    }

    /**
     * Reads the auto_light and tip_text attributes, which are only present for XML inflation. It
     * then builds the child views and prepares CameraManager.
     */
    private void initView(AttributeSet attrs) {
        AppMethodBeat.i(102003);
        if (attrs != null) {
            TypedArray typedArray =
                    getContext().obtainStyledAttributes(attrs, R.styleable.ScanCodeView);
            autoLight = typedArray.getBoolean(R.styleable.ScanCodeView_auto_light, false);
            labelText = typedArray.getString(R.styleable.ScanCodeView_tip_text);
            typedArray.recycle();
        }
        // Inflation must come before findViewById and before setLabelText, which writes into
        // viewfinderView.
        LayoutInflater.from(getContext()).inflate(R.layout.view_scancode, this);

        // CameraManager is set up here, before any other method in this class calls
        // CameraManager.getInstance().
        CameraManager.init(getContext());
        viewfinderView = findViewById(R.id.viewfinder_content);
        hasSurface = false;

        // With true, the sensor listener is registered during construction. With false, nothing
        // happens, since sensorManager is still null.
        setAutoLight(autoLight);

        if (!TextUtils.isEmpty(labelText)) {
            setLabelText(labelText);
        }
        AppMethodBeat.o(102003);
    }

    /**
     * Opens the camera on the given surface and creates the decode handler if none exists. An
     * IOException or RuntimeException from openDriver is logged and leaves scanHandler unchanged,
     * so getHandler can stay null.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        AppMethodBeat.i(102016);
        if (scanHandler != null
                && !permissionChecker.hasPermission(getContext(), Manifest.permission.CAMERA)) {
            AppMethodBeat.o(102016);
            return;
        }
        try {
            CameraManager.getInstance().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            Log.e("ScanCode", "open Driver error", ioe);
            AppMethodBeat.o(102016);
            return;
        } catch (RuntimeException e) {
            Log.e("ScanCode", "init camera error!", e);
            AppMethodBeat.o(102016);
            return;
        }
        // Reuses an existing handler, so a second call does not create another DecodeHandler;
        // onPause nulls it so the next open builds a fresh one.
        if (scanHandler == null) {
            scanHandler = new DecodeHandler(this, decodeFormats, characterSet);
        }
        AppMethodBeat.o(102016);
    }

    private void registerLightSensor() {
        AppMethodBeat.i(102008);
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        sensorManager.registerListener(
                lightSensorListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        AppMethodBeat.o(102008);
    }

    private void scheduleRestart() {
        AppMethodBeat.i(102014);
        // Removing first collapses repeated calls: three calls within one second give a single
        // restart 3 s after the last call.
        removeCallbacks(restartPreviewRunnable);

        postDelayed(restartPreviewRunnable, 3000);
        AppMethodBeat.o(102014);
    }

    /**
     * Opens and closes the resource only to check that the id exists. Any failure, such as an
     * invalid id from setSoundResId, returns the default beep instead.
     */
    private int getBeepResId() {
        AppMethodBeat.i(102007);
        try {
            getResources().openRawResource(beepResId).close();
            AppMethodBeat.o(102007);
            return beepResId;
        } catch (Exception e) {
            e.printStackTrace();
            int i = R.raw.beep;
            AppMethodBeat.o(102007);
            return i;
        }
    }

    private void initBeep() {
        AppMethodBeat.i(102017);
        // The player is created on resume and released on pause, and only when playBeep is true.
        // onResume turns playBeep off when the ringer is not in normal mode.
        if (playBeep && mediaPlayer == null) {
            // Makes the host activity's volume keys adjust the music stream that the beep plays
            // on.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).setVolumeControlStream(AudioManager.STREAM_MUSIC);
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepCompletionListener);
            AssetFileDescriptor file = getResources().openRawResourceFd(getBeepResId());
            try {
                mediaPlayer.setDataSource(
                        file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                file.close();
                // Plays the beep at one tenth of full volume on both channels.
                mediaPlayer.setVolume(0.1f, 0.1f);
                mediaPlayer.prepare();
            } catch (Exception e) {
                // On any setup failure, the player is dropped so playBeepAndVibrate skips the
                // sound; the next onResume tries again.
                mediaPlayer = null;
            }
        }
        AppMethodBeat.o(102017);
    }

    private void playBeepAndVibrate() {
        AppMethodBeat.i(102019);
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator =
                    (Vibrator) getContext().getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(200L);
        }
        AppMethodBeat.o(102019);
    }

    /**
     * Needs the scanner_view surface in the inflated layout; without it, camera, sound and
     * vibration setup are all skipped.
     */
    public void onResume() {
        AppMethodBeat.i(102009);
        SurfaceView surfaceView = findViewById(R.id.scanner_view);
        if (surfaceView == null) {
            AppMethodBeat.o(102009);
            return;
        }
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        if (permissionRequested) {
            // the permission request callback opens the camera itself
            permissionRequested = false;
        } else {
            // A surface that survived the pause is already usable, so the camera is opened
            // directly. Otherwise this view registers as callback and surfaceCreated opens the
            // camera.
            if (scanHandler == null && hasSurface) {
                initCamera(surfaceHolder);
            } else {
                surfaceHolder.addCallback(this);
                surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            }
        }
        decodeFormats = null;
        characterSet = null;
        // Reset on every resume, so a setSoundOn(false) lasts only until the next onResume; only a
        // ringer mode other than normal keeps the sound off.
        playBeep = true;
        AudioManager audioManager =
                (AudioManager)
                        getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null
                && audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        initBeep();
        // Likewise overrides any earlier setVibrate(false) on every resume.
        vibrate = true;

        AppMethodBeat.o(102009);
    }

    /**
     * The beep and vibration run even when the decoded text is empty.
     */
    public void handleDecode(Result rawResult, Bitmap barcode) {
        AppMethodBeat.i(102018);
        playBeepAndVibrate();

        String result = rawResult.getText();
        // Result code: 0 with the text when it is non-empty, or -1 with the empty or null text
        // otherwise.
        boolean hasResult = !TextUtils.isEmpty(result);
        Log.d("ScanCode", hasResult ? "ScanCode success, reuslt==>" + rawResult : "ScanCode failed!");
        if (scanCodeListener != null) {
            scanCodeListener.onScanResult(hasResult ? 0 : -1, result);
        }
        AppMethodBeat.o(102018);
    }

    /**
     * Does nothing when no camera is open. If setting the flash mode throws, the error is logged,
     * lightOn keeps its old value and the listener is not told.
     */
    public void toggleLight(boolean toOpen) {
        AppMethodBeat.i(102022);
        try {
            Camera camera = CameraManager.getInstance().getCamera();
            if (camera == null) {
                AppMethodBeat.o(102022);
                return;
            }
            if (toOpen) {
                // 开灯
                Camera.Parameters parameter = camera.getParameters();
                parameter.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                camera.setParameters(parameter);
                // The preview is restarted after switching to torch mode.
                camera.startPreview();
                if (toggleLightListener != null) {
                    toggleLightListener.onToggleChange(true);
                }
            } else {
                // 关灯
                Camera.Parameters parameter = camera.getParameters();
                parameter.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(parameter);
                if (toggleLightListener != null) {
                    toggleLightListener.onToggleChange(false);
                }
            }
            lightOn = toOpen;
        } catch (Exception e) {
            Log.e("ScanCode", "camera toggle light error", e);
        }
        AppMethodBeat.o(102022);
    }

    /**
     * Stops and drops the decode handler, closes the camera and frees the beep player. onResume
     * recreates all three.
     */
    public void onPause() {
        AppMethodBeat.i(102010);
        if (scanHandler != null) {
            scanHandler.quit();
            scanHandler = null;
        }
        CameraManager.getInstance().closeDriver();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        AppMethodBeat.o(102010);
    }

    /**
     * Turns the torch off and stops the light sensor. onResume does not register the sensor again;
     * only setAutoLight(true) does.
     */
    public void onStop() {
        AppMethodBeat.i(102011);
        toggleLight(false);
        if (sensorManager != null) {
            sensorManager.unregisterListener(lightSensorListener);
        }
        AppMethodBeat.o(102011);
    }

    public void restartScan() {
        AppMethodBeat.i(102013);
        Log.d("ScanCode", "scan code restart scan!!!");
        scheduleRestart();
        AppMethodBeat.o(102013);
    }

    /**
     * Asks the decode handler to restart the preview. It does nothing while no handler exists,
     * that is, before the camera has opened or after onPause.
     */
    public void restartPreview() {
        AppMethodBeat.i(102015);
        if (getHandler_2() != null) {
            Message restart = Message.obtain(getHandler_2(), R.id.restart_preview);
            restart.sendToTarget();
        }
        AppMethodBeat.o(102015);
    }

    /**
     * Callers of View.getHandler get the DecodeHandler, null until initCamera succeeds, instead of
     * the view's own handler.
     */
    @Override
    public Handler getHandler() {
        AppMethodBeat.i(102023);
        DecodeHandler handler = getHandler_2();
        AppMethodBeat.o(102023);
        return handler;
    }

    public DecodeHandler getHandler_2() {
        return scanHandler;
    }

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    /**
     * Each time focus is regained, a preview restart is scheduled 3 s later.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        AppMethodBeat.i(102012);
        super.onWindowFocusChanged(hasFocus);
        if (hasWindowFocus()) {
            scheduleRestart();
        }
        AppMethodBeat.o(102012);
    }

    /**
     * False unregisters the listener only if registerLightSensor has run before, because
     * sensorManager is null until then.
     */
    public void setAutoLight(boolean autoLight) {
        AppMethodBeat.i(102005);
        this.autoLight = autoLight;
        if (autoLight) {
            registerLightSensor();
        } else if (sensorManager != null) {
            sensorManager.unregisterListener(lightSensorListener);
        }
        AppMethodBeat.o(102005);
    }

    public void setCameraPermissionListener(
            CameraPermissionListener cameraPermissionListener) {
        this.cameraPermissionListener = cameraPermissionListener;
    }

    public void setLabelText(String labelText) {
        AppMethodBeat.i(102004);
        if (labelText == null) {
            labelText = "";
        }
        this.labelText = labelText;
        viewfinderView.setLabelText(this.labelText);
        AppMethodBeat.o(102004);
    }

    public void setLightValue(int lightValue) {
        this.lightValue = lightValue;
    }

    public void setOnScanCodeListener(ScanCodeListener listener) {
        this.scanCodeListener = listener;
    }

    public void setOnToggleLightListener(ToggleLightListener toggleLightListener) {
        this.toggleLightListener = toggleLightListener;
    }

    /**
     * A ringer mode other than normal always forces the sound off. The value takes effect on the
     * next initBeep or decode.
     */
    public void setSoundOn(boolean soundOn) {
        AppMethodBeat.i(102006);
        AudioManager audioManager =
                (AudioManager)
                        getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null
                && audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            soundOn = false;
        }
        this.playBeep = soundOn;
        AppMethodBeat.o(102006);
    }

    /**
     * Only used when initBeep next creates a player, which happens on the next onResume.
     */
    public void setSoundResId(int soundResId) {
        this.beepResId = soundResId;
    }

    public void setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        AppMethodBeat.i(102021);
        Log.d("ScanCode", "surfaceChanged");
        AppMethodBeat.o(102021);
    }

    /**
     * Records that a surface exists. It then opens the camera, after asking for the permission if
     * it has not been granted.
     */
    @Override
    public void surfaceCreated(final SurfaceHolder holder) {
        AppMethodBeat.i(102020);
        if (!hasSurface) {
            hasSurface = true;
        }
        // Without the permission, the request runs asynchronously. A grant opens the camera on
        // this holder, and a denial only notifies cameraPermissionListener.
        if (!permissionChecker.hasPermission(getContext(), Manifest.permission.CAMERA)) {
            permissionRequested = true;
            AndPermission.with(getContext()).runtime()
                    .permission(Manifest.permission.CAMERA)
                    .onGranted(
                            grantedPermissions -> {
                                AppMethodBeat.i(102000);
                                initCamera(holder);
                                AppMethodBeat.o(102000);
                            })
                    .onDenied(
                            deniedPermissions -> {
                                AppMethodBeat.i(101998);
                                if (cameraPermissionListener != null) {
                                    cameraPermissionListener.onPermissionDenied();
                                }
                                AppMethodBeat.o(101998);
                            })
                    .start();
        } else {
            initCamera(holder);
        }
        AppMethodBeat.o(102020);
    }

    /**
     * Cleared so that onResume waits for surfaceCreated instead of opening the camera on a
     * destroyed surface.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    public interface CameraPermissionListener {
        void onPermissionDenied();
    }

    public interface ToggleLightListener {
        void onToggleChange(boolean status);
    }

    /**
     * Receives 0 with the text for a non-empty decode, or -1 otherwise.
     */
    public interface ScanCodeListener {
        void onScanResult(int result, String data);
    }
}
