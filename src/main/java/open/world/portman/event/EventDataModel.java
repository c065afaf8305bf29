/*
 * Carries event data as string key-value pairs, keeping keys in insertion order.
 */
package open.world.portman.event;

import java.util.LinkedHashMap;

public class EventDataModel extends LinkedHashMap<String, String> {
}
