/*
 * Sends a WebView's JavaScript alert and confirm dialogs into a shared state holder, and opens the
 * system document picker for file inputs. Alert and confirm both store a CabinetMessage with the
 * text, a flag that is true only for confirm, and the JsResult, so whatever observes the holder
 * can show the dialog and answer it later. The file chooser stores the page's callback in
 * HomeActivity.filePathCallback and launches an ACTION_GET_CONTENT intent through the activity's
 * fileLauncher. While that callback field is set, further picker requests are refused.
 */
package app.vpn.ui;

import android.content.Intent;
import android.net.Uri;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.welvarel.vpn.ui.HomeActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class FileChooserWebClient extends WebChromeClient {
    public final HomeActivity activity;
    public final F0.c0_2 stateHolder;

    public FileChooserWebClient(HomeActivity activity, F0.c0_2 state) {
        this.activity = activity;
        this.stateHolder = state;
    }

    @Override
    public final boolean onJsAlert(WebView webView, String str, String str2, JsResult jsResult) {
        F0.c0_2 state = this.stateHolder;
        u5.z_2.f(state, false);
        // A null message becomes an empty string. Returning true tells WebView this client handles
        // the dialog, so WebView shows none of its own.
        state.setValue(new CabinetMessage(str2 == null ? "" : str2, false, jsResult));
        return true;
    }

    @Override
    public final boolean onJsConfirm(WebView webView, String str, String str2, JsResult jsResult) {
        F0.c0_2 state = this.stateHolder;
        u5.z_2.f(state, false);
        // Identical to onJsAlert except the flag is true, which marks the message as a confirm.
        state.setValue(new CabinetMessage(str2 == null ? "" : str2, true, jsResult));
        return true;
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback valueCallback,
            WebChromeClient.FileChooserParams fileChooserParams) {
        Object parsed;
        try {
            // If parsing throws, t5.a_2.b wraps the error, and the instanceof check below turns
            // that into a null uri, which leads to the rejection at the end.
            parsed = Uri.parse(webView.getUrl());
        } catch (Throwable t) {
            parsed = t5.a_2.b(t);
        }
        Uri uri = (Uri) (parsed instanceof t5.l_2 ? null : parsed);
        // Only trusted https pages may open the system file picker.
        if (I5.l_2.a(uri != null ? uri.getScheme() : null, "https") && CabinetHostResolver.isKnownHost(uri.getHost())) {
            HomeActivity launcher = this.activity;
            // A picker is already pending, so this request is answered with null at once and the
            // stored callback is kept.
            if (launcher.filePathCallback != null) {
                valueCallback.onReceiveValue(null);
            } else {
                launcher.filePathCallback = valueCallback;
                String[] acceptTypes = fileChooserParams.getAcceptTypes();
                ArrayList arrayList = new ArrayList<>();
                for (String acceptType : acceptTypes) {
                    u5.t_2.q0(arrayList, Q5.o_2.X0(acceptType, new char[]{','}, 6));
                }
                ArrayList trimmedTypes = new ArrayList<>(u5.p_2.n0(arrayList, 10));
                for (String type : (ArrayList<String>) arrayList) {
                    trimmedTypes.add(Q5.o_2.h1(type).toString());
                }
                ArrayList arrayList3 = new ArrayList<>();
                for (Object next : trimmedTypes) {
                    String type = (String) next;
                    Pattern compile = Pattern.compile("[a-zA-Z0-9.+-]+/[a-zA-Z0-9.+*-]+");
                    if (compile.matcher(type).matches()) {
                        arrayList3.add(next);
                    }
                }
                List list = u5.n_2.w0(arrayList3);
                Intent intent = new Intent("android.intent.action.GET_CONTENT")
                        .addCategory("android.intent.category.OPENABLE");
                String firstType = (String) u5.n_2.Q0(list);
                Intent intent2 = intent.setType(firstType == null ? "*/*" : firstType)
                        .putExtra("android.intent.extra.ALLOW_MULTIPLE", fileChooserParams.getMode() == 1);
                // With two or more types, the full list is sent as EXTRA_MIME_TYPES so the picker
                // offers all of them, not just the first.
                if (list.size() > 1) {
                    intent2.putExtra("android.intent.extra.MIME_TYPES", (String[]) list.toArray(new String[0]));
                }
                try {
                    launcher.fileLauncher.launch(intent2);
                } catch (Exception e) {
                    ValueCallback pendingCallback = launcher.filePathCallback;
                    launcher.filePathCallback = null;
                    if (pendingCallback != null) {
                        pendingCallback.onReceiveValue(null);
                    }
                    HomeActivity.showNotice(launcher, "Не удалось открыть выбор файлов", true, 4);
                }
            }
            return true;
        }
        // A page that fails the scheme or host check gets null, meaning no file. It still returns
        // true, so WebView does not fall back to its own handling.
        valueCallback.onReceiveValue(null);
        return true;
    }
}
