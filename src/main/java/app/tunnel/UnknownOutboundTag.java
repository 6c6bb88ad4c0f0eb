/*
 * Single shared tag labelled unknown; any instance of this class counts as equal to it and returns
 * the same fixed hash, so every instance matches INSTANCE.
 */
package app.tunnel;

public final class UnknownOutboundTag implements OutboundTag {
    public static final UnknownOutboundTag INSTANCE = new UnknownOutboundTag();

    @Override
    public final String label() { return "unknown"; }

    @Override
    public final boolean equals(Object other) { return this == other || other instanceof UnknownOutboundTag; }

    @Override
    public final int hashCode() { return 1491997569; }

    @Override
    public final String toString() { return "Unknown"; }
}
