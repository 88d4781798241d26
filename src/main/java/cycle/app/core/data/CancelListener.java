/*
 * Dialog button listener that cancels its dialog, whichever button it is attached to.
 */
package cycle.app.core.data;

import android.content.DialogInterface;

/** Closes the dialog. */
public class CancelListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
