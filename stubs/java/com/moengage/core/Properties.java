// Stand-in for com.moengage.core.Properties (MoEngage SDK, not served by any registry): the
// attributes of one tracked event, in the order they were added.
package com.moengage.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class Properties {

    private final Map<String, Object> attributes = new LinkedHashMap<>();

    public Properties() {
    }

    public Properties addAttribute(String attributeName, Object attributeValue) {
        if (attributeName != null && !attributeName.trim().isEmpty()) {
            attributes.put(attributeName, attributeValue);
        }
        return this;
    }

    @Override
    public String toString() {
        return attributes.toString();
    }
}
