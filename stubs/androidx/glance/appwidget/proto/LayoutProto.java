// Stand-in for androidx.glance.appwidget.proto.LayoutProto (Glance's layout description, protobuf-lite
// generated in the library): the node types, the enums and a LayoutNode builder with the setters used.
package androidx.glance.appwidget.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LayoutProto {
    private LayoutProto() {
    }

    public enum LayoutType {
        ROW, COLUMN, BOX, TEXT, IMAGE, SPACER, ANDROID_REMOTE_VIEWS, RADIO_ROW, RADIO_COLUMN, REMOTE_VIEWS_ROOT, SIZE_BOX
    }

    public enum DimensionType { UNKNOWN_DIMENSION_TYPE, EXACT, WRAP, FILL, EXPAND }

    public enum ContentScale { UNKNOWN_CONTENT_SCALE, FIT, CROP, FILL_BOUNDS }

    public enum VerticalAlignment { UNSPECIFIED_VERTICAL_ALIGNMENT, TOP, CENTER_VERTICALLY, BOTTOM }

    public enum HorizontalAlignment { UNSPECIFIED_HORIZONTAL_ALIGNMENT, START, CENTER_HORIZONTALLY, END }

    /**
     * Generated protobuf-lite messages compare field by field in equals and hashCode. This
     * LayoutNode keeps Object's identity versions, so two nodes built with the same setter values
     * are not equal here.
     */
    public static final class LayoutNode {
        public final LayoutType type;
        public final DimensionType width;
        public final DimensionType height;
        public final boolean hasAction;
        public final boolean isBackground;
        public final ContentScale imageScale;
        public final boolean hasImageDescription;
        public final boolean hasImageColorFilter;
        public final HorizontalAlignment horizontalAlignment;
        public final VerticalAlignment verticalAlignment;
        public final List<LayoutNode> children;

        private LayoutNode(Builder b) {
            type = b.type;
            width = b.width;
            height = b.height;
            hasAction = b.hasAction;
            isBackground = b.isBackground;
            imageScale = b.imageScale;
            hasImageDescription = b.hasImageDescription;
            hasImageColorFilter = b.hasImageColorFilter;
            horizontalAlignment = b.horizontalAlignment;
            verticalAlignment = b.verticalAlignment;
            children = Collections.unmodifiableList(new ArrayList<>(b.children));
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private LayoutType type = LayoutType.ROW;
            private DimensionType width = DimensionType.UNKNOWN_DIMENSION_TYPE;
            private DimensionType height = DimensionType.UNKNOWN_DIMENSION_TYPE;
            private boolean hasAction;
            private boolean isBackground;
            private ContentScale imageScale = ContentScale.UNKNOWN_CONTENT_SCALE;
            private boolean hasImageDescription;
            private boolean hasImageColorFilter;
            private HorizontalAlignment horizontalAlignment = HorizontalAlignment.UNSPECIFIED_HORIZONTAL_ALIGNMENT;
            private VerticalAlignment verticalAlignment = VerticalAlignment.UNSPECIFIED_VERTICAL_ALIGNMENT;
            private final List<LayoutNode> children = new ArrayList<>();

            public Builder setType(LayoutType value) { type = value; return this; }
            public Builder setWidth(DimensionType value) { width = value; return this; }
            public Builder setHeight(DimensionType value) { height = value; return this; }
            public Builder setHasAction(boolean value) { hasAction = value; return this; }
            public Builder setIsBackground(boolean value) { isBackground = value; return this; }
            public Builder setImageScale(ContentScale value) { imageScale = value; return this; }
            public Builder setHasImageDescription(boolean value) { hasImageDescription = value; return this; }
            public Builder setHasImageColorFilter(boolean value) { hasImageColorFilter = value; return this; }
            public Builder setHorizontalAlignment(HorizontalAlignment value) { horizontalAlignment = value; return this; }
            public Builder setVerticalAlignment(VerticalAlignment value) { verticalAlignment = value; return this; }
            public Builder addAllChildren(Iterable<? extends LayoutNode> values) {
                for (LayoutNode n : values) {
                    children.add(n);
                }
                return this;
            }
            public LayoutNode build() { return new LayoutNode(this); }
        }
    }
}
