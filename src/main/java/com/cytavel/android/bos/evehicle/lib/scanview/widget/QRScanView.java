/*
 * Shows a camera preview and decodes barcodes through a CaptureHandler, passing each decoded text
 * to the ScanCodeListener with a beep and vibration. The host must call onResume and onPause:
 * onResume either opens the camera at once, when the surface still exists, or waits for
 * surfaceCreated, which opens it if camera permission is held and otherwise shows a dialog that
 * leads to a runtime request. onPause ends the capture session, closes the camera and frees the
 * beep player. restartScan restarts the preview after a 3 s delay, and the torch is switched by
 * setTorch, directly or from the light sensor when auto light is on.
 */
package com.cytavel.android.bos.evehicle.lib.scanview.widget;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.cytavel.android.bos.evehicle.lib.scanview.ScanMessages.Layouts;
import com.cytavel.android.bos.evehicle.lib.scanview.ScanMessages.MessageCodes;
import com.cytavel.android.bos.evehicle.lib.scanview.ScanMessages.Raw;
import com.cytavel.android.bos.evehicle.lib.scanview.ScanMessages.Strings;
import com.cytavel.android.bos.evehicle.lib.scanview.ScanMessages.Styleable;
import com.cytavel.scancodev2.camera.CameraManager;
import com.cytavel.android.bos.evehicle.lib.scanview.decoding.CaptureCallback;
import com.cytavel.android.bos.evehicle.lib.scanview.decoding.CaptureHandler;
import com.cytavel.codelessubt.ClickTracker;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.checker.StandardChecker;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

/**
 * 扫码view,
 * 实现CaptureCallback各回调
 * 通知上层扫描结果
 */

public class QRScanView extends FrameLayout implements SurfaceHolder.Callback, CaptureCallback {

  /**
   * when the beep sound should play
   */
  private boolean playBeep;

  /**
   * vibrate when scan success
   */
  private boolean vibrate;

  /**
   * has surface
   */
  private boolean hasSurface;

  private CaptureHandler captureHandler;
  private ViewfinderView viewfinder;
  private String characterSet;
  private Vector<BarcodeFormat> decodeFormats;
  private SurfaceView surfaceView;
  /**
   * Rewinds after each beep so the next start plays from the beginning.
   */
  private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
      mediaPlayer.seekTo(0);
    }
  };
  private MediaPlayer mediaPlayer;
  /**
   * When true, the light sensor turns the torch on once a reading is low; set from the auto_light
   * attribute or through setAutoLight.
   */
  private boolean autoLight;

  public QRScanView(@NonNull Context context) {
    this(context, null);
  }

  public QRScanView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Reads auto_light from XML and inflates the layout. CameraManager must be initialised before
   * any later CameraManager.getInstance() call.
   */
  public QRScanView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initAttributes(attrs);
  }


  private ScanCodeListener scanCodeListener;
  private ToggleLightListener toggleLightListener;
  private CameraPermissionListener permissionListener;

  /**
   * Without attributes autoLight stays false; the layout is inflated into this view before
   * viewfinder is looked up, and setAutoLight runs last so it acts on the parsed value.
   */
  private void initAttributes(AttributeSet attrs) {
    if (null != attrs) {
      TypedArray ta = getContext().obtainStyledAttributes(attrs, Styleable.EvehicleScanCodeView);
      autoLight = ta.getBoolean(Styleable.EvehicleScanCodeView_auto_light, false);
      ta.recycle();
    }
    LayoutInflater.from(getContext()).inflate(Layouts.business_evehicle_view_scancode, this, true);
    CameraManager.init(getContext());
    viewfinder = findViewById(MessageCodes.business_evehicle_viewfinder_content);
    hasSurface = false;
    setAutoLight(autoLight);
  }

  /**
   * lightOn is the last torch state setTorch applied without error; lightValue is the reading at
   * or below which auto light turns the torch on.
   */
  private boolean lightOn = false;
  private int lightValue = 10;
  private SensorManager sensorManager;


  public void setAutoLight(boolean autoLight) {
    this.autoLight = autoLight;
    // Turning auto light off only unregisters the listener; a torch that is already lit stays on.
    if (autoLight) {
      registerLightSensor();
    } else if (sensorManager != null) {
      sensorManager.unregisterListener(lightSensorListener);
    }
  }

  private SensorEventListener lightSensorListener = new SensorEventListener() {

    // Set once a low reading has actually lit the torch (lightOn true), after which readings are
    // ignored; while setTorch cannot reach a camera, lightOn stays false and the next low reading
    // tries again. Nothing here turns the torch off when the light returns.
    boolean torchTriggered = false;

    @Override
    public void onSensorChanged(SensorEvent event) {
      try {
        float v = event.values[0];
        if (!torchTriggered && v <= lightValue) {
          setTorch(true);
          if (lightOn) {
            torchTriggered = true;
          }
        }
      } catch (Exception e) {
        Log.e("ScanCode", "auto light error ==> ", e);
      }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
  };

  private void registerLightSensor() {
    sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
    Sensor lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
    sensorManager.registerListener(lightSensorListener, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
  }

  public void setOnScanCodeListener(ScanCodeListener listener) {
    this.scanCodeListener = listener;
  }

  public void setOnToggleLightListener(ToggleLightListener listener) {
    this.toggleLightListener = listener;
  }

  public void setCameraPermissionListener(CameraPermissionListener permissionListener) {
    this.permissionListener = permissionListener;
  }

  /**
   * pendingPermission is set when surfaceCreated has to ask for camera access, so the onResume
   * that follows the permission flow does not register the surface callback again.
   */
  private Dialog dialog;
  private StandardChecker permissionHelper = new StandardChecker();
  private boolean pendingPermission = false;

  /**
   * Opens the camera on the given surface; on failure no CaptureHandler is created, so no decoding
   * runs until the next attempt. The handler is built once per session, since onPause sets it back
   * to null.
   */
  private void initCamera(SurfaceHolder surfaceHolder) {
    try {
      CameraManager.getInstance().openDriver(surfaceHolder);
    } catch (IOException ioe) {
      return;
    } catch (RuntimeException e) {
      Log.e("ScanCode", "init camera error!", e);
      return;
    }
    if (captureHandler == null) {
      captureHandler = new CaptureHandler(this, decodeFormats, characterSet);
    }
  }

  private void showPermissionDialog(SurfaceHolder surfaceHolder) {
    final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
    builder.setTitle("申请相机权限");
    builder.setMessage("用于扫码开锁,身份认证,上传照片等需要访问相机的功能");
    builder.setNegativeButton(getResources().getString(Strings.cancel), (dialogInterface, i) -> {
      ClickTracker.trackDialogClick(dialogInterface, i);
      dialogInterface.dismiss();
    });
    builder.setPositiveButton(getResources().getString(Strings.ok), (dialogInterface, i) -> {
      ClickTracker.trackDialogClick(dialogInterface, i);
      dialogInterface.dismiss();
      // On grant the camera opens on the surface from the surfaceCreated call that raised the
      // dialog; a denial leaves the camera closed.
      AndPermission.with(getContext()).runtime().permission(Manifest.permission.CAMERA).onGranted(new Action<List<String>>() {
        @Override
        public void onAction(List<String> data) {
          initCamera(surfaceHolder);
        }
      }).onDenied(new Action<List<String>>() {
        @Override
        public void onAction(List<String> data) {
        }
      }).start();
    });

    // Only one dialog is shown at a time; a call while one is showing builds a new dialog but
    // never shows it.
    if (dialog == null || !dialog.isShowing()) {
      dialog = builder.create();
      dialog.show();
    }
  }

  private Runnable restartPreviewTask = new Runnable() {
    @Override
    public void run() {
      Log.d("ScanCode", "restartPreview 111");
      // Without window focus the restart is dropped, not retried.
      if (hasWindowFocus()) {
        restartPreview();
        Log.d("ScanCode", "restartPreview 222");
      }
    }
  };

  private void scheduleRestart() {
    // Removing first means several restartScan calls in a row give one restart, 3000 ms after the
    // last call.
    removeCallbacks(restartPreviewTask);
    postDelayed(restartPreviewTask, 3000);
  }

  private void initBeep() {
    // Built on resume and released on pause. If setup fails, mediaPlayer stays null and only the
    // vibration runs.
    if (playBeep && mediaPlayer == null) {
      if (getContext() instanceof Activity) {
        ((Activity) getContext()).setVolumeControlStream(AudioManager.STREAM_MUSIC);
      }
      mediaPlayer = new MediaPlayer();
      mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
      mediaPlayer.setOnCompletionListener(beepListener);
      AssetFileDescriptor afd = this.getResources().openRawResourceFd(Raw.beep);
      try {
        mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
        afd.close();
        mediaPlayer.setVolume(0.1f, 0.1f);
        mediaPlayer.prepare();
      } catch (Exception e) {
        mediaPlayer = null;
      }
    }
  }

  private void playBeepAndVibrate() {
    if (playBeep && mediaPlayer != null) {
      mediaPlayer.start();
    }
    if (vibrate) {
      Vibrator vibrator = (Vibrator) getContext().getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
      vibrator.vibrate(200);
    }
  }

  /**
   * Returns the capture handler, which is null while no camera session is open.
   */
  @Override
  public Handler getHandler() {
    return getCaptureHandler();
  }

  public void onResume() {
    if (surfaceView == null) {
      surfaceView = findViewById(MessageCodes.business_evehicle_scanner_view);
    }
    if (surfaceView == null) {
      return;
    }
    SurfaceHolder holder = surfaceView.getHolder();
    // After a permission request the surface callback is already registered and the grant path
    // opens the camera, so only the flag is cleared.
    if (pendingPermission) {
      pendingPermission = false;
    } else {
      // If the surface survived the pause, surfaceCreated will not fire again, so the camera is
      // opened here; otherwise surfaceCreated opens it once the surface exists.
      if (captureHandler == null && hasSurface) {
        initCamera(holder);
      } else {
        holder.addCallback(this);
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
      }
    }
    decodeFormats = null;
    characterSet = null;
    playBeep = true;
    AudioManager audioManager = (AudioManager) getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    // The beep plays only in normal ringer mode; silent or vibrate mode leaves just the vibration.
    if (audioManager != null && audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
      playBeep = false;
    }
    initBeep();
    vibrate = true;
  }

  public void onPause() {
    // Quitting and dropping the handler makes the next initCamera build a fresh one; hasSurface is
    // kept, as only surfaceDestroyed clears it.
    if (captureHandler != null) {
      captureHandler.quit();
      captureHandler = null;
    }
    CameraManager.getInstance().closeDriver();
    if (mediaPlayer != null) {
      mediaPlayer.release();
      mediaPlayer = null;
    }
  }

  /**
   * Turns the torch off and stops auto light, but leaves the autoLight flag and the camera as they
   * are.
   */
  public void stopScanning() {
    setTorch(false);
    if (sensorManager != null) {
      sensorManager.unregisterListener(lightSensorListener);
    }
  }

  @Override
  public void startActivity(Intent intent) {

  }

  @Override
  public void returnResult(int i, Intent intent) {

  }

  public void restartScan() {
    Log.d("ScanCode", "scan code restart scan!!!");
    scheduleRestart();
  }

  /**
   * Asks the capture handler to restart the preview through its restart_preview message; with no
   * open session nothing is sent.
   */
  protected void restartPreview() {
    if (getCaptureHandler() != null) {
      Message.obtain(getCaptureHandler(), MessageCodes.restart_preview).sendToTarget();
    }
  }

  @Override
  public void handleDecode(Result result, Bitmap bitmap) {
    playBeepAndVibrate();
    String resultStr = result.getText();
    // Result code 0 for non-empty text and -1 for empty or null text; the beep and vibration run
    // in both cases.
    boolean success = !TextUtils.isEmpty(resultStr);
    String lastState;
    if (success) {
      lastState = "ScanCode success, reuslt==>" + result;
    } else {
      lastState = "ScanCode failed!";
    }
    Log.d("ScanCode", lastState);
    if (scanCodeListener != null) {
      scanCodeListener.onScanResult(success ? 0 : -1, resultStr);
    }
  }

  @Override
  public void closeScanner() {
    getViewfinder().clearResultBitmap();
  }

  @Override
  public void restartScanner() {
  }

  @Override
  public void surfaceCreated(SurfaceHolder surfaceHolder) {
    // hasSurface lets onResume open the camera directly if this surface still exists after a
    // pause.
    if (!hasSurface) {
      hasSurface = true;
    }
    boolean hasCameraPermission = permissionHelper.hasPermission(getContext(), Manifest.permission.CAMERA);
    if (!hasCameraPermission) {
      pendingPermission = true;
      showPermissionDialog(surfaceHolder);
    } else {
      initCamera(surfaceHolder);
    }
  }

  @Override
  public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
  }

  public ViewfinderView getViewfinder() {
    return viewfinder;
  }

  @Override
  public void surfaceDestroyed(SurfaceHolder holder) {
    hasSurface = false;
  }

  public CaptureHandler getCaptureHandler() {
    return captureHandler;
  }

  public boolean isLightOn() {
    return lightOn;
  }

  public void setTorch(boolean isOn) {
    try {
      Camera camera = CameraManager.getInstance().getCamera();
      if (camera == null) {
        return;
      }
      // Turning the torch on also restarts the preview; turning it off does not.
      if (isOn) {
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
        camera.setParameters(parameters);
        camera.startPreview();
        if (toggleLightListener != null) {
          toggleLightListener.onLightToggled(true);
        }
      } else {
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
        if (toggleLightListener != null) {
          toggleLightListener.onLightToggled(false);
        }
      }
      // Reached only when a camera exists and no call above threw; otherwise lightOn keeps its old
      // value.
      lightOn = isOn;
    } catch (Exception e) {
      Log.e("ScanCode", "camera toggle light error", e);
    }
  }

  @Override
  public ViewfinderHost getViewfinderView() {
    return getViewfinder();
  }

  /**
   * Threshold for auto light, compared with <= against the sensor reading; the default is 10.
   */
  public void setLightValue(int lightValue) {
    this.lightValue = lightValue;
  }

  @Override
  public void onWindowFocusChanged(boolean hasWindowFocus) {
    super.onWindowFocusChanged(hasWindowFocus);
  }

  public interface CameraPermissionListener {}

  public interface ToggleLightListener {

    void onLightToggled(boolean isOpen);
  }

  public interface ScanCodeListener {

    void onScanResult(int resultCode, String result);
  }
}
