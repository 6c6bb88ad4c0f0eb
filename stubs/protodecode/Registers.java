// Stand-in for protobuf's ArrayDecoders.Registers (package-private in protobuf-java) under the name
// protodecode.Registers: the values a decode step hands back besides the position.
package protodecode;

public final class Registers {
    public int int1;
    public long long1;
    public Object object1;
}
