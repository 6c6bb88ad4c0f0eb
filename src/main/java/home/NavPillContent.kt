package home

import app.vpn.ui.HomeTab
import app.vpn.ui.ThemeColors2

/**
 * The inside of app.util3's navPill: one label per tab, the selected one (selectedIndex) in the accent colour, the
 * others in the secondary text colour. A tap selects its tab while the pill is enabled. animatedIndex is where the
 * selection mark is on its way to; current is the selected tab itself.
 */
class NavPillContent(
    private val tabs: List<HomeTab>,
    private val selectedIndex: Int,
    private val animatedIndex: F0.Y0_2,
    private val current: HomeTab,
    private val enabled: Boolean,
    private val onSelect: (HomeTab) -> Unit,
) : (Any?, F0.q_2, Int) -> Unit {
    override fun invoke(scope: Any?, composer: F0.q_2, changed: Int) {
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.R()
            return
        }
        tabs.forEachIndexed { index, tab ->
            val modifier = l4.b_2.J(R0.m_2.a, enabled, null, 0, null, null, { onSelect(tab) }, 0)
            val color = if (index == selectedIndex) ThemeColors2.accent else ThemeColors2.textSecondary
            C0.t0_2.b(label(tab), modifier, color, F.c_2.C(13), null, null, 0L, null, 0L, 0, true, 1, 1, null, composer, 0, 0, 0)
        }
    }

    private fun label(tab: HomeTab): String = when (tab) {
        HomeTab.Center -> "Главная"
        HomeTab.Servers -> "Серверы"
        HomeTab.Routes -> "Маршруты"
        HomeTab.Settings -> "Настройки"
        HomeTab.Cabinet -> "Кабинет"
    }
}
