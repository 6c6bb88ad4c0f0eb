// Stand-in for a LiveData-style value holder (androidx.lifecycle.MutableLiveData.setValue) under the name
// app.state.StateHolder.
package app.state;

public class StateHolder {
    private volatile Object value;

    public void setValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
