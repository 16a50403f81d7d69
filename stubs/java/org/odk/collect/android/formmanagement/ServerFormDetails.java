// Stand-in for the form engine's ServerFormDetails (org.odk.collect), an outside program that
// is not rebuilt here.
package org.odk.collect.android.formmanagement;

/** One form offered by the form server. */
public class ServerFormDetails {
    private final String formName;
    private final String formId;
    private final String formVersion;

    public ServerFormDetails(String formName, String formId, String formVersion) {
        this.formName = formName;
        this.formId = formId;
        this.formVersion = formVersion;
    }

    public String getFormName() {
        return formName;
    }

    public String getFormId() {
        return formId;
    }

    public String getFormVersion() {
        return formVersion;
    }
}
