/*
 * Opens LoginActivity from any Context with a plain Intent that carries no extras.
 */
package com.mellania.heec.ui.page.menu.mine.login;

import android.content.Context;
import android.content.Intent;

public class LoginIntercept {
    public static void startAction(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }
}
