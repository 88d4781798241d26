package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.widget.TextView;

/**
 * Part of a small working replacement for the month calendar widget: what a decorator may change
 * in one day's cell.
 */
public final class DayViewFacade {
    private final TextView cell;

    DayViewFacade(TextView cell) {
        this.cell = cell;
    }

    /** Applies a span to the whole day number. */
    public void addSpan(Object span) {
        SpannableString text = new SpannableString(cell.getText());
        text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        cell.setText(text);
    }

    public void setBackgroundDrawable(Drawable drawable) {
        cell.setBackground(drawable);
    }
}
