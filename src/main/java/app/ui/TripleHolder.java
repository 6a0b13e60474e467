/*
 * Holds three values as plain Objects, filled by one of two constructors: either a row's main
 * layout, title and URL text, or three clock objects. What each slot holds depends on which
 * constructor was used, so readers must know the source before casting.
 */
package app.ui;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;

import components.Clock;
import components.PhysicalClock;
import components.SyncedClock;
import components.TabPositionTracker;
import components.TimerController;
import components.TimesController;

public final class TripleHolder {
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;

    public TripleHolder(RelativeLayout mainLayout, TextView titleText, MaterialTextView urlText, AppCompatImageView deleteButton, AppCompatImageView copyButton, RelativeLayout deleteLayout) {
        // firstValue, secondValue and thirdValue take the main layout, the title and the URL text,
        // in that order.
        this.firstValue = mainLayout;
        this.secondValue = titleText;
        this.thirdValue = urlText;
    }

    public TripleHolder(SyncedClock y,PhysicalClock v,Clock c,TabPositionTracker lastUsedTabPosition,TimesController timesController,TimerController timerController){
        // The order differs from the parameter list: the SyncedClock goes to secondValue and the
        // PhysicalClock to firstValue, e.g. new TripleHolder(y, v, c, ...) gives firstValue == v,
        // secondValue == y and thirdValue == c.
        this.secondValue = y;
        this.firstValue = v;
        this.thirdValue = c;
    }
}
