package com.brinenia.brnomhd;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.brinenia.brnomhd";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "direct";
    public static final String GITEA_REPO = "example-user/BrnoMHD-Social";
    public static final String GITEA_URL = "https://git.transit-app.example";
    public static final boolean PLAY_POLICY = false;
    public static final boolean SELF_UPDATE = true;
    public static final int VERSION_CODE = 67;
    public static final String VERSION_NAME = "2.7.0-beta.20";
}
