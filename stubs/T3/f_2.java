// Stand-in for com.google.android.gms.tasks.OnSuccessListener under the name T3.f_2 (Google Play services tasks):
// c = onSuccess.
package T3;

public interface f_2 {
    void c(Object result);
}
