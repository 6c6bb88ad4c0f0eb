/*
 * Thin static wrappers that each make a single call to a platform API: RenderNode creation and
 * offsets, ImageWriter creation, socket receive timeouts, SSL session tickets and force-dark
 * opt-out. Callers get one fixed entry point for each call, with no state kept between calls.
 */
package app.vpn.ui;

import android.graphics.RenderNode;
import android.media.ImageWriter;
import android.net.ssl.SSLSockets;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.system.StructTimeval;
import android.view.Surface;
import android.view.View;

import java.io.FileDescriptor;

import javax.net.ssl.SSLSocket;

public abstract class AndroidApiCompat {
    public static RenderNode createRenderNode() {
        // The fixed name passed here only labels the render node.
        return new RenderNode("Compose");
    }

    /**
     * The arguments arrive in the opposite order to ImageWriter.newInstance and are swapped when
     * forwarded.
     */
    public static ImageWriter newImageWriter(int maxImages, Surface surface) {
        return ImageWriter.newInstance(surface, maxImages);
    }

    public static StructTimeval defaultTimeout() {
        // Builds a 3000 ms value, which is three seconds, suitable for setReceiveTimeout.
        return StructTimeval.fromMillis(3000L);
    }

    public static void offsetTop(RenderNode renderNode, int offset) {
        renderNode.offsetTopAndBottom(offset);
    }

    public static void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }

    /**
     * Sets SO_RCVTIMEO at the SOL_SOCKET level, so blocking reads on the descriptor stop waiting
     * after the given interval. Os errors surface as ErrnoException.
     */
    public static void setReceiveTimeout(FileDescriptor fileDescriptor, StructTimeval structTimeval) throws ErrnoException {
        Os.setsockoptTimeval(fileDescriptor, OsConstants.SOL_SOCKET, OsConstants.SO_RCVTIMEO, structTimeval);
    }

    public static void enableSessionTickets(SSLSocket sslSocket) {
        SSLSockets.setUseSessionTickets(sslSocket, true);
    }

    public static boolean setOverlapping(RenderNode renderNode) {
        // Passes through the boolean that the platform call returns.
        return renderNode.setHasOverlappingRendering(true);
    }

    public static void offsetLeft(RenderNode renderNode, int offset) {
        renderNode.offsetLeftAndRight(offset);
    }
}
