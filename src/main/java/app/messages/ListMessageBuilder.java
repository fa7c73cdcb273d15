/*
 * Builder seeded with ListMessage's shared default instance, adding no setters of its own.
 */
package app.messages;

import core.LiteBuilder;
import core.LiteMessageView;

public final class ListMessageBuilder extends LiteBuilder implements LiteMessageView {
    public ListMessageBuilder() {
        super(ListMessage.getDefaultInstance());
    }
}
