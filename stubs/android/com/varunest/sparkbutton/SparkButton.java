// Stand-in for the SparkButton library's SparkButton (com.varunest.sparkbutton), not the real library.
package com.varunest.sparkbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A checkable image button: a tap toggles it and reports the new state to its SparkEventListener.
 * The state shows as the framework's filled or empty star and as the view's selected state. There
 * is no animation, so only onEvent is called.
 */
public class SparkButton extends ImageView {

    private boolean checked;
    private SparkEventListener listener;

    public SparkButton(Context context) {
        this(context, null);
    }

    public SparkButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setChecked(false);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        setSelected(checked);
        setImageResource(checked ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
    }

    public void setEventListener(SparkEventListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        setChecked(!checked);
        if (listener != null) {
            listener.onEvent(this, checked);
        }
        return super.performClick();
    }
}
