// Stand-in for zendesk.android.messaging.MessagingFactory (Zendesk SDK, not served by any
// registry): the messaging UI module handed to Zendesk.initialize.
package zendesk.android.messaging;

public interface MessagingFactory {
}
