/*
 * Extends the base request with an endpoint and takes the SDK's shared preference store when it is
 * constructed.
 */
package com.pririmex.digital;

class ConfiguredRequest extends BaseRequest {
    private String endpoint;
    private PreferenceStore preferences;

    ConfiguredRequest(String distributionID, String extRef, String userID, String endpoint) {
        super(distributionID, extRef, userID);
        this.endpoint = endpoint;

        preferences = PririmexSdk.getInstance().preferenceStore;
    }
}
