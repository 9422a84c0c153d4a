// Stand-in for androidx.databinding.ObservableField (databinding-runtime, not served here): a value that tells its
// observers when it is set to a different one.
package androidx.databinding;

public class ObservableField<T> extends BaseObservable {

    private T mValue;

    public ObservableField() {
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
