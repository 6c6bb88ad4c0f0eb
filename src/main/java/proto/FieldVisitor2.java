package proto;

import app.settings.EngineKind;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Callback for one map entry of a tombstone: field 1 is the varint key, field 2 the value bytes.
 * Other fields are skipped by their wire type.
 */
public final class FieldVisitor2 implements Function3 {
    public final int $state;
    public final Ref.LongRef keyRef;
    public final Ref.ObjectRef valueRef;

    public FieldVisitor2(int state, Ref.LongRef keyRef, Ref.ObjectRef valueRef) {
        this.$state = state;
        this.keyRef = keyRef;
        this.valueRef = valueRef;
    }

    @Override
    public final Object invoke(Object fieldNumberArg, Object wireTypeArg, Object readerArg) {
        int fieldNumber = ((Number) fieldNumberArg).intValue();
        int wireType = ((Number) wireTypeArg).intValue();
        EngineKind r = (EngineKind) readerArg;
        Intrinsics.checkNotNullParameter(r, "r");
        if (fieldNumber == 1 && wireType == 0) {
            this.keyRef.element = r.readVarint();
        } else if (fieldNumber == 2 && wireType == 2) {
            this.valueRef.element = r.readBytes();
        } else {
            r.skip(wireType);
        }
        return Unit.INSTANCE;
    }
}
