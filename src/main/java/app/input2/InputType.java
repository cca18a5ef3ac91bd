package app.input2;

/**
 * Defines two text input kinds, each with an id, a type value and a PatternInputFilter that allows
 * only characters matching its regex. InputTypeFactory maps an id back to its constant.
 */
public enum InputType {
  NUMERIC(0, 2, new PatternInputFilter("[0-9]*")),
  ALPHANUMERIC(1, 1, new PatternInputFilter("[0-9a-zA-ZñÑ]*"));

  //* Parametro de identificación
  public final int id;
  public final int type;
  //* Filtro de caracteres con su debido regex
  public final PatternInputFilter filter;

  InputType(final int id, final int type, PatternInputFilter filter) {
    this.id = id;
    this.type = type;
    this.filter = filter;
  }

  public static final InputType.InputTypeFactory factory = new InputType.InputTypeFactory();

  //* Busca el tipo que corresponde al id
  public static final class InputTypeFactory {
    /**
     * Ids are checked in turn; 0 gives NUMERIC, 1 gives ALPHANUMERIC, and any other id throws
     * IllegalStateException.
     */
    public static InputType fromId(int id) throws Exception {
      if (id == InputType.NUMERIC.id) {
        return InputType.NUMERIC;
      } else if (id == InputType.ALPHANUMERIC.id) {
        return InputType.ALPHANUMERIC;
      } else {
        throw new IllegalStateException(("Unexpected id: " + id).toString());
      }
    }
  }

}
