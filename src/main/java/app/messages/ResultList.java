/*
 * Message type holding a label and an items field, parameterised on itself and ResultBuilder. Its
 * y method names ResultEntry.class in the table passed to bg_2.v, and getItems exposes the items
 * field.
 */
package app.messages;

import java.util.List;

import lj.bg_2;
import lj.kg_2;
import lj.mh_2;

public final class ResultList extends bg_2<ResultList, ResultBuilder> implements mh_2 {
    private static final ResultList DEFAULT_INSTANCE;
    private int bitField0_;
    private kg_2 items;
    private String label;

    public static ResultList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the stored object itself, not a copy; for this return to compile, kg_2 must be a
     * List type.
     */
    public final List getItems() {
        return this.items;
    }

    @Override
    public final Object y(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return bg_2.v(DEFAULT_INSTANCE, "", new Object[]{"", "", ResultEntry.class, ""});
            case 3:
                return new ResultList();
            case 4:
                return new ResultBuilder();
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        ResultList resultList = new ResultList();
        DEFAULT_INSTANCE = resultList;
        bg_2.w(ResultList.class, resultList);
    }

    /**
     * Gives every new instance, the default one included, its starting label and an items value
     * from bg_2.s().
     */
    public ResultList() {
        kg_2 emptyItems = bg_2.s();
        this.label = "";
        this.items = emptyItems;
    }
}
