/*
 * Opens the device's front camera (android.hardware.Camera), shows its preview on a TextureView
 * and takes a JPEG picture handed back as Base64. Every failure (no front camera, no permission,
 * a camera that will not open or shoot) goes to the listener or the capture callback, never a crash.
 */
package com.zendetor.job.utils;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.Base64;
import android.view.TextureView;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;

@SuppressWarnings("deprecation")
public class FrontCameraHelper {

    public interface Listener {
        void onCameraOpened();

        void onCameraError(String message);
    }

    public interface PhotoCallback {
        /** Gets the photo as Base64 JPEG, or null when no picture could be taken. */
        void onPhoto(String base64);
    }

    private final ComponentActivity activity;
    private final TextureView textureView;
    private final Listener listener;
    private ActivityResultLauncher<String> permissionLauncher;
    private Camera camera;
    private int cameraId = -1;

    public FrontCameraHelper(ComponentActivity activity, TextureView textureView, Listener listener) {
        this.activity = activity;
        this.textureView = textureView;
        this.listener = listener;
    }

    public boolean isOpened() {
        return camera != null;
    }

    /** Opens the front camera, asking for the camera permission first when it is not granted. */
    public void start() {
        if (camera != null) {
            return;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras() && cameraId < 0; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                cameraId = i;
            }
        }
        if (cameraId < 0) {
            listener.onCameraError("未找到前置摄像头");
            return;
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            open();
            return;
        }
        if (permissionLauncher == null) {
            permissionLauncher = activity.getActivityResultRegistry().register("front_camera",
                    new ActivityResultContracts.RequestPermission(), granted -> {
                        if (granted) {
                            open();
                        } else {
                            listener.onCameraError("未获得相机权限");
                        }
                    });
        }
        permissionLauncher.launch(Manifest.permission.CAMERA);
    }

    private void open() {
        try {
            camera = Camera.open(cameraId);
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            int[] degrees = {0, 90, 180, 270};
            int rotation = degrees[activity.getWindowManager().getDefaultDisplay().getRotation() % 4];
            camera.setDisplayOrientation((360 - (info.orientation + rotation) % 360) % 360);
            Camera.Parameters parameters = camera.getParameters();
            parameters.setRotation((info.orientation + rotation) % 360);
            camera.setParameters(parameters);
        } catch (RuntimeException e) {
            release();
            listener.onCameraError("相机打开失败");
            return;
        }
        if (textureView.isAvailable()) {
            startPreview(textureView.getSurfaceTexture());
        } else {
            textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                    startPreview(surface);
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    release();
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                }
            });
        }
        listener.onCameraOpened();
    }

    private void startPreview(SurfaceTexture surface) {
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewTexture(surface);
            camera.startPreview();
        } catch (Exception e) {
            release();
            listener.onCameraError("相机预览失败");
        }
    }

    /**
     * Takes a picture and hands it back as Base64 JPEG of the given quality, lowered step by step
     * (then the picture halved) until it fits in maxSizeKb.
     */
    public void capturePhotoBase64(int quality, int maxSizeKb, PhotoCallback callback) {
        if (camera == null) {
            callback.onPhoto(null);
            return;
        }
        try {
            camera.takePicture(null, null, (data, shot) -> {
                try {
                    shot.startPreview();
                } catch (RuntimeException ignored) {
                    // the picture is taken; a preview that does not restart does not change it
                }
                callback.onPhoto(encode(data, quality, maxSizeKb));
            });
        } catch (RuntimeException e) {
            callback.onPhoto(null);
        }
    }

    private static String encode(byte[] jpeg, int quality, int maxSizeKb) {
        Bitmap bitmap = jpeg == null ? null : BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > maxSizeKb * 1024 && bitmap.getWidth() > 1) {
            out.reset();
            if (quality > 30) {
                quality -= 10;
            } else {
                bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 2, Math.max(1, bitmap.getHeight() / 2), true);
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    public void release() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        if (permissionLauncher != null) {
            permissionLauncher.unregister();
            permissionLauncher = null;
        }
    }
}
