/*
 * Receives one decoded field per call as field number, wire type and reader, and writes recognized
 * values into the Ref holders it was given in its constructor: field 1 varint into title, field 4
 * text into startMs, field 5 varint into endMs, field 6 text into tone, field 8 text into body.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class AnnouncementFieldReader implements Function3 {
    public final Ref.ObjectRef body;
    public final Ref.LongRef endMs;
    public final Ref.ObjectRef startMs;
    public final Ref.LongRef title;
    public final Ref.ObjectRef tone;

    public AnnouncementFieldReader(Ref.LongRef title, Ref.ObjectRef startMs, Ref.LongRef endMs, Ref.ObjectRef tone, Ref.ObjectRef body) {
        this.title = title;
        this.startMs = startMs;
        this.endMs = endMs;
        this.tone = tone;
        this.body = body;
    }

    @Override
    public final Object invoke(Object fieldNumberArg, Object wireTypeArg, Object readerArg) {
        int fieldNumber = ((Number) fieldNumberArg).intValue();
        int wireType = ((Number) wireTypeArg).intValue();
        EngineKind r = (EngineKind) readerArg;
        Intrinsics.checkNotNullParameter(r, "r");
        // A field counts only when number and wire type both match, so field 1 arriving as wire
        // type 2 is passed to skip; a repeated field overwrites the earlier value.
        if (fieldNumber == 1 && wireType == 0) {
            this.title.element = r.readVarint();
        } else if (fieldNumber == 4 && wireType == 2) {
            this.startMs.element = r.readString();
        } else if (fieldNumber == 5 && wireType == 0) {
            this.endMs.element = r.readVarint();
        } else if (fieldNumber == 6 && wireType == 2) {
            this.tone.element = r.readString();
        } else if (fieldNumber == 8 && wireType == 2) {
            this.body.element = r.readString();
        } else {
            r.skip(wireType);
        }
        return Unit.INSTANCE;
    }
}
