package cycle.app.core.data;

import android.app.Activity;
import android.content.DialogInterface;

import shared.util.common.helpers.AppUtils;

/** The rate prompt's yes: opens the app's own store page. */
public class RateListener implements DialogInterface.OnClickListener {
    private final Activity activity;

    public RateListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppUtils.openStore(activity, false);
    }
}
