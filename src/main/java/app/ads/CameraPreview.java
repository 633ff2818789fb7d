/*
 * SurfaceView that shows a Camera's preview. It registers itself as the callback of its own
 * holder. The preview is bound and started when the surface is created, and again on every size or
 * format change.
 */
package app.ads;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    public SurfaceHolder holder;
    public Camera camera;

    public CameraPreview(Context context, Camera camera) {
        super(context);
        this.camera = camera;
        holder = getHolder();
        holder.addCallback(this);
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Returns before touching the camera while no surface exists yet.
        if (this.holder.getSurface() == null){
            return;
        }
        try {
            camera.setPreviewDisplay(this.holder);
            camera.startPreview();
        } catch (IOException e) {
            // If binding fails, the preview is stopped rather than left running without a display.
            camera.stopPreview();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera.setPreviewDisplay(holder);
            // An IOException here is dropped; the next surfaceChanged call binds and starts the
            // preview again.
            camera.startPreview();
        } catch (IOException e) {

        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }
}
