/*
 * A plain mutable slot: kind is fixed at construction, and value is set and read directly with no
 * checks.
 */
package holder;

/**
 * A slot for one value that is set after construction (BaseViewBindingActivity keeps its inflated binding in
 * one); kind tells the slots of different owners apart.
 */
public final class ValueHolder {
    public final int kind;
    public Object value;

    public ValueHolder(int kind) {
        this.kind = kind;
    }
}
