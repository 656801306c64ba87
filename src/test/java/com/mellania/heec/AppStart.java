package com.mellania.heec;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mellania.heec.ui.page.menu.MenuActivity;
import com.mellania.heec.ui.page.menu.home.HomeFragment;
import com.mellania.heec.ui.page.splash.SplashActivity;
import com.mellania.heec.view.bottombar.BottomBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Starts the app (not a test: surefire's default patterns skip it):
 * {@code mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false}.
 * The replacement API server runs on 127.0.0.1 (AppTestCase); the launcher SplashActivity runs in
 * Robolectric, its consent is confirmed, and what MenuActivity's home tab and bottom bar show is printed.
 */
public class AppStart extends AppTestCase {

    @Test
    public void start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        MenuActivity menu = next(splash, MenuActivity.class);
        HomeFragment home = (HomeFragment) menu.getSupportFragmentManager().findFragmentByTag("HOME");
        waitFor(() -> home.binding.tvExpoTitle.length() > 0);
        settle();

        StringBuilder out = new StringBuilder("\n==== HEEC main screen (API server " + System.getProperty("heec.api.url") + ") ====\n");
        texts(home.getView(), out);
        out.append("---- bottom bar:");
        BottomBar bar = menu.findViewById(R.id.bottom_navigation);
        for (int i = 0; i < bar.getChildCount(); i++) {
            out.append(i == 0 ? " [" : " | ").append(((TextView) bar.getItem(i).findViewById(R.id.smallLabel)).getText());
            out.append(i == 0 ? "]" : "");
            out.append(bar.getItem(i).findViewById(R.id.icon_live).isShown() ? " (live)" : "");
        }
        System.out.println(out.append("\n"));
    }

    /** The texts of the shown TextViews under view, one a line, in layout order. */
    private static void texts(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            out.append(((TextView) view).getText().toString().replace('\n', ' ')).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
