package app.vpn.ui

import android.os.Build
import app.account.ApiClient
import app.account2.SessionStore

/**
 * Регистрация устройства: отправляет идентификаторы сессии, модель
 * и версию приложения через `ApiClient.registerDevice`.
 */
internal suspend fun registerDevice(
    api: ApiClient,
    session: SessionStore,
    deviceInfo: Pair<String, String>,
): Any? =
    api.registerDevice(
        deviceId = session.deviceId,
        deviceSecret = session.deviceSecret,
        hwid = session.hwid,
        model = Build.MODEL,
        appVersion = "0.7.46",
        deviceInfo = deviceInfo,
    )

/**
 * Те же данные устройства, отправленные через `ApiClient.updateDevice`.
 */
internal suspend fun updateDevice(
    api: ApiClient,
    session: SessionStore,
    deviceInfo: Pair<String, String>,
): Any? =
    api.updateDevice(
        deviceId = session.deviceId,
        deviceSecret = session.deviceSecret,
        hwid = session.hwid,
        model = Build.MODEL,
        appVersion = "0.7.46",
        deviceInfo = deviceInfo,
    )
