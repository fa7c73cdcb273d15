/*
 * Payload holding one serialized int. The no-argument constructor leaves value at 0.
 */
package model;

public class Counter implements Payload {
    @serialization.SerializedField
    public int value;

    public int getValue() {
        return value;
    }

    public Counter(int value) {
        this.value = value;
    }

    public Counter() {

    }
}
