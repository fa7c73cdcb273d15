/*
 * A LiteBuilder that starts from TimestampMessage's default instance and defines no setters.
 */
package app.messages;

import core.LiteBuilder;
import core.LiteMessageView;

public final class TimestampMessageBuilder extends LiteBuilder implements LiteMessageView {
    public TimestampMessageBuilder() {
        super(TimestampMessage.getDefaultInstance());
    }
}
