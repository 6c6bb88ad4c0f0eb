/*
 * Decides, on the login screen, whether a stored device session can be resumed and, if not, which
 * login choices to offer. It first reads the session store. Removed, signed-out or secretless
 * devices go to login-required handling. Other devices try server recovery, which can finish the
 * flow or stop it early. Surviving paths check device availability while a trial probe job runs
 * alongside. They then look up the device's account or probe its Android ID hash, fill the Compose
 * states with the results, cancel the trial job and finally request login.
 */
package app.vpn.ui

import androidx.compose.runtime.MutableState
import app.account.ApiClient
import app.account.BootstrapCoroutine
import app.account.VerificationResult
import app.account2.SessionStore
import app.settings.DeviceIdDeriver
import app.settings.DiagnosticLog
import com.welvarel.vpn.api.DeviceAvailability
import com.welvarel.vpn.api.DeviceLookupResponse
import com.welvarel.vpn.api.DeviceProbeResponse
import com.welvarel.vpn.ui.LoginActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Closure reason stored by the session store when the device was removed from the account
internal const val RemovedDeviceMessage =
    "\u042d\u0442\u043e \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u043e \u0443\u0434\u0430\u043b\u0435\u043d\u043e \u0438\u0437 \u0430\u043a\u043a\u0430\u0443\u043d\u0442\u0430. \u0412\u0435\u0440\u043d\u0443\u0442\u044c \u0435\u0433\u043e \u043c\u043e\u0436\u0435\u0442 \u0432\u043b\u0430\u0434\u0435\u043b\u0435\u0446 \u0430\u043a\u043a\u0430\u0443\u043d\u0442\u0430 \u0432 \u043a\u0430\u0431\u0438\u043d\u0435\u0442\u0435: \u0423\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0430 \u2192 \u0423\u0434\u0430\u043b\u0451\u043d\u043d\u044b\u0435 \u2192 \u0412\u0435\u0440\u043d\u0443\u0442\u044c."

internal suspend fun CoroutineScope.DeviceSessionRecoveryJob(
    activity: LoginActivity,
    sessionRepository: ApiClient,
    onFinished: () -> Unit,
    autoRetry: Boolean,
    recoveryInProgressState: MutableState<Boolean>,
    deviceRemovedState: MutableState<Boolean>,
    secretRejectedState: MutableState<Boolean>,
    loginNeededState: MutableState<Boolean>,
    deviceMissingState: MutableState<Boolean>,
    probeRequestedState: MutableState<Boolean>,
    lookupPendingState: MutableState<Boolean>,
    sessionActiveState: MutableState<Boolean>,
    availabilityState: MutableState<Boolean>,
    availableDeviceState: MutableState<DeviceAvailability?>,
    lookupResponseState: MutableState<DeviceLookupResponse?>,
    probeResponseState: MutableState<DeviceProbeResponse?>,
    retryFlagState: MutableState<Boolean>
) {
    val store = SessionStore(activity)
    // Removal is recognized only when the stored closure reason equals the constant above exactly.
    val deviceRemoved = store.closedReason == RemovedDeviceMessage
    // A removed device with no stored identity falls to the next branch and is reported as
    // signed_out or no_device_secret, not device_removed.
    if (deviceRemoved && store.hasDeviceIdentity()) {
        handleLoginRequired(activity, recoveryInProgressState, "device_removed")
        deviceRemovedState.value = true
    } else if (store.isSignedOut || !store.hasDeviceIdentity()) {
        handleLoginRequired(activity, recoveryInProgressState, if (store.isSignedOut) "signed_out" else "no_device_secret")
    } else {
        recoveryInProgressState.value = true
        // Recovered and Temporary both return early, skipping every availability check below; only
        // Rejected continues.
        when (sessionRepository.recoverSession()) {
            VerificationResult.Recovered -> {
                DiagnosticLog.logEvent("session_recovery_result", "result" to "recovered", "source" to "login_screen")
                onFinished()
                return
            }
            VerificationResult.Rejected -> {
                setBoolState(secretRejectedState, false)
                handleLoginRequired(activity, recoveryInProgressState, "device_secret_rejected")
            }
            // Temporary stops here too: progress is cleared and login is requested, but the
            // availability checks are skipped.
            VerificationResult.Temporary -> {
                recoveryInProgressState.value = false
                setBoolState(secretRejectedState, true)
                setFlagValue(loginNeededState, true)
                return
            }
        }
    }
    // Reset first, because the branches below set these flags only in some cases.
    deviceMissingState.value = false
    probeRequestedState.value = false
    lookupPendingState.value = false
    // Trial diagnostics apply only when the device is not signed out or removed, this is not an
    // auto retry and no session is active. For example, autoRetry true makes this false, so an
    // unreachable server then leaves availabilityState untouched.
    val trialDiagnostics = !store.isSignedOut && !deviceRemoved && !autoRetry && !sessionActiveState.value
    // Runs concurrently with the requests below and is cancelled near the end on every path that
    // reaches it.
    val pollingJob = launch { TrialProbeJob(trialDiagnostics, availabilityState, loginNeededState) }
    val available = requestSafely<DeviceAvailability?>(8000L) { BootstrapCoroutine(sessionRepository, 1)() as DeviceAvailability }
    DiagnosticLog.logEvent("device_available_result", "reached" to (available != null), "enabled" to (available?.enabled == true))
    // A null result counts as the availability check failing and marks the device missing.
    if (available == null) {
        deviceMissingState.value = true
        if (trialDiagnostics) {
            setFlagState(availabilityState, true)
        }
    } else if (available.enabled) {
        availableDeviceState.value = available
        setFlagState(availabilityState, true)
        if (store.hasDeviceIdentity() && !deviceRemoved) {
            val lookup = requestSafely<DeviceLookupResponse?>(8000L) { sessionRepository.lookupDevice(store.deviceId, store.deviceSecret) }
            val signedOut = store.isSignedOut
            // ContinueAs when the device is found, unless it is signed out here and its account has
            // a way in of its own (not a device account without a contact). Signed out here, a
            // failed lookup or a found device gives LoginOnly.
            // Everything else, such as not found while signed in, gives Connect.
            val outcome = if (lookup != null && lookup.found && (!signedOut || (lookup.isDeviceAccount && !lookup.hasContact))) {
                LoginAction2.ContinueAs
            } else if (signedOut && (lookup == null || lookup.found)) {
                LoginAction2.LoginOnly
            } else {
                // A failed lookup while signed in also lands here, leaving lookupResponseState as
                // it was.
                LoginAction2.Connect
            }
            when (outcome) {
                LoginAction2.ContinueAs -> lookupResponseState.value = lookup
                LoginAction2.LoginOnly -> {
                    lookupResponseState.value = null
                    lookupPendingState.value = true
                    // Only a failed lookup marks the device missing; a found device that is signed
                    // out just waits for login.
                    if (lookup == null) {
                        deviceMissingState.value = true
                    }
                }
                else -> Unit
            }
        }
        // The probe is only needed when no account lookup result is available for this device
        if (!deviceRemoved && !(store.hasDeviceIdentity() && (lookupResponseState.value != null || lookupPendingState.value))) {
            val deviceIdHash = DeviceIdDeriver.deriveAndroidIdHash(activity)
            if (deviceIdHash != null) {
                probeResponseState.value = requestSafely<DeviceProbeResponse?>(8000L) {
                    DeviceProbeCheck(sessionRepository, deviceIdHash, 0)()
                }
                // True exactly when the probe was attempted but produced no response.
                probeRequestedState.value = probeResponseState.value == null
                DiagnosticLog.logEvent(
                    "device_probe_result",
                    "reached" to (probeResponseState.value != null),
                    "trial_used" to (probeResponseState.value?.trialUsed == true),
                    "previous" to (probeResponseState.value?.previous?.kind ?: "none")
                )
            }
        }
    } else if (trialDiagnostics) {
        setFlagState(availabilityState, false)
    }
    // The retry flag is set only once. Only that first auto retry forces availability off,
    // overriding any true set above.
    if (autoRetry && !retryFlagState.value) {
        retryFlagState.value = true
        setFlagState(availabilityState, false)
    }
    // Cancelled before login is requested, so the trial job is no longer running when the flow
    // finishes.
    pollingJob.cancel()
    setFlagValue(loginNeededState, true)
}
