// Stand-in for androidx.compose.ui.semantics.SemanticsConfiguration (Compose UI, not served by any registry here)
// under the name semantics.SemanticsConfiguration: props is its MutableScatterMap as the code reads it (keys, values
// and the metadata words, 8 slots each, a slot's byte below 0x80 when it holds an entry).
package semantics;

import java.util.Arrays;

public final class SemanticsConfiguration {
    public final Props props = new Props();
    public boolean isMergingDescendants;
    public boolean isClearing;

    /** The scatter map of properties. */
    public static final class Props {
        public Object[] keys = new Object[0];
        public Object[] values = new Object[0];
        public long[] metadata = {0x8080808080808080L, 0x8080808080808080L};

        public boolean hasKey(Object key) {
            for (Object k : keys) {
                if (k != null && k.equals(key)) {
                    return true;
                }
            }
            return false;
        }

        public void put(Object key, Object value) {
            for (int i = 0; i < keys.length; i++) {
                if (keys[i] != null && keys[i].equals(key)) {
                    values[i] = value;
                    return;
                }
            }
            int index = keys.length;
            keys = Arrays.copyOf(keys, index + 1);
            values = Arrays.copyOf(values, index + 1);
            // The scan reads 8 slots a group but only 7 in the last one, and one more word follows.
            int groups = (keys.length + 8) / 8 + 1;
            if (metadata.length < groups) {
                long[] grown = Arrays.copyOf(metadata, groups);
                for (int g = metadata.length; g < groups; g++) {
                    grown[g] = 0x8080808080808080L;
                }
                metadata = grown;
            }
            keys[index] = key;
            values[index] = value;
            int group = index >> 3;
            int shift = (index & 7) * 8;
            metadata[group] &= ~(0xffL << shift);
        }
    }

    public SemanticsConfiguration copy() {
        SemanticsConfiguration copy = new SemanticsConfiguration();
        copy.isMergingDescendants = isMergingDescendants;
        copy.isClearing = isClearing;
        copy.mergeChild(this);
        return copy;
    }

    public void mergeChild(SemanticsConfiguration child) {
        for (int i = 0; i < child.props.keys.length; i++) {
            if (!props.hasKey(child.props.keys[i])) {
                props.put(child.props.keys[i], child.props.values[i]);
            }
        }
    }
}
