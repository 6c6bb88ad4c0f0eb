/*
 * Suspends while the ConfigHolder executes the input, returning its Result.
 */
package app.cooldown

import F.I0_2 as UseCase
import app.camera.config.ConfigHolder

internal suspend fun executeUseCase(useCase: ConfigHolder, input: UseCase): Result<Any?> =
    useCase.execute(input)
