/*
 * Checks MainActivity's tab shell: the four-tab indicator and its link to the ViewPager, and the
 * home tile and "type" extra that each select a page. It also checks that the home background
 * comes from Constant.random_numebr, and that destroying the screen before server replies arrive
 * throws nothing. KeyTextView is covered too; it joins its key_name and key_value attributes into
 * one text.
 */
package com.welmelin.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrilor.IconTabPageIndicator.tx.IconTabPageIndicator;
import com.torrilor.Weight.TextView.KeyTextView;
import com.welmelin.AppTest;
import com.welmelin.R;
import com.welmelin.constance.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTest {

    private static ViewPager pager(MainActivity activity) {
        return (ViewPager) activity.findViewById(R.id.viewpager);
    }

    @Test
    public void startsWithFourTabsAndTheIndicatorSwitchesPages() {
        MainActivity activity = start(MainActivity.class, null);
        ViewGroup indicator = (IconTabPageIndicator) activity.findViewById(R.id.indicator);
        assertEquals(4, indicator.getChildCount());
        String[] titles = {"首页", "预约", "邀请", "我的"};
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], text(indicator.getChildAt(i), com.torrilor.iconpagerindicator.R.id.tab_text));
        }
        assertEquals(0, pager(activity).getCurrentItem());
        // Tapping a tab moves the pager to it and moves the selected state from tab 0 to tab 3.
        indicator.getChildAt(3).performClick();
        assertEquals(3, pager(activity).getCurrentItem());
        assertEquals(true, indicator.getChildAt(3).isSelected());
        assertEquals(false, indicator.getChildAt(0).isSelected());
    }

    @Test
    public void theHomeFourthTileOpensTheManagersPage() {
        MainActivity activity = start(MainActivity.class, null);
        activity.findViewById(R.id.home_page_04).performClick();
        assertEquals(1, pager(activity).getCurrentItem());
    }

    @Test
    public void theHomePageKeepsItsChosenBackgroundWhenItIsBuiltAgain() {
        // Two separate builds must both use the mipmap named "background" plus
        // Constant.random_numebr, so the choice is held in Constant and not made again for each
        // screen.
        for (int i = 0; i < 2; i++) {
            MainActivity activity = start(MainActivity.class, null);
            int shown = shadowOf(activity.findViewById(R.id.home_page_05).getBackground()).getCreatedFromResId();
            assertEquals(activity.getResources().getIdentifier("background" + Constant.random_numebr, "mipmap", activity.getPackageName()), shown);
        }
    }

    @Test
    public void closingTheMainScreenBeforeItsRepliesArriveBreaksNothing() throws Exception {
        login();
        // The server answers only once it gets its store back, after the screen is gone.
        synchronized (server.store()) {
            // The screen is started with type 2 and taken all the way to destroyed while the lock
            // is held; settle then delivers the delayed replies to the dead screen, and the test
            // passes if none of them throws.
            Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("type", 2)).setup().pause().stop().destroy();
        }
        settle();
    }

    @Test
    public void typeTwoOpensTheInvitePage() {
        // Extra "type" 2 opens on page 2, the 邀请 tab.
        MainActivity activity = start(MainActivity.class, new Intent().putExtra("type", 2));
        assertEquals(2, pager(activity).getCurrentItem());
    }

    @Test
    public void keyTextViewShowsNameAndValueFromItsAttributes() {
        KeyTextView view = new KeyTextView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.key_name, "金额：").addAttribute(R.attr.key_value, "100").build());
        // The two attributes are joined with no separator, so "金额：" and "100" read "金额：100".
        assertEquals("金额：100", view.getText().toString());
    }
}
