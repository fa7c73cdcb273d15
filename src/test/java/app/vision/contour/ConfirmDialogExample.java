/*
 * Shows the confirm dialog inside a Robolectric activity and prints what the window holds at each
 * stage. A `MutableState<Boolean>` drives whether the dialog is shown. The result callback sets
 * that state back to false, as a real caller would. The loop sets it to true before each answer,
 * so the dialog reopens. It is answered three ways in turn: its confirm text, its cancel text,
 * then the activity's back dispatcher. `main` runs the nested `Run` class through JUnitCore, so
 * the same code works as a plain program.
 */
package app.vision.contour;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * README example: the confirm dialog that nothing in the app shows yet, shown in an activity the way a
 * caller would (visible while a question is open, hidden once it answers), answered by its confirm
 * button, its cancel button and Back. Run under Robolectric outside surefire.
 */
public final class ConfirmDialogExample {
    /**
     * Runs `Run` in Robolectric's sandbox via JUnitCore, prints each failure's trace and exits
     * with 0 only when every test passed.
     */
    public static void main(String[] args) {
        org.junit.runner.Result r = new JUnitCore().run(Run.class);
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Run {
        private final OverlayTouch touch = OverlayTouch.INSTANCE;

        @Test
        public void run() {
            // Called before `setContent`, so the recomposer created for the activity's window
            // comes from the factory it installs, and looping animations cancel instead of keeping
            // `idle` busy.
            OverlayTouch.endInfiniteAnimations();
            try {
                // Only a `NullPointerException` is caught. A constructor that accepts the null
                // title prints nothing, and any other exception fails the run.
                new NativeConfirmDialogOptions(null, "no title", "OK", "Cancel", ConfirmButtonStyle.DEFAULT, true, true);
            } catch (NullPointerException e) {
                System.out.println("options without a title refused: " + e.getMessage());
            }
            NativeConfirmDialogOptions options = new NativeConfirmDialogOptions("Delete this chat?",
                    "The 12 replies suggested for \"Weekend plans\" will be gone.", "Delete", "Keep it",
                    ConfirmButtonStyle.DESTRUCTIVE, false, true);
            // Starts false, so the first composition shows no dialog. Under structural equality,
            // writing the value it already holds schedules no recomposition.
            MutableState<Boolean> visible = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
            ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
            ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
                // Passing `visible.getValue()` makes each answer's `setValue(false)` recompose the
                // dialog away.
                NativeConfirmDialogKt.NativeConfirmDialog(visible.getValue(), options, result -> {
                    System.out.println("  result: " + result);
                    visible.setValue(false);
                    return Unit.INSTANCE;
                }, composer, 0);
                return Unit.INSTANCE;
            });
            // Six 50 ms steps plus a final idle, so the hidden state is settled before the texts
            // are read.
            touch.idle(300);
            System.out.println("hidden, the window shows: " + touch.texts());

            // "Back" is a marker for the dispatcher branch, not a button label, so it is checked
            // before any press.
            for (String answer : new String[] {options.getConfirmText(), options.getCancelText(), "Back"}) {
                visible.setValue(true);
                touch.idle(300);
                System.out.println("shown, the dialog shows: " + touch.texts());
                System.out.println("answer: " + answer);
                // Goes through `OnBackPressedDispatcher`, the path a system Back takes, rather
                // than a touch.
                if (answer.equals("Back")) activity.getOnBackPressedDispatcher().onBackPressed();
                else touch.press(answer, 50);
                // Lets the callback's state change recompose before the next round sets `visible`
                // to true again.
                touch.idle(300);
            }
            // Read after the third answer's callback has hidden the dialog.
            System.out.println("after the answers the window shows: " + touch.texts());
        }
    }
}
