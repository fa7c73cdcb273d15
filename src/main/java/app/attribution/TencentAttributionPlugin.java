/*
 * Bridges a Flutter method channel named "tencent_attribution_channel" to the GDTAction
 * attribution SDK. onAttachedToEngine registers a handler that routes each incoming call by its
 * method name to start, initialize, logAction or setUserUniqueId. Each of these checks its
 * arguments and answers the Dart side with true or a coded error. The static started flag is
 * shared by every instance: start and the first logAction set it, and logAppStart reports an app
 * start only after it is set. dispose detaches the handler so no further calls are delivered to
 * this instance.
 */
package app.attribution;

import android.app.Activity;
import androidx.compose.runtime.internal.StabilityInferred;

import com.qq.gdt.action.ActionUtils;
import com.qq.gdt.action.ChannelType;
import com.qq.gdt.action.GDTAction;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.Result;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

@StabilityInferred(
 parameters = 0
)
public final class TencentAttributionPlugin {
   /**
    * Static and volatile so every instance and thread sees one value; it is set only after
    * GDTAction.start() returns without throwing.
    */
   public static volatile boolean started;
   @NotNull
   public final Activity activity;
   @Nullable
   public MethodChannel channel;
   @NotNull
   public static final TencentAttributionPlugin.Companion Companion = new TencentAttributionPlugin.Companion(null);
   public static final int MAX_ARGS = 8;

   public TencentAttributionPlugin(@NotNull Activity activity) {
      this.activity = activity;
   }

   /**
    * A null method name, or any name other than the four handled here, is answered with
    * notImplemented.
    */
   public static final void onMethodCall(TencentAttributionPlugin plugin, MethodCall call, Result result) {
      String method = call.method;
      if (method != null) {
         switch(method) {
         case "start":
            plugin.start(result);
            return;
         case "initialize":
            plugin.initialize(call, result);
            return;
         case "logAction":
            plugin.logAction(call, result);
            return;
         case "setUserUniqueId":
            plugin.setUserUniqueId(call, result);
            return;
         default:
            break;
         }
      }

      result.notImplemented();
   }

   /**
    * The handler is cleared before the reference is dropped so the engine stops delivering calls
    * here; a second call is harmless because a null channel is skipped.
    */
   public final void dispose() {
      MethodChannel channel = this.channel;
      if (channel != null) {
         channel.setMethodCallHandler(null);
      }

      this.channel = null;
   }

   /**
    * Requires non-blank actionSetId and secretKey. channelId is optional and trimmed, so "  42 "
    * becomes "42", and a whitespace-only value becomes empty and falls back to the two-argument
    * init.
    */
   public final void initialize(MethodCall call, Result result) {
      String actionSetId = (String)call.argument("actionSetId");
      String secretKey = (String)call.argument("secretKey");
      String channelIdArgument = (String)call.argument("channelId");
      String channelId = channelIdArgument != null ? StringsKt.trim(channelIdArgument).toString() : null;
      if (actionSetId != null && !StringsKt.isBlank(actionSetId) && secretKey != null && !StringsKt.isBlank(secretKey)) {
         try {
            // Auto start is disabled here, so within this class the SDK is started only through
            // start() or the first logAction.
            GDTAction.setAnidEnable(false);
            GDTAction.setAutoStartEnable(false);
            // Only a non-empty channel id selects the overload that also passes CHANNEL_TENCENT
            // and the id.
            if (channelId != null && channelId.length() != 0) {
               GDTAction.init(this.activity.getApplicationContext(), actionSetId, secretKey, ChannelType.CHANNEL_TENCENT, channelId);
            } else {
               GDTAction.init(this.activity.getApplicationContext(), actionSetId, secretKey);
            }

            result.success(true);
         } catch (Exception e) {
            // SDK exceptions are reported to Dart as INIT_FAILED with their message instead of
            // being thrown out of the handler.
            result.error("INIT_FAILED", e.getMessage(), null);
         }

      } else {
         result.error("INVALID_ARGUMENT", "actionSetId/secretKey is required", null);
      }
   }

   /**
    * Rejects a missing or blank actionName and treats missing params as an empty map. PURCHASE is
    * mapped field by field onto ActionUtils.onPurchase; any other name goes to
    * GDTAction.logAction, with or without a JSON payload.
    */
   public final void logAction(MethodCall call, Result result) {
      String actionName = (String)call.argument("actionName");
      if (actionName != null && !StringsKt.isBlank(actionName)) {
         Map params = (Map)call.argument("params");
         if (params == null) {
            params = MapsKt.emptyMap();
         }

         try {
            // Starts the SDK lazily on the first logged action. A failed start is swallowed, so
            // the action is still attempted and the next call tries to start again.
            if (!started) {
               try {
                  GDTAction.start();
                  started = true;
               } catch (Exception ignored) {
               }
            }

            if (Intrinsics.areEqual(actionName, "PURCHASE")) {
               // Each purchase field is read from its primary key, then its alternative keys, then a default
               Object value = params.get("type");
               // A value of the wrong type counts as absent, so {"type": 5, "contentType": "vip"}
               // yields "vip".
               if (!(value instanceof String)) {
                  value = null;
               }

               String type = (String)value;
               if (type == null) {
                  value = params.get("contentType");
                  if (!(value instanceof String)) {
                     value = null;
                  }

                  type = (String)value;
                  if (type == null) {
                     type = "default";
                  }
               }

               value = params.get("name");
               if (!(value instanceof String)) {
                  value = null;
               }

               String contentName = (String)value;
               if (contentName == null) {
                  value = params.get("contentName");
                  if (!(value instanceof String)) {
                     value = null;
                  }

                  contentName = (String)value;
                  if (contentName == null) {
                     contentName = "";
                  }
               }

               value = params.get("id");
               if (!(value instanceof String)) {
                  value = null;
               }

               String contentId = (String)value;
               if (contentId == null) {
                  value = params.get("contentId");
                  if (!(value instanceof String)) {
                     value = null;
                  }

                  contentId = (String)value;
                  if (contentId == null) {
                     contentId = "";
                  }
               }

               // Numbers are narrowed with intValue, so 2.7 becomes 2, and a Long outside int
               // range wraps. Without either key the count is 1.
               value = params.get("number");
               if (!(value instanceof Number)) {
                  value = null;
               }

               Number number = (Number)value;
               int count;
               if (number != null) {
                  count = number.intValue();
               } else {
                  value = params.get("contentNumber");
                  if (!(value instanceof Number)) {
                     value = null;
                  }

                  number = (Number)value;
                  if (number != null) {
                     count = number.intValue();
                  } else {
                     count = 1;
                  }
               }

               // Three keys are tried in order, channel, paymentChannel, then paymentType, before
               // falling back to "default".
               value = params.get("channel");
               if (!(value instanceof String)) {
                  value = null;
               }

               String paymentChannel = (String)value;
               if (paymentChannel == null) {
                  value = params.get("paymentChannel");
                  if (!(value instanceof String)) {
                     value = null;
                  }

                  paymentChannel = (String)value;
                  if (paymentChannel == null) {
                     value = params.get("paymentType");
                     if (!(value instanceof String)) {
                        value = null;
                     }

                     paymentChannel = (String)value;
                     if (paymentChannel == null) {
                        paymentChannel = "default";
                     }
                  }
               }

               // The currency defaults to "CNY" when neither key holds a string.
               value = params.get("currency");
               if (!(value instanceof String)) {
                  value = null;
               }

               String currency = (String)value;
               if (currency == null) {
                  value = params.get("realCurrency");
                  if (!(value instanceof String)) {
                     value = null;
                  }

                  currency = (String)value;
                  if (currency == null) {
                     currency = "CNY";
                  }
               }

               // The amount tries value, currencyAmount, pay_amount, then amount, each narrowed
               // with intValue. For example, {"pay_amount": 19.9} gives 19, and no number under
               // any of the four keys gives 0.
               value = params.get("value");
               if (!(value instanceof Number)) {
                  value = null;
               }

               number = (Number)value;
               int amount;
               if (number != null) {
                  amount = number.intValue();
               } else {
                  value = params.get("currencyAmount");
                  if (!(value instanceof Number)) {
                     value = null;
                  }

                  number = (Number)value;
                  if (number != null) {
                     amount = number.intValue();
                  } else {
                     value = params.get("pay_amount");
                     if (!(value instanceof Number)) {
                        value = null;
                     }

                     number = (Number)value;
                     Integer payAmount;
                     if (number != null) {
                        payAmount = number.intValue();
                     } else {
                        payAmount = null;
                     }

                     if (payAmount == null) {
                        value = params.get("amount");
                        if (!(value instanceof Number)) {
                           value = null;
                        }

                        number = (Number)value;
                        if (number != null) {
                           payAmount = number.intValue();
                        } else {
                           payAmount = null;
                        }

                        if (payAmount == null) {
                           amount = 0;
                        } else {
                           amount = payAmount;
                        }
                     } else {
                        amount = payAmount;
                     }
                  }
               }

               // Only an actual Boolean is used; a missing or non-Boolean success counts as true.
               value = params.get("success");
               if (!(value instanceof Boolean)) {
                  value = null;
               }

               Boolean successFlag = (Boolean)value;
               boolean success = successFlag != null ? successFlag : true;

               ActionUtils.onPurchase(type, contentName, contentId, count, paymentChannel, currency, amount, success);
               result.success(true);
               // Returning here keeps a purchase from also being sent through the generic
               // logAction below.
               return;
            }

            // An empty map logs the bare action name instead of an empty JSON object.
            if (params.isEmpty()) {
               GDTAction.logAction(actionName);
            } else {
               JSONObject json = new JSONObject();
               Iterator iterator = params.entrySet().iterator();

               while(iterator.hasNext()) {
                  Entry entry = (Entry)iterator.next();
                  // Each key is cast to String. A non-String key, or a value JSONObject rejects,
                  // throws, and like any exception in this block it is answered as LOG_FAILED.
                  json.put((String)entry.getKey(), entry.getValue());
               }

               GDTAction.logAction(actionName, json);
            }

            result.success(true);
         } catch (Exception e) {
            result.error("LOG_FAILED", e.getMessage(), null);
         }

      } else {
         result.error("INVALID_ARGUMENT", "actionName is required", null);
      }
   }

   public final void setUserUniqueId(MethodCall call, Result result) {
      // A missing or blank id is rejected with INVALID_ARGUMENT before the SDK is called.
      String userUniqueId = (String)call.argument("userUniqueId");
      if (userUniqueId != null && !StringsKt.isBlank(userUniqueId)) {
         try {
            GDTAction.setUserUniqueId(userUniqueId);
            result.success(true);
         } catch (Exception e) {
            result.error("SET_USER_UNIQUE_ID_FAILED", e.getMessage(), null);
         }

      } else {
         result.error("INVALID_ARGUMENT", "userUniqueId is required", null);
      }
   }

   /**
    * Explicit start from Dart. Unlike the lazy start in logAction, a failure here is reported as
    * START_FAILED, and started is left unchanged.
    */
   public final void start(Result result) {
      try {
         GDTAction.start();
         started = true;
         result.success(true);
      } catch (Exception e) {
         result.error("START_FAILED", e.getMessage(), null);
      }

   }

   /**
    * A non-blank openUrl is attached under "open_url"; otherwise START_APP is logged with no
    * payload.
    */
   public final void logStartApp(String openUrl) throws JSONException {
      if (openUrl != null && !StringsKt.isBlank(openUrl)) {
         JSONObject json = new JSONObject();
         json.put("open_url", openUrl);
         GDTAction.logAction("START_APP", json);
      } else {
         GDTAction.logAction("START_APP");
      }

   }

   // Only reports the app start once the SDK has been started
   public final void logAppStart(@Nullable String openUrl) {
      // Any exception from building or logging the event is swallowed, so the caller is never
      // interrupted.
      if (started) {
         try {
            this.logStartApp(openUrl);
         } catch (Exception ignored) {
         }

      }
   }

   /**
    * The lambda hands this instance to the static dispatcher, so calls on the channel are served
    * by the plugin that registered the handler.
    */
   public final void onAttachedToEngine(@NotNull FlutterEngine flutterEngine) {
      MethodChannel channel = new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "tencent_attribution_channel");
      channel.setMethodCallHandler((call, result) -> onMethodCall(this, call, result));
      this.channel = channel;
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
