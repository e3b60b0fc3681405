/*
 * Collects apksig verification issues in two lists. addWarning and addError wrap an
 * ApkVerifier.Issue and its parameters in an IssueRecord and append it to warnings or errors.
 * containsWarnings and containsErrors report whether the matching list is non-empty. The getters
 * return the lists themselves, so a caller sees issues added later and can change the lists.
 */
package app.support;

import com.android.apksig.ApkVerifier;

import java.util.ArrayList;
import java.util.HashMap;

public final class ApkVerificationResult extends VerificationLog {
    public final ArrayList entries = new ArrayList();
    public final HashMap entryIndex = new HashMap();
    public final ArrayList infoList = new ArrayList();
    public final HashMap infoIndex = new HashMap();
    public final ArrayList notes = new ArrayList();
    public final ArrayList errors = new ArrayList();
    public final ArrayList warnings = new ArrayList();
    public int errorCount;
    public EntryState currentEntry;
    public int warningCount;

    @Override
    public final boolean containsWarnings() {
        return !this.warnings.isEmpty();
    }

    @Override
    public final boolean containsErrors() {
        return !this.errors.isEmpty();
    }

    /**
     * Records are appended in call order, duplicates are kept, and the varargs parameters stay
     * paired with their issue in one record.
     */
    public final void addWarning(ApkVerifier.Issue issue, Object... params) {
        IssueRecord issueRecord = new IssueRecord(issue, params);
        this.warnings.add(issueRecord);
    }

    public final void addError(ApkVerifier.Issue issue, Object... params) {
        IssueRecord issueRecord = new IssueRecord(issue, params);
        this.errors.add(issueRecord);
    }

    @Override
    public final ArrayList getWarnings() {
        return warnings;
    }

    @Override
    public final ArrayList getErrors() {
        return errors;
    }

}
