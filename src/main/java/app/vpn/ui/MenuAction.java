/*
 * Zero-argument menu action in which the stored kind chooses the single value handed to callback.
 * Kinds 0 to 2 send strings: a fixed terms address, a privacy address built from a cabinet host,
 * and an empty string. Kind 7 sends null, and kinds 6 and 12 send app.tv.MenuAction.Update and
 * Report. This class has the same simple name as app.tv.MenuAction, so that type is always written
 * fully qualified here.
 */
package app.vpn.ui;

import H5.Function0;
import kotlin.jvm.functions.Function1;
import app.cooldown.HostConfig;
import app.tv.ProbeState;
import t5.Failure;
import t5.ResultKt;
import t5.Unit;
import u.HashHelper;
import u5.CollectionsKt;

/**
 * Zero-argument action whose effect is picked by kind. Every branch passes one fixed value to
 * callback and returns Unit.INSTANCE. Kinds 3 and 8 both send app.tv.MenuAction.Support. Kinds 4, 9 and 11
 * send ProbeState.Apps, and kinds 5 and 10 send ProbeState.Servers. Any kind outside 0
 * to 12 sends app.tv.MenuAction.Logout.
 */
public final class MenuAction implements Function0 {
    /**
     * Fixed at construction; SupportSectionContent builds kinds 0 and 1 for its two buttons.
     */
    public final int kind;
    /**
     * A kotlin.jvm.functions.Function1 taking Object, so Strings, null and both enum types all
     * pass through the same parameter; the receiver must accept whatever the chosen kind sends.
     */
    public final Function1 callback;

    public MenuAction(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Function1 function1 = this.callback;
                // The same fixed terms address that LinkClickHandler kind 0 sends.
                function1.invoke("https://provider.example/terms.html");
                return Unit.INSTANCE;
            }
            case 1: {
                Object obj;
                Function1 function12 = this.callback;
                // Lookup errors are caught as a Failure and then mapped to null, so the fixed host
                // fallback applies, as in LinkClickHandler's other kind.
                try {
                    obj = (String) CollectionsKt.C0(HostConfig.getCabinetUrls());
                } catch (Throwable th) {
                    obj = ResultKt.createFailure(th);
                }
                if (obj instanceof Failure) {
                    obj = null;
                }
                String str = (String) obj;
                if (str == null) {
                    str = "cabinet.provider.example";
                }
                function12.invoke(HashHelper.join("https://", str, "/privacy"));
                return Unit.INSTANCE;
            }
            case 2: {
                Function1 function13 = this.callback;
                // Sends an empty string rather than null; kind 7 is the one that sends null.
                function13.invoke("");
                return Unit.INSTANCE;
            }
            case 3: {
                Function1 function14 = this.callback;
                app.tv.MenuAction menuEntry = app.tv.MenuAction.Support;
                function14.invoke(menuEntry);
                return Unit.INSTANCE;
            }
            case 4: {
                Function1 function15 = this.callback;
                ProbeState settingsSection = ProbeState.Apps;
                function15.invoke(settingsSection);
                return Unit.INSTANCE;
            }
            case 5: {
                Function1 function16 = this.callback;
                ProbeState settingsSection2 = ProbeState.Servers;
                function16.invoke(settingsSection2);
                return Unit.INSTANCE;
            }
            case 6: {
                Function1 function17 = this.callback;
                app.tv.MenuAction menuEntry2 = app.tv.MenuAction.Update;
                function17.invoke(menuEntry2);
                return Unit.INSTANCE;
            }
            case 7: {
                Function1 function18 = this.callback;
                // null is passed on as is, so a callback built with this kind must accept a null
                // argument.
                function18.invoke(null);
                return Unit.INSTANCE;
            }
            case 8: {
                Function1 function19 = this.callback;
                app.tv.MenuAction menuEntry3 = app.tv.MenuAction.Support;
                function19.invoke(menuEntry3);
                return Unit.INSTANCE;
            }
            case 9: {
                Function1 function110 = this.callback;
                ProbeState settingsSection3 = ProbeState.Apps;
                function110.invoke(settingsSection3);
                return Unit.INSTANCE;
            }
            case 10: {
                Function1 function111 = this.callback;
                ProbeState settingsSection4 = ProbeState.Servers;
                function111.invoke(settingsSection4);
                return Unit.INSTANCE;
            }
            case 11: {
                Function1 function112 = this.callback;
                ProbeState settingsSection5 = ProbeState.Apps;
                function112.invoke(settingsSection5);
                return Unit.INSTANCE;
            }
            case 12: {
                Function1 function113 = this.callback;
                app.tv.MenuAction menuEntry4 = app.tv.MenuAction.Report;
                function113.invoke(menuEntry4);
                return Unit.INSTANCE;
            }
            default: {
                Function1 function114 = this.callback;
                app.tv.MenuAction menuEntry5 = app.tv.MenuAction.Logout;
                function114.invoke(menuEntry5);
                return Unit.INSTANCE;
            }
        }
    }
}
