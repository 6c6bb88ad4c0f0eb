/*
 * Handles each image passed to c. When no request is running and no throttle is set, it copies the
 * bytes of the first plane, decodes text from them with ImageDecoder and checks that text against
 * the accepted code formats. Rejected text schedules a hint task on the executor at most once per
 * two seconds. Accepted text starts a single DispatchTask guarded by inFlight. The image is closed
 * on every path, including failures.
 */
package app.vpn.ui;

import app.util.CommonUtils;
import imaging.ImageDecoder;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Ref;
import app.messaging.DispatchTask;
import app.settings.ApkKey;
import app.settings.DeepLinkParser;
import app.settings.Handoff;
import app.settings.LinkToken;
import app.settings.ParseResult;
import app.tunnel.TaskRunner;

public final class PacketCallback implements F.I_2 {
   public final AtomicBoolean inFlight;
   public final AtomicBoolean throttle;
   public final boolean strictMode;
   public final Executor executor;
   public final Ref.LongRef statusState;
   public final F0.c0_2 resultState;
   public final F0.c0_2 hintState;

   public PacketCallback(AtomicBoolean inFlight, AtomicBoolean throttle, boolean strictMode, Executor executor, Ref.LongRef statusState, F0.c0_2 resultState, F0.c0_2 hintState) {
      this.inFlight = inFlight;
      this.throttle = throttle;
      this.strictMode = strictMode;
      this.executor = executor;
      this.statusState = statusState;
      this.resultState = resultState;
      this.hintState = hintState;
   }

   @Override
   public final void c(F.y0_2 image) {
      try {
         // Images that arrive while inFlight or throttle is set are closed without being decoded.
         if (!this.inFlight.get() && !this.throttle.get()) {
            F.g_2 plane = image.X.h()[0];
            // The array is sized to the remaining bytes of the buffer and filled from it in a
            // single get.
            byte[] bytes = new byte[plane.e().remaining()];
            plane.e().get(bytes);
            String text = ImageDecoder.decodeText(bytes, image.b0, image.c0, plane.g(), plane.i());
            if (text != null) {
               ParseResult.Companion.getClass();
               ParseResult result = DeepLinkParser.parse(text);
               // In strict mode only parseTvCode decides. Otherwise the text must parse as a
               // LinkToken, Handoff or ApkKey.
               boolean rejected = this.strictMode
                     ? CommonUtils.parseTvCode(text) == null
                     : !(result instanceof LinkToken) && !(result instanceof Handoff) && !(result instanceof ApkKey);
               if (rejected) {
                  // Report an unrecognised code at most once every 2 seconds
                  if (System.currentTimeMillis() - this.statusState.element > 2000L) {
                     this.statusState.element = System.currentTimeMillis();
                     this.executor.execute(new TaskRunner(4, this.throttle, this.hintState));
                  }
               } else if (this.inFlight.compareAndSet(false, true)) {
                  this.executor.execute(new DispatchTask(this.throttle, text, this.resultState, 14));
               }
            }
         }
      } catch (Exception e) {
         image.close();
         return;
      } catch (Throwable t) {
         image.close();
         throw t;
      }

      image.close();
   }
}
