/*
 * Builds a filter bar in code: a row of equal-width tabs, a one-pixel divider, then a frame that
 * stacks the content, a grey mask and the popup views in that order. Tabs and popups are matched
 * by index, and current records which pair is open. setDropDownMenu must run before any tab click,
 * since switchMenu and closeMenu use the views it creates, and switchMenu keeps at most one popup
 * open at a time.
 */
package com.welmelin.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmelin.utils.OrderUtil;

import java.util.List;

/**
 * 下拉筛选菜单：上面一排tab，点tab在内容上方弹出对应的选择view，再点一次或点遮罩关闭
 */
public class DropDownMenu extends LinearLayout {

    private static final int TEXT_NORMAL = Color.parseColor("#333333");
    private static final int TEXT_SELECTED = Color.parseColor("#ff9900");

    /**
     * One TextView per tab; closeMenu, switchMenu and setTabText cast its children by index.
     */
    private LinearLayout tabMenuView;
    private FrameLayout containerView;
    private FrameLayout popupMenuViews;
    private View maskView;
    /** 当前打开的tab，-1为都没打开 */
    private int current = -1;

    public DropDownMenu(Context context) {
        super(context);
        init(context);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        tabMenuView = new LinearLayout(context);
        tabMenuView.setOrientation(HORIZONTAL);
        tabMenuView.setBackgroundColor(Color.WHITE);
        addView(tabMenuView, new LayoutParams(LayoutParams.MATCH_PARENT, OrderUtil.getInstance().dip2px(context, 40)));

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#dddddd"));
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 1));

        containerView = new FrameLayout(context);
        addView(containerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * @param tabTexts   tab文字
     * @param popupViews 每个tab弹出的view，顺序与tabTexts一致
     * @param contentView tab下面的内容
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        for (int i = 0; i < tabTexts.size(); i++) {
            // A final copy of i for the click listener, which runs long after the loop has ended.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(tabTexts.get(i));
            tab.setTextSize(14f);
            tab.setTextColor(TEXT_NORMAL);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    switchMenu(position);
                }
            });
            // Width 0 with weight 1 makes the tabs share the row equally; four tabs each get a
            // quarter.
            tabMenuView.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // The content is added first, so the mask and popups added after it are drawn on top.
        containerView.addView(contentView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        maskView = new View(getContext());
        // Half-transparent grey that dims the content while a popup is open; a tap on it closes
        // the popup.
        maskView.setBackgroundColor(0x88888888);
        maskView.setVisibility(GONE);
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        containerView.addView(maskView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        popupMenuViews = new FrameLayout(getContext());
        popupMenuViews.setVisibility(GONE);
        // Every popup starts hidden with a white background; popupViews needs an entry for each
        // tab index, because switchMenu looks popups up by the tab's position.
        for (View view : popupViews) {
            view.setBackgroundColor(Color.WHITE);
            view.setVisibility(GONE);
            popupMenuViews.addView(view, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        containerView.addView(popupMenuViews, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** 改当前打开的tab的文字 */
    public void setTabText(String text) {
        if (current != -1) {
            ((TextView) tabMenuView.getChildAt(current)).setText(text);
        }
    }

    public void closeMenu() {
        // Resets the open tab's colour, hides its popup, the popup frame and the mask, then marks
        // no tab open; with none open it does nothing.
        if (current != -1) {
            ((TextView) tabMenuView.getChildAt(current)).setTextColor(TEXT_NORMAL);
            popupMenuViews.getChildAt(current).setVisibility(GONE);
            popupMenuViews.setVisibility(GONE);
            maskView.setVisibility(GONE);
            current = -1;
        }
    }

    private void switchMenu(int position) {
        if (current == position) {
            closeMenu();
            return;
        }
        // Closing first hides the previous tab's popup, so moving from tab 0 to tab 2 leaves only
        // popup 2 showing.
        closeMenu();
        current = position;
        ((TextView) tabMenuView.getChildAt(position)).setTextColor(TEXT_SELECTED);
        popupMenuViews.getChildAt(position).setVisibility(VISIBLE);
        popupMenuViews.setVisibility(VISIBLE);
        maskView.setVisibility(VISIBLE);
    }
}
