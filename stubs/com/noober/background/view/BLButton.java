/*
 * Stand-in for BackgroundLibrary (com.noober.background), which no registry serves.
 * BLButton: the library'"'"'s Button that draws a background from bl_* attributes; no layout here sets one, so it is a
 * plain AppCompatButton.
 */
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatButton;

public class BLButton extends AppCompatButton {
    public BLButton(Context context) {
        super(context);
    }

    public BLButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BLButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
