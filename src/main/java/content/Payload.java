package content;

public class Payload {

   // Variant selector; every variant returns the value as a String.
   public final int kind;

   public final Object value;

   public Payload(Object value, int kind) {
      this.kind = kind;
      this.value = value;
   }

   /**
    * Both branches cast the same way, so a non-String value throws ClassCastException.
    */
   public final String K() {
      Object value = this.value;
      switch (kind) {
         case 0:
            return (String) value;
         default:
            return (String) value;
      }
   }

}
