/*
 * Constructs its LiteBuilder parent from NamedStringMessage's default instance and adds nothing
 * else of its own.
 */
package app.messages;

import core.LiteBuilder;
import core.LiteMessageView;

public final class NamedStringMessageBuilder extends LiteBuilder implements LiteMessageView {
    public NamedStringMessageBuilder() {
        super(NamedStringMessage.getDefaultInstance());
    }
}
