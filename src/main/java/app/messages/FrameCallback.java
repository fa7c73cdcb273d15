/*
 * Callback interface with one method that is handed a RecordMessage.
 */
package app.messages;

public interface FrameCallback {
    void onFrame(RecordMessage recordMessage);
}
