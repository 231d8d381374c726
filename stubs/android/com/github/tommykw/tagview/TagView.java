// Stand-in for the tag-view library's TagView (com.github.tommykw.tagview), not the real library.
package com.github.tommykw.tagview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plain view typed by the tags it would show. Callers only declare and bind it.
 */
public class TagView<T> extends View {

    public TagView(Context context) {
        super(context);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
