/*
 * Fills the app card with two tiles: a version tile whose subtitle, colour and click depend on
 * whether an update manifest is available, and a simplified-interface tile. Click handlers are
 * cached in composer slots and rebuilt only when their keys report a change, so recomposition
 * reuses the same Function0 instances.
 */
package app.tv;

import com.welvarel.vpn.UpdateManifest;
import com.welvarel.vpn.ui.HomeActivity;

import app.vpn.ui.ComposeBlock;
import app.vpn.ui.HomeActionCallback2;
import app.vpn.ui.ThemeColors2;
import app.tunnel.DeferredTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class AppVersionContent implements Function3 {
  public final String $versionName;

  public final F0.c0_2 $updateState;

  public final H5.c_2 $onUpdateClick;

  public final CoroutineScope $scope;

  public final HomeActivity this$0;

  public final F0.c0_2 $statusText;

  public final F0.c0_2 $details;

  public AppVersionContent(F0.c0_2 updateState, F0.c0_2 statusText, F0.c0_2 details, H5.c_2 onUpdateClick, CoroutineScope scope, HomeActivity this$0, String versionName) {
	this.$versionName=versionName;
	this.$updateState=updateState;
    this.$onUpdateClick=onUpdateClick;
    this.$scope=scope;
    this.this$0=this$0;
    this.$statusText=statusText;
    this.$details=details;
  }

  @Override
  public final Object invoke(Object $this$TvBracket,Object p1,Object p2) {
    p0.t_2 $this$TvBracket_1=(p0.t_2)$this$TvBracket;
    F0.q_2 $composer=(F0.q_2)p1;
    int $changed=((Number)p2).intValue();
    Intrinsics.checkNotNullParameter($this$TvBracket_1, "$this$TvBracket");
    if((($changed&0x11)==16)&&$composer.B()) {
      $composer.R();
    }
    else {
      String s="Версия "+this.$versionName;

      String label_1;


      // The subtitle comes from an available manifest first, then the current status text, then
      // the fixed "Проверка при запуске" fallback when the status is null. For example, manifest
      // version 2.1 gives "Доступна версия 2.1", and no manifest with a null status gives the
      // fallback.
      if((UpdateManifest)this.$updateState.getValue() != null) {


        UpdateManifest manifest = (UpdateManifest)this.$updateState.getValue();
        label_1=u.b_2.f("Доступна версия ", manifest == null?null:manifest.version);
      }
      else {
        label_1 = (String)this.$statusText.getValue();
        if(label_1==null) {
          label_1="Проверка при запуске";
        }
      }

      long statusColor = (UpdateManifest) $updateState.getValue() != null
		  ? ThemeColors2.coralRed
		  : ThemeColors2.accentColor;

      N0.e_2 lambda63=ComposableLambdaSet4.lambdaI;
      $composer.Y(1488736593);
      $composer.Y(-1224400529);
      // The DeferredTask is rebuilt when the update state, click callback, scope or activity
      // reports a change, or when the slot still holds the F0.l_2.a sentinel on first composition;
      // $details and $statusText are captured by it but are not used as keys.
      boolean changed=$composer.g(this.$updateState)|$composer.g(this.$onUpdateClick)|
		  $composer.i(this.$scope)|$composer.i(this.this$0);
      Object it_1=$composer.L();

      if(changed||(it_1==F0.l_2.a)) {
        it_1=new DeferredTask(
			this.$onUpdateClick,this.$updateState,this.$scope,this.$details,this.$statusText,this.this$0,1);
        $composer.j0(it_1);
      }

      Function0 onClick24=(Function0)it_1;
      // These two calls close the groups opened by the two Y calls above, in reverse order, and
      // must stay paired with them.
      $composer.p(false);
      $composer.p(false);

      ComposeComponentsKt.toneTile(s, null, label_1,
		  statusColor, true, false, lambda63, null, onClick24, N0.f_2.e(-601141264, new ComposeBlock(12, this.$updateState, this.$details), $composer), $composer, 1597440, 418);
      N0.e_2 lambda65=ComposableLambdaSet4.lambdaJ;
      $composer.Y(5004770);
      // The simplified-interface handler is keyed on the activity alone, so it is reused until the
      // activity instance changes.
      boolean changed_1=$composer.i(this.this$0);
      Object it_2=$composer.L();
      if(changed_1||(it_2==F0.l_2.a)) {
        it_2=new HomeActionCallback2(this.this$0,0x1A);
        $composer.j0(it_2);
      }

      Function0 onClick25=(Function0)it_2;
      $composer.p(false);
      ComposeComponentsKt.toneTile(
		  "Упрощённый интерфейс", null, "Без анимаций и свечения", 0L, true, false, lambda65, null, onClick25, ComposableLambdaSet4.lambdaK, $composer, 1597830, 426);
    }

    return Unit.INSTANCE;
  }
}
