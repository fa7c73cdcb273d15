/*
 * Turns an API reply (HTTP status plus raw body bytes) into either the JSON `data` object or a
 * typed exception. `parseResponse` requires HTTP 200, decodes the body with `parseJson`, then
 * checks the envelope: an Integer `status`, a Boolean `success`, and a status range that matches
 * the flag. Failed envelopes are mapped to exceptions by reading `error.http_status` and a
 * filtered `error.code`, checked against the `BusinessErrorCodes` registry. `extractMessage`
 * separately pulls a human-readable message out of an error body.
 */
package com.cyralio.assistant.app.network.core;

import androidx.compose.runtime.internal.StabilityInferred;

import app.errors.BusinessErrorCodes;
import app.errors.BusinessErrorMessages;

import java.net.SocketTimeoutException;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

@SourceDebugExtension({"SMAP\nApiClientAndroid.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ApiClientAndroid.kt\ncom/cyralio/assistant/app/network/core/ResponseHandlerAndroid\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Sequences.kt\nkotlin/sequences/SequencesKt___SequencesKt\n*L\n1#1,194:1\n1#2:195\n183#3,2:196\n*S KotlinDebug\n*F\n+ 1 ApiClientAndroid.kt\ncom/cyralio/assistant/app/network/core/ResponseHandlerAndroid\n*L\n122#1:196,2\n*E\n"})
@StabilityInferred(parameters = 1)
public final class ResponseHandlerAndroid {

  public static final int STABILITY_PARAMETERS = 0;
  @NotNull
  public static final ResponseHandlerAndroid INSTANCE = new ResponseHandlerAndroid();

  // Returns the value under `key` only when it is a JSON string, so a number or nested object
  // under that key yields null rather than its text form.
  public static final String stringValueOf(JSONObject json, String key) {
    Intrinsics.checkNotNullParameter(key, "key");
    Object value = json.opt(key);
    return value instanceof String ? (String) value : null;
  }

  // Returns the first non-blank string found under the usual message keys.
  public final String extractMessage(JSONObject json) {
    if (json == null) {
      return null;
    } else {
      Iterator iterator = SequencesKt.mapNotNull(
          SequencesKt.sequenceOf(new String[]{"message", "detail", "msg", "error"}),
          (key) -> {
            return stringValueOf(json, key);
          }).iterator();
      while (iterator.hasNext()) {
        String message = (String) iterator.next();
        if (!StringsKt.isBlank(message)) {
          return message;
        }
      }

      return null;
    }
  }

  @NotNull
  public final JSONObject parseResponse(int statusCode, @NotNull byte[] data)
      throws ApiException.Business, ApiException.DomainBusiness, ApiException.HttpFailure, ApiException.InvalidResponse,
      ApiException.NumericBusiness, ApiException.PhoneVerificationRequired, ApiException.Unauthorized,
      SocketTimeoutException {
    Intrinsics.checkNotNullParameter(data, "data");
    // Any non-200 transport status fails at once and the body is never read, so a 204 or 201 is
    // also a failure.
    if (statusCode != 200) {
      throw new ApiException.HttpFailure(statusCode);
    } else {
      JSONObject response = parseJson(data);
      if (response == null) {
        throw ApiException.InvalidResponse.INSTANCE;
      } else {
        Object value = response.opt("status");
        // The status must be an Integer as parsed by org.json. A fractional or very large number
        // comes back as another Number type and is treated the same as a missing status.
        Integer status = value instanceof Integer ? (Integer) value : null;
        if (status == null) {
          throw ApiException.InvalidResponse.INSTANCE;
        } else {
          value = response.opt("success");
          Boolean success = value instanceof Boolean ? (Boolean) value : null;
          if (success == null) {
            throw ApiException.InvalidResponse.INSTANCE;
          } else if (success && status != 0 || !success && (1000 > status || status >= 10000)) {
            throw ApiException.InvalidResponse.INSTANCE;
          } else {
            JSONObject payload;
            if (success) {
              // A successful reply must carry an object under "data". A missing data field, null,
              // or an array all count as invalid.
              payload = response.optJSONObject("data");
              if (payload == null) {
                throw ApiException.InvalidResponse.INSTANCE;
              } else {
                return payload;
              }
            } else {
              payload = response.optJSONObject("error");
              value = payload != null ? payload.opt("http_status") : null;
              Integer errorHttpStatus = value instanceof Integer ? (Integer) value : null;
              if (errorHttpStatus != null) {
                int httpStatus = errorHttpStatus;
                // An embedded 5xx `http_status` inside the error object is surfaced as an HTTP
                // failure before any business code is examined.
                if (500 <= httpStatus && httpStatus < 600) {
                  throw new ApiException.HttpFailure(errorHttpStatus);
                }
              }

              value = payload != null ? payload.opt("code") : null;
              String code = value instanceof String ? (String) value : null;
              if (code != null) {
                // Codes not matching the V5_ pattern of 1 to 80 uppercase letters or underscores
                // are discarded. Discarded or absent codes continue as the empty string, so "v5_x"
                // or "V5_" are handled like no code at all.
                if (!(new Regex("^V5_[A-Z_]{1,80}$")).matches(code)) {
                  code = null;
                }
              }

              String errorCode = code != null ? code : "";
              // Only the exact combination of status 9001, code V5_REQUEST_TIMEOUT and http_status
              // 408 is reported as a socket timeout. Callers can therefore treat it like a
              // client-side timeout.
              if (status == 9001 && Intrinsics.areEqual(errorCode, "V5_REQUEST_TIMEOUT") && errorHttpStatus != null
                  && errorHttpStatus == 408) {
                throw new SocketTimeoutException("Network request timed out");
              } else {
                if (BusinessErrorCodes.instance.hasDifferentCode(status, errorCode)) {
                  throw ApiException.InvalidResponse.INSTANCE;
                } else {
                  // The resolved detail is computed before the status branches because both the
                  // 3001 branch and the domain-business branch need it.
                  String businessErrorCode = BusinessErrorCodes.instance.resolveDetail(status, errorCode);
                  if (status == 2001) {
                    throw ApiException.Unauthorized.INSTANCE;
                  } else if (status == 2003) {
                    throw ApiException.PhoneVerificationRequired.INSTANCE;
                  } else if (status == 3001) {
                    // Status 3001 always maps to business code 101 with a fixed user-facing
                    // message, whatever the server sent.
                    throw new ApiException.Business(101, "次数不足，请前往充值", businessErrorCode);
                  } else if (!BusinessErrorCodes.instance.hasCode(status)) {
                    // Statuses unknown to the registry keep the raw numeric status. The code is
                    // passed as null when it was empty, alongside a fixed generic message.
                    throw new ApiException.NumericBusiness(status,
                        errorCode.length() == 0 ? null : errorCode, "请求未能完成");
                  } else {
                    throw new ApiException.DomainBusiness(businessErrorCode,
                        BusinessErrorMessages.instance.messageFor(businessErrorCode, (String) null));
                  }
                }
              }
            }
          }
        }
      }
    }
  }

  // Returns null instead of throwing both for an empty body and for anything `JSONObject` cannot
  // parse as a top-level object, such as malformed text or a JSON array. The bytes are decoded as
  // UTF-8.
  public final JSONObject parseJson(byte[] bytes) {
    if (bytes.length == 0) {
      return null;
    }
    try {
      return new JSONObject(new String(bytes, Charsets.UTF_8));
    } catch (Exception e) {
      return null;
    }
  }
}
