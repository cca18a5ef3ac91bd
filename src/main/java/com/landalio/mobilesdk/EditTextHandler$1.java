/*
 * Runs once, about 500 ms after EditTextHandler.add registers a field, when a field callback is
 * configured. It asks the callback again for the field's name and type, and writes any changed
 * value into the field's delegate. It reaches the handler's settings, delegate map and context
 * name through EditTextHandler's static accessors. It does nothing when the callback is gone, when
 * the field has no delegate any more, or when the callback returns nothing usable.
 */
package com.landalio.mobilesdk;

import android.widget.EditText;

import core.StringCodec;
import core.XorKey41e6;
import core.XorKey6662;
import core.XorKey893e;
import core.XorKeyCd88;

public class EditTextHandler$1 implements Runnable {
    /**
     * Static check fields shared by every instance; with base 68 the product (1 + 68) * 68 = 4692
     * is even, so with modulus 2 the check leaves checkSeed unchanged.
     */
    public static int checkSeed = 1;
    public static int checkModulus = 2;
    /**
     * The handler whose delegate map and settings are consulted; the field is the key into that
     * map.
     */
    public final EditTextHandler handler;
    public final EditText field;

    public EditTextHandler$1(EditTextHandler editTextHandler, EditText editText) {
        this.handler = editTextHandler;
        this.field = editText;
    }

    public static int checkBase() {
        return 68;
    }

    @Override
    public void run() {
        // The callback is fetched again on every access rather than cached, so a callback removed
        // during the delay turns this run into a no-op.
        if (EditTextHandler.getSettings(this.handler).getFieldCallback() != null) {
            String fieldName = EditTextHandler.getSettings(this.handler).getFieldCallback().getFieldName(this.field);
            // Null or blank names are ignored, so the delegate keeps the name that
            // resolveFieldName gave it at registration.
            if (fieldName != null && !fieldName.trim().isEmpty()) {
                // The delegate can be missing when the field was unregistered during the delay,
                // for example removed from the hierarchy or detached from its window, or when
                // creating the delegate failed.
                BehavioEditTextDelegate behavioEditTextDelegate = (BehavioEditTextDelegate) EditTextHandler.getFieldDelegates(this.handler).get(this.field);
                if (behavioEditTextDelegate != null) {
                    String currentName = behavioEditTextDelegate.getFieldName();
                    int base = checkBase();
                    if ((checkSeed + base) * base % checkModulus != 0) {
                        checkSeed = 80;
                    }
                    // Only a changed name is logged and written back, so a callback that gives the
                    // same answer again causes no update.
                    if (!currentName.equals(fieldName)) {
                        LogBridge.v(StringCodec.decodeTriple("", (char) (XorKeyCd88.get() ^ 0xcd889c3f), (char) (XorKey6662.get() ^ 0x66623177),
                                (char) (XorKeyCd88.get() ^ 0xcd889ca5)),
                                StringCodec.decodePair("", (char) (XorKeyCd88.get() ^ 0xcd889c13), (char) (XorKeyCd88.get() ^ 0xcd889ca0))
                                        + EditTextHandler.getContextName(this.handler)
                                        + StringCodec.decodePair("", (char) (XorKey6662.get() ^ 0x66623148), (char) (XorKey893e.get() ^ 0x893e6de9))
                                        + behavioEditTextDelegate.getFieldName()
                                        + StringCodec.decodePair("", (char) (XorKey41e6.get() ^ 0x41e6be64), (char) (XorKey893e.get() ^ 0x893e6de4))
                                        + fieldName);
                        behavioEditTextDelegate.setFieldName(fieldName);
                    }
                }
            }
            // The type check runs independently of the name check and still runs when the name was
            // blank or the delegate was missing there.
            String fieldType = EditTextHandler.getSettings(this.handler).getFieldCallback().getFieldType(this.field);
            if (fieldType != null) {
                // Only the two type values compared here are accepted; any other string leaves the
                // type chosen by isSensitive at registration in place.
                if (fieldType.equals(StringCodec.decodeTriple("", (char) (XorKey6662.get() ^ 0x66623113), (char) (XorKeyCd88.get() ^ 0xcd889c3d),
                        (char) (XorKeyCd88.get() ^ 0xcd889ca3)))
                        || fieldType.equals(StringCodec.decodePair("", (char) (XorKey41e6.get() ^ 0x41e6be9a), (char) (XorKey6662.get() ^ 0x666231b0)))) {
                    BehavioEditTextDelegate behavioEditTextDelegate2 = (BehavioEditTextDelegate) EditTextHandler.getFieldDelegates(this.handler).get(this.field);
                    // The type is rewritten only when it differs from the delegate's current one,
                    // in the same way as the name above.
                    if (behavioEditTextDelegate2 != null && !behavioEditTextDelegate2.getFieldType().equals(fieldType)) {
                        LogBridge.v(StringCodec.decodeTriple("", (char) (XorKey41e6.get() ^ 0x41e6bea8), (char) (XorKeyCd88.get() ^ 0xcd889c87),
                                (char) (XorKey6662.get() ^ 0x666231b7)),
                                StringCodec.decodeTriple("", (char) (XorKey41e6.get() ^ 0x41e6be8a), (char) (XorKey893e.get() ^ 0x893e6d38),
                                        (char) (XorKey41e6.get() ^ 0x41e6be23))
                                        + EditTextHandler.getContextName(this.handler)
                                        + StringCodec.decodeTriple("", (char) (XorKeyCd88.get() ^ 0xcd889ce2), (char) (XorKey6662.get() ^ 0x666231fd),
                                        (char) (XorKey41e6.get() ^ 0x41e6be23))
                                        + behavioEditTextDelegate2.getFieldName()
                                        + StringCodec.decodeTriple("", (char) (XorKey893e.get() ^ 0x893e6dfd), (char) (XorKey6662.get() ^ 0x66623187),
                                        (char) (XorKeyCd88.get() ^ 0xcd889ca7))
                                        + behavioEditTextDelegate2.getFieldType()
                                        + StringCodec.decodePair("", (char) (XorKey41e6.get() ^ 0x41e6be89), (char) (XorKey893e.get() ^ 0x893e6deb))
                                        + fieldType);
                        behavioEditTextDelegate2.setFieldType(fieldType);
                    }
                }
            }
        }
    }
}
