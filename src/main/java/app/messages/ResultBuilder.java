/*
 * Builder typed for ResultList and seeded with its shared default instance, with no setters of its
 * own.
 */
package app.messages;

import core.LiteBuilder;
import core.LiteMessageView;

public final class ResultBuilder extends LiteBuilder<ResultList, ResultBuilder> implements LiteMessageView {
    public ResultBuilder() {
        super(ResultList.getDefaultInstance());
    }
}
