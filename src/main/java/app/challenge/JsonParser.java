/*
 * Recursive-descent JSON reader that builds values through a JsonMapper. parseValue dispatches on
 * the current character to strings, numbers, literals, objects or arrays, and parseObject and
 * parseArray call back into parseValue for each member, so nesting follows the call stack.
 * Characters come from abstract methods supplied by a subclass, and the character 0x1A acts as the
 * end-of-input marker in every check. The boolean tables tell readToken, readNumber and skipUntil
 * which characters end a bare token in each context.
 */
package app.challenge;

import java.io.IOException;
import java.math.BigDecimal;

public abstract class JsonParser {
    /**
     * Each table has 126 entries indexed by character code. Code 0x1A is marked in all five, so
     * end of input always stops a scan.
     */
    public static final boolean[] valueTerminators = new boolean[126];
    public static final boolean[] arrayTerminators = new boolean[126];
    public static final boolean[] keyTerminators = new boolean[126];
    public static final boolean[] objectTerminators = new boolean[126];
    public static final boolean[] eofOnly = new boolean[126];
    public final CharBuffer buffer;
    public char currentChar;
    public String currentKey;
    public Object currentValue;
    public String token;
    public int position;
    public final boolean allowNaN;
    public final boolean allowUnquotedStrings;
    public final boolean allowSingleQuotes;
    public final boolean allowControlChars;
    public final boolean allowLeadingZeros;
    public final boolean strictNumbers;
    public final boolean allowTrailingComma;
    public final boolean useDouble = true;
    public final boolean allowEscapes;
    public final boolean trackPosition;
    public final boolean strictEscapes;

    static {
        // Keys end at ':', object values at ',' or '}', and array values at ',' or ']'; the
        // general value table stops at all of these.
        keyTerminators[':'] = true;
        keyTerminators['\u001a'] = true;
        valueTerminators[','] = true;
        valueTerminators['}'] = true;
        valueTerminators[']'] = true;
        valueTerminators['\u001a'] = true;
        valueTerminators[':'] = true;
        arrayTerminators[','] = true;
        arrayTerminators[']'] = true;
        arrayTerminators['\u001a'] = true;
        objectTerminators[','] = true;
        objectTerminators['}'] = true;
        objectTerminators['\u001a'] = true;
        eofOnly['\u001a'] = true;
    }

    /**
     * The character buffer starts with 15 slots and length -1, meaning empty. The flags below
     * leave only allowEscapes on, so trailing commas, unquoted strings and NaN are all rejected.
     */
    public JsonParser() {
        CharBuffer charBuffer = new CharBuffer();
        charBuffer.chars = new char[15];
        charBuffer.length = -1;
        buffer = charBuffer;
        allowNaN = false;
        allowUnquotedStrings = false;
        allowSingleQuotes = false;
        allowControlChars = false;
        allowLeadingZeros = false;
        strictNumbers = false;
        allowTrailingComma = false;
        allowEscapes = true;
        trackPosition = false;
        strictEscapes = false;
    }

    /**
     * Rejects leading zeros in token. Single-character tokens always pass; '01' and '007' fail
     * because a zero is followed by a digit, and '-012' fails on the zero after the minus. '0.5',
     * '10' and '-0' pass.
     */
    public final void validateNumber() throws JsonParseException {
        int len = token.length();
        if (len == 1) {
            return;
        }
        if (len == 2) {
            if (token.charAt(0) == '0' && token.charAt(1) >= '0' && token.charAt(1) <= '9') {
                throw new JsonParseException(position, 6, token);
            }
            return;
        }
        char first = token.charAt(0);
        char second = token.charAt(1);
        if (first == '-') {
            // Tokens reaching this point have at least three characters, so charAt(2) is in range.
            char third = token.charAt(2);
            if (second == '0' && (third >= '0' && third <= '9')) {
                throw new JsonParseException(position, 6, token);
            }
            return;
        }
        if (first == '0' && (second >= '0' && second <= '9')) {
            throw new JsonParseException(position, 6, token);
        }
    }

    @SuppressWarnings("unchecked")
    public final <T> T parseObject(JsonMapper<T> mapper) throws JsonParseException, IOException {
        // Must be entered with currentChar on '{'; any other character is reported as an internal
        // error rather than as a parse error.
        if (currentChar != '{') {
            throw new RuntimeException("Internal Error");
        }
        Object object = mapper.createObject();
        // first stays true until a key-value pair has been read, so '}' is accepted right after
        // '{' but not after a comma: {} parses while {"a":1,} fails.
        boolean first = true;
        while (true) {
            nextChar(); // move past the current character
            switch (currentChar) {
                case '\r':
                case '\n':
                case ' ':
                case '\t':
                    break;
                // A comma seen here comes right after '{' or right after another comma, because
                // the pair branch consumes its own separator. It is rejected with the
                // constructor's settings.
                case ',':
                    if (allowTrailingComma) {
                        first = false;
                    } else {
                        throw new JsonParseException(position, 0, currentChar);
                    }
                    break;
                case ']':
                case '[':
                case ':':
                case '{':
                    throw new JsonParseException(position, 0, currentChar);
                case '}':
                    if (first || allowTrailingComma) {
                        nextChar();
                        return mapper.convert(object);
                    }
                    throw new JsonParseException(position, 0, currentChar);
                default:
                    String key;
                    // A quoted key goes through readString. A bare key is still read up to ':' or
                    // end of input, so token holds it for the error.
                    if (currentChar == '"' || currentChar == '\'') {
                        readString();
                    } else {
                        readToken(keyTerminators);
                        if (!allowUnquotedStrings) {
                            throw new JsonParseException(position, 1, token);
                        }
                    }
                    key = token;
                    while (currentChar <= ' ' && currentChar != '\u001a') {
                        skipChar();
                    }
                    if (currentChar != ':') {
                        if (currentChar == '\u001a') {
                            throw new JsonParseException(position - 1, 3, null);
                        }
                        throw new JsonParseException(position - 1, 0, currentChar);
                    }
                    // step past ':' and fail if the input ends there
                    ParserState state = (ParserState) this;
                    int next = state.position + 1;
                    state.position = next;
                    if (next >= state.inputLength) {
                        state.currentChar = '\u001a';
                        throw new JsonParseException(state.position - 1, 3, "EOF");
                    }
                    state.currentChar = state.input.charAt(next);
                    // currentKey stays set while the value is parsed, so a nested object or array
                    // can pass it to startObject or startArray; it is cleared before the next key.
                    currentKey = key;
                    mapper.setValue(object, key, parseValue(mapper, objectTerminators));
                    currentKey = null;
                    while (currentChar <= 32 && currentChar != '\u001a') {
                        skipChar();
                    }
                    // After a value only '}' or ',' may follow. A comma is left as currentChar and
                    // stepped over by the nextChar at the top of the loop.
                    if (currentChar == '}') {
                        nextChar();
                        return mapper.convert(object);
                    } else if (currentChar == '\u001a') {
                        throw new JsonParseException(position - 1, 3, null);
                    } else if (currentChar != ',') {
                        throw new JsonParseException(position - 1, 1, currentChar);
                    }
                    first = false;
            }
        }
    }

    /**
     * Starts from the character before the first digit and reads expected hex digits, shifting the
     * total left four bits per digit: '00e9' gives 0xE9, which is 233. Upper and lower case are
     * both accepted, and the cast to char keeps only the low 16 bits if more than four digits are
     * read.
     */
    public final char readUnicodeEscape(int expected) throws JsonParseException, IOException {
        int i = 0;
        for (int j = 0; j < expected; j++) {
            i <<= 4;
            nextChar();
            int digit = currentChar;
            if (currentChar <= '9' && currentChar >= '0') {
                digit = currentChar - 48;
            } else if (currentChar <= 'F' && currentChar >= 'A') {
                digit = (10 + (currentChar - 65));
            } else if (currentChar >= 'a' && currentChar <= 'f') {
                digit = (10 + (currentChar - 97));
            } else if (currentChar == '\u001a') {
                throw new JsonParseException(position, 3, "EOF");
            } else {
                throw new JsonParseException(position, 4, currentChar);
            }
            i += digit;
        }
        return (char) i;
    }

    /**
     * Unless strictNumbers is set, leading zeros are rejected first. Since useDouble is always
     * true, tokens longer than 18 characters (sign and dot included) become BigDecimal and shorter
     * ones Double, so the 19-digit 1234567890123456789 keeps all its digits.
     */
    public final Number toNumber() throws JsonParseException {
        if (!strictNumbers) {
            validateNumber();
        }
        if (!useDouble) {
            return Float.parseFloat(token);
        }
        if (token.length() > 18) {
            return new BigDecimal(token);
        }
        return Double.parseDouble(token);
    }

    @SuppressWarnings("unchecked")
    public final <T> T parseArray(JsonMapper<T> mapper) throws JsonParseException, IOException {
        char startChar = currentChar;
        Object arr = mapper.createArray();
        if (startChar != '[') {
            throw new RuntimeException("Internal Error");
        }
        nextChar();
        boolean first = currentChar != ',' || allowTrailingComma;
        boolean afterValue = false;
        if (!first) {
            throw new JsonParseException(position, 0, currentChar);
        }
        while (true) {
            switch (currentChar) {
                case '\u001a':
                    throw new JsonParseException(position - 1, 3, "EOF");
                case ' ':
                case '\t':
                case '\n':
                case '\r':
                    nextChar();
                    continue;
                case '}':
                case ':':
                    throw new JsonParseException(position, 0, currentChar);
                case ',':
                    if (first || allowTrailingComma) {
                        first = false;
                        afterValue = false;
                    } else {
                        throw new JsonParseException(position, 0, currentChar);
                    }
                    nextChar();
                    break;
                case ']':
                    if (first || allowTrailingComma) {
                        nextChar();
                        return mapper.convert(arr);
                    }
                    throw new JsonParseException(position, 0, currentChar);
                default:
                    if (afterValue) {
                        throw new JsonParseException(position, 0, currentChar);
                    }
                    mapper.addValue(arr, parseValue(mapper, arrayTerminators));
                    first = true;
                    afterValue = true;
            }
        }
    }

    /**
     * Whitespace is skipped before dispatch. A '-' or digit goes to readNumber with the caller's
     * stop table. Words starting with n, t or f must spell exactly null, true or false, and any
     * other bare word is rejected unless allowUnquotedStrings is set.
     */
    public final Object parseValue(JsonMapper<?> mapper, boolean[] stops) throws JsonParseException, IOException {
        while (true) {
            switch (currentChar) {
                case '\n':
                case '\r':
                case ' ':
                case '\t':
                    nextChar();
                    break;
                case ']':
                case '}':
                    throw new JsonParseException(position, 0, currentChar);
                case '"':
                case '\'':
                    readString();
                    return token;
                case ':':
                    throw new JsonParseException(position, 0, currentChar);
                case '-':
                case '0':
                case '1':
                case '2':
                case '3':
                case '4':
                case '5':
                case '6':
                case '7':
                case '8':
                case '9':
                    return readNumber(stops);
                // Any word starting with 'N' fails while allowNaN is false, even NaN itself; with
                // allowNaN set, only the exact word NaN yields Float.NaN.
                case 'N':
                    readToken(stops);
                    if (!allowNaN) {
                        throw new JsonParseException(position, 1, token);
                    }
                    if ("NaN".equals(token)) {
                        return Float.NaN;
                    } else if (!allowUnquotedStrings) {
                        throw new JsonParseException(position, 1, token);
                    }
                    return token;
                case 'f':
                    readToken(stops);
                    if ("false".equals(token)) {
                        return Boolean.FALSE;
                    } else if (!allowUnquotedStrings) {
                        throw new JsonParseException(position, 1, token);
                    }
                    return token;
                case 'n':
                    readToken(stops);
                    if ("null".equals(token)) {
                        return null;
                    } else if (!allowUnquotedStrings) {
                        throw new JsonParseException(position, 1, token);
                    }
                    return token;
                case 't':
                    readToken(stops);
                    if ("true".equals(token)) {
                        return Boolean.TRUE;
                    } else if (!allowUnquotedStrings) {
                        throw new JsonParseException(position, 1, token);
                    }
                    return token;
                // Nested containers get their mapper from startObject or startArray, which receive
                // currentKey as it stands at this point.
                case '{':
                    return parseObject(mapper.startObject(currentKey));
                case '[':
                    return parseArray(mapper.startArray(currentKey));
                default:
                    readToken(stops);
                    if (!allowUnquotedStrings) {
                        throw new JsonParseException(position, 1, token);
                    }
                    return token;
            }
        }
    }

    public final static class CharBuffer {
        public char[] chars;
        public int length; // index of the last stored char, -1 when empty

        /**
         * Grows the array to twice its size plus one when the next index would not fit: 15 slots
         * become 31 on the 16th append.
         */
        public final void append(char c) {
            length++;
            if (chars.length <= length) {
                char[] n = new char[(chars.length << 1) + 1];
                System.arraycopy(chars, 0, n, 0, chars.length);
                chars = n;
            }
            chars[length] = c;
        }

        @Override
        public final String toString() {
            // length is the last index, so the string spans length + 1 chars; with length -1 that
            // is zero chars.
            return new String(chars, 0, length + 1);
        }
    }

    /**
     * Subclass hooks: nextChar and skipChar advance currentChar, readString and readToken leave
     * their text in token, and readNumber returns the parsed value.
     */
    public abstract void nextChar() throws IOException;

    public abstract void skipChar() throws IOException;

    public abstract void readString() throws JsonParseException, IOException;

    public final void skipUntil(boolean[] charMap) throws IOException {
        while (true) {
            char c = currentChar;
            // The range test keeps the lookup within the 126 entries. Characters at or above '~'
            // never stop the scan; only end of input does.
            if (c == '\u001a' || c >= '\0' && c < '~' && charMap[c]) {
                return;
            }
            skipChar();
        }
    }

    public abstract Object readNumber(boolean[] stops) throws JsonParseException, IOException;

    public abstract void readToken(boolean[] stops) throws IOException;

}
