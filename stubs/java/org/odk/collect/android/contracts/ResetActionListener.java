// Stand-in for the form engine's reset callback (org.odk.collect), an outside program that is
// not rebuilt here.
package org.odk.collect.android.contracts;

import java.util.List;

public interface ResetActionListener {
    /** failedResetActions holds the codes of the reset actions that failed; empty when none did. */
    void onResetActionsComplete(List<Integer> failedResetActions);
}
