/*
 * A non-null title and body pair with value equality. hashCode is title's hash times 31 plus
 * body's hash, matching the two fields equals compares.
 */
package app.tunnel;

import kotlin.jvm.internal.Intrinsics;

public final class Text {
    public final String body;
    public final String title;

    /**
     * Rejects a null title or body before either field is set.
     */
    public Text(String title, String body) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
        this.title = title;
        this.body = body;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Text)) {
            return false;
        }
        Text text = (Text) obj;
        return Intrinsics.areEqual(this.title, text.title) && Intrinsics.areEqual(this.body, text.body);
    }

    @Override
    public final int hashCode() {
        return this.body.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Text(title=" + this.title + ", body=" + this.body + ")";
    }
}
