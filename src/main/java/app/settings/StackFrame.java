/*
 * Holds one stack frame as a value: relative program counter, function, offset, source file and
 * build id. equals and hashCode cover all five, and toString prints it as Frame(...).
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

public final class StackFrame {
    public final String buildId;
    public final String file;
    public final String function;
    public final long offset;
    public final long relPc;

    /**
     * function and buildId must be non-null while file may be null; the argument order differs
     * from the field order, with relPc third.
     */
    public StackFrame(String function, String file, long relPc, String buildId, long offset) {
        Intrinsics.checkNotNullParameter(function, "function");
        Intrinsics.checkNotNullParameter(buildId, "buildId");
        this.relPc = relPc;
        this.function = function;
        this.offset = offset;
        this.file = file;
        this.buildId = buildId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof StackFrame) && this.relPc == ((StackFrame) obj).relPc && Intrinsics.areEqual(this.function, ((StackFrame) obj).function) && this.offset == ((StackFrame) obj).offset && Intrinsics.areEqual(this.file, ((StackFrame) obj).file) && Intrinsics.areEqual(this.buildId, ((StackFrame) obj).buildId)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        long pc = this.relPc;
        // relPc is folded as pc ^ (pc >>> 32), the same value Long.hashCode gives, and the result
        // covers every field equals compares.
        return this.buildId.hashCode() + u.b_2.b(this.file, u.b_2.a(u.b_2.b(this.function, ((int) (pc ^ (pc >>> 32))) * 31, 31), 31, this.offset), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Frame(relPc=");
        sb.append(this.relPc);
        sb.append(", function=");
        sb.append(this.function);
        sb.append(", offset=");
        sb.append(this.offset);
        sb.append(", file=");
        sb.append(this.file);
        sb.append(", buildId=");
        return A.f_2.m(sb, this.buildId, ")");
    }
}
