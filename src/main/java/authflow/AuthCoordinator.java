/*
 * Allows at most one operation to be pending at a time and ends it at most once, either through a
 * delivered result or through a timeout that reports an error code. A caller gets an Operation
 * from start, arms its timer with scheduleTimeout, and later calls tryDeliver or failWith. The
 * first of these to run on the active operation clears pending, and every later one returns false.
 * Timers come from the injected schedule function, and the function it returns is invoked to
 * cancel them.
 */
package authflow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AuthCoordinator {
   @NotNull
   public final Function2<Long, Function0<Unit>, Function0<Unit>> schedule;
   @Nullable
   public AuthCoordinator.Operation pending;

   public AuthCoordinator(@NotNull Function2<? super Long, ? super Function0<Unit>, ? extends Function0<Unit>> schedule) {
      this.schedule = (Function2<Long, Function0<Unit>, Function0<Unit>>) (Function2) schedule;
   }

   @Nullable
   public final AuthCoordinator.Operation getPending() {
      return this.pending;
   }

   @Nullable
   public final AuthCoordinator.Operation start(@NotNull String name, @NotNull Function1<? super String, Unit> onError) {
      // Returns null instead of an Operation while another one is still pending, so a second
      // concurrent start is refused rather than replacing the first.
      if (this.pending != null) return null;
      AuthCoordinator.Operation operation = new AuthCoordinator.Operation(name, onError);
      this.pending = operation;
      return operation;
   }

   public final void fail(@NotNull String code) {
      AuthCoordinator.Operation operation = this.pending;
      if (operation != null) {
         operation.failWith(code);
      }
   }

   public final class Operation {
      @NotNull
      public final String name;
      @NotNull
      public final Function1<String, Unit> onError;
      public long generation;
      @Nullable
      public Function0<Unit> timeoutAction;

      public Operation(@NotNull String name, @NotNull Function1<? super String, Unit> onError) {
         this.name = name;
         this.onError = (Function1<String, Unit>) onError;
      }

      @NotNull
      public final String getName() {
         return this.name;
      }

      public final void scheduleTimeout(long timeoutMs) {
         this.cancelTimeout();
         if (this.isActive()) {
            // The timer captures the generation at scheduling time. Every cancelTimeout bumps it,
            // so a stale timer that fires later finds a mismatch and does nothing.
            final long expectedGeneration = this.generation;
            this.timeoutAction = AuthCoordinator.this.schedule.invoke(timeoutMs, () -> {
               // 期间若已取消或重新调度，generation 会变化，不再判定超时
               if (expectedGeneration == this.generation) {
                  this.failWith("SDK_CALLBACK_TIMEOUT");
               }
               return Unit.INSTANCE;
            });
         }
      }

      public final void cancelTimeout() {
         this.generation += 1L;
         Function0<Unit> action = this.timeoutAction;
         if (action != null) {
            action.invoke();
         }

         this.timeoutAction = null;
      }

      public final boolean isActive() {
         return AuthCoordinator.this.getPending() == this;
      }

      public final boolean tryDeliver(@NotNull Function0<Unit> deliver) {
         if (!this.isActive()) {
            return false;
         } else {
            this.cancelTimeout();
            // pending is cleared before deliver runs, so the delivery callback may call start
            // again and get a fresh Operation.
            AuthCoordinator.this.pending = null;
            deliver.invoke();
            return true;
         }
      }

      public final boolean failWith(@NotNull final String code) {
         return this.tryDeliver(() -> {
            this.onError.invoke(code);
            return Unit.INSTANCE;
         });
      }
   }
}
