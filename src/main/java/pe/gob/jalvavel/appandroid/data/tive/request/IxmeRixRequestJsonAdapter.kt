/*
 * Converts IxmeRixRequest to and from a JSON object through Moshi. fromJson collects each known
 * key into a nullable local, rejects explicit nulls, skips unknown keys and then reports any
 * required field that never arrived. It picks one of two construction paths depending on whether
 * oficina was read. If it was, it calls the normal constructor. If not, it calls Kotlin's
 * default-argument constructor with a bitmask so that oficina gets its declared default. That
 * constructor is found by reflection once and cached in a volatile field shared by later calls,
 * while toJson always writes all eight keys in a fixed order.
 */
package pe.gob.jalvavel.appandroid.data.tive.request

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class IxmeRixRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IxmeRixRequest>() {

    /**
     * Positions here must match the branch numbers in fromJson, or values land in the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "codigoZona",
            "codigoOficina",
            "anioTitulo",
            "numeroTitulo",
            "numeroPlaca",
            "codigoVerificacion",
            "tipo",
            "oficina"
        )

    /**
     * Every property is a plain unannotated String, so this one adapter reads and writes all eight
     * fields. The third argument only names a property for Moshi.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "codigoZona")

    /**
     * Filled on the first fromJson call that lacks oficina. If two threads race, each looks up the
     * same constructor and the last write stays, and volatile makes that write visible to other
     * threads.
     */
    @Volatile
    private var constructorRef: Constructor<IxmeRixRequest>? = null

    /**
     * Keys may come in any order and repeats overwrite earlier values. Nothing is built until the
     * whole object has been consumed.
     */
    override fun fromJson(reader: JsonReader): IxmeRixRequest {
        var codigoZona: String? = null
        var codigoOficina: String? = null
        var anioTitulo: String? = null
        var numeroTitulo: String? = null
        var numeroPlaca: String? = null
        var codigoVerificacion: String? = null
        var tipo: String? = null
        var oficina: String? = null
        // -1 has every bit set, meaning "use the default" for each defaulted parameter. Only bit 7
        // (0x80), which is oficina's position, is ever cleared.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for a key that is not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be consumed, or the reader would stay
                    // positioned inside the unknown pair.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    codigoZona = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here with the JSON path, instead of later being
                    // reported as a missing property.
                    if (codigoZona == null) {
                        throw Util.unexpectedNull("codigoZona", "codigoZona", reader)
                    }
                }
                1 -> {
                    codigoOficina = stringAdapter.fromJson(reader)
                    if (codigoOficina == null) {
                        throw Util.unexpectedNull("codigoOficina", "codigoOficina", reader)
                    }
                }
                2 -> {
                    anioTitulo = stringAdapter.fromJson(reader)
                    if (anioTitulo == null) {
                        throw Util.unexpectedNull("anioTitulo", "anioTitulo", reader)
                    }
                }
                3 -> {
                    numeroTitulo = stringAdapter.fromJson(reader)
                    if (numeroTitulo == null) {
                        throw Util.unexpectedNull("numeroTitulo", "numeroTitulo", reader)
                    }
                }
                4 -> {
                    numeroPlaca = stringAdapter.fromJson(reader)
                    if (numeroPlaca == null) {
                        throw Util.unexpectedNull("numeroPlaca", "numeroPlaca", reader)
                    }
                }
                5 -> {
                    codigoVerificacion = stringAdapter.fromJson(reader)
                    if (codigoVerificacion == null) {
                        throw Util.unexpectedNull("codigoVerificacion", "codigoVerificacion", reader)
                    }
                }
                6 -> {
                    tipo = stringAdapter.fromJson(reader)
                    if (tipo == null) {
                        throw Util.unexpectedNull("tipo", "tipo", reader)
                    }
                }
                // A null oficina also throws, because the default applies only when the key is
                // absent, not when it is null.
                7 -> {
                    oficina = stringAdapter.fromJson(reader)
                    if (oficina == null) {
                        throw Util.unexpectedNull("oficina", "oficina", reader)
                    }
                    // se recibió el valor -> desactiva el default
                    mask = mask and 0x80.inv()
                }
            }
        }
        // The missing-property checks below run only after the closing brace, so the error path
        // points at the whole object.
        reader.endObject()

        // -1 and not 0x80 is -129, so this branch runs exactly when oficina was read. For example,
        // -1 & -129 = -129.
        return if (mask == -129) {
            IxmeRixRequest(
                codigoZona = codigoZona ?: throw Util.missingProperty("codigoZona", "codigoZona", reader),
                codigoOficina = codigoOficina ?: throw Util.missingProperty("codigoOficina", "codigoOficina", reader),
                anioTitulo = anioTitulo ?: throw Util.missingProperty("anioTitulo", "anioTitulo", reader),
                numeroTitulo = numeroTitulo ?: throw Util.missingProperty("numeroTitulo", "numeroTitulo", reader),
                numeroPlaca = numeroPlaca ?: throw Util.missingProperty("numeroPlaca", "numeroPlaca", reader),
                codigoVerificacion = codigoVerificacion ?: throw Util.missingProperty("codigoVerificacion", "codigoVerificacion", reader),
                tipo = tipo ?: throw Util.missingProperty("tipo", "tipo", reader),
                oficina = oficina ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
            )
        } else {
            // This looks up the constructor Kotlin provides for default arguments: eight Strings,
            // then the int mask, then a marker parameter. It is fetched only when constructorRef
            // is still null.
            val localConstructor = constructorRef ?: IxmeRixRequest::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                // Cached so later payloads without oficina skip the reflective lookup.
                constructorRef = it
            }
            // Here oficina is still null and mask is -1, so bit 7 tells the constructor to
            // substitute "" for it. The trailing null fills the marker slot, and required fields
            // still throw missingProperty before the call.
            localConstructor.newInstance(
                codigoZona ?: throw Util.missingProperty("codigoZona", "codigoZona", reader),
                codigoOficina ?: throw Util.missingProperty("codigoOficina", "codigoOficina", reader),
                anioTitulo ?: throw Util.missingProperty("anioTitulo", "anioTitulo", reader),
                numeroTitulo ?: throw Util.missingProperty("numeroTitulo", "numeroTitulo", reader),
                numeroPlaca ?: throw Util.missingProperty("numeroPlaca", "numeroPlaca", reader),
                codigoVerificacion ?: throw Util.missingProperty("codigoVerificacion", "codigoVerificacion", reader),
                tipo ?: throw Util.missingProperty("tipo", "tipo", reader),
                oficina,
                mask,
                null
            )
        }
    }

    /**
     * A null value is rejected outright; callers wanting JSON null must use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: IxmeRixRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // oficina is always emitted, even when it holds its empty default. Key order follows the
        // declaration order.
        writer.beginObject()
        writer.name("codigoZona")
        stringAdapter.toJson(writer, value_.codigoZona)
        writer.name("codigoOficina")
        stringAdapter.toJson(writer, value_.codigoOficina)
        writer.name("anioTitulo")
        stringAdapter.toJson(writer, value_.anioTitulo)
        writer.name("numeroTitulo")
        stringAdapter.toJson(writer, value_.numeroTitulo)
        writer.name("numeroPlaca")
        stringAdapter.toJson(writer, value_.numeroPlaca)
        writer.name("codigoVerificacion")
        stringAdapter.toJson(writer, value_.codigoVerificacion)
        writer.name("tipo")
        stringAdapter.toJson(writer, value_.tipo)
        writer.name("oficina")
        stringAdapter.toJson(writer, value_.oficina)
        writer.endObject()
    }

    /**
     * The number 39 is only the builder's starting capacity; the result is always this fixed
     * label.
     */
    override fun toString(): String = StringBuilder(39).apply { append("GeneratedJsonAdapter(IxmeRixRequest)") }.toString()
}
