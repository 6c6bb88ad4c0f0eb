/*
 * Turns the device's Settings.Secure android_id into a salted SHA-256 fingerprint paired with the
 * number 3, or returns null when the id is missing or fails the checks. The id is lowercased, then
 * rejected if it is empty, on the fixed deny-list, not 16 to 64 lowercase hex digits, or made of
 * one repeated character. Any exception escaping the work is rethrown unchecked through
 * sneakyThrow.
 */
package app.settings;

import android.content.Context;
import android.provider.Settings;

import app.util2.MiscHelpers;

import java.security.MessageDigest;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

public abstract class DeviceIdDeriver {
  /**
   * Checked after lowercasing, so an entry only matches if it is written in lowercase.
   */
  public static final Set INVALID_ANDROID_IDS =
      u5.l_2.I0(new String[] {
        "9774d56d682e549c", "0000000000000000", "ffffffffffffffff", "unknown", "androidid", "android_id"
      });

  public static t5.j_2 deriveAndroidIdHash(Context ctx) {
    try {
      Object obj;
      String str2;
      I5.l_2.e(ctx, "context");
      try {
        // Exceptions from the settings lookup are caught here instead of propagating.
        obj = Settings.Secure.getString(ctx.getContentResolver(), "android_id");
      } catch (Throwable th) {
        obj = t5.a_2.b(th);
      }
      String str = (String) (obj instanceof t5.l_2 ? null : obj);
      if (str != null) {
        String m = Q5.o_2.h1(str).toString();
        // Locale.ROOT keeps the case mapping independent of the device language.
        str2 = m.toLowerCase(Locale.ROOT);
        I5.l_2.d(str2, "toLowerCase(...)");
      } else {
        str2 = null;
      }
      if (str2 == null) {
        str2 = "";
      }
      String str3 = null;

      if (str2.length() == 0 || INVALID_ANDROID_IDS.contains(str2)) {
        str2 = null;
      } else {
        // Example: a 16-digit hex id passes, while a 15-digit id or one containing the letter g
        // fails and is dropped.
        if (Pattern.compile("[0-9a-f]{16,64}").matcher(str2).matches()) {
          // Reject ids made of a single repeated character
          int length = str2.length();
          Set set;
          if (length == 0) {
            set = u5.x_2.W;
          } else if (length != 1) {
            set = new LinkedHashSet(u5.z_2.m0(str2.length() > 128 ? 128 : str2.length()));

            for (int i = 0; i < str2.length(); i++) {
              set.add(Character.valueOf(str2.charAt(i)));
            }
          } else
            set = MiscHelpers.singleSet(Character.valueOf(str2.charAt(0)));
          // Example: aaaaaaaaaaaaaaaa yields a set of one character and is rejected.
          if (set.size() == 1)
            str2 = null;
        } else {
          str2 = null;
        }
      }
      if (str2 == null)
        str3 = null;
      else {
        // Salted SHA-256 of the normalized id
        String salted = "acmevpn/android-ssaid/v1/".concat(str2);
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] bytes = salted.getBytes(Q5.a_2.a);
        byte[] hashed = digest.digest(bytes);
        str3 = u5.l_2.x0(hashed, new B.e_2(14));
      }
      if (str3 == null) {
        return null;
      }
      Integer version = 3;
      // The returned pair holds 3 first and the encoded digest second.
      return new t5.j_2(version, str3);
    } catch (Throwable t) {
      // Also covers checked exceptions such as a missing SHA-256 algorithm from getInstance, which
      // reach the caller undeclared.
      throw sneakyThrow(t);
    }
  }

  /** Rethrows a checked exception without declaring it. */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
