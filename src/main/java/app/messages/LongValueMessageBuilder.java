/*
 * Builder seeded with LongValueMessage's shared default instance, adding no setters of its own.
 */
package app.messages;

import core.LiteBuilder;
import core.LiteMessageView;

public final class LongValueMessageBuilder extends LiteBuilder implements LiteMessageView {
    public LongValueMessageBuilder() {
        super(LongValueMessage.getDefaultInstance());
    }
}
