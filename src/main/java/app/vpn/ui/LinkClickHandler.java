package app.vpn.ui;

import A1.o_2;
import H5.Function1;
import I5.Intrinsics;
import app.cooldown.HostConfig;
import t5.Failure;
import t5.ResultKt;
import u.HashHelper;
import u5.CollectionsKt;

public final class LinkClickHandler {
    public final Function1 callback;
    public final int kind;

    public LinkClickHandler(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    public final void onClick(o_2 it) {
        int i = this.kind;
        Function1 function1 = this.callback;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                function1.invoke("https://provider.example/terms.html");
                break;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                Object obj;
                try {
                    // Any exception from the lookup is captured as a Failure and then turned into
                    // null, so the fixed host is used instead of the click failing.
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
                function1.invoke(HashHelper.join("https://", str, "/privacy"));
                break;
        }
    }
}
