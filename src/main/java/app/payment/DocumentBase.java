/*
 * Abstract base whose only member is a public, mutable text field.
 */
package app.payment;

public abstract class DocumentBase {

    public String text;

}
