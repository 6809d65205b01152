// Stand-in for the device's display, for Robolectric (registered in robolectric.properties): a
// SurfaceView's holder here has a valid surface whose canvas draws onto a Bitmap the screen's size.
package display;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSurfaceView;

@Implements(SurfaceView.class)
public class SurfaceDisplay extends ShadowSurfaceView {

    @RealObject
    private SurfaceView view;

    // the last frame drawn
    public Bitmap frame;

    private final Surface surface = new Surface() {
        @Override
        public boolean isValid() {
            return true;
        }
    };

    private final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
        @Override
        public Surface getSurface() {
            return surface;
        }

        @Override
        public Canvas lockCanvas() {
            if (frame == null) {
                DisplayMetrics metrics = view.getResources().getDisplayMetrics();
                frame = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
            }
            return new Canvas(frame);
        }
    };

    @Implementation
    @Override
    protected SurfaceHolder getHolder() {
        return holder;
    }
}
