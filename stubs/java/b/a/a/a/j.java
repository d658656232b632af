// Stand-in for BGA QRCode's QRCodeView, cn.bingoogolapple.qrcode.core.QRCodeView, under the
// shortened name the app uses (library not served). The camera is the device's (android.hardware
// .Camera, shown on a SurfaceView); each preview frame is handed to processData while spotting.
// e() start camera, g() start spotting, j() stop spotting, h() stop camera, c() destroy.
package b.a.a.a;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.RelativeLayout;

public abstract class j extends RelativeLayout implements Camera.PreviewCallback, SurfaceHolder.Callback {

    /** Delegate: d(text) when a code is decoded, a() when the camera cannot be opened. */
    public interface a_2 {
        void d(String result);

        void a();
    }

    private a_2 delegate;
    private Camera camera;
    private SurfaceHolder holder;
    private boolean spotting;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public j(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public j(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        SurfaceView preview = new SurfaceView(context);
        preview.getHolder().addCallback(this);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(a_2 delegate) {
        this.delegate = delegate;
    }

    /** Decodes one NV21 frame; null when it holds no code. */
    protected abstract String processData(byte[] data, int width, int height);

    /** Opens the back camera and starts the preview. */
    public void e() {
        if (camera != null) {
            return;
        }
        // As Camera.open() finds it: the first back-facing camera; none means it can't open.
        int id = -1;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras() && id < 0; i++) {
            Camera.getCameraInfo(i, info);
            id = info.facing == Camera.CameraInfo.CAMERA_FACING_BACK ? i : -1;
        }
        try {
            camera = id < 0 ? null : Camera.open(id);
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            if (delegate != null) {
                delegate.a();
            }
            return;
        }
        camera.setDisplayOrientation(90);
        showPreview();
    }

    private void showPreview() {
        try {
            if (holder != null) {
                camera.setPreviewDisplay(holder);
            }
        } catch (java.io.IOException e) {
            if (delegate != null) {
                delegate.a();
            }
        }
        camera.startPreview();
    }

    /** Starts handing preview frames to the decoder. */
    public void g() {
        if (camera != null) {
            spotting = true;
            camera.setPreviewCallback(this);
        }
    }

    /** Stops decoding frames. */
    public void j() {
        spotting = false;
        if (camera != null) {
            camera.setPreviewCallback(null);
        }
    }

    /** Stops the preview and releases the camera. */
    public void h() {
        j();
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void c() {
        h();
        delegate = null;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (!spotting) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        final String result = processData(data, size.width, size.height);
        if (result != null) {
            spotting = false;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (delegate != null) {
                        delegate.d(result);
                    }
                }
            });
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        holder = surfaceHolder;
        if (camera != null) {
            showPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        holder = null;
    }
}
