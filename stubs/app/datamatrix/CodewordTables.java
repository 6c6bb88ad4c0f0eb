// Stand-in for DecodedBitStreamParser's tables and steps in ZXing's Data Matrix decoder
// (com.google.zxing.datamatrix.decoder, private there), copied into app.barcode.TaggedWrapper: the C40 and text
// character sets, parseTwoBytes and unrandomize255State (derandomize).
package app.datamatrix;

public final class CodewordTables {
    public static final char[] C40_BASIC = {
        '*', '*', '*', ' ', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
        'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N',
        'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'
    };
    public static final char[] C40_SHIFT2 = {
        '!', '"', '#', '$', '%', '&', '\'', '(', ')', '*', '+', ',', '-', '.',
        '/', ':', ';', '<', '=', '>', '?', '@', '[', '\\', ']', '^', '_'
    };
    public static final char[] TEXT_BASIC = {
        '*', '*', '*', ' ', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
        'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n',
        'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z'
    };
    public static final char[] TEXT_SHIFT2 = C40_SHIFT2;
    public static final char[] TEXT_SHIFT3 = {
        '`', 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O',
        'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z', '{', '|', '}', '~', (char) 127
    };

    private CodewordTables() {
    }

    public static void parseTwoBytes(int firstByte, int secondByte, int[] result) {
        int fullBitValue = (firstByte << 8) + secondByte - 1;
        int temp = fullBitValue / 1600;
        result[0] = temp;
        fullBitValue -= temp * 1600;
        temp = fullBitValue / 40;
        result[1] = temp;
        result[2] = fullBitValue - temp * 40;
    }

    public static int derandomize(int codeword, int position) {
        int pseudoRandomNumber = ((149 * position) % 255) + 1;
        int temp = codeword - pseudoRandomNumber;
        return temp >= 0 ? temp : temp + 256;
    }
}
