// Stand-in for Compose foundation/unit (and OkHttp) functions merged by R8 into F.c_2, and the app's merged member a (the APK handoff screen, app code): v = okhttp3.RequestBody.create,
// B/C = Double.sp/Int.sp, M = TextUnit.pack, r = checkArithmetic, P = rememberScrollState, Y = verticalScroll (recorded), c = LazyColumn (composes every item).
package F;

public class c_2 {
    public c_2() {
    }
    private static final long UNIT_SP = 0x100000000L;

    /** okhttp3.RequestBody.create(content, contentType), merged into this name by the shrinker. */
    public static okhttp3.RequestBody v(String content, okhttp3.MediaType contentType) {
        return okhttp3.RequestBody.create(content, contentType);
    }


    public static long B(double value) {
        return M((float) value, UNIT_SP);
    }

    public static long C(int value) {
        return M((float) value, UNIT_SP);
    }

    /** TextUnit: unit type in bits 32..39, the value's float bits below. */
    public static long M(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    /** rememberScrollState */
    public static Object P(androidx.compose.runtime.Composer composer) {
        F0.q_2 c = (F0.q_2) composer;
        Object state = c.L();
        if (state == F0.l_2.a) {
            state = new F0.i0_2(0);
            c.j0(state);
        }
        return state;
    }

    /** LazyColumn(content, modifier, ..., verticalArrangement, state, ...): every item is composed in order, then every
     *  index of every items(count) interval. */
    public static void c(int changed, int defaults, androidx.compose.runtime.Composer composer,
            kotlin.jvm.functions.Function1 content, Object modifier, Object contentPadding, Object a6, Object a7,
            Object a8, Object verticalArrangement, Object state, boolean reverseLayout) {
        standin.compose.Emit.open(composer, "LazyColumn", modifier);
        r0.f_2 scope = new r0.f_2();
        content.invoke(scope);
        for (Object[] item : scope.items) {
            composer.startMovableGroup(-1, item[0]);
            ((kotlin.jvm.functions.Function3) item[1]).invoke(r0.c_2.INSTANCE, composer, Integer.valueOf(6));
            composer.endMovableGroup();
        }
        // items(count) intervals: the interval's item content for each index, in order.
        for (Object[] added : scope.a.added) {
            int count = (Integer) added[0];
            Object interval = added[1];
            if (!(interval instanceof c0.c_2) || !(((c0.c_2) interval).item instanceof kotlin.jvm.functions.Function4)) {
                continue;
            }
            kotlin.jvm.functions.Function4 itemContent = (kotlin.jvm.functions.Function4) ((c0.c_2) interval).item;
            for (int index = 0; index < count; index++) {
                composer.startMovableGroup(-1, index);
                itemContent.invoke(r0.c_2.INSTANCE, Integer.valueOf(index), composer, Integer.valueOf(0));
                composer.endMovableGroup();
            }
        }
        standin.compose.Emit.close(composer);
    }
    public static R0.p_2 Y(Object a0, Object a1) {
        return a0 instanceof R0.p_2 ? ((R0.p_2) a0).f(new standin.compose.ModifierElement("F.c_2.Y", a1)) : new standin.compose.ModifierElement("F.c_2.Y", a1);
    }
    /** checkArithmetic: TextUnit.Unspecified cannot take part in arithmetic. */
    public static void r(long textUnit) {
        if ((textUnit & 0xff00000000L) == 0L) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }

    /**
     * Not a library function: the app's point row (an icon beside its line of text, as in the
     * notification screen's list) that the shrinker merged into this name.
     */
    public static void i(int changed, F0.q_2 composer, String text, app.vpn.ui.IconSet icon) {
        F0.q_2 c = composer.a0(1106315298);
        standin.compose.Emit.open(c, "Row", null);
        app.camera.quirks.AppSupport.renderIcon(icon, app.vpn.ui.ThemeColors2.accentColor, androidx.compose.foundation.layout.d_2.i(R0.m_2.a, 20.0F),
                0.0F, c, 0, 8);
        C0.t0_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
        standin.compose.Emit.close(c);
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2) (comp, flags) -> {
                i(F0.c_2.B(changed | 1), (F0.q_2) comp, text, icon);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Not a library function: the app's APK handoff screen, one of the app's composables that R8 merged
     * into F.c_2. LoginActivity shows it (ScreenContent2 kind 0) when the APK carries a handoff token
     * not yet handled; ServerScreenContent is its restart block. It loads the preview of the account the
     * token signs in to (again on each retry), and hands AccountSwitchScreen the states and actions:
     * launch claims the token through LoginJob, switches the device to the new account and then runs
     * onSignedIn; dismiss marks it handled and runs onSkip. A null step takes the app's own: loadPreview
     * and claim the ApiClient calls (previewAndroidHandoff, completeAndroidHandoff through
     * requestPreview), registerSubscription contextSetupCoroutine, stopVpn ProxyController.disconnect
     * with the reason "account_switch", as the TV's accountSwitchWorker. The suspend steps come as
     * H5.c_2 (a suspend () -> T takes only the continuation).
     */
    public static void a(android.content.Context context, app.account2.SessionStore sessionStore, app.account.ApiClient apiClient,
            String token, H5.a_2 onSignedIn, H5.a_2 onSkip, H5.c_2 loadPreview, H5.c_2 claim, H5.c_2 registerSubscription,
            H5.a_2 stopVpn, F0.q_2 composer, int changed) {
        F0.q_2 c = composer.a0(-1503474312);
        F0.X_2 empty = F0.l_2.a;
        Object scope = c.L();
        if (scope == empty) {
            scope = F0.c_2.n(x5.i.INSTANCE, c);
            c.j0(scope);
        }
        Object preview = c.L();
        if (preview == empty) {
            preview = F0.c_2.u(null);
            c.j0(preview);
        }
        // Loading from the start, so the first pass shows the signing-in title with the spinner.
        Object loading = c.L();
        if (loading == empty) {
            loading = F0.c_2.u(Boolean.TRUE);
            c.j0(loading);
        }
        Object error = c.L();
        if (error == empty) {
            error = F0.c_2.u(null);
            c.j0(error);
        }
        // Counts the retries of the error branch; the preview effect is keyed on it.
        Object attempt = c.L();
        if (attempt == empty) {
            attempt = new F0.i0_2(0);
            c.j0(attempt);
        }
        H5.c_2 load = loadPreview != null ? loadPreview
                : (H5.c_2) cont -> app.vpn.ui.ServerRequestCoroutineKt.requestPreview(0, apiClient, token, (kotlin.coroutines.Continuation) cont);
        H5.c_2 claimAction = claim != null ? claim
                : (H5.c_2) cont -> app.vpn.ui.ServerRequestCoroutineKt.requestPreview(1, apiClient, token, (kotlin.coroutines.Continuation) cont);
        H5.c_2 registerAction = registerSubscription != null ? registerSubscription
                : (H5.c_2) cont -> app.vpn.ui.ContextSetupCoroutineKt.contextSetupCoroutine(context, apiClient, (kotlin.coroutines.Continuation) cont);
        H5.a_2 stopAction = stopVpn != null ? stopVpn : (H5.a_2) () -> {
            app.tunnel.ProxyController.disconnect(context, "account_switch");
            return t5.z_2.a;
        };
        F0.c0_2 previewState = (F0.c0_2) preview;
        F0.c0_2 loadingState = (F0.c0_2) loading;
        F0.c0_2 errorState = (F0.c0_2) error;
        F0.i0_2 attemptState = (F0.i0_2) attempt;
        F0.c_2.f(c, (kotlin.jvm.functions.Function2) (s, cont) -> app.vpn.ui.LoginJobKt.loadHandoffPreview(load, previewState,
                loadingState, errorState, (kotlin.coroutines.Continuation) cont), Integer.valueOf(attemptState.f()));

        // A centred box over the whole screen holds the dialog column.
        R0.p_2 boxModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.d_2.c, 24);
        n1.H_2 boxPolicy = p0.n_2.d(R0.c_2.W, false);
        int keyHash = c.P;
        F0.p0_2 locals = c.m();
        R0.p_2 materialized = R0.a_2.c(c, boxModifier);
        c.c0();
        if (c.O_3) {
            c.l(p1.j_2.b);
        } else {
            c.m0();
        }
        F0.c_2.z(c, p1.j_2.f, boxPolicy);
        F0.c_2.z(c, p1.j_2.e, locals);
        if (c.O_3 || !I5.l_2.a(c.L(), keyHash)) {
            f.d_2.t(keyHash, c, keyHash, p1.j_2.g);
        }
        F0.c_2.z(c, p1.j_2.d, materialized);
        new app.vpn.ui.AccountSwitchScreen(sessionStore, token, onSkip, (U5.B_2) scope, onSignedIn, claimAction, context,
                registerAction, stopAction, previewState, loadingState, errorState, attemptState).k(c, 0);
        c.p(true);

        F0.v0_2 restart = c.t();
        if (restart != null) {
            restart.d = new app.vpn.ui.ServerScreenContent(context, sessionStore, apiClient, token, onSignedIn, onSkip, loadPreview,
                    claim, registerSubscription, stopVpn, changed);
        }
    }
}
