package com.dalnozo.fakevideocallprank.Activity;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.listeners.VideoCallCloseListener;
import app.listeners.VideoToggleListener;
import app.listeners.VideoCameraSwitchListener;
import app.listeners.VideoCallStateListener;
import app.ads.CameraPreview;
import app.ads.DragTouchListener;
import app.ads.AdBannerLoader;
import app.ads.InterstitialAdManager;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.facebook.ads.AudienceNetworkAds;
import com.dalnozo.fakevideocallprank.R;

/**
 * Call screen: plays the looping video named by the "vidlink" extra, with the camera preview in a
 * draggable frame on top; the back button does nothing.
 */
public class VideoCallActivity extends Activity {
    public TextView waitText;
    public ImageView cancelButton;
    public ImageView videoImage;
    public VideoView videoView;
    public ImageView cameraButton;
    public int cameraId = 1;
    public boolean frontCamera= true;
    public CameraPreview preview;
    public Camera camera;
    public FrameLayout cameraPreview;
    public String videoLink;
    public InterstitialAdManager adManager;



    @Override
    public void
    onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_call);
        AudienceNetworkAds.initialize(this);

        cancelButton
                = findViewById(R.id.cancel);
        cameraPreview
                = findViewById(R.id.camera_preview);

        waitText= findViewById(R.id.txtwait);

        cameraButton =  findViewById(R.id.imgCamera);
        videoImage = findViewById(R.id.imgvid);

        Intent intent = getIntent();
        videoLink = intent.getStringExtra("vidlink");

        RelativeLayout adView = findViewById(R.id.adView);
        AdBannerLoader bannerLoader = new AdBannerLoader(this, adView);
        bannerLoader.loadAdmobBanner();

        // InterstitialAdManager
        adManager = new InterstitialAdManager(this);
        cameraPreview.setOnTouchListener(new DragTouchListener(cameraPreview));
        cancelButton.setOnClickListener(new VideoCallCloseListener(this));
        videoImage.setOnClickListener(new VideoToggleListener(this));

        startCameraPreview();

        videoView =  findViewById(R.id.video_view);
        videoView.setOnPreparedListener(new VideoCallStateListener(this));
        // The launching intent must carry a "vidlink" extra, since Uri.parse does not accept null.
        videoView.setVideoURI(Uri.parse(videoLink));
        videoView.setRepeatMode(1); // repeat the video

        cameraButton.setOnClickListener(new VideoCameraSwitchListener(this));

    }

    /**
     * The camera is released while the call screen is in the background, so other apps can use
     * it, and reopened on return while video is on.
     */
    @Override
    public void onPause() {
        releaseCamera(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (frontCamera && camera == null) {
            startCameraPreview();
        }
    }

    @Override
    public void
    onDestroy()
    {
        if (camera != null) {
            camera.release();        // release the camera for other applications
            camera = null;
        }
        super.onDestroy();
    }

    /**
     * Opens cameraId, picks the sizes and then swaps a fresh CameraPreview into the frame. A
     * failure while configuring is swallowed; when the camera could not be opened, the frame is
     * left empty.
     */
    public final void startCameraPreview() {
        try {
            camera = Camera.open(cameraId);
            Camera.Parameters parameters = camera.getParameters();

            // Set the preview size
            Camera.Size previewSize = parameters.getSupportedPreviewSizes().get(0);
            for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
                if (size.width >= 150 && size.height >= 200) {
                    previewSize = size;
                    break;
                }
            }
            parameters.setPreviewSize(previewSize.width, previewSize.height);

            // Set the picture size
            Camera.Size pictureSize = parameters.getSupportedPictureSizes().get(0);
            for (Camera.Size size : parameters.getSupportedPictureSizes()) {
                if (size.width == previewSize.width && size.height == previewSize.height) {
                    pictureSize = size;
                    break;
                }
            }
            parameters.setPictureSize(pictureSize.width, pictureSize.height);

            camera.setDisplayOrientation(90); // Adjust orientation for portrait mode

        } catch (Exception e) {
            // configuration errors are ignored; an opened camera still gets its preview below
        }

        // Remove any existing CameraPreview instances from the FrameLayout
        if (cameraPreview.getChildCount() > 0) {
            cameraPreview.removeAllViews();
        }
        if (camera == null) {
            return;
        }

        // Create a new CameraPreview instance and set it as the cameraPreview layout
        preview = new CameraPreview(this, camera);
        cameraPreview.addView(preview);
    }



    /**
     * Release the current camera first (see releaseCamera); if the id is still held the open can
     * fail, and the frame is then left empty.
     */
    public static void
    restartCameraPreview(VideoCallActivity
                                 activity)
    {
        activity.startCameraPreview();
    }
    public static void
    releaseCamera(VideoCallActivity
                          activity)
    {
        // Nulling the field keeps onDestroy from releasing the same camera a second time.
        if (activity.camera
                != null) {
            activity.camera
                    .release();
            activity.camera
                    = null;
        }
    }


    //block back button
    @Override
    public void onBackPressed() {
    }
}
