// Stand-in for the Umeng analytics SDK's MobclickAgent (see stubs/java/com/umeng/commonsdk/UMConfigure.java):
// no analytics service here, it only keeps the page collection mode that the app sets.
package com.umeng.analytics;

public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL }

    private static PageMode pageMode = PageMode.AUTO;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
