/*
 * Masks sensitive-looking values in text and shortens text for logs. redact passes a string
 * through seven patterns in a fixed chain, each with its own placeholder. describeError reduces a
 * throwable to its deepest cause's class name and redacted message. truncateUtf8 caps text at 8192
 * UTF-8 bytes.
 */
package app.settings;

import kotlin.text.Charsets;

public abstract class Redactor {
    public static final Q5.m_2 urlPattern = new Q5.m_2("[a-zA-Z][a-zA-Z0-9+.-]*://\\S+");
    public static final Q5.m_2 emailPattern = new Q5.m_2("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    public static final Q5.m_2 ipv4Pattern = new Q5.m_2("\\b\\d{1,3}(\\.\\d{1,3}){3}(:\\d+)?\\b");
    public static final Q5.m_2 ipv6Pattern = new Q5.m_2("(?<![\\w:])([0-9a-fA-F]{1,4}:){2,7}[0-9a-fA-F:]{1,29}");
    public static final Q5.m_2 uuidPattern = new Q5.m_2("\\b[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}\\b");
    public static final Q5.m_2 tokenPattern = new Q5.m_2("(?<![A-Za-z0-9_\\-+/=])(?=[A-Za-z_\\-+/=]{0,200}\\d)[A-Za-z0-9_\\-+/=]{24,}");
    public static final Q5.m_2 hostPattern = new Q5.m_2("(?<![\\w.$-])([a-z0-9-]+\\.)+[a-z]{2,}(?![\\w.$-])(:\\d+)?");

    public static String describeError(Throwable th) {
        Throwable cause;
        String str = "";
        Throwable current = th;
        int i = 0;
        // Walk down to the root cause, at most 16 levels, stopping on self-references.
        while (i < 16 && (cause = current.getCause()) != null) {
            Throwable next = null;
            // A cause equal to the current throwable ends the walk, so a throwable that names
            // itself as its cause does not loop. A chain A→B→C ends at C.
            if (cause != current) {
                next = cause;
            }
            if (next == null) {
                break;
            }
            i++;
            current = next;
        }
        String message = current.getMessage();
        String firstLine = message != null ? (String) P5.j_2.V(Q5.o_2.Q0(message)) : null;
        String trim = firstLine != null ? Q5.o_2.h1(firstLine).toString() : null;
        if (trim != null) {
            str = trim;
        }
        // The redacted message is appended only when non-empty, and the class name is left as is.
        // The whole string is then passed with 300 to g1.
        return Q5.o_2.g1(current.getClass().getName() + (str.length() != 0 ? ": " + redact(str) : ""), 300);
    }

    public static String redact(String str) {
        // Runs innermost first: url, email, uuid, ipv4, ipv6, token, then host. Each pattern sees
        // the previous output, placeholders included.
        return hostPattern.c(tokenPattern.c(ipv6Pattern.c(ipv4Pattern.c(uuidPattern.c(emailPattern.c(urlPattern.c(str, "<url>"), "<email>"), "<id>"), "<ip>"), "<ip>"), "<token>"), "<host>");
    }

    public static String truncateUtf8(String str) {
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        if (bytes.length <= 8192) {
            return str;
        }
        // The marker is a newline plus an ellipsis, 4 bytes in UTF-8, so the kept prefix may use
        // up to 8188 bytes.
        byte[] suffixBytes = "\n…".getBytes(Charsets.UTF_8);
        int length = 8192 - suffixBytes.length;
        int i = 0;
        int byteCount = 0;
        while (i < str.length()) {
            int codePointAt = str.codePointAt(i);
            // Adds each code point's UTF-8 length and stops before the one that would pass the
            // budget. An input of 9000 ASCII characters keeps 8188 of them plus the marker, 8192
            // bytes in all.
            byteCount += codePointAt < 128 ? 1 : codePointAt < 2048 ? 2 : codePointAt < 65536 ? 3 : 4;
            if (byteCount > length) {
                break;
            }
            // Stepping by charCount keeps surrogate pairs whole.
            i += Character.charCount(codePointAt);
        }
        String substring = str.substring(0, i);
        return substring + "\n…";
    }
}
