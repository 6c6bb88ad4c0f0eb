/*
 * Lays out the connection card's tiles in a fixed order: auto-connect, return-VPN, an optional
 * settings tile, then connection check. Each tile's click handler is a Function0 cached in a
 * composer slot, created on first composition and rebuilt only when its keys change. The
 * auto-connect and return-VPN tiles also get trailing content built from SettingsRowContent over
 * the same state they toggle. The settings tile appears only when showSettings is true.
 */
package app.tv;

import com.welvarel.vpn.ui.HomeActivity;

import app.vpn.ui.AutoVpnManager;
import app.vpn.ui.BoolStateSetter;
import app.vpn.ui.HomeToggleAction;
import app.vpn.ui.SettingsRowContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionCardContent implements Function3 {
  public final boolean $showSettings;

  public final F0.c0_2 $checkConnection;

  public final F0.c0_2 $autoConnect;

  public final F0.c0_2 $returnVpn;

  public final F0.c0_2 $settings;

  public final HomeActivity this$0;

  public ConnectionCardContent(HomeActivity this$0, boolean showSettings, F0.c0_2 checkConnection, F0.c0_2 autoConnect, F0.c0_2 returnVpn, F0.c0_2 settings) {
    this.this$0=this$0;
    this.$showSettings=showSettings;
    this.$checkConnection=checkConnection;
    this.$autoConnect=autoConnect;
    this.$returnVpn=returnVpn;
    this.$settings=settings;
  }

  @Override
  public final Object invoke(Object $this$TvBracket,Object p1,Object p2) {
    p0.t_2 $this$TvBracket_1=(p0.t_2)$this$TvBracket;
    F0.q_2 $composer=(F0.q_2)p1;
    int $changed=((Number)p2).intValue();
    Intrinsics.checkNotNullParameter($this$TvBracket_1, "$this$TvBracket");
    // Output is skipped only when bit 4 of $changed is set, bit 0 is clear, and $composer.B()
    // returns true.
    if((($changed&0x11)==16)&&$composer.B()) {
      $composer.R();
    }
    else {
      N0.e_2 lambda20=ComposableLambdaSet4.lambdaC;
      $composer.Y(-1633490746);
      boolean changed=$composer.i(this.this$0);
      Object it_1=$composer.L();
      if(changed||(it_1==F0.l_2.a)) {
        // This handler is keyed only on the activity, so one built for an earlier $autoConnect
        // holder is kept while the activity stays the same. The return-VPN tile below follows the
        // same rule with its own trailing int.
        it_1=new HomeToggleAction(this.this$0,this.$autoConnect,23);
        $composer.j0(it_1);
      }
      Function0 onClick15=(Function0)it_1;
      $composer.p(false);
      ComposeComponentsKt.toneTile(
		"Автоподключение", null, "После перезагрузки и при открытии приложения", 0L, true, false, lambda20, null, onClick15, N0.f_2.e(315027769, new SettingsRowContent(this.$autoConnect, 1), $composer), $composer, 1597830, 426);
      N0.e_2 lambda21=ComposableLambdaSet4.lambdaD;
      $composer.Y(-1633490746);
      boolean changed_1=$composer.i(this.this$0);
      Object it_2=$composer.L();
      if(changed_1||(it_2==F0.l_2.a)) {
        it_2=new HomeToggleAction(this.this$0,this.$returnVpn,24);
        $composer.j0(it_2);
      }
      Function0 onClick16=(Function0)it_2;
      $composer.p(false);
      ComposeComponentsKt.toneTile(
		"Возвращать VPN", null, "Включать заново, если система закрыла приложение", 0L, true, false, lambda21, null, onClick16, N0.f_2.e(1191708386, new SettingsRowContent(this.$returnVpn, 2), $composer), $composer, 1597830, 426);
      // This group is opened before the showSettings check and closed after it, so the composer
      // sees a balanced group whether or not the settings tile is emitted.
      $composer.Y(-1562515703);
      if(this.$showSettings) {
        String s=AutoVpnManager.getStatus(this.this$0).getText("settings_title");
        N0.e_2 lambda22=ComposableLambdaSet4.lambdaE;
        $composer.Y(5004770);
        Object it_3=$composer.L();
        // There are no change keys here: the BoolStateSetter is created once on the first pass and
        // reused for the life of that slot.
        if(it_3==F0.l_2.a) {
          it_3=new BoolStateSetter(this.$settings,16);
          $composer.j0(it_3);
        }
        Function0 onClick17=(Function0)it_3;
        $composer.p(false);
        ComposeComponentsKt.toneTile(
		s, null, "Страны и смена сервера в режиме «Авто»", 0L, true, false, lambda22, null, onClick17, ComposableLambdaSet4.lambdaF, $composer, 806904192, 426);
      }

	  $composer.p(false);
      N0.e_2 lambda24=ComposableLambdaSet4.lambdaG;
      $composer.Y(-1633490746);
      // Unlike the first two tiles, this handler is also rebuilt when the $checkConnection holder
      // changes.
      boolean changed_2=$composer.g(this.$checkConnection)|$composer.i(this.this$0);
      Object it_4=$composer.L();
      if(changed_2||(it_4==F0.l_2.a)) {
        it_4=new HomeToggleAction(this.this$0,this.$checkConnection,25);
        $composer.j0(it_4);
      }
      Function0 onClick18=(Function0)it_4;
      $composer.p(false);
      ComposeComponentsKt.toneTile(
		"Проверить соединение", null, "Отвечает ли интернет через VPN", 0L, true, false, lambda24, null, onClick18, ComposableLambdaSet4.lambdaH, $composer, 1597830, 426);
    }

    return Unit.INSTANCE;
  }
}
