/*
 * Supplies the user-facing texts for the server-switch screens: a key resolves to an instance
 * override, then a shared static default, then the key itself. getText wraps lookupOverride,
 * fillPlaceholders resolves a text and then substitutes {name} tokens, and describeReason builds a
 * history line from a reason and its age. Every instance shares the one defaults map, which the
 * static block builds once. Only the overrides map belongs to an instance, and equality and
 * hashing use it alone.
 */
package app.probe;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Тексты экранов смены сервера.
 *
 * [overrides] — переопределения текстов по ключу. Порядок:
 * значение из overrides → дефолт ниже → сам ключ. Пустая строка не перетирает дефолт.
 */
public final class ServerSwitchMessages {
  public static final ServerSwitchMessagesCompanion Companion;
  /**
   * Filled once in the static initializer and shared by every instance; a value here is what
   * getText returns when no usable override exists.
   */
  public static final LinkedHashMap defaults;
  public final Map overrides;

  /**
   * Because defaults is static, two instances with equal overrides maps are equal and hash alike.
   */
  public int hashCode() {
    return this.overrides.hashCode();
  }

  public boolean equals(Object other) {
    if (this != other) {
      if (!(other instanceof ServerSwitchMessages)) {
        return false;
      }
      final ServerSwitchMessages serverSwitchMessages = (ServerSwitchMessages) other;
      return I5.l_2.a(serverSwitchMessages.overrides, this.overrides);
    }
    return true;
  }

  /**
   * Each pair is applied in argument order to the text left by the previous step, with W as the
   * placeholder name wrapped in braces and X as the value. With no pairs, the resolved text comes
   * back unchanged.
   */
  public final String fillPlaceholders(final String key, final t5.j_2... placeholders) {
    String text = getText(key);
    for (final t5.j_2 pair : placeholders) {
      final String name = (String) pair.W;
      final String value = (String) pair.X;
      text = Q5.v_2.y0(text, "{" + name + "}", value);
    }
    return text;
  }

  /**
   * Falls back to the key only when lookupOverride returns null, so a key with neither an override
   * nor a default comes back as typed, for example "r_" plus a reason key that has no default.
   */
  public final String getText(final String key) {
    I5.l_2.e(key, "key");
    final String text = this.lookupOverride(key);
    if (text == null) {
      return key;
    }
    return text;
  }

  /**
   * Returns null when neither map yields a value; only getText turns that into the key.
   */
  public final String lookupOverride(final String key) {
    I5.l_2.e(key, "key");
    // A key mapped to null in overrides behaves the same as an absent key.
    String value = (String) this.overrides.get(key);
    if (value != null) {
      // A value accepted by Q5.o_2.N0 is dropped here, so that override falls through to the
      // default instead of replacing it.
      if (Q5.o_2.N0(value)) {
        value = null;
      }
      if (value != null) {
        return value;
      }
    }
    return (String) ServerSwitchMessages.defaults.get(key);
  }

  public final String describeReason(SwitchReason why, final long ageMs) {
    I5.l_2.e(why, "why");
    // Integer division floors the age. 59999 ms is 0 minutes and gives "только что", 150000 ms
    // gives "2 мин назад", and 7500000 ms is 125 minutes, which gives "2 ч назад" because the
    // hours are floored too. A negative age also takes the first branch.
    final long minutes = ageMs / 60000L;
    final String ago = (minutes < 1L) ? "только что" : ((minutes < 60L) ? (minutes + " мин назад") : minutes / 60L + " ч назад");
    final t5.j_2 agePair = new t5.j_2("ago", ago);
    // Часть причин показывается текстом HARD_FAIL или BETTER.
    switch (why.ordinal()) {
      case 15:
      case 17:
      case 19:
        why = SwitchReason.HARD_FAIL;
        break;
      case 18:
        why = SwitchReason.BETTER;
        break;
      default:
        break;
    }
    // The switch above may have replaced why, so the text key comes from the substituted reason.
    // The result fills reason_line, for example "Сервер сменён 2 мин назад: " followed by that
    // reason's text.
    final String reason = this.getText("r_".concat(why.key));
    return this.fillPlaceholders("reason_line", agePair, new t5.j_2("reason", reason));
  }

  public ServerSwitchMessages() {
    // Uses u5.w_2.W as the overrides.
    this(u5.w_2.W);
  }

  public ServerSwitchMessages(final Map overrides) {
    // The map is kept by reference, so later changes to it show up in lookups, equals and
    // hashCode.
    this.overrides = overrides;
  }

  static {
    Companion = new ServerSwitchMessagesCompanion();
    final t5.j_2[] entries = new t5.j_2[] { new t5.j_2("settings_title", "Автовыбор сервера"), new t5.j_2("faster_title", "Переключаться на более быстрый сервер"), new t5.j_2("faster_sub", "Если выключено, сервер меняется только при сбое текущего"), new t5.j_2("countries_title", "Страны для автовыбора"), new t5.j_2("countries_all", "Все страны"), new t5.j_2("country_footer", "Автовыбор подключает только к серверам отмеченных стран"), new t5.j_2("country_min_one", "Отметьте хотя бы одну страну"), new t5.j_2("country_fallback", "Серверы выбранных стран не отвечают. Временно подключено: {country}"), new t5.j_2("country_down", "Серверы выбранных стран не отвечают"), new t5.j_2("country_allow_btn", "Разрешить другие страны"), new t5.j_2("bad_button", "Плохо работает?"), new t5.j_2("bad_checking", "Проверка серверов…"), new t5.j_2("bad_result_switched", "Подключено: {country}. Скорость: было {old} Мбит/с, стало {new} Мбит/с"), new t5.j_2("bad_result_best", "Текущий сервер работает лучше остальных доступных"), new t5.j_2("bad_result_network", "Без VPN интернет тоже работает медленно. Вероятно, причина в сети"), new t5.j_2("bad_result_manual", "Сервер «{country}» работает быстрее выбранного"), new t5.j_2("history_title", "История смен"), new t5.j_2("reason_line", "Сервер сменён {ago}: {reason}"), new t5.j_2("r_hard_fail", "предыдущий сервер перестал отвечать"), new t5.j_2("r_blocked_here", "предыдущий сервер недоступен в этой сети"), new t5.j_2("r_slow", "предыдущий сервер работал медленно"), new t5.j_2("r_better", "найден более быстрый сервер"), new t5.j_2("r_user_bad", "проверка по запросу"), new t5.j_2("r_network_change", "сменилась сеть"), new t5.j_2("r_whitelist", "интернет ограничен, подключено через LTE-сервер"), new t5.j_2("r_whitelist_off", "ограничения интернета сняты"), new t5.j_2("r_country_filter", "изменён список стран"), new t5.j_2("r_country_fallback", "серверы выбранных стран не отвечают"), new t5.j_2("r_country_back", "серверы выбранных стран снова доступны"), new t5.j_2("r_pool_change", "сервер выведен на обслуживание"), new t5.j_2("r_start", "выбран при подключении"), new t5.j_2("r_circuit", "частые смены сервера, автовыбор временно осторожнее"), new t5.j_2("r_probe_light", "проверка серверов упрощена"), new t5.j_2("r_swing_stop", "LTE-серверы отвечают с перебоями"), new t5.j_2("legacy_toggle", "Прежний автовыбор"), new t5.j_2("legacy_hint", "Если с новым хуже — включите. Серверы будут выбираться как раньше."), new t5.j_2("wl_on", "Интернет работает в ограниченном режиме. Подключение через LTE-сервер"), new t5.j_2("wl_no_lte", "Интернет работает в ограниченном режиме. LTE-серверы в подписке недоступны"), new t5.j_2("wl_pc", "Интернет работает в ограниченном режиме. На компьютере подключение в этом режиме недоступно") };
    // 39 equals the number of entries above, and LinkedHashMap keeps them in the listed order.
    final LinkedHashMap map = new LinkedHashMap<>(u5.z_2.m0(39));
    u5.z_2.w0(map, entries);
    defaults = map;
  }
}
