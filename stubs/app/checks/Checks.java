// Stand-in for an unidentified library check under the name app.checks.Checks: check(String). Its one caller
// (CoreUtils.newCheckedBuilder, which nothing calls) does not show what it checks; taken as the Kotlin null check
// (kotlin.jvm.internal.Intrinsics.checkNotNull).
package app.checks;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {
    }

    public static void check(String value) {
        Intrinsics.checkNotNull(value);
    }
}
