/*
 * Helpers that load probe and direct URL lists from a JSON file in app storage, and that manage
 * sets of "key|expiresAt" strings. Each set helper first drops expired entries through
 * filterFresh. excludeKey, withKeyAdded and containsKey therefore work only on fresh entries, and
 * all of them take the current time from the caller.
 */
package app.tunnel;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import I5.Intrinsics;
import N5.IntProgressionIterator;
import N5.IntRange;
import t5.Failure;
import t5.ResultKt;
import u5.EmptyList;

public abstract class WhitelistUtils {
   /**
    * Fallback probe URLs, used when the file gives no valid wl_open entries.
    */
   public static final List probeUrls = u5.o_2.h0(new String[]{"https://www.gstatic.com/generate_204", "https://cp.cloudflare.com/generate_204", "https://clients3.google.com/generate_204"});
   /**
    * Fallback direct URLs, used when the file gives no valid wl_allowed entries.
    */
   public static final List directUrls = u5.o_2.h0(new String[]{"https://ya.ru", "https://vk.com"});

   // Entries are stored as "key|expiresAt"; keeps those whose expiry is after now
   public static Set<String> filterFresh(Set<String> set, long now) {
      Iterable entries = (Iterable)set;
      ArrayList fresh = new ArrayList<>();

      for (Object entry : entries) {
         // The text after the last '|' is the expiry. An entry with no '|' or a non-numeric tail
         // gets expiry 0 and is kept only if now is negative. Example with now 1000: "a|1500" is
         // kept, "a|1000" is dropped because the test is strictly greater, and "a" is dropped.
         Long expiresAt = Q5.v_2.toLongOrNull(Q5.o_2.substringAfterLast((String)entry, '|', ""));
         if ((expiresAt != null ? expiresAt.longValue() : 0L) > now) {
            fresh.add(entry);
         }
      }

      return u5.n_2.b1(fresh);
   }

   public static Set<String> excludeKey(Set<String> set, String key, long now) {
      Intrinsics.checkNotNullParameter(key, "key");
      Iterable entries = (Iterable)filterFresh(set, now);
      ArrayList kept = new ArrayList<>();

      for (Object entry : entries) {
         // Entries whose Q5.o_2.f1 part equals key are dropped, whatever their expiry.
         if (!Q5.o_2.f1((String)entry).equals(key)) {
            kept.add(entry);
         }
      }

      return u5.n_2.b1(kept);
   }

   public static final List parseUrls(JSONObject object, String name) {
      if (object != null) {
         // A null object, a missing name, or a value that is not an array all give an empty list.
         JSONArray array = object.optJSONArray(name);
         if (array != null) {
            IntRange range = u5.z_2.until(0, array.length());
            ArrayList urls = new ArrayList<>();
            IntProgressionIterator iterator = range.iterator();

            while (iterator.hasNext()) {
               String raw = array.optString(iterator.nextInt());
               Intrinsics.checkNotNullExpressionValue(raw, "optString(...)");
               String url = Q5.o_2.trim(raw).toString();
               if (!Q5.v_2.startsWith(url, "https://", false) && !Q5.v_2.startsWith(url, "http://", false)) {
                  url = null;
               }

               if (url != null) {
                  urls.add(url);
               }
            }

            return urls;
         }
      }

      return EmptyList.INSTANCE;
   }

   public static String pickAutoTag(ArrayList tags, C.t_2 filter) {
      ArrayList matching = new ArrayList<>();

      for (Object tag : tags) {
         // Only tags for which filter.m returns true are candidates.
         if ((Boolean)filter.m(tag)) {
            matching.add(tag);
         }
      }

      Iterator iterator = matching.iterator();
      Object found;
      String candidate;
      // The first candidate equal to "авто" or "auto", ignoring case, is returned. If no candidate
      // matches, the result of u5.n_2.C0 on the candidate list is returned instead.
      do {
         if (!iterator.hasNext()) {
            found = null;
            break;
         }

         found = iterator.next();
         candidate = (String)found;
      } while (!Q5.o_2.equals(candidate, "авто", true) && !Q5.o_2.equals(candidate, "auto", true));

      String autoTag = (String)found;
      if (autoTag == null) {
         return (String)u5.n_2.C0(matching);
      }

      return autoTag;
   }

   public static WhitelistSnapshot loadWhitelist(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      String controlUrl = null;
      Object fileText;
      try {
         // The file comes from the application's files directory. A missing file, a directory, or
         // a read error all leave the text null.
         File file = new File(context.getApplicationContext().getFilesDir(), "whitelist_targets.json");
         if (!file.isFile()) {
            file = null;
         }

         if (file != null) {
            fileText = E5.k_2.readText(file);
         } else {
            fileText = null;
         }
      } catch (Throwable e) {
         fileText = ResultKt.createFailure(e);
      }

      String text = (String)(fileText instanceof Failure ? null : fileText);
      JSONObject object;
      if (text != null) {
         Object parsed;
         try {
            // Text that is not a JSON object leaves object null, so every value below uses its
            // fallback.
            parsed = new JSONObject(text);
         } catch (Throwable e) {
            parsed = ResultKt.createFailure(e);
         }

         object = (JSONObject)(parsed instanceof Failure ? null : parsed);
      } else {
         object = null;
      }

      List openUrls = parseUrls(object, "wl_open");
      List allowedUrls = parseUrls(object, "wl_allowed");
      boolean configured = false;
      if (object != null) {
         // org.json's optString returns an empty string for a missing key. That fails the scheme
         // check below, so a missing key falls back to the default control URL like any other
         // non-http value.
         String rawControlUrl = object.optString("control_url");
         if (rawControlUrl != null) {
            String trimmed = Q5.o_2.trim(rawControlUrl).toString();
            if (trimmed != null) {
               if (Q5.v_2.startsWith(trimmed, "https://", false) || Q5.v_2.startsWith(trimmed, "http://", false)) {
                  controlUrl = trimmed;
               }

               if (controlUrl == null) {
                  controlUrl = "https://www.gstatic.com/generate_204";
               }
            } else {
               controlUrl = "https://www.gstatic.com/generate_204";
            }
         } else {
            controlUrl = "https://www.gstatic.com/generate_204";
         }
      } else {
         controlUrl = "https://www.gstatic.com/generate_204";
      }

      // Each list falls back to its default on its own. A file with only wl_open keeps its probe
      // URLs but uses the default direct URLs.
      List probes = openUrls.isEmpty() ? probeUrls : openUrls;
      List direct = allowedUrls.isEmpty() ? directUrls : allowedUrls;
      // fromFile is true only when both lists came from the file, since configured stays false
      // here.
      boolean fromFile = !openUrls.isEmpty() && !allowedUrls.isEmpty() ? true : configured;
      return new WhitelistSnapshot(probes, direct, controlUrl, fromFile);
   }

   public static LinkedHashSet<String> withKeyAdded(Set<String> set, String key, long now, long ttlMs) {
      Intrinsics.checkNotNullParameter(key, "key");
      Iterable entries = (Iterable)filterFresh(set, now);
      ArrayList kept = new ArrayList<>();

      for (Object entry : entries) {
         if (!Q5.o_2.f1((String)entry).equals(key)) {
            kept.add(entry);
         }
      }

      // The new entry expires at now + ttlMs; for example, key "k", now 1000 and ttlMs 500 give
      // "k|1500". With a ttlMs of 0 or less, or a sum that overflows long, the next filterFresh at
      // the same or a later time drops the entry.
      return u5.D_2.plus(u5.n_2.b1(kept), key + "|" + (now + ttlMs));
   }

   public static boolean containsKey(Set set, String key, long now) {
      // A null key returns false without scanning. Otherwise only fresh entries count, matched
      // through Q5.o_2.f1 as in excludeKey.
      if (key != null) {
         Iterable entries = (Iterable)filterFresh(set, now);
         if (!(entries instanceof Collection) || !((Collection)entries).isEmpty()) {
            for (String entry : (Iterable<String>)entries) {
               if (Q5.o_2.f1(entry).equals(key)) {
                  return true;
               }
            }
         }
      }

      return false;
   }
}
