// Stand-in for the merged class j0.z0_2 (R8 kind switch) under that name. Kind 9 is Compose's clipboard
// EncodeHelper: X = the Parcel it writes to; H = encode(byte), I = encode(float), J = encode(TextUnit: a type code
// 0 unspecified / 1 sp / 2 em, then the value when it has a unit). CoreBridge reads X as another kind's capture.
package j0;

import android.os.Parcel;

public final class z0_2 {
    public final int kind;
    public final boolean flag;
    public Object X;

    public z0_2(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public void H(byte value) {
        ((Parcel) X).writeByte(value);
    }

    public void I(float value) {
        ((Parcel) X).writeFloat(value);
    }

    public void J(long textUnit) {
        long type = M1.o_2.b(textUnit);
        byte code = type == 0x100000000L ? (byte) 1 : type == 0x200000000L ? (byte) 2 : (byte) 0;
        H(code);
        if (code != 0) {
            I(M1.o_2.c(textUnit));
        }
    }
}
