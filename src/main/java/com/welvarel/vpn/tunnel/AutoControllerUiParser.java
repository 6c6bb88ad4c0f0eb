/*
 * Decodes an AutoController.Ui from JSON with TunnelController's shared Json instance, returning
 * null for null input or when decoding throws anything.
 */
package com.welvarel.vpn.tunnel;

import t5.Failure;
import t5.ResultKt;

public final class AutoControllerUiParser {
  public static AutoController.Ui parse(String str) {
    Object b10;
    if (str == null) {
      return null;
    }
    try {
      b10 = (AutoController.Ui) TunnelController.json.decodeFromString(AutoController.Ui.Companion.serializer(), str);
    } catch (Throwable th) {
      b10 = ResultKt.createFailure(th);
    }
    if (b10 instanceof Failure) {
      b10 = null;
    }
    return (AutoController.Ui) b10;
  }
}
