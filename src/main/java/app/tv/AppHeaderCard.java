/*
 * Builds the "Приложение" card for the home screen. invoke picks the card's accent from whether an
 * update manifest is present, then hands bracketCard a content lambda built from
 * AppVersionContent. The captured state holders, click callback, scope, activity and version name
 * pass through unchanged, so the header and its content read the same state.
 */
package app.tv;

import com.welvarel.vpn.UpdateManifest;
import com.welvarel.vpn.ui.HomeActivity;

import app.vpn.ui.AccentPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AppHeaderCard implements H5.Function2 {
  public final F0.c0_2 $updateState;

  public final String $versionName;

  public final H5.c_2 $onUpdateClick;

  public final CoroutineScope $scope;

  public final HomeActivity this$0;

  public final F0.c0_2 $statusText;

  public final F0.c0_2 $details;

  public AppHeaderCard(F0.c0_2 updateState, F0.c0_2 statusText, F0.c0_2 details, H5.c_2 onUpdateClick, CoroutineScope scope, HomeActivity this$0, String versionName) {
    this.$updateState=updateState;
    this.$versionName=versionName;
    this.$onUpdateClick=onUpdateClick;
    this.$scope=scope;
    this.this$0=this$0;
    this.$statusText=statusText;
    this.$details=details;
  }

  @Override
  public final Object invoke(Object p0,Object p1) {
    F0.q_2 $composer=(F0.q_2)p0;
    // The card is skipped through $composer.R() only when the low two bits of p1 equal 2 and
    // $composer.B() returns true; any other combination emits it.
    if(((((Number)p1).intValue()&0x3)==2) && $composer.B()) {
      $composer.R();
    }
    else {
      // Green while $updateState holds a manifest, Brand while it holds null.
      AccentPalette tvBracket$AccentColor0 = (UpdateManifest)$updateState.getValue() != null ? AccentPalette.Green : AccentPalette.Brand;
      R0.p_2 modifier = androidx.compose.foundation.layout.d_2.c(R0.m_2.a, 1.0F);
      ComposeComponentsKt.bracketCard(modifier, tvBracket$AccentColor0, "Приложение", null, null, false, N0.f_2.e(37303278, new AppVersionContent(this.$updateState, this.$statusText, this.$details, this.$onUpdateClick, this.$scope, this.this$0, this.$versionName), $composer), $composer, 1573254, 56);
    }

    return Unit.INSTANCE;
  }
}
