// Stand-in for zendesk.android.SuccessCallback (Zendesk SDK, not served by any registry).
package zendesk.android;

public interface SuccessCallback<T> {

    void onSuccess(T value);
}
