// Stand-in for androidx.compose.ui.autofill.ContentDataType (Compose UI, not served by any registry here) under the
// name autofilltypes.ContentDataType: the data type of a field's value.
package autofilltypes;

public final class ContentDataType {
    public final int dataType;

    public ContentDataType(int dataType) {
        this.dataType = dataType;
    }
}
