// Stand-in for zendesk.android.ZendeskUser (Zendesk SDK, not served by any registry): the user a
// JWT login signed in.
package zendesk.android;

public class ZendeskUser {

    private final String id;

    ZendeskUser(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
