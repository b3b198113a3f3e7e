/*
 * Handles a dialog click by failing the download prompt with a user-canceled message, whichever
 * button was pressed.
 */
package app.di2;

import android.content.DialogInterface;

public final class CancelDownloadListener implements DialogInterface.OnClickListener {
    public final DownloadPrompt prompt;

    public CancelDownloadListener(DownloadPrompt prompt) {
        this.prompt = prompt;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.prompt.fail("User canceled the download.");
    }
}
