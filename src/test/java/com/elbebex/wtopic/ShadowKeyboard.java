package com.elbebex.wtopic;

import android.graphics.Rect;
import android.view.InsetsController;
import android.view.InsetsSource;
import android.view.InsetsState;
import android.view.View;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Filter;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * Robolectric host piece for StartApp: the phone's soft keyboard. While the input method shows it (Robolectric's
 * InputMethodManager: a tap on a text field, {@code showSoftInput}; hidden by {@code hideSoftInputFromWindow}), the
 * insets each window gets (also those the window manager hands it when it lays the window out again) hold it as the
 * IME at the bottom of the screen, {@link #HEIGHT_DP} tall, so the window's visible display frame loses it
 * ({@link WindowFrame}) and an adjustResize window shrinks above it, as on a phone.
 */
@Implements(InsetsController.class)
public class ShadowKeyboard {
    /** The keyboard's height with its suggestion strip: a phone's keyboard is sized in dp, not by the screen. */
    static final int HEIGHT_DP = 280;

    @RealObject
    private InsetsController controller;

    /** Whether the input method shows the keyboard. */
    static boolean shown() {
        InputMethodManager imm = RuntimeEnvironment.getApplication().getSystemService(InputMethodManager.class);
        return ((ShadowInputMethodManager) Shadow.extract(imm)).isSoftInputVisible();
    }

    /** The window's insets take the keyboard as it is now, and the window is laid out again when they changed. */
    static void update(View window) {
        if (window.getViewRootImpl() != null) {
            InsetsController c = window.getViewRootImpl().getInsetsController();
            c.onStateChanged(new InsetsState(c.getState(), true));
        }
    }

    @Implementation
    protected boolean onStateChanged(InsetsState state) {
        Rect screen = state.getDisplayFrame();
        int height = (int) (HEIGHT_DP * RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density);
        state.getOrCreateSource(InsetsSource.ID_IME, WindowInsets.Type.ime())
                .setFrame(screen.left, screen.bottom - height, screen.right, screen.bottom)
                .setVisible(shown());
        return reflector(Controller.class, controller).onStateChanged(state);
    }

    /**
     * A view's {@code getWindowVisibleDisplayFrame} as on the phone: the framework's own method runs (its window's
     * display frame less the window's visible insets, a shown keyboard among them), where Robolectric's ShadowView
     * gives the whole display.
     */
    @Implements(View.class)
    public static class WindowFrame extends ShadowView {
        /**
         * Runs before the framework's method and has nothing to add; being static, it takes every kind of view (an
         * instance method would take only the views whose shadow is this class).
         */
        @Filter(methodName = "getWindowVisibleDisplayFrame")
        protected static void visibleDisplayFrame(Rect outRect) {
        }
    }

    @ForType(InsetsController.class)
    interface Controller {
        @Direct
        boolean onStateChanged(InsetsState state);
    }
}
