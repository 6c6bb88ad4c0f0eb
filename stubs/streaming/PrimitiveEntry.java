// Stand-in for Tink's PrimitiveSet.Entry (internal to Tink's keyset handling): primitive = the entry's primitive.
package streaming;

public final class PrimitiveEntry {
    public Object primitive;
}
