package authflow;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * AuthCoordinator's schedule on the main thread: runs the action after the delay; the returned
 * function cancels it.
 */
public final class MainHandlerSchedule implements Function2<Long, Function0<Unit>, Function0<Unit>> {
   private final Handler handler = new Handler(Looper.getMainLooper());

   @Override
   public Function0<Unit> invoke(Long delayMs, Function0<Unit> action) {
      Runnable runnable = action::invoke;
      this.handler.postDelayed(runnable, delayMs);
      return () -> {
         this.handler.removeCallbacks(runnable);
         return Unit.INSTANCE;
      };
   }
}
