// Stand-in for com.trello.rxlifecycle.components.support.RxFragmentActivity (rxlifecycle 1.x,
// built on the pre-AndroidX support library and RxJava 1): the code uses only the class itself, so
// it is a plain androidx FragmentActivity.
package com.trello.rxlifecycle.components.support;

import androidx.fragment.app.FragmentActivity;

public class RxFragmentActivity extends FragmentActivity {
}
