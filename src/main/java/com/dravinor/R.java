package com.dravinor;

public final class R {
    public static final class attr {
        public static final int adSize = 0x7f010000;
        public static final int adUnitId = 0x7f010001;
    }
    public static final class drawable {
        public static final int bg = 0x7f020000;
        public static final int ic_tab_current = 0x7f020001;
        public static final int ic_tab_movie = 0x7f020002;
        public static final int ic_tab_ova = 0x7f020003;
        public static final int ic_tab_tv = 0x7f020004;
        public static final int icon = 0x7f020005;
        public static final int icon_long_off = 0x7f020006;
        public static final int icon_long_on = 0x7f020007;
        public static final int icon_movie_off = 0x7f020008;
        public static final int icon_movie_on = 0x7f020009;
        public static final int icon_new_off = 0x7f02000a;
        public static final int icon_new_on = 0x7f02000b;
        public static final int icon_ova_off = 0x7f02000c;
        public static final int icon_ova_on = 0x7f02000d;
        public static final int logo = 0x7f02000e;
    }
    public static final class id {
        public static final int BANNER = 0x7f050000;
        public static final int ButtonS1 = 0x7f050014;
        public static final int ButtonS2 = 0x7f050015;
        public static final int ButtonS3 = 0x7f050016;
        public static final int ButtonS4 = 0x7f050017;
        public static final int IAB_BANNER = 0x7f050002;
        public static final int IAB_LEADERBOARD = 0x7f050003;
        public static final int IAB_MRECT = 0x7f050001;
        public static final int LinearLayout01 = 0x7f05001b;
        public static final int VideoView = 0x7f05001c;
        public static final int add = 0x7f050019;
        public static final int adView = 0x7f050007;
        public static final int descText = 0x7f050010;
        public static final int detailsDayTxt = 0x7f05000d;
        public static final int detailsImageView = 0x7f05000c;
        public static final int detailsNameJP = 0x7f05000b;
        public static final int detailsNameTC = 0x7f05000a;
        public static final int detailsStartDate = 0x7f05000e;
        public static final int detailsVideo = 0x7f05000f;
        public static final int icon = 0x7f050004;
        public static final int imageView = 0x7f050013;
        public static final int linearLayout1 = 0x7f050009;
        public static final int linearLayoutSA = 0x7f050012;
        public static final int nameJP = 0x7f050006;
        public static final int nameTC = 0x7f050005;
        public static final int scrollView1 = 0x7f050008;
        public static final int scrollViewSA = 0x7f050011;
        public static final int tableView = 0x7f050018;
        public static final int tv01 = 0x7f05001a;
        public static final int webView = 0x7f05001d;
    }
    public static final class layout {
        public static final int animerow = 0x7f030000;
        public static final int detailsview = 0x7f030001;
        public static final int main = 0x7f030002;
        public static final int seasonview = 0x7f030003;
        public static final int tableview = 0x7f030004;
        public static final int video = 0x7f030005;
        public static final int youtubewebview = 0x7f030006;
    }
    public static final class string {
        public static final int app_name = 0x7f060001;
        public static final int hello = 0x7f060000;
        public static final int season1 = 0x7f060002;
        public static final int season2 = 0x7f060003;
        public static final int season3 = 0x7f060004;
        public static final int season4 = 0x7f060005;
    }
    public static final class styleable {
        public static final int[] com_google_ads_AdView = { 0x7f010000, 0x7f010001 };
        public static final int com_google_ads_AdView_adSize = 0;
        public static final int com_google_ads_AdView_adUnitId = 1;
    }
    public static final class xml {
        public static final int anime = 0x7f040000;
        public static final int version = 0x7f040001;
    }
}
