// Stand-in for the SparkButton library's SparkEventListener (com.varunest.sparkbutton), not the real library.
package com.varunest.sparkbutton;

import android.widget.ImageView;

/**
 * Told of each tap on a SparkButton, with the state the tap gave it.
 */
public interface SparkEventListener {

    void onEvent(ImageView button, boolean buttonState);

    void onEventAnimationEnd(ImageView button, boolean buttonState);

    void onEventAnimationStart(ImageView button, boolean buttonState);
}
