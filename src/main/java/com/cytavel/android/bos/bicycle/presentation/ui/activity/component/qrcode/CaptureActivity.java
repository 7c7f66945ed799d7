/*
 * Runs a camera barcode scan on a SurfaceView and hands the decoded text back to the calling
 * activity as the "result" extra with RESULT_OK, then finishes. init sets up views, the inactivity
 * timer and a light-sensor listener; onResume opens the camera through initCamera, either at once
 * when the surface already exists or later from surfaceCreated, with hasSurface carrying that
 * state between the two paths. initCamera opens the shared CameraManager driver and creates the
 * CaptureActivityHandler, and handleDecode receives each Result, beeps or vibrates, and returns
 * non-empty text. onPause quits the handler, turns the torch off and closes the driver; onDestroy
 * releases the dialog, timer, sensor listener and media player.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.component.qrcode;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.scancodev2.camera.CameraManager;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.component.qrcode.decode.CaptureActivityHandler;
import com.cytavel.android.bos.scenicspot.business.scan.scancode.kernal.decoding.InactivityTimer;
import com.cytavel.scancodev2.view.ViewfinderView;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.IOException;
import java.util.Vector;

/**
 * Initial the camera
 * 扫码Activity
 */
public class CaptureActivity extends BaseBackActivity implements
        SurfaceHolder.Callback {

    /**
     * Created only in initCamera when null and set back to null in onPause, so it is null while
     * paused or when opening the camera failed; getHandler can therefore return null.
     */
    private CaptureActivityHandler handler;
    private ViewfinderView viewfinderView;
    /**
     * True between surfaceCreated and surfaceDestroyed; onResume uses it to choose between opening
     * the camera immediately and waiting for the surface callback.
     */
    private boolean hasSurface;
    /**
     * Neither this nor characterSet is ever given a non-null value in this class, so
     * CaptureActivityHandler always receives null for both.
     */
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    private InactivityTimer inactivityTimer;
    private MediaPlayer mediaPlayer;
    private boolean playBeep;
    private boolean vibrate;
    private ImageView flashlightButton;
    private Dialog dialog;
    private SensorManager sensorManager;
    /**
     * Mirrors the torch state; it is changed only after the camera parameters were applied without
     * an exception.
     */
    private boolean flashOn = false;
    /**
     * Set once the user turns the torch off with the button and never cleared, so the light sensor
     * stops switching the torch on for the rest of this activity instance.
     */
    private boolean manualLightOverride = false;

    /**
     * 光感事件处理
     */
    private SensorEventListener lightSensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            AppMethodBeat.i(92640);
            if (isFinishing()) {
                AppMethodBeat.o(92640);
                return;
            }
            // For a light sensor the first value is ambient light in lux; for example a reading of
            // 8 with the torch off and no override turns it on. The sensor never turns the torch
            // off; only the button or onPause does.
            float sensor = event.values[0];
            if (!manualLightOverride && !flashOn && sensor <= 10) {
                toggleLight(true);
            }
            AppMethodBeat.o(92640);
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    /**
     * 弹出获取相机权限对话框
     */
    private void showPermissionDialog() {
        AppMethodBeat.i(92645);
        if (isFinishing()) {
            AppMethodBeat.o(92645);
            return;
        }
        // The dialog appears only when SystemUtils reports the camera as unavailable; otherwise
        // this method does nothing.
        boolean cameraAvailable = SystemUtils.isCameraAvailable(this);
        if (!cameraAvailable) {
            AlertDialog.Builder build = new AlertDialog.Builder(this);
            build.setTitle(getString(R.string.auth_title));
            build.setMessage(getString(R.string.camera_auth_message));
            build.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(DialogInterface dialog, int which) {
                    AppMethodBeat.i(92638);
                    ClickTracker.trackDialogClick(dialog, which);
                    dialog.dismiss();
                    AppMethodBeat.o(92638);
                }
            });
            build.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(DialogInterface dialog, int which) {
                    AppMethodBeat.i(92639);
                    ClickTracker.trackDialogClick(dialog, which);
                    dialog.dismiss();
                    SystemUtils.openSettings(CaptureActivity.this);
                    AppMethodBeat.o(92639);
                }
            });
            // onResume calls this every time, so a new dialog is built only when none is on
            // screen, which keeps repeated resumes from stacking dialogs.
            if (dialog == null || !dialog.isShowing()) {
                dialog = build.create();
                dialog.show();
            }
        }
        AppMethodBeat.o(92645);
    }

    /**
     * 初始化相机
     *
     * @param surfaceHolder
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        AppMethodBeat.i(92653);

        try {
            // On failure the method returns before the handler is created, so no decoding runs and
            // getHandler stays null until a later successful call.
            CameraManager.getInstance().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            Logger.logThrowableWithTag("CaptureActivity", "init camera error!", ioe);
            AppMethodBeat.o(92653);
            return;
        } catch (RuntimeException e) {
            Logger.logThrowableWithTag("CaptureActivity", "init camera error!", e);
            AppMethodBeat.o(92653);
            return;
        }
        // Both onResume and surfaceCreated can reach this point, and the null check keeps a second
        // handler from being created while one exists.
        if (handler == null) {
            handler = new CaptureActivityHandler(CaptureActivity.this, decodeFormats,
                    characterSet);
        }
        AppMethodBeat.o(92653);
    }

    /**
     * 开关闪光灯
     */
    private void toggleLight(boolean lightOn) {
        AppMethodBeat.i(92644);
        try {
            // The camera is null before openDriver succeeds or after closeDriver; returning here
            // leaves flashOn and the button icon unchanged.
            Camera camera = CameraManager.getInstance().getCamera();
            if (camera == null) {
                AppMethodBeat.o(92644);
                return;
            }
            if (lightOn) {
                Camera.Parameters parameters = camera.getParameters();
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                camera.setParameters(parameters);
                // Only the torch-on branch restarts the preview after setting parameters; the off
                // branch just applies FLASH_MODE_OFF.
                camera.startPreview();
                flashlightButton.setImageResource(R.drawable.publicbundle_shoudian_close);
            } else {
                Camera.Parameters parameters = camera.getParameters();
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(parameters);
                flashlightButton.setImageResource(R.drawable.publicbundle_shoudian_open);
            }
            // Skipped when any call above throws, so on failure the flag keeps its old value and
            // stays consistent with the icon.
            flashOn = lightOn;
        } catch (Exception ex) {
            Logger.logThrowableWithTag("CaptureActivity", "toggleLight error!", ex);
        }
        AppMethodBeat.o(92644);
    }

    /**
     * 注册光线传感器
     */
    private void registerSensor() {
        AppMethodBeat.i(92646);
        sensorManager = (SensorManager) this.getSystemService(SENSOR_SERVICE);
        Sensor lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        sensorManager.registerListener(lightSensorListener, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
        AppMethodBeat.o(92646);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_scanner;
    }

    /**
     * 播放器播放完成监听
     */
    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        public void onCompletion(MediaPlayer mediaPlayer) {
            AppMethodBeat.i(92641);
            // Rewinds the beep so the next start in playBeepAndVibrate plays it from the
            // beginning.
            mediaPlayer.seekTo(0);
            AppMethodBeat.o(92641);
        }
    };

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    public Handler getHandler() {
        return handler;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(92643);
        super.init();
        // Must run before any CameraManager.getInstance call made by initCamera, toggleLight or
        // onPause.
        CameraManager.init(getApplication());
        viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_content);
        flashlightButton = (ImageView) findViewById(R.id.open_flashlight);
        flashlightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(92637);
                ClickTracker.trackViewClick(v);
                // toggleLight flips flashOn on success, so the check below sees the new state:
                // false means the user just turned the torch off.
                toggleLight(!flashOn);
                //如果当前处于开启状态说明要关闭了，这种情况下认为是手动触发的不再走感光逻辑直到activity被重新创建
                if (!flashOn) {
                    manualLightOverride = true;
                }
                // Receives flashOn after the toggle; if the toggle failed, the old state is
                // reported.
                onTorchStateChanged(flashOn);
                AppMethodBeat.o(92637);
            }
        });
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
        registerSensor();
        AppMethodBeat.o(92643);
    }

    public void drawViewfinder() {
        AppMethodBeat.i(92655);
        viewfinderView.drawViewfinder();
        AppMethodBeat.o(92655);
    }

    /**
     * Empty here; subclasses can override it to react to torch changes made with the button.
     */
    protected void onTorchStateChanged(boolean open) {

    }

    /**
     * 扫码成功后回调处理
     *
     * @param obj    result
     * @param barcode bitmap
     */
    public void handleDecode(Result obj, Bitmap barcode) {
        AppMethodBeat.i(92651);
        // Beep and vibration happen before the text is checked, so even an empty result gives
        // feedback.
        inactivityTimer.onActivity();
        playBeepAndVibrate();
        String resultString = obj.getText();
        // An empty result is only logged; the activity stays open and no restart_preview message
        // is sent from here.
        if (TextUtils.isEmpty(resultString)) {
            Logger.logInfoWithTag("CaptureActivity", "Scan failed!");
        } else {
            returnResult(resultString);
        }
        AppMethodBeat.o(92651);
    }

    protected void returnResult(String resultString) {
        AppMethodBeat.i(92652);
        Intent resultIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("result", resultString);
        resultIntent.putExtras(bundle);
        Logger.logInfoWithTag("CaptureActivity", resultString);
        // The caller reads the decoded text from the "result" extra; subclasses may override this
        // method to handle it differently.
        this.setResult(RESULT_OK, resultIntent);
        finish();
        AppMethodBeat.o(92652);
    }

    protected void restartPreview() {
        AppMethodBeat.i(92648);
        // No-op when the handler is null, i.e. while paused or after initCamera failed.
        if (getHandler() != null) {
            Message message = Message.obtain(getHandler(), R.id.restart_preview);
            message.sendToTarget();
        }
        AppMethodBeat.o(92648);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(92650);
        // Dismissing here keeps the permission dialog from outliving the activity window.
        if (dialog != null) {
            dialog.dismiss();
        }
        inactivityTimer.shutdown();
        if (sensorManager != null) {
            // Stops the light-sensor callbacks, which otherwise could still call toggleLight.
            sensorManager.unregisterListener(lightSensorListener);
        }
        if (mediaPlayer != null) {
            // The player is kept across pauses and only released here.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
        AppMethodBeat.o(92650);
    }

    @Override
    protected void onPause() {
        AppMethodBeat.i(92649);
        super.onPause();
        if (handler != null) {
            // The handler is stopped before the driver is closed so decoding ends first.
            handler.quit();
            handler = null;
        }
        // Must precede closeDriver, because toggleLight returns early once the camera is null and
        // the torch would stay on.
        toggleLight(false);
        CameraManager.getInstance().closeDriver();
        AppMethodBeat.o(92649);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(92647);
        super.onResume();
        // Checked on each resume, so returning from settings re-evaluates camera availability.
        showPermissionDialog();

        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.scanner_view);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        if (hasSurface) {
            // The activity was paused but not stopped, so the surface still
            // exists.
            // Therefore surfaceCreated() won't be called, so init the camera
            // here.
            initCamera(surfaceHolder);
        } else {
            // Install the callback and wait for surfaceCreated() to init the
            // camera.
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        // On the hasSurface path these run after initCamera, but both fields are only ever null so
        // the order has no effect.
        decodeFormats = null;
        characterSet = null;
        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Silent and vibrate ringer modes disable the beep; only normal mode keeps it.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        // Builds the player only when playBeep is true and none exists yet.
        initBeepSound();
        // Vibration is always enabled, regardless of ringer mode.
        vibrate = true;
        AppMethodBeat.o(92647);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {

    }

    public void surfaceCreated(SurfaceHolder holder) {
        AppMethodBeat.i(92654);
        // The guard opens the camera once per surface lifetime even if the callback repeats.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
        AppMethodBeat.o(92654);
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
        // Reset so the next onResume installs the callback and waits for surfaceCreated.
        hasSurface = false;
    }

    /**
     * 初始化播放器
     */
    private void initBeepSound() {
        AppMethodBeat.i(92656);

        if (playBeep && mediaPlayer == null) {
            // Lets the hardware volume keys adjust the music stream the beep plays on.
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepListener);

            AssetFileDescriptor file = getResources().openRawResourceFd(
                    R.raw.beep);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(),
                        file.getStartOffset(), file.getLength());
                file.close();
                // Each channel plays at a tenth of full volume.
                mediaPlayer.setVolume(0.1f, 0.1f);
                mediaPlayer.prepare();
            } catch (IOException e) {
                // On failure the player is released and nulled, so playBeepAndVibrate silently
                // skips the sound.
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
        AppMethodBeat.o(92656);
    }

    private void playBeepAndVibrate() {
        AppMethodBeat.i(92657);
        // playBeep can be true while mediaPlayer is null after a failed setup, so both are
        // checked.
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            // Vibrates for 200 milliseconds.
            vibrator.vibrate(200);
        }
        AppMethodBeat.o(92657);
    }
}
