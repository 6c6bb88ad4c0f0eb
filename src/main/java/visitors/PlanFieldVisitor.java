/*
 * Walks protobuf-style fields by number and wire type. invoke is the per-field callback for one
 * message: it stores field 2 as a string in the shared text reference and turns each field 4 into
 * a StackFrame through readFrame, appending it to frames. readFrame parses each frame with a
 * reader of its own, collecting two varints and three strings. Any other pairing of number and
 * wire type is skipped.
 */
package visitors;

import java.util.ArrayList;

import app.settings.AnnouncementParser;
import app.settings.EngineKind;
import app.settings.StackFrame;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Callback for the fields of the crashing thread of a tombstone: field 2 is the thread name and
 * each field 4 one backtrace frame, added to frames in order. Other fields are skipped.
 */
public final class PlanFieldVisitor implements Function3 {
    public final int $state;
    public final Ref.ObjectRef text;
    public final ArrayList frames;
    public final AnnouncementParser parser;

    public PlanFieldVisitor(Ref.ObjectRef text, ArrayList frames, AnnouncementParser parser, int state) {
        this.$state = state;
        this.text = text;
        this.frames = frames;
        this.parser = parser;
    }

    @Override
    public final Object invoke(Object fieldNumberArg, Object wireTypeArg, Object readerArg) {
        int fieldNumber = ((Number) fieldNumberArg).intValue();
        int wireType = ((Number) wireTypeArg).intValue();
        EngineKind r = (EngineKind) readerArg;
        Intrinsics.checkNotNullParameter(r, "r");
        // Wire type 2 is length-delimited, so a field 2 or 4 sent with another wire type is
        // skipped instead of misread.
        if (fieldNumber == 2 && wireType == 2) {
            this.text.element = r.readString();
        } else if (fieldNumber == 4 && wireType == 2) {
            // A new EngineKind over the frame's bytes parses the frame on its own, apart from r.
            this.frames.add(readFrame(new EngineKind(r.readBytes())));
        } else {
            // Skipping by wire type steps over the unknown field, so the fields after it are still
            // read in place.
            r.skip(wireType);
        }
        return Unit.INSTANCE;
    }

    /** Frame fields: 1 rel_pc, 4 function name, 5 function offset, 6 file, 8 build id. */
    public static StackFrame readFrame(EngineKind frame) {
        // The arrays let the lambda store its results. numbers holds rel_pc and the function
        // offset; texts holds the name, the file and the build id. A missing field stays 0 or "".
        long[] numbers = new long[2];
        String[] texts = new String[]{"", "", ""};
        frame.accept((fieldArg, wireArg, readerArg) -> {
            int field = ((Number) fieldArg).intValue();
            int wire = ((Number) wireArg).intValue();
            EngineKind r = (EngineKind) readerArg;
            if (field == 1 && wire == 0) {
                numbers[0] = r.readVarint();
            } else if (field == 4 && wire == 2) {
                texts[0] = r.readString();
            } else if (field == 5 && wire == 0) {
                numbers[1] = r.readVarint();
            } else if (field == 6 && wire == 2) {
                texts[1] = r.readString();
            } else if (field == 8 && wire == 2) {
                texts[2] = r.readString();
            } else {
                r.skip(wire);
            }
            return Unit.INSTANCE;
        });
        // A frame holding only field 1 = 0x40 gives StackFrame("", "", 64, "", 0).
        return new StackFrame(texts[0], texts[1], numbers[0], texts[2], numbers[1]);
    }
}
