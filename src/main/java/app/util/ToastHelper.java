/*
 * Builds and shows a short toast with a custom pill-shaped view: dark text on a translucent white
 * rounded background with a faint black border, placed bottom-center and raised by a dp offset
 * converted to pixels.
 */
package app.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public final class ToastHelper {

    public static final ToastHelper instance = new ToastHelper();

    public final void show(Context context, String message, int bottomOffsetDp) {
        float density = context.getResources().getDisplayMetrics().density;

        GradientDrawable bg = new GradientDrawable();
        // Background: white with roughly 0.95 alpha
        int backgroundColor = Color.argb(242, 255, 255, 255);
        bg.setColor(backgroundColor);
        // A 999 dp radius exceeds any label height, so both ends round fully into a pill.
        bg.setCornerRadius(scale(density, 999));
        // Stroke: black with roughly 0.1 alpha
        bg.setStroke(1, Color.argb(26, 0, 0, 0));

        TextView label = new TextView(context);
        label.setText(message);
        label.setTextColor(Color.argb(217, 0, 0, 0));
        label.setTextSize(14f);
        int horizontalPadding = scale(density, 14);
        int verticalPadding = scale(density, 10);
        label.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        label.setBackground(bg);

        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.addView(label);

        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(container);
        // The y offset is measured up from the bottom edge, e.g. 80 dp at density 2.75 gives 220
        // px.
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, scale(density, bottomOffsetDp));
        toast.show();
    }

    /**
     * Multiplies by density and truncates toward zero, e.g. 10 dp at density 2.625 is 26.25,
     * giving 26.
     */
    public static int scale(float density, int dp) {
        return (int) (dp * density);
    }
}
