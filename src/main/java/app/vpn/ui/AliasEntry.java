package app.vpn.ui;

/**
 * One entry of the activity's alias table (HomeActivity.aliasEntries), keyed by the name it renames.
 * alias is the name shown instead; null means no alias.
 */
public final class AliasEntry {
    public final String alias;

    public AliasEntry(String alias) {
        this.alias = alias;
    }
}
