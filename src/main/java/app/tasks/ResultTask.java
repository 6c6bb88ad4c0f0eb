/*
 * Performs one of three deferred result deliveries chosen by kind. It can hand a Serializable to a
 * host's callback, route a payload to a registered callback by request index, or report an
 * IntentSender failure as an intent result.
 */
package app.tasks;

import I4.c_2;
import app.host.ResultHost;
import c.j_2;
import f.b_2;
import f.e_2;

import android.content.Intent;
import android.content.IntentSender;

import java.io.Serializable;

public final class ResultTask implements Runnable {

   public final int kind;
   public final Object target;
   public final int index;
   public final Object payload;

   public ResultTask(Object target, int index, Object payload, int kind) {
      this.kind = kind;
      this.target = target;
      this.index = index;
      this.payload = payload;
   }

   @Override
   public final void run() {
      switch (kind) {
         case 0 -> ((ResultCallback) ((ResultHost) target).callback).onResult(index, (Serializable) payload);
         case 1 -> {
            Serializable result = (Serializable) ((c_2) payload).X;
            j_2 registry = (j_2) target;
            // The index is mapped to a key through registry.a, and an index with no key is
            // ignored.
            String key = (String) registry.a.get(index);
            if (key != null) {
               e_2 entry = (e_2) registry.e.get(key);
               b_2 callback = entry != null ? entry.a : null;
               // With no callback for the key, the result is stored in f_3 and the key is dropped
               // from g. Otherwise it is delivered only if removing the key from d succeeds, so a
               // repeat for the same key does nothing.
               if (callback == null) {
                  registry.g.remove(key);
                  registry.f_3.put(key, result);
               } else if (registry.d.remove(key)) {
                  callback.e(result);
               }
            }
         }
         // Every kind other than 0 or 1 wraps the payload as the SendIntentException extra and
         // passes it to a with 0 as the second argument.
         default -> {
            Intent intent = new Intent()
                  .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                  .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) payload);
            ((j_2) target).a(index, 0, intent);
         }
      }
   }
}
