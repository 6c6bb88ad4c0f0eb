/*
 * Hashes a token's UTF-8 bytes with SHA-256 and turns the 32 digest bytes into a string through
 * ByteArrays.joinToString.
 */
package app.settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import kotlin.text.Regex;

import app.camera.quirks.IntFactory;

import arrays.ByteArrays;

public abstract class TokenHasher {

  /** Токен: 43 символа алфавита base64url. */
  public static final Regex TOKEN_PATTERN = new Regex("[A-Za-z0-9_-]{43}");

  public static String sha256Base64(String token) {
    try {
      MessageDigest digest = MessageDigest.getInstance("SHA-256");
      byte[] bytes = token.getBytes(StandardCharsets.UTF_8);
      byte[] digestBytes = digest.digest(bytes);
      return ByteArrays.joinToString(digestBytes, new IntFactory(9));
    } catch (Throwable e) {
      // Checked exceptions such as NoSuchAlgorithmException leave sha256Base64 unwrapped, even
      // though the method declares none.
      throw rethrow(e);
    }
  }

  /** Rethrows any throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is unchecked and erased, so the original throwable is thrown as it is.
    throw (T) thrown;
  }
}
