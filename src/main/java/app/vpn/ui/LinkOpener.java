package app.vpn.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.welvarel.vpn.ui.LoginActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Opens links from the login screen; Telegram start links go to the Telegram app first.
public final class LinkOpener implements H5.c_2 {
    public final LoginActivity activity;
    public final int mode;

    public LinkOpener(LoginActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object m(Object obj) {
        switch (mode) {
            case 0: {
                String str = (String) obj;
                I5.l_2.e(str, "link");
                Pattern compile = Pattern.compile("^https://t\\.me/([^?]+)\\?start=(.+)$");
                I5.l_2.d(compile, "compile(...)");
                Matcher matcher = compile.matcher(str);
                I5.l_2.d(matcher, "matcher(...)");
                boolean opened = false;
                Q5.j_2 match = u6.l_2.h(matcher, 0, str);

                String str3 = null;
                if (match != null) {
                    Object obj2 = ((Q5.i) match.a()).get(1);
                    Object obj3 = ((Q5.i) match.a()).get(2);
                    StringBuilder builder = new StringBuilder();
                    builder.append("tg://resolve?domain=");
                    builder.append(obj2);
                    builder.append("&start=");
                    builder.append(obj3);
                    str3 = builder.toString();
                }

                t5.z_2 unit = t5.z_2.a;
                Context context = this.activity;

                if (str3 != null) {
                    Object result;
                    try {
                        // No target package is set, so any app that handles the tg scheme may
                        // receive the intent. When no app can handle it, startActivity throws, the
                        // exception is caught here and the fallback runs.
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str3)));
                        result = unit;
                    } catch (Throwable e) {
                        result = t5.a_2.b(e);
                    }
                    // opened stays false when the stored result is a t5.l_2 instance, and also
                    // when no rewrite happened. In both cases the original link is tried next.
                    opened = !(result instanceof t5.l_2);
                }
                // Fall back to the original link when the Telegram app could not be opened.
                if (!opened) {
                    try {
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
                    } catch (Throwable e) {
                        t5.a_2.b(e);
                    }
                }
                return unit;
            }
            // Mode 1 and the default branch behave the same way: they parse the url, start a VIEW
            // activity and swallow any failure.
            case 1: {
                Context context = this.activity;
                String str2 = (String) obj;
                I5.l_2.e(str2, "url");
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str2)));
                } catch (Throwable e) {
                    t5.a_2.b(e);
                }
                return t5.z_2.a;
            }
            default: {
                Context context = this.activity;
                String str4 = (String) obj;
                I5.l_2.e(str4, "url");
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str4)));
                } catch (Throwable e) {
                    t5.a_2.b(e);
                }
                return t5.z_2.a;
            }
        }
    }
}
