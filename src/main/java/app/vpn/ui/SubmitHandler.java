/*
 * Handles a link string submitted from a Compose screen: clears the error flag, records the link,
 * then hands everything it captured to HomeUiHelpers.onLinkSubmitted. The constructor stores
 * fifteen captured values, namely five states, the scope, a flag, the context, six callbacks and
 * the session store, and every call passes these same references along.
 */
package app.vpn.ui;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import app.account2.SessionStore;
import app.ui.home.HomeUiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class SubmitHandler implements H5.Function1<String, Unit> {
    public final MutableState<Boolean> $errorState;
    public final MutableState<Boolean> $isLoadingState;
    public final MutableState<String> $linkState;
    public final MutableState<Boolean> $resultState;
    public final MutableState<Boolean> $statusState;
    public final CoroutineScope $scope;
    public final boolean $showPasteButton;
    public final Context $context;
    public final Function2<Integer, Long, Unit> $onError;
    public final Function2 $onDismiss;
    public final Function3<String, Integer, String, Unit> $onSuccess;
    public final Function0<Unit> $onNavigate;
    public final Function1<String, Unit> $onRetry;
    public final Function0<Unit> $onComplete;
    public final SessionStore $repository;

    /**
     * Parameter order differs from field order; for example the third argument is the paste-button
     * flag and the sixth is the loading state, so callers must follow this signature, not the
     * field list.
     */
    public SubmitHandler(MutableState<Boolean> mutableState, MutableState<String> mutableState2, boolean z, SessionStore repository, CoroutineScope coroutineScope, MutableState<Boolean> mutableState3, MutableState<Boolean> mutableState4, MutableState<Boolean> mutableState5, Function3<String, Integer, String, Unit> function3, Function2<Integer, Long, Unit> function2, Function2 function22, Function0<Unit> function02, Context context, Function1<String, Unit> function1, Function0<Unit> function03) {
        this.$errorState = mutableState;
        this.$linkState = mutableState2;
        this.$showPasteButton = z;
        this.$repository = repository;
        this.$scope = coroutineScope;
        this.$isLoadingState = mutableState3;
        this.$resultState = mutableState4;
        this.$statusState = mutableState5;
        this.$onSuccess = function3;
        this.$onError = function2;
        this.$onDismiss = function22;
        this.$onNavigate = function02;
        this.$context = context;
        this.$onRetry = function1;
        this.$onComplete = function03;
    }

    @Override
    public final Unit invoke(String string) {
        // A null string throws here, before any state is changed.
        Intrinsics.checkNotNullParameter(string, "it");
        // The error flag is cleared and the link stored before the helper runs, so the helper and
        // any recomposition see the new link with no stale error.
        this.$errorState.setValue(false);
        this.$linkState.setValue(string);
        // The submitted string reaches the helper twice, once inside linkState and once as the raw
        // argument, and the final false is fixed for every call from this handler.
        HomeUiHelpers.onLinkSubmitted(
                this.$showPasteButton, this.$repository, this.$scope, this.$isLoadingState, this.$resultState,
                this.$statusState, this.$onSuccess, this.$onError,
                this.$onDismiss, this.$onNavigate, this.$context, this.$onRetry, this.$onComplete,
                this.$linkState, string, false);
        return Unit.INSTANCE;
    }
}
