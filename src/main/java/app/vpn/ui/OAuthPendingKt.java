/*
 * Keeps a pending OAuth attempt, made of a provider, a state and a creation time, in the
 * "oauth_pending" preferences file, and can clear it. It also checks redirect links.
 * isAllowedRedirect accepts an https URL whose lower-cased host is in oauthAuthHosts. It then
 * hands the URL's redirect_uri parameter to isOAuthCallback, which requires https, a host in
 * cabinetHosts and the exact callback path.
 */
package app.vpn.ui;

import android.content.Context;
import android.net.Uri;

import com.welvarel.vpn.ui.OAuthActivity;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.LinkedHashSet;
import java.util.Locale;

public final class OAuthPendingKt {
   public static void clearPending(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // Removes every key in the file, not only the three written by savePending. apply() writes
      // asynchronously, so no success result is available.
      context.getSharedPreferences("oauth_pending", 0).edit().clear().apply();
   }

   public static boolean savePending(Context context, String provider, String state) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(state, "state");
      // An unknown provider or a blank state writes nothing and returns false. A null provider
      // passes only if oauthProviders contains null.
      if (OAuthActivity.oauthProviders.contains(provider) && !StringsKt.isBlank(state)) {
         // commit() writes synchronously and returns whether the write succeeded. created_at is
         // stored in epoch milliseconds.
         return context.getSharedPreferences("oauth_pending", 0).edit().putString("provider", provider)
               .putString("state", state).putLong("created_at", System.currentTimeMillis()).commit();
      }
      return false;
   }

   // Accepts only https links on a known OAuth host whose redirect_uri leads back to the callback.
   public static boolean isAllowedRedirect(String value) {
      Intrinsics.checkNotNullParameter(value, "value");

      Object parsed;
      try {
         parsed = Uri.parse(value);
      } catch (Throwable error) {
         parsed = ResultKt.createFailure(error);
      }

      // A parse failure is turned into null, which falls through to false.
      Uri uri = (Uri) (parsed instanceof Result.Failure ? null : parsed);
      if (uri != null && Intrinsics.areEqual(uri.getScheme(), "https")) {
         Iterable authHosts = (Iterable) OAuthActivity.oauthAuthHosts;
         String host = uri.getHost();
         String lowerHost;
         if (host != null) {
            // Locale.ROOT keeps the lower-casing independent of the device locale, so a host such
            // as "Login.Host" matches the entry "login.host".
            lowerHost = host.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerHost, "toLowerCase(...)");
         } else {
            lowerHost = null;
         }

         // A URI without a host is looked up as null.
         if (CollectionsKt.contains(authHosts, lowerHost)) {
            String redirectUri = uri.getQueryParameter("redirect_uri");
            // If the redirect_uri parameter is missing, null is passed, and isOAuthCallback
            // rejects null.
            return isOAuthCallback(redirectUri != null ? Uri.parse(redirectUri) : null);
         }
      }
      return false;
   }

   public static boolean isOAuthCallback(Uri uri) {
      String lowerHost = null;
      // A null uri and any scheme other than https both return false.
      if (Intrinsics.areEqual(uri != null ? uri.getScheme() : null, "https")) {
         LinkedHashSet cabinetHosts = OAuthActivity.cabinetHosts;
         String host = uri.getHost();
         if (host != null) {
            lowerHost = host.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerHost, "toLowerCase(...)");
         }
         // The host is compared lower-cased, but the path must match exactly, so
         // "/auth/oauth/callback/" with a trailing slash is rejected.
         if (CollectionsKt.contains(cabinetHosts, lowerHost) && Intrinsics.areEqual(uri.getPath(), "/auth/oauth/callback")) {
            return true;
         }
      }
      return false;
   }

   public OAuthPendingKt() {
   }
}
