/*
 * Handles one decoded field per call, with $state choosing between two field layouts, and writes
 * recognized values into holders passed in by the caller. numberRef and marks change type with the
 * layout, so a holder of the wrong type fails with ClassCastException on the first matching field.
 */
package app.settings;

import java.io.Serializable;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import proto.FieldVisitor2;

public final class ProtoFieldReader implements Function3 {
    public final int $state;
    public final Serializable numberRef;
    public final Ref.ObjectRef payloadRef;
    public final Ref.ObjectRef text;
    public final Serializable marks;

    public ProtoFieldReader(Serializable numberRef, Ref.ObjectRef payloadRef, Ref.ObjectRef text, Serializable marks, int state) {
        this.$state = state;
        this.numberRef = numberRef;
        this.payloadRef = payloadRef;
        this.text = text;
        this.marks = marks;
    }

    // Dispatches on the field number and wire type of each decoded field.
    @Override
    public final Object invoke(Object fieldNumberArg, Object wireTypeArg, Object readerArg) {
        int state = this.$state;
        int fieldNumber = ((Number) fieldNumberArg).intValue();
        int wireType = ((Number) wireTypeArg).intValue();
        EngineKind r = (EngineKind) readerArg;
        switch (state) {
            case 0:
                Intrinsics.checkNotNullParameter(r, "r");
                // Layout 0: field 6 varint goes into numberRef as a LongRef, field 10 bytes are
                // wrapped in a new EngineKind for payloadRef, and field 14 text goes to text.
                if (fieldNumber == 6 && wireType == 0) {
                    ((Ref.LongRef) this.numberRef).element = r.readVarint();
                    return Unit.INSTANCE;
                }
                if (fieldNumber == 10 && wireType == 2) {
                    this.payloadRef.element = new EngineKind(r.readBytes());
                    return Unit.INSTANCE;
                }
                if (fieldNumber == 14 && wireType == 2) {
                    this.text.element = r.readString();
                    return Unit.INSTANCE;
                }
                if (fieldNumber != 16 || wireType != 2) {
                    r.skip(wireType);
                    return Unit.INSTANCE;
                }
                // Field 16 is a nested entry: its key starts at -1, so an entry that sets no key
                // is stored under -1, an entry whose value bytes never arrive is not stored at
                // all, and a repeated key replaces the earlier bytes.
                Ref.LongRef keyRef = new Ref.LongRef();
                keyRef.element = -1L;
                Ref.ObjectRef valueRef = new Ref.ObjectRef();
                new EngineKind(r.readBytes()).decode(new FieldVisitor2(2, keyRef, valueRef));
                byte[] bytes = (byte[]) valueRef.element;
                if (bytes == null) {
                    return Unit.INSTANCE;
                }
                LinkedHashMap linkedHashMap = (LinkedHashMap) this.marks;
                linkedHashMap.put(keyRef.element, bytes);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(r, "r");
                // Any other state: the field 1 varint is cast to int, so only its low 32 bits
                // reach numberRef as an IntRef; field 2 and 4 text go to payloadRef and text, and
                // the field 9 varint is boxed into marks as an ObjectRef.
                if (fieldNumber == 1 && wireType == 0) {
                    ((Ref.IntRef) this.numberRef).element = (int) r.readVarint();
                    return Unit.INSTANCE;
                }
                if (fieldNumber == 2 && wireType == 2) {
                    this.payloadRef.element = r.readString();
                    return Unit.INSTANCE;
                }
                if (fieldNumber == 4 && wireType == 2) {
                    this.text.element = r.readString();
                    return Unit.INSTANCE;
                }
                if (fieldNumber == 9 && wireType == 0) {
                    ((Ref.ObjectRef) this.marks).element = Long.valueOf(r.readVarint());
                    return Unit.INSTANCE;
                }
                r.skip(wireType);
                return Unit.INSTANCE;
        }
    }
}
