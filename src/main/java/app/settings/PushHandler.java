/*
 * Turns an incoming push's string map into a PushAction, acts on it, and keeps the device's push
 * token. handlePush lowercases the "type" value to pick an action and logs every push. It
 * continues only for a known action while SessionStore reports tokens. In that case it records
 * push_id in the "welvarel_appsync" preferences, then does one of these: stores an announcement
 * and may show a notification, starts access sync and refresh jobs, raises the update-check
 * counter, or queues a PushSyncJob. saveToken and loadToken share the "token" key in the
 * "welvarel_push" preferences. handlePush and saveToken do nothing while FeatureFlags.isEnabled()
 * is true.
 */
package app.settings;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.net.Uri;
import android.provider.Settings;

import com.welvarel.vpn.ui.HomeActivity;

import app.account2.SessionStore;
import app.camera.quirks.MultiLambda;
import appscope.AppScope;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import t5.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class PushHandler {
    /**
     * Counter created by X5.J_2.c with 0. Each handled update_check push reads it as a Number and
     * writes back that value plus one through m.
     */
    public static final X5.U_2 updateCheckSignal = X5.J_2.c(0);

    /** Scope for work PushService starts beside a push. */
    public static final AppScope scope = new AppScope();

    /**
     * Handles one push payload. Values are read with map.get and cast to String, so the map is
     * expected to hold strings. It returns nothing; all its effects are side effects.
     */
    public static void handlePush(Context context, Map map) {
        // Becomes true only after a successful notify, and it gates the "shown" acknowledgement.
        boolean shown = false;
        if (!FeatureFlags.isEnabled()) {
            Context applicationContext = context.getApplicationContext();
            DiagnosticLog diagnosticLog = DiagnosticLog.INSTANCE;
            // Initialised here so it is ready before the logEvent call below, which runs for every
            // push.
            DiagnosticLog.init(applicationContext);
            String str = (String) map.get("type");
            // Lowercasing with Locale.ROOT makes matching independent of the device language, so
            // "SYNC" maps to "sync" in every locale.
            String lowerCase = str != null ? Q5.o_2.h1(str).toString().toLowerCase(Locale.ROOT) : null;
            PushAction pushAction;
            if (lowerCase != null) {
                // An unrecognised or missing type leaves pushAction null. Such pushes are still
                // logged with known=false, but nothing else happens.
                switch (lowerCase) {
                    case "endpoints":
                        pushAction = EndpointsAction.INSTANCE;
                        break;
                    // An announcement is built only when all of these hold: the id is present and
                    // positive, kind is banner, dialog or push_only, and title or text is
                    // non-empty. Otherwise the action is null.
                    case "announce": {
                        Announcement announcement = null;
                        String idValue = (String) map.get("id");
                        Long id = idValue != null ? Q5.v_2.C0(Q5.o_2.h1(idValue).toString()) : null;
                        if (id != null) {
                            long longValue = id;
                            String kindValue = (String) map.get("kind");
                            // kind is lowercased the same way as type, so "Dialog" is accepted as
                            // "dialog".
                            String kind = kindValue != null ? Q5.o_2.h1(kindValue).toString().toLowerCase(Locale.ROOT) : null;
                            if (longValue > 0L && u5.n_2.v0((Iterable) u5.l_2.I0(new String[]{"banner", "dialog", "push_only"}), kind)) {
                                String titleValue = (String) map.get("title");
                                String title = titleValue != null ? Q5.o_2.h1(titleValue).toString() : null;
                                if (title == null) {
                                    title = "";
                                }
                                String textValue = (String) map.get("text");
                                String text = textValue != null ? Q5.o_2.h1(textValue).toString() : null;
                                if (text == null) {
                                    text = "";
                                }
                                // A missing title or text became "" above, so a push with neither
                                // is dropped here.
                                if (title.length() != 0 || text.length() != 0) {
                                    String revisionValue = (String) map.get("revision");
                                    String trimmedRevision = revisionValue != null ? Q5.o_2.h1(revisionValue).toString() : null;
                                    Integer parsedRevision = trimmedRevision != null ? Q5.v_2.B0(trimmedRevision) : null;
                                    // revision falls back to 0 when the value is absent or when B0
                                    // yields null.
                                    int revision = parsedRevision != null ? parsedRevision : 0;
                                    String normalizeTone = AnnouncementParser2.normalizeTone((String) map.get("tone"));
                                    String buttonValue = (String) map.get("button_label");
                                    String buttonLabel = buttonValue != null ? Q5.o_2.h1(buttonValue).toString() : null;
                                    // An empty label is stored as null rather than "".
                                    if (buttonLabel == null || buttonLabel.length() <= 0) {
                                        buttonLabel = null;
                                    }
                                    String normalizeAction = AnnouncementParser2.normalizeAction((String) map.get("action"));
                                    String sanitizeUrl = AnnouncementParser2.sanitizeUrl((String) map.get("url"));
                                    announcement = new Announcement(longValue, revision, kind, normalizeTone, title, text, buttonLabel, normalizeAction, sanitizeUrl, null, null, false);
                                }
                            }
                        }
                        if (announcement != null) {
                            String quietValue = (String) map.get("quiet");
                            // quiet holds only for the exact value "1". Values such as "true" or
                            // "yes" leave silent off.
                            boolean quiet = Intrinsics.areEqual(quietValue != null ? Q5.o_2.h1(quietValue).toString() : null, "1");
                            pushAction = new AnnounceAction(announcement, quiet);
                            break;
                        }
                        pushAction = null;
                        break;
                    }
                    case "update_check":
                        pushAction = UpdateCheckAction.INSTANCE;
                        break;
                    case "sync":
                        pushAction = SyncAction.INSTANCE;
                        break;
                    case "sub_refresh": {
                        String reasonValue = (String) map.get("reason");
                        String reason = reasonValue != null ? Q5.o_2.h1(reasonValue).toString() : null;
                        // An empty reason becomes null, and the action is still created.
                        if (reason == null || reason.length() <= 0) {
                            reason = null;
                        }
                        pushAction = new SubRefreshAction(reason);
                        break;
                    }
                    default:
                        pushAction = null;
                        break;
                }
            } else {
                pushAction = null;
            }
            Pair[] pairArr = new Pair[2];
            String rawType = (String) map.get("type");
            // The logged type is the raw value passed to g1 with 24, not the lowercased one.
            pairArr[0] = new Pair("type", rawType != null ? Q5.o_2.g1(rawType, 24) : null);
            pairArr[1] = new Pair("known", Boolean.valueOf(pushAction != null));
            diagnosticLog.logEvent("push", pairArr);
            // The logging above happens for every push. Everything below runs only for a
            // recognised action when tokens are stored.
            if (pushAction != null && new SessionStore(applicationContext).hasTokens()) {
                String pushIdValue = (String) map.get("push_id");
                Long pushId = pushIdValue != null ? Q5.v_2.C0(Q5.o_2.h1(pushIdValue).toString()) : null;
                if (pushId != null) {
                    long pushIdLong = pushId;
                    // Only a positive push_id is recorded for acknowledgement. The follow-up jobs
                    // below only require pushId to be non-null.
                    if (pushIdLong > 0L) {
                        SharedPreferences sharedPreferences = applicationContext.getApplicationContext().getSharedPreferences("welvarel_appsync", 0);
                        // Remember the push id for a later acknowledgement, keeping at most 20 distinct ids.
                        synchronized (AppSync.INSTANCE) {
                            // Locking AppSync.INSTANCE makes concurrent handlePush calls update
                            // push_ack_pending one at a time, so neither call overwrites the
                            // other's id.
                            String pending = sharedPreferences.getString("push_ack_pending", "");
                            Iterable parts = Q5.o_2.X0(pending == null ? "" : pending, new char[]{','}, 6);
                            ArrayList ids = new ArrayList();
                            // Stored entries for which C0 yields null are dropped rather than
                            // failing the push.
                            for (String part : (Iterable<String>) parts) {
                                Long parsed = Q5.v_2.C0(part);
                                if (parsed != null) {
                                    ids.add(parsed);
                                }
                            }
                            List kept = u5.n_2.V0(20, u5.n_2.w0(u5.n_2.N0(ids, pushIdLong)));
                            // The joined list replaces the stored one. apply updates memory at
                            // once and writes to disk in the background.
                            sharedPreferences.edit().putString("push_ack_pending", u5.n_2.G0(kept, ",", null, null, null, 62)).apply();
                        }
                    }
                }
                if (pushAction instanceof AnnounceAction) {
                    AnnounceAction announceAction = (AnnounceAction) pushAction;
                    Announcement announcement = announceAction.announcement;
                    // The announcement is stored before the notification decision, so it is kept
                    // even when no notification is posted.
                    AnnouncementStore.updateState(applicationContext, new MultiLambda(5, announcement));
                    // A notification is posted only while HomeActivity is not in the foreground,
                    // except that push_only announcements always notify.
                    if (!HomeActivity.isForeground || Intrinsics.areEqual(announcement.kind, "push_only")) {
                        boolean quiet = announceAction.quiet;
                        androidx.core.app.NotificationManagerCompat notificationManager = androidx.core.app.NotificationManagerCompat.from(applicationContext);
                        // The channel is created on every push. A failure here is recorded and
                        // ignored, so posting still goes ahead.
                        try {
                            Uri uri = Settings.System.DEFAULT_NOTIFICATION_URI;
                            AudioAttributes audioAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;
                            NotificationChannel channel = new NotificationChannel("welvarel_announcements", "\u041e\u0431\u044a\u044f\u0432\u043b\u0435\u043d\u0438\u044f", 3);
                            channel.setDescription(null);
                            channel.setGroup(null);
                            channel.setShowBadge(true);
                            channel.setSound(uri, audioAttributes);
                            channel.enableLights(false);
                            channel.setLightColor(0);
                            channel.setVibrationPattern(null);
                            channel.enableVibration(false);
                            notificationManager.createNotificationChannel(channel);
                        } catch (Throwable th) {
                            ResultKt.createFailure(th);
                        }
                        long announcementId = announcement.id;
                        // The request code is the id modulo 256 plus 23296, so id 300 gives 23340,
                        // and ids 256 apart share a code. The extras carry id, revision, action
                        // and url to HomeActivity.
                        PendingIntent activity = PendingIntent.getActivity(applicationContext, ((int) (announcementId % 256L)) + 23296, new Intent(applicationContext, HomeActivity.class).putExtra("welvarel.announce.id", announcementId).putExtra("welvarel.announce.revision", announcement.revision).putExtra("welvarel.announce.action", announcement.action).putExtra("welvarel.announce.url", announcement.url).setFlags(872415232), 201326592);
                        String title = announcement.title;
                        String contentTitle;
                        // With no title, a string resource becomes the title and the text becomes
                        // the content text. With a title, the text appears as content and expanded
                        // text only when it is non-empty.
                        if (title.length() == 0) {
                            contentTitle = applicationContext.getString(2131689503);
                        } else {
                            contentTitle = title;
                        }
                        notifications.NotificationBuilder builder = new notifications.NotificationBuilder(applicationContext, "welvarel_announcements");
                        builder.notification.icon = 2131165369;
                        builder.color = applicationContext.getColor(2131034232);
                        builder.contentTitle = notifications.NotificationBuilder.limitLength(contentTitle);
                        String text = announcement.text;
                        if (title.length() > 0 && text.length() > 0) {
                            builder.contentText = notifications.NotificationBuilder.limitLength(text);
                            notifications.BigTextStyle style = new notifications.BigTextStyle();
                            style.bigText = notifications.NotificationBuilder.limitLength(text);
                            builder.setStyle(style);
                        } else if (title.length() == 0) {
                            builder.contentText = notifications.NotificationBuilder.limitLength(text);
                        }
                        builder.contentIntent = activity;
                        builder.setFlag(16, true);
                        builder.silent = quiet;
                        Notification notification = builder.build();
                        Object enabled;
                        // If the enabled check throws, notifications are treated as disabled and
                        // nothing is posted.
                        try {
                            enabled = notificationManager.areNotificationsEnabled();
                        } catch (Throwable th) {
                            enabled = ResultKt.createFailure(th);
                        }
                        if ((Boolean) (enabled instanceof Result.Failure ? Boolean.FALSE : enabled)) {
                            Object notifyResult;
                            try {
                                // Posts with tag "announce" and the id modulo Integer.MAX_VALUE,
                                // so a repeat for the same announcement replaces the earlier
                                // notification. Id 2147483650 maps to 3.
                                notificationManager.notify("announce", (int) (announcementId % Integer.MAX_VALUE), notification);
                                notifyResult = Unit.INSTANCE;
                            } catch (Throwable th) {
                                notifyResult = ResultKt.createFailure(th);
                            }
                            shown = !(notifyResult instanceof Result.Failure);
                        }
                        if (shown) {
                            // Acknowledges the announcement's revision and id as "shown" through
                            // AppSync.
                            AppSync.ackSeenEvent(applicationContext, new SeenEvent(announcement.revision, announcement.id, "shown"));
                        }
                    }
                } else if (pushAction instanceof SubRefreshAction) {
                    // Starts access sync with "push" and launches SubRefreshJob. The push-tied job
                    // runs only when push_id was parsed.
                    AccessSync.startSync(applicationContext, "push", false);
                    U5.D_2.F(new SubRefreshJob(2, null));
                    if (pushId != null) {
                        U5.D_2.F(new SubRefreshPushJob(applicationContext, null));
                    }
                } else if (!pushAction.equals(EndpointsAction.INSTANCE) && !pushAction.equals(SyncAction.INSTANCE)) {
                    if (!pushAction.equals(UpdateCheckAction.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    X5.U_2 signal = updateCheckSignal;
                    // Raises the counter by one, for example from 2 to 3.
                    signal.m(null, ((Number) signal.getValue()).intValue() + 1);
                    if (pushId != null) {
                        U5.D_2.F(new UpdateCheckPushJob(applicationContext, null));
                    }
                } else {
                    // Hands the action to PushSyncJob and starts it through U5.D_2.E with an empty
                    // coroutine context.
                    U5.D_2.E(EmptyCoroutineContext.INSTANCE, new PushSyncJob(applicationContext, pushAction));
                }
            }
        }
    }

    /**
     * Stores a token only when it differs from the saved one, so a repeated token neither logs nor
     * schedules a sync. Tokens for which N0 is true are ignored. A change logs "push_token" with
     * result "new" and schedules an AppSync sync with zero delay.
     */
    public static void saveToken(Context context, String str) {
        if (!FeatureFlags.isEnabled() && !Q5.o_2.N0(str)) {
            Context applicationContext = context.getApplicationContext();
            if (!Intrinsics.areEqual(loadToken(applicationContext), str)) {
                applicationContext.getApplicationContext().getSharedPreferences("welvarel_push", 0).edit().putString("token", str).apply();
                DiagnosticLog.INSTANCE.logEvent("push_token", new Pair("result", "new"));
                AppSync.scheduleSync(applicationContext, "push_token", 0L);
            }
        }
    }

    /**
     * Returns the saved token. It returns null when reading the preferences throws, when the key
     * is absent, or when N0 is true for the value.
     */
    public static String loadToken(Context context) {
        Object token;
        try {
            token = context.getApplicationContext().getSharedPreferences("welvarel_push", 0).getString("token", null);
        } catch (Throwable th) {
            token = ResultKt.createFailure(th);
        }
        String str = (String) (token instanceof Result.Failure ? null : token);
        return (str == null || Q5.o_2.N0(str)) ? null : str;
    }
}
