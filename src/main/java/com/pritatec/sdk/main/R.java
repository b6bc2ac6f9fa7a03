package com.pritatec.sdk.main;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int ic_launcher_background = 2131099870;

        private drawable() {}
    }

    public static final class string {
        public static final int app_name = 2131558439;
        public static final int game_view_content_description = 2131558444;

        private string() {}
    }

    public static final class id {
        public static final int unitySurfaceView = 2131165528;

        private id() {}
    }

    public static final class mipmap {
        public static final int app_icon = 2131427328;
        public static final int app_icon_round = 2131427329;
        public static final int ic_launcher = 2131427330;
        public static final int ic_launcher_background = 2131427331;
        public static final int ic_launcher_foreground = 2131427332;
        public static final int ic_launcher_round = 2131427333;

        private mipmap() {}
    }

    public static final class color {
        public static final int ic_launcher_background = 2130968632;

        private color() {}
    }

    public static final class style {
        public static final int BaseUnityTheme = 2131624096;
        public static final int UnityThemeSelector = 2131624215;
        public static final int UnityThemeSelector_Translucent = 2131624216;

        private style() {}
    }
}
