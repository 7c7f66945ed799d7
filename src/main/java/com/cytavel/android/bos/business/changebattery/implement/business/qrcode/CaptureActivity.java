/*
 * Scans a QR code with the camera and returns the decoded text to the caller as the "result"
 * extra, then finishes. The preview surface drives camera start-up: onResume opens the camera at
 * once if the surface exists, or waits for surfaceCreated, and initCamera then creates the
 * decoding handler. onPause tears this down in a fixed order: handler, torch, beep player,
 * preview, driver. A light sensor turns the torch on in the dark unless the user has turned it off
 * by hand. A successful decode plays a beep if the ringer is in normal mode, then vibrates.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.qrcode;

import android.app.AlertDialog;
import android.app.Dialog;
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
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.scancodev2.camera.CameraManager;
import com.cytavel.android.bos.business.changebattery.implement.business.qrcode.decoding.CaptureActivityHandler;
import com.cytavel.android.bos.scenicspot.business.scan.scancode.kernal.decoding.InactivityTimer;
import com.cytavel.scancodev2.view.ViewfinderView;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.codelessubt.ClickTracker;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.IOException;
import java.util.Vector;

/**
 * This class is deprecated.
 */

@Deprecated
public class CaptureActivity extends BusinessChangeBatteryBaseBackActivity implements SurfaceHolder.Callback {
    private static final String TAG = "CaptureActivity";

    /**
     * Vibration length in milliseconds after each decode.
     */
    private static final long VIBRATE_DURATION = 200L;
    /**
     * Left and right volume for the beep, on MediaPlayer's 0.0 to 1.0 scale.
     */
    private static final float BEEP_VOLUME = 0.10f;

    /**
     * Tracks the torch state; set only by toggleLight after the camera accepts the new flash mode,
     * and reset in onStop and onRestart.
     */
    private boolean flashlightON = false;
    /**
     * Set once the user turns the torch off by hand and never cleared, which stops the light
     * sensor from turning it back on for this activity.
     */
    private boolean haveCloseLightByHand = false;
    /**
     * True between surfaceCreated and surfaceDestroyed; onResume uses it to decide whether it can
     * open the camera now or must wait for the surface.
     */
    private boolean hasSurface;
    private ImageView openFlashlightImageView;
    private InactivityTimer inactivityTimer;
    private MediaPlayer mediaPlayer;
    private ViewfinderView viewfinderView;

    private Dialog dialog;

    private boolean playBeep;
    private boolean vibrate;
    private CaptureActivityHandler handler;
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    private SensorManager sensorManager;

    /**
     * Light-sensor listener; for this sensor type values[0] is the ambient light in lux.
     */
    private SensorEventListener listener = new SensorEventListener() {
        @Override
        public void onAccuracyChanged(Sensor arg0, int arg1) {
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            AppMethodBeat.i(107125);
            if (isFinishing()) {
                AppMethodBeat.o(107125);
                return;
            }
            float value = event.values[0];
            // At 10 lux or below the torch is turned on, but only if it is off and the user has
            // not switched it off by hand; it is never turned off automatically.
            if (!haveCloseLightByHand && !flashlightON && value <= 10) {
                toggleLight(true);
            }
            AppMethodBeat.o(107125);
        }
    };

    /**
     * Prepares the beep player once per resume; it is skipped when beeping is off or a player
     * already exists, and onPause releases the player.
     */
    private void initBeepSound() {
        AppMethodBeat.i(107143);
        if (playBeep && mediaPlayer == null) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepListener);

            AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.beep);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                // The descriptor is closed right after setDataSource, since the player keeps its
                // own reference to the data.
                file.close();
                mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
                mediaPlayer.prepare();
            } catch (Exception e) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
        AppMethodBeat.o(107143);
    }

    /**
     * If the driver fails to open, the error is logged and no handler is created, so getHandler
     * stays null and nothing is decoded until a later resume.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        AppMethodBeat.i(107140);
        try {
            CameraManager.getInstance().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            Logger.logThrowableWithTag(TAG, "init camera error!", ioe);
            AppMethodBeat.o(107140);
            return;
        } catch (RuntimeException e) {
            Logger.logThrowableWithTag(TAG, "init camera error!", e);
            AppMethodBeat.o(107140);
            return;
        }
        // The null check keeps one handler per resume; onPause nulls it, so the next start creates
        // a new one.
        if (handler == null) {
            handler = new CaptureActivityHandler(this, decodeFormats, characterSet);
        }
        AppMethodBeat.o(107140);
    }

    /**
     * Runs on every resume; when the camera is not available it asks the user to grant access, and
     * the positive button opens the system settings.
     */
    private void initCameraPermission() {
        AppMethodBeat.i(107130);
        if (isFinishing()) {
            AppMethodBeat.o(107130);
            return;
        }
        if (!SystemUtils.isCameraAvailable(this)) {
            final CaptureActivity captureActivity = this;
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.change_battery_auth_title));
            builder.setMessage(getString(R.string.change_battery_camera_auth_message));
            builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
                AppMethodBeat.i(107147);
                ClickTracker.trackDialogClick(dialog, which);
                dialog.dismiss();
                AppMethodBeat.o(107147);
            });
            builder.setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                AppMethodBeat.i(107146);
                ClickTracker.trackDialogClick(dialog, which);
                dialog.dismiss();
                SystemUtils.openSettings(captureActivity);
                AppMethodBeat.o(107146);
            });
            // A new dialog is shown only if none is showing, so repeated resumes do not stack
            // dialogs.
            if (dialog == null || !dialog.isShowing()) {
                dialog = builder.create();
                dialog.show();
            }
        }
        AppMethodBeat.o(107130);
    }

    /**
     * Registers for light readings for the whole life of the activity; onDestroy unregisters.
     */
    private void initSensor() {
        AppMethodBeat.i(107131);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        AppMethodBeat.o(107131);
    }

    /**
     * Vibration does not depend on the ringer check, because onResume always sets vibrate to true.
     */
    private void playBeepSoundAndVibrate() {
        AppMethodBeat.i(107144);
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_DURATION);
        }
        AppMethodBeat.o(107144);
    }

    public void drawViewfinder() {
        AppMethodBeat.i(107142);
        viewfinderView.drawViewfinder();
        AppMethodBeat.o(107142);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_scanner;
    }

    /**
     * Returns null while paused or after the camera failed to open.
     */
    public Handler getHandler() {
        return handler;
    }

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    /**
     * Every decoded result counts as activity for the inactivity timer and gets the beep and
     * vibration, even when its text is empty.
     */
    public void handleDecode(Result rawResult, Bitmap barcode) {
        AppMethodBeat.i(107138);
        inactivityTimer.onActivity();
        playBeepSoundAndVibrate();
        String result = rawResult.getText();
        // Empty text is only logged, so the activity stays open and scanning does not finish.
        if (TextUtils.isEmpty(result)) {
            Logger.logInfoWithTag(TAG, "Scan failed!");
        } else {
            onScanSuccess(result);
        }
        AppMethodBeat.o(107138);
    }

    /**
     * CameraManager is set up here, before onResume and surfaceCreated use
     * CameraManager.getInstance.
     */
    @Override
    protected void init() {
        AppMethodBeat.i(107127);
        super.init();
        CameraManager.init(getApplication());
        viewfinderView = findViewById(R.id.viewfinder_content);

        openFlashlightImageView = findViewById(R.id.open_flashlight);
        openFlashlightImageView.setOnClickListener(v -> {
            AppMethodBeat.i(107148);
            ClickTracker.trackViewClick(v);
            onToggleLightClick(!flashlightON);
            AppMethodBeat.o(107148);
        });

        // Starts false so the first onResume registers for surface callbacks instead of opening
        // the camera.
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
        initSensor();
        AppMethodBeat.o(107127);
    }

    /**
     * The dialog is dismissed before the activity goes away so it does not outlive its window.
     */
    @Override
    protected void onDestroy() {
        AppMethodBeat.i(107137);
        if (dialog != null) {
            dialog.dismiss();
        }
        inactivityTimer.shutdown();
        if (sensorManager != null) {
            sensorManager.unregisterListener(listener);
        }
        super.onDestroy();
        AppMethodBeat.o(107137);
    }

    /**
     * The handler is stopped before the camera driver is closed, and the torch is switched off
     * while the camera is still open, since toggleLight does nothing once no camera is returned.
     */
    @Override
    protected void onPause() {
        AppMethodBeat.i(107136);
        super.onPause();
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        toggleLight(false);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        CameraManager.getInstance().stopPreview();
        CameraManager.getInstance().closeDriver();
        AppMethodBeat.o(107136);
    }

    /**
     * The torch is off after coming back, so the state flag is reset to match.
     */
    @Override
    protected void onRestart() {
        AppMethodBeat.i(107133);
        super.onRestart();

        flashlightON = false;
        AppMethodBeat.o(107133);
    }

    /**
     * When the surface is not ready yet, this activity is registered as its callback and
     * surfaceCreated opens the camera later.
     */
    @Override
    protected void onResume() {
        AppMethodBeat.i(107132);
        super.onResume();
        initCameraPermission();
        SurfaceView surfaceView = findViewById(R.id.scanner_view);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        decodeFormats = null;
        characterSet = null;
        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Silent and vibrate ringer modes both turn the beep off; vibration stays on.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        initBeepSound();
        vibrate = true;
        AppMethodBeat.o(107132);
    }

    /**
     * The decoded text goes back to the caller in the "result" extra with RESULT_OK, and the
     * activity finishes.
     */
    protected void onScanSuccess(String qrCode) {
        AppMethodBeat.i(107139);
        Intent resultIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("result", qrCode);
        resultIntent.putExtras(bundle);

        Logger.logInfoWithTag(TAG, qrCode);
        setResult(RESULT_OK, resultIntent);
        finish();
        AppMethodBeat.o(107139);
    }

    /**
     * onPause has already switched the torch off, so the flag is cleared to match.
     */
    @Override
    protected void onStop() {
        AppMethodBeat.i(107134);
        super.onStop();

        flashlightON = false;
        AppMethodBeat.o(107134);
    }

    /**
     * Only a manual switch-off sets the flag that stops the light sensor; a manual switch-on
     * leaves it as it is.
     */
    protected void onToggleLightClick(boolean open) {
        AppMethodBeat.i(107128);
        toggleLight(open);
        if (!open) {
            haveCloseLightByHand = true;
        }
        AppMethodBeat.o(107128);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * 恢复二维码解析。
     */
    protected void restartPreview() {
        // Does nothing when there is no handler, for example before the camera has opened or after
        // onPause.
        AppMethodBeat.i(107135);
        if (getHandler() != null) {
            Message.obtain(getHandler(), R.id.restart_preview)
                    .sendToTarget();
        }
        AppMethodBeat.o(107135);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    /**
     * The flag makes sure the camera is opened once per surface, even if onResume already handled
     * an existing surface.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        AppMethodBeat.i(107141);
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
        AppMethodBeat.o(107141);
    }

    /**
     * Clearing the flag makes the next onResume wait for a new surface instead of opening the
     * camera on a destroyed one.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    /**
     * Does nothing if the camera is not open; any error from the camera is logged and leaves
     * flashlightON unchanged.
     */
    protected void toggleLight(boolean open) {
        AppMethodBeat.i(107129);
        try {
            Camera camera = CameraManager.getInstance().getCamera();
            if (camera == null) {
                AppMethodBeat.o(107129);
                return;
            }
            if (open) {
                Camera.Parameters parameter = camera.getParameters();
                parameter.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                camera.setParameters(parameter);
                // Preview is restarted after the torch parameter is applied.
                camera.startPreview();
                openFlashlightImageView.setImageResource(R.drawable.business_changebattery_shoudian_close);
            } else {
                Camera.Parameters parameter = camera.getParameters();
                parameter.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(parameter);
                openFlashlightImageView.setImageResource(R.drawable.business_changebattery_shoudian_open);
            }
            // The flag changes only after the camera accepted the new parameters; if that failed,
            // the catch below skips this line.
            flashlightON = open;
        } catch (Exception e) {
            Logger.logThrowableWithTag(TAG, "toggleLight error!", e);
        }
        AppMethodBeat.o(107129);
    }

    /**
     * Rewinds the beep after each play so the next start plays from the beginning.
     */
    private final MediaPlayer.OnCompletionListener beepListener = mp -> {
        AppMethodBeat.i(107145);
        mp.seekTo(0);
        AppMethodBeat.o(107145);
    };
}
