/*
 * These are the ways an upload can fail. The fixed cases carry ready user-facing text, while
 * network and upload failures use their detail as the message.
 */
package com.cyralio.assistant.app.network.api

sealed class TosUploadError(message: String) : Exception(message) {

    data object InvalidUrl : TosUploadError("上传地址无效，请稍后重试")

    data object MissingConfiguration : TosUploadError("上传配置缺失，请重新登录")

    data class NetworkError(val detail: String) : TosUploadError(detail)

    data class UploadFailed(val detail: String) : TosUploadError(detail)
}
