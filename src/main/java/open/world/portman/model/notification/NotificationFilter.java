package open.world.portman.model.notification;

/**
 * One entry of a notification list's filters. No code in the tree reads its fields, so none are declared here.
 */
public class NotificationFilter {
}
