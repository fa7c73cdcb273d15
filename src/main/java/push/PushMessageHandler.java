/*
 * Handles pass-through push messages of type "message". parseIntent builds a PushMessage from
 * intent extras. dispatchMessage forwards the message content and a serialized metadata string to
 * a MessageListener. handleClick reports the message through PushReporter. The overridden hooks
 * cast their Object argument to PushMessage.
 */
package push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import listener.MessageListener;

import model.PushMessage;

import handler.BasePushHandler;

import builder.MessageBuilder;

import logging.Logger;

import report.PushReporter;

/**
 * 透传消息处理类
 */
public class PushMessageHandler extends BasePushHandler
{
    @Override
    public String getType()
    {
        return "message";
    }

    @Override
    public void dispatchMessage(Context context, Object obj, MessageListener listener)
    {
        // An argument that is not a PushMessage throws ClassCastException here; a null passes the
        // cast and is ignored by deliverMessage.
        deliverMessage(context, (PushMessage) obj, listener);
    }

    @Override
    public void handleClick(Context context, Object obj)
    {
        reportClick(context, (PushMessage) obj);
    }

    /**
     * 解析透传消息
     */
    @Override
    public PushMessage parseIntent(Context context, Intent intent)
    {
        Logger.info("ThroughMessageHandler", "getMessage start");
        try
        {
            PushMessage message = new PushMessage();
            // Type comes from the task-id extra and subType from the seq-id extra. A missing extra
            // yields a null field, not an error.
            message.setType(intent.getStringExtra("extra_app_push_task_Id"));
            message.setSubType(intent.getStringExtra("extra_app_push_seq_Id"));
            message.setContent(intent.getStringExtra("message"));
            message.setTimestamp(intent.getStringExtra("extra_app_push_task_timestamp"));
            // Records the receiving app's own package, which reportClick later passes to
            // PushReporter.
            message.setAppPackage(context.getPackageName());
            Logger.info("ThroughMessageHandler", "getMessage success");
            return message;
        } catch (Exception e)
        {
            Logger.error("ThroughMessageHandler", (new StringBuilder()).append("getMessage error, ").append(e.getMessage()).toString());
            return null;
        }
    }

    /**
     * 分发透传消息给回调
     *
     * @param context   上下文
     * @param message   透传消息
     * @param listener  回调
     */
    public void deliverMessage(Context context, PushMessage message, MessageListener listener)
    {
        // A null message, a null listener or empty content drops the message silently, and the
        // listener is not called.
        if (message != null && listener != null && !TextUtils.isEmpty(message.getContent()))
        {
            // The metadata string carries type, subType and timestamp only. The content goes to
            // the listener as a separate argument.
            String s = MessageBuilder.newBuilder().setType(message.getType()).setSubType(message.getSubType()).setTimestamp(message.getTimestamp()).build().serialize();
            listener.onMessage(context, message.getContent(), s);
        }
    }

    /**
     * 上报透传消息
     * @param context       上下文
     * @param message       透传消息
     */
    public void reportClick(Context context, PushMessage message)
    {
        // A null message is ignored without reporting.
        if (message == null)
        {
            return;
        } else
        {
            PushReporter.reportMessage(context, message.getAppPackage(), message.getType(), message.getSubType(), message.getTimestamp());
            return;
        }
    }
}
