/*
 * Checks the character filters and the focus listeners of the search forms on real EditText views.
 * field installs the filters before it sets the text, so the initial text passes through them, and
 * in these cases a refused character leaves the whole field empty. The focus listeners change the
 * text only when focus leaves, and pad only input they accept.
 */
package app.input;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.input2.InputType;

/** The input rules of the search forms: character filters and the zero padding of record and document numbers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InputRulesTest {

    private static EditText field(String text, InputFilter... filters) {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        // Filters set after setText would not apply to text already in the field, so the order
        // matters here.
        editText.setFilters(filters);
        editText.setText(text);
        return editText;
    }

    @Test
    public void filtersKeepOnlyTheirCharacters() {
        assertEquals("AB12", field("AB12", new AlphanumericInputFilter()).getText().toString());
        // The hyphen makes the filter refuse the whole inserted text instead of dropping one
        // character, so nothing is kept.
        assertEquals("", field("AB-12", new AlphanumericInputFilter()).getText().toString());
        assertEquals("0042", field("0042", InputType.NUMERIC.filter).getText().toString());
        assertEquals("", field("42a", InputType.NUMERIC.filter).getText().toString());
        // Ñ is accepted as alphanumeric, while the space in the next case empties the field.
        assertEquals("Ñandu1", field("Ñandu1", InputType.ALPHANUMERIC.filter).getText().toString());
        assertEquals("", field("Ñan du", InputType.ALPHANUMERIC.filter).getText().toString());

        EditText tagged = new EditText(RuntimeEnvironment.getApplication());
        tagged.setTag("ABC");
        // With the view's tag set to ABC, CAB is kept, and CAX, whose X is not in the tag, leaves
        // the field empty.
        tagged.setFilters(new InputFilter[]{new TagPrefixFilter(tagged)});
        tagged.setText("CAB");
        assertEquals("CAB", tagged.getText().toString());
        tagged.setText("CAX");
        assertEquals("", tagged.getText().toString());
    }

    @Test(expected = IllegalStateException.class)
    public void unknownInputTypeIdIsRejected() throws Exception {
        // No input type has id 2, so fromId throws IllegalStateException.
        InputType.InputTypeFactory.fromId(2);
    }

    @Test
    public void recordNumbersArePaddedToEightWhenFocusLeaves() {
        EditText partida = field("1234A");
        // Gaining focus leaves the text as typed; losing it pads 1234A to eight characters with
        // three leading zeros, 0001234A.
        new PartidaFocusListener(partida, 0).onFocusChange(partida, true);
        assertEquals("1234A", partida.getText().toString());
        new PartidaFocusListener(partida, 0).onFocusChange(partida, false);
        assertEquals("0001234A", partida.getText().toString());

        EditText tooLong = field("123456789");
        // Nine characters already exceed eight, so the text stays as typed.
        new PartidaFocusListener(tooLong, 0).onFocusChange(tooLong, false);
        assertEquals("123456789", tooLong.getText().toString());

        EditText notAlphanumeric = field("12-3");
        // The hyphen stops PlacaFocusListener from padding, so 12-3 stays as is.
        new PlacaFocusListener(notAlphanumeric, 0).onFocusChange(notAlphanumeric, false);
        assertEquals("12-3", notAlphanumeric.getText().toString());

        EditText dni = field("4567");
        // Digits only are padded: 4567 becomes 00004567, 45A7 is left with its letter, and an
        // empty field stays empty instead of becoming zeros.
        new DigitPaddingFocusListener(dni, 0).onFocusChange(dni, false);
        assertEquals("00004567", dni.getText().toString());
        EditText letters = field("45A7");
        new DigitPaddingFocusListener(letters, 0).onFocusChange(letters, false);
        assertEquals("45A7", letters.getText().toString());
        EditText empty = field("");
        new DigitPaddingFocusListener(empty, 0).onFocusChange(empty, false);
        assertEquals("", empty.getText().toString());
    }
}
