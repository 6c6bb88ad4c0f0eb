package app.probe;

import j6.B_2;
import j6.u_2;
import j6.x_2;

public final class ConfigUrlKt {
    // Returns the trimmed string value, or null when it is missing or blank
    public static final String getTrimmedString(x_2 config, String key) {
        Object value = config.get(key);
        B_2 scalar = value instanceof B_2 ? (B_2) value : null;
        if (scalar != null) {
            String content = scalar instanceof u_2 ? null : scalar.e();
            if (content != null) {
                String trim = Q5.o_2.h1(content).toString();
                if (trim != null && trim.length() > 0) {
                    return trim;
                }
            }
        }
        return null;
    }
}
