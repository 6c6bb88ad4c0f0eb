// Adapter: j6.h_2 is kotlinx.serialization.json.JsonBuilder (the receiver of Json { }): a = encodeDefaults,
// b = explicitNulls, c = ignoreUnknownKeys, d = prettyPrintIndent, i = serializersModule. The real
// builder can't be made outside its library, so this one carries the same settings.
package j6;

import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleBuildersKt;

public final class h_2 {
    public boolean a;
    public boolean b = true;
    public boolean c;
    public String d = "    ";
    public SerializersModule i = SerializersModuleBuildersKt.EmptySerializersModule();
}
