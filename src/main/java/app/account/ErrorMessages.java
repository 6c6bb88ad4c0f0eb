/*
 * Turns a server error code into a Russian message for the user. Twelve known codes each get a
 * fixed text, and any other code gets a generic rejection that shows the code.
 */
package app.account;

import app.util.HashHelper;

public final class ErrorMessages {
    public static String messageFor(String error) {
        // Switching on a String calls hashCode on it, so a null error throws NullPointerException.
        // Matching is exact and case-sensitive, so "Restricted" falls through to the default
        // branch.
        switch (error) {
            case "close_access":
                return "Это может сделать только владелец подписки";
            case "restricted":
                return "Аккаунт в ограниченном режиме: управлять устройствами можно будет после оплаты тарифа.";
            case "device_removed":
                return "Это устройство удалено из аккаунта. Вернуть его может владелец аккаунта в кабинете: Устройства → Удалённые → Вернуть.";
            case "device_anon_limit":
                return "С этого адреса создано слишком много аккаунтов. Попробуйте позже.";
            case "invalid_device_fingerprint":
                return "Приложение отправило неверные данные устройства. Обновите приложение.";
            case "device_bonus_already_used":
                return "Бонус за привязку уже начислен на этом устройстве.";
            case "account_banned":
                return "Действие недоступно, пока доступ ограничен. Напишите в поддержку";
            case "device_verification_unavailable":
                return "Сервис временно недоступен, попробуйте позже.";
            case "device_trial_already_used":
                return "Пробный период на этом устройстве уже использован. Выберите тариф или напишите в поддержку.";
            case "device_unlinked":
                return "Этот телефон вышел из вашего аккаунта. Войдите в свой аккаунт — новый бесплатный здесь не создаётся.";
            case "trial_request_in_progress":
                return "Запрос уже выполняется, подождите несколько секунд.";
            case "device_verification_required":
                return "Не удалось проверить устройство. Обновите приложение или напишите в поддержку.";
            // The default branch only breaks, so the fallback below covers every code not listed
            // above.
            default:
                break;
        }
        // An unmatched code such as "quota" goes to HashHelper.joinParts together with the fixed
        // prefix and ")".
        return HashHelper.joinParts("Запрос отклонён (", error, ")");
    }
}
