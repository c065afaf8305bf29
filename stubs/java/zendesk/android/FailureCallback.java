// Stand-in for zendesk.android.FailureCallback (Zendesk SDK, not served by any registry).
package zendesk.android;

public interface FailureCallback<E> {

    void onFailure(E error);
}
