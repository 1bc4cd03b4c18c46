/*
 * Colouring and extraction both split the text with isSeparator, so they agree on what a word is.
 * A TextWatcher reruns colorTags after every edit, wiping all ForegroundColorSpans and adding one
 * per word. getInsertTag walks the text again and drops every separator, so no '#' reaches a tag.
 */
package kr.zalbevio.blabla.util.ui;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.ArrayList;

import vn.blablaenm.blabla.R;

/**
 * Tag input: every word typed (space, comma or '#' separated) is a tag and is coloured as one
 * while typing. {@link #getInsertTag} gives the tags without their '#', in the order typed.
 */
public class HashTagEditTextView extends EditText {

    private int tagColor;

    public HashTagEditTextView(Context context) {
        super(context);
        init(context);
    }

    public HashTagEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HashTagEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        tagColor = context.getResources().getColor(R.color.colorPrimary, context.getTheme());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                colorTags(s);
            }
        });
        // Text set from the layout came in before the watcher.
        colorTags(getText());
    }

    /**
     * Removing every ForegroundColorSpan first means a word split or joined by an edit loses its
     * old span; it also strips any foreground colour set elsewhere. Adding and removing spans does
     * not change the characters, so afterTextChanged is not re-entered.
     */
    private void colorTags(Editable text) {
        if (text == null) {
            return;
        }
        for (ForegroundColorSpan span : text.getSpans(0, text.length(), ForegroundColorSpan.class)) {
            text.removeSpan(span);
        }
        // start is -1 between words; inside a word it holds the index where that word's colour
        // begins.
        int start = -1;
        // The loop runs to text.length() inclusive, so the last word, which has no separator after
        // it, is still closed and coloured.
        for (int i = 0; i <= text.length(); i++) {
            boolean separator = i == text.length() || isSeparator(text.charAt(i));
            if (separator && start >= 0) {
                // Trace for "#a b": i=1 starts at 0 to include the '#', i=2 colours 0..2, i=3
                // starts at 3, and i=4 (the end) colours 3..4.
                text.setSpan(new ForegroundColorSpan(tagColor), start, i, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = -1;
            } else if (!separator && start < 0) {
                // A leading '#' is coloured with its word.
                start = i > 0 && text.charAt(i - 1) == '#' ? i - 1 : i;
            }
        }
    }

    private static boolean isSeparator(char c) {
        return Character.isWhitespace(c) || c == ',' || c == '#';
    }

    public final String[] getInsertTag() {
        ArrayList<String> tags = new ArrayList<>();
        CharSequence text = getText();
        if (text != null) {
            StringBuilder word = new StringBuilder();
            for (int i = 0; i <= text.length(); i++) {
                // Same split as colorTags: "#a,,b c" gives [a, b, c], because empty runs between
                // separators add nothing. Duplicates are kept, so "#a #a" gives [a, a].
                if (i == text.length() || isSeparator(text.charAt(i))) {
                    if (word.length() > 0) {
                        tags.add(word.toString());
                        word.setLength(0);
                    }
                } else {
                    word.append(text.charAt(i));
                }
            }
        }
        // A null or empty text gives an empty array, never null.
        return tags.toArray(new String[0]);
    }
}
