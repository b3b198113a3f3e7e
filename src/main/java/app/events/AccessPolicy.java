/*
 * Abstract policy type that exposes access mode, check level, mode, prefix, source and strictness.
 * It also holds two shared policies, allChecks and noChecks, which the static block builds once
 * through PolicyBuilder.
 */
package app.events;

public abstract class AccessPolicy {
    public static final AccessPolicy allChecks;
    public static final AccessPolicy noChecks;

    static {
        // Both shared policies use an empty prefix, non-strict mode and read-write access. Only
        // their check level differs.
        PolicyDraft draftChecks = new PolicyBuilder().prefix("").strict(false).checks(CheckLevel.ALL_CHECKS);
        AccessMode accessMode = AccessMode.READ_AND_WRITE;
        allChecks = draftChecks.access(accessMode).build();
        noChecks = new PolicyBuilder().prefix("").strict(false).checks(CheckLevel.NO_CHECKS).access(accessMode).build();
        new PolicyBuilder().prefix("").strict(false).checks(CheckLevel.SKIP_COMPLIANCE_CHECK).access(accessMode).build();
    }

    public abstract AccessMode getAccess();

    public abstract CheckLevel getChecks();

    public abstract PolicyMode getMode();

    public abstract String getPrefix();

    public abstract PolicySource getSource();

    public abstract boolean isStrict();
}
