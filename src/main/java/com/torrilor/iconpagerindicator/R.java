package com.torrilor.iconpagerindicator;

public final class R {

    public static final class styleable {
        public static final int TabView_iconHeight = 2;
        public static final int TabView_iconPadding = 3;
        public static final int TabView_iconWidth = 1;
        public static final int TabView_tabView = 0;
        public static final int TabView_xml_xml_iconHeight = 1;
        public static final int TabView_xml_xml_iconWidth = 0;
        public static final int[] TabView = {
                    2130772317,
                    2130772318,
                    2130772319,
                    2130772320
                };
        public static final int[] TabView_xml = {
                    2130772321,
                    2130772322
                };
    };

    public static final class style {
        public static final int AppBaseTheme = 2131361804;
        public static final int TabView = 2131361991;
        public static final int Theme_IndicatorDefault = 2131362060;
    }

    public static final class layout {
        public static final int activity_main = 2130968614;
        public static final int frag1 = 2130968675;
        public static final int frag2 = 2130968676;
        public static final int tab_view = 2130968771;
    }

    public static final class id {
        public static final int bt5 = 2131558830;
        public static final int bt6 = 2131558831;
        public static final int bt7 = 2131558832;
        public static final int tab_image = 2131559039;
        public static final int tab_text = 2131559040;
        public static final int viewpager = 2131558622;
    }

    public static final class drawable {
        public static final int ic_launcher = 2130837620;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131296279;
        public static final int activity_vertical_margin = 2131296336;
    }

    public static final class color {
        public static final int tab_text_normal = 2131493144;
        public static final int tab_text_selected = 2131493145;
        public static final int tab_text_selector = 2131493195;
    }

    public static final class attr {
        public static final int iconHeight = 2130772319;
        public static final int iconPadding = 2130772320;
        public static final int iconWidth = 2130772318;
        public static final int tabView = 2130772317;
        public static final int xml_iconHeight = 2130772322;
        public static final int xml_iconWidth = 2130772321;
    }
}
