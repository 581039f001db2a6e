// Stand-in for RichText 2.x (com.zzhoujay.richtext): HTML shown with android.text.Html; the image settings
// are accepted as they are.
package com.zzhoujay.richtext;

import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public class RichText {
    private final String html;

    private RichText(String html) {
        this.html = html;
    }

    public static RichText fromHtml(String html) {
        return new RichText(html);
    }

    public RichText autoFix(boolean autoFix) {
        return this;
    }

    public RichText scaleType(int scaleType) {
        return this;
    }

    public RichText size(int width, int height) {
        return this;
    }

    public RichText resetSize(boolean resetSize) {
        return this;
    }

    public RichText cache(int cacheType) {
        return this;
    }

    public RichText bind(Object tag) {
        return this;
    }

    /** Nothing is cached or bound here, so there is nothing to release. */
    public static void clear(Object tag) {
    }

    @SuppressWarnings("deprecation")
    public void into(TextView textView) {
        textView.setText(html == null ? "" : Html.fromHtml(html));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
