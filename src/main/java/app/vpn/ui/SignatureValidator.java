/*
 * Checks the byte layout of a packet against two expected 8-byte ids and also holds a shared
 * SecureRandom. The accepted layout is: byte 0 with its high bit set, bytes 1 to 4 zero, byte 5
 * equal to 8, bytes 6 to 13 matching customerId, byte 14 equal to 8, bytes 15 to 22 matching
 * contributionId, and then a tail whose length is a multiple of 4.
 */
package app.vpn.ui;

import java.security.SecureRandom;
import java.util.Collection;

public abstract class SignatureValidator {
    public static final SecureRandom random = new SecureRandom();

    /**
     * Checks the header flag, the zero bytes 1..4 and the two 8-byte ids that follow their length bytes.
     */
    public static boolean isValidPacket(byte[] dataPacket, int packetLen, byte[] contributionId, byte[] customerId) {
        // 27 is the smallest length that fits the 15 header-and-first-id bytes, the second 8-byte
        // id, and 4 trailing bytes.
        if (packetLen < 27 || (dataPacket[0] & -128) == 0) {
            return false;
        }
        N5.b_2 reservedRange = new N5.d_2(1, 4, 1);
        boolean isEmpty = reservedRange instanceof Collection && ((Collection) reservedRange).isEmpty();
        if (!isEmpty) {
            N5.c_2 it = reservedRange.iterator();
            while (it.Y) {
                if (dataPacket[it.a()] != 0) {
                    return false;
                }
            }
        }
        int firstLength = dataPacket[5] & 255;
        if (firstLength != 8) {
            return false;
        }
        // Once firstLength is known to be 8, the second id's length byte sits at 14 and the id
        // itself starts at 15.
        int secondStart = firstLength + 7;
        if (packetLen < secondStart) {
            return false;
        }
        N5.b_2 firstRange = u5.z_2.Q0(0, 8);
        boolean isEmpty2 = firstRange instanceof Collection && ((Collection) firstRange).isEmpty();
        if (!isEmpty2) {
            N5.c_2 it2 = firstRange.iterator();
            while (it2.Y) {
                int index = it2.a();
                // customerId, the last parameter, is compared first, against bytes 6 onward;
                // contributionId is checked second even though it is passed earlier.
                if (dataPacket[index + 6] != customerId[index]) {
                    return false;
                }
            }
        }
        int secondLengthOffset = firstLength + 6;
        int secondLength = dataPacket[secondLengthOffset] & 255;
        // The second length byte must also be 8, and the packet must hold at least 15 + 8 + 4 = 27
        // bytes.
        if (secondLength != 8 || packetLen < secondStart + secondLength + 4) {
            return false;
        }
        N5.b_2 secondRange = u5.z_2.Q0(0, 8);
        boolean isEmpty3 = secondRange instanceof Collection && ((Collection) secondRange).isEmpty();
        if (!isEmpty3) {
            N5.c_2 it3 = secondRange.iterator();
            while (it3.Y) {
                int index = it3.a();
                if (dataPacket[secondStart + index] != contributionId[index]) {
                    return false;
                }
            }
        }
        // The tail after the second id is packetLen - 14 - 1 - 8 = packetLen - 23 bytes and must
        // be a multiple of 4. So lengths 27 and 31 pass, while 28 fails.
        return (((packetLen - secondLengthOffset) - 1) - secondLength) % 4 == 0;
    }
}
