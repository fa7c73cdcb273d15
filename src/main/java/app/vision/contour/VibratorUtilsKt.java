/*
 * Gives one short haptic pulse for a VibrationType. getVibrator looks up the device vibrator
 * through the service available on the running API level. vibrate returns without effect when no
 * vibrator is found or hasVibrator is false. Otherwise it plays a predefined effect on API 29 and
 * up, or a fixed-length pulse below that.
 */
package app.vision.contour;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;

import j20.l_2;

import kotlin.NoWhenBranchMatchedException;

import vibration.VibrationType;

public final class VibratorUtilsKt {
    public static final Vibrator getVibrator(Context context) {
        // On API 31 and up the default vibrator comes from the "vibrator_manager" service. A
        // missing or wrongly typed service yields null rather than an exception, in this branch
        // and in the older one.
        if (Build.VERSION.SDK_INT >= 31) {
            Object systemService = context.getSystemService("vibrator_manager");
            VibratorManager manager;
            if (systemService instanceof VibratorManager) {
                manager = (VibratorManager) systemService;
            } else {
                manager = null;
            }
            if (manager != null) {
                return manager.getDefaultVibrator();
            }
            return null;
        }
        Object systemService = context.getSystemService("vibrator");
        if (systemService instanceof Vibrator) {
            return (Vibrator) systemService;
        }
        return null;
    }

    public static final void vibrate(@l_2 Context context, @l_2 VibrationType type) {
        Vibrator vibrator = getVibrator(context);
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        int sdk = Build.VERSION.SDK_INT;
        // Predefined effects: 2 is EFFECT_TICK, 5 is EFFECT_HEAVY_CLICK
        int effect = 2;
        // Light keeps the initial 2 and Medium switches to 5. Any other constant throws
        // NoWhenBranchMatchedException before anything vibrates.
        if (sdk >= 29) {
            switch (type) {
                case Light:
                    break;
                case Medium:
                    effect = 5;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            vibrator.vibrate(VibrationEffect.createPredefined(effect));
            return;
        }
        // Below API 29 the older vibrate(long) call takes a length in milliseconds: 12 for Light
        // and 28 for Medium.
        long durationMs;
        switch (type) {
            case Light:
                durationMs = 12L;
                break;
            case Medium:
                durationMs = 28L;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        vibrator.vibrate(durationMs);
    }
}
