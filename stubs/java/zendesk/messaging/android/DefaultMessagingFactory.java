// Stand-in for zendesk.messaging.android.DefaultMessagingFactory (Zendesk Messaging SDK, not served
// by any registry): the default messaging UI module (the app never opens the messaging screen).
package zendesk.messaging.android;

import zendesk.android.messaging.MessagingFactory;

public class DefaultMessagingFactory implements MessagingFactory {

    public DefaultMessagingFactory() {
    }
}
