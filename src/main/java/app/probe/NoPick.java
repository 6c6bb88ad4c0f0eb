/*
 * Decision that carries no plan, only a countryDown flag; equality and hash depend on that flag
 * alone.
 */
package app.probe;

public final class NoPick implements Decision {
    public final boolean countryDown;

    public NoPick(boolean countryDown) {
        this.countryDown = countryDown;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoPick)) {
            return false;
        }
        return this.countryDown == ((NoPick) obj).countryDown;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.countryDown);
    }

    @Override
    public final String toString() {
        // The printed label is None, not NoPick, so logs show it under that name.
        StringBuilder sb = new StringBuilder("None(countryDown=");
        sb.append(this.countryDown);
        sb.append(")");
        return sb.toString();
    }
}
