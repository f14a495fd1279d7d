package unnamed;

import android.media.ImageReader;
import android.view.Surface;

import java.util.concurrent.Executor;

/** An image reader over Android's, with the capture callback (b) that feeds its image metadata. */
public final class pz1 implements ng1 {
    public final ImageReader a;
    public final zz b = new zz();
    public CaptureNodeImageListener listener;
    public Executor executor;

    public pz1(int width, int height, int format, int maxImages) {
        a = ImageReader.newInstance(width, height, format, maxImages);
    }

    @Override
    public Surface getSurface() {
        return a.getSurface();
    }

    @Override
    public void l(CaptureNodeImageListener listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public void close() {
        a.close();
    }
}
