/*
 * Shows one line of text made of a name string followed by a value string, each part with its own
 * foreground color and absolute pixel size. The XML constructors read these settings through init,
 * which then builds the text, while setName and setValue store a new string and rebuild the whole
 * styled text. The one-argument constructor skips init, so it keeps the field defaults and shows
 * no text until a setter runs.
 */
package com.torrilor.Weight.TextView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.torrilor.Weight.R;

/**
 * TextView that shows a name followed by a value, each with its own color and size.
 */

public class KeyTextView extends TextView {
    private int nameColor = Color.BLACK;
    private int valueColor = Color.BLACK;
    /**
     * These 12 px defaults apply only when init is skipped; the XML path falls back to 22 px
     * instead.
     */
    private int nameSize = 12;
    private int valueSize = 12;
    private String name = "";
    private String value = "";
    public KeyTextView(Context context) {
        super(context);
    }
    public KeyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);

    }



    public KeyTextView(Context context, AttributeSet attrs,int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);

    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        // defStyle is passed as the default style attribute, and no default style resource is
        // used.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.KeyTextStyle, defStyle, 0);
        nameSize = a.getDimensionPixelSize(R.styleable.KeyTextStyle_key_name_Size, 22);
        valueSize = a.getDimensionPixelSize(R.styleable.KeyTextStyle_key_value_Size, 22);
        nameColor = a.getColor(R.styleable.KeyTextStyle_key_name_Color, Color.BLACK);
        valueColor = a.getColor(R.styleable.KeyTextStyle_key_value_Color, Color.BLACK);
        name = a.getString(R.styleable.KeyTextStyle_key_name);
        // getString gives null when the attribute is absent, and the empty-string fallback keeps
        // name.length() usable in initText.
        if (name == null) {
            name = "";
        }
        value = a.getString(R.styleable.KeyTextStyle_key_value);
        if (value == null) {
            value = "";
        }
        // Recycling here is fine because every value has already been copied into fields.
        a.recycle();
        initText();

    }

    public void setName(String name) {
        this.name=name;
        initText();
    }

    public void setValue(String value) {
        this.value=value;
        initText();
    }

    public void initText(){
        String all=name+value;

        SpannableStringBuilder spannable = new SpannableStringBuilder(all);
        CharacterStyle namecolorStyle = new ForegroundColorSpan(nameColor);
        CharacterStyle valuecolorStyle = new ForegroundColorSpan(valueColor);
        // Both spans split at name.length(); for example, name "Weight:" (7 chars) plus value
        // "60kg" gives a name span of 0–7 and a value span of 7–11.
        spannable.setSpan(namecolorStyle, 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(valuecolorStyle, name.length(), all.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);



        // The int constructor treats the size as pixels, which matches getDimensionPixelSize.
        CharacterStyle nameSizeSytle = new AbsoluteSizeSpan(nameSize);
        spannable.setSpan(nameSizeSytle, 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        CharacterStyle valueSizeSytle = new AbsoluteSizeSpan(valueSize);
        spannable.setSpan(valueSizeSytle, name.length(), all.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        setText(spannable);
    }










}
