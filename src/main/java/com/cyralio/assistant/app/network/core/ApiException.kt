/*
 * These are network-layer failures, each carrying a user-facing message. HTTP statuses and unknown
 * bodies take their text from the error message mapper, fixed cases have set text, and business
 * cases reuse their detail. businessCode then reduces any case to an optional numeric code.
 */
package com.cyralio.assistant.app.network.core

import app.errors.BusinessErrorCodes
import app.errors.ErrorMessageMapper

sealed class ApiException(message: String) : Exception(message) {

    /**
     * The message is fixed at construction by asking the mapper about the status code, so the same
     * code always yields the mapper's text for it.
     */
    data class HttpFailure(val statusCode: Int) : ApiException(
        ErrorMessageMapper.instance.messageForStatus(statusCode),
    )

    data class Business(
        val code: Int,
        val detail: String,
        val domainCode: String? = null,
    ) : ApiException(
        detail,
    )

    data object Unauthorized : ApiException(
        "登录已失效，请重新登录",
    )

    data object Forbidden : ApiException(
            "无权限访问",
    )

    data object PhoneVerificationRequired : ApiException(
        "体验次数已用完，请登录手机号账号继续使用",
    )

    data object BadRequest : ApiException(
        "请求参数有误，请检查后重试",
    )

    data object ServerError : ApiException(
        "服务器开小差了，请稍后重试",
    )

    data object InvalidResponse : ApiException(
        "服务器响应异常，请稍后重试",
    )

    /**
     * The detail field keeps the raw text, while the message is the mapper's reading of that text
     * as a response body.
     */
    data class Unknown(val detail: String) : ApiException(
        ErrorMessageMapper.instance.messageFromBody(detail),

    )

    data class DomainBusiness(val code: String, val detail: String) : ApiException(
        detail,
    )

    data class NumericBusiness(
        val numericCode: Int,
        val domainCode: String?,
        val detail: String,
    ) : ApiException(
        detail,
    )

    /**
     * 业务错误码：
     * - `Unauthorized` → 2001，`PhoneVerificationRequired` → 2003
     * - `Business`：`101` → 3001，`1000..9999` 原样返回，其余为 null
     * - `DomainBusiness` 通过 [BusinessErrorCodes] 按字符串码反查数字码
     * - `NumericBusiness` 直接返回其数字码
     */
    val businessCode: Int?
        get() = when (this) {
            is Unauthorized -> 2001
            is PhoneVerificationRequired -> 2003
            is Business -> when {
                // For example, code 101 yields 3001, 4005 stays 4005, and 42 or 10000 yield null.
                code == 101 -> 3001
                else -> code.takeIf { it in 1000 until 10000 }
            }
            is DomainBusiness -> BusinessErrorCodes.instance.findCode(code)
            is NumericBusiness -> numericCode
            else -> null
        }
}
