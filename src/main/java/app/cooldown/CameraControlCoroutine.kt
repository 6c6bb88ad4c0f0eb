/*
 * Runs camera and account operations as suspend calls. The two account methods each forward a
 * single call, while the camera methods work on the engine's graph session and its per-pin
 * configs. cancelFocusAndMetering works in two strict steps: it unlocks 3A in one session, waits
 * for that to finish, then opens a fresh session to reset the metering regions. removeParameters
 * rewrites the entry for RescuePin.DEFAULT and then submits the merge of every entry in
 * engine.configs.
 */
package app.cooldown

import android.hardware.camera2.CaptureRequest
import android.util.Log
import app.account.ApiClient
import app.account2.SessionStore
import app.camera.control.EngineKind
import app.camera.control.Outcome
import app.camera.control.RescuePin
import app.camera.keys.toParameterKey
import app.camera.metering.cancelFocusAndMetering
import app.camera.metering.defaultMeteringRegions
import app.camera.params.RequestParameters
import app.camera.quirks.CameraLog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred

internal class CameraControlCoroutine {
    /**
     * Returns whatever execute returns, adding no handling of its own.
     */
    suspend fun fromPrimary(fetch: PrimaryFetch, request: AccountWorkTicket) = fetch.execute(request)

    suspend fun fromApi(api: ApiClient, session: SessionStore) = api.lookupDevice(
        session.deviceId,
        session.deviceSecret
    )

    /**
     * Releases the 3A state and then resets the metering regions. Each step falls back to
     * [EngineKind.defaultResult] when no session can be acquired.
     */
    suspend fun cancelFocusAndMetering(engine: EngineKind): Deferred<*> {
        if (CameraLog.isLoggable("CXCP", Log.DEBUG)) Log.d(
            "CXCP",
            "UseCaseCameraRequestControlImpl#cancelFocusAndMeteringAsync"
        )

        val unlockResult = try {
            // Each session is closed by use as soon as its call has been issued.
            engine.graphContext.graph().acquireSession().use { session ->
                session.unlockAsync(0L)
            }
        } catch (e: CancellationException) {
            if (CameraLog.isLoggable("CXCP", Log.DEBUG)) Log.d(
                "CXCP",
                "Cannot acquire the CameraGraph.Session",
                e
            )
            // Falling back here still gives the await below a Deferred to wait on, so the metering
            // reset still runs.
            EngineKind.defaultResult
        }
        // Waiting here keeps the metering reset from starting until the 3A unlock has completed.
        unlockResult.await()

        return try {
            // The same default list goes to all three of AF, AE and AWB.
            engine.graphContext.graph().acquireSession().use { session ->
                session.cancelFocusAndMetering(
                    afRectangles = defaultMeteringRegions.asList(),
                    aeRectangles = defaultMeteringRegions.asList(),
                    awbRectangles = defaultMeteringRegions.asList()
                )
            }
        } catch (e: CancellationException) {
            if (CameraLog.isLoggable("CXCP", Log.DEBUG)) Log.d(
                "CXCP",
                "Cannot acquire the CameraGraph.Session",
                e
            )
            EngineKind.defaultResult
        }
    }

    suspend fun removeParameters(engine: EngineKind, keys: List<CaptureRequest.Key<*>>): Any? {
        if (CameraLog.isLoggable("CXCP", Log.DEBUG)) Log.d(
            "CXCP",
            "UseCaseCameraRequestControlImpl#removeParametersAsync: " +
                "[${RescuePin.DEFAULT}] keys = $keys"
        )

        // getOrPut makes sure an entry exists, so removing keys from a pin that was never set up
        // starts from an empty Outcome.
        val config = engine.configs
            .getOrPut(RescuePin.DEFAULT) { Outcome() }

        // The entry is replaced rather than changed in place. For example, if the stored
        // parameters are {A, B} and keys is [B], the new entry keeps {A} along with copies of the
        // listeners and modes.
        engine.configs[RescuePin.DEFAULT] = Outcome(
            requiredParameters = RequestParameters(2).apply {
                putAll(config.requiredParameters.parameters)
                keys.forEach { parameters.remove(it.toParameterKey()) }
            },
            listeners = config.listeners.toMutableMap(),
            sessionModes = config.sessionModes.toSet(),
            operatingMode = config.operatingMode
        )

        // Submit the merged configuration of all entries.
        return engine.submitConfig(EngineKind.mergeConfigs(engine.configs), null)
    }
}
