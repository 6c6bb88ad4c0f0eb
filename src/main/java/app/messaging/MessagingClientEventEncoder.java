/*
 * Encodes an extension object by writing its a field under a descriptor named
 * "messagingClientEvent", built once in the static block and shared through INSTANCE.
 */
package app.messaging;

import java.io.IOException;
import java.util.HashMap;

public final class MessagingClientEventEncoder implements s4.d_2 {
  public static final MessagingClientEventEncoder INSTANCE = new MessagingClientEventEncoder();

  public static final s4.c_2 DESCRIPTOR;

  static {
    HashMap hashMap =
        f.d_2.q(
            v4.e_2.class, new v4.a_2(1));
    DESCRIPTOR = new s4.c_2("messagingClientEvent", f.d_2.r(hashMap));
  }

  @Override
  public final void a(Object obj, Object obj2) throws IOException {
    H4.e_2 extension = (H4.e_2) obj;
    s4.e_2 context = (s4.e_2) obj2;
    context.a(DESCRIPTOR, extension.a);
  }
}
