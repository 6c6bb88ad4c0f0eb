package app.tunnel;

import app.cooldown.ValueProvider;

public final class ReadyCheck {
    public volatile String cachedValue;
    public final U5.v_2 context;
    public final ValueProvider fallbackCheck;
    public final ValueProvider check;
    public final U5.v_2 scope;
    public volatile int state;

    /**
     * The initial state is -1.
     */
    public ReadyCheck(U5.v_2 context, ValueProvider fallbackCheck, ValueProvider check, U5.v_2 scope) {
        this.context = context;
        this.fallbackCheck = fallbackCheck;
        this.check = check;
        this.scope = scope;
        this.state = -1;
    }

    /**
     * Returns the result of check.
     */
    public final boolean isReady() {
        Object b;
        try {
            b = (Boolean) this.check.invoke();
        } catch (Throwable th) {
            // Any throwable from check is caught here. The resulting failure value is mapped to
            // false before unboxing, so a throwing check reads as not ready.
            b = t5.a_2.b(th);
        }
        Boolean bool = Boolean.FALSE;
        if (b instanceof t5.l_2) {
            b = bool;
        }
        return ((Boolean) b).booleanValue();
    }
}
