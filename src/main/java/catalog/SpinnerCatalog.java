package catalog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import pe.gob.jalvavel.appandroid.core.model.ItemSpinner;

/**
 * Fixed option lists of the forms. documentTypes: the identity documents a mandate may name
 * (DNI "09", carné de extranjería "03", pasaporte "08"); DocumentTypeListener sets up the number
 * field by these ids.
 */
public final class SpinnerCatalog {
    public static final List<ItemSpinner> documentTypes = Collections.unmodifiableList(Arrays.asList(
            new ItemSpinner("09", "DNI"),
            new ItemSpinner("03", "Carné de Extranjería"),
            new ItemSpinner("08", "Pasaporte")));

    private SpinnerCatalog() {
    }
}
