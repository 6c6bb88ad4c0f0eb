/*
 * Decodes an announcement from bytes in three passes through EngineKind. The outer message yields
 * a selected id, a nested message, a first text and a map of blobs. The nested message yields a
 * number, two texts and a long. One blob is then read by PlanFieldVisitor into a detail text and
 * an item list. Everything lands in one FailureRecord, or null if anything throws.
 */
package app.settings;

import visitors.PlanFieldVisitor;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

public final class AnnouncementParser {
    public static final AnnouncementParser INSTANCE = new AnnouncementParser();
    /**
     * Fixed-size list from Arrays.asList: set works, but add and remove throw.
     */
    public static final List SAFE_APPS = Arrays.asList("welvarel", "gojni", "hev", "xray", "tun2socks");

    /** Returns null when the bytes can't be parsed. */
    public final FailureRecord parse(byte[] bytes) {
        try {
            // Holders start at -1, empty text, 0 or null, so fields absent from the bytes reach
            // the record as those defaults.
            Ref.LongRef selectedId = new Ref.LongRef();
            selectedId.element = -1L;
            Ref.ObjectRef nested = new Ref.ObjectRef();
            Ref.ObjectRef firstText = new Ref.ObjectRef();
            firstText.element = "";
            LinkedHashMap blobs = new LinkedHashMap<>();
            new EngineKind(bytes).accept(new ProtoFieldReader(selectedId, nested, firstText, blobs, 0));

            Ref.IntRef number = new Ref.IntRef();
            Ref.ObjectRef secondText = new Ref.ObjectRef();
            secondText.element = "";
            Ref.ObjectRef thirdText = new Ref.ObjectRef();
            thirdText.element = "";
            Ref.ObjectRef longValue = new Ref.ObjectRef();
            EngineKind nestedMessage = (EngineKind) nested.element;
            if (nestedMessage != null) {
                nestedMessage.accept(new ProtoFieldReader(number, secondText, thirdText, longValue, 1));
            }

            // Blob for the selected id, otherwise the first one.
            byte[] selected = (byte[]) blobs.get(selectedId.element);
            // If no id was read, -1 is looked up. With no blobs at all, selected stays null and
            // the record gets empty detail text and no items.
            if (selected == null) {
                selected = (byte[]) CollectionsKt.firstOrNull(blobs.values());
            }
            Ref.ObjectRef detailText = new Ref.ObjectRef();
            detailText.element = "";
            ArrayList items = new ArrayList<>();
            if (selected != null) {
                new EngineKind(selected).accept(new PlanFieldVisitor(detailText, items, this, 1));
            }
            return new FailureRecord(number.element, (String) secondText.element, (String) thirdText.element,
                    (Long) longValue.element, (String) firstText.element, (String) detailText.element, items);
        } catch (Throwable e) {
            return null;
        }
    }
}
