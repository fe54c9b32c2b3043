// Stand-in for the maker's "more" pages module (not served by any registry): a plain info page.
package com.stark.more;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.bar.TitleBar;

import app.callback.EventDispatcher;

/** A title bar (its back arrow closes the page) over one line of text. */
public class CommonMoreInfoActivity extends Activity {
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_TEXT = "text";

    /** Opens the page with {@code title} in the bar and {@code text} below it. */
    public static void start(Context context, String title, String text) {
        Intent intent = new Intent(context, CommonMoreInfoActivity.class)
                .putExtra(EXTRA_TITLE, title).putExtra(EXTRA_TEXT, text);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TitleBar bar = new TitleBar(this);
        bar.d.setText(getIntent().getStringExtra(EXTRA_TITLE));
        bar.b(new EventDispatcher(this, 16));
        root.addView(bar);
        TextView text = new TextView(this);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setText(getIntent().getStringExtra(EXTRA_TEXT));
        root.addView(text);
        setContentView(root);
    }
}
