/*
 * Adapts the SDK's pre-login listener to two Kotlin function callbacks. Success is forwarded
 * directly, and a failure result string is first turned into a PrefetchFailure.
 */
package authflow;

import com.mobile.auth.gatewayauth.PreLoginResultListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class PreLoginCallback implements PreLoginResultListener {
   @NotNull
   public final Function0<Unit> onSuccess;
   @NotNull
   public final Function1<PrefetchFailure, Unit> onFailure;

   public PreLoginCallback(@NotNull Function0<Unit> success, @NotNull Function1<? super PrefetchFailure, Unit> onFailure) {
      this.onSuccess = success;
      this.onFailure = (Function1<PrefetchFailure, Unit>) onFailure;
   }

   @Override
   public void onTokenFailed(@NotNull String vendorName, @NotNull String result) {
      // The raw result is parsed by PrefetchFailure's companion parse, which catches parse errors
      // and falls back to code UNKNOWN, so onFailure receives a value.
      this.onFailure.invoke(PrefetchFailure.instance.parse(result));
   }

   @Override
   public void onTokenSuccess(@NotNull String vendorName) {
      this.onSuccess.invoke();
   }
}
