package com.welvarel.vpn;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import apiserver.ApiServer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.compose.ComposeRoot;

/**
 * The start command (README): starts the replacement API server on this machine, points the app at
 * it (welvarel.api.base), starts the launcher activity of the manifest under Robolectric, prints
 * what is on screen and then takes lines on standard input:
 * <pre>
 *   type N TEXT   type TEXT into the N-th text field (0-based)
 *   press LABEL   press the control that shows LABEL
 *   open URI      open a link (deep link, OAuth redirect) as the system would
 *   code EMAIL    show the last e-mail code the server sent to EMAIL
 *   pay EMAIL     mark the account paid for 30 days at the server (test code only) and push sub_refresh
 *   oauth EMAIL   sign EMAIL in at the OAuth provider the app opened and follow its redirect back
 *   show          print the screen again; tree: print the node tree
 *   quit
 * </pre>
 * Skipped unless -Dwelvarel.start=true:
 * {@code mvn -B -ntp test -Dtest=StartApp -Dwelvarel.start=true -DforkCount=0 -Dsurefire.failIfNoSpecifiedTests=false}
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private final AppDriver driver = new AppDriver();

    @Test
    public void run() throws Exception {
        Assume.assumeTrue(Boolean.getBoolean("welvarel.start"));
        ApiServer server = new ApiServer().start();
        System.setProperty("welvarel.api.base", server.getApiBase());
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        show(start(launch));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            String[] parts = line.split(" ", 2);
            String arg = parts.length > 1 ? parts[1].trim() : "";
            try {
                switch (parts[0]) {
                    case "quit":
                        server.stop();
                        return;
                    case "type": {
                        String[] typed = arg.split(" ", 2);
                        root().type(Integer.parseInt(typed[0]), typed.length > 1 ? typed[1] : "");
                        break;
                    }
                    case "press":
                        root().click(arg);
                        break;
                    case "open":
                        start(new Intent(Intent.ACTION_VIEW, Uri.parse(arg)).setPackage(context.getPackageName()));
                        break;
                    case "code":
                        System.out.println("code: " + server.lastEmailCode(arg));
                        continue;
                    case "pay":
                        server.accountByEmail(arg).setPaidUntil(System.currentTimeMillis() + 30 * 86_400_000L);
                        System.out.println("paid: " + arg);
                        // The server's push for the payment (the replacement sends none): a signed-in app syncs the account.
                        org.robolectric.Robolectric.buildService(PushService.class, new Intent("com.google.firebase.MESSAGING_EVENT")
                                .setPackage(context.getPackageName()).putExtra("type", "sub_refresh")).create().startCommand(0, 1);
                        break;
                    case "oauth": {
                        String redirect = server.oauthRedirect(arg);
                        System.out.println("open " + redirect);
                        start(new Intent(Intent.ACTION_VIEW, Uri.parse(redirect)).setPackage(context.getPackageName()));
                        break;
                    }
                    case "tree":
                        System.out.println(root().dumpTree());
                        continue;
                    case "show":
                        break;
                    default:
                        System.out.println("? type N TEXT | press LABEL | open URI | code EMAIL | pay EMAIL | oauth EMAIL | show | tree | quit");
                        continue;
                }
            } catch (Throwable e) {
                System.out.println("! " + e);
            }
            driver.settle();
            followStartedActivity();
            show(driver.current);
        }
        server.stop();
    }

    /** Starts the activity the intent resolves to, as the system would, and follows what it starts. */
    private Activity start(Intent intent) throws Exception {
        driver.start(intent);
        driver.settle();
        followStartedActivity();
        return driver.current;
    }

    /** An activity the current one started (Home, the OAuth result, ...) becomes the current one. */
    private void followStartedActivity() throws Exception {
        for (int i = 0; i < 5; i++) {
            Intent next = driver.next();
            if (next == null || next.getComponent() == null) {
                if (next != null) {
                    System.out.println("(started outside the app: " + next + ")");
                }
                return;
            }
            driver.open(next);
            driver.settle();
        }
    }

    private ComposeRoot root() {
        return driver.root();
    }

    private void show(Activity activity) {
        System.out.println("=== " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finishing)" : ""));
        ComposeRoot root = root();
        System.out.println(root != null ? root.dumpText() : "(no Compose content)");
    }
}
