/*
 * Wraps ConnectionCardContent in a bracketCard titled "Подключение" with no accent colour. It
 * passes the activity, the showSettings flag and the four state holders straight through.
 */
package app.tv;

import com.welvarel.vpn.ui.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConnectionCardSection implements H5.Function2 {
  public final boolean $showSettings;

  public final F0.c0_2 $checkConnection;

  public final F0.c0_2 $autoConnect;

  public final F0.c0_2 $returnVpn;

  public final F0.c0_2 $settings;

  public final HomeActivity this$0;

  public ConnectionCardSection(HomeActivity this$0, boolean showSettings, F0.c0_2 checkConnection, F0.c0_2 autoConnect, F0.c0_2 returnVpn, F0.c0_2 settings) {
    this.this$0=this$0;
    this.$showSettings=showSettings;
    this.$checkConnection=checkConnection;
    this.$autoConnect=autoConnect;
    this.$returnVpn=returnVpn;
    this.$settings=settings;
  }

  @Override
  public final Object invoke(Object p0,Object p1) {
    F0.q_2 $composer=(F0.q_2)p0;
    // When the low two bits of p1 equal 2 and $composer.B() returns true, the card is skipped by
    // calling $composer.R(). Any other flag value re-emits the card with a fresh
    // ConnectionCardContent.
    if(((((Number)p1).intValue()&0x3)==2) && $composer.B()) {
      $composer.R();
    }
    else {
      R0.p_2 modifier = androidx.compose.foundation.layout.d_2.c(R0.m_2.a, 1.0F);
      ComposeComponentsKt.bracketCard(modifier, null, "Подключение", null, null, false, N0.f_2.e(-765870921, new ConnectionCardContent(this.this$0, this.$showSettings, this.$checkConnection, this.$autoConnect, this.$returnVpn, this.$settings), $composer), $composer, 1573254, 58);
    }

    return Unit.INSTANCE;
  }
}
