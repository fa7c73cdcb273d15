package com.cyralio.assistant.app;

// Stand-in for the device's screen capture (the system's projection token and the virtual display
// that mirrors the screen), which Robolectric lacks; registered as a shadow by the launcher and tests.

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.IMediaProjection;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.View;
import android.view.WindowManagerGlobal;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowNativeImageReader;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * {@link #consentResult()} is the data that the system's consent dialog returns (a projection
 * token); a projection made from it creates its virtual display as usual, and that display mirrors
 * what the screen shows (the visible windows, in the order they were added) into its surface,
 * frame after frame, until the surface is released.
 */
@Implements(MediaProjection.class)
public class ScreenDevice {
    private static final long FRAME_MS = 50;
    private static final int MAX_FRAMES = 100;

    private static final Map<Surface, Bitmap> FRAMES = Collections.synchronizedMap(new WeakHashMap<>());

    @RealObject private MediaProjection real;

    public static Intent consentResult() {
        Binder token = new Binder();
        IMediaProjection projection = (IMediaProjection) Proxy.newProxyInstance(
                IMediaProjection.class.getClassLoader(), new Class<?>[] {IMediaProjection.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "asBinder": return token;
                        case "applyVirtualDisplayFlags": return args[0];
                        case "canProjectVideo": case "isValid": return true;
                        case "getTaskId": return -1;
                        default: return method.getReturnType() == boolean.class ? false : null;
                    }
                });
        token.attachInterface(projection, "android.media.projection.IMediaProjection");
        Bundle extras = new Bundle();
        extras.putBinder(MediaProjectionManager.EXTRA_MEDIA_PROJECTION, token);
        return new Intent().putExtras(extras);
    }

    @Implementation
    protected VirtualDisplay createVirtualDisplay(String name, int width, int height, int dpi, int flags,
            Surface surface, VirtualDisplay.Callback callback, Handler handler) {
        VirtualDisplay display = reflector(ProjectionReflector.class, real)
                .createVirtualDisplay(name, width, height, dpi, flags, surface, callback, handler);
        if (surface != null) mirror(surface, width, height, 0);
        return display;
    }

    /** Draws the screen into a frame for the surface's reader, then posts the surface. */
    private static void mirror(Surface surface, int width, int height, int frame) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (frame >= MAX_FRAMES || !surface.isValid()) return;
            Bitmap screen = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(screen);
            canvas.drawColor(Color.BLACK);
            for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
                if (root.getVisibility() != View.VISIBLE || !root.isAttachedToWindow()) continue;
                int[] at = new int[2];
                root.getLocationOnScreen(at);
                canvas.save();
                canvas.translate(at[0], at[1]);
                root.draw(canvas);
                canvas.restore();
            }
            FRAMES.put(surface, screen);
            try {
                surface.unlockCanvasAndPost(surface.lockCanvas(null));
            } catch (RuntimeException released) {
                return;
            }
            mirror(surface, width, height, frame + 1);
        }, FRAME_MS);
    }

    /**
     * Robolectric's native reader hands a posted frame out again and again (so acquireLatestImage
     * never ends) and its surface's canvas has no pixels: the latest image is the next one, filled
     * with the latest frame drawn for its surface.
     */
    @Implements(value = ImageReader.class, callNativeMethodsByDefault = true)
    public static class Reader extends ShadowNativeImageReader {
        @RealObject private ImageReader reader;

        @Implementation(minSdk = 35)
        protected static void __staticInitializer__() {}

        @Implementation
        @Override
        protected Surface getSurface() {
            ReflectionHelpers.setField(this, "realImageReader", reader); // a subclass's real object is not set in the superclass
            return super.getSurface();
        }

        @Implementation
        protected Image acquireLatestImage() {
            Image image = reader.acquireNextImage();
            Bitmap frame = FRAMES.get(reader.getSurface());
            if (image != null && frame != null) frame.copyPixelsToBuffer(image.getPlanes()[0].getBuffer().duplicate());
            return image;
        }
    }

    @ForType(MediaProjection.class)
    interface ProjectionReflector {
        @Direct
        VirtualDisplay createVirtualDisplay(String name, int width, int height, int dpi, int flags,
                Surface surface, VirtualDisplay.Callback callback, Handler handler);
    }
}
