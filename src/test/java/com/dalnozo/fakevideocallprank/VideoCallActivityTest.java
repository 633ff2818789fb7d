package com.dalnozo.fakevideocallprank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import app.ads.CameraPreview;

import com.dalnozo.fakevideocallprank.Activity.VideoCallActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoCallActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.resetConfig();
    }

    public void touch(VideoCallActivity call, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        call.cameraPreview.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void playsTheLoopingVideoWithADraggableSwitchableCameraPreview() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoCallActivity.class)
                .putExtra("vidlink", "http://127.0.0.1/call.mp4");
        ActivityController<VideoCallActivity> controller = Robolectric.buildActivity(VideoCallActivity.class, intent).setup();
        VideoCallActivity call = controller.get();
        ShadowVideoView video = shadowOf(call.videoView);
        assertEquals("http://127.0.0.1/call.mp4", video.getVideoURIString());
        video.getOnPreparedListener().onPrepared(null);
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        call.videoView.stopPlayback();
        video.getOnCompletionListener().onCompletion(null);
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        assertTrue(call.cameraPreview.getChildAt(0) instanceof CameraPreview);
        Camera camera = call.camera;
        controller.pause();
        assertTrue(shadowOf(camera).isReleased());
        controller.resume();
        assertFalse(shadowOf(call.camera).isReleased());
        touch(call, MotionEvent.ACTION_DOWN, 400, 100);
        touch(call, MotionEvent.ACTION_MOVE, 300, 200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(call.cameraPreview.getLeft() - 100, call.cameraPreview.getX(), 0.5);
        assertEquals(call.cameraPreview.getTop() + 100, call.cameraPreview.getY(), 0.5);

        call.videoImage.performClick();
        assertEquals(0, call.cameraPreview.getChildCount());
        call.cameraButton.performClick();
        assertEquals(1, call.cameraId);
        call.videoImage.performClick();
        assertTrue(call.cameraPreview.getChildAt(0) instanceof CameraPreview);
        call.cameraButton.performClick();
        assertEquals(0, call.cameraId);

        call.onBackPressed();
        assertFalse(call.isFinishing());
        call.cancelButton.performClick();
        assertTrue(call.isFinishing());
    }
}
