package icons;

import res.R;

/** Drawable ids of the overlay's icons, by style. */
public final class ScreenshotIcons {
    private ScreenshotIcons() {
    }

    public static final class Filled {
        public static final int WarningTriangle = R.drawable.ic_warning_triangle;

        private Filled() {
        }
    }
}
