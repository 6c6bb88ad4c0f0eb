/*
 * Runs one update step for HomeActivity. When no download is running, it either reports that the
 * app is current or marks a download in progress, shows its status and launches
 * InstallerStartupTask with the available manifest. invoke builds a fresh instance through create
 * and runs invokeSuspend directly, which returns without suspending.
 */
package app.tv;

import com.welvarel.vpn.UpdateManifest;
import com.welvarel.vpn.ui.HomeActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import z5.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UpdateCheckCoroutine extends SuspendLambda implements H5.Function2 {
  public final HomeActivity this$0;

public UpdateCheckCoroutine(HomeActivity this$0, Continuation completion){
super(2,completion);
    this.this$0=this$0;
  }

  @Override
  public final Object invoke(Object p0,Object p1) {
    return ((UpdateCheckCoroutine)this.create((CoroutineScope)p0,(Continuation)p1)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Object obj,Continuation completion){
    return new UpdateCheckCoroutine(this.this$0, completion);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    ResultKt.throwOnFailure($result);
    HomeActivity activity = this.this$0;
    F0.l0_2 updateInProgress = activity.updateInProgress;
    // Only one download at a time
    if(!((Boolean)updateInProgress.getValue()).booleanValue()) {
      UpdateManifest manifest = (UpdateManifest)activity.availableUpdate.getValue();
      F0.l0_2 statusState=activity.updateStatusText;
      if(manifest == null) {
        statusState.setValue("У вас последняя версия ".concat(app.info.AppInfo.versionName(activity)));
      }
      else {
        // The flag is set before launching so that a call arriving while the task runs sees it and
        // does nothing; nothing in this class sets it back to false.
        updateInProgress.setValue(Boolean.TRUE);
        statusState.setValue("Скачиваем " + manifest.version + "…");
        U5.D_2.A(androidx.lifecycle.V_2.g(activity), null, null, (scope, cont) -> InstallerStartupTaskKt.InstallerStartupTask(activity, manifest, cont), 3);
      }
    }

    return Unit.INSTANCE;
  }
}
