// Stand-in for MarqueeView's com.sunfusheng.marqueeview.MarqueeView (library not served here):
// a ViewFlipper that shows the given items one after another, one TextView per item.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

public class MarqueeView<T> extends ViewFlipper {
    private static final int INTERVAL = 3000;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
    }

    /** Replaces the items shown and starts flipping through them. */
    public void startWithList(List<T> messages) {
        stopFlipping();
        removeAllViews();
        if (messages == null || messages.isEmpty()) return;
        for (T message : messages) {
            TextView textView = new TextView(getContext());
            textView.setText(String.valueOf(message));
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Items switch without animation here, unlike MarqueeView, which slides each new item in,
        // bottom to top by default.
        startFlipping();
    }
}
