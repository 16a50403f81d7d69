/*
 * An outline provider makes a centred circle the size of the view's shorter side, and clipping to
 * that outline keeps the image drawn inside it.
 */
package com.example.assets.uielements;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView clipped to the largest circle centred in its bounds.
 */
public class SamagraRoundImageView extends AppCompatImageView {

    public SamagraRoundImageView(Context context) {
        // Both shorter constructors chain down to the three-argument one with a default style
        // attribute of 0, so the round outline is set up however the view is created.
        this(context, null);
    }

    public SamagraRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SamagraRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // For a 200 by 100 view the diameter is 100, left is (200-100)/2 = 50 and top is
                // 0, giving an oval from (50,0) to (150,100).
                int diameter = Math.min(view.getWidth(), view.getHeight());
                int left = (view.getWidth() - diameter) / 2;
                int top = (view.getHeight() - diameter) / 2;
                outline.setOval(left, top, left + diameter, top + diameter);
            }
        });
        // Without this the outline would only shape shadows, not what the view draws.
        setClipToOutline(true);
    }
}
