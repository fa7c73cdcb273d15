/*
 * Value type that pairs a six-digit SDK error code with an optional carrier error code, plus a
 * parser that extracts both from a JSON failure payload. Equality, hashing and copy work on the
 * two fields only. The parser reads the top-level code and a nested carrier failure object, which
 * may arrive either as a JSON object or as a string holding JSON. It substitutes UNKNOWN rather
 * than failing on bad input.
 */
package authflow;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.sequences.SequencesKt;
import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import org.json.JSONObject;

import java.util.Objects;

public final class PrefetchFailure {
   @NotNull
   public final String sdkCode;
   @Nullable
   public final String carrierCode;
   /**
    * Shared parser instance; callers reach parse through it.
    */
   @NotNull
   public static final PrefetchFailure.Companion instance = new PrefetchFailure.Companion((DefaultConstructorMarker) null);

   public PrefetchFailure(@NotNull String sdkCode, @Nullable String carrierCode) {
      this.sdkCode = sdkCode;
      this.carrierCode = carrierCode;
   }

   @NotNull
   public final String getSdkCode() {
      return this.sdkCode;
   }

   @Nullable
   public final String getCarrierCode() {
      return this.carrierCode;
   }

   @NotNull
   public final String component1() {
      return this.sdkCode;
   }

   @Nullable
   public final String component2() {
      return this.carrierCode;
   }

   @NotNull
   public final PrefetchFailure copy(@NotNull String sdkCode, @Nullable String carrierCode) {
      return new PrefetchFailure(sdkCode, carrierCode);
   }

   // 默认参数版 copy：mask 中置位的参数沿用原对象的值
   public static PrefetchFailure copy$default(PrefetchFailure failure, String sdkCode, String carrierCode, int mask, Object unused) {
      // Bit 1 keeps the original sdkCode and bit 2 keeps the original carrierCode. With mask 2,
      // copy$default(f, "123456", x, 2, null) yields sdkCode 123456 and f's carrierCode.
      if ((mask & 1) != 0) {
         sdkCode = failure.sdkCode;
      }

      if ((mask & 2) != 0) {
         carrierCode = failure.carrierCode;
      }

      return failure.copy(sdkCode, carrierCode);
   }

   @Override
   @NotNull
   public String toString() {
      return "CarrierPrefetchFailure(sdkCode=" + this.sdkCode + ", carrierCode=" + this.carrierCode + ")";
   }

   @Override
   public int hashCode() {
      int result = this.sdkCode.hashCode();
      String code = this.carrierCode;
      int codeHash;
      if (code == null) {
         codeHash = 0;
      } else {
         codeHash = code.hashCode();
      }

      // A null carrierCode hashes as 0, which matches equals treating two null carrier codes as
      // equal.
      return result * 31 + codeHash;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PrefetchFailure)) {
         return false;
      } else {
         PrefetchFailure failure = (PrefetchFailure) other;
         if (!Objects.equals(this.sdkCode, failure.sdkCode)) {
            return false;
         } else {
            return Objects.equals(this.carrierCode, failure.carrierCode);
         }
      }
   }

   public static final class Companion {
      public Companion() {
      }

      @NotNull
      public final PrefetchFailure parse(@NotNull String payload) {
         PrefetchFailure failure;
         try {
            JSONObject json = new JSONObject(payload);
            String code = json.optString("code");
            // matches requires the whole string to be six digits: 123456 is kept, while 12345 or
            // 1234567 becomes UNKNOWN, as does a missing code.
            String sdkCode = new Regex("[0-9]{6}").matches(code) ? code : null;
            if (sdkCode == null) {
               sdkCode = "UNKNOWN";
            }

            Object carrierFailed = json.opt("carrierFailedResultData");
            final JSONObject carrierFailedJson;
            // The nested object may be an embedded JSONObject or a string containing JSON. A
            // string that fails to parse, or a value of any other type, leaves it null, so no
            // carrier code is found.
            if (carrierFailed instanceof JSONObject) {
               carrierFailedJson = (JSONObject) carrierFailed;
            } else if (carrierFailed instanceof String) {
               JSONObject parsed;
               try {
                  parsed = new JSONObject((String) carrierFailed);
               } catch (Exception e) {
                  parsed = null;
               }

               carrierFailedJson = parsed;
            } else {
               carrierFailedJson = null;
            }

            // 依次尝试各键，取第一个 1~8 位数字的运营商错误码
            String carrierCode = (String) SequencesKt.firstOrNull(SequencesKt.mapNotNull(CollectionsKt.asSequence(CollectionsKt.listOf(new String[]{"resultCode", "code", "errorCode"})), key -> {
               if (carrierFailedJson != null) {
                  String value = carrierFailedJson.optString(key);
                  // Keys are tried in the order resultCode, code, errorCode, and the first value
                  // of one to eight digits wins. So {"errorCode":"103"} gives 103 unless
                  // resultCode or code already matched.
                  if (value != null && new Regex("[0-9]{1,8}").matches(value)) {
                     return value;
                  }
               }

               return null;
            }));
            failure = new PrefetchFailure(sdkCode, carrierCode);
         } catch (Exception e) {
            // A payload that cannot be parsed yields UNKNOWN with no carrier code.
            failure = new PrefetchFailure("UNKNOWN", (String) null);
         }

         return failure;
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
