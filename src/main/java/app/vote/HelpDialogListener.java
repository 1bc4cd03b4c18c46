/*
 * Keeps the ShowHelpClickListener that created it, giving callbacks a path to its
 * VoteCreateDialog.
 */
package app.vote;

public final class HelpDialogListener implements VoteEndListDialog.OnVoteSelectListener {
    public final ShowHelpClickListener outer;

    public HelpDialogListener(ShowHelpClickListener outer) {
        this.outer = outer;
    }
}
