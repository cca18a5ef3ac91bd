package app.behavior;

public final class LabeledValue {
    public int count;
    public String label;
}
