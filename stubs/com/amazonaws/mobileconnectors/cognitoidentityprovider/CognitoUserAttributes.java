// Stand-in for AWS Cognito's CognitoUserAttributes: user attributes by name.
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class CognitoUserAttributes {

    private final Map<String, String> attributes = new LinkedHashMap<>();

    public void addAttribute(String attributeName, String attributeValue) {
        attributes.put(attributeName, attributeValue);
    }

    /**
     * Read-only here; the SDK hands back its editable map.
     */
    public Map<String, String> getAttributes() {
        return Collections.unmodifiableMap(attributes);
    }
}
