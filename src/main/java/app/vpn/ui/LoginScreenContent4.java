/*
 * Three content bodies for the login activity, chosen by kind, each taking a composer and an
 * Integer and returning Unit. Kind 0 calls SubscriptionChecks.Content; kind 1 reads intent extras
 * and calls LoginScreenKt.LoginScreen. Kind 2 reads the current C0.t0_2.a value from the composer,
 * passes it through A1.O_2.a with VariableFonts.variableFamilyAlias, and hands the result with a
 * new kind-1 instance to F0.c_2.a.
 */
package app.vpn.ui;

import app.account.ApiClient;
import app.account2.SessionStore;
import app.account2.SessionStoreCompanion;
import app.jobs.ActivityPairCallback;
import app.ui.home.SubscriptionChecks;
import com.welvarel.vpn.ui.LoginActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoginScreenContent4 implements H5.Function2 {
    public final int kind;
    public final LoginActivity activity;
    public final SessionStore viewModel;
    public final ApiClient uiState;

    public LoginScreenContent4(LoginActivity activity, SessionStore viewModel, ApiClient uiState, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.viewModel = viewModel;
        this.uiState = uiState;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        F0.X_2 empty = F0.l_2.a;
        switch (kind) {
            case 0: {
                F0.q_2 composer = (F0.q_2) obj;
                // When the Integer's low two bits equal 2 and composer.B() is true, only
                // composer.R() runs; e.g. 6 (binary 110) gives 6 & 3 = 2, while 7 gives 3 and
                // draws.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    LoginActivity activity = this.activity;
                    // Between Y(5004770) and p(false), the object from composer.L() is reused
                    // unless composer.i(activity) is true or it equals F0.l_2.a; then a new
                    // ActivityCallback(activity, 2) is built and passed to j0.
                    composer.Y(5004770);
                    boolean changed = composer.i(activity);
                    Object remembered = composer.L();
                    if (changed || remembered == empty) {
                        remembered = new ActivityCallback(activity, 2);
                        composer.j0(remembered);
                    }
                    Function0 onDone = (Function0) remembered;
                    composer.p(false);
                    SessionStoreCompanion companion = SessionStore.Companion;
                    SubscriptionChecks.Content(activity, viewModel, uiState, onDone, composer, 64);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                F0.q_2 composer = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    LoginActivity activity = this.activity;
                    // An auth_error intent extra takes priority; only when it is absent does
                    // viewModel.getClosedReason() supply the initial error.
                    String initialError = activity.getIntent().getStringExtra("auth_error");
                    if (initialError == null)
                        initialError = this.viewModel.getClosedReason();
                    // A missing open_login_form extra means false.
                    boolean autoOpenForm = activity.getIntent().getBooleanExtra("open_login_form", false);

                    // The three callback blocks repeat kind 0's reuse pattern, building
                    // LinkOpener(activity, 0), ActivityCallback(activity, 3) and
                    // ActivityPairCallback(4, activity) in that order.
                    composer.Y(5004770);
                    boolean changedOpenLink = composer.i(activity);
                    Object rememberedOpenLink = composer.L();
                    if (changedOpenLink || rememberedOpenLink == empty) {
                        rememberedOpenLink = new LinkOpener(activity, 0);
                        composer.j0(rememberedOpenLink);
                    }
                    Function1 openLink = (Function1) rememberedOpenLink;
                    composer.p(false);

                    composer.Y(5004770);
                    boolean changedGoBack = composer.i(activity);
                    Object rememberedGoBack = composer.L();
                    if (changedGoBack || rememberedGoBack == empty) {
                        rememberedGoBack = new ActivityCallback(activity, 3);
                        composer.j0(rememberedGoBack);
                    }
                    Function0 goBack = (Function0) rememberedGoBack;
                    composer.p(false);

                    composer.Y(5004770);
                    boolean changedAction = composer.i(activity);
                    Object rememberedAction = composer.L();
                    if (changedAction || rememberedAction == empty) {
                        rememberedAction = new ActivityPairCallback(4, activity);
                        composer.j0(rememberedAction);
                    }
                    Function2 action = (Function2) rememberedAction;
                    composer.p(false);

                    LoginScreenKt.LoginScreen(uiState, activity, initialError, autoOpenForm, openLink, goBack, action, composer, 0, 0);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            default: {
                F0.q_2 composer = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    F0.B_2 textStyleLocal = C0.t0_2.a;
                    // The kind-1 instance given to N0.f_2.e reuses this instance's activity,
                    // viewModel and uiState.
                    F0.c_2.a(textStyleLocal.a(A1.O_2.a((A1.O_2) composer.k(textStyleLocal), 0L, 0L, null, VariableFonts.variableFamilyAlias, 0L, 0L, null, 16777183)), N0.f_2.e(-1492711431, new LoginScreenContent4(this.activity, this.viewModel, this.uiState, 1), composer), composer, 56);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
