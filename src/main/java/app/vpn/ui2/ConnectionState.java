/*
 * Lists the nine connection states the widget can show, each paired with a fixed Russian display
 * text kept in label.
 */
package app.vpn.ui2;

public enum ConnectionState {
    Off("Не подключено"),
    Protected("Защищено"),
    Switching("Переключаю"),
    Connecting("Подключаю"),
    Checking("Проверяю"),
    Waiting("Нет сети"),
    Recovering("Восстановление"),
    Empty("Нет приложений"),
    Error("Нужна помощь");

    public final String label;

    ConnectionState(String label) {
        this.label = label;
    }
}
