/*
 * Coroutine body that records the captured announcement as "shown" in AnnouncementStore, passing
 * the activity as the first argument, and does nothing when the announcement is null. invoke
 * builds a fresh instance through create with the same two captured values and runs it at once, so
 * each invoke records at most once.
 */
package app.vpn.ui;

import app.settings.Announcement;
import app.settings.AnnouncementStore;
import com.welvarel.vpn.ui.HomeActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import z5.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class HomeShownEffect extends SuspendLambda implements H5.Function2 {
    public final Announcement session;
    public final HomeActivity activity;

    public HomeShownEffect(Announcement session, HomeActivity activity, Continuation continuation) {
        super(2, continuation);
        this.session = session;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HomeShownEffect(session, activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HomeShownEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value this step resumed with is a failure result, before anything is
        // recorded.
        ResultKt.throwOnFailure(obj);
        Announcement session = this.session;
        // Records that the announcement has been shown.
        if (session != null) {
            Object lock = AnnouncementStore.lock;
            AnnouncementStore.recordAnnouncement(activity, session, "shown");
        }
        return Unit.INSTANCE;
    }
}
