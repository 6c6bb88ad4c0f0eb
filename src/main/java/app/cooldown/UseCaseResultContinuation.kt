/*
 * Suspends while the ConfigHolder executes a FallbackFetch, returning its Result.
 */
package app.cooldown

import app.camera.config.ConfigHolder
import app.compat.FallbackFetch

internal suspend fun executeForResult(useCase: ConfigHolder, input: FallbackFetch): Result<Any?> =
    useCase.execute(input)
