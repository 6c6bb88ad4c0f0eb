/*
 * Turns JSON objects into Announcement values in two shapes and normalizes their fields.
 * parseAnnouncement reads the nested form with a button object and text timestamps and rejects
 * entries that fail its checks, while parseAnnouncementStrict reads the flat form
 * AnnouncementBook.toJson writes, with millisecond timestamps. Both pass action and url through
 * normalizeAction and sanitizeUrl, and failures come back as null rather than as exceptions.
 */
package app.settings;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.Locale;

import org.json.JSONObject;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AnnouncementParser2 {
    /**
     * Trims and lower-cases with Locale.ROOT, then keeps the value only if it is in
     * Announcement.ALLOWED_ACTIONS: " Open_URL " becomes open_url, while null, blank or an unknown
     * name becomes none.
     */
    public static String normalizeAction(String raw) {
        if (raw != null) {
            String trimmed = StringsKt.trim(raw).toString();
            if (trimmed != null) {
                String lower = trimmed.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
                if (!Announcement.ALLOWED_ACTIONS.contains(lower)) {
                    lower = null;
                }
                if (lower != null) {
                    return lower;
                }
            }
        }
        return "none";
    }

    public static Announcement parseAnnouncement(JSONObject json) {
        String buttonUrl = null;
        long id = json.optLong("id", 0L);
        String kind = optTrimmedString(json, "kind");
        if (kind != null) {
            kind = kind.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(kind, "toLowerCase(...)");
        }
        // An id of 0 or less, including a missing id read as 0, or a kind other than banner or
        // dialog after trimming and lower-casing, drops the whole entry.
        if (id <= 0 || (!Intrinsics.areEqual(kind, "banner") && !Intrinsics.areEqual(kind, "dialog"))) {
            return null;
        }
        String title = optTrimmedString(json, "title");
        if (title == null) {
            title = "";
        }
        String text = optTrimmedString(json, "text");
        if (text == null) {
            text = "";
        }
        // Either title or text may be empty, but not both.
        if (title.length() == 0 && text.length() == 0) {
            return null;
        }
        JSONObject button = json.optJSONObject("button");
        int revision = json.optInt("revision", 0);
        String tone = normalizeTone(optTrimmedString(json, "tone"));
        // Without a button object the label and url stay null and the action becomes none.
        if (button != null) {
            Announcement.Companion.getClass();
            buttonUrl = optTrimmedString(button, "url");
        }
        return new Announcement(id, revision, kind, tone, title, text, button != null ? optTrimmedString(button, "label") : null, normalizeAction(button != null ? optTrimmedString(button, "action") : null), sanitizeUrl(buttonUrl), parseInstant(optTrimmedString(json, "starts_at")), parseInstant(optTrimmedString(json, "ends_at")), json.optBoolean("show_once", false));
    }

    /**
     * id and kind are required, since getLong and getString throw when they are absent and the
     * catch turns that into null; kind and tone are kept as stored, not checked against banner,
     * dialog or the tone list.
     */
    public static Announcement parseAnnouncementStrict(JSONObject json) {
        Object result;
        try {
            Announcement.Companion.getClass();
            long id = json.getLong("id");
            int revision = json.optInt("revision", 0);
            String kind = json.getString("kind");
            Intrinsics.checkNotNullExpressionValue(kind, "getString(...)");
            String tone = json.optString("tone", "info");
            Intrinsics.checkNotNullExpressionValue(tone, "optString(...)");
            String title = json.optString("title");
            Intrinsics.checkNotNullExpressionValue(title, "optString(...)");
            String text = json.optString("text");
            Intrinsics.checkNotNullExpressionValue(text, "optString(...)");
            String buttonLabel = optTrimmedString(json, "button_label");
            String action = normalizeAction(json.optString("action"));
            String url = sanitizeUrl(optTrimmedString(json, "url"));
            // isNull is true for a missing key as well as for a JSON null, so either gives null
            // rather than 0.
            Long startsAt = json.isNull("starts_at_ms") ? null : Long.valueOf(json.optLong("starts_at_ms"));
            Long endsAt = json.isNull("ends_at_ms") ? null : Long.valueOf(json.optLong("ends_at_ms"));
            result = new Announcement(id, revision, kind, tone, title, text, buttonLabel, action, url, startsAt, endsAt, json.optBoolean("show_once", false));
        } catch (Throwable error) {
            result = ResultKt.createFailure(error);
        }
        if (result instanceof Result.Failure) {
            return null;
        }
        return (Announcement) result;
    }

    /**
     * Tries three ISO-8601 readings in turn: an instant such as one ending in Z, a text with a
     * numeric offset, and a local date-time read as UTC; text all three reject, or null input,
     * gives null.
     */
    public static Long parseInstant(String raw) {
        Object result;
        if (raw == null) {
            return null;
        }
        Announcement.Companion.getClass();
        try {
            result = Instant.parse(raw).toEpochMilli();
        } catch (Throwable error) {
            result = ResultKt.createFailure(error);
        }
        if (t5.m_2.a(result) != null) {
            try {
                result = OffsetDateTime.parse(raw).toInstant().toEpochMilli();
            } catch (Throwable error) {
                result = ResultKt.createFailure(error);
            }
        }
        if (t5.m_2.a(result) != null) {
            try {
                result = LocalDateTime.parse(raw).toInstant(ZoneOffset.UTC).toEpochMilli();
            } catch (Throwable error) {
                result = ResultKt.createFailure(error);
            }
        }
        if (result instanceof Result.Failure) {
            return null;
        }
        return Long.valueOf(((Number) result).longValue());
    }

    public static String sanitizeUrl(String url) {
        if (url == null) {
            return null;
        }
        String trimmed = StringsKt.trim(url).toString();
        if (trimmed == null || (!StringsKt.startsWith(trimmed, "https://", true) && !StringsKt.startsWith(trimmed, "http://", true))) {
            return null;
        }
        return trimmed;
    }

    /**
     * Missing keys and JSON null give null; other values are converted by optString and trimmed,
     * and an empty result also gives null, so a blank title counts as absent.
     */
    public static String optTrimmedString(JSONObject json, String key) {
        if (json.isNull(key)) {
            return null;
        }
        String value = json.optString(key);
        Intrinsics.checkNotNullExpressionValue(value, "optString(...)");
        String trimmed = StringsKt.trim(value).toString();
        if (trimmed.length() > 0) {
            return trimmed;
        }
        return null;
    }

    /**
     * Only warn and promo survive after trimming and lower-casing; everything else, including null
     * and info itself, maps to info.
     */
    public static String normalizeTone(String raw) {
        if (raw != null) {
            String trimmed = StringsKt.trim(raw).toString();
            if (trimmed != null) {
                String lower = trimmed.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
                if (!lower.equals("warn") && !lower.equals("promo")) {
                    lower = null;
                }
                if (lower != null) {
                    return lower;
                }
            }
        }
        return "info";
    }
}
