// Stand-in for the camera device behind CameraX: no camera exists on this host, so a test or run sets the
// frame the camera "sees" (setFrame) and every bound, active ImageAnalysis gets it, as a YUV_420_888 image
// whose first plane is the frame's luminance, on the analysis executor. This is the stand-in's own class.
package standin.camera;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class CameraFeed {
    private static final List<F.N_2> bound = new ArrayList<>();
    private static byte[] luminance;
    private static int width;
    private static int height;

    private CameraFeed() {
    }

    /** The camera now sees this bitmap; bound analyzers get it at once. */
    public static void setFrame(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] argb = new int[w * h];
        bitmap.getPixels(argb, 0, w, 0, 0, w, h);
        byte[] y = new byte[w * h];
        for (int i = 0; i < argb.length; i++) {
            int p = argb[i];
            int r = (p >> 16) & 0xff;
            int g = (p >> 8) & 0xff;
            int b = p & 0xff;
            y[i] = (byte) ((r * 299 + g * 587 + b * 114) / 1000);
        }
        setFrame(y, w, h);
    }

    /** The camera now sees this luminance image (one byte a pixel, row by row). */
    public static void setFrame(byte[] y, int w, int h) {
        List<F.N_2> targets;
        synchronized (CameraFeed.class) {
            luminance = y.clone();
            width = w;
            height = h;
            targets = new ArrayList<>(bound);
        }
        for (F.N_2 analysis : targets) {
            deliver(analysis);
        }
    }

    /** Called when an ImageAnalysis is bound to the camera; it gets the current frame if there is one. */
    public static void bind(F.N_2 analysis) {
        synchronized (CameraFeed.class) {
            if (!bound.contains(analysis)) {
                bound.add(analysis);
            }
        }
        deliver(analysis);
    }

    public static void unbind(F.N_2 analysis) {
        synchronized (CameraFeed.class) {
            bound.remove(analysis);
        }
    }

    private static void deliver(F.N_2 analysis) {
        byte[] y;
        int w;
        int h;
        synchronized (CameraFeed.class) {
            if (luminance == null) {
                return;
            }
            y = luminance;
            w = width;
            h = height;
        }
        java.util.concurrent.Executor executor;
        F.I_2 analyzer;
        synchronized (analysis.q) {
            executor = analysis.s;
            analyzer = analysis.t;
        }
        if (executor == null || analyzer == null) {
            return;
        }
        F.y0_2 image = new F.y0_2(new Frame(y, w), w, h);
        executor.execute(() -> analyzer.c(image));
    }

    private static final class Frame implements androidx.camera.core.ImageProxy {
        private final F.g_2[] planes;

        Frame(byte[] y, int w) {
            planes = new F.g_2[] {new F.g_2(ByteBuffer.wrap(y.clone()), w, 1)};
        }

        @Override
        public F.g_2[] h() {
            return planes;
        }

        @Override
        public void close() {
        }
    }
}
