/*
 * Immutable config of a pick list, an integer afterS and a text map; textFor resolves a text by
 * key in three steps, and equality and hashing cover all three fields.
 */
package app.tunnel;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PickConfig {
    public final List pick;

    public final int afterS;

    public final Map texts;

    public PickConfig(List pick, int afterS, Map texts) {
        Intrinsics.checkNotNullParameter(pick, "pick");
        this.pick = pick;
        this.afterS = afterS;
        this.texts = texts;
    }

    /**
     * Lookup order is a non-blank entry in texts, then LteHintLoader.HINT_TEXTS, then the key
     * itself. Example: a key mapped to "   " is treated as missing, so with no hint entry the key
     * string comes back unchanged. The result is non-null for a non-null key.
     */
    public final String textFor(String key) {
        String text = (String) this.texts.get(key);
        if (text != null && !StringsKt.isBlank(text)) {
            return text;
        }
        String fallback = (String) LteHintLoader.HINT_TEXTS.get(key);
        return fallback == null ? key : fallback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PickConfig)) {
            return false;
        }
        PickConfig pickConfig = (PickConfig) obj;
        return Intrinsics.areEqual(this.pick, pickConfig.pick) && this.afterS == pickConfig.afterS && Intrinsics.areEqual(this.texts, pickConfig.texts);
    }

    @Override
    public final int hashCode() {
        int result = (Integer.hashCode(this.afterS) + this.pick.hashCode() * 31) * 31;
        return this.texts.hashCode() + result;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Config(pick=");
        builder.append(this.pick);
        builder.append(", afterS=");
        builder.append(this.afterS);
        builder.append(", texts=");
        builder.append(this.texts);
        builder.append(")");
        return builder.toString();
    }
}
