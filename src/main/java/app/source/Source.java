package app.source;

/** A source of values; each value it yields is an Item. */
public interface Source {
    final class Item {
        public final float value;

        public Item(float value) {
            this.value = value;
        }
    }
}
