/*
 * Declares an empty support-library Fragment with no view or behaviour of its own.
 */
package com.elbebex.module.chat.fragment;

import android.support.v4.app.Fragment;

public class HelloFragment extends Fragment {
}
