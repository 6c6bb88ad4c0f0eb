/*
 * Singleton Descriptor for a target that could not be identified: reported as not known, labelled
 * through ProxyController.targetLabel and printed as "Unknown". It is equal to any instance of its
 * class and has a constant hash.
 */
package app.tunnel;

public final class UnknownOutbound implements Descriptor {
    public static final UnknownOutbound INSTANCE = new UnknownOutbound();

    @Override
    public final String describe() {
        return ProxyController.targetLabel(this);
    }

    @Override
    public final boolean isKnown() {
        return false;
    }

    public final boolean equals(Object other) {
        return this == other || (other instanceof UnknownOutbound);
    }

    public final int hashCode() {
        return 866297045;
    }

    public final String toString() {
        return "Unknown";
    }
}
